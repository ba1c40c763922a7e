package app.ui;

/** The app's configuration. */
public class AppConfig {
    /** Holds the asset base URL in its target, set once when the app starts. */
    public static final WebViewWrapper assetBaseUrl = new WebViewWrapper(13);

    /** An encoded string table (LookupHelper.decode): the owner's, not in this tree. */
    public static final String[] strings = {};

    /** Maps the file at uri into memory, or returns null when it cannot be read. */
    public static java.nio.MappedByteBuffer openBuffer(android.content.Context context, android.net.Uri uri) {
        try (android.os.ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(uri, "r");
             java.nio.channels.FileChannel channel = new java.io.FileInputStream(fd.getFileDescriptor()).getChannel()) {
            return channel.map(java.nio.channels.FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (Exception e) {
            return null;
        }
    }

    public static void setTintList(android.graphics.drawable.Drawable drawable, android.content.res.ColorStateList tint) {
        drawable.setTintList(tint);
    }

    public static void setTintMode(android.graphics.drawable.Drawable drawable, android.graphics.PorterDuff.Mode mode) {
        drawable.setTintMode(mode);
    }

    /** Tints the drawable with color, whose alpha then decides what shows through. */
    public static void setAlphaOverride(android.graphics.drawable.Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
