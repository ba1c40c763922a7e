package app.ui;

import android.content.Intent;

/** Handles the result intent of a request. */
public interface IntentResultHandler {
    void handle(int requestCode, Intent intent);
}
