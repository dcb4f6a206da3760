package com.norsalix.art;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.SplashActivity;
import com.norsalix.art.server.PaintingServerStandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The steps of the Android host that Robolectric leaves to the test: the server stand-in, the
 * manifest's content providers, the app's start from its launcher, following the activities that
 * the app starts, and the main looper's time. Tests use it with NATIVE graphics and a PAUSED looper.
 */
public final class AppHost {
    private static int port;

    static {
        // Android always has a default handler for uncaught exceptions; the JVM has none, and the
        // crash reporter (Crashlytics), which hands on to it, ends the process when it is missing.
        // This one reports the exception as the JVM does.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
                System.err.println("Exception in thread \"" + thread.getName() + "\"");
                error.printStackTrace();
            });
        }
    }

    private AppHost() {
    }

    /** Starts the server stand-in once per test JVM and points the app's API and config hosts at it. */
    public static synchronized void startServer() throws Exception {
        if (port == 0) {
            port = new PaintingServerStandIn(Paths.get("stubs/server-data")).start(0);
        }
        System.setProperty("painting.api.url", "http://127.0.0.1:" + port + "/v1/");
        System.setProperty("painting.config.url", "http://127.0.0.1:" + port + "/files/");
    }

    /** The task manager's cache, its lists and the opened database outlive Robolectric's app between tests: each test starts with none. */
    public static void clearTaskCache() throws Exception {
        com.ixvonix.lib.AnalyticsHolder.taskResources.clear();
        com.ixvonix.lib.AnalyticsHolder.taskLists.clear();
        com.ixvonix.lib.AnalyticsHolder.modules.clear();
        com.ixvonix.lib.PaintingDatabaseHolder.sInstancePaintingDB = null;
        java.lang.reflect.Field instance = com.norsalix.art.database.PaintingDataBase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Robolectric starts no content provider of the manifest: start them as Android does. */
    public static void startProviders() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /**
     * What a phone has and Robolectric's device lacks: an active network with internet (it has no
     * capabilities) and memory (its memory info reports none, which the app takes for a low-end device).
     */
    public static void device() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4L << 30;
        memory.availMem = 2L << 30;
        Shadows.shadowOf(context.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        // Robolectric binds a service that no app provides and connects it with no binder, on
        // which the Facebook SDK waits forever for Google's advertising id, a thread of AsyncTask's
        // pool (the painting's image decoder's too) lost each start: no app provides it here.
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    }

    /** The app's start: providers, the launcher and its tasks, on to the picture list. */
    public static PaintingTaskListActivity start() throws Exception {
        device();
        startProviders();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return followTo(splash, PaintingTaskListActivity.class);
    }

    /** Runs the activities that the app starts from `from` until one of class target shows. */
    public static <T extends Activity> T followTo(Activity from, Class<T> target) {
        Activity current = from;
        for (int i = 0; i < 120 && !target.isInstance(current); i++) {
            idle(500);
            Activity next = startNext(current);
            current = next != null ? next : current;
        }
        assertTrue("reached " + target.getSimpleName() + ", at " + current, target.isInstance(current));
        return target.cast(current);
    }

    /** Takes the next intent that `from` (or the app) started, or null when there is none. */
    public static Intent nextIntent(Activity from) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        return next != null ? next : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Builds the next activity that `from` (or the app) started, or null when there is none. */
    public static Activity startNext(Activity from) {
        Intent next = nextIntent(from);
        if (next == null || next.getComponent() == null) {
            return null; // none, or another app's screen (a browser, the store)
        }
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets `millis` of the main looper's time pass, with the background threads' work in between. */
    public static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Idles until the condition holds (up to 30 s of looper time); returns whether it held. */
    public static boolean idleUntil(java.util.function.BooleanSupplier condition) {
        // Small steps, so that the looper's clock does not run far ahead of the background threads
        // (the painting screen's load timeout would fire while a picture is still unpacking).
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle(100);
        }
        return condition.getAsBoolean();
    }

    /** The shown views under root that match. */
    public static <V extends View> List<V> find(View root, Class<V> type, Predicate<V> match) {
        List<V> found = new ArrayList<>();
        if (type.isInstance(root) && root.isShown() && match.test(type.cast(root))) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), type, match));
            }
        }
        return found;
    }

    /** The texts of the shown, non-empty text views under root. */
    public static List<String> texts(View root) {
        List<String> found = new ArrayList<>();
        for (android.widget.TextView view : find(root, android.widget.TextView.class, v -> v.getText().length() > 0)) {
            found.add(view.getText().toString());
        }
        return found;
    }

    /** Draws the activity's window into target/name.png. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
