package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.norsalix.art.PaintingApplication;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

/**
 * The application context held for code that has none at hand, the current activity, the
 * download host, and density and screen helpers. An instance carries a context for the component
 * factories that are handed one.
 */
public final class ContextHolder {

    /** The application context, set by the application and the screens on creation. */
    public static WeakReference<Context> contextRef;
    /** The activity on screen, where one is known. */
    public static WeakReference<Activity> activityRef;
    /** The download host of the preview videos (namespace "preview_video_download"). */
    @SuppressWarnings("unchecked")
    public static final Lazy<DownloadHost> downloadHost = (Lazy<DownloadHost>) LazyKt.lazy(new SwitchSupplier(26));

    public final Object context;

    public ContextHolder(Object context) {
        this.context = context;
    }

    /** The held context, else the application's. */
    public static Context getAppContext() {
        WeakReference<Context> ref = contextRef;
        Context context = ref != null ? ref.get() : null;
        if (context == null) {
            context = PaintingApplication.instance;
        }
        return context != null ? context.getApplicationContext() : null;
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Width and height of the screen in pixels. */
    public static Pair<Integer, Integer> getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Pair<>(metrics.widthPixels, metrics.heightPixels);
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : (int) dpToPx(24f);
    }

    /** The top margin of the library's tab row while its header is collapsed: under the status bar. */
    public static int getCollapsedTopMargin(Context context) {
        return getStatusBarHeight(context);
    }

    /** The id of this installation: made once and kept in the app's preferences. */
    public static String getUid(Context context) {
        SharedPreferences prefs = MiscPrefs.prefs(context);
        String uid = prefs.getString("prefInstallUid", null);
        if (uid == null) {
            uid = UUID.randomUUID().toString();
            prefs.edit().putString("prefInstallUid", uid).apply();
        }
        return uid;
    }

    public static String fromContext(Context context) {
        return getUid(context);
    }

    /** The app's database entity classes: the app declares none. */
    public static List<Class<?>> getEntityClasses(Context context) {
        return new ArrayList<>();
    }

    /** The stored fields of an entity class and its superclasses: not static, not transient. */
    public static List<Field> getFields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /** The class, message and stack trace of an error, for an error event. */
    public static String errorDetails(Exception e, Object extra) {
        StringWriter out = new StringWriter();
        e.printStackTrace(new PrintWriter(out));
        return e.getClass().getName() + ": " + e.getMessage() + (extra != null ? " (" + extra + ")" : "") + "\n" + out;
    }
}
