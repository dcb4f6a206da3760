package com.norsalix.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.CountryConfig;
import com.ixvonix.lib.MiscPrefs;
import com.ixvonix.lib.PaintingTaskAdapter3;
import com.ixvonix.lib.PrefCategory;
import com.ixvonix.lib.PreferenceAccessKt;
import com.ixvonix.lib.PrefsCache;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.SplashActivity;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start as the host runs it: PaintingApplication, then the launcher (SplashActivity),
 * its timers and tasks, on to the picture list, which shows the pictures of the server stand-in.
 * It prints the screen that shows and its pictures, and writes a screenshot
 * (target/app-start.png). `mvn -B test -Dtest=AppStartTest` is the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void startShowsThePictureListFromTheServer() throws Exception {
        Activity shown = AppHost.start();
        List<String> pictures = new ArrayList<>();
        int previews = 0;
        for (int i = 0; i < 300 && (pictures.isEmpty() || previews < pictures.size()); i++) {
            AppHost.idle(100);
            pictures = pictures(shown);
            previews = AppHost.find(shown.getWindow().getDecorView(), ImageView.class,
                    view -> view.getId() == R.id.iv_icon && view.getDrawable() != null).size();
        }
        System.out.println("Showing: " + shown.getClass().getName());
        System.out.println("Pictures: " + pictures + ", previews drawn: " + previews);
        System.out.println("Screenshot: " + AppHost.screenshot(shown, "app-start").getAbsolutePath());
        assertTrue("list page shows " + pictures, pictures.contains("Heart") && pictures.contains("Square"));
        assertTrue("previews drawn: " + previews, previews >= 2);
    }

    /**
     * Five seconds into the start, the app fetches the country config from the configuration CDN
     * (the stand-in's files/country_config.json) and stores its countries; by then Rx's errors that
     * no chain can deliver go to the app's handler, which logs them.
     */
    @Test
    public void startFetchesTheCountryConfigAndHandlesUndeliverableRxErrors() throws Exception {
        CountryConfig.countries = Collections.emptyList();
        RxJavaPlugins.setErrorHandler(null);
        AppHost.start();
        List<String> served = Arrays.asList("US", "CA", "GB", "DE", "FR", "JP");
        assertTrue("stored: " + CountryConfig.countries, AppHost.idleUntil(() -> served.equals(CountryConfig.countries)));
        RxJavaPlugins.onError(new IOException("lost"));
        assertTrue(ShadowLog.getLogsForTag("PaintingApp").stream().anyMatch(log -> log.throwable instanceof UndeliverableException));
    }

    /** A start after an update from an older version moves the old event preferences into their store. */
    @Test
    public void anUpgradeStartMovesTheOldEventPreferencesIntoTheirStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PrefsCache.putValue("paint_app_version_code", 100, PrefsCache.getDefaultPrefs());
        MiscPrefs.putString(app, "prefCardEventInfo_halloween", "{\"level\":2}");
        try {
            AppHost.start();
            assertTrue("moved", AppHost.idleUntil(() -> !MiscPrefs.contains2(app, "prefCardEventInfo_halloween")));
            assertEquals("{\"level\":2}", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    PreferenceAccessKt.readStringPreference(app, PrefCategory.CARD_TEMPLATE_EVENTS, "prefCardEventInfo_halloween", null, continuation)));
        } finally {
            PaintingApplication.isUpgrade = false;
        }
    }

    /** A start from an ad network's install link keeps its channel and the task list that it names. */
    @Test
    public void aStartFromANetworksLinkKeepsItsChannelAndTaskList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHost.startProviders();
        AppHost.followTo(Robolectric.buildActivity(SplashActivity.class, new Intent(app, SplashActivity.class)
                .putExtra("network", "Facebook").putExtra("list_key", "network_list")).setup().get(), PaintingTaskListActivity.class);
        assertEquals("network_list", MiscPrefs.getString2(app, "prefDefaultTaskListKey"));
        assertEquals("facebook", MiscPrefs.getString2(app, "pref_install_channel"));
    }

    /** The titles of the pictures that the shown list pages hold. */
    static List<String> pictures(Activity shown) {
        List<String> found = new ArrayList<>();
        for (RecyclerView list : AppHost.find(shown.getWindow().getDecorView(), RecyclerView.class,
                view -> view.getAdapter() instanceof PaintingTaskAdapter3)) {
            PaintingTaskAdapter3 adapter = (PaintingTaskAdapter3) list.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.getBrief(i) != null) {
                    found.add(adapter.getBrief(i).getTitle());
                }
            }
        }
        return found;
    }
}
