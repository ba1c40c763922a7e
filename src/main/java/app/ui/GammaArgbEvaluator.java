/*
 * Animation evaluator that blends two packed ARGB colours. Red, green and blue are interpolated in
 * linear light through a 2.2 power curve, while alpha is interpolated directly.
 */
package app.ui;

import android.animation.TypeEvaluator;

public final class GammaArgbEvaluator implements TypeEvaluator {
    public static final GammaArgbEvaluator INSTANCE = new GammaArgbEvaluator();

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        int startInt = (Integer) startValue;
        int endInt = (Integer) endValue;

        float startA = ((float) ((startInt >> 24) & 0xff)) / 255.0f;
        float startR = ((float) ((startInt >> 16) & 0xff)) / 255.0f;
        float startG = ((float) ((startInt >> 8) & 0xff)) / 255.0f;
        float startB = ((float) ((startInt) & 0xff)) / 255.0f;


        float endA = ((float) ((endInt >> 24) & 0xff)) / 255.0f;
        float endR = ((float) ((endInt >> 16) & 0xff)) / 255.0f;
        float endG = ((float) ((endInt >> 8) & 0xff)) / 255.0f;
        float endB = ((float) ((endInt) & 0xff)) / 255.0f;

        // convert from sRGB to linear
        startR = (float) Math.pow(startR, 2.2);
        startG = (float) Math.pow(startG, 2.2);
        startB = (float) Math.pow(startB, 2.2);

        endR = (float) Math.pow(endR, 2.2);
        endG = (float) Math.pow(endG, 2.2);
        endB = (float) Math.pow(endB, 2.2);

        float a = startA + fraction * (endA - startA);
        float r = startR + fraction * (endR - startR);
        float g = startG + fraction * (endG - startG);
        float b = startB + fraction * (endB - startB);

        // convert back to sRGB in the [0..255] range
        a *= 255.0f;
        // Example: fraction 0.5 from black to white gives 0.5 per linear channel, and 0.5 to the
        // power 1/2.2 is about 0.7297, which times 255 rounds to 186 instead of the 128 from plain
        // sRGB mixing.
        r = (float) Math.pow(r, 1.0 / 2.2) * 255.0f;
        g = (float) Math.pow(g, 1.0 / 2.2) * 255.0f;
        b = (float) Math.pow(b, 1.0 / 2.2) * 255.0f;

        // The rounded channels are packed back into one int and returned boxed; alpha 255 sets the
        // sign bit, which is how opaque colours are normally encoded.
        return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }

}
