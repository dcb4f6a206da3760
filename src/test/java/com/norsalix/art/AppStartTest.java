package com.norsalix.art;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.SplashActivity;
import com.norsalix.art.server.PaintingServerStandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start as the host runs it: PaintingApplication, then the launcher (SplashActivity),
 * its timers and tasks, on to the picture list, which shows the pictures of the server stand-in.
 * It prints the screen that shows and its picture titles, and writes a screenshot
 * (target/app-start.png). `mvn -B test -Dtest=AppStartTest` is the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        int port = new PaintingServerStandIn(Paths.get("stubs/server-data")).start(0);
        System.setProperty("painting.api.url", "http://127.0.0.1:" + port + "/v1/");
    }

    /** Robolectric starts no content provider of the manifest: start them as Android does. */
    static void startProviders() throws Exception {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        android.content.pm.PackageInfo info = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS);
        for (android.content.pm.ProviderInfo provider : info.providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class)).create(provider);
        }
    }

    @Test
    public void startShowsThePictureListFromTheServer() throws Exception {
        startProviders();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Activity shown = followTo(splash.get(), PaintingTaskListActivity.class);
        List<String> pictures = new ArrayList<>();
        int previews = 0;
        for (int i = 0; i < 60 && (pictures.isEmpty() || previews < pictures.size()); i++) {
            idle(Duration.ofMillis(500));
            pictures = pictures(shown.getWindow().getDecorView());
            previews = previews(shown.getWindow().getDecorView());
        }
        System.out.println("Showing: " + shown.getClass().getName());
        System.out.println("Pictures: " + pictures + ", previews drawn: " + previews);
        File png = screenshot(shown, new File("target/app-start.png"));
        System.out.println("Screenshot: " + png.getAbsolutePath());
        assertTrue("list page shows " + pictures, pictures.contains("Heart") && pictures.contains("Square"));
        assertTrue("previews drawn: " + previews, previews >= 2);
    }

    private static Activity followTo(Activity from, Class<? extends Activity> target) {
        Activity current = from;
        for (int i = 0; i < 120 && !target.isInstance(current); i++) {
            idle(Duration.ofMillis(500));
            android.content.Intent next = Shadows.shadowOf(current).getNextStartedActivity();
            if (next != null) {
                current = Robolectric.buildActivity(activityClass(next), next).setup().get();
            }
        }
        assertTrue("reached " + target.getSimpleName() + ", at " + current, target.isInstance(current));
        return current;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(android.content.Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle(Duration time) {
        ShadowLooper.idleMainLooper(time.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ShadowLooper.idleMainLooper();
    }

    /** The titles of the pictures that the shown list pages hold. */
    private static List<String> pictures(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.isShown()
                && ((androidx.recyclerview.widget.RecyclerView) view).getAdapter() instanceof com.ixvonix.lib.PaintingTaskAdapter3) {
            com.ixvonix.lib.PaintingTaskAdapter3 adapter = (com.ixvonix.lib.PaintingTaskAdapter3) ((androidx.recyclerview.widget.RecyclerView) view).getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.getBrief(i) != null) {
                    found.add(adapter.getBrief(i).getTitle());
                }
            }
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                found.addAll(pictures(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** The picture previews (iv_icon) that show an image. */
    private static int previews(View view) {
        int count = view.getId() == R.id.iv_icon && view.isShown() && ((android.widget.ImageView) view).getDrawable() != null ? 1 : 0;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                count += previews(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }

    private static File screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
