/*
 * Checks that reading a key as a boolean, when a string is stored under it, fails with a
 * PrefsException whose message starts with the key in brackets.
 */
package app.ui;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SharedPrefsReaderTest {

    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("test", Context.MODE_PRIVATE);
    private final SharedPrefsReader reader = new SharedPrefsReader(prefs);

    @Test
    public void storedValueOfAnotherTypeIsAPrefsException() {
        // commit() writes synchronously, so the string is stored before the reader looks at the
        // key.
        prefs.edit().putString("sound", "on").commit();
        PrefsException e = assertThrows(PrefsException.class,
                () -> reader.getBooleanPref(new PrefKey("sound", true)));
        // Only the bracketed-key prefix is pinned. The text after the arrow is not checked, so the
        // underlying cause can change without breaking the test.
        assertTrue(e.getMessage().startsWith("[sound] ---> "));
    }
}
