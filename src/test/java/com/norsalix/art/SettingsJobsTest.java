/*
 * Robolectric tests drive the settings, log-in, sync, feedback and developer screens and check
 * what each control stores, starts or shows. Most tests reach their screen from the painting list
 * that AppHost.start opens, after discarding the intents that the start queued itself. The cloud
 * helpers post saves to, and read them back from, the URL in the painting.api.url system property,
 * so a test can set the cloud's state before a sync runs. Preferences such as prefLastSyncState,
 * static LiveData and the Firebase user outlive a single test within the process, so tests reset
 * the sync state where it matters, remove their observers, and sign out in a finally block after
 * every signIn(true).
 */
package com.norsalix.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.ixvonix.lib.ActivityClickListener;
import com.ixvonix.lib.CloudSyncManager;
import com.ixvonix.lib.DailyQuestController;
import com.ixvonix.lib.DataLoaderHolder;
import com.ixvonix.lib.LoginResultHandler;
import com.ixvonix.lib.Resource;
import com.ixvonix.lib.ScheduledTask;
import com.ixvonix.lib.SuccessListener;
import com.ixvonix.lib.MultiTaskHandler;
import com.ixvonix.lib.PaintingSyncCallback;
import com.ixvonix.lib.ProgressHolder;
import com.ixvonix.lib.SyncStateHolder;
import com.ixvonix.lib.SyncStatus;
import com.ixvonix.lib.LogoutDialogFragment;
import com.ixvonix.lib.RateUsDialogFragment;
import com.ixvonix.lib.MiscPrefs;
import com.ixvonix.lib.SkinThemeViewModel;
import com.ixvonix.lib.StreamWriter;
import com.ixvonix.lib.TaskListFragment;
import com.norsalix.art.activity.ChristmasPromotionStoreActivity;
import com.norsalix.art.activity.CrashListActivity;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.FeedbackActivity;
import com.norsalix.art.activity.HalloweenPromotionActivity;
import com.norsalix.art.activity.LogInActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.SaveGameDeviceInfo;
import com.norsalix.art.model.SaveGameDiamondData;
import com.bluelinelabs.logansquare.LoganSquare;
import com.norsalix.art.activity.PushTestActivity;
import com.norsalix.art.activity.QuestionnaireActivity;
import com.norsalix.art.activity.ResourceValidationActivity;
import com.norsalix.art.activity.SettingsActivity;
import com.norsalix.art.activity.UITestActivity;
import com.common.firebase.remoteconfig.validation.activity.AdmConfigSearchActivity;
import com.common.firebase.remoteconfig.validation.activity.FirebaseConfigActivity;
import com.common.firebase.remoteconfig.validation.model.FirebaseConfigItem;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.ixvonix.lib.AuthManager;
import com.ixvonix.lib.MyWorkFragment;
import com.smartcross.app.pushmsg.PushMsgManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * The settings, account and developer screens, reached from the app's start as the app opens them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingsJobsTest {

    /**
     * JUnit runs this once, before the first test of the class, so whatever AppHost.startServer
     * brings up is shared by every test below.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppHost.startServer();
    }

    /** The picture list, once the screens that the start opened on its own are set aside. */
    private static PaintingTaskListActivity startList() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        // Lets 500 ms of paused-looper work run, so the launches that the start posts are already
        // queued when the loop below drains them.
        AppHost.idle(500);
        // Each getNextStartedActivity call removes one queued intent from the shadow, so the loop
        // empties the queue and the body can stay empty. Later assertions on the next started
        // activity then see only intents that the test itself caused.
        while (Shadows.shadowOf(list).getNextStartedActivity() != null) {
            // a promotion the start opens over the list
        }
        return list;
    }

    /** My Work's settings button (ActivityClickListener kind 0) opens the settings screen. */
    private static SettingsActivity openSettings() throws Exception {
        PaintingTaskListActivity list = startList();
        // The listener is called directly with a null view rather than through a view click, so no
        // particular tab has to be open.
        new ActivityClickListener(list, 0).onClick(null);
        // Returns the settings screen that the click started, which is the object the settings
        // tests read fields from and click on.
        return AppHost.followTo(list, SettingsActivity.class);
    }

    /** Starts a screen that no control of this build opens, with the intent its caller builds. */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        PaintingTaskListActivity list = startList();
        // A given intent keeps its action and extras but is aimed at the screen through setClass.
        // Null gets a plain explicit intent, which is what every call in this class passes.
        list.startActivity(intent != null ? intent.setClass(list, screen) : new Intent(list, screen));
        return AppHost.followTo(list, screen);
    }

    private static DialogFragment shownDialog(FragmentActivity activity, String tag) {
        // In paused looper mode, show() commits its fragment transaction only when the looper
        // runs, so the idle must come before the lookup.
        AppHost.idle(300);
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // The checks short-circuit in order: the instanceof test guards the casts, and the null
        // check on getDialog guards isShowing. On failure the message carries the fragment's
        // toString, which reads "null" when no fragment has the tag.
        assertTrue(tag + " shown: " + fragment, fragment instanceof DialogFragment
                && ((DialogFragment) fragment).getDialog() != null && ((DialogFragment) fragment).getDialog().isShowing());
        return (DialogFragment) fragment;
    }

    @Test
    public void settingsShowsTheVersionAndItsSwitchesSaveTheirSettings() throws Exception {
        SettingsActivity settings = openSettings();
        AppHost.screenshot(settings, "sd-settings");
        // The version text is passed as the failure message, so a failing run shows the text that
        // was actually on screen.
        assertTrue(String.valueOf(settings.versionText.getText()), settings.versionText.getText().toString().contains("1.0"));
        settings.vibrationSwitch.performClick();
        // The read defaults to false, so a true result proves that the click wrote true.
        assertTrue(MiscPrefs.getBoolean2(settings, "prefFinishedVibration", false));
        settings.showCompleteSwitch.performClick();
        // The read here defaults to true, so a false result can only come from the click writing
        // false. The same reasoning applies to the auto-change-colour switch below.
        assertFalse(MiscPrefs.getBoolean2(settings, "prefShowCompleteInLibrary", true));
        settings.autoChangeColorSwitch.performClick();
        assertFalse(MiscPrefs.getBoolean2(settings, "prefAutoChangeColor", true));
    }

    @Test
    public void settingsRateUsMailsSupportForALowRatingAndRecordsTheAnswer() throws Exception {
        SettingsActivity settings = openSettings();
        settings.rateUsText.performClick();
        RateUsDialogFragment rateUs = (RateUsDialogFragment) shownDialog(settings, "rate_us");
        View sheet = rateUs.getDialog().getWindow().getDecorView();
        // The expected title is the rate-us string formatted with the app's name, built from the
        // same resources the dialog uses.
        assertEquals(settings.getString(R.string.rate_us_dialog_title, settings.getString(R.string.app_name)),
                ((TextView) sheet.findViewById(R.id.tv_title)).getText().toString());
        // Picks the lowest rating. The tips text changes to the "bad" description and only that
        // face stays selected.
        sheet.findViewById(R.id.iv_bad).performClick();
        assertEquals(settings.getString(R.string.rate_us_dialog_desc_bad), ((TextView) sheet.findViewById(R.id.tv_tips)).getText().toString());
        assertTrue(sheet.findViewById(R.id.iv_bad).isSelected());
        assertFalse(sheet.findViewById(R.id.iv_excellent).isSelected());
        sheet.findViewById(R.id.tv_submit).performClick();
        // With a low rating, submit starts a SENDTO intent whose data is a mailto URI to the
        // support address, instead of any store page.
        Intent mail = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + settings.getString(R.string.rate_us_support_email_address), mail.getDataString());
        // The answer is recorded as a global flag, not as a per-context preference, so it is read
        // without a context.
        assertTrue(MiscPrefs.getGlobalBoolean("prefRateUsDialogShowed", false));
        AppHost.idle(300);
        // After an idle the dialog fragment has been removed from its manager, so submitting
        // dismisses it.
        assertFalse(rateUs.isAdded());
    }

    @Test
    public void settingsHighlightDialogSavesThePickedPattern() throws Exception {
        SettingsActivity settings = openSettings();
        settings.highlightAreasText.performClick();
        DialogFragment highlight = shownDialog(settings, "highlight_settings");
        highlight.getDialog().getWindow().getDecorView().findViewById(R.id.highlight_area_grid_pink).performClick();
        // getInt2 takes the default (0) before the key, so 4 is the stored value for the pink grid
        // pattern.
        assertEquals(4, MiscPrefs.getInt2(settings, 0, "prefHighlightAreaPattern"));
    }

    @Test
    public void settingsLogOutAsksAndItsConfirmEndsTheLogOut() throws Exception {
        SettingsActivity settings = openSettings();
        settings.logOutText.performClick();
        LogoutDialogFragment logout = (LogoutDialogFragment) shownDialog(settings, "logout");
        // The confirm label is compared with a literal, so this assertion depends on the English
        // resources.
        assertEquals("Log out", logout.tvConfirm.getText().toString());
        logout.tvConfirm.performClick();
        // LOGGING_OUT is written at once when confirm is clicked, before any idling.
        assertEquals("LOGGING_OUT", MiscPrefs.getString2(settings, "prefLastSyncState"));
        AppHost.idle(1000);
        assertFalse(logout.isAdded());
        // The log-out's task ends with no one signed in: its completion puts the sync state back.
        assertTrue(AppHost.idleUntil(() -> "NONE".equals(MiscPrefs.getString2(settings, "prefLastSyncState"))));
    }

    @Test
    public void privacyPolicyDialogOfTheStartsPromotionRecordsTheAgreement() throws Exception {
        // Marks the install as new before the start, which is what leads the start to open the
        // Halloween promotion checked below.
        HalloweenPromotionActivity.Companion.setNewInstall(true);
        PaintingTaskListActivity list = AppHost.start();
        HalloweenPromotionActivity promotion = AppHost.followTo(list, HalloweenPromotionActivity.class);
        DialogFragment privacy = shownDialog(promotion, "privacy_policy_dialog");
        View root = privacy.getDialog().getWindow().getDecorView();
        assertTrue(((TextView) root.findViewById(R.id.tv_please_read_link)).getText().toString().contains("privacy policy"));
        // Before the tap the agreement flag reads false with a false default, so the true after
        // the tap comes from the yes button.
        assertFalse(MiscPrefs.getBoolean2(promotion, "prefPrivacyPolicyDialogAgreed", false));
        root.findViewById(R.id.tv_yes).performClick();
        assertTrue(MiscPrefs.getBoolean2(promotion, "prefPrivacyPolicyDialogAgreed", false));
        AppHost.idle(300);
        assertFalse(privacy.isAdded());
        // Once agreed, the promotion checks the account's device: signed out, that shows nothing.
        Robolectric.buildActivity(HalloweenPromotionActivity.class).setup();
        AppHost.idle(300);
        // ShadowToast gives null when no toast was shown, and null also passes assertNotEquals, so
        // this holds both with no toast and with a different toast.
        assertNotEquals(promotion.getString(R.string.log_in_on_different_device), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsClearCacheDeletesTheCachedFiles() throws Exception {
        SettingsActivity settings = openSettings();
        File dir = new File(StreamWriter.getCachePath(settings));
        // The cache folder may not exist yet in a fresh test environment, and the file could not
        // be created without it.
        dir.mkdirs();
        File cached = new File(dir, "sd-cached.bin");
        // Try-with-resources closes the stream, so the 2048 bytes are on disk before the clear is
        // tapped.
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        settings.clearCacheText.performClick();
        // Deletion is awaited by polling rather than checked straight after the click, so the test
        // also holds if the clear finishes on later looper turns.
        assertTrue("cache file deleted", AppHost.idleUntil(() -> !cached.exists()));
    }

    @Test
    public void feedbackListsItsOptionsAndMailsThePickedOnes() throws Exception {
        FeedbackActivity feedback = open(FeedbackActivity.class, null);
        // The idle lets the RecyclerView lay out its rows. Without it,
        // findViewHolderForAdapterPosition below could return null.
        AppHost.idle(300);
        AppHost.screenshot(feedback, "sd-feedback");
        // The adapter holds 8 options, and submit stays disabled until one of them is picked.
        assertEquals(8, feedback.optionAdapter.getItemCount());
        assertFalse(feedback.submitView.isEnabled());
        RecyclerView.ViewHolder row = feedback.optionList.findViewHolderForAdapterPosition(2);
        assertNotNull(row);
        ((com.ixvonix.lib.FeedbackViewHolder) row).titleView.performClick();
        assertTrue("submit enabled after a pick", feedback.submitView.isEnabled());
        feedback.submitView.performClick();
        Intent mail = Shadows.shadowOf(feedback).getNextStartedActivity();
        assertNotNull(mail);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // EXTRA_EMAIL is a String array, and the first recipient must be the activity's static
        // support address.
        assertEquals(FeedbackActivity.supportEmail, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The mail body is passed as the failure message and must contain the text of the picked
        // option.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT), mail.getStringExtra(Intent.EXTRA_TEXT)
                .contains(feedback.getString(R.string.feedback_too_many_ads)));
    }

    /** A signed-in user as a completed sign-in leaves one in Firebase Auth (the stand-in signs no one in). */
    static void signIn(boolean in) {
        // True installs an anonymous FirebaseUser with a fixed uid and display name and no photo,
        // and false assigns null. Every signed-in test calls this again with false in its finally
        // block.
        FirebaseAuth.getInstance().f = !in ? null : new FirebaseUser() {
            @Override public String getUid() { return "sd-user"; }
            @Override public String getDisplayName() { return "Sd User"; }
            @Override public android.net.Uri getPhotoUrl() { return null; }
            @Override public com.google.firebase.FirebaseApp O0() { return null; }
        };
    }

    /** The sign-in's completion (Firebase's listener, MultiTaskHandler kind 0) runs My Works' sync, which ends once. */
    @Test
    public void aCompletedSignInReachesTheSyncWhichEndsOnce() throws Exception {
        PaintingTaskListActivity list = startList();
        MyWorkFragment works = (MyWorkFragment) ListJobsTest.openTab(list, "My Works");
        List<String> states = new ArrayList<>();
        // Records the state string of every SyncStatus the state LiveData emits, in order.
        androidx.lifecycle.Observer<Object> record = v -> states.add(((SyncStatus) v).state);
        // syncStateLiveData holds a SyncStateHolder, and the MutableLiveData inside that holder is
        // what carries each SyncStatus.
        androidx.lifecycle.MutableLiveData<Object> state = ((SyncStateHolder) CloudSyncManager.syncStateLiveData.getValue()).liveData;
        state.observeForever(record);
        // observeForever delivers the current value at once if the LiveData already has one, so
        // clearing here leaves only the states this sync produces.
        states.clear();
        // The syncing panel's text at each progress value.
        List<String> shown = new ArrayList<>();
        // Captures the panel's description text each time the progress LiveData changes, so the
        // formatted text at 20 can be found afterwards.
        androidx.lifecycle.Observer<Object> progress = v -> shown.add(works.tvSyncingDescription.getText().toString());
        ((ProgressHolder) CloudSyncManager.syncProgressLiveData.getValue()).liveData.observeForever(progress);
        signIn(true);
        try {
            // Tasks.forResult(null) is an already-successful Task, so onComplete runs as if the
            // sign-in had just finished. The callback gets the My Works fragment, the list and the
            // value 2.
            new MultiTaskHandler(0, list, new PaintingSyncCallback(works, list, 2)).onComplete(Tasks.forResult(null));
            // Waiting for either terminal state stops the wait on failure too, while the exact
            // assertions below still demand success.
            assertTrue("sync ended: " + states, AppHost.idleUntil(() -> states.contains("SYNCED") || states.contains("FAILED")));
            // The extra two seconds give any second terminal state time to arrive, so the size
            // check can catch a sync that ends twice.
            AppHost.idle(2000);
            assertEquals("SYNCING", states.get(0));
            // Exactly two states are expected: SYNCING, then SYNCED. A repeated or extra state
            // fails the test and prints the whole list.
            assertEquals(states.toString(), 2, states.size());
            assertEquals("SYNCED", states.get(1));
            assertEquals(100, ((ProgressHolder) CloudSyncManager.syncProgressLiveData.getValue()).liveData.getValue());
            assertEquals(View.VISIBLE, works.clLogInSynced.getVisibility());
            // log_in_syncing formatted with 20 must match one of the recorded panel texts, so the
            // panel showed the text for that progress value.
            assertTrue(shown.toString(), shown.contains(list.getString(R.string.log_in_syncing, 20)));
        } finally {
            ((ProgressHolder) CloudSyncManager.syncProgressLiveData.getValue()).liveData.removeObserver(progress);
            state.removeObserver(record);
            signIn(false);
        }
    }

    /** Posts a save (its object, or its JSON text) into the cloud (the server stand-in) as a device's upload posts it. */
    private static void cloudSave(String type, Object data) throws Exception {
        // Builds the address as the painting.api.url property followed by "save/" and the type
        // name, the same path cloudSaveOf reads.
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("painting.api.url") + "save/" + type).openConnection();
        // Turning on output makes HttpURLConnection send a POST instead of a GET.
        post.setDoOutput(true);
        try (java.io.OutputStream out = post.getOutputStream()) {
            // The body is a single form field, json, URL-encoded. A String is sent as it is, which
            // lets a test post JSON that does not parse. Any other object is first serialized with
            // LoganSquare.
            out.write(("json=" + java.net.URLEncoder.encode(data instanceof String ? (String) data : LoganSquare.serialize(data), "UTF-8")).getBytes("UTF-8"));
        }
        // getResponseCode sends the request and waits for the answer, so the save is stored before
        // the helper returns.
        assertEquals(200, post.getResponseCode());
    }

    /** The cloud's save of the type, as the server stand-in answers it. */
    private static String cloudSaveOf(String type) throws Exception {
        // A GET on the same path. The whole reply is read as UTF-8 text, and the stream closes
        // through try-with-resources.
        try (java.io.InputStream in = new java.net.URL(System.getProperty("painting.api.url") + "save/" + type).openStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    /** The data (JSON) of the cloud's save of the type. */
    private static String cloudDataOf(String type) {
        try {
            // The reply is a JSON object whose result.json field holds the save's data as a
            // string.
            return new org.json.JSONObject(cloudSaveOf(type)).getJSONObject("result").getString("json");
        } catch (Exception e) {
            // The method declares no checked exception, so idleUntil conditions can call it. A
            // missing field or unreadable reply fails the test as an AssertionError.
            throw new AssertionError(e);
        }
    }

    /** Signed in, with the cloud's save this device's, the developer menu's new install channel reaches the cloud's save of the shared preferences. */
    @Test
    public void aSignedInUsersNewInstallChannelReachesTheCloudsSave() throws Exception {
        signIn(true);
        try {
            // Records this device's id as the cloud save's device before the developer screen
            // opens, so the save counts as this device's.
            cloudSave("type_device_info", new SaveGameDeviceInfo(CloudSyncManager.getOrCreateDeviceId(RuntimeEnvironment.getApplication()), System.currentTimeMillis()));
            DeveloperActivity developer = open(DeveloperActivity.class, null);
            AppHost.idle(1000);
            // Before the selection the uploaded preferences must not yet hold google as the
            // install channel.
            assertFalse(cloudDataOf("type_shared_preference").contains("\"sp_install_channel\":\"google\""));
            // The test expects spinner position 2 to set the google channel, and waits for the
            // preference upload to reach the cloud.
            developer.spinnerTestChannel.setSelection(2);
            assertTrue(AppHost.idleUntil(() -> cloudDataOf("type_shared_preference").contains("\"sp_install_channel\":\"google\"")));
        } finally {
            signIn(false);
        }
    }

    /** Another device took the save: its id and its 137 diamonds are in the cloud. */
    private static void anotherDeviceTookTheSave() throws Exception {
        // The device info names another device id, so the cloud's save no longer belongs to this
        // install.
        cloudSave("type_device_info", new SaveGameDeviceInfo("sd-other-device", System.currentTimeMillis()));
        // The diamond save carries 137 diamonds. The tests that use this helper check for 137
        // after syncing.
        cloudSave("type_diamond", new SaveGameDiamondData(137, 1L, 0L));
    }

    /** A second device's sign-in from My Works syncs the cloud's save: its diamonds come over and the save is this device's now. */
    @Test
    public void aSecondDevicesSignInSyncsTheCloudsSave() throws Exception {
        anotherDeviceTookTheSave();
        PaintingTaskListActivity list = startList();
        MyWorkFragment works = (MyWorkFragment) ListJobsTest.openTab(list, "My Works");
        signIn(true);
        try {
            new MultiTaskHandler(0, list, new PaintingSyncCallback(works, list, 2)).onComplete(Tasks.forResult(null));
            // Waits for either terminal sync state in the preferences, then the next line requires
            // success.
            assertTrue(AppHost.idleUntil(() -> java.util.Arrays.asList("SYNCED", "FAILED").contains(MiscPrefs.getString2(list, "prefLastSyncState"))));
            assertEquals("SYNCED", MiscPrefs.getString2(list, "prefLastSyncState"));
            // 137 is the count that anotherDeviceTookTheSave posted, so it shows that the cloud's
            // diamonds replaced the local count.
            assertEquals(137, MiscPrefs.getInt2(list, 0, "prefDiamondCount"));
            // The device info in the cloud now holds this device's id, so the sync took the save
            // over.
            assertTrue(cloudSaveOf("type_device_info").contains(CloudSyncManager.getOrCreateDeviceId(list)));
        } finally {
            signIn(false);
        }
    }

    /** A cloud save that this device can't read (cut off) stays as it is: the sign-in's sync doesn't put this device's data in its place. */
    @Test
    public void aSignInsSyncLeavesACloudSaveItCantRead() throws Exception {
        // The JSON lacks its closing brace, so no reader can parse it. It is posted raw because it
        // is a String.
        cloudSave("type_diamond", "{\"diamond_count\":137");
        PaintingTaskListActivity list = startList();
        MyWorkFragment works = (MyWorkFragment) ListJobsTest.openTab(list, "My Works");
        // Resets the sync state that an earlier test may have left in the process, so this sign-in
        // starts from NONE.
        CloudSyncManager.setLastSyncState(list, "NONE");
        signIn(true);
        try {
            new MultiTaskHandler(0, list, new PaintingSyncCallback(works, list, 2)).onComplete(Tasks.forResult(null));
            assertTrue(AppHost.idleUntil(() -> java.util.Arrays.asList("SYNCED", "FAILED").contains(MiscPrefs.getString2(list, "prefLastSyncState"))));
            AppHost.idle(2000);
            // The cloud data is still the exact cut-off text, so the sync did not upload local
            // data over it.
            assertEquals("{\"diamond_count\":137", cloudDataOf("type_diamond"));
        } finally {
            // Replaces the cut-off save with an empty one even when the test fails, so later tests
            // do not start from unreadable data.
            cloudSave("type_diamond", "");
            signIn(false);
        }
    }

    /** The daily page's sign-in (LoginResultHandler) on a second device syncs the cloud's save too. */
    @Test
    public void theDailyPagesSignInOnASecondDeviceSyncsTheCloudsSave() throws Exception {
        anotherDeviceTookTheSave();
        PaintingTaskListActivity list = startList();
        DailyQuestController page = ListJobsTest.openBonusTab(list);
        signIn(true);
        try {
            // Calls the daily page's log-in completion directly, with the page, the list and the
            // value 1, as if a sign-in had just succeeded there.
            new LoginResultHandler(page, list, 1).onLogIn();
            // Each wait polls separately, because the diamond count can change before the sync
            // state becomes SYNCED.
            assertTrue(AppHost.idleUntil(() -> MiscPrefs.getInt2(list, 0, "prefDiamondCount") == 137));
            assertTrue(AppHost.idleUntil(() -> "SYNCED".equals(MiscPrefs.getString2(list, "prefLastSyncState"))));
        } finally {
            signIn(false);
        }
    }

    /**
     * After another device took the save, this device's next screen check (the promotion screen's)
     * shows the "logged in on another device" dialog; its "Log in again" syncs the cloud's save here.
     */
    @Test
    public void aScreenCheckAfterAnotherDeviceTookTheSaveShowsTheDialogWhoseLogInAgainSyncsHere() throws Exception {
        anotherDeviceTookTheSave();
        PaintingTaskListActivity list = startList();
        // This install has not synced (an earlier test's sync leaves its state in the process), so
        // the list's own check (ScheduledTask kind 1, on each banner turn) stays out.
        CloudSyncManager.setLastSyncState(list, "NONE");
        signIn(true);
        try {
            // The agreement is stored before the promotion opens, so it goes straight to its
            // account check instead of showing the privacy dialog.
            MiscPrefs.putBoolean(list, "prefPrivacyPolicyDialogAgreed", true);
            list.startActivity(new Intent(list, HalloweenPromotionActivity.class));
            HalloweenPromotionActivity promotion = AppHost.followTo(list, HalloweenPromotionActivity.class);
            // The dialog only appears after the check reads the cloud's device info, so the test
            // polls for the fragment before asserting on it.
            assertTrue(AppHost.idleUntil(() -> promotion.getSupportFragmentManager().findFragmentByTag("log_in_on_different_device") != null));
            View dialog = shownDialog(promotion, "log_in_on_different_device").getDialog().getWindow().getDecorView();
            ListJobsTest.screenshot(promotion, dialog, "sd-log-in-on-different-device");
            // AppHost.texts collects the dialog's texts, and one of them must be the full "logged
            // in on a different device" string.
            assertTrue(AppHost.texts(dialog).contains(promotion.getString(R.string.log_in_on_different_device)));
            // Log in again starts a sync that brings over the 137 diamonds and writes this
            // device's id back to the cloud.
            dialog.findViewById(R.id.tv_log_in_again).performClick();
            assertTrue(AppHost.idleUntil(() -> MiscPrefs.getInt2(list, 0, "prefDiamondCount") == 137));
            assertTrue(cloudSaveOf("type_device_info").contains(CloudSyncManager.getOrCreateDeviceId(list)));
            // After logging in again the dialog fragment is gone from the promotion's manager.
            assertNull(promotion.getSupportFragmentManager().findFragmentByTag("log_in_on_different_device"));
        } finally {
            signIn(false);
        }
    }

    /** The list's periodic check (its timer's task) finds that another device took the save: the dialog shows, and "Log in later" logs out. */
    @Test
    public void theListsPeriodicCheckShowsTheDialogWhoseLogInLaterLogsOut() throws Exception {
        anotherDeviceTookTheSave();
        PaintingTaskListActivity list = startList();
        signIn(true);
        try {
            // SYNCED is what lets the list's check run. The tests above set NONE to keep it out.
            CloudSyncManager.setLastSyncState(list, "SYNCED");
            // Runs the timer's task once, directly on the test thread, instead of waiting for the
            // timer.
            new ScheduledTask(list, 1).run();
            assertTrue(AppHost.idleUntil(() -> list.getSupportFragmentManager().findFragmentByTag("log_in_on_different_device") != null));
            // The dialog's own view lookup finds the "Log in later" button, and clicking it starts
            // the log-out.
            shownDialog(list, "log_in_on_different_device").getDialog().findViewById(R.id.tv_log_in_later).performClick();
            // The log-out ends with the sync state back at NONE and AuthManager reporting no one
            // logged in.
            assertTrue(AppHost.idleUntil(() -> "NONE".equals(MiscPrefs.getString2(list, "prefLastSyncState"))));
            assertFalse(AuthManager.isLoggedIn(list));
        } finally {
            signIn(false);
        }
    }

    /** An achievements sync (one save type's sync, as the full sync runs it) reloads the achievements, raising nothing. */
    @Test
    public void anAchievementsSyncReloadsTheAchievements() throws Exception {
        PaintingTaskListActivity list = startList();
        // The loader's LiveData is used raw, so its value is cast to Resource when it is checked.
        androidx.lifecycle.MutableLiveData achievements = DataLoaderHolder.loader.getValue().liveData;
        // Clearing the value first means a non-null value later can only come from the reload.
        achievements.setValue(null);
        List<String> outcome = new ArrayList<>();
        // This install has not synced (an earlier test's sync leaves its state in the process), so
        // the list's own check (ScheduledTask kind 1) stays out and leaves no dialog showing.
        CloudSyncManager.setLastSyncState(list, "NONE");
        signIn(true);
        try {
            // Syncs only the achievement save type, passing the two flag values the full sync is
            // described as using. Each callback appends one entry to outcome.
            CloudSyncManager.syncByType(list, new SuccessListener() {
                @Override public void onError(Throwable error) { outcome.add("failed: " + error); }
                @Override public void onSuccess() { outcome.add("synced"); }
            }, "type_achievement", false, true);
            // Waits until either callback has run, then requires exactly one success and no error.
            assertTrue(AppHost.idleUntil(() -> !outcome.isEmpty()));
            assertEquals("[synced]", outcome.toString());
            // The reload must leave a Resource in the success state. Its string form is the
            // failure message.
            assertTrue(String.valueOf(achievements.getValue()), AppHost.idleUntil(() -> achievements.getValue() != null
                    && ((Resource) achievements.getValue()).isSuccess()));
        } finally {
            signIn(false);
        }
    }

    @Test
    public void logOutHidesTheSettingsLogOutRowAtOnce() throws Exception {
        signIn(true);
        try {
            SettingsActivity settings = openSettings();
            // Signed in, so the settings screen shows the log-out row when it opens.
            assertEquals(View.VISIBLE, settings.logOutText.getVisibility());
            settings.logOutText.performClick();
            shownDialog(settings, "logout").getDialog().findViewById(R.id.tv_confirm).performClick();
            // Polls until the row is GONE, so the row must hide after the confirm without the
            // screen being reopened.
            assertTrue("row hidden", AppHost.idleUntil(() -> settings.logOutText.getVisibility() == View.GONE));
            assertFalse(AuthManager.isLoggedIn(settings));
        } finally {
            signIn(false);
        }
    }

    @Test
    public void sevenTapsOnTheVersionOpenTheDeveloperToolsBehindTheirPassword() throws Exception {
        SettingsActivity settings = openSettings();
        // Six taps are not enough: no activity has been started after them.
        for (int i = 0; i < 6; i++) {
            settings.versionText.performClick();
        }
        assertNull(Shadows.shadowOf(settings).getNextStartedActivity());
        // The seventh tap starts the developer screen, which opens with its password panel
        // visible.
        settings.versionText.performClick();
        DeveloperActivity developer = AppHost.followTo(settings, DeveloperActivity.class);
        assertEquals(View.VISIBLE, developer.clPassword.getVisibility());
    }

    @Test
    public void logInOpensFromMyWorksAccountImageForItsResultAndItsCloseButtonEndsIt() throws Exception {
        PaintingTaskListActivity list = startList();
        MyWorkFragment works = (MyWorkFragment) ListJobsTest.openTab(list, "My Works");
        works.ivAccountImage.performClick();
        // An intent started for a result is what the log-in screen needs in order to hand its
        // outcome back to the list.
        ShadowActivity.IntentForResult started = Shadows.shadowOf(list).getNextStartedActivityForResult();
        assertEquals(LogInActivity.class.getName(), started.intent.getComponent().getClassName());
        // Only startActivityForResult with a non-negative request code records a code here.
        assertTrue("for a result: " + started.requestCode, started.requestCode >= 0);
        LogInActivity logIn = AppHost.followTo(list, LogInActivity.class);
        AppHost.screenshot(logIn, "sd-log-in");
        logIn.ivClose.performClick();
        // The close button finishes the log-in screen.
        assertTrue(logIn.isFinishing());
    }

    /**
     * My Works' log in (for request 9002) opens the log-in screen, whose button starts the Google
     * sign-in for 9002. The sign-in answers failure here (no Play services); the screen hands it
     * back to My Works, which stays signed out.
     */
    @Test
    public void logInFromMyWorksStartsTheGoogleSignInWhoseFailureLeavesMyWorksSignedOut() throws Exception {
        PaintingTaskListActivity list = startList();
        MyWorkFragment works = (MyWorkFragment) ListJobsTest.openTab(list, "My Works");
        // Signed out, the not-logged-in block is visible and the syncing block is INVISIBLE, so it
        // still takes up its space.
        assertEquals(View.VISIBLE, works.llNotLogIn.getVisibility());
        assertEquals(View.INVISIBLE, works.llLogInSyncing.getVisibility());
        works.tvLogInButton.performClick();
        Intent toLogIn = AppHost.nextIntent(list);
        // The log-in screen is built from the exact intent the list started, so it receives the
        // caller's extras.
        LogInActivity logIn = Robolectric.buildActivity(LogInActivity.class, toLogIn).setup().get();
        logIn.tvLogIn.performClick();
        ShadowActivity.IntentForResult signIn = Shadows.shadowOf(logIn).getNextStartedActivityForResult();
        // The Google sign-in is started for request 9002 and is aimed at the sign-in hub activity.
        assertEquals(9002, signIn.requestCode);
        assertEquals(SignInHubActivity.class.getName(), signIn.intent.getComponent().getClassName());
        // Running the hub activity itself gives its answer in this environment, which is
        // RESULT_CANCELED.
        ShadowActivity hub = Shadows.shadowOf(Robolectric.buildActivity(SignInHubActivity.class, signIn.intent).setup().get());
        assertEquals(Activity.RESULT_CANCELED, hub.getResultCode());
        // Hands the hub's code and intent to the log-in screen as its activity result, and the
        // log-in screen finishes.
        Shadows.shadowOf(logIn).receiveResult(signIn.intent, hub.getResultCode(), hub.getResultIntent());
        assertTrue(logIn.isFinishing());
        // The list gets the log-in screen's own result through the same intent it started, so the
        // result is matched to that request.
        Shadows.shadowOf(list).receiveResult(toLogIn, Shadows.shadowOf(logIn).getResultCode(), Shadows.shadowOf(logIn).getResultIntent());
        AppHost.idle(500);
        assertFalse(AuthManager.isLoggedIn(list));
        // After the failure My Works still shows the not-logged-in block.
        assertEquals(View.VISIBLE, works.llNotLogIn.getVisibility());
    }

    @Test
    public void questionnaireLinkOfTheLibraryOpensInItsOwnScreen() throws Exception {
        PaintingTaskListActivity list = startList();
        // The library tab's fragment is found through its tab tag, so the link is opened from the
        // library itself.
        TaskListFragment library = (TaskListFragment) list.getSupportFragmentManager().findFragmentByTag("tab_TAB_INFO_IMAGE_LIBRARY");
        String url = "https://docs.google.com/forms/d/sd-questionnaire";
        TaskListFragment.Companion.openLink(library, url);
        QuestionnaireActivity questionnaire = AppHost.followTo(list, QuestionnaireActivity.class);
        // Takes the first WebView under the questionnaire's decor view, and the shadow reports the
        // last URL it loaded.
        WebView web = AppHost.find(questionnaire.getWindow().getDecorView(), WebView.class, v -> true).get(0);
        assertEquals(url, Shadows.shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void developerMenuKeepsItsPasswordAndOpensItsScreens() throws Exception {
        DeveloperActivity developer = open(DeveloperActivity.class, null);
        AppHost.screenshot(developer, "sd-developer");
        developer.etPassword.setText("guess");
        developer.tvEnterPassword.performClick();
        // A wrong password clears the field, keeps the password panel showing and leaves the
        // static verified flag false.
        assertEquals("", developer.etPassword.getText().toString());
        assertEquals(View.VISIBLE, developer.clPassword.getVisibility());
        assertFalse(DeveloperActivity.passwordVerified);

        // The menu's entries start their screens even though the password was never verified.
        developer.findViewById(R.id.tv_crash_list).performClick();
        assertEquals(CrashListActivity.class.getName(), Shadows.shadowOf(developer).getNextStartedActivity().getComponent().getClassName());
        developer.findViewById(R.id.tv_push_test).performClick();
        // The push-test and UI-test intents are checked after an idle, while the crash list's
        // intent is checked at once.
        AppHost.idle(300);
        assertEquals(PushTestActivity.class.getName(), Shadows.shadowOf(developer).getNextStartedActivity().getComponent().getClassName());
        developer.findViewById(R.id.tv_ui_test).performClick();
        AppHost.idle(300);
        Activity uiTest = AppHost.followTo(developer, UITestActivity.class);
        AppHost.screenshot(uiTest, "sd-ui-test");
        developer.tvShowFirebase.performClick();
        AppHost.followTo(developer, FirebaseConfigActivity.class);
    }

    @Test
    public void crashListShowsTheStoredCrashFiles() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getFilesDir(), "crash");
        // The crash files are placed in a crash folder under the app's files dir, which the crash
        // list reads.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "crash-1.txt"))) {
            out.write("java.lang.IllegalStateException: sd".getBytes());
        }
        // The second crash file is empty, but it still counts as a row.
        new File(dir, "crash-2.txt").createNewFile();
        DeveloperActivity developer = open(DeveloperActivity.class, null);
        developer.findViewById(R.id.tv_crash_list).performClick();
        CrashListActivity crashes = AppHost.followTo(developer, CrashListActivity.class);
        RecyclerView list = AppHost.find(crashes.getWindow().getDecorView(), RecyclerView.class, v -> true).get(0);
        // Polls until the list's texts number exactly two, one per crash file.
        assertTrue("crash rows shown", AppHost.idleUntil(() -> AppHost.texts(list).size() == 2));
        AppHost.screenshot(crashes, "sd-crash-list");
        AppHost.find(list, TextView.class, v -> v.getText().toString().equals("crash-1.txt")).get(0).performClick();
        AppHost.idle(300);
        // The started intent carries the send intent under EXTRA_INTENT, as a chooser intent does,
        // so the share reads that inner intent.
        Intent sent = AppHost.nextIntent(crashes).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The shared text is the whole content of crash-1.txt.
        assertEquals("java.lang.IllegalStateException: sd", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void pushTestPostsATestPush() throws Exception {
        DeveloperActivity developer = open(DeveloperActivity.class, null);
        developer.findViewById(R.id.tv_push_test).performClick();
        AppHost.idle(300);
        PushTestActivity push = AppHost.followTo(developer, PushTestActivity.class);
        // Buttons are found by their visible label, so these lookups depend on the English labels.
        Button first = AppHost.find(push.getWindow().getDecorView(), Button.class, b -> b.getText().toString().equals("Test push 1")).get(0);
        first.performClick();
        NotificationManager manager = (NotificationManager) push.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification posted with id 1001 has the title "Test push 1". "android.title" is the
        // key Notification.EXTRA_TITLE names.
        assertEquals("Test push 1", Shadows.shadowOf(manager).getNotification(1001).extras.getString("android.title"));
        AppHost.find(push.getWindow().getDecorView(), Button.class, b -> b.getText().toString().equals("Send push response again")).get(0).performClick();
        // The last entry of PushMsgManager's recorded actions is the response just sent again: an
        // action name with a Bundle of extras.
        android.util.Pair<String, android.os.Bundle> sent = PushMsgManager.actions.get(PushMsgManager.actions.size() - 1);
        assertEquals("action_reg_msg", sent.first);
        assertEquals("test1 PushTypeAllUser", sent.second.getString("msg"));
    }

    @Test
    public void remoteConfigSearchListsTheKeysOfTheClickedConfig() throws Exception {
        DeveloperActivity developer = open(DeveloperActivity.class, null);
        developer.tvShowFirebase.performClick();
        FirebaseConfigActivity config = AppHost.followTo(developer, FirebaseConfigActivity.class);
        // A config's row opens the search with its key; typing searches again.
        ListView rows = AppHost.find(config.getWindow().getDecorView(), ListView.class, v -> true).get(0);
        int row = 0;
        // Steps through the adapter's items until one equals splash_ad_type, so row ends as that
        // item's position.
        while (!rows.getAdapter().getItem(row).equals("splash_ad_type")) {
            row++;
        }
        // Clicks the row with no view, passing the position as both position and id.
        rows.performItemClick(null, row, row);
        AdmConfigSearchActivity search = AppHost.followTo(config, AdmConfigSearchActivity.class);
        AppHost.idle(500);
        // The search opens already filtered to the clicked row's key.
        assertEquals("[splash_ad_type]", searchedKeys(search).toString());
        AppHost.find(search.getWindow().getDecorView(), EditText.class, v -> true).get(0).setText("rate_us");
        AppHost.idle(500);
        AppHost.screenshot(search, "sd-config-search");
        // Typing rate_us leaves two keys, in the adapter's order.
        assertEquals("[rate_us_dialog_enable, rate_us_finish_count]", searchedKeys(search).toString());
    }

    private static List<String> searchedKeys(AdmConfigSearchActivity search) {
        // Collects the keys of the search adapter's current list, in that list's order.
        List<String> keys = new ArrayList<>();
        for (FirebaseConfigItem item : search.getAdapter().getCurrentList()) {
            keys.add(item.getKey());
        }
        return keys;
    }

    @Test
    public void paintingThatDoesNotLoadShowsTheNetworkErrorDialogWhoseCancelLeaves() throws Exception {
        PaintingTaskListActivity list = startList();
        // The id names no picture, so loading fails and the screen's wait runs out.
        PaintingTaskBrief missing = new PaintingTaskBrief("sd_no_such_picture");
        // The intent is built with the activity's own factory, passing the picture and the source
        // "library".
        list.startActivity(PaintingTaskActivity.newIntent(list, missing, "library"));
        PaintingTaskActivity painting = AppHost.followTo(list, PaintingTaskActivity.class);
        // The screen waits 15 s for the picture, then offers to try again.
        assertTrue("error dialog shown", AppHost.idleUntil(() -> {
            Fragment shown = painting.getSupportFragmentManager().findFragmentByTag("network_error_dialog");
            // The fragment alone is not enough: its dialog must exist as well before the test
            // reads views from it.
            return shown instanceof DialogFragment && ((DialogFragment) shown).getDialog() != null;
        }));
        DialogFragment error = (DialogFragment) painting.getSupportFragmentManager().findFragmentByTag("network_error_dialog");
        View root = error.getDialog().getWindow().getDecorView();
        // The title is compared with a literal, so it depends on the English resources.
        assertEquals("Network error", ((TextView) root.findViewById(R.id.tv_title)).getText().toString());
        root.findViewById(R.id.iv_cancel).performClick();
        // Cancelling the error dialog finishes the painting screen.
        assertTrue(painting.isFinishing());
    }

    @Test
    public void uiTestScreenSavesItsSwitchesAndUnlocksAllThemes() throws Exception {
        DeveloperActivity developer = open(DeveloperActivity.class, null);
        developer.findViewById(R.id.tv_ui_test).performClick();
        UITestActivity uiTest = AppHost.followTo(developer, UITestActivity.class);
        View root = uiTest.getWindow().getDecorView();
        AppHost.find(root, SwitchCompat.class, v -> v.getText().toString().equals("Show recommend list")).get(0).performClick();
        // The switch writes true under prefShowRecommendList and shows a restart toast.
        assertTrue(MiscPrefs.getBoolean2(uiTest, "prefShowRecommendList", false));
        assertEquals("Please restart the APP", ShadowToast.getTextOfLatestToast());
        AppHost.find(root, Button.class, v -> v.getText().toString().equals("Unlock all themes")).get(0).performClick();
        // After unlocking, the loaded theme data has a positive count.
        assertTrue(SkinThemeViewModel.load(uiTest).count > 0);
    }

    @Test
    public void uiTestScreenOpensThePuzzleEventOfItsKey() throws Exception {
        DeveloperActivity developer = open(DeveloperActivity.class, null);
        developer.findViewById(R.id.tv_ui_test).performClick();
        UITestActivity uiTest = AppHost.followTo(developer, UITestActivity.class);
        // The key typed into the event-id field decides which puzzle event the button opens.
        uiTest.puzzleEventId.setText("snow_puzzle");
        AppHost.find(uiTest.getWindow().getDecorView(), Button.class, v -> v.getText().toString().equals("Open puzzle event")).get(0).performClick();
        AppHost.followTo(uiTest, com.norsalix.art.activity.PuzzleEventActivity.class);
    }

    @Test
    public void settingsRowsOpenTheMailThePoliciesAndTheStore() throws Exception {
        SettingsActivity settings = openSettings();
        settings.contactUsText.performClick();
        Intent mail = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The contact mail is a SENDTO intent whose subject is the app's name.
        assertEquals(settings.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        settings.privatePolicyText.performClick();
        // The privacy and terms rows each start an intent whose data ends with the page's file
        // name.
        assertTrue(Shadows.shadowOf(settings).getNextStartedActivity().getDataString().endsWith("privacy.html"));
        settings.termsText.performClick();
        assertTrue(Shadows.shadowOf(settings).getNextStartedActivity().getDataString().endsWith("terms.html"));
        // The store answers unpaid, so the remove-ads row shows and opens it.
        assertEquals(View.VISIBLE, settings.removeAdsText.getVisibility());
        // The remove-ads row opens the Christmas promotion store.
        settings.removeAdsText.performClick();
        AppHost.followTo(settings, ChristmasPromotionStoreActivity.class);
    }

    @Test
    public void resourceValidationChecksTheServersPicturesAndReportsThem() throws Exception {
        // The host's storage: Robolectric reports no free space unless told.
        org.robolectric.shadows.ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 1 << 20, 1 << 19, 1 << 19);
        ResourceValidationActivity validation = open(ResourceValidationActivity.class, null);
        View root = validation.getWindow().getDecorView();
        // Polls until exactly one TextView contains "Done:", which marks the end of the run.
        assertTrue("validation done", AppHost.idleUntil(() -> AppHost.find(root, TextView.class,
                v -> v.getText().toString().contains("Done:")).size() == 1));
        AppHost.screenshot(validation, "rv-resource-validation");
        String shown = AppHost.find(root, TextView.class, v -> v.getText().toString().contains("Done:")).get(0).getText().toString();
        // The summary text must name both pictures as passes.
        assertTrue(shown, shown.contains("PASS stand_in_heart Heart") && shown.contains("PASS stand_in_square Square"));
        // All four checks pass, with no failure, timeout or skip.
        assertTrue(shown, shown.contains("Done: 4 pass, 0 fail, 0 timeout, 0 skip"));
        // The report file exists once the run is done.
        assertTrue(validation.getReportFile().exists());
    }
}
