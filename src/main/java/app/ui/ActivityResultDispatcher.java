package app.ui;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Map;

/** Keeps activity results by request code and key until their callbacks take them. */
public abstract class ActivityResultDispatcher {
    public Map 堅;
    public Map 寒;
    public ArrayList 冷;
    public Map 旨;
    public Map 美;

    public abstract boolean dispatchResult(int requestCode, int resultCode, Intent data);
}
