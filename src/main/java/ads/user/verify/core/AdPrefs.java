/*
 * Wraps the app-private preferences file ads_user_verify; put stores one boolean, and other types
 * go through prefs.
 */
package ads.user.verify.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ads check's preferences: IS_SUSPEND (Boolean) and DATE_SUSPEND (Int, as AdsState.today()).
 */
public class AdPrefs {

    public final SharedPreferences prefs;

    private AdPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static AdPrefs of(Context context) {
        return new AdPrefs(context.getSharedPreferences("ads_user_verify", Context.MODE_PRIVATE));
    }

    public void put(String key, boolean value) {
        // apply() updates the in-memory copy at once and saves to disk later.
        prefs.edit().putBoolean(key, value).apply();
    }
}
