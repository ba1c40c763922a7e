package app.ui;

import android.text.StaticLayout;
import android.widget.TextView;

/** Lays out the text of a TextView. */
public abstract class TextLayoutBase {
    public abstract boolean isHorizontallyScrollable(TextView textView);

    public abstract void setTextDirection(StaticLayout.Builder builder, TextView textView);
}
