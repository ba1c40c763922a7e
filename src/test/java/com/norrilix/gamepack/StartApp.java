package com.norrilix.gamepack;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;

import app.ui.GameEntry;

/**
 * The start command (README): runs the app in its host, Robolectric, from the manifest's launcher
 * (MyApplication, then AppActivity) and prints what the home screen shows. With -Dgame=<slug> it
 * then taps that game's icon and prints what the game's screen shows. Each screen is saved as
 * target/screen-<name>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric installs the app unsigned; a signature that is not the owner's lets the
        // signature check run, and refuse.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature(new byte[]{1, 2, 3})};
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        AppActivity home = Robolectric.buildActivity(AppActivity.class, launch).create().start().resume().get();
        // Runs the posted start-up one task at a time, up to the home screen's content.
        while (home.findViewById(R.id.appText1) == null) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        show("home", home);
        // A game's icon is tapped before the signature check's posted crash signal runs.
        String slug = System.getProperty("game", "");
        for (int i = 0; i < home.games.size(); i++) {
            if (((GameEntry) home.games.get(i)).slug.equals(slug)) {
                home.findViewById(home.getResources().getIdentifier("app" + (i + 1), "id",
                        home.getPackageName())).performClick();
            }
        }
        Intent started = shadowOf(app).getNextStartedActivity();
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException crash) {
            System.out.println("The home screen then stopped on its signature check: " + crash);
        }
        if (slug.isEmpty()) {
            return;
        }
        if (started == null) {
            System.out.println("No game has the slug " + slug);
            return;
        }
        Class<? extends Activity> game = Class.forName(started.getComponent().getClassName())
                .asSubclass(Activity.class);
        // A game that the manifest holds in landscape is shown in landscape; Match Game and Animal
        // Sounds keep the screen's orientation.
        if (app.getPackageManager().getActivityInfo(started.getComponent(), 0).screenOrientation
                == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            RuntimeEnvironment.setQualifiers("+land");
        }
        Activity screen = Robolectric.buildActivity(game, started).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // Animal Sounds' start-up sleeps on a background thread: wait in real time until the
        // loading logo gives way to the game's content.
        for (int i = 0; i < 100 && screen.findViewById(R.id.loadingLogo) != null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        show(slug, screen);
    }

    private static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + ": " + activity.getClass().getName());
        print(root, "  ");
        if (root.getWidth() == 0) {
            // Not yet laid out in a window: laid out here at the screen's size.
            DisplayMetrics screen = activity.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, screen.widthPixels, screen.heightPixels);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + png.getPath());
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f
                ? view.getResources().getResourceEntryName(view.getId()) : "";
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + id + " \"" + ((TextView) view).getText() + "\"");
        } else if (view instanceof ImageView && !id.isEmpty()) {
            System.out.println(indent + id + (((ImageView) view).getDrawable() != null ? " (image)" : " (no image)"));
        } else if (!id.isEmpty()) {
            System.out.println(indent + id);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), id.isEmpty() ? indent : indent + "  ");
            }
        }
    }
}
