/*
 * Supplies TextView-based layout settings: scrollability is read straight from the view, and the
 * view's own text direction heuristic is set on a StaticLayout.Builder through StaticLayoutHelper.
 */
package app.ui;

import android.text.StaticLayout;
import android.widget.TextView;

public final class TextLayoutImpl extends TextLayoutBase {

    @Override
    public boolean isHorizontallyScrollable(TextView textView) {
        return textView.isHorizontallyScrollable();
    }

    @Override
    public void setTextDirection(StaticLayout.Builder builder, TextView textView) {
        StaticLayoutHelper.setTextDirection(builder, textView.getTextDirectionHeuristic());
    }
}
