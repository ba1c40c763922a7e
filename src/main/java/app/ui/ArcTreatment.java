package app.ui;

/**
 * Starts the path, then draws a straight line to the end of the corner.
 */
public final class ArcTreatment extends CornerShape {

  @Override public final void applyArc(PathBuilder path, float length,
      float scale) {
    path.addArc(scale * length, 180.0F, 90.0F);
    // sin(90°) is 1, so endX = scale * length. For length 10 and scale 2 it is 20.
    float endX = (float) (Math.sin(Math.toRadians(90.0F)) *
        scale * length);
    // sin(0°) is 0, so the line ends on the x-axis.
    float endY = (float) (Math.sin(Math.toRadians(0.0F)) *
        scale * length);
    path.lineTo(endX, endY);
  }

}
