/*
 * Thin static wrappers that each make one platform call: class-checked reads of Bundle and Intent
 * extras, a cast to OnBackInvokedCallback, registration of back callbacks on an
 * OnBackInvokedDispatcher at two priorities, and package-manager lookups with fixed arguments.
 */
package com.ixvonix.lib;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.norsalix.art.model.PaintingTaskBrief;

import java.io.Serializable;

public abstract class ActivityBackCompat {

    /**
     * Uses the class-checked overload, so a stored value of another class comes back as null; a
     * null bundle throws NullPointerException.
     */
    public static Serializable getBadgeInfo(Bundle extra) {
        return extra.getSerializable("badge_info", BadgeInfo.class);
    }

    public static Serializable getTaskInfo(Bundle extra) {
        return extra.getSerializable("taskInfo", PaintingTaskBrief.class);
    }

    public static Object getTelemetryControlInfo(Intent intent) {
        return intent.getParcelableExtra("lpTelemetryControlInfo", com.inmobi.media.Z5.class);
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    /**
     * Unchecked cast: null passes through, and any other object that is not a callback throws
     * ClassCastException.
     */
    public static OnBackInvokedCallback asBackCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    /**
     * Priority 0 ranks below registerPriorityCallback, and the dispatcher sends back events to the
     * highest-priority callback first.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }

    // Registered with overlay priority (1000000).
    public static void registerPriorityCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static void registerCallback(OnBackInvokedDispatcher dispatcher, BackCallbackTarget target) {
        dispatcher.registerOnBackInvokedCallback(0, target);
    }

    /**
     * Queries the package named "android"; NameNotFoundException propagates to the caller.
     */
    public static PackageInfo getAndroidPackageInfo(PackageManager manager, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        return manager.getPackageInfo("android", flags);
    }

    public static PackageManager.ResolveInfoFlags getDefaultResolveFlags() {
        return PackageManager.ResolveInfoFlags.of(131072L);
    }
}
