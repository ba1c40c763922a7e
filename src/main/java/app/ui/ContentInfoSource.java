package app.ui;

import android.content.ClipData;
import android.view.ContentInfo;

/** Gives a content payload and its parts. */
public interface ContentInfoSource {
    ContentInfo getContentInfo();

    int getFlags();

    ClipData getClip();

    int getSource();
}
