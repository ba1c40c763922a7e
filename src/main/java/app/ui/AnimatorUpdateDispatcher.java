/*
 * One animator update listener serves several kinds of target. The constructor pairs a target
 * object with an integer kind. On each frame the kind decides how the target is cast and where the
 * animated float goes: a bottom-sheet shape interpolation, a view alpha, a 0–255 alpha for two
 * drawable layers, or a text helper fraction. The target must have the type its kind expects, or
 * the cast throws ClassCastException.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    
    /**
     * Kind 0 expects a BottomSheetBehavior, 1 an AlphaViewHolder, 2 a ViewDrawableHolder, and any
     * other value a TextInputLayout.
     */
    public final int kind;
    public final Object target;
    
    public AnimatorUpdateDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public void onAnimationUpdate(ValueAnimator update) {
        switch (kind) {
            case 0: {
                // The animator must produce Float values, because each branch casts
                // getAnimatedValue to float.
                float value = (float) update.getAnimatedValue();
                SheetShapeDrawable drawable = ((BottomSheetBehavior) target).materialShapeDrawable;
                if (drawable != null) {
                    SheetShapeState state = drawable.state;
                    // Only redraw when the interpolation really changed
                    if (state.interpolation != value) {
                        state.interpolation = value;
                        // The path is flagged stale before the redraw request. When no drawable
                        // exists, nothing happens.
                        drawable.pathDirty = true;
                        drawable.invalidateSelf();
                    }
                }
                break;
            }
            case 1: {
                ((AlphaViewHolder) target).view.setAlpha((float) update.getAnimatedValue());
                break;
            }
            case 2: {
                float floatValue = (float) update.getAnimatedValue();
                // Maps the 0..1 fraction onto the 0..255 alpha range with truncation: 0.5 gives
                // 127.5, which becomes 127. Both layers get the same alpha, then the host view is
                // invalidated.
                int alpha = (int)(floatValue * 255.0F);
                ((ViewDrawableHolder) target).firstLayer.setAlpha(alpha);
                ((ViewDrawableHolder) target).secondLayer.setAlpha(alpha);
                ((ViewDrawableHolder) target).hostView.invalidate();
                break;
            }
            default: {
                ((TextInputLayout) target).collapsingTextHelper.setFraction((float) update.getAnimatedValue());
                break;
            }
        }
    }
}
