/*
 * Turns a TextInputLayout end icon into a dropdown arrow for an AutoCompleteTextView.
 * setUpEndIconDelegate must run first: it builds the two popup backgrounds, sets the icon and its
 * click listener, registers the edit-text, icon-change and attach listeners, and creates the fade
 * animators that setDropdownOpen later drives. toggleDropdown then opens or closes the popup,
 * reading and writing the shared dropdownOpen, dropdownPending and lastDropdownTouchTime fields.
 * updateEditTextBackground gives a non-editable field a pressed-state background that matches the
 * layout's outline or filled box mode.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.norrilix.gamepack.R;

public final class DropdownEndIconDelegate extends BaseEndIconDelegate {
    public static final boolean USE_RIPPLE = true;
    private static final long ANIMATION_DURATION_MS = 67;
    private static final long ANIMATION_FADE_OUT_DURATION_MS = 50;
    /**
     * A toggle that arrives within this many milliseconds of lastDropdownTouchTime is swallowed if
     * dropdownPending is set; a later toggle clears the flag first.
     */
    private static final long DROPDOWN_START_DEBOUNCE_MS = 300;

    public final EndIconCallback endIconClickListener = new EndIconCallback(this, 0);
    public final EditTextListener editTextListener;
    public final EditTextWatcher editTextWatcher;
    public final AccessibilityChangeListener accessibilityChangeListener;
    public final AttachStateListener attachStateListener;
    public final DropdownAttachListener dropdownAttachListener = new DropdownAttachListener(this, 1);
    public final ImageRequestListener accessibilityStateCallback;

    public AccessibilityManager accessibilityManager;
    public ValueAnimator fadeInAnimator;
    public ValueAnimator fadeOutAnimator;
    public StateShapeDrawable popupBackground;
    public StateListDrawable dropdownBackground;

    /**
     * While this is true and the call falls inside the debounce window, the next toggleDropdown
     * call is consumed and the flag is cleared.
     */
    public boolean dropdownPending = false;
    public boolean dropdownOpen = false;
    /**
     * Starts at Long.MAX_VALUE, so before any touch is recorded the elapsed time in toggleDropdown
     * is negative and counts as outside the debounce window.
     */
    public long lastDropdownTouchTime = Long.MAX_VALUE;

    /**
     * Creates the listeners that take this delegate and, for the edit-text listener, the layout as
     * well.
     */
    public DropdownEndIconDelegate(
            TextInputLayout textInputLayout, int endIconResId) {
        super(textInputLayout, endIconResId);
        editTextListener = new EditTextListener(this, textInputLayout);
        editTextWatcher = new EditTextWatcher(this, 1);
        accessibilityChangeListener = new AccessibilityChangeListener(this, 1);
        attachStateListener = new AttachStateListener(this, 1);
        accessibilityStateCallback = new ImageRequestListener(this, 7);
    }

    @Override
    public final void setUpEndIconDelegate() {
        // Reads the elevation, the small-component corner radius and the vertical padding in
        // pixels from dimension resources.
        Resources res = context.getResources();
        int dropdownPopupElevation =
                res.getDimensionPixelOffset(R.dimen.mtrl_exposed_dropdown_menu_popup_elevation);
        int dropdownPopupCornerRadius =
                res.getDimensionPixelOffset(R.dimen.mtrl_shape_corner_size_small_component);
        int dropdownPopupVerticalPadding =
                res.getDimensionPixelOffset(R.dimen.mtrl_exposed_dropdown_menu_popup_vertical_padding);

        // Background used when the popup opens above its anchor: all four corners are rounded.
        StateShapeDrawable dropdownPopupDrawable =
                createPopupBackground(
                        dropdownPopupCornerRadius,
                        dropdownPopupCornerRadius,
                        dropdownPopupElevation,
                        dropdownPopupVerticalPadding);
        // Background for the usual downward popup: the top corners get radius 0 and only the
        // bottom ones are rounded.
        StateShapeDrawable dropdownDrawable =
                createPopupBackground(
                        0,
                        dropdownPopupCornerRadius,
                        dropdownPopupElevation,
                        dropdownPopupVerticalPadding);
        popupBackground = dropdownPopupDrawable;
        dropdownBackground = new StateListDrawable();
        // StateListDrawable returns the first matching state set, so the state_above_anchor entry
        // must come before the empty set, which matches every state.
        dropdownBackground.addState(
                new int[] {android.R.attr.state_above_anchor}, dropdownPopupDrawable);
        dropdownBackground.addState(new int[] {}, dropdownDrawable);

        // A nonzero endIconDrawableResId wins; otherwise, because USE_RIPPLE is true,
        // mtrl_dropdown_arrow is used.
        int drawableResId = endIconDrawableResId != 0 ? endIconDrawableResId :
                (USE_RIPPLE ? R.drawable.mtrl_dropdown_arrow : R.drawable.mtrl_ic_arrow_drop_down);
        textInputLayout.setEndIconDrawable(drawableResId);
        textInputLayout.setEndIconContentDescription(
                textInputLayout.getResources().getText(R.string.exposed_dropdown_menu_content_description));
        textInputLayout.setEndIconOnClickListener(new EndIconClickListener(this, 3));
        // Register the edit-text listener and run it at once if an edit text is already attached.
        textInputLayout.editTextAttachedListeners.add(editTextWatcher);
        if (textInputLayout.editText != null) {
            editTextWatcher.onEditTextAttached(textInputLayout);
        }
        textInputLayout.endIconChangedListeners.add(accessibilityChangeListener);
        // Fade-in runs linearly from 0 to 1 over 67 ms and fade-out from 1 to 0 over 50 ms; both
        // report frames through an AnimatorUpdateDispatcher, and only fade-out also gets a
        // DropdownAnimatorListener.
        fadeInAnimator = ValueAnimator.ofFloat(0f, 1f);
        fadeInAnimator.setInterpolator(Interpolators.LINEAR_INTERPOLATOR);
        fadeInAnimator.setDuration(ANIMATION_DURATION_MS);
        fadeInAnimator.addUpdateListener(new AnimatorUpdateDispatcher(this, 1));

        fadeOutAnimator = ValueAnimator.ofFloat(1f, 0f);
        fadeOutAnimator.setInterpolator(Interpolators.LINEAR_INTERPOLATOR);
        fadeOutAnimator.setDuration(ANIMATION_FADE_OUT_DURATION_MS);
        fadeOutAnimator.addUpdateListener(new AnimatorUpdateDispatcher(this, 1));
        fadeOutAnimator.addListener(new DropdownAnimatorListener(this, 1));

        // May be null; setAccessibilityManagerListeners checks for that before registering
        // anything.
        accessibilityManager =
                (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Registered before the direct call below, which adds the accessibility callback only if
        // the layout is already attached to a window.
        textInputLayout.addOnAttachStateChangeListener(attachStateListener);
        setAccessibilityManagerListeners();
    }

    /**
     * Builds a surface-coloured, elevated shape drawable: the top corners take topCornerRadius,
     * the bottom corners take bottomCornerRadius, every corner and edge gets a fresh default
     * treatment, and the vertical padding is stored as top and bottom padding. For example, (0, r,
     * e, p) gives square top corners, rounded bottom corners and the padding rect (0, p, 0, p).
     */
    public final StateShapeDrawable createPopupBackground(
            float topCornerRadius,
            float bottomCornerRadius,
            float dropdownPopupElevation,
            int dropdownPopupVerticalPadding) {
        CornerShape topLeftCorner = new CornerShape();
        CornerShape topRightCorner = new CornerShape();
        CornerShape bottomRightCorner = new CornerShape();
        CornerShape bottomLeftCorner = new CornerShape();
        EdgeShape topEdge = new EdgeShape(0);
        EdgeShape rightEdge = new EdgeShape(0);
        EdgeShape bottomEdge = new EdgeShape(0);
        EdgeShape leftEdge = new EdgeShape(0);
        CornerRadius topLeftCornerSize = new CornerRadius(topCornerRadius);
        CornerRadius topRightCornerSize = new CornerRadius(topCornerRadius);
        CornerRadius bottomLeftCornerSize = new CornerRadius(bottomCornerRadius);
        CornerRadius bottomRightCornerSize = new CornerRadius(bottomCornerRadius);
        ShapeAppearanceBuilder popupShapeAppearance = new ShapeAppearanceBuilder();
        popupShapeAppearance.topLeftCorner = topLeftCorner;
        popupShapeAppearance.topRightCorner = topRightCorner;
        popupShapeAppearance.bottomRightCorner = bottomRightCorner;
        popupShapeAppearance.bottomLeftCorner = bottomLeftCorner;
        popupShapeAppearance.topLeftCornerSize = topLeftCornerSize;
        popupShapeAppearance.topRightCornerSize = topRightCornerSize;
        popupShapeAppearance.bottomRightCornerSize = bottomRightCornerSize;
        popupShapeAppearance.bottomLeftCornerSize = bottomLeftCornerSize;
        popupShapeAppearance.topEdge = topEdge;
        popupShapeAppearance.rightEdge = rightEdge;
        popupShapeAppearance.bottomEdge = bottomEdge;
        popupShapeAppearance.leftEdge = leftEdge;

        int surfaceColor = ThemeColorResolver.getColor(R.attr.colorSurface, context, StateShapeDrawable.class.getSimpleName());
        StateShapeDrawable popupDrawable = new StateShapeDrawable();
        popupDrawable.initElevationOverlay(context);
        popupDrawable.setFillColor(ColorStateList.valueOf(surfaceColor));
        popupDrawable.setElevation(dropdownPopupElevation);
        popupDrawable.setShapeAppearanceModel(popupShapeAppearance);
        // Vertical padding is kept in the drawable state.
        StateShapeDrawableState drawableState = popupDrawable.drawableState;
        // The padding rect is created lazily and can be null on a new drawable; allocating it here
        // avoids a NullPointerException in the set call below.
        if (drawableState.padding == null) {
            drawableState.padding = new Rect();
        }
        popupDrawable.drawableState.padding.set(
                0, dropdownPopupVerticalPadding, 0, dropdownPopupVerticalPadding);
        // The padding was changed on the state directly rather than through a setter, so the
        // drawable is invalidated to make it redraw.
        popupDrawable.invalidateSelf();
        return popupDrawable;
    }

    /**
     * Accepts any box background mode except none.
     */
    @Override
    public final boolean isBoxModeSupported(int boxBackgroundMode) {
        return boxBackgroundMode != TextInputLayout.BOX_BACKGROUND_NONE;
    }

    /**
     * A null KeyListener means typing is disabled, so the field acts as a pure dropdown;
     * updateEditTextBackground restyles only such fields.
     */
    public static boolean isEditable(EditText editText) {
        return editText.getKeyListener() != null;
    }

    /**
     * Acts only when the requested state differs from the current one: it records the new state,
     * cancels any running fade-in and starts the fade-out animator. Calling it twice with the same
     * value does nothing.
     */
    public final void setDropdownOpen(boolean open) {
        if (dropdownOpen != open) {
            dropdownOpen = open;
            fadeInAnimator.cancel();
            fadeOutAnimator.start();
        }
    }

    /**
     * Ignores a null edit text. Example: with dropdownPending true, a call 120 ms after
     * lastDropdownTouchTime is swallowed and clears the flag, while a call 450 ms after it first
     * clears the flag and then toggles.
     */
    public static void toggleDropdown(
            DropdownEndIconDelegate delegate, AutoCompleteTextView editText) {
        if (editText == null) {
            return;
        }

        // A touch that just dismissed the popup must not reopen it at once.
        long elapsed = System.currentTimeMillis() - delegate.lastDropdownTouchTime;
        if (elapsed < 0L || elapsed > DROPDOWN_START_DEBOUNCE_MS) {
            delegate.dropdownPending = false;
        }
        if (delegate.dropdownPending) {
            delegate.dropdownPending = false;
            return;
        }

        // With USE_RIPPLE, the new state goes through setDropdownOpen so the animators run;
        // otherwise the flag flips directly and the toggle view is toggled.
        if (USE_RIPPLE) {
            delegate.setDropdownOpen(!delegate.dropdownOpen);
        } else {
            delegate.dropdownOpen = !delegate.dropdownOpen;
            delegate.endIconToggleView.toggle();
        }

        // Uses the updated flag: when it is true, focus is requested and then the popup is shown;
        // when it is false, the popup is dismissed.
        if (delegate.dropdownOpen) {
            editText.requestFocus();
            editText.showDropDown();
        } else {
            editText.dismissDropDown();
        }
    }

    /**
     * Adds the accessibility state callback only when a manager exists and the layout is attached
     * to a window; otherwise nothing is registered.
     */
    private void setAccessibilityManagerListeners() {
        if (accessibilityManager != null
                && textInputLayout != null
                && ViewAttachSupport.isAttachedToWindow(textInputLayout)) {
            AccessibilityUtils.addStateCallback(accessibilityManager, accessibilityStateCallback);
        }
    }

    /**
     * Editable fields keep their background. For a read-only field, outline mode gets a layered
     * background with a pressed tint, and filled mode gets a ripple or a layer over the box
     * background; any other mode leaves the field unchanged.
     */
    public final void updateEditTextBackground(AutoCompleteTextView autoCompleteTextView) {
        if (isEditable(autoCompleteTextView)) {
            return;
        }

        int boxBackgroundMode = textInputLayout.getBoxBackgroundMode();
        StateShapeDrawable boxBackground = textInputLayout.getBoxBackground();

        int highlightColor = ArrayHelper.getThemeColor(autoCompleteTextView, R.attr.colorControlHighlight);
        // The pressed state comes first and the empty set follows as the fallback; every colour
        // array built below pairs with these by index.
        final int[][] states =
                new int[][] {
                        new int[] {android.R.attr.state_pressed}, new int[] {}
                };

        if (boxBackgroundMode == TextInputLayout.BOX_BACKGROUND_OUTLINE) {
            int boxBackgroundColor =
                    ArrayHelper.getThemeColor(autoCompleteTextView, R.attr.colorSurface);
            StateShapeDrawable activeIndicatorBackground =
                    new StateShapeDrawable(boxBackground.drawableState.shapeAppearanceModel);
            // The pressed colour is the highlight colour blended with the surface colour at factor
            // 0.1.
            int fillColorSecondary =
                    ArrayHelper.blendColors(
                            0.1F,
                            highlightColor,
                            boxBackgroundColor);
            // The pressed colour shows only while pressed. Otherwise the fill is transparent.
            activeIndicatorBackground.setFillColor(
                    new ColorStateList(states, new int[] {fillColorSecondary, Color.TRANSPARENT}));

            Drawable editDropdownBackground =
                    USE_RIPPLE
                            ? getRippledEditDropdownBackground(
                                    fillColorSecondary,
                                    activeIndicatorBackground,
                                    boxBackground,
                                    boxBackgroundColor)
                            : getMaterialEditDropdownBackground(
                                    activeIndicatorBackground, boxBackground);
            ViewSupport.setBackground(autoCompleteTextView, editDropdownBackground);
        } else if (boxBackgroundMode == TextInputLayout.BOX_BACKGROUND_FILLED) {
            // Filled mode uses the layout's box colour as the resting colour and its 0.1 blend
            // with the highlight as the pressed colour.
            final int boxBackgroundColor = textInputLayout.getBoxBackgroundColor();
            int[] colorList = new int[] {
                    ArrayHelper.blendColors(
                            0.1F,
                            highlightColor,
                            boxBackgroundColor),
                    boxBackgroundColor
            };
            if (USE_RIPPLE) {
                ColorStateList colorStateList = new ColorStateList(states, colorList);
                // The box background serves both as content and as mask, so the ripple stays
                // inside the box shape.
                Drawable ripplePopup =
                        new RippleDrawable(
                                colorStateList, boxBackground, boxBackground);
                ViewSupport.setBackground(autoCompleteTextView, ripplePopup);
            } else {
                StateShapeDrawable popupBackground =
                        new StateShapeDrawable(boxBackground.drawableState.shapeAppearanceModel);
                popupBackground.setFillColor(new ColorStateList(states, colorList));
                LayerDrawable layerDrawable =
                        new LayerDrawable(new Drawable[] {boxBackground, popupBackground});

                // Setting a background can replace the view's padding with the drawable's padding,
                // so the current padding is saved here and restored right after.
                int originalPaddingStart = ViewPaddingSupport.getPaddingStart(autoCompleteTextView);
                int originalPaddingTop = autoCompleteTextView.getPaddingTop();
                int originalPaddingEnd = ViewPaddingSupport.getPaddingEnd(autoCompleteTextView);
                int originalPaddingBottom = autoCompleteTextView.getPaddingBottom();
                ViewSupport.setBackground(autoCompleteTextView, layerDrawable);
                ViewSupport.setPaddingRelative(
                        autoCompleteTextView,
                        originalPaddingStart,
                        originalPaddingTop,
                        originalPaddingEnd,
                        originalPaddingBottom);
            }
        }
    }

    /**
     * Tints the active-indicator layer with the box colour, then wraps it in a ripple whose mask
     * is a white-tinted copy of the box shape, so the ripple is clipped to that shape; the box
     * background is layered on top of the ripple.
     */
    private static Drawable getRippledEditDropdownBackground(
            int fillColorSecondary,
            StateShapeDrawable activeIndicatorBackground,
            StateShapeDrawable boxBackground,
            int boxBackgroundColor) {
        activeIndicatorBackground.setTint(boxBackgroundColor);
        ColorStateList rippleColor =
                new ColorStateList(
                        new int[][] {
                                new int[] {android.R.attr.state_pressed}, new int[] {}
                        },
                        new int[] {
                                fillColorSecondary,
                                boxBackgroundColor
                        });
        StateShapeDrawable rippleDrawable =
                new StateShapeDrawable(boxBackground.drawableState.shapeAppearanceModel);
        rippleDrawable.setTint(Color.WHITE);
        return new LayerDrawable(
                new Drawable[] {
                        new RippleDrawable(rippleColor, activeIndicatorBackground, rippleDrawable),
                        boxBackground
                });
    }

    /**
     * In the non-ripple variant, the active indicator is drawn first and the box background over
     * it.
     */
    private static Drawable getMaterialEditDropdownBackground(
            StateShapeDrawable activeIndicatorBackground,
            StateShapeDrawable boxBackground) {
        return new LayerDrawable(new Drawable[] {activeIndicatorBackground, boxBackground});
    }
}
