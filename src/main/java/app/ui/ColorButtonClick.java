/*
 * Handles a palette button tap by first resetting every button in the palette's map to the
 * unselected background with its own colour. It then gives the tapped button the selected
 * background, and records its colour and view in the palette as the current choice.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.norrilix.gamepack.R;

import java.util.Map;

/**
 * A palette button: picks its colour for the fill and moves the selected frame to it.
 */
public final class ColorButtonClick implements View.OnClickListener {
    public final ColorPalette palette;
    public final int color;
    public final View view;

    public ColorButtonClick(ColorPalette palette, int color, View view) {
        this.palette = palette;
        this.color = color;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        for (Map.Entry<View, Integer> button : palette.colorViews.entrySet()) {
            paint(button.getKey(), R.drawable.color_btn_unselected, button.getValue());
        }
        // Resetting all buttons before marking this one leaves one selected frame, even when the
        // same button is tapped twice.
        paint(view, R.drawable.color_btn_selected, color);
        palette.color = color;
        palette.selection = view;
    }

    private static void paint(View button, int background, int color) {
        button.setBackgroundResource(background);
        ((GradientDrawable) button.getBackground().mutate()).setColor(color);
    }
}
