package com.ixvonix.lib;

import android.text.TextUtils;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Whether a local preview file exists. Files found are remembered in cache by path; code that
 * rewrites or deletes a preview drops its path from the cache.
 */
public final class StringUtils {
    public static final Lazy cache = LazyKt.lazy(ConcurrentHashMap::new);

    private StringUtils() {
    }

    public static boolean isFileExist(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        ConcurrentHashMap<String, Boolean> known = (ConcurrentHashMap<String, Boolean>) cache.getValue();
        if (Boolean.TRUE.equals(known.get(path))) {
            return true;
        }
        boolean exists = new File(path).exists();
        if (exists) {
            known.put(path, Boolean.TRUE);
        }
        return exists;
    }
}
