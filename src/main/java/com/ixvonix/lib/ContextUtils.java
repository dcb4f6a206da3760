package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;

import java.io.Serializable;

import kotlinx.coroutines.internal.Symbol;

/**
 * Context checks before views are loaded into (the activity behind a context must not be
 * finishing or destroyed), the network state, and a few shared values.
 */
public final class ContextUtils {
    /** Marks a reusable continuation as claimed. */
    public static final Symbol sentinel = new Symbol("REUSABLE_CLAIMED");

    /** The activity behind a context, or null when it has none. */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * True when the context can still be used: it exists and, when it belongs to an activity,
     * that activity is neither finishing nor destroyed.
     */
    public static boolean isValidContext(Context context) {
        if (context == null) {
            return false;
        }
        Activity activity = findActivity(context);
        return activity == null || isActivityAlive(activity);
    }

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isContextValid(Context context) {
        return isValidContext(context);
    }

    public static boolean isValid(Context context) {
        return isValidContext(context);
    }

    public static boolean isAlive(Context context) {
        return isValidContext(context);
    }

    public static boolean isAvailable(Context context) {
        return isValidContext(context);
    }

    public static boolean isContextAlive(Context context) {
        return isValidContext(context);
    }

    public static boolean isActive(Context context) {
        return isValidContext(context);
    }

    public static boolean D(Context context) {
        return isValidContext(context);
    }

    public static boolean isActivityValid(Activity activity) {
        return isActivityAlive(activity);
    }

    public static boolean isActivityActive(Activity activity) {
        return isActivityAlive(activity);
    }

    /** True when the active network can reach the internet. */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = network != null ? manager.getNetworkCapabilities(network) : null;
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** The badge passed to a fragment under "badge_info". */
    public static Serializable getBadgeInfo(Bundle args) {
        return args.getSerializable("badge_info");
    }

    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}
