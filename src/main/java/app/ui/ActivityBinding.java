package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norrilix.gamepack.R;

import java.security.MessageDigest;

/**
 * The loading screen's views: the root and the logo a game shows while it loads. As a detector
 * (detect()), it tells whether the app is not signed with the certificate of the expected digest
 * or runs under another package.
 */
public final class ActivityBinding {
    public RelativeLayout root;
    public ImageView loadingLogo;
    /** The track format of a parser that uses this binding. */
    public Object format;
    /** The state of a guarded binding. */
    public Object state;

    public Context context;
    private String hash;
    private String packageName;

    private ActivityBinding() {
    }

    /** A detector for the expected certificate digest and package; it reads neither flag. */
    public ActivityBinding(Context context, AdPublisher publisher, boolean unused1, boolean unused2, String hash, String packageName) {
        this.context = context;
        this.hash = hash;
        this.packageName = packageName;
    }

    /** True when the signing certificate's digest or the package differ from the expected ones. */
    public boolean detect() {
        try {
            byte[] certificate = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
            return !toHex(MessageDigest.getInstance(HashConfig.algorithm).digest(certificate)).equalsIgnoreCase(hash)
                    || !context.getPackageName().equals(packageName);
        } catch (Exception e) {
            return true;
        }
    }

    public static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) hex.append(String.format("%02X", b));
        return hex.toString();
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
