package app.ui;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public abstract class TextClassifierProvider {
    /**
     * Provides a {@link TextClassifier} for the given {@link TextView}.
     *
     * @param textView The view being classified.
     * @return A {@link TextClassifier} instance or {@link TextClassifier#NO_OP} if none is available.
     */
    public static TextClassifier getClassifier(TextView textView) {
        TextClassificationManager tcm = textView.getContext().getSystemService(TextClassificationManager.class);
        return tcm != null ? tcm.getTextClassifier() : TextClassifier.NO_OP;
    }
}
