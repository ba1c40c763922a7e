package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.Iterator;
import java.util.Scanner;

/**
 * Runs work for the screens: on the main thread in a screen's scope, on a background thread, and
 * seeds a new game database from its data asset.
 */
public final class CoroutineLauncher {

    /**
     * Runs block on the main thread after the current message, unless the scope's job has been
     * cancelled by then. When block returns a Long n, it runs again n ms later (a delay).
     */
    public static void launch(ScreenInterface scope, final CoroutineContextKey dispatcher, final Callback3 block) {
        dispatch(scope.getCoroutineContext().job, dispatcher, block, 0);
    }

    private static void dispatch(final Job job, final CoroutineContextKey dispatcher, final Callback3 block, long delay) {
        dispatcher.dispatch(new Runnable() {
            @Override
            public void run() {
                if (job.cancelled) return;
                Object result = block.invoke();
                if (result instanceof Long) dispatch(job, dispatcher, block, (Long) result);
            }
        }, delay);
    }

    /** Runs block on a background thread. */
    public static void launch(final Callback3 block) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                block.invoke();
            }
        });
    }

    /** Runs work on the main thread after the current message. */
    public static void post(Runnable work) {
        CoroutineDispatchers.main.dispatch(work, 0);
    }

    /**
     * Inserts the rows of a JSON asset ({"TABLE": [{"COLUMN": value, ...}, ...], ...}) into db, in
     * one transaction. Column names are quoted, so keywords such as ORDER and GROUP work.
     */
    public static void populate(Context context, SQLiteDatabase db, String assetPath) {
        db.beginTransaction();
        try (InputStream in = context.getAssets().open(assetPath)) {
            JSONObject tables = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (Iterator<String> names = tables.keys(); names.hasNext(); ) {
                String table = names.next();
                JSONArray rows = tables.getJSONArray(table);
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    ContentValues values = new ContentValues();
                    for (Iterator<String> columns = row.keys(); columns.hasNext(); ) {
                        String column = columns.next();
                        Object value = row.get(column);
                        String key = "\"" + column + "\"";
                        if (value == JSONObject.NULL) {
                            values.putNull(key);
                        } else if (value instanceof Boolean) {
                            values.put(key, (Boolean) value);
                        } else if (value instanceof Integer || value instanceof Long) {
                            values.put(key, ((Number) value).longValue());
                        } else if (value instanceof Number) {
                            values.put(key, ((Number) value).doubleValue());
                        } else {
                            values.put(key, value.toString());
                        }
                    }
                    db.insertOrThrow(table, null, values);
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot seed the database from " + assetPath, e);
        } finally {
            db.endTransaction();
        }
    }

    /** The D65 white point, in XYZ. */
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};

    /** Turns XYZ into the cone responses of the CAM16 colour model. */
    public static final float[][] matrix = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    /** The luminance Y of mid grey (L* 50). */
    public static float getLuminance() {
        return (float) (Math.pow(66.0 / 116.0, 3) * 100);
    }
}
