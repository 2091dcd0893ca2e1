/*
 * Static wrappers around one private preferences file. Setters write with apply, which updates the
 * in-memory values at once and writes to disk in the background. Getters return defValue when the
 * key is absent.
 */
package frametest.com.myapplication.Utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed access to the app's preferences file.
 */
public class SharedPreferenceHelper {

    private static final String PREF_FILE = "PREF";

    /**
     * Every helper opens the file by the same name; Android hands back the same cached
     * SharedPreferences object for that name.
     */
    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    public static void setSharedPreferenceString(Context context, String key, String value) {
        // apply returns without waiting for the disk write, so it is suitable on the main thread,
        // but a crash right after the call can lose the write.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void setSharedPreferenceInt(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static void setSharedPreferenceBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static String getSharedPreferenceString(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    public static int getSharedPreferenceInt(Context context, String key, int defValue) {
        // Reading a key that was stored as another type throws ClassCastException instead of
        // returning defValue.
        return getPreferences(context).getInt(key, defValue);
    }

    public static boolean getSharedPreferenceBoolean(Context context, String key, boolean defValue) {
        return getPreferences(context).getBoolean(key, defValue);
    }
}
