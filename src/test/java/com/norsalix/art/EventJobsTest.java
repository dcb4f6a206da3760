/*
 * Robolectric tests that start the app through AppHost, move from the list activity to one event,
 * promotion, reward or store screen, and check what that screen shows and what its taps do. Most
 * tests begin with AppHost.start(), follow a started activity with AppHost.followTo, and let
 * queued work run with AppHost.idle or AppHost.idleUntil before asserting. Several tests change
 * shared static switches (DebugFlag.enabled, RemoteFlags,
 * BasePromotionActivity.isHalloweenStoreRedirection, the remote-config defaults) or write rows to
 * the shared Room database, and most of them undo that in a finally block so later tests start
 * from the earlier state. The main looper runs in paused mode, so posted work runs only when a
 * test idles it.
 */
package com.norsalix.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.util.DBUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixvonix.lib.ActivityClickListener;
import com.ixvonix.lib.AdCallback;
import com.ixvonix.lib.AdWrapper;
import com.ixvonix.lib.AdRemoteConfig;
import com.ixvonix.lib.AppUtils;
import com.ixvonix.lib.BadgeInfo;
import com.ixvonix.lib.BadgeInfoDao;
import com.ixvonix.lib.DatabaseProvider;
import com.ixvonix.lib.DebugFlag;
import com.ixvonix.lib.ModalActionHandler;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.ContextClickListener;
import com.ixvonix.lib.DailyBadgeFragment;
import com.ixvonix.lib.EventPageFragment;
import com.ixvonix.lib.MiscPrefs;
import com.ixvonix.lib.PageTab;
import com.ixvonix.lib.PremiumUnlocker;
import com.ixvonix.lib.ProductDetail;
import com.ixvonix.lib.RoomQueryFunction;
import com.ixvonix.lib.SaveIabPurchasesJob;
import com.ixvonix.lib.RemoteFlags;
import com.ixvonix.lib.HintRewardDialog;
import com.ixvonix.lib.HintRewardState;
import com.norsalix.art.activity.AddWidgetActivity;
import com.norsalix.art.activity.BadgeEventActivity;
import com.norsalix.art.activity.CardEventActivity;
import com.norsalix.art.activity.PuzzleEventActivity;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.EventState;
import com.norsalix.art.model.EventType;
import com.norsalix.art.activity.BadgeQuestActivity;
import com.norsalix.art.activity.BasePromotionActivity;
import com.norsalix.art.activity.ChristmasPromotionActivity;
import com.norsalix.art.activity.ChristmasPromotionStoreActivity;
import com.norsalix.art.activity.CoinBonusActivity;
import com.norsalix.art.activity.DiamondRewardFinishActivity;
import com.norsalix.art.activity.EventReportActivity;
import com.norsalix.art.activity.EventStoreActivity;
import com.norsalix.art.activity.HalloweenPromotionActivity;
import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.activity.ModuleEventColorNextActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.ThemeRewardActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/** Events, promotions, rewards and stores, each reached from the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class EventJobsTest {

    /**
     * Runs once before any test in the class, so every test shares the one server AppHost starts;
     * the tests that read the server's events and themes depend on it.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppHost.startServer();
    }

    /** The texts of the shown text views under the activity's window. */
    static List<String> texts(Activity shown) {
        // Reads from the decor view, so texts anywhere in the activity's window are collected, not
        // only those under the content view.
        return AppHost.texts(shown.getWindow().getDecorView());
    }

    /**
     * A dialog fragment draws in its own window, apart from the activity's, so its texts are read
     * from the dialog's decor view; getDialog() is null until the fragment has created its dialog,
     * which is why callers idle before calling this.
     */
    static List<String> dialogTexts(DialogFragment dialog) {
        return AppHost.texts(dialog.getDialog().getWindow().getDecorView());
    }

    /**
     * Starts the screen from the list, follows to the started activity of the given type, waits,
     * prints its texts and each RecyclerView's adapter and item count (-1 when no adapter is set),
     * saves a screenshot under the given name and returns the screen for the caller's checks. The
     * printed lines are for reading the test log; nothing asserts on them.
     */
    static <T extends Activity> T open(PaintingTaskListActivity list, Intent intent, Class<T> type, String shot) throws Exception {
        list.startActivity(intent);
        T screen = AppHost.followTo(list, type);
        AppHost.idle(3000);
        System.out.println(type.getSimpleName() + " shows " + texts(screen));
        // The predicate v -> true matches every RecyclerView under the window.
        for (RecyclerView rv : AppHost.find(screen.getWindow().getDecorView(), RecyclerView.class, v -> true)) {
            System.out.println("  list " + rv.getAdapter() + " items " + (rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount()));
        }
        AppHost.screenshot(screen, shot);
        return screen;
    }

    /** A promotion shows its plans and its subscribe button; a purchase stays unpaid (billing stand-in). */
    static void assertOffersUnpaid(FragmentActivity screen) {
        View root = screen.getWindow().getDecorView();
        // Each of the three plan rows must exist and be shown; isShown also fails when any
        // ancestor is hidden, so a plan inside a hidden container fails too.
        for (int plan : new int[] {R.id.layout_plan_week, R.id.layout_plan_month, R.id.layout_plan_year}) {
            assertTrue("plan shown", root.findViewById(plan) != null && root.findViewById(plan).isShown());
        }
        // The message argument carries the whole text list, so a failure prints what was on
        // screen.
        assertTrue(texts(screen).toString(), texts(screen).stream().anyMatch(text -> text.startsWith("Subscribe")));
        root.findViewById(R.id.cl_subscribe_button).performClick();
        // The idle lets the work the subscribe tap posts run before the premium state is read.
        AppHost.idle(1000);
        // A new ViewModelProvider on the same activity returns the BillingViewModel already made
        // for that activity, if any, rather than a fresh one, so isPremium reads the screen's own
        // billing state.
        assertFalse("purchase stays unpaid", new ViewModelProvider(screen).get(BillingViewModel.class).isPremium());
    }

    /** Subscribe buys the picked plan's product (the store's own purchase log names it), unpaid. */
    @Test
    public void christmasPromotionFromTheVipEntrySubscribesToThePickedPlan() throws Exception {
        // The list activity handed back here is the parent every screen in this test is opened
        // from.
        PaintingTaskListActivity list = AppHost.start();
        // The intent picks the week plan first; the tap on the month row that follows changes the
        // pick, which is what the purchase log check below expects.
        ChristmasPromotionActivity promotion = open(list, ChristmasPromotionActivity.IntentFactory.createIntent(list, false, "4.99usd_week", null, "vip", 48), ChristmasPromotionActivity.class, "ev-xmas");
        promotion.findViewById(R.id.layout_plan_month).performClick();
        // DebugFlag.enabled is a shared static Kotlin function; it is saved, swapped for one
        // returning true around the subscribe tap only, and put back in finally even when an
        // assertion fails, since every later test reads the same static.
        kotlin.jvm.functions.Function0<Boolean> debug = DebugFlag.enabled;
        DebugFlag.enabled = () -> Boolean.TRUE;
        try {
            assertOffersUnpaid(promotion);
        } finally {
            DebugFlag.enabled = debug;
        }
        // ShadowLog keeps what the app logged; the message must name the month product and the
        // subs type, so the product bought is the picked plan, not the intent's week plan.
        assertTrue(ShadowLog.getLogsForTag("HintsStoreBaseActivity").stream().anyMatch(log -> log.msg.contains("sku=12.99usd_month, type=subs")));
        // Shows the tap went on to the purchase step even though isPremium stayed false.
        assertTrue(promotion.purchaseInProgress);
        // Drains every activity the promotion started; none may be the Christmas store. An intent
        // with no component compares as null and passes.
        for (Intent next; (next = Shadows.shadowOf(promotion).getNextStartedActivity()) != null; ) {
            assertFalse("no store opens", ChristmasPromotionStoreActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName()));
        }
    }

    /**
     * The store intent is built with its flag false; both hint-pack rows must be shown as well as
     * the three plans.
     */
    @Test
    public void christmasStoreFromTheSettingsEntryShowsPlansAndHintPacks() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        ChristmasPromotionStoreActivity store = open(list, BasePromotionActivity.PromotionHelper.createStoreIntent(list, false), ChristmasPromotionStoreActivity.class, "ev-xmas-store");
        assertTrue(store.findViewById(R.id.hint_plan12).isShown() && store.findViewById(R.id.hint_plan_unlimited).isShown());
        assertOffersUnpaid(store);
    }

    /** The Christmas store's video row with no ad loaded offers the hint reward; its Watch with no ad ends with the store's cover gone. */
    @Test
    public void christmasStoresVideoRowOffersTheHintReward() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        // The same store opened with the flag true.
        ChristmasPromotionStoreActivity store = open(list, BasePromotionActivity.PromotionHelper.createStoreIntent(list, true), ChristmasPromotionStoreActivity.class, "ev-xmas-store-video");
        // The ad row's tap shows the reward dialog tagged "hint"; the idle lets the fragment
        // transaction commit before the lookup.
        store.findViewById(R.id.hint_plan_ad).performClick();
        AppHost.idle(500);
        DialogFragment dialog = (DialogFragment) store.getSupportFragmentManager().findFragmentByTag("hint");
        // instanceof is false on null, so this checks both that a fragment exists under the tag
        // and that it is a HintRewardDialog.
        assertTrue(dialog instanceof HintRewardDialog);
        dialog.getDialog().findViewById(R.id.tv_simple_dialog_ok).performClick();
        // idleUntil returns whether the condition came true; the toast is compared with the string
        // resource rather than a literal.
        assertTrue(AppHost.idleUntil(() -> store.getString(R.string.toast_message_reward_fail).equals(ShadowToast.getTextOfLatestToast())));
        // The loading cover must be gone by the time the failure toast shows.
        assertFalse(store.findViewById(R.id.loading).isShown());
    }

    /**
     * RemoteFlags.halloweenStore is a shared static; with it set, the Christmas promotion intent
     * lands on the Halloween promotion, and finally clears it for the tests after.
     */
    @Test
    public void halloweenPromotionOpensWhenItsFlagIsOn() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        RemoteFlags.halloweenStore = true;
        try {
            HalloweenPromotionActivity promotion = open(list, ChristmasPromotionActivity.IntentFactory.createIntent(list, false, "4.99usd_week", null, "vip", 48), HalloweenPromotionActivity.class, "ev-hw-vip");
            // The source name passed in the intent reaches the Halloween screen unchanged.
            assertEquals("vip", promotion.getSourceName());
        } finally {
            RemoteFlags.halloweenStore = false;
        }
    }

    @Test
    public void theLibrarysShopIconOpensTheHalloweenStoreWithItsPlansAndHintPacks() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        // The shop icon is looked up by resource name through getIdentifier, as an id in the app's
        // own package.
        View shop = list.findViewById(list.getResources().getIdentifier("library_shop", "id", list.getPackageName()));
        // Checked before the click, since performClick runs the listener even on a hidden view.
        assertTrue(shop.isShown());
        shop.performClick();
        HalloweenPromotionStoreActivity store = AppHost.followTo(list, HalloweenPromotionStoreActivity.class);
        AppHost.idle(3000);
        AppHost.screenshot(store, "ev-hw-store");
        // containsAll needs each listed text among the window's shown texts, in any order.
        assertTrue(texts(store).toString(), texts(store).containsAll(List.of("Halloween Store", "Unlock all pictures and unlimited hints", "12 hints", "50 hints", "Unlimited hints", "Watch a video for free hints", "Remove ads")));
        assertTrue(store.findViewById(R.id.hint_plan50).isShown() && store.findViewById(R.id.hint_plan_unlimited).isShown());
        // Watch a video with no ad loaded: the reward dialog offers the hints.
        store.adPlan.performClick();
        AppHost.idle(500);
        // With no ad loaded the tap still shows the reward dialog.
        assertTrue(store.getSupportFragmentManager().findFragmentByTag("hint") instanceof HintRewardDialog);
        assertOffersUnpaid(store);
        assertTrue("the subscribe tap went on to the billing client", store.purchaseInProgress);
    }

    /** The hint store, opened from the library's shop icon. */
    static HalloweenPromotionStoreActivity hintStoreFromTheLibrary() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        // The same shop icon lookup as the Halloween store test, clicked without the shown check.
        list.findViewById(list.getResources().getIdentifier("library_shop", "id", list.getPackageName())).performClick();
        HalloweenPromotionStoreActivity store = AppHost.followTo(list, HalloweenPromotionStoreActivity.class);
        // A shorter wait than open() uses; callers read the store's views and view model at once.
        AppHost.idle(1000);
        return store;
    }

    /** The hint store's Watch with no ad: the wait ends with the cover gone and a toast, and no hint is given. */
    @Test
    public void theHintStoresWatchWithNoAdEndsTheWaitWithNoHint() throws Exception {
        HalloweenPromotionStoreActivity store = hintStoreFromTheLibrary();
        // The balance is read before the tap so the end check can prove no hint was added.
        int hints = (Integer) store.viewModel.balance.getValue();
        store.adPlan.performClick();
        AppHost.idle(500);
        ((DialogFragment) store.getSupportFragmentManager().findFragmentByTag("hint")).getDialog().findViewById(R.id.tv_simple_dialog_ok).performClick();
        // Only a short idle, so the cover check below runs while the wait is still going, before
        // the failure toast.
        AppHost.idle(100);
        View content = store.findViewById(android.R.id.content);
        // The cover must match the content view's width and height exactly, so it covers the whole
        // screen.
        assertTrue("the wait's cover covers the screen", store.loadingView.isShown()
                && store.loadingView.getWidth() == content.getWidth() && store.loadingView.getHeight() == content.getHeight());
        assertTrue(AppHost.idleUntil(() -> store.getString(R.string.toast_message_reward_fail).equals(ShadowToast.getTextOfLatestToast())));
        // GONE, not INVISIBLE, once the toast has shown.
        assertEquals(View.GONE, store.loadingView.getVisibility());
        // The balance equals the value read before the tap.
        assertEquals(hints, (int) (Integer) store.viewModel.balance.getValue());
    }

    /** A test's own ad unit in the store's rewarded space: loaded; shown, it opens, rewards and closes. */
    static final class RewardedTestUnit extends AdWrapper {
        /**
         * Counts the calls to show.
         */
        int shows;

        RewardedTestUnit() {
            super("test-rewarded", false);
        }

        /**
         * Reports loaded at once, on the caller's thread, so a loader holding this unit has an ad
         * without any wait; a null callback is skipped.
         */
        @Override public void load(Context context, AdCallback callback) {
            if (callback != null) {
                callback.onAdLoaded(this);
            }
        }

        /**
         * Nothing to refetch: the unit always reports itself loaded.
         */
        @Override public void reload(Context context) {
        }

        /**
         * Runs the whole ad lifecycle inside the call: opened, one reward of type "hint", then
         * closed, so the caller has the reward before show returns. Unlike load, a null callback
         * is not checked here.
         */
        @Override public void show(Activity activity, AdCallback callback) {
            shows++;
            callback.onAdOpened();
            callback.onUserEarnedReward(1, "hint");
            callback.onAdClosed();
        }

        /**
         * Always true, so a readiness check before showing passes for this unit.
         */
        @Override public boolean isLoaded() {
            return true;
        }

        @Override public void release() {
        }
    }

    /** The reward dialog's Watch once a video is in: watched to its reward, it adds the hints and shows "+N". */
    @Test
    public void theHintStoresVideoWatchedToItsRewardAddsTheHints() throws Exception {
        HalloweenPromotionStoreActivity store = hintStoreFromTheLibrary();
        // Read from the same prefs key the check after the reward reads.
        int hints = MiscPrefs.globalPrefs().getInt(PremiumUnlocker.HINT_COUNT_KEY, 0);
        store.adPlan.performClick();
        AppHost.idle(500);
        RewardedTestUnit unit = new RewardedTestUnit();
        // The unit goes into the loader's ad list after the dialog opens and before Watch is
        // tapped, so Watch finds a loaded ad.
        store.rewardLoader.ads.add(unit);
        View overlay = store.hintAnimationLayout, content = store.findViewById(android.R.id.content);
        List<Rect> shown = new java.util.ArrayList<>();
        // Records the overlay's bounds on each layout pass while it is shown, so its size and
        // position can be checked after the reward.
        overlay.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (v.isShown()) {
                shown.add(new Rect(left, top, right, bottom));
            }
        });
        try {
            ((DialogFragment) store.getSupportFragmentManager().findFragmentByTag("hint")).getDialog().findViewById(R.id.tv_simple_dialog_ok).performClick();
            // Asserted before any idle, so the reward must already be stored when the click
            // returns; e.g. with 5 hints before and a REWARD of 3, the prefs must read 8.
            assertEquals(hints + PremiumUnlocker.REWARD, MiscPrefs.globalPrefs().getInt(PremiumUnlocker.HINT_COUNT_KEY, 0));
            AppHost.idle(100);
            // The count text is "+" followed by REWARD, e.g. "+3" for a reward of 3.
            assertEquals("+" + PremiumUnlocker.REWARD, store.hintCountText.getText().toString());
            // Fails when the overlay never laid out while shown, or when its first shown bounds
            // were empty.
            assertFalse("the overlay showed, sized", shown.isEmpty() || shown.get(0).isEmpty());
            // The overlay's first shown centre must lie within 1 px of the content view's centre
            // on each axis; integer halving, e.g. a 1081 px width giving 540, is why a tolerance
            // of 1 is allowed.
            assertEquals("centred", content.getWidth() / 2, shown.get(0).centerX(), 1);
            assertEquals("centred", content.getHeight() / 2, shown.get(0).centerY(), 1);
        } finally {
            // Removed in finally so the always-loaded unit leaves the loader's list even when an
            // assertion fails.
            store.rewardLoader.ads.remove(unit);
        }
    }

    /**
     * Both static switches are set before the promotion intent is sent, so the promotion redirects
     * to EventStoreActivity; finally resets both.
     */
    @Test
    public void theHalloweenRedirectionOpensTheEventStoreWithTheNewEventTab() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        BasePromotionActivity.isHalloweenStoreRedirection = true;
        RemoteFlags.enableNewEventTab = true;
        try {
            EventStoreActivity store = open(list, ChristmasPromotionActivity.IntentFactory.createIntent(list, false, null, null, "unlock_all", 56), EventStoreActivity.class, "ev-store");
            // The store must not have closed itself right after opening.
            assertFalse(store.isFinishing());
        } finally {
            BasePromotionActivity.isHalloweenStoreRedirection = false;
            RemoteFlags.enableNewEventTab = false;
        }
    }

    @Test
    public void badgeQuestFromMyWorksShowsItsTabs() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        // The listener is built with the list and the value 2 and clicked directly with the decor
        // view, which opens the badge quest screen.
        new ActivityClickListener(list, 2).onClick(list.getWindow().getDecorView());
        BadgeQuestActivity screen = AppHost.followTo(list, BadgeQuestActivity.class);
        AppHost.idle(3000);
        System.out.println("BadgeQuest shows " + texts(screen));
        AppHost.screenshot(screen, "ev-quest");
        // With no badges stored, the page shows its empty text.
        assertTrue(texts(screen).toString(), texts(screen).contains("No badges here yet"));
        screen.findViewById(R.id.tv_tab_collected).performClick();
        AppHost.idle(500);
        // Selecting Collected must move the selection away from All.
        assertTrue(screen.findViewById(R.id.tv_tab_collected).isSelected());
        assertFalse(screen.findViewById(R.id.tv_tab_all).isSelected());
    }

    /** From the app's start, the gift row's coin bonus screen. */
    static CoinBonusActivity coinBonus() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        // The bounce animator waits in start delays that a paused looper never passes: frames
        // run only as the looper's time moves.
        ShadowChoreographer.setPaused(true);
        // The same direct-click route as the badge quest test, here with ContextClickListener and
        // 0, which leads to the coin bonus screen.
        new ContextClickListener(list, 0).onClick(list.getWindow().getDecorView());
        CoinBonusActivity screen = AppHost.followTo(list, CoinBonusActivity.class);
        AppHost.idle(1000);
        return screen;
    }

    @Test
    public void coinBonusFromTheGiftRowClaimsAndCloses() throws Exception {
        CoinBonusActivity screen = coinBonus();
        System.out.println("CoinBonus shows " + texts(screen));
        AppHost.screenshot(screen, "ev-coin");
        // A fresh state shows none of the 50 regions coloured.
        assertTrue(texts(screen).toString(), texts(screen).contains("Color 0 of 50 regions"));
        screen.findViewById(R.id.cl_claim).performClick();
        AppHost.idle(2000);
        // The claim tap must finish the screen within the idle.
        assertTrue("closes once claimed", screen.isFinishing());
    }

    @Test
    public void theCoinBonusDiamondEntryOpensTheStore() throws Exception {
        CoinBonusActivity screen = coinBonus();
        View entry = screen.findViewById(R.id.cl_diamond_add_container);
        assertTrue(entry.isShown());
        entry.performClick();
        // Followed from the coin screen, not the list, since the store is started by the coin
        // bonus activity.
        assertFalse(AppHost.followTo(screen, HalloweenPromotionStoreActivity.class).isFinishing());
    }

    @Test
    public void eventReportListsTheReportedEventsAndFilters() throws Exception {
        // The report preference is set before the app starts, so the events logged while it starts
        // show on the report screen.
        MiscPrefs.putBoolean(RuntimeEnvironment.getApplication(), "prefEventReportToServer", true);
        PaintingTaskListActivity list = AppHost.start();
        // A long idle lets start-up log its gallery events before the report screen opens.
        AppHost.idle(6000);
        EventReportActivity screen = open(list, new Intent(list, EventReportActivity.class), EventReportActivity.class, "ev-report");
        String all = screen.tvText.getText().toString();
        assertTrue(all, all.contains("Gallery_onCreate") && all.contains("Gallery_Category_show"));
        // The filter is typed in lower case yet keeps Gallery_Category_show and drops
        // Gallery_onCreate, so its match ignores case.
        screen.etInput.setText("category_show");
        AppHost.idle(100);
        String filtered = screen.tvText.getText().toString();
        assertTrue(filtered, filtered.contains("Gallery_Category_show") && !filtered.contains("Gallery_onCreate"));
    }

    @Test
    public void colorNextOpensTheGroupsNextPicture() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        AppHost.idle(5000);
        Intent intent = new Intent(list, ModuleEventColorNextActivity.class);
        // The extras give the next picture's id, the group name, the done count and the total; the
        // screen shows the counts as "1/3".
        intent.putExtra("extra_next_task_id", "stand_in_heart");
        intent.putExtra("extra_group_name", "Group");
        intent.putExtra("extra_group_finish_count", 1);
        intent.putExtra("extra_group_task_count", 3);
        ModuleEventColorNextActivity screen = open(list, intent, ModuleEventColorNextActivity.class, "ev-next");
        assertTrue(texts(screen).toString(), texts(screen).containsAll(java.util.Arrays.asList("Group", "1/3")));
        // currentBrief is the picture the screen loaded from the id extra.
        assertEquals("stand_in_heart", screen.currentBrief.getId());
        // The button is found by its exact text; get(0) throws when no view matches.
        AppHost.find(screen.getWindow().getDecorView(), TextView.class, v -> "Color next".contentEquals(v.getText())).get(0).performClick();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        // The tap starts the painting screen and finishes this one.
        assertEquals(PaintingTaskActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /**
     * Switches the list to its events tab through openEventTab with a null first argument and
     * source "test", waits for the fragment transaction, and finds the tab's fragment by the tag
     * "tab_" plus the tab's name; the cast fails if that tag holds another fragment type.
     */
    static EventPageFragment eventsTab(PaintingTaskListActivity list) {
        list.openEventTab(null, "test");
        AppHost.idle(2000);
        return (EventPageFragment) list.getSupportFragmentManager().findFragmentByTag("tab_TAB_INFO_EVENT");
    }

    @Test
    public void eventsTabItemsOpenTheirEventScreensAndDialogs() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        EventPageFragment tab = eventsTab(list);
        // Each item is built by hand and passed to onEventClicked; its type picks the screen, and
        // each started activity is followed from the list before the next click.
        tab.onEventClicked(new EventItem("card", EventType.CARD.getType(), "Cards", null, null, "2024-12-01", "2024-12-31", EventState.IN_PROGRESS), "test");
        AppHost.followTo(list, CardEventActivity.class);
        tab.onEventClicked(new EventItem("puzzle", EventType.PUZZLE.getType(), "Puzzle", null, null, "2024-12-01", "2024-12-31", EventState.IN_PROGRESS), "test");
        AppHost.followTo(list, PuzzleEventActivity.class);
        tab.onEventClicked(new EventItem("badge", EventType.BADGE.getType(), "Badge", null, null, "2024-12-01", "2024-12-31", EventState.IN_PROGRESS), "test");
        AppHost.followTo(list, BadgeEventActivity.class);
        // An item of type 0 with id princess_event starts no activity; it shows a dialog tagged
        // with that id.
        tab.onEventClicked(new EventItem("princess_event", 0, "Princess", null, null, "2024-12-01", "2024-12-31", EventState.IN_PROGRESS), "test");
        AppHost.idle(1000);
        // The dialog is shown in the tab's child fragment manager, not the activity's.
        DialogFragment dialog = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag("princess_event");
        List<String> shown = dialogTexts(dialog);
        assertTrue(shown.toString(), shown.contains("Princess Event"));
        System.out.println("Princess dialog " + shown);
    }

    /** The new event page (remote switch new_event_ui_enable, set in the config's defaults): its first event's card shows it and opens it. */
    @Test
    public void newEventPagesFirstCardShowsAndOpensTheFirstEvent() throws Exception {
        // AdRemoteConfig is a shared singleton; its defaults map is changed and pushed to the
        // remote config as defaults, and finally sets the switch back and pushes again.
        AdRemoteConfig config = AdRemoteConfig.getInstance();
        config.defaults.put("new_event_ui_enable", true);
        // setDefaultsAsync returns a task that is not awaited here.
        config.remoteConfig.setDefaultsAsync(config.defaults);
        try {
            // The list starts after the switch is set, so the events tab is built with it on.
            PaintingTaskListActivity list = AppHost.start();
            View card = eventsTab(list).requireView().findViewById(R.id.cl_theme_event_container);
            // Waits until the card's texts include the event's title and start date.
            assertTrue(AppHost.idleUntil(() -> AppHost.texts(card).containsAll(java.util.Arrays.asList("Christmas", "2024-12-01"))));
            AppHost.screenshot(list, "ev-new-events");
            // A preview width above zero shows the image view was laid out with a real size.
            assertTrue(card.findViewById(R.id.iv_preview).getWidth() > 0);
            card.performClick();
            // The first event's card opens the badge event screen.
            AppHost.followTo(list, BadgeEventActivity.class);
        } finally {
            config.defaults.put("new_event_ui_enable", false);
            config.remoteConfig.setDefaultsAsync(config.defaults);
        }
    }

    /** A tap on each of the server's event cards (ads on, none loaded) opens its event. */
    @Test
    public void eventCardTapsOpenTheirEvents() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        EventPageFragment tab = eventsTab(list);
        RecyclerView cards = tab.requireView().findViewById(R.id.rv_card_event_list);
        // Waits until the list holds the server's four cards.
        assertTrue(AppHost.idleUntil(() -> cards.getAdapter().getItemCount() == 4));
        // Only the first three cards open activities, in this order; the fourth shows the princess
        // dialog.
        Class<?>[] opened = {BadgeEventActivity.class, CardEventActivity.class, PuzzleEventActivity.class};
        for (int i = 0; i < 4; i++) {
            // Each position is scrolled into view and given time to lay out, since
            // findViewHolderForAdapterPosition returns null for a row with no bound view.
            cards.scrollToPosition(i);
            AppHost.idle(500);
            cards.findViewHolderForAdapterPosition(i).itemView.performClick();
            // The fourth card starts no activity, so there is nothing to follow.
            if (i < 3) {
                AppHost.followTo(list, opened[i].asSubclass(Activity.class));
            }
        }
        AppHost.idle(1000);
        // The fourth card's dialog sits in the tab's child fragment manager under the tag
        // princess_event.
        assertTrue(dialogTexts((DialogFragment) tab.getChildFragmentManager().findFragmentByTag("princess_event")).contains("Princess Event"));
    }

    @Test
    public void giftRewardDialogOfTheWidgetPage() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        AddWidgetActivity widget = open(list, new Intent(list, AddWidgetActivity.class), AddWidgetActivity.class, "ev-widget");
        // The widget page's ad view opens the gift reward dialog tagged widget_ad_reward.
        widget.adView.performClick();
        AppHost.idle(500);
        DialogFragment dialog = (DialogFragment) widget.getSupportFragmentManager().findFragmentByTag("widget_ad_reward");
        System.out.println("Gift dialog " + dialogTexts(dialog));
        assertTrue(dialog.getDialog().isShowing());
        AppHost.idle(2500);
        // After the further wait the dialog has dismissed itself and its fragment is removed, so
        // the tag lookup is null.
        assertNull("closes itself", widget.getSupportFragmentManager().findFragmentByTag("widget_ad_reward"));
    }

    @Test
    public void welcomeOldUserDialogOnTheLibraryShowsOnceAndCloses() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        // The library tab's fragment, found by the tag "tab_" plus its tab name.
        Fragment library = list.getSupportFragmentManager().findFragmentByTag("tab_TAB_INFO_IMAGE_LIBRARY");
        // The handler is built with the library, the list and 0; reset() leads to the welcome
        // dialog on the library's child fragment manager.
        new ModalActionHandler(library, list, 0).reset();
        AppHost.idle(1000);
        DialogFragment dialog = (DialogFragment) library.getChildFragmentManager().findFragmentByTag("welcomeOldUserDialog");
        System.out.println("Welcome dialog " + dialogTexts(dialog));
        assertTrue(dialog.getDialog().isShowing());
        // The dialog's button is looked up in the dialog's own window.
        dialog.getDialog().getWindow().getDecorView().findViewById(R.id.tv_button).performClick();
        AppHost.idle(500);
        assertNull(library.getChildFragmentManager().findFragmentByTag("welcomeOldUserDialog"));
        // A second, new handler with the same arguments must not show the dialog again, so the
        // shown state outlives the first handler.
        new ModalActionHandler(library, list, 0).reset();
        AppHost.idle(1000);
        assertNull("shown once", library.getChildFragmentManager().findFragmentByTag("welcomeOldUserDialog"));
    }

    @Test
    public void badgeDetailDialogShowsTheBadge() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        // The name and description given here must appear in the dialog.
        BadgeInfo badge = new BadgeInfo("b1", "Heart badge", "Paint the hearts", null, null, 0L, 1, 0, 1, 0,
                "stand_in_heart,stand_in_square", "", "stand_in_heart", null);
        // Shown on the list's own fragment manager under the tag the lookup below uses.
        AppUtils.createBadgeDialog(badge, false).show(list.getSupportFragmentManager(), "badge_quest_detail");
        AppHost.idle(2000);
        DialogFragment dialog = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("badge_quest_detail");
        List<String> shown = dialogTexts(dialog);
        System.out.println("Badge dialog " + shown);
        AppHost.screenshot(list, "ev-badge-dialog");
        assertTrue(shown.toString(), shown.contains("Heart badge") && shown.contains("Paint the hearts"));
    }

    /** Badges in the database: the All page lists the unfinished one, Collected the finished one. */
    @Test
    public void badgeQuestPagesSplitBadgesByCompletion() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        // The DAO comes from the app's shared database, so the rows written here are the ones the
        // badge screens read.
        BadgeInfoDao dao = DatabaseProvider.INSTANCE.getDatabase().badgeInfoDao();
        BadgeInfo open = new BadgeInfo("b1", "Open badge", "Paint two", null, null, 2L, 1, 0, 1, 0,
                "stand_in_heart,stand_in_square", "", "stand_in_heart", null);
        // The done badge carries a value in the last argument where the open badge has null.
        BadgeInfo done = new BadgeInfo("b2", "Done badge", "Paint one", null, null, 1L, 1, 0, 1, 0,
                "stand_in_heart", "", "stand_in_heart", 5L);
        // Room does not allow blocking database work on the main thread, so the inserts run
        // through DBUtil.performBlocking as a write in a transaction on a separate single-thread
        // executor; get() waits for them, rethrowing any failure, before the screens load.
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> DBUtil.performBlocking(dao.database, false, true, connection -> {
            // Both rows go in through the DAO's insert adapter on the same connection.
            dao.insertAdapter.insert(connection, open);
            dao.insertAdapter.insert(connection, done);
            return null;
        })).get();
        try {
            showsBadgesByCompletion(list);
        } finally {
            // Deletes only the two rows this test added, by id, in finally, so other badges stay
            // and later tests see the table as before.
            java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> DBUtil.performBlocking(dao.database, false, true, connection -> {
                androidx.sqlite.SQLiteStatement delete = connection.prepare("DELETE FROM badge_info WHERE id IN ('b1', 'b2')");
                try {
                    // step() runs the DELETE; close() in finally frees the statement even if step
                    // throws.
                    return delete.step();
                } finally {
                    delete.close();
                }
            })).get();
        }
    }

    /**
     * Opens the badge quest screen by the same route as the empty-page test, then checks that All
     * lists only the open badge and, after selecting Collected and waiting, only the done one.
     */
    private static void showsBadgesByCompletion(PaintingTaskListActivity list) {
        new ActivityClickListener(list, 2).onClick(list.getWindow().getDecorView());
        BadgeQuestActivity screen = AppHost.followTo(list, BadgeQuestActivity.class);
        AppHost.idle(3000);
        System.out.println("All page " + texts(screen));
        assertTrue(texts(screen).toString(), texts(screen).contains("Open badge") && !texts(screen).contains("Done badge"));
        screen.findViewById(R.id.tv_tab_collected).performClick();
        AppHost.idle(3000);
        System.out.println("Collected page " + texts(screen));
        assertTrue(texts(screen).toString(), texts(screen).contains("Done badge") && !texts(screen).contains("Open badge"));
    }

    /** A badge row reused for a badge with more pictures shows all of its finished ones. */
    @Test
    public void aReusedBadgeRowShowsTheNewBadgesProgress() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        // The adapter is driven by hand, without a RecyclerView, so binding can be checked on one
        // row.
        com.ixvonix.lib.BadgeQuestAdapter adapter = new com.ixvonix.lib.BadgeQuestAdapter(list);
        // Badge "One" has the single picture "a"; badge "Four" has pictures a, b, c and d with a,
        // b and c finished.
        adapter.items = java.util.List.of(
                new BadgeInfo("b1", "One", "", null, null, 1L, 1, 0, 1, 0, "a", "", "", null),
                new BadgeInfo("b2", "Four", "", null, null, 1L, 1, 0, 1, 0, "a,b,c,d", "", "a,b,c", null));
        // A throwaway FrameLayout serves as the parent; the view type is 0.
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new android.widget.FrameLayout(list), 0);
        // The same holder is bound to the first badge and then the second, as a RecyclerView
        // reuses a row on scroll; the bar must then read 3, the count of finished pictures in
        // "a,b,c", not a value left from the first badge.
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals(3, ((com.ixvonix.lib.BadgeViewHolder) row).progressBar.getProgress());
    }

    /** A new install's first start: the splash hands the promotion flag to the list, which opens the Halloween promotion. */
    @Test
    public void firstStartShowsTheHalloweenPromotion() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        // No intent is sent here: the Halloween promotion is started by the app's own start, so
        // followTo finds it among the list's started activities.
        HalloweenPromotionActivity promotion = AppHost.followTo(list, HalloweenPromotionActivity.class);
        AppHost.idle(1000);
        AppHost.screenshot(promotion, "ev-hw");
        assertOffersUnpaid(promotion);
    }

    @Test
    public void pumpkinPropsDialogOfTheDailyPageShowsAndCloses() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        // Switches the list to the daily page; null and 0 are passed on as given.
        PaintingTaskListActivity.launchTab(list, PageTab.TAB_INFO_NEW_DAILY, null, 0);
        AppHost.idle(2000);
        DailyBadgeFragment daily = (DailyBadgeFragment) list.getSupportFragmentManager().findFragmentByTag("tab_TAB_INFO_NEW_DAILY");
        daily.showPumpkinPropsDialog(list);
        AppHost.idle(1000);
        DialogFragment dialog = (DialogFragment) daily.getChildFragmentManager().findFragmentByTag("pumpkinPropsLowFragment");
        System.out.println("Pumpkin dialog " + dialogTexts(dialog));
        assertTrue(dialogTexts(dialog).toString(), dialogTexts(dialog).contains("Watch an ad"));
        View window = dialog.getDialog().getWindow().getDecorView();
        // Watch with no ad loaded: the loading view replaces the watch icon while the dialog
        // waits.
        window.findViewById(R.id.btn_watch_ad).performClick();
        assertTrue("waits for the ad", window.findViewById(R.id.loading).isShown() && !window.findViewById(R.id.iv_watch_ad).isShown());
        // By the end of the 11 s idle the wait has given up, the failure toast has shown and the
        // watch icon is back.
        AppHost.idle(11000);
        assertEquals("no ad came", list.getString(R.string.toast_message_unlock_fail), ShadowToast.getTextOfLatestToast());
        assertTrue(window.findViewById(R.id.iv_watch_ad).isShown() && !window.findViewById(R.id.loading).isShown());
        // The gallery button closes the dialog and starts the list activity again;
        // AppHost.nextIntent reads the intent started from the list.
        window.findViewById(R.id.btn_gallery).performClick();
        AppHost.idle(500);
        assertNull("closes", daily.getChildFragmentManager().findFragmentByTag("pumpkinPropsLowFragment"));
        assertEquals(PaintingTaskListActivity.class.getName(), AppHost.nextIntent(list).getComponent().getClassName());
    }

    /** Two coin rewards in a row on the daily page (two rewarded ads) both count. */
    @Test
    public void twoCoinRewardsInARowBothCount() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        PaintingTaskListActivity.launchTab(list, PageTab.TAB_INFO_NEW_DAILY, null, 0);
        AppHost.idle(2000);
        DailyBadgeFragment daily = (DailyBadgeFragment) list.getSupportFragmentManager().findFragmentByTag("tab_TAB_INFO_NEW_DAILY");
        // Coins are read before the adds, unboxed from the view model's value.
        long before = daily.getPumpkinViewModel().coins.getValue();
        // Two adds back to back with no idle between; both must land, e.g. 40 before gives 240
        // after, so the second add must not start from a stale value.
        daily.getPumpkinViewModel().addCoins(list, 100L);
        daily.getPumpkinViewModel().addCoins(list, 100L);
        AppHost.idle(500);
        assertEquals(before + 200L, (long) daily.getPumpkinViewModel().coins.getValue());
    }

    /** The daily quest's reward screen at level 3 with three stages done: its texts; close returns the hints. */
    @Test
    public void dailyQuestRewardShowsItsProgressAndReturnsTheHints() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        // Level 3 with three stages done; the screen shows "3/5" and "+2".
        Intent intent = new Intent(list, DiamondRewardFinishActivity.class).putExtra("KEY_LEVEL", 3).putExtra("KEY_FINISH_COUNT", 3);
        DiamondRewardFinishActivity screen = open(list, intent, DiamondRewardFinishActivity.class, "ev-daily-reward");
        assertTrue(texts(screen).toString(), texts(screen).containsAll(java.util.Arrays.asList("3/5", "+2")));
        screen.ivClose.performClick();
        // Closing sets the result, whose KEY_HINT_COUNT must be 1; 0 is the fallback when the
        // extra is missing.
        assertEquals(1, Shadows.shadowOf(screen).getResultIntent().getIntExtra("KEY_HINT_COUNT", 0));
    }

    /** "Double it" with no ad: the loading view waits (close too), then the user is told and the screen stays, its close giving the plain reward. */
    @Test
    public void dailyQuestDoubleWithNoAdTellsTheUserAndStays() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        // Level 10 with ten stages done, shown as "10/10".
        Intent intent = new Intent(list, DiamondRewardFinishActivity.class).putExtra("KEY_LEVEL", 10).putExtra("KEY_FINISH_COUNT", 10);
        DiamondRewardFinishActivity screen = open(list, intent, DiamondRewardFinishActivity.class, "ev-daily-reward-10");
        assertTrue(texts(screen).toString(), texts(screen).contains("10/10"));
        assertFalse(screen.loadingAd.isShown());
        screen.tvADButton.performClick();
        // A close tap while the ad wait runs must not finish the screen.
        screen.ivClose.performClick();
        assertTrue("waits for the ad", screen.loadingAd.isShown() && !screen.isFinishing());
        // Waits until the loading view hides; the failure toast must then be the latest one.
        assertTrue(AppHost.idleUntil(() -> !screen.loadingAd.isShown()));
        assertEquals(list.getString(R.string.toast_message_reward_fail), ShadowToast.getTextOfLatestToast());
        assertFalse("stays", screen.isFinishing());
        screen.ivClose.performClick();
        // The close after the failure returns a hint count of 2 in the result.
        assertEquals(2, Shadows.shadowOf(screen).getResultIntent().getIntExtra("KEY_HINT_COUNT", 0));
    }

    /** The reward of a done theme (the server's theme_shapes): shown once, Collect closes it, a second open closes at once. */
    @Test
    public void themeRewardShowsTheThemesRewardOnce() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        // The reward screen loads the theme named by this extra.
        Intent intent = new Intent(list, ThemeRewardActivity.class).putExtra("extra_theme_id", "theme_shapes");
        ThemeRewardActivity screen = open(list, intent, ThemeRewardActivity.class, "ev-theme-reward");
        assertTrue(texts(screen).toString(), texts(screen).containsAll(java.util.Arrays.asList("Ad-free tickets", "x20")));
        // Collect is found by its text; its tap finishes the screen.
        AppHost.find(screen.getWindow().getDecorView(), TextView.class, v -> "Collect".contentEquals(v.getText())).get(0).performClick();
        assertTrue(screen.isFinishing());
        ThemeRewardActivity second = open(list, intent, ThemeRewardActivity.class, "ev-theme-reward-2");
        // The same intent opened again must end with the screen finishing on its own; idleUntil
        // polls second::isFinishing until true or it gives up.
        assertTrue("rewarded once", AppHost.idleUntil(second::isFinishing));
    }

    /** Purchases stored as the billing flow stores them (the test's own call) make the user premium and ad-free from the start; none, neither. */
    @Test
    public void storedPurchasesTurnOnPremiumAndNoAds() throws Exception {
        // A separate single-thread executor runs the purchase job and its cleanup off the main
        // thread.
        java.util.concurrent.ExecutorService db = java.util.concurrent.Executors.newSingleThreadExecutor();
        // The purchase lists a yearly plan and the remove-ads product together.
        ProductDetail bought = new ProductDetail("", java.util.Arrays.asList("89.99usd_year", "6.99_remove_ads"), true, 1, 1, "order");
        // SaveIabPurchasesJob is a Kotlin coroutine body, and invokeSuspend is called on it
        // directly with Unit on the executor thread; get() waits for the call and rethrows any
        // failure.
        db.submit(() -> new SaveIabPurchasesJob(bought, null).invokeSuspend(kotlin.Unit.INSTANCE)).get();
        BillingViewModel billing;
        try {
            // The billing view model is taken from the list started after the rows were stored, so
            // it reads them as it starts.
            billing = new ViewModelProvider(AppHost.start()).get(BillingViewModel.class);
            assertTrue(AppHost.idleUntil(() -> billing.isPremium() && Boolean.TRUE.equals(billing.adFreeFlag.getValue())));
        } finally {
            // Runs RoomQueryFunction(13) in a write transaction on the executor; as the final
            // assertion shows, this clears the stored purchases, and it sits in finally so they
            // never carry into later tests.
            db.submit(() -> DBUtil.performBlocking(DatabaseProvider.INSTANCE.getDatabase(), false, true, new RoomQueryFunction(13))).get();
        }
        // Outside the try, after the cleanup: both the premium and ad-free flags must drop back to
        // false.
        assertTrue(AppHost.idleUntil(() -> !billing.isPremium() && Boolean.FALSE.equals(billing.adFreeFlag.getValue())));
    }

    /** A stored unlimited-hints purchase, seen by a hint store, makes hints unlimited: the painting screen shows ∞ and gives a hint at 0 with no ad. */
    @Test
    public void aStoredUnlimitedHintsPurchaseMakesThePaintingScreensHintsUnlimited() throws Exception {
        java.util.concurrent.ExecutorService db = java.util.concurrent.Executors.newSingleThreadExecutor();
        // Only the unlimited-hints product is stored this time.
        ProductDetail bought = new ProductDetail("", java.util.Arrays.asList("4.99usd_unlimitedhints"), true, 1, 1, "order");
        db.submit(() -> new SaveIabPurchasesJob(bought, null).invokeSuspend(kotlin.Unit.INSTANCE)).get();
        try {
            // A hint store is opened so the stored purchase is seen; the store itself is not
            // checked.
            hintStoreFromTheLibrary();
            // Opens the painting screen for the "Heart" picture through the painting tests'
            // helper.
            PaintingTaskActivity painting = PaintingJobsTest.openReady("Heart");
            assertEquals(0, painting.hintCount);
            // The hint count stays 0 while the count text shows the infinity sign.
            assertEquals("\u221e", painting.tvHintRewardCount.getText().toString());
            // The number of events logged so far, so that only events after the hint tap are
            // searched.
            int logged = FirebaseAnalytics.getInstance(painting).getLoggedEvents().size();
            painting.hintView.performClick();
            AppHost.idle(1000);
            // No reward dialog under "hint" means the hint was given without an ad.
            assertNull("no reward dialog", painting.getSupportFragmentManager().findFragmentByTag("hint"));
            assertTrue("a hint given", FirebaseAnalytics.getInstance(painting).getLoggedEvents().stream().skip(logged)
                    .anyMatch(event -> event.name.equals("PaintingTaskActivity_HintGuide_Location")));
        } finally {
            // The same cleanup as the premium test, in finally.
            db.submit(() -> DBUtil.performBlocking(DatabaseProvider.INSTANCE.getDatabase(), false, true, new RoomQueryFunction(13))).get();
        }
        // Once the purchases are removed, the shared reward state's inner value must turn false.
        assertTrue("the purchase check clears it", AppHost.idleUntil(() -> Boolean.FALSE.equals(((HintRewardState) PremiumUnlocker.rewardState.getValue()).value.getValue())));
    }
}
