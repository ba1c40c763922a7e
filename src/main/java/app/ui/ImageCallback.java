package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The coloring picture's load, by kind. 8 (in the background): runs the task, then posts the
 * callback to the main thread. 4: the picture shown in the image view becomes a mutable bitmap of
 * the view's size, which the fill paints; the view shows it and takes touches, prev and next come
 * back and the screen is free again.
 */
public final class ImageCallback implements Callback3, Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public ImageCallback(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        if (kind == 8) {
            ((BackgroundTask) target).run();
            CoroutineLauncher.post((ImageCallback) arg);
            return null;
        }
        ColorPalette palette = (ColorPalette) target;
        ImageView view = (ImageView) arg;
        ViewGroup.LayoutParams size = view.getLayoutParams();
        Bitmap picture = ((BitmapDrawable) view.getDrawable()).getBitmap();
        palette.bitmap = Bitmap.createScaledBitmap(picture, size.width, size.height, true).copy(Bitmap.Config.ARGB_8888, true);
        view.setImageBitmap(palette.bitmap);
        view.setOnTouchListener(new TouchHandler(palette, 0));
        view.setVisibility(View.VISIBLE);
        palette.activity.gameViews.prevQuestion.setVisibility(View.VISIBLE);
        palette.activity.gameViews.nextQuestion.setVisibility(View.VISIBLE);
        palette.activity.busyFlag.resetFlag();
        return null;
    }

    @Override
    public void run() {
        invoke();
    }
}
