/*
 * Records finished constellation picture ids as a string set in the "constellation" preferences
 * file.
 */
package com.norsalix.art.model;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The constellation event's finished pictures, kept in preferences.
 */
public final class Constellation {
    private Constellation() {
    }

    public static void finishTaskId(Context context, String taskId) {
        SharedPreferences prefs = context.getSharedPreferences("constellation", Context.MODE_PRIVATE);
        // Copies the stored set before adding, because SharedPreferences forbids changing the
        // instance that getStringSet returns.
        Set<String> ids = new LinkedHashSet<>(prefs.getStringSet("finished_task_ids", new LinkedHashSet<>()));
        // Writes only when the id is new, so a duplicate id leaves preferences untouched.
        if (ids.add(taskId)) {
            prefs.edit().putStringSet("finished_task_ids", ids).apply();
        }
    }
}
