/*
 * Runs the app's background work under Robolectric with a paused main looper, so every test moves
 * time forward with AppHost's idle helpers while background threads do their part. The local push
 * worker is built through WorkManager's own configuration and run directly, under time zones
 * chosen so that the clock reads a given hour. JobParameters for the saved-games job are built by
 * reflection. The default time zone and the sign-in setting are put back in finally blocks, since
 * static state outlives each test in the JVM.
 */
package com.norsalix.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.ixvonix.lib.GlobalState;
import com.ixvonix.lib.MiscPrefs;
import com.ixvonix.lib.PageTab;
import com.norsalix.art.activity.HalloweenPromotionActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.SplashActivity;
import com.norsalix.art.service.SavedGamesJobService;
import com.norsalix.art.worker.LocalPushWorker;

import java.lang.reflect.Constructor;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.UUID;

import kotlinx.coroutines.Dispatchers;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/** The app's background work: the local push job that the start queues, the saved-games job. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class BackgroundJobsTest {

    /**
     * AppHost starts the local server once per JVM and points the app's API and config URLs at it.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppHost.startServer();
    }

    /** The worker as WorkManager builds it, with WorkManager's executors. */
    private static LocalPushWorker localPushWorker(Context context) {
        WorkManagerImpl work = WorkManagerImpl.getInstance(context);
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, work.getConfiguration().getExecutor(), Dispatchers.getDefault(),
                work.getWorkTaskExecutor(), work.getConfiguration().getWorkerFactory(), null, null);
        // Uses the app's configured worker factory, falling back to reflection, with WorkManager's
        // own executors in the parameters; each call builds a fresh worker, so each doWork below
        // starts from a new instance.
        return (LocalPushWorker) work.getConfiguration().getWorkerFactory()
                .createWorkerWithDefaultFallback(context, LocalPushWorker.class.getName(), params);
    }

    /** A time zone in which the real clock now reads hour:minute and 20 seconds. */
    private static TimeZone zoneAt(int hour, int minute) {
        long utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis() % 86_400_000L;
        // Target time of day plus 20 seconds, minus the milliseconds since midnight UTC. Example:
        // at 01:00 UTC (3,600,000) for 15:00 this is 54,020,000 − 3,600,000 = 50,420,000.
        long offset = (hour * 3_600_000L + minute * 60_000L + 20_000L) - utc;
        // Folds the offset into (−12 h, +12 h]: 50,420,000 becomes −35,980,000, and 01:00 UTC then
        // reads 15:00:20 local on the previous day.
        if (offset > 43_200_000L) offset -= 86_400_000L;
        if (offset <= -43_200_000L) offset += 86_400_000L;
        return new SimpleTimeZone((int) offset, "SD");
    }

    /**
     * Blocks on the unique work's infos; checked exceptions become AssertionError so this fits
     * idleUntil's BooleanSupplier. Only the first info is checked, and an empty list counts as not
     * queued.
     */
    private static boolean queued(Context context) {
        try {
            List<WorkInfo> infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork("LocalPushWorker").get();
            return !infos.isEmpty() && infos.get(0).getState() == WorkInfo.State.ENQUEUED;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void localPushIsQueuedAtTheStartAndShowsThePushOfItsHourOncePerHour() throws Exception {
        // Reset before the start, since static fields keep their values between tests in this JVM.
        LocalPushWorker.scheduled = false;
        AppHost.start();
        Context context = RuntimeEnvironment.getApplication();
        // Queuing happens off the test thread, so the test waits for the enqueued state.
        assertTrue("local push queued by the start", AppHost.idleUntil(() -> queued(context)));

        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Restored in the finally block so that no later test runs in a shifted zone.
        TimeZone zone = TimeZone.getDefault();
        try {
            // At 15:00 no push is due: the job only queues its next run.
            TimeZone.setDefault(zoneAt(15, 0));
            // doWork runs directly on the test thread and reports success even when no push is
            // due.
            assertEquals(ListenableWorker.Result.success(), localPushWorker(context).doWork());
            AppHost.idle(1000);
            // After a second of looper time nothing is posted under notification id 10000, and the
            // last-push timestamp still reads 0.
            assertNull(Shadows.shadowOf(notifications).getNotification(10000));
            assertEquals(0L, MiscPrefs.getLong2(context, "prefAppLastLocalPushTimestamp"));

            // At 12:00 every user gets the push; with no list in the remote config it is the
            // app's own one.
            TimeZone.setDefault(zoneAt(12, 0));
            assertEquals(ListenableWorker.Result.success(), localPushWorker(context).doWork());
            // The push is posted asynchronously, so the test waits for it.
            assertTrue("push shown", AppHost.idleUntil(() -> Shadows.shadowOf(notifications).getNotification(10000) != null));
            Notification push = Shadows.shadowOf(notifications).getNotification(10000);
            System.out.println("Local push: " + push.extras.getCharSequence("android.title") + " / " + push.extras.getCharSequence("android.text"));
            assertTrue(String.valueOf(push.extras.getCharSequence("android.title")),
                    push.extras.getCharSequence("android.title").toString().contains("Claim the New pictures"));
            long shownAt = MiscPrefs.getLong2(context, "prefAppLastLocalPushTimestamp");
            assertTrue(shownAt > 0);

            // A second run within the hour shows none.
            notifications.cancelAll();
            // With notifications cancelled first, a null lookup shows this run posted nothing, and
            // the unchanged timestamp shows no push was recorded.
            assertEquals(ListenableWorker.Result.success(), localPushWorker(context).doWork());
            AppHost.idle(1000);
            assertNull(Shadows.shadowOf(notifications).getNotification(10000));
            assertEquals(shownAt, MiscPrefs.getLong2(context, "prefAppLastLocalPushTimestamp"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** The list's views of its pictures go up as the app's screens are hidden; the report that the server takes is cleared. */
    @Test
    public void anAcceptedEventReportIsCleared() throws Exception {
        AppHost.start();
        // Waits until the report holds events.
        assertTrue("the list's pictures are counted", AppHost.idleUntil(() -> !GlobalState.emptyReport.getEvents().isEmpty()));
        AppHost.idle(1000);
        // Sent directly, as Android does when all of the app's UI goes to the background.
        RuntimeEnvironment.getApplication().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertTrue("cleared once the server takes it", AppHost.idleUntil(() -> GlobalState.emptyReport.getEvents().isEmpty()));
    }

    @Test
    public void splashWaitsForItsShowTimeAndTheConsentThenOpensTheList() throws Exception {
        // Only the providers are started: the splash is built directly, without AppHost.start and
        // its device setup.
        AppHost.startProviders();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.idle(1000);
        // One second in, the splash has neither handled its exit nor started an activity.
        assertFalse("still showing after 1 s", splash.getHandled());
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
        // Consent is awaited first, then the exit; the activity started afterwards must be the
        // list, with the splash finishing.
        assertTrue("consent answered", AppHost.idleUntil(splash::getReadyB));
        assertTrue("gone on after the show time", AppHost.idleUntil(splash::getHandled));
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(PaintingTaskListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aTappedLocalPushOpensTheListWithItsTarget() throws Exception {
        AppHost.startProviders();
        Intent tapped = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("EXTRA_LOCAL_PUSH_INFO", "local PushTypeInProgress");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tapped).setup().get();
        AppHost.idle(1000);
        // A returning user: the new-install promotion does not take the tap.
        HalloweenPromotionActivity.Companion.setNewInstall(false);
        // followTo starts each activity the app launches until the list shows, for up to 120
        // rounds of 500 ms.
        PaintingTaskListActivity list = AppHost.followTo(splash, PaintingTaskListActivity.class);
        AppHost.idle(500);
        // The in-progress push opens My Works.
        assertEquals(PageTab.TAB_INFO_MY_WORKS, list.selectedTab);
        assertFalse(list.getIntent().hasExtra("EXTRA_LOCAL_PUSH_INFO"));
    }

    /** Job parameters as the system hands them to the job, with the given extras. */
    private static JobParameters jobParameters(PersistableBundle extras) throws Exception {
        // Picks the declared constructor with the most parameters whose first is not a Parcel,
        // skipping no-argument and unparceling constructors, so no single signature is named.
        Constructor<?> widest = null;
        for (Constructor<?> c : JobParameters.class.getDeclaredConstructors()) {
            if (c.getParameterTypes().length > 0 && c.getParameterTypes()[0] != android.os.Parcel.class
                    && (widest == null || c.getParameterCount() > widest.getParameterCount())) {
                widest = c;
            }
        }
        Class<?>[] types = widest.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            // Each argument is filled by its type: ints get 12, booleans false, the
            // PersistableBundle the given extras, a Bundle an empty one, and every other type
            // null.
            args[i] = types[i] == int.class ? 12 : types[i] == boolean.class ? false
                    : types[i] == PersistableBundle.class ? extras : types[i] == Bundle.class ? new Bundle() : null;
        }
        widest.setAccessible(true);
        return (JobParameters) widest.newInstance(args);
    }

    @Test
    public void savedGamesJobRunsItsSyncUpToTheSignIn() throws Exception {
        AppHost.start();
        PersistableBundle extras = new PersistableBundle();
        extras.putString("extra_type", "type_settings");
        SavedGamesJobService service = Robolectric.buildService(SavedGamesJobService.class).create().get();
        // The sync runs on the main thread and ends on its own: no work stays pending.
        assertFalse(service.onStartJob(jobParameters(extras)));
        AppHost.idle(1000);
        // The sign-in stand-in answers signed out, so nothing is uploaded.
        assertFalse(com.ixvonix.lib.AuthManager.isLoggedIn(service));
    }

    /** For a signed-in user the job syncs the type: its upload's result reaches the job's handler, which counts it done. */
    @Test
    public void savedGamesJobOfASignedInUserEnds() throws Exception {
        AppHost.start();
        PersistableBundle extras = new PersistableBundle();
        extras.putString("extra_type", "type_achievement");
        SavedGamesJobService service = Robolectric.buildService(SavedGamesJobService.class).create().get();
        // signIn(true) comes before the job starts, and signIn(false) runs in the finally block
        // whatever the outcome.
        SettingsJobsTest.signIn(true);
        try {
            service.onStartJob(jobParameters(extras));
            // Integer.valueOf(0).equals reads a missing key, which gives null, as not done instead
            // of failing on unboxing; the wait ends when the count reaches 0.
            assertTrue("ended", AppHost.idleUntil(() -> Integer.valueOf(0).equals(com.ixvonix.lib.CloudSyncManager.pendingUploadCounts.get("type_achievement"))));
        } finally {
            SettingsJobsTest.signIn(false);
        }
    }
}
