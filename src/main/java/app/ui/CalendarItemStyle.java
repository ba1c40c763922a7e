/*
 * The fields have two meanings, picked by the constructor. The View constructor sets up background
 * tint handling with a DrawableManager. The six-argument constructor holds the insets, colors,
 * stroke width and shape that createFromStyle reads from a style. In the tint role,
 * loadFromAttributes, the setters and onSetBackgroundResource fill two TintState objects: a
 * support tint and an internal tint from the background resource. applySupportBackgroundTint then
 * decides which tint reaches the view's current background. Tint methods cast fields to View or
 * TintState, so they only work on instances built from a View.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import java.util.WeakHashMap;

/**
 * Serves two roles: a tint helper for a view's background (built from a View),
 * or a calendar item style (built from a style resource).
 */
public final class CalendarItemStyle {
    
    /**
     * Holds a View in the tint role and a Rect of insets in the style role.
     */
    public final Object viewOrInsets;
    /**
     * Holds the DrawableManager in the tint role and the text color list in the style role.
     */
    public final Object drawableManagerOrTextColor;
    public Object internalTintOrBackgroundColor;
    public Object backgroundTintOrStrokeColor;
    /**
     * In the tint role, this is the background resource id, or -1 when none is set. In the style
     * role, it is the stroke width in pixels.
     */
    public int resIdOrStrokeWidth;
    /**
     * In the tint role, this is a scratch TintState reused by applySupportBackgroundTint. In the
     * style role, it holds the ShapeStyle.
     */
    public Object tempTintOrShape;
    
    public CalendarItemStyle(View view) {
        resIdOrStrokeWidth = -1;
        viewOrInsets = view;
        drawableManagerOrTextColor = DrawableManager.get();
    }
    
