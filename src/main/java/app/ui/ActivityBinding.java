package app.ui;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norrilix.gamepack.R;

/**
 * The loading screen's views: the root and the logo a game shows while it loads.
 */
public final class ActivityBinding {
    public RelativeLayout root;
    public ImageView loadingLogo;
    /** The track format of a parser that uses this binding. */
    public Object format;
    /** The state of a guarded binding. */
    public Object state;

    private ActivityBinding() {
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        ActivityBinding binding = new ActivityBinding();
        binding.root = (RelativeLayout) inflater.inflate(R.layout.activity_loading, null, false);
        binding.loadingLogo = (ImageView) binding.root.findViewById(R.id.loadingLogo);
        return binding;
    }

    public void stop() {
    }
}
