/*
 * Static helpers that read and write the "misc_prefs" SharedPreferences file, either through a
 * given Context or through a global context resolved on each call. Reads go to SharedPreferences
 * and fall back to defaults such as 0, 0L, an empty string or an empty set. On devices below API
 * 26, every put method goes through PrefsCache; newer devices use an editor with apply. The
 * listener helpers register and unregister change listeners on the same file.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.BaseActivity;

import java.lang.ref.Reference;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class MiscPrefs {

    /**
     * Set once when the class loads; true below API 26 (Android 8.0), which sends every put method
     * through PrefsCache.
     */
    public static final boolean IS_LEGACY_DEVICE = Build.VERSION.SDK_INT < 26;

    public static final String SIGN_RECORD_KEY = "prefTaskSignRecord";

    public static final String EXECUTE_RECORD_KEY = "prefTaskExecuteRecord";

    public static final String RECOMMEND_FINISH_KEY = "prefRecommendTaskFinishRecord";

    public static final String DAILY_FINISH_KEY = "prefDailyTaskFinishRecord";

    public static final String CATEGORY_FINISH_KEY = "prefCategoryTaskFinishRecord";

    public static final String ALL_FINISH_KEY = "prefAllTaskFinishRecord";

    public static final String TODAY_DONE_KEY = "prefTodayDoneTask";

    public static final String REMIND_ME_KEY = "prefTaskRemindMeOn";

    public static final int CACHE_LIMIT = 500;

    /**
     * Resolves a context in priority order: the live referent of ContextHolder.contextRef, then
     * the current activity from ActivityProvider, then the application instance; if all are null,
     * checkNotNull throws NullPointerException.
     */
    public static SharedPreferences globalPrefs() {
        Reference reference = ContextHolder.contextRef;

        Context context;
        // The assignment inside the condition sets context whenever the reference is still live,
        // so the fallback runs only for a missing or cleared reference.
        if (reference == null || (context = (Context) reference.get()) == null) {
            Context activity = ActivityProvider.current();
            context = activity != null ? activity :
                    PaintingApplication.instance;
            Intrinsics.checkNotNull(context);
        }

        return prefs(context);
    }

    public static SharedPreferences prefs(Context context) {
        // The file is always opened through the application context; mode 0 is
        // Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getApplicationContext()
                .getSharedPreferences("misc_prefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        return sharedPreferences;
    }

    /**
     * True whatever type the stored value has, since only the key's presence is checked.
     */
    public static boolean contains2(Context context, String key) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = prefs(context);
        boolean contains = sharedPreferences.contains(key);
        return contains;
    }


    public static boolean getBoolean2(Context context, String key, boolean defValue) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = prefs(context);
        boolean booleanValue = sharedPreferences.getBoolean(key, defValue);
        return booleanValue;
    }

    /**
     * The default comes before the key here, unlike getBoolean2, so calls must keep this argument
     * order.
     */
    public static int getInt2(Context context, int defValue, String key) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = prefs(context);
        int intValue = sharedPreferences.getInt(key, defValue);
        return intValue;
    }

    /**
     * Uses a default of 0, so a missing key and a stored 0 cannot be told apart.
     */
    public static int getIntOrZero(Context context, String key) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        return getInt2(context, 0, key);
    }

    /**
     * Missing keys read as 0L; a value stored under another type makes SharedPreferences throw
     * ClassCastException.
     */
    public static long getLong2(Context context, String key) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = prefs(context);
        long v = sharedPreferences.getLong(key, 0L);
        return v;
    }

    //String
    public static String getString2(Context context, String key) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = prefs(context);
        // Missing keys read as the empty string rather than null.
        String value = sharedPreferences.getString(key, "");
        return value;
    }

    public static String getGlobalString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences prefs = globalPrefs();
        String v = prefs.getString(key, "");
        return v;
    }

    /**
     * Unlike getGlobalString, the caller picks the default, and null is allowed.
     */
    public static String getGlobalStringOr(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences prefs = globalPrefs();
        return prefs.getString(key, defaultValue);
    }

    //Set<String>
    public static HashSet<String> getStringSet2(Context context, String key) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = prefs(context);
        // The result is copied into a new HashSet, so callers may change it without touching the
        // set SharedPreferences returned; a missing key gives an empty set.
        HashSet stringset = new HashSet((Collection)
                sharedPreferences.getStringSet(key, new LinkedHashSet()));
        return stringset;
    }

    /**
     * Copies the result the same way as getStringSet2, but resolves the file through globalPrefs.
     */
    public static HashSet<String> getGlobalStringSet(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences prefs = globalPrefs();
        LinkedHashSet defaultSet = new LinkedHashSet();
        HashSet result = new HashSet(prefs.getStringSet(key, defaultSet));
        return result;
    }

    public static boolean getGlobalBoolean(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences prefs = globalPrefs();
        return prefs.getBoolean(key, defaultValue);
    }

    // ===================== 写入 =====================

    // boolean
    public static void putBoolean(Context context, String key, boolean value) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Below API 26 the value is handed to PrefsCache under the same file name instead of being
        // written through an editor.
        if (IS_LEGACY_DEVICE) {
            SharedPreferences prefs = PrefsCache.getPrefs("misc_prefs");
            PrefsCache.putValue(key, value, prefs);
        } else {
            SharedPreferences prefs = prefs(context);
            SharedPreferences.Editor edit = prefs.edit();
            edit.putBoolean(key, value);
            // apply updates memory at once and writes to disk in the background, so a read right
            // after sees the new value.
            edit.apply();
        }
    }

    public static void putGlobalBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (IS_LEGACY_DEVICE) {
            SharedPreferences prefs = PrefsCache.getPrefs("misc_prefs");
            PrefsCache.putValue(key, value, prefs);
        } else {
            // The global variants resolve their context through globalPrefs and therefore throw
            // when no context can be found.
            SharedPreferences prefs = globalPrefs();
            SharedPreferences.Editor edit = prefs.edit();
            edit.putBoolean(key, value);
            edit.apply();
        }
    }


    // float
    public static void putFloat(Context context, float troas) {
        if (IS_LEGACY_DEVICE) {
            SharedPreferences prefs = PrefsCache.getPrefs("misc_prefs");
            PrefsCache.putValue("TaichiTroasCache", troas, prefs);
        } else {
            SharedPreferences prefs = prefs(context);

            SharedPreferences.Editor edit = prefs.edit();
            edit.putFloat("TaichiTroasCache", troas);
            edit.apply();
        }
    }

    // I
    public static void putInt(Context context, int value, String key) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (IS_LEGACY_DEVICE) {
            SharedPreferences prefs = PrefsCache.getPrefs("misc_prefs");
            PrefsCache.putValue(key, value, prefs);
        } else {
            SharedPreferences prefs = prefs(context);
            SharedPreferences.Editor edit = prefs.edit();
            edit.putInt(key, value);
            edit.apply();
        }
    }

    public static void putGlobalInt(int value, String key) {
        if (IS_LEGACY_DEVICE) {
            SharedPreferences prefs = PrefsCache.getPrefs("misc_prefs");
            PrefsCache.putValue(key, value, prefs);
        } else {
            SharedPreferences prefs = globalPrefs();
            SharedPreferences.Editor edit = prefs.edit();
            edit.putInt(key, value);
            edit.apply();
        }
    }

    // L
    public static void putLong(Context context, String key, long value) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (IS_LEGACY_DEVICE) {
            SharedPreferences prefs = PrefsCache.getPrefs("misc_prefs");
            PrefsCache.putValue(key, value, prefs);
        } else {
            SharedPreferences prefs = prefs(context);
            SharedPreferences.Editor edit = prefs.edit();
            edit.putLong(key, value);
            edit.apply();
        }
    }

    // S
    public static void putString(Context context, String key, String value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        if (IS_LEGACY_DEVICE) {
            SharedPreferences prefs = PrefsCache.getPrefs("misc_prefs");
            PrefsCache.putValue(key, value, prefs);
        } else {
            SharedPreferences prefs = prefs(context);
            SharedPreferences.Editor edit = prefs.edit();
            edit.putString(key, value);
            edit.apply();
        }
    }

    public static void putGlobalString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        if (IS_LEGACY_DEVICE) {
            SharedPreferences prefs = PrefsCache.getPrefs("misc_prefs");
            PrefsCache.putValue(key, value, prefs);
        } else {
            SharedPreferences prefs = globalPrefs();
            SharedPreferences.Editor edit = prefs.edit();
            edit.putString(key, value);
            edit.apply();
        }
    }

    // SS
    public static void putStringSet(Context context, String key, Set value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");

        if (IS_LEGACY_DEVICE) {
            SharedPreferences prefs = PrefsCache.getPrefs("misc_prefs");
            PrefsCache.putValue(key, value, prefs);
        } else {
            SharedPreferences prefs = prefs(context);
            SharedPreferences.Editor edit = prefs.edit();
            edit.putStringSet(key, value);
            edit.apply();
        }
    }

    public static void putGlobalStringSet(String key, Set value) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (IS_LEGACY_DEVICE) {
            SharedPreferences prefs = PrefsCache.getPrefs("misc_prefs");
            PrefsCache.putValue(key, value, prefs);
        } else {
            SharedPreferences prefs = globalPrefs();
            SharedPreferences.Editor edit = prefs.edit();
            edit.putStringSet(key, value);
            edit.apply();
        }
    }

    // ===================== 行为 =====================

    public static void remove(Context context, String key) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.remove(key);
        edit.apply();
    }

    /**
     * activity serves only to locate the file through its application context; SharedPreferences
     * holds listeners weakly, so the caller must keep a strong reference to listener for as long
     * as it should receive changes.
     */
    public static void registerListener(BaseActivity activity,
                                        SharedPreferences.OnSharedPreferenceChangeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        SharedPreferences prefs = prefs(activity);
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    public static void unregisterListener(BaseActivity activity,
                                          SharedPreferences.OnSharedPreferenceChangeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        SharedPreferences prefs = prefs(activity);
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
