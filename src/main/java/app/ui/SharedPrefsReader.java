/*
 * Reads SharedPreferences values for PrefKey entries, each holding a key and a default. A
 * ClassCastException, thrown when the stored value has another type, becomes a PrefsException
 * whose message starts with the key in brackets. setKey writes the default int only for keys that
 * are absent.
 */
package app.ui;

import android.content.SharedPreferences;

public final class SharedPrefsReader {
    public final SharedPreferences preferences;
    
    public SharedPrefsReader(SharedPreferences sharedPreferences){
        preferences = sharedPreferences;
    }
    
    public final long getLongPref(PrefKey prefKey){
        final String key = prefKey.key;
        // The default may be any Number: an Integer 5 becomes 5L. A non-Number throws
        // ClassCastException here, outside the try, so it is not wrapped.
        long defaultValue = ((Number) prefKey.defaultValue).longValue();
        try {
            return preferences.getLong(key, defaultValue);
        }
        catch(ClassCastException exception) {
            // The message reads as "[k] ---> " followed by the original exception's message, where
            // k is the key.
            throw (new PrefsException("[" + key + "] " + "---> " + exception.getMessage()));
        }
        
    }
    
    public final boolean getBooleanPref(final PrefKey prefKey){
        String key = prefKey.key;
        // A non-Boolean default fails here with a plain ClassCastException, before the try.
        boolean defaultValue = (boolean) prefKey.defaultValue;
        try {
            return preferences.getBoolean(key, defaultValue);
        }
        catch(ClassCastException exception) {
            throw (new PrefsException("[" + key + "] ---> " + exception.getMessage()));
        }
    }
 
    /** Stores the key's default int under its name unless a value is stored there already. */
    public final void setKey(PrefKey prefKey) {
        if (!preferences.contains(prefKey.key)) {
            // The default must be an Integer. apply updates the in-memory preferences at once and
            // writes to disk in the background.
            preferences.edit().putInt(prefKey.key, (Integer) prefKey.defaultValue).apply();
        }
    }

    public final int getIntPref(String key, int defaultValue){
        try {
            return preferences.getInt(key, defaultValue);
        }
        catch(ClassCastException exception) {
            throw (new PrefsException("[" + key + "] ---> " + exception.getMessage()));
        }
    }
    
}
