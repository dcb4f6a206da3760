package com.ixvonix.lib;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;
import java.util.UUID;

/**
 * Process and diagnostic helper of the app (PaintingApplication.processHelper): the name of the
 * running process, a short description of the application for crash logs, non-fatal reports, and
 * the install's id (Vuid).
 */
public final class ErrorHandler {
    private static final String VUID_KEY = "prefVuid";

    public static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        int pid = Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager != null ? manager.getRunningAppProcesses() : null;
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }

    public static String describe(Application app) {
        return "process " + getProcessName(app) + ", pid " + Process.myPid() + ", package " + app.getPackageName();
    }

    /** Records a non-fatal error with the crash reporter. */
    public static void report(String message) {
        Log.w("ErrorHandler", message);
        try {
            FirebaseCrashlytics.getInstance().recordException(new IllegalStateException(message));
        } catch (IllegalStateException e) {
            // Crashlytics is not set up in this process.
            Log.w("ErrorHandler", "crash reporter unavailable", e);
        }
    }

    public static int getVersion() {
        return Build.VERSION.SDK_INT;
    }

    static String vuid() {
        String vuid = MiscPrefs.getGlobalString(VUID_KEY);
        if (vuid == null || vuid.isEmpty()) {
            vuid = UUID.randomUUID().toString();
            MiscPrefs.putGlobalString(VUID_KEY, vuid);
        }
        return vuid;
    }

    public String getVuid() {
        return vuid();
    }
}
