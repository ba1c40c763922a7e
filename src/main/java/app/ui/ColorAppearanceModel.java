/*
 * Computes, once at class load, one set of viewing-condition constants from CoroutineLauncher's
 * white point, luminance and 3x3 matrix, and exposes them as DEFAULT. The static block transforms
 * the white point by the matrix, derives a clamped adaptation degree, per-channel discount
 * factors, a luminance factor and its fourth root, then compresses the white's channels into one
 * achromatic value.
 */
package app.ui;

public final class ColorAppearanceModel {

  public static final ColorAppearanceModel DEFAULT;

  static {
    float[] whitePoint = CoroutineLauncher.whitePoint;
    final float L = (float) (CoroutineLauncher
            .getLuminance() * 63.66197723675813 / 100.0D);
    float[][] M = CoroutineLauncher.matrix;
    float R = whitePoint[0] * M[0][0] + whitePoint[1] * M[0][1] + whitePoint[2] * M[0][2];
    float G = whitePoint[0] * M[1][0] + whitePoint[1] * M[1][1] + whitePoint[2] * M[1][2];
    float B = whitePoint[0] * M[2][0] + whitePoint[1] * M[2][1] + whitePoint[2] * M[2][2];
    // The condition compares two constants and is always true, so c is 0.69.
    float c = 1.0F >= 0.9 ? 0.69F : 0.655F;
    float D = (1.0F - (float) Math.exp((-L - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
    double x = D;
    // Clamps D to [0, 1]: a computed 1.2 becomes 1.0, a computed -0.1 becomes 0.0, and in-range
    // values pass unchanged.
    if (!(x > 1.0D)) {
      if (x < 0.0D) {
        D = 0.0F;
      }
    } else {
      D = 1.0F;
    }
    // With D = 1 each factor is 100 divided by the channel; with D = 0 it is exactly 1, leaving
    // the channel unscaled.
    float D_R = (float) 100 / R * D + 1.0F - D;
    float D_G = (float) 100 / G * D + 1.0F - D;
    float D_B = (float) 100 / B * D + 1.0F - D;
    float[] D_rgb = new float[]{D_R, D_G, D_B};
    float k = 1.0F / (5.0F * L + 1.0F);
    float k4 = k * k * k * k;
    float k4F = 1.0F - k4;
    float FL = k4 * L + 0.1F * k4F * k4F * (float) Math.cbrt(5.0D * L);
    float n = CoroutineLauncher.getLuminance() /
            whitePoint[1];
    float z = (float) Math.sqrt(n) + 1.48F;
    float ncb = 0.725F / (float) Math.pow(n, 0.2D);
    float[] rgbA = new float[]{
            (float) Math.pow(D_R * FL * R / 100.0D, 0.42D),
            (float) Math.pow(D_G * FL * G / 100.0D, 0.42D),
            (float) Math.pow(D_B * FL * B / 100.0D, 0.42D)};
    // This compression maps 0 to 0 and approaches 400 for large inputs; an input of exactly 27.13
    // gives 400 * 27.13 / 54.26 = 200.
    rgbA[0] = 400.0F * rgbA[0] / (rgbA[0] + 27.13F);
    rgbA[1] = 400.0F * rgbA[1] / (rgbA[1] + 27.13F);
    rgbA[2] = 400.0F * rgbA[2] / (rgbA[2] + 27.13F);
    float A = (2.0F * rgbA[0] + rgbA[1] + 0.05F *
            rgbA[2]) * ncb;
    // Argument order maps n to backgroundRatio, A to whiteAchromatic, ncb to both nBb and nCb, c
    // to surroundFactor and z to exponentBase.
    DEFAULT = new ColorAppearanceModel(n, A, ncb, ncb, c, 1.0F,
            D_rgb, FL, (float) Math.pow(FL, 0.25D), z);
  }

  public final float exponentBase;
  public final float backgroundRatio;
  public final float whiteAchromatic;
  public final float chromaticInduction;
  public final float[] discountRgb;
  public final float flRoot;
  public final float fl;
  public final float nBb;
  public final float nCb;
  public final float surroundFactor;

  public ColorAppearanceModel(float backgroundRatio, float whiteAchromatic, float nBb, float nCb,
                              float surroundFactor, float chromaticInduction, float[] discountRgb, float fl,
                              float flRoot, float exponentBase) {
    this.backgroundRatio = backgroundRatio;
    this.whiteAchromatic = whiteAchromatic;
    this.nBb = nBb;
    this.nCb = nCb;
    this.surroundFactor = surroundFactor;
    this.chromaticInduction = chromaticInduction;
    this.discountRgb = discountRgb;
    this.fl = fl;
    this.flRoot = flRoot;
    this.exponentBase = exponentBase;
  }
}
