/*
 * Builds and maintains the layered background drawable for a MaterialButton: a surface layer
 * beneath a fill layer, wrapped in insets and, when ripple is supported, in a RippleDrawable whose
 * mask is a third shape drawable. rebuildBackground reads the mutable configuration fields,
 * creates the whole stack and installs it on the button. getShapeLayer and getInnerLayer dig back
 * into the stored layerDrawable to reach individual layers, so updateFillColors and setShapeModel
 * can change existing layers in place instead of rebuilding. setInsets and setShapeModel capture
 * the button's padding before a rebuild and write padding back afterwards, and updatesSuspended
 * keeps them from rebuilding.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.google.android.material.button.MaterialButton;
import com.norrilix.gamepack.R;

import java.util.WeakHashMap;

public final class ButtonBackground {
    /**
     * Picks between the RippleDrawable layout and the plain three-layer layout; getShapeLayer has
     * to unwrap whichever layout rebuildBackground built, so both branches must stay in step.
     */
    public static final boolean supportsRipple;
    /**
     * True on API 22 and below; setShapeModel then rebuilds the whole background rather than
     * pushing the new shape into the existing layers.
     */
    public static final boolean legacyApi;
    public final MaterialButton button;
    public ShapeAppearanceBuilder shapeModel;
    public ColorStateList strokeColor;
    public ColorStateList fillColor;
    public PorterDuff.Mode tintMode;
    public ColorStateList rippleColor;
    /**
     * Outermost drawable from the last rebuild: the RippleDrawable, whose layer 0 is the
     * inset-wrapped surface/fill stack and whose mask follows it, or the bare three-layer stack in
     * the other branch. Null before the first rebuild, which makes both layer getters return null.
     */
    public LayerDrawable layerDrawable;
    public boolean useSurfaceColor = false;
    public boolean updatesSuspended = false;
    public boolean invalidated = false;
    public int insetBottom;
    public int insetRight;
    public int insetLeft;
    public int cornerRadius;
    public int insetTop;
    public int elevation;
    public boolean strokeEnabled;
    /**
     * Mask shape kept so the same drawable can be found again as the inner layer; it is the ripple
     * mask in one layout and the top layer in the other.
     */
    public Drawable rippleMask;
    public int spacing;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        supportsRipple = true;
        legacyApi = sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    public ButtonBackground(MaterialButton button, ShapeAppearanceBuilder model) {
        this.button = button;
        this.shapeModel = model;
    }

    /**
     * Every call makes new drawables from the current fields, so changes to shapeModel, colors,
     * insets, corner radius or elevation made beforehand take effect here and the previous layers
     * are dropped.
     */
    public final void rebuildBackground() {
        StateShapeDrawable fillDrawable = new StateShapeDrawable(this.shapeModel);
        MaterialButton button = this.button;
        fillDrawable.initElevationOverlay(button.getContext());
        // The fill layer is tinted with strokeColor, while fillColor becomes its fill below.
        AppConfig.setTintList(fillDrawable, this.strokeColor);

        PorterDuff.Mode tintMode = this.tintMode;
        if (tintMode != null) {
            AppConfig.setTintMode(fillDrawable, tintMode);
        }

        float cornerRadius = this.cornerRadius;
        ColorStateList fillColor = this.fillColor;
        // The corner radius is written straight into the shared shape state, which the drawable
        // cannot notice, so invalidateSelf is needed to redraw with it.
        fillDrawable.shapeState.cornerRadius = cornerRadius;
        fillDrawable.invalidateSelf();
        ShapeState fillState = fillDrawable.shapeState;
        // A reference comparison: only when a different ColorStateList object is assigned is
        // onStateChange run with the current state, so the new color is resolved for the state the
        // drawable is in now.
        if (fillState.fillColor != fillColor) {
            fillState.fillColor = fillColor;
            fillDrawable.onStateChange(fillDrawable.getState());
        }

        StateShapeDrawable surfaceDrawable = new StateShapeDrawable(this.shapeModel);
        surfaceDrawable.setTint(0);
        float surfaceCornerRadius = this.cornerRadius;
        // With useSurfaceColor off the surface color is 0, which is fully transparent in ARGB;
        // with it on, the theme's colorSurface is resolved against the button.
        int fillColorInt = this.useSurfaceColor ? ArrayHelper.getThemeColor(button, R.attr.colorSurface) : 0;
        surfaceDrawable.shapeState.cornerRadius = surfaceCornerRadius;
        surfaceDrawable.invalidateSelf();
        ColorStateList surfaceFillColor = ColorStateList.valueOf(fillColorInt);
        ShapeState surfaceState = surfaceDrawable.shapeState;
        if (surfaceState.fillColor != surfaceFillColor) {
            surfaceState.fillColor = surfaceFillColor;
            surfaceDrawable.onStateChange(surfaceDrawable.getState());
        }

        Drawable backgroundDrawable;
        if (supportsRipple) {
            StateShapeDrawable maskDrawable = new StateShapeDrawable(this.shapeModel);
            this.rippleMask = maskDrawable;
            AppConfig.setAlphaOverride(maskDrawable, -1);
            ColorStateList colorStateList = RippleColorHelper.sanitizeRippleColor(this.rippleColor);
            // Surface sits at index 0 and draws first, fill at index 1 draws over it;
            // getShapeLayer depends on these exact indices.
            Drawable[] layers = {surfaceDrawable, fillDrawable};
            LayerDrawable layerDrawable = new LayerDrawable(layers);
            // The insets wrap only the content stack; the mask goes to the RippleDrawable without
            // the inset wrapper.
            RippleDrawable rippleDrawable = new RippleDrawable(colorStateList, new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.rippleMask);
            backgroundDrawable = rippleDrawable;
            this.layerDrawable = rippleDrawable;
        } else {
            StateShapeDrawable shape = new StateShapeDrawable(this.shapeModel);
            ShadowDrawableState maskState = new ShadowDrawableState();
            maskState.shape = shape;
            maskState.enabled = false;

            ShadowDrawable shadowMask = new ShadowDrawable(maskState);
            this.rippleMask = shadowMask;
            AppConfig.setTintList(shadowMask, RippleColorHelper.sanitizeRippleColor(this.rippleColor));

            // Here the mask is the third layer, index 2, which is where getInnerLayer looks when
            // there are more than two layers.
            Drawable[] layers = {surfaceDrawable, fillDrawable, this.rippleMask};
            LayerDrawable layerDrawable = new LayerDrawable(layers);
            this.layerDrawable = layerDrawable;
            backgroundDrawable = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        }

        // layerDrawable was already stored above, so getShapeLayer(false) returns the new fill
        // layer and the elevation lands on it.
        button.setInternalBackground(backgroundDrawable);
        StateShapeDrawable drawable = getShapeLayer(false);
        if (drawable != null) {
            drawable.setElevation(this.elevation);
        }
    }

    /**
     * isSurfaceLayer true gives index 0 (surface), false gives index 1 (fill). In the ripple
     * layout, layer 0 of the RippleDrawable is the InsetDrawable, whose inner LayerDrawable holds
     * the two shapes.
     */
    public final StateShapeDrawable getShapeLayer(boolean isSurfaceLayer) {
        LayerDrawable layerDrawable = this.layerDrawable;
        StateShapeDrawable shapeDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            if (supportsRipple) {
                int layerIndex = isSurfaceLayer ? 0 : 1;
                shapeDrawable = (StateShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.layerDrawable.getDrawable(0)).getDrawable()).getDrawable(layerIndex);
            } else {
                int layerIndex = isSurfaceLayer ? 0 : 1;
                shapeDrawable = (StateShapeDrawable) this.layerDrawable.getDrawable(layerIndex);
            }
            return shapeDrawable;
        }
        return null;
    }

    /**
     * Repeats the corner-radius and color steps of rebuildBackground on the existing layers
     * without rebuilding; the surface layer is only updated when a fill layer exists.
     */
    public final void updateFillColors() {
        StateShapeDrawable shapeDrawable = getShapeLayer(false);
        StateShapeDrawable surfaceDrawable = getShapeLayer(true);
        if (shapeDrawable != null) {
            float cornerRadius = this.cornerRadius;
            ColorStateList fillColor = this.fillColor;
            shapeDrawable.shapeState.cornerRadius = cornerRadius;
            shapeDrawable.invalidateSelf();
            ShapeState shapeState = shapeDrawable.shapeState;
            if (shapeState.fillColor != fillColor) {
                shapeState.fillColor = fillColor;
                shapeDrawable.onStateChange(shapeDrawable.getState());
            }

            if (surfaceDrawable != null) {
                float surfaceCornerRadius = this.cornerRadius;
                int fillColorInt = this.useSurfaceColor ? ArrayHelper.getThemeColor(this.button, R.attr.colorSurface) : 0;
                surfaceDrawable.shapeState.cornerRadius = surfaceCornerRadius;
                surfaceDrawable.invalidateSelf();
                ColorStateList fillColorState = ColorStateList.valueOf(fillColorInt);
                ShapeState surfaceState = surfaceDrawable.shapeState;
                if (surfaceState.fillColor != fillColorState) {
                    surfaceState.fillColor = fillColorState;
                    surfaceDrawable.onStateChange(surfaceDrawable.getState());
                }
            }
        }
    }

    /**
     * Padding is read before the rebuild and written afterwards, so the values written come from
     * the padding as it was before the background changed.
     */
    public final void setInsets(int top, int bottom) {
        MaterialButton button = this.button;
        WeakHashMap viewTags = ViewHelper.tags;
        int paddingStart = ViewDirection.getPaddingStart(button);
        int paddingTop = button.getPaddingTop();
        int paddingEnd = ViewDirection.getPaddingEnd(button);
        int paddingBottom = button.getPaddingBottom();

        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;

        if (!this.updatesSuspended) {
            this.rebuildBackground();
        }

        // Each edge's padding moves by the change in its inset: padding top 10 with old inset 4
        // and new inset 6 gives 10 + 6 - 4 = 12.
        int newPaddingTop = paddingTop + top - oldInsetTop;
        int newPaddingBottom = paddingBottom + bottom - oldInsetBottom;
        ViewHelper.setPaddingRelative(button, paddingStart, newPaddingTop, paddingEnd, newPaddingBottom);
    }

    /**
     * When updates are suspended the legacy rebuild is skipped and the model goes into the
     * existing layers instead.
     */
    public final void setShapeModel(ShapeAppearanceBuilder model) {
        this.shapeModel = model;

        if (legacyApi && !this.updatesSuspended) {
            MaterialButton button = this.button;
            WeakHashMap viewTags = ViewHelper.tags;
            int paddingStart = ViewDirection.getPaddingStart(button);
            int paddingTop = button.getPaddingTop();
            int paddingEnd = ViewDirection.getPaddingEnd(button);
            int paddingBottom = button.getPaddingBottom();
            this.rebuildBackground();
            // Restores exactly the padding captured before the rebuild.
            ViewHelper.setPaddingRelative(button, paddingStart, paddingTop, paddingEnd, paddingBottom);
        } else {
            if (this.getShapeLayer(false) != null) {
                this.getShapeLayer(false).setShapeAppearanceModel(model);
            }

            if (this.getShapeLayer(true) != null) {
                this.getShapeLayer(true).setShapeAppearanceModel(model);
            }

            if (this.getInnerLayer() != null) {
                this.getInnerLayer().setShapeAppearanceModel(model);
            }
        }
    }

    /**
     * In the ripple layout the RippleDrawable has two layers and index 1 is the mask; in the other
     * layout index 2 is the mask, so both cases return the mask shape. Null with fewer than two
     * layers.
     */
    public final ShapeLayer getInnerLayer() {
        LayerDrawable layerDrawable = this.layerDrawable;
        ShapeLayer shapeLayer;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            shapeLayer = this.layerDrawable.getNumberOfLayers() > 2
                    ? (ShapeLayer) this.layerDrawable.getDrawable(2)
                    : (ShapeLayer) this.layerDrawable.getDrawable(1);
            return shapeLayer;
        }
        return null;
    }
}
