package app.ui;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Map;

/** Keeps activity results by request code and key until their callbacks take them. */
public abstract class ActivityResultDispatcher {
    public Map rcToKey;
    public Map keyToCallback;
    public ArrayList launchedKeys;
    public Map pendingResults;
    public Map parsedPendingResults;

    public abstract boolean dispatchResult(int requestCode, int resultCode, Intent data);
}
