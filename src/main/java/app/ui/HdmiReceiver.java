package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Hears HDMI audio being plugged in or out; nothing depends on it. */
public final class HdmiReceiver extends BroadcastReceiver {

    public HdmiReceiver(int kind) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
