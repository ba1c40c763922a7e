package app.ui;

import android.view.View;
import android.widget.ImageView;

import com.norrilix.gamepack.AppActivity;

/**
 * Shows a game's icon once it has loaded; until then, the icon's place stays empty.
 */
public final class IconLoadCallback implements Callback3 {
    public final ImageView view;

    public IconLoadCallback(ImageView view, AppActivity activity) {
        this.view = view;
    }

    @Override
    public final Object invoke() {
        view.setVisibility(View.VISIBLE);
        return VoidResult.INSTANCE;
    }
}
