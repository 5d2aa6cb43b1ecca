package appstate;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivatec.gremorelib.oututils.AppContext;

/**
 * Whether the user agreed to the user agreement and privacy policy. Kept in shared preferences,
 * so the agreement holds across starts.
 */
public class AgreeState {

    private static final String PREFS_NAME = "gremorelib_agree_state";
    private static final String KEY_AGREED = "agreed";

    private static SharedPreferences prefs() {
        // This is looked up on each call, and the platform caches the preferences object per name.
        return AppContext.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isAgreed() {
        // The default is false, so a fresh install or cleared data counts as not agreed.
        return prefs().getBoolean(KEY_AGREED, false);
    }

    public static void setAgreed(boolean agreed) {
        // apply writes to disk later, but isAgreed sees the new value at once.
        prefs().edit().putBoolean(KEY_AGREED, agreed).apply();
    }
}