    public static CalendarItemStyle createFromStyle(Context context, int styleResId) {
        // A styleResId of 0 is rejected before any attributes are read.
        ArrayHelper.check(
                "Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
        TypedArray array =
                context.obtainStyledAttributes(styleResId, CalendarStyleable.ITEM);
        // The Rect takes left, top, right, bottom, so attribute indexes 0, 2, 1, 3 supply those
        // four edges in that order. Missing values default to 0.
        Rect insets = new Rect(array.getDimensionPixelOffset(0, 0), array.getDimensionPixelOffset(2, 0),
                array.getDimensionPixelOffset(1, 0), array.getDimensionPixelOffset(3, 0));
        
        // Background, text and stroke colors come from indexes 4, 9 and 7. The stroke width comes
        // from index 8, defaulting to 0. The shape is built from the resource ids at 5 and 6.
        ColorStateList backgroundColor = AppHolder.getColorStateList(context, array, 4);
        ColorStateList textColor = AppHolder.getColorStateList(context, array, 9);
        ColorStateList strokeColor = AppHolder.getColorStateList(context, array, 7);
        int strokeWidth = array.getDimensionPixelSize(8, 0);
        ShapeStyle shape =
                ShapeStyle.builder(
                        context, array.getResourceId(5, 0), array.getResourceId(6, 0), new ZeroSizeProvider(0))
                        .build();
        // Recycled only after every read, because the TypedArray cannot be used once recycled.
        array.recycle();
        return new CalendarItemStyle(
                backgroundColor, textColor, strokeColor, strokeWidth, shape, insets);
    }
    
    public void setSupportBackgroundTintList(ColorStateList list) {
        // Creates the support TintState lazily. It is kept afterwards, even if the list is set to
        // null.
        if ((TintState) backgroundTintOrStrokeColor == null) {
            backgroundTintOrStrokeColor = new TintState();
        }
        TintState state = (TintState) backgroundTintOrStrokeColor;
        state.tintList = list;
        state.hasTintList = true;
        applySupportBackgroundTint();
    }
    
    public void loadFromAttributes(AttributeSet set, int defStyleAttr) {
        View view = (View) viewOrInsets;
        Context context = view.getContext();
        int[] attrs = BackgroundStyleable.VIEW_BACKGROUND;
        // Index 0 is the background resource, index 1 the view's own tint list, and index 2 its
        // tint mode.
        StyledAttributes attributes = StyledAttributes.obtain(context, set, attrs, defStyleAttr, 0);
        TypedArray array = attributes.array;
        ViewCompatHelper.saveAttributeData(view, view.getContext(), attrs, set, attributes.array, defStyleAttr);
        try {
            if (array.hasValue(0)) {
                resIdOrStrokeWidth = array.getResourceId(0, -1);
                DrawableManager manager = (DrawableManager) drawableManagerOrTextColor;
                Context viewContext = view.getContext();
                int resId = resIdOrStrokeWidth;
                ColorStateList list;
                // The resource lookup runs while holding the manager's lock.
                // onSetBackgroundResource takes the same lock.
                synchronized (manager) {
                    list = manager.resourceManager.getTintList(viewContext, resId);
                }
                // A missing tint list leaves any earlier internal tint in place rather than
                // clearing it.
                if (list != null) {
                    setInternalBackgroundTint(list);
                }
            }
            if (array.hasValue(1)) {
                ViewCompatHelper.setBackgroundTintList(view, attributes.getColorStateList(1));
            }
            if (array.hasValue(2)) {
                PorterDuff.Mode mode = TintModes.parse(array.getInt(2, -1), null);
                int sdk = Build.VERSION.SDK_INT;
                ViewTint.setBackgroundTintMode(view, mode);
                if (sdk == Build.VERSION_CODES.LOLLIPOP) {
                    // API 21 does not refresh the background after a tint mode change
                    Drawable background = view.getBackground();
                    boolean hasTint = ViewTint.getBackgroundTintList(view) != null || ViewTint.getBackgroundTintMode(view) != null;
                    if (background != null && hasTint) {
                        if (background.isStateful()) {
                            // The background is brought to the view's current drawable state
                            // before it is reattached.
                            background.setState(view.getDrawableState());
                        }
                        ViewBackgroundCompat.setBackground(view, background);
                    }
                }
            }
        } finally {
            // Runs in finally, so the attributes are released even when a lookup throws.
            attributes.recycle();
        }
    }
    
    /**
     * Clears only the resource id and the internal tint. A support tint set through the setters
     * stays in effect.
     */
    public void resetBackground() {
        resIdOrStrokeWidth = -1;
        setInternalBackgroundTint(null);
        applySupportBackgroundTint();
    }
    
    public void setInternalBackgroundTint(ColorStateList list) {
        // A non-null list reuses one TintState. Null drops the internal state entirely, so the
        // fallback branch of applySupportBackgroundTint skips it.
        if (list != null) {
            if ((TintState) internalTintOrBackgroundColor == null) {
                internalTintOrBackgroundColor = new TintState();
            }
            TintState state = (TintState) internalTintOrBackgroundColor;
            state.tintList = list;
            state.hasTintList = true;
        } else {
            internalTintOrBackgroundColor = null;
        }
        applySupportBackgroundTint();
    }
    
    public PorterDuff.Mode getSupportBackgroundTintMode() {
        TintState state = (TintState) backgroundTintOrStrokeColor;
        // Returns null until a support tint list or mode has been set.
        return state != null ? state.tintMode : null;
    }
    
    public ColorStateList getSupportBackgroundTintList() {
        TintState state = (TintState) backgroundTintOrStrokeColor;
        return state != null ? state.tintList : null;
    }
    
    /**
     * Tints are picked in order. First comes the view's own background tint: on API 21 always, and
     * above 21 only when an internal tint exists. Then the support tint, then the internal tint.
     * Example on API 26: with an internal tint and a view tint list, the view's list is applied
     * and the method returns. Without an internal tint, the first step is skipped and the support
     * tint is applied if set. Below API 21 the first step never runs.
     */
    public void applySupportBackgroundTint() {
        View view = (View) viewOrInsets;
        Drawable background = view.getBackground();
        if (background != null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk > Build.VERSION_CODES.LOLLIPOP ? (TintState) internalTintOrBackgroundColor != null : sdk == Build.VERSION_CODES.LOLLIPOP) {
                // A tint set on the view itself wins when present
                if ((TintState) tempTintOrShape == null) {
                    tempTintOrShape = new TintState();
                }
                TintState temp = (TintState) tempTintOrShape;
                // The scratch state is fully cleared on each call, so a list or mode from an
                // earlier call cannot carry over.
                temp.tintList = null;
                temp.hasTintList = false;
                temp.tintMode = null;
                temp.hasTintMode = false;
                WeakHashMap map = ViewCompatHelper.viewMap;
                ColorStateList list = ViewTint.getBackgroundTintList(view);
                if (list != null) {
                    temp.hasTintList = true;
                    temp.tintList = list;
                }
                PorterDuff.Mode mode = ViewTint.getBackgroundTintMode(view);
                if (mode != null) {
                    temp.hasTintMode = true;
                    temp.tintMode = mode;
                }
                // When the view has neither a tint list nor a mode, control falls through to the
                // support and internal tints.
                if (temp.hasTintList || temp.hasTintMode) {
                    DrawableManager.tintDrawable(background, temp, view.getDrawableState());
                    return;
                }
            }
            TintState tint = (TintState) backgroundTintOrStrokeColor;
            if (tint != null) {
                DrawableManager.tintDrawable(background, tint, view.getDrawableState());
            } else {
                TintState internal = (TintState) internalTintOrBackgroundColor;
                if (internal != null) {
                    DrawableManager.tintDrawable(background, internal, view.getDrawableState());
                }
            }
        }
    }
    
    public void onSetBackgroundResource(int resId) {
        // With no manager the looked-up list is null, which clears the internal tint.
        resIdOrStrokeWidth = resId;
        DrawableManager manager = (DrawableManager) drawableManagerOrTextColor;
        ColorStateList list;
        if (manager != null) {
            Context context = ((View) viewOrInsets).getContext();
            synchronized (manager) {
                list = manager.resourceManager.getTintList(context, resId);
            }
        } else {
            list = null;
        }
        setInternalBackgroundTint(list);
        applySupportBackgroundTint();
    }
    
    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        if ((TintState) backgroundTintOrStrokeColor == null) {
            backgroundTintOrStrokeColor = new TintState();
        }
        TintState state = (TintState) backgroundTintOrStrokeColor;
        state.tintMode = mode;
        // hasTintMode becomes true even when mode is null.
        state.hasTintMode = true;
        applySupportBackgroundTint();
    }
    
    public CalendarItemStyle(ColorStateList backgroundColor, ColorStateList textColor, ColorStateList strokeColor, int strokeWidth, ShapeStyle shape, Rect insets) {
        // Each inset is checked by ArrayHelper.checkDimension before any field is assigned.
        ArrayHelper.checkDimension(insets.left);
        ArrayHelper.checkDimension(insets.top);
        ArrayHelper.checkDimension(insets.right);
        ArrayHelper.checkDimension(insets.bottom);
        this.viewOrInsets = insets;
        this.drawableManagerOrTextColor = textColor;
        this.internalTintOrBackgroundColor = backgroundColor;
        this.backgroundTintOrStrokeColor = strokeColor;
        this.resIdOrStrokeWidth = strokeWidth;
        this.tempTintOrShape = shape;
    }
}
