package com.ixvonix.lib;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.bluelinelabs.logansquare.LoganSquare;
import com.norsalix.art.activity.fragment.SkinThemeData;

import java.io.IOException;

/**
 * View model of the skin theme screens. The chosen theme and the collected leaves are kept as
 * JSON in the preference "prefThemeData", the same that ThemePrefs reads at start-up.
 */
public final class SkinThemeViewModel extends ViewModel {
    public static final String PREF_KEY = "prefThemeData";

    /** The saved theme data, or the defaults when none is saved or it cannot be read. */
    public static SkinThemeData load(Context context) {
        String json = MiscPrefs.getString2(context, PREF_KEY);
        if (json != null && !json.isEmpty()) {
            try {
                SkinThemeData data = LoganSquare.parse(json, SkinThemeData.class);
                if (data != null) {
                    return data;
                }
            } catch (IOException e) {
                // unreadable data falls back to the defaults
            }
        }
        return new SkinThemeData(0);
    }

    /** Saves the theme data and applies its theme to the app's theme holder. */
    public static void save(Context context, SkinThemeData data) {
        try {
            MiscPrefs.putString(context, PREF_KEY, LoganSquare.serialize(data));
        } catch (IOException e) {
            return;
        }
        ThemePrefs.Companion.getInstance().loadTheme(context);
    }
}
