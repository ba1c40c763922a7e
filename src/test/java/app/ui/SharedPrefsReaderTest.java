package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
    public void readsStoredValuesAndDefaults() {
        prefs.edit().putBoolean("sound", false).putInt("cl_last", 7).commit();
        assertFalse(reader.getBooleanPref(new PrefKey("sound", true)));
        assertEquals(7, reader.getIntPref("cl_last", 0));
        assertTrue(reader.getBooleanPref(new PrefKey("caption", true)));
        assertEquals(4, reader.getIntPref("pz_last", 4));
    }

    @Test
    public void storedValueOfAnotherTypeIsAPrefsException() {
        prefs.edit().putString("sound", "on").commit();
        PrefsException e = assertThrows(PrefsException.class,
                () -> reader.getBooleanPref(new PrefKey("sound", true)));
        assertTrue(e.getMessage().startsWith("[sound] ---> "));
    }
}
