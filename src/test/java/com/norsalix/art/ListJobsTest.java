/*
 * Robolectric tests that start the colouring app much as a user would, switch the list screen's
 * bottom tabs and the Library's category tabs, and check the pages, dialogs and screens that open.
 * Most tests begin with AppHost.start, which returns the list activity. Some build the splash
 * activity or a detail activity directly and follow the started intents onward. Interaction goes
 * through the static helpers at the top of the class: openTab and shownPage find the visible page,
 * list finds a RecyclerView by id, and tap sends real touch events through a window. Results are
 * read from fragments found by tag, adapters, started intents, toasts and the global shared
 * preferences. Shared state is set up in a fixed order: the server starts once before the whole
 * class and the task cache is cleared before each test, while some tests reset static fields
 * themselves (the Library's default tab, the deep-link live data, the news feed).
 */
package com.norsalix.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixvonix.lib.CalendarDialog;
import com.ixvonix.lib.DailyQuestController;
import com.ixvonix.lib.DailyTaskFragment;
import com.ixvonix.lib.DiscoverFragment;
import com.ixvonix.lib.EventPageFragment;
import com.ixvonix.lib.FreeVipFragment;
import com.ixvonix.lib.MyWorkFragment;
import com.ixvonix.lib.SearchAdapter;
import com.ixvonix.lib.MiscPrefs;
import com.ixvonix.lib.TaskHandler2;
import com.ixvonix.lib.TaskListContainerTabView;
import com.ixvonix.lib.TaskListFragment;
import com.ixvonix.lib.ThemeFragment;
import com.norsalix.art.activity.CategoryDetailActivity;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.activity.SelectThemeActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The list screen's bottom tabs and their pages, and the library screens that they open, each
 * reached from the app's start as a user reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class ListJobsTest {

    /**
     * Prints "LS start" and the test's name as each test begins, so the later "LS ..." lines in
     * the output can be matched to the test that printed them.
     */
    @org.junit.Rule
    public org.junit.rules.TestWatcher watcher = new org.junit.rules.TestWatcher() {
        @Override
        protected void starting(org.junit.runner.Description description) {
            System.out.println("LS start " + description.getMethodName());
        }
    };

    /**
     * Runs once, before any test of the class, so every test's requests reach the one server that
     * AppHost started.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppHost.startServer();
    }

    /**
     * Runs before every test, so each test starts with AppHost's task cache emptied rather than
     * filled with what the previous test loaded.
     */
    @org.junit.Before
    public void clearTaskCache() throws Exception {
        AppHost.clearTaskCache();
    }

    /** Clicks the bottom tab with this title and lets its page load. */
    static Fragment openTab(PaintingTaskListActivity list, String title) {
        // Walks the tab views kept by the activity's badgeLazy and picks the first whose title
        // text matches; contentEquals is used because getText returns a CharSequence, which need
        // not be a String, so String.equals could fail on matching text.
        for (TaskListContainerTabView tab : list.badgeLazy.getValue()) {
            if (title.contentEquals(tab.titleView.getText())) {
                tab.performClick();
                // With the looper paused, the click's fragment transaction and the page's first
                // load only run while AppHost idles, so the page is looked up after a second of
                // idle time.
                AppHost.idle(1000);
                return shownPage(list);
            }
        }
        // A title with no tab fails right here, naming the title, instead of handing callers a
        // null page.
        throw new AssertionError("no tab " + title);
    }

    static Fragment shownPage(FragmentActivity activity) {
        // Only the fragment placed in R.id.content that is also visible counts, since the hidden
        // tab pages stay in the manager; null comes back when none is visible, and callers'
        // instanceof and isInstance checks then fail instead of throwing.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.content && fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    static RecyclerView list(View root, int id) {
        // Searches the whole view tree under root for RecyclerViews with this id; the assertion's
        // message turns the id into its resource entry name, and the first match found is
        // returned.
        List<RecyclerView> found = AppHost.find(root, RecyclerView.class, v -> v.getId() == id);
        assertTrue("list " + root.getResources().getResourceEntryName(id) + " shows", !found.isEmpty());
        return found.get(0);
    }

    static View decor(Activity activity) {
        // Taps and text searches start from the decor view, the root of the activity's window, so
        // they cover the toolbar and bottom tabs as well as the page.
        return activity.getWindow().getDecorView();
    }

    static View decor(android.app.Dialog dialog) {
        // A dialog draws in its own window, so its views are reached from that window's decor view
        // and not from the activity's.
        return dialog.getWindow().getDecorView();
    }

    /** A finger's tap at (x, y) of the window. */
    static void tap(View window, float x, float y) {
        // Down and up share the same down time, and the up comes 50 ms later, so the pair reads as
        // a short tap and not a long press; dispatching from the window root runs the normal hit
        // testing, unlike performClick, which calls the view's listener directly.
        long now = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // Click handlers are posted to the paused main looper, so a short idle lets them run
        // before the caller checks the result.
        AppHost.idle(100);
    }

    /** A tap on the middle of the view, where it shows in the window. */
    static void tap(View window, View view) {
        // getLocationInWindow fills the view's top-left corner in window coordinates; adding half
        // the size gives the centre, so a view at (40, 200) sized 100 by 60 is tapped at (90,
        // 230).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        tap(window, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /** The activity's window with a dialog's window drawn over it, into target/name.png. */
    static void screenshot(Activity activity, View over, String name) throws Exception {
        // The activity's screenshot from AppHost is decoded and copied as a mutable ARGB_8888
        // bitmap, because a Canvas can only draw into a mutable bitmap.
        android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeFile(AppHost.screenshot(activity, name).getPath())
                .copy(android.graphics.Bitmap.Config.ARGB_8888, true);
        // The given view, usually a dialog's decor, is drawn onto the canvas from the bitmap's
        // top-left corner, so the picture shows the dialog over the screen behind it.
        over.draw(new android.graphics.Canvas(bitmap));
        // The combined picture is written to target/name.png, closed by try-with-resources even if
        // compress fails.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Opens the Library's Bonus tab and returns its page. */
    static DailyQuestController openBonusTab(PaintingTaskListActivity list) {
        // Tab index 2 of the Library's category TabLayout is Bonus, because the server's
        // categories load as Library, New, Bonus (see libraryCategoryTabsShowTheirTitles); the two
        // seconds of idle let the Bonus page get created and show.
        AppHost.find(decor(list), TabLayout.class, v -> v.getId() == R.id.tab).get(0).getTabAt(2).view.performClick();
        AppHost.idle(2000);
        for (Fragment page : shownPage(list).getChildFragmentManager().getFragments()) {
            // The shown Library page holds several child fragments, and more than one of them can
            // be a DailyQuestController, so the tab key "bonus_list" picks out the Bonus one.
            if (page instanceof DailyQuestController && "bonus_list".equals(((DailyQuestController) page).getTabKey())) {
                return (DailyQuestController) page;
            }
        }
        throw new AssertionError("no Bonus page");
    }

    @Test
    public void aBonusLinkPutsItsPictureInTheBonusTab() throws Exception {
        // The device and providers are set up by hand because this test builds the splash activity
        // itself instead of using AppHost.start.
        AppHost.device();
        AppHost.startProviders();
        // The splash activity gets the link as its intent data, with a bonus query parameter
        // naming the picture, just as a tapped link would arrive.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), com.norsalix.art.activity.SplashActivity.class)
                .setData(android.net.Uri.parse("https://link.example/open?bonus=stand_in_square"));
        // followTo goes from the splash activity along the activities it starts until the list
        // activity is reached, which is returned.
        PaintingTaskListActivity list = AppHost.followTo(Robolectric.buildActivity(com.norsalix.art.activity.SplashActivity.class, link).setup().get(),
                PaintingTaskListActivity.class);
        DailyQuestController page = openBonusTab(list);
        // The result of the wait is not asserted here; if the adapter stays empty, the final
        // assertion fails and shows the empty list.
        AppHost.idleUntil(() -> page.adapter.getItemCount() > 0);
        List<String> bonus = new ArrayList<>();
        for (int i = 0; i < page.adapter.getItemCount(); i++) {
            PaintingTaskBrief brief = page.adapter.getBrief(i);
            // A position with no brief adds null, so the failure message still lists one entry for
            // each adapter position.
            bonus.add(brief != null ? brief.getTitle() : null);
        }
        assertTrue("bonus pictures " + bonus, bonus.contains("Square"));
    }

    /** With no bonus the Bonus tab offers a refresh, whose button pulls the page down and reloads it. */
    @Test
    public void theEmptyBonusTabsRefreshButtonReloadsThePage() throws Exception {
        // With no bonus pictures for this test, the Bonus page has nothing to list and shows its
        // no-data view.
        PaintingTaskListActivity list = AppHost.start();
        DailyQuestController bonus = openBonusTab(list);
        assertTrue("no-data view", AppHost.idleUntil(() -> bonus.noDataView.isShown()));
        // The reload is checked through the analytics event named below and not through the list,
        // because an empty list looks the same before and after a reload.
        bonus.noDataView.buttonView.performClick();
        com.google.firebase.analytics.FirebaseAnalytics analytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(list);
        assertTrue("reloads", AppHost.idleUntil(() -> analytics.getLoggedEvents().stream().anyMatch(e -> e.name.equals("NoData_Refresh_onCreate"))));
    }

    @Test
    public void bottomTabsOpenTheirPages() throws Exception {
        // Routes Android Log output from the app to the test's standard output, so the log of each
        // tab's load shows next to the LS lines.
        ShadowLog.stream = System.out;
        PaintingTaskListActivity list = AppHost.start();
        // A LinkedHashMap keeps insertion order, so the tabs are clicked in this order and the
        // loop ends on Library, which the assertion after the loop depends on.
        Map<String, Class<?>> pages = new LinkedHashMap<>();
        pages.put("My Works", MyWorkFragment.class);
        pages.put("Daily", DailyTaskFragment.class);
        pages.put("Discover", DiscoverFragment.class);
        pages.put("Themes", ThemeFragment.class);
        pages.put("Free VIP", FreeVipFragment.class);
        pages.put("Events", EventPageFragment.class);
        pages.put("Library", TaskListFragment.class);
        for (Map.Entry<String, Class<?>> page : pages.entrySet()) {
            Fragment shown = openTab(list, page.getKey());
            // Spaces in the title become underscores in the file name, so "Free VIP" is saved as
            // ls-tab-Free_VIP.
            AppHost.screenshot(list, "ls-tab-" + page.getKey().replace(' ', '_'));
            // If shownPage returned null, isInstance gives false and the message shows null as the
            // shown page.
            assertTrue(page.getKey() + " shows " + shown, page.getValue().isInstance(shown));
            // Checks both sides of the switch: the activity's tab view for the selected tab is in
            // its activated state, and the next line checks that the selected tab's title is the
            // clicked one.
            assertTrue(page.getKey() + " tab activated", list.findTabView(list.selectedTab).isActivated());
            assertEquals(page.getKey(), list.selectedTab.title);
            if (page.getKey().equals("Events")) {
                // Its list holds the server's events. (The page is opened once per test JVM: it
                // observes a static live data with one observer object.)
                RecyclerView events = list(decor(list), R.id.rv_card_event_list);
                // The texts of the list are polled until the server's event title appears, because
                // the events arrive after the page opens.
                assertTrue("events " + AppHost.texts(events), AppHost.idleUntil(() -> AppHost.texts(events).contains("Christmas")));
                AppHost.screenshot(list, "rv-events");
            }
        }
        // After the loop, Library is the shown tab, so its grid has to fill with the server's
        // pictures.
        assertTrue("library pictures " + AppStartTest.pictures(list), AppHost.idleUntil(() -> AppStartTest.pictures(list).contains("Heart")));
    }

    @Test
    public void libraryCategoryTabsShowTheirTitles() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        // Waits for the server's categories to replace the bundled ones before the tabs are read.
        AppHost.idle(2000);
        TabLayout tabs = AppHost.find(decor(list), TabLayout.class, v -> v.getId() == R.id.tab).get(0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Each tab draws its title in a custom view, so the texts are read from that view and
            // not from the Tab's own text.
            titles.addAll(AppHost.texts(tabs.getTabAt(i).getCustomView()));
        }
        AppHost.screenshot(list, "ls-library-tabs");
        // The server's categories (the bundled list holds only Library and Bonus).
        assertEquals(List.of("Library", "New", "Bonus"), titles);
        // Clicks the tab at index 1 (New) through its view, as a tap would, and not through
        // TabLayout.selectTab.
        tabs.getTabAt(1).view.performClick();
        AppHost.idle(2000);
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    @Test
    public void libraryPullToRefreshReloadsThePictures() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        // Waiting for the Heart first makes sure the Library page and its child pages exist before
        // they are searched.
        assertTrue(AppHost.idleUntil(() -> AppStartTest.pictures(list).contains("Heart")));
        DailyQuestController page = null;
        // Takes the visible DailyQuestController among the Library page's children; if several are
        // visible, the last one found is kept.
        for (Fragment fragment : shownPage(list).getChildFragmentManager().getFragments()) {
            if (fragment instanceof DailyQuestController && fragment.isVisible()) {
                page = (DailyQuestController) fragment;
            }
        }
        SmartRefreshLayout refresh = page.refreshLayout;
        // The pull's release: the layout enters its refreshing state and calls its listener.
        java.lang.reflect.Method release = SmartRefreshLayout.class.getDeclaredMethod("setStateRefreshing", boolean.class);
        release.setAccessible(true);
        release.invoke(refresh, true);
        // A lambda can only capture effectively final locals, and page is reassigned in the loop
        // above, so a final copy is made for the waits below.
        DailyQuestController shown = page;
        // Steps the main looper by at most 40 steps of 10 ms (400 ms in all) until the page
        // reports refreshing, so the wait for the end of the refresh cannot pass before the
        // refresh has started.
        for (int i = 0; i < 40 && !shown.refreshing; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertTrue("page refreshing", shown.refreshing);
        assertTrue("page reloaded", AppHost.idleUntil(() -> !shown.refreshing));
        // After the reload both server pictures are in the grid again, which shows the reload
        // replaced the list instead of leaving it empty.
        assertTrue("pictures " + AppStartTest.pictures(list), AppStartTest.pictures(list).containsAll(List.of("Heart", "Square")));
    }

    @Test
    public void libraryLongPressShowsThePictureAndClosesAgain() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        assertTrue(AppHost.idleUntil(() -> AppStartTest.pictures(list).contains("Heart")));
        // item comes from PaintingJobsTest and returns the Heart's item view; its parent is the
        // grid that holds it, and the grid's adapter is read from there.
        View item = PaintingJobsTest.item(list, "Heart");
        RecyclerView grid = (RecyclerView) item.getParent();
        com.ixvonix.lib.PaintingTaskAdapter3 adapter = (com.ixvonix.lib.PaintingTaskAdapter3) grid.getAdapter();
        // A picture answers a long press once its preview has loaded.
        assertTrue(AppHost.idleUntil(() -> adapter.animatedPositions.contains(grid.getChildAdapterPosition(item))));
        // FragmentManager.findFragment walks up from the view to the fragment that owns it, here
        // the Library page that hosts the grid.
        DailyQuestController page = (DailyQuestController) androidx.fragment.app.FragmentManager.findFragment(grid);
        // performLongClick returns true only when a long-click listener consumed the press, so
        // this also asserts that one is attached.
        assertTrue(item.performLongClick());
        AppHost.idle(1000);
        AppHost.screenshot(list, "ls-long-press");
        // The page dims around the picture's copy, the tab bar highlights the tab, and the
        // picture's dialog opens.
        assertTrue(page.notHighlightArea.isShown());
        // The copy of the long-pressed picture goes into longClickContainer, so exactly one child
        // must be there while the dialog shows.
        assertEquals(1, page.longClickContainer.getChildCount());
        assertTrue(list.highlightView.isShown());
        // The highlight dialog is looked up by its tag in the page's parent fragment manager, the
        // manager that holds the page itself.
        com.ixvonix.lib.HighlightImageDialog dialog = (com.ixvonix.lib.HighlightImageDialog) page.getParentFragmentManager().findFragmentByTag("highlightImageFragment");
        assertTrue("highlight dialog", dialog != null && dialog.getDialog().isShowing());
        // The dialog has its own window, so taps inside it are dispatched to that window's decor
        // view.
        View window = decor(dialog.getDialog());
        // Its heart collects the picture.
        tap(window, dialog.ivCollect);
        AppHost.idle(1000);
        screenshot(list, window, "ls-highlight-dialog");
        // After the heart tap, the brief held by the dialog reports isCollect as 1.
        assertEquals(1, dialog.taskBrief.isCollect());
        // A tap outside its panel closes it, and the page is as before.
        tap(window, dialog.containerLayout.getX() + dialog.containerLayout.getWidth() < window.getWidth() - 10 ? window.getWidth() - 5 : 5, window.getHeight() - 5);
        AppHost.idle(1000);
        // isAdded is false once the dialog fragment has been removed from its manager, which the
        // tap outside the panel has to cause.
        assertTrue("dialog closed", !dialog.isAdded());
        assertTrue(!page.notHighlightArea.isShown() && page.longClickContainer.getChildCount() == 0);
        assertTrue(!list.highlightView.isShown());
        // After the dialog closes, the selected tab's mark view is visible again.
        assertEquals(View.VISIBLE, list.findTabView(list.selectedTab).markView.getVisibility());
    }

    @Test
    public void searchButtonOpensSearchWithResults() throws Exception {
        ShadowLog.stream = System.out;
        PaintingTaskListActivity list = AppHost.start();
        AppHost.idle(2000);
        // All views with the search button's id are collected and printed, so a failure shows how
        // many were found; the first one is clicked.
        List<View> buttons = AppHost.find(decor(list), View.class, v -> v.getId() == R.id.btn_search);
        System.out.println("LS search buttons " + buttons);
        buttons.get(0).performClick();
        SearchActivity search = AppHost.followTo(list, SearchActivity.class);
        EditText field = search.findViewById(R.id.et_search);
        // The text is put in the field as well as passed to performSearch, so the screen's field
        // matches the query that was run.
        field.setText("Heart");
        search.performSearch("Heart");
        RecyclerView results = search.findViewById(R.id.rv_search);
        SearchAdapter adapter = (SearchAdapter) results.getAdapter();
        // The wait's result is not asserted; an empty result makes the assertion on found fail
        // with the titles it did get.
        AppHost.idleUntil(() -> results.isShown() && !adapter.tasks.isEmpty());
        AppHost.screenshot(search, "ls-search");
        List<String> found = new ArrayList<>();
        for (PaintingTaskBrief brief : adapter.tasks) {
            found.add(brief.getTitle());
        }
        // A search for Heart must return the Heart and must not return the Square, so both a match
        // and a filter are checked.
        assertTrue("found " + found, found.contains("Heart") && !found.contains("Square"));
        // The hot topics are the server's hot words.
        assertEquals(List.of("Heart", "Square"), adapter.topics);
    }

    @Test
    public void dailyTabListsThePicturesOfTheDay() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        // openTab returns the shown page; the cast fails at once if Daily opened anything other
        // than a DailyTaskFragment.
        DailyTaskFragment daily = (DailyTaskFragment) openTab(list, "Daily");
        // The server's pictures of the day take the place of the placeholder rows.
        assertTrue("daily pictures " + AppStartTest.pictures(list),
                AppHost.idleUntil(() -> AppStartTest.pictures(list).containsAll(List.of("Heart", "Square", "Diamond"))));
        // The Daily adapter holds exactly four items once the server's pictures have replaced the
        // placeholder rows.
        assertEquals(4, daily.taskAdapter.getItemCount());
        // Today's card draws its picture.
        android.widget.ImageView today = ((com.ixvonix.lib.ItemViewHolder) list(decor(list), R.id.task_list).findViewHolderForAdapterPosition(0)).imageView;
        // The image counts as drawn only when it has a drawable, a width above zero and is shown,
        // so a view that is bound but not yet laid out does not pass.
        assertTrue(AppHost.idleUntil(() -> today.getDrawable() != null && today.getWidth() > 0 && today.isShown()));
        AppHost.screenshot(list, "ls-daily-pictures");
    }

    /** A daily card's tap waits for its unlock ad under the page's cover, hidden before and after. */
    @Test
    public void aDailyCardsAdWaitCoversThePage() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        DailyTaskFragment daily = (DailyTaskFragment) openTab(list, "Daily");
        RecyclerView tasks = list(decor(list), R.id.task_list);
        // Waits until the first position is bound as a theme card, the card whose tap asks for the
        // unlock ad.
        assertTrue(AppHost.idleUntil(() -> tasks.findViewHolderForAdapterPosition(0) instanceof com.ixvonix.lib.ThemeCardViewHolder));
        View cover = daily.loadingAdView;
        assertTrue(!cover.isShown());
        // The list's visible rectangle on screen, taken before the tap, is the area the cover has
        // to span.
        android.graphics.Rect page = new android.graphics.Rect();
        tasks.getGlobalVisibleRect(page);
        ((com.ixvonix.lib.ThemeCardViewHolder) tasks.findViewHolderForAdapterPosition(0)).cardView.performClick();
        // Checked with no idle after the click, so the cover has to appear in the click itself and
        // not in a later posted step.
        assertTrue("waits for the ad", cover.isShown());
        // The window's next layout (before the ad's answer, which may come at once).
        View window = decor(list);
        // Measuring with EXACTLY at the window's current size and laying it out at its current
        // bounds forces a layout pass now, so the newly shown cover gets real bounds before any
        // idle lets the ad's answer hide it again.
        window.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(window.getHeight(), View.MeasureSpec.EXACTLY));
        window.layout(window.getLeft(), window.getTop(), window.getRight(), window.getBottom());
        AppHost.screenshot(list, "ls-daily-ad-wait");
        android.graphics.Rect covered = new android.graphics.Rect();
        cover.getGlobalVisibleRect(covered);
        // Rect.contains is true only if the cover's visible rectangle fully encloses the list's
        // rectangle.
        assertTrue("covers " + page + " with " + covered, covered.contains(page));
        // Once the ad's answer arrives, the cover has to hide again.
        assertTrue(AppHost.idleUntil(() -> !cover.isShown()));
    }

    /** A chosen theme (Coral Mirage, saved as the theme screen saves it) colours the today card's tips. */
    @Test
    public void dailyTabsTodayCardTakesTheChosenTheme() throws Exception {
        // The theme is saved through SkinThemeViewModel before the app starts, so the list and the
        // Daily page read it as they are created.
        com.norsalix.art.activity.fragment.SkinThemeData theme = new com.norsalix.art.activity.fragment.SkinThemeData(0);
        theme.selectedTheme = "Coral Mirage";
        com.ixvonix.lib.SkinThemeViewModel.save(RuntimeEnvironment.getApplication(), theme);
        PaintingTaskListActivity list = AppHost.start();
        openTab(list, "Daily");
        RecyclerView tasks = list(decor(list), R.id.task_list);
        assertTrue(AppHost.idleUntil(() -> tasks.findViewHolderForAdapterPosition(0) != null));
        // The tips label is found by its view tag "tv_tips" inside the first card's item view.
        android.widget.TextView tips = tasks.findViewHolderForAdapterPosition(0).itemView.findViewWithTag("tv_tips");
        AppHost.screenshot(list, "ls-daily-themed");
        // Under the chosen theme, the tips text colour on the today card is white.
        assertEquals(android.graphics.Color.WHITE, tips.getCurrentTextColor());
    }

    @Test
    public void dailyCalendarIconOpensTheCalendar() throws Exception {
        ShadowLog.stream = System.out;
        PaintingTaskListActivity list = AppHost.start();
        DailyTaskFragment daily = (DailyTaskFragment) openTab(list, "Daily");
        AppHost.idle(2000);
        // The calendar icon is found by id across the whole window and the first match is clicked.
        List<View> icons = AppHost.find(decor(list), View.class, v -> v.getId() == R.id.iv_calendar);
        icons.get(0).performClick();
        AppHost.idle(1000);
        // The quote has to appear among the window's texts after the icon's click; the full text
        // list is the message if it does not.
        assertTrue(AppHost.texts(decor(list)).toString(), AppHost.texts(decor(list)).contains("The greatest test of courage on earth is to bear defeat without losing heart."));
        // The calendar dialog is shown in the Daily page's child fragment manager under the tag
        // "calendar".
        Fragment dialog = daily.getChildFragmentManager().findFragmentByTag("calendar");
        AppHost.screenshot(list, "ls-daily");
        assertTrue("calendar " + dialog, dialog instanceof CalendarDialog && ((DialogFragment) dialog).getDialog().isShowing());
        System.out.println("LS calendar texts " + AppHost.texts(((DialogFragment) dialog).getDialog().getWindow().getDecorView()));
        // Today's day of the month as plain digits; on the 7th this is "7", which must match a day
        // label in the calendar.
        String today = String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH));
        // The first TextView in the calendar window whose text equals today's number must have a
        // click listener, so today can be picked.
        assertTrue("today can be picked", AppHost.find(((DialogFragment) dialog).getDialog().getWindow().getDecorView(), android.widget.TextView.class,
                v -> today.contentEquals(v.getText())).get(0).hasOnClickListeners());
    }

    @Test
    public void discoverShowsTheServersExhibitions() throws Exception {
        ShadowLog.stream = System.out;
        PaintingTaskListActivity list = AppHost.start();
        openTab(list, "Discover");
        RecyclerView exhibitions = list(decor(list), R.id.rv_exhibition);
        // The wait's result is not asserted; the exact count below fails with the number that did
        // load.
        AppHost.idleUntil(() -> exhibitions.getAdapter().getItemCount() > 0);
        AppHost.screenshot(list, "ls-discover");
        System.out.println("LS discover items " + exhibitions.getAdapter().getItemCount() + " children " + exhibitions.getChildCount());
        // The server's exhibitions fill exactly four adapter items.
        assertEquals(4, exhibitions.getAdapter().getItemCount());
    }

    @Test
    public void exhibitionRewardOpensOnceThePicturesAreDone() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        DiscoverFragment discover = (DiscoverFragment) openTab(list, "Discover");
        // The claim button is looked up in the activity, since it sits in the Discover page's
        // layout inside the activity's window.
        View claim = list.findViewById(R.id.iv_claim);
        // Waits until the gallery has cards, so the claim logic below has exhibition data to
        // check.
        AppHost.idleUntil(() -> discover.getGalleryAdapter().getItemCount() > 0);
        // Not all exhibition pictures are done: a tip only.
        claim.performClick();
        AppHost.idle(500);
        // ShadowToast returns the text of the most recent toast, which must be the tip and not a
        // reward.
        assertEquals("Complete Pictures To Win Prizes", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // All done (the count label selects the claim): the reward dialog opens.
        claim.setSelected(true);
        AppHost.idle(300);
        android.content.SharedPreferences prefs = MiscPrefs.globalPrefs();
        // The reward may be a hint or an ad ticket, so the two counters are summed and the later
        // check does not depend on which one the reward raised.
        int before = prefs.getInt("prefRewardHintCount", 0) + prefs.getInt("prefAdTicketCount", 0);
        claim.performClick();
        AppHost.idle(1000);
        // The reward dialog is looked up by tag in the Discover page's child fragment manager.
        DialogFragment dialog = (DialogFragment) discover.getChildFragmentManager().findFragmentByTag("DiscoverExhibitionRewardDialog");
        assertNotNull("reward dialog", dialog);
        assertTrue(dialog.getDialog().isShowing());
        System.out.println("LS exhibition reward texts " + AppHost.texts(dialog.getDialog().getWindow().getDecorView()));
        // A turn of the screen makes the dialog again, without a second reward.
        list.recreate();
        AppHost.idle(1000);
        // The sum went up by exactly one across the claim and the recreate, so restoring the
        // dialog did not give the reward again.
        assertEquals(before + 1, prefs.getInt("prefRewardHintCount", 0) + prefs.getInt("prefAdTicketCount", 0));
    }

    /** With the page's unit loaded before the tap, a tap on the middle exhibition card shows its video once, and once it closes that picture's painting opens. */
    @Test
    public void aTapOnAnExhibitionCardOpensItsPainting() throws Exception {
        // The rewarded unit from EventJobsTest counts its shows; the helper taps the card with it
        // added to the page's ad list.
        EventJobsTest.RewardedTestUnit video = new EventJobsTest.RewardedTestUnit();
        tapTheMiddleExhibitionCard(video);
        // Exactly one show: the tap played the video once and did not play it again after it
        // closed.
        assertEquals(1, video.shows);
    }

    /** With no ad loaded (the stand-in's units have no fill), a tap on the middle exhibition card opens that picture's painting at once. */
    @Test
    public void withNoAdAnExhibitionTapOpensItsPaintingAtOnce() throws Exception {
        // Passing null adds no unit to the page, so the tap finds no ad ready.
        tapTheMiddleExhibitionCard(null);
    }

    /** Taps the middle exhibition card with unit (if any, loaded) added to the page's space: that picture's painting opens from exhibition right after the tap. */
    private static void tapTheMiddleExhibitionCard(com.ixvonix.lib.AdWrapper unit) throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        DiscoverFragment discover = (DiscoverFragment) openTab(list, "Discover");
        com.norsalix.art.view.GalleryRecyclerView gallery = (com.norsalix.art.view.GalleryRecyclerView) list(decor(list), R.id.rv_exhibition);
        // Waits for the gallery to lay out at least one card before its current position is read.
        AppHost.idleUntil(() -> gallery.getChildCount() > 0);
        int middle = gallery.getCurrentPosition();
        List cards = discover.getGalleryAdapter().items;
        // The gallery's positions can run beyond the number of cards, so the position is reduced
        // modulo the card count; with 4 cards, position 402 maps to card 402 % 4 = 2.
        String picture = ((com.norsalix.art.model.ItemExhibitionInfo) cards.get(middle % cards.size())).getTaskInfo().getId();
        // Drops intents started earlier, so nextIntent below returns the one started by the tap.
        org.robolectric.Shadows.shadowOf(list).clearNextStartedActivities();
        if (unit != null) {
            // The unit is added to the page's reward ad list only when given, and the finally
            // block removes it even when an assertion fails.
            discover.rewardAdHelper.ads.add(unit);
        }
        try {
            // The card is tapped through the window at its centre, so the gallery's own touch
            // handling decides what opens.
            tap(decor(list), gallery.findViewHolderForAdapterPosition(middle).itemView);
            Intent painting = AppHost.nextIntent(list);
            assertNotNull("a painting opens", painting);
            assertEquals(com.norsalix.art.activity.PaintingTaskActivity.class.getName(), painting.getComponent().getClassName());
            // The painting screen must receive the same picture id as the middle card, and the
            // next line checks that "exhibition" is passed as its source.
            assertEquals(picture, painting.getStringExtra("extra_id"));
            assertEquals("exhibition", painting.getStringExtra("from"));
        } finally {
            discover.rewardAdHelper.ads.remove(unit);
        }
    }

    /** The lucky-flop row shows cards; a touch turns one over (one flip less) and its result card's Go opens that picture's painting. */
    @Test
    public void aLuckyFlopCardTurnsOverAndOpensItsPainting() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        DiscoverFragment discover = (DiscoverFragment) openTab(list, "Discover");
        RecyclerView row = list(decor(list), R.id.rv_lucky_flop);
        // Also waits for remainingFlips to have a value, because the next lines unbox it to a long
        // and a null would throw.
        assertTrue("the row shows cards", AppHost.idleUntil(() -> row.getChildCount() > 0 && discover.getViewModel().remainingFlips.getValue() != null));
        AppHost.screenshot(list, "ls-lucky-flop");
        long flips = discover.getViewModel().remainingFlips.getValue();
        // The first card of the lucky-flop row is the one tapped below; its brief is kept to check
        // the flip and the painting's id.
        PaintingTaskBrief card = (PaintingTaskBrief) discover.getLuckyFlopAdapter().items.get(0);
        // Clears intents started before this point, so the painting intent found after Go comes
        // from the result card.
        org.robolectric.Shadows.shadowOf(list).clearNextStartedActivities();
        // An ad unit that reports loaded as soon as it is asked and closes as soon as it is shown,
        // so the flip's reward video finishes without any wait.
        com.ixvonix.lib.AdWrapper video = new com.ixvonix.lib.AdWrapper("test-rewarded", false) {
            // Set by load; isLoaded reports it, so the unit counts as ready only after the page
            // has asked it to load.
            boolean loaded;
            @Override public void load(android.content.Context context, com.ixvonix.lib.AdCallback callback) {
                loaded = true;
                callback.onAdLoaded(this);
            }
            @Override public void reload(android.content.Context context) {
            }
            @Override public void show(Activity activity, com.ixvonix.lib.AdCallback callback) {
                callback.onAdClosed();
            }
            @Override public boolean isLoaded() {
                return loaded;
            }
            @Override public void release() {
            }
        };
        // Added to the page's reward ad list before the tap, and removed in finally so later code
        // does not find it there.
        discover.rewardAdHelper.ads.add(video);
        try {
            tap(decor(list), row.findViewHolderForAdapterPosition(0).itemView);
            // The wait's result is not asserted; the checks below report what failed if the flip
            // did not happen.
            AppHost.idleUntil(() -> discover.getChildFragmentManager().findFragmentByTag("DiscoverFlopCardDialog") != null
                    && discover.getViewModel().remainingFlips.getValue() == flips - 1);
            assertTrue("turned over", card.getFlipped());
            // The remaining flip count is exactly one less than before the tap.
            assertEquals(flips - 1, (long) discover.getViewModel().remainingFlips.getValue());
            // Never painted, the turned card shows its clean preview: neither the face-down cover nor the placeholder.
            java.util.function.IntFunction<android.graphics.Bitmap> bitmap = id -> ((android.graphics.drawable.BitmapDrawable) list.getDrawable(id)).getBitmap();
            assertTrue("the turned card shows its picture", AppHost.idleUntil(() -> {
                android.graphics.Bitmap cover = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) row.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_cover)).getDrawable()).getBitmap();
                // Bitmap.sameAs compares size, configuration and every pixel, so the card passes
                // only when its image differs from both the face-down cover and the placeholder.
                return !cover.sameAs(bitmap.apply(R.drawable.bg_item_good_luck)) && !cover.sameAs(bitmap.apply(R.drawable.img_lucky_flop_placeholder));
            }));
            DialogFragment result = (DialogFragment) discover.getChildFragmentManager().findFragmentByTag("DiscoverFlopCardDialog");
            AppHost.screenshot(list, "ls-lucky-flop-turned");
            // The result card's dialog window is drawn over the screen into its own screenshot.
            screenshot(list, decor(result.getDialog()), "ls-lucky-flop-card");
            tap(decor(result.getDialog()), result.getDialog().findViewById(R.id.tv_flop_card_go));
            // peekNextStartedActivity looks without removing, so nextIntent on the next line still
            // returns that painting intent.
            assertTrue("a painting opens", AppHost.idleUntil(() -> org.robolectric.Shadows.shadowOf(list).peekNextStartedActivity() != null));
            Intent painting = AppHost.nextIntent(list);
            assertEquals(card.getId(), painting.getStringExtra("extra_id"));
            // The painting's source is passed as "luckyFlop", and its id must equal the turned
            // card's id.
            assertEquals("luckyFlop", painting.getStringExtra("from"));
            // After Go, the result card's dialog fragment is removed from the page's child
            // fragment manager.
            assertTrue("the result card closes", AppHost.idleUntil(() -> discover.getChildFragmentManager().findFragmentByTag("DiscoverFlopCardDialog") == null));
        } finally {
            discover.rewardAdHelper.ads.remove(video);
        }
    }

    /** The Lucky Heart finished and saved, the app started again with its data kept: its turned card shows the finished picture and Go opens its detail. */
    @Test
    public void aFinishedLuckyFlopPicturesCardOpensItsDetail() throws Exception {
        // Registers StatFs figures for the app's files directory: 1048576 blocks in all, of which
        // 524288 are free and 524288 available, so a StatFs query there reports free space.
        org.robolectric.shadows.ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 1 << 20, 1 << 19, 1 << 19);
        PaintingTaskListActivity list = AppHost.start();
        DialogFragment result = turnTheLuckyHeart(list);
        tap(decor(result.getDialog()), result.getDialog().findViewById(R.id.tv_flop_card_go));
        // Follows Go to the painting screen, waits until it is ready, paints the picture to the
        // end and closes the painting screen.
        PaintingJobsTest.paintToTheFinish(PaintingJobsTest.ready(PaintingJobsTest.follow(list, com.norsalix.art.activity.PaintingTaskActivity.class))).finish();
        list.finish();
        // Only the task cache is cleared before the new start, so the saved finished picture is
        // still there and must be read back from what was saved.
        AppHost.clearTaskCache();
        PaintingTaskListActivity again = AppHost.start();
        result = turnTheLuckyHeart(again);
        // The result dialog was shown in the Discover page's child manager, so its parent fragment
        // is that page.
        DiscoverFragment discover = (DiscoverFragment) result.getParentFragment();
        android.widget.ImageView cover = list(decor(again), R.id.rv_lucky_flop).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_cover);
        // The placeholder's bitmap is what the card showed before; the finished picture has to
        // differ from it pixel by pixel.
        android.graphics.Bitmap placeholder = ((android.graphics.drawable.BitmapDrawable) again.getDrawable(R.drawable.img_lucky_flop_placeholder)).getBitmap();
        assertTrue("the turned card shows the finished picture", AppHost.idleUntil(() -> cover.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && !((android.graphics.drawable.BitmapDrawable) cover.getDrawable()).getBitmap().sameAs(placeholder)));
        screenshot(again, decor(result.getDialog()), "ls-lucky-flop-finished");
        tap(decor(result.getDialog()), result.getDialog().findViewById(R.id.tv_flop_card_go));
        // For a finished picture, Go opens the detail dialog in the Discover page instead of
        // starting a painting.
        assertTrue("detail", AppHost.idleUntil(() -> discover.getChildFragmentManager().findFragmentByTag("task_detail_dialog") != null));
        assertTrue("the result card closes", AppHost.idleUntil(() -> discover.getChildFragmentManager().findFragmentByTag("DiscoverFlopCardDialog") == null));
    }

    /** On Discover, turns the lucky-flop row's first card (the Lucky Heart) and returns its result card. */
    private static DialogFragment turnTheLuckyHeart(PaintingTaskListActivity list) {
        // Opens Discover and waits for the row's cards and the remaining flip count before the
        // first card is tapped.
        DiscoverFragment discover = (DiscoverFragment) openTab(list, "Discover");
        RecyclerView row = list(decor(list), R.id.rv_lucky_flop);
        assertTrue("the row shows cards", AppHost.idleUntil(() -> row.getChildCount() > 0 && discover.getViewModel().remainingFlips.getValue() != null));
        // The first card must be the Lucky Heart, so callers know which picture they turned.
        assertEquals("Lucky Heart", ((PaintingTaskBrief) discover.getLuckyFlopAdapter().items.get(0)).getTitle());
        tap(decor(list), row.findViewHolderForAdapterPosition(0).itemView);
        assertTrue("turned over", AppHost.idleUntil(() -> discover.getChildFragmentManager().findFragmentByTag("DiscoverFlopCardDialog") != null));
        // The result card is returned so the caller can tap its Go button.
        return (DialogFragment) discover.getChildFragmentManager().findFragmentByTag("DiscoverFlopCardDialog");
    }

    /** The Heart and the Square finished, back on Discover: 2 / 2, a finished card opens its detail, the gift gives a hint or an ad card. */
    @Test
    public void twoFinishedExhibitionPicturesWinTheDaysGift() throws Exception {
        // The Library opens on its first category (the process's last choice outlives the test that made it).
        com.ixvonix.lib.TaskListFragment.defaultTabIndex = -1;
        // openReady and paintToTheFinish come from PaintingJobsTest; the Heart is finished and its
        // painting screen closed before Discover is opened.
        PaintingJobsTest.paintToTheFinish(PaintingJobsTest.openReady("Heart")).finish();
        // openReady left the list activity it started in PaintingJobsTest.list, and this test goes
        // on with it.
        PaintingTaskListActivity list = (PaintingTaskListActivity) PaintingJobsTest.list;
        DiscoverFragment discover = (DiscoverFragment) openTab(list, "Discover");
        android.widget.TextView count = discover.requireView().findViewById(R.id.tv_count);
        // With one of the two exhibition pictures done, the count label has to read "1 / 2".
        assertTrue("1 / 2, not " + count.getText(), AppHost.idleUntil(() -> "1 / 2".contentEquals(count.getText())));
        // Back on the Library tab to open the Square from its grid.
        openTab(list, "Library");
        ((android.view.ViewGroup) decor(list)).suppressLayout(false);
        decor(list).requestLayout();
        assertTrue(AppHost.idleUntil(() -> PaintingJobsTest.item(list, "Square") != null));
        PaintingJobsTest.item(list, "Square").performClick();
        com.norsalix.art.activity.PaintingTaskActivity square = PaintingJobsTest.ready(PaintingJobsTest.follow(list, com.norsalix.art.activity.PaintingTaskActivity.class));
        // Eight tap points, as (x, y) pairs, painted on the Square in turn.
        int[][] regions = {{176, 176}, {336, 176}, {176, 336}, {336, 336}, {256, 48}, {256, 464}, {48, 256}, {464, 256}};
        for (int i = 0; i < regions.length; i++) {
            // A colour is picked at i 0 and i 4: colour 1 for the first four taps and colour 2 for
            // the last four.
            if (i % 4 == 0) {
                PaintingJobsTest.pick(square, i / 4 + 1);
            }
            PaintingJobsTest.tap(square, regions[i][0], regions[i][1]);
        }
        // The save button shows once the painting is complete, so this also checks that the eight
        // taps finished it.
        assertTrue(AppHost.idleUntil(() -> square.ivSave.isShown()));
        square.ivSave.performClick();
        // Saving leads to the finish screen, which is closed at once to come back to the list.
        PaintingJobsTest.follow(square, com.norsalix.art.activity.TaskFinishedWithRecommendListActivity.class).finish();
        // A pause and resume of the list, so its pages refresh as they do when the user comes
        // back.
        leaveAndComeBack(list);
        openTab(list, "Discover");
        // With the Heart and the Square both done, the label that read "1 / 2" must now read "2 /
        // 2".
        assertTrue("2 / 2, not " + count.getText(), AppHost.idleUntil(() -> "2 / 2".contentEquals(count.getText())));
        View gift = discover.requireView().findViewById(R.id.iv_claim);
        // The label's full count selects the gift button, the state that lets it open the reward.
        assertTrue("the gift is selected", gift.isSelected());
        AppHost.screenshot(list, "ls-discover-two-done");
        // The middle card (the Square, finished) opens its detail.
        com.norsalix.art.view.GalleryRecyclerView gallery = (com.norsalix.art.view.GalleryRecyclerView) list(decor(list), R.id.rv_exhibition);
        // The gallery's current position is the middle card, tapped at its centre through the
        // window.
        tap(decor(list), gallery.findViewHolderForAdapterPosition(gallery.getCurrentPosition()).itemView);
        assertTrue("detail", AppHost.idleUntil(() -> discover.getChildFragmentManager().findFragmentByTag("task_detail_dialog") != null));
        ((DialogFragment) discover.getChildFragmentManager().findFragmentByTag("task_detail_dialog")).dismissNow();
        // The gift's tap: one hint or one ad card.
        android.content.SharedPreferences prefs = MiscPrefs.globalPrefs();
        // The hint and ad ticket counters are summed again, because the gift can add to either
        // one.
        int before = prefs.getInt("prefRewardHintCount", 0) + prefs.getInt("prefAdTicketCount", 0);
        gift.performClick();
        AppHost.idle(1500);
        assertNotNull("reward dialog", discover.getChildFragmentManager().findFragmentByTag("DiscoverExhibitionRewardDialog"));
        // The gift's tap added exactly one to the two counters together.
        assertEquals(before + 1, prefs.getInt("prefRewardHintCount", 0) + prefs.getInt("prefAdTicketCount", 0));
    }

    @Test
    public void themesPageListsThemesAndOpensOne() throws Exception {
        ShadowLog.stream = System.out;
        PaintingTaskListActivity list = AppHost.start();
        openTab(list, "Themes");
        RecyclerView themes = list(decor(list), R.id.rv_theme_list);
        // The wait's result is not asserted; the check on the theme names below fails with the
        // texts that did show.
        AppHost.idleUntil(() -> themes.getChildCount() > 0);
        AppHost.screenshot(list, "ls-themes");
        List<String> shown = AppHost.texts(themes);
        // Both theme names must appear among the texts of the list's rows.
        assertTrue("themes " + shown, shown.containsAll(List.of("Mystic Bloom", "Coral Mirage")));
        // The screens that the start opened (its promotion) are not this job's.
        org.robolectric.Shadows.shadowOf(list).clearNextStartedActivities();
        // A theme above the user's level only tells that it is locked.
        themes.getChildAt(1).performClick();
        AppHost.idle(500);
        assertEquals("Unlock this theme first", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // peekNextStartedActivity is null, so no activity was started by the locked theme.
        assertTrue(org.robolectric.Shadows.shadowOf(list).peekNextStartedActivity() == null);
        // The open theme leads to its screen, whose choose button keeps it and closes.
        themes.getChildAt(0).performClick();
        AppHost.idle(1000);
        // startNext takes the next started intent of the list and returns the activity built from
        // it.
        Activity next = AppHost.startNext(list);
        assertTrue("opened " + next, next instanceof SelectThemeActivity);
        AppHost.screenshot(next, "ls-select-theme");
        assertTrue(AppHost.texts(decor(next)).toString(), AppHost.texts(decor(next)).contains("Choose"));
        // The choose button saves the theme and finishes the screen, which the two checks below
        // confirm.
        next.findViewById(R.id.tv_choose).performClick();
        AppHost.idle(500);
        assertTrue("closed", next.isFinishing());
        // The saved theme read back through SkinThemeViewModel is the one just chosen.
        assertEquals("Mystic Bloom", com.ixvonix.lib.SkinThemeViewModel.load(next).selectedTheme);
    }

    @Test
    public void freeVipShowsItsTasks() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        openTab(list, "Free VIP");
        // The texts are read right after openTab, whose idle time lets the page load.
        List<String> shown = AppHost.texts(decor(list));
        AppHost.screenshot(list, "ls-free-vip");
        // Both free VIP task lines must be among the window's texts.
        assertTrue(shown.toString(), shown.contains("Color 1 picture") && shown.contains("Color 3 pictures"));
    }

    @Test
    public void myWorksTabsSwitchItsPages() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        MyWorkFragment works = (MyWorkFragment) openTab(list, "My Works");
        AppHost.idle(1000);
        List<String> shown = AppHost.texts(decor(list));
        assertTrue(shown.toString(), shown.containsAll(List.of("In Progress", "Finished", "Saved", "Uploads")));
        // Its pages' unlock-ad spinner shows only while an ad loads.
        assertTrue(!PaintingJobsTest.fragment(works.getChildFragmentManager(), com.ixvonix.lib.PaintingTaskListFragment.class).loadingAdView.isShown());
        // The Finished tab's view is clicked by id, and the pager must move to page 1.
        list.findViewById(R.id.tab_done).performClick();
        AppHost.idle(1000);
        AppHost.screenshot(list, "ls-my-works");
        assertEquals(1, works.pager.getCurrentItem());
        System.out.println("LS my works texts " + AppHost.texts(decor(list)));
    }

    /** The theme guide's Explore (the finish screen of a theme's picture leaves its key for the library) opens the module screen. */
    static ModuleDetailActivity exploreTheShapesModule() throws Exception {
        // The theme key is saved before the app starts, because the library reads it as it starts
        // and opens the theme guide from it.
        MiscPrefs.putString(RuntimeEnvironment.getApplication(), "prefLibraryToModuleThemeKey", "module_shapes");
        PaintingTaskListActivity list = AppHost.start();
        AppHost.idle(2000);
        // The library page is found by its fragment tag, and the guide is its dialog from
        // themeGuide.
        View guide = themeGuide((TaskListFragment) list.getSupportFragmentManager().findFragmentByTag("tab_TAB_INFO_IMAGE_LIBRARY"));
        // Waits until the guide shows the Heart, the sign that the module's pictures have loaded
        // into it.
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(guide).contains("Heart")));
        // Clears earlier intents, so followTo starts from the intent the Explore button sends.
        org.robolectric.Shadows.shadowOf(list).clearNextStartedActivities();
        guide.findViewById(R.id.tv_theme_guide_explore).performClick();
        ModuleDetailActivity module = AppHost.followTo(list, ModuleDetailActivity.class);
        assertTrue("module pictures " + AppStartTest.pictures(module),
                AppHost.idleUntil(() -> AppStartTest.pictures(module).containsAll(List.of("Heart", "Square"))));
        return module;
    }

    @Test
    public void themeGuideExploreOpensTheModuleWithItsPictures() throws Exception {
        ModuleDetailActivity module = exploreTheShapesModule();
        AppHost.screenshot(module, "ls-module-detail");
        // The module's title Shapes must be among the module screen's texts.
        assertTrue(AppHost.texts(decor(module)).toString(), AppHost.texts(decor(module)).contains("Shapes"));
        // A free user's module picture is unlocked by a reward video, asked for first.
        PaintingJobsTest.item(module, "Heart").performClick();
        AppHost.idle(500);
        // The module shows its ad-unlock dialog under the tag "watch_ad_to_unlock" instead of
        // opening the picture.
        assertNotNull(module.getSupportFragmentManager().findFragmentByTag("watch_ad_to_unlock"));
    }

    /** The module's three pictures at 10 diamonds: its unlock-all price leaves out an unlocked one, and a subscriber gets the half price. */
    @Test
    public void theModulesUnlockAllPriceLeavesOutUnlockedPicturesAndHalvesForSubscribers() throws Exception {
        ModuleDetailActivity module = exploreTheShapesModule();
        // Before any picture is unlocked, the non-subscriber price reads 30, three pictures at 10
        // each.
        assertTrue(AppHost.idleUntil(() -> module.buyNonSubscribeContainer.isShown() && "30".contentEquals(module.nonSubscribePriceView.getText())));
        // The unlock record is written on a separate single thread, and get waits for it to
        // finish, so the write is done before the price is watched again; an exception inside it
        // comes back from get.
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> com.ixvonix.lib.UnlockTaskViewModel.insertUnlockTask("stand_in_heart", "module_shapes")).get();
        // One unlocked picture leaves two at 10, so the price has to drop from 30 to 20.
        assertTrue("the Heart unlocked", AppHost.idleUntil(() -> "20".contentEquals(module.nonSubscribePriceView.getText())));
        // A completed purchase (the test's own call) makes the user premium.
        module.premiumViewModel.premiumFlag.setValue(true);
        try {
            AppHost.idle(500);
            AppHost.screenshot(module, "ls-module-subscriber");
            assertTrue(module.buySubscribeContainer.isShown() && !module.buyNonSubscribeContainer.isShown());
            // The subscriber's price is half of the remaining 20, so it reads 10.
            assertEquals("10", module.subscribePriceView.getText().toString());
        } finally {
            module.premiumViewModel.premiumFlag.setValue(false);
        }
    }

    /** A designer's module screen shows the follow button, which opens the designer's link. */
    @Test
    public void designerModuleFollowButtonOpensTheDesignersLink() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        // The module screen is built from PreferenceStore's detail intent with a designer URL
        // added as an extra, so it opens as a designer's module.
        ModuleDetailActivity module = Robolectric.buildActivity(ModuleDetailActivity.class, com.ixvonix.lib.PreferenceStore.createDetailIntent(list, 1,
                "module_shapes", null).putExtra("extra_designer_url", "https://example.com/designer")).setup().get();
        AppHost.idle(500);
        assertTrue("follow button shows", module.followButtonContainer.isShown());
        module.followButtonContainer.performClick();
        // The follow button starts an intent whose data is the designer's URL given above.
        assertEquals("https://example.com/designer", AppHost.nextIntent(module).getDataString());
    }

    /** Taps the library's banner of this key where the carousel shows it; returns what it started. */
    static Intent tapBanner(PaintingTaskListActivity list, TaskListFragment library, String key) {
        com.ixvonix.lib.BannerAdapter banners = library.getBannerPagerAdapter();
        androidx.viewpager2.widget.ViewPager2 pager = library.getBannerPager();
        // Again while the carousel's own turn moves it on meanwhile.
        for (int tries = 0; tries == 0 || (tries < 5 && !key.equals(banners.getItemKey(pager.getCurrentItem()))); tries++) {
            for (int i = 0; i < banners.items.size(); i++) {
                if (key.equals(banners.getItemKey(i))) {
                    // Scrolls to each index whose key matches, without animation, so the last
                    // matching index is the one shown.
                    library.scrollBannerTo(i, false);
                }
            }
            AppHost.idle(100);
        }
        assertEquals(key, banners.getItemKey(pager.getCurrentItem()));
        // A ViewPager2 keeps its pages in an inner RecyclerView, its first child, so the current
        // page's view is found there and tapped at its centre.
        tap(decor(list), ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView);
        return AppHost.nextIntent(list);
    }

    /** The library's carousel shows the server's banners; each opens what it names. */
    @Test
    public void libraryBannersOpenWhatTheyName() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        TaskListFragment library = (TaskListFragment) list.getSupportFragmentManager().findFragmentByTag("tab_TAB_INFO_IMAGE_LIBRARY");
        // The server sends three banners, and the waits in tapBanner need all three to be in the
        // adapter.
        assertTrue(AppHost.idleUntil(() -> library.getBannerPagerAdapter().items.size() == 3));
        AppHost.screenshot(list, "ls-library-banners");
        // Clears what the start opened, so each tapBanner call returns the intent its own tap
        // started.
        org.robolectric.Shadows.shadowOf(list).clearNextStartedActivities();
        // A survey's link opens the questionnaire.
        Intent survey = tapBanner(list, library, "banner_survey");
        assertEquals(com.norsalix.art.activity.QuestionnaireActivity.class.getName(), survey.getComponent().getClassName());
        assertEquals("https://docs.google.com/forms/d/stand_in_survey", survey.getStringExtra("extra_url"));
        // A task key opens its list.
        Intent category = tapBanner(list, library, "banner_new");
        assertEquals(CategoryDetailActivity.class.getName(), category.getComponent().getClassName());
        // The banner's task key reaches the category screen as its key extra.
        assertEquals("new", category.getStringExtra("extra_key"));
        // The app transfer opens its app's store page (the app is not installed).
        Intent app = tapBanner(list, library, "banner_transfer");
        // The store page link is the intent's data, with the app's package as its id.
        assertEquals("market://details?id=com.norsalix.art.coloring.color.number.paint.puzzle", app.getDataString());
    }

    /** Leaving the library for another screen and coming back (its stop and start) keeps each banner's width. */
    @Test
    public void libraryBannersKeepTheirWidthOnReturn() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        TaskListFragment library = (TaskListFragment) list.getSupportFragmentManager().findFragmentByTag("tab_TAB_INFO_IMAGE_LIBRARY");
        assertTrue(AppHost.idleUntil(() -> library.getBannerPagerAdapter().items.size() == 3));
        // Gives the carousel time to lay out before the first banner's width is read.
        AppHost.idle(2000);
        RecyclerView banners = (RecyclerView) library.getBannerPager().getChildAt(0);
        // The first banner child's width before the list leaves is the value it has to keep on
        // return.
        int width = banners.getChildAt(0).getWidth();
        // Another screen covers the list (its pause and stop); the user comes back (its restart, start and resume).
        ReflectionHelpers.callInstanceMethod(Activity.class, list, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, list, "performStop", ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "away"));
        ReflectionHelpers.callInstanceMethod(Activity.class, list, "performRestart", ClassParameter.from(boolean.class, true));
        ReflectionHelpers.callInstanceMethod(Activity.class, list, "performResume", ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        AppHost.idle(2000);
        // The failure message gives the RecyclerView's item decoration count next to the width
        // mismatch.
        assertEquals("decorations " + banners.getItemDecorationCount(), width, banners.getChildAt(0).getWidth());
    }

    /** The News page's store post (unlimited hints at the page's price) opens the store. */
    @Test
    public void newsStorePostOpensTheStore() throws Exception {
        // One finished picture is put in the saved finished set before the app starts.
        MiscPrefs.putStringSet(RuntimeEnvironment.getApplication(), "prefTaskFinishIdSet", java.util.Set.of("stand_in_heart"));
        PaintingTaskListActivity list = AppHost.start();
        // The feed (not the app's code) hands the page its posts.
        ((androidx.lifecycle.MutableLiveData<List<com.norsalix.art.model.NewsInfo>>) com.ixvonix.lib.NewsDataStore.INSTANCE.getState().getValue().data)
                .setValue(List.of(new com.norsalix.art.model.NewsInfo("store_post", 4, null, null, 0L, false, null, null, null, null, 0L, 0, 0L)));
        // The key_tab extra names the News tab, so handleIntentTarget switches the list to that
        // page.
        list.handleIntentTarget(new Intent().putExtra("key_tab", "TAB_INFO_NEWS_MODULE"));
        AppHost.idle(1000);
        RecyclerView posts = list(decor(list), R.id.rv_news_list);
        // Waits for the first post to be bound with the store post's view holder type.
        assertTrue(AppHost.idleUntil(() -> posts.findViewHolderForAdapterPosition(0) instanceof com.ixvonix.lib.NewsStoreViewHolder));
        AppHost.screenshot(list, "ls-news-store");
        org.robolectric.Shadows.shadowOf(list).clearNextStartedActivities();
        tap(decor(list), posts.findViewHolderForAdapterPosition(0).itemView);
        // The store post's tap starts the store activity whose class is named here.
        assertEquals(com.norsalix.art.activity.HalloweenPromotionStoreActivity.class.getName(), AppHost.nextIntent(list).getComponent().getClassName());
    }

    /** A News picture post bound where a wallpaper post showed has the layout's thumbnail size again. */
    @Test
    public void newsPicturePostAfterAWallpaperPostHasTheLayoutsThumbnailSize() throws Exception {
        MiscPrefs.putStringSet(RuntimeEnvironment.getApplication(), "prefTaskFinishIdSet", java.util.Set.of("stand_in_heart"));
        PaintingTaskListActivity list = AppHost.start();
        // The news feed live data is shared through the static NewsDataStore.INSTANCE, so its
        // value is saved first and put back in finally, leaving it as it was for later tests.
        androidx.lifecycle.MutableLiveData<List<com.norsalix.art.model.NewsInfo>> feed = (androidx.lifecycle.MutableLiveData<List<com.norsalix.art.model.NewsInfo>>)
                com.ixvonix.lib.NewsDataStore.INSTANCE.getState().getValue().data;
        List<com.norsalix.art.model.NewsInfo> before = feed.getValue();
        PaintingTaskBrief wallpaper = new PaintingTaskBrief("stand_in_sunset");
        // Task type 1 makes this brief the wallpaper kind for the first post.
        wallpaper.setTaskType(1);
        try {
            list.handleIntentTarget(new Intent().putExtra("key_tab", "TAB_INFO_NEWS_MODULE"));
            AppHost.idle(1000);
            feed.setValue(List.of(new com.norsalix.art.model.NewsInfo("wallpaper_post", 1, null, wallpaper, 0L, false, null, null, null, null, 0L, 0, 0L)));
            RecyclerView posts = list(decor(list), R.id.rv_news_list);
            assertTrue(AppHost.idleUntil(() -> posts.findViewHolderForAdapterPosition(0) instanceof com.ixvonix.lib.NewsViewHolder));
            View thumbnail = ((com.ixvonix.lib.NewsViewHolder) posts.findViewHolderForAdapterPosition(0)).thumbnailImage;
            // While the wallpaper post is bound, the thumbnail has an explicit height above zero.
            assertTrue("wallpaper size", thumbnail.getLayoutParams().height > 0);
            // The picture post replaces the wallpaper post at the same position, so the same view
            // holder is bound again.
            feed.setValue(List.of(new com.norsalix.art.model.NewsInfo("picture_post", 1, null, new PaintingTaskBrief("stand_in_heart"), 0L, false, null, null, null, null, 0L, 0, 0L)));
            AppHost.idle(500);
            // The same thumbnail view shows that the holder was reused, so the wallpaper's height
            // would carry over unless binding resets it.
            assertEquals(thumbnail, ((com.ixvonix.lib.NewsViewHolder) posts.findViewHolderForAdapterPosition(0)).thumbnailImage);
            // After the picture post is bound, the height is WRAP_CONTENT again, the value the
            // layout gives.
            assertEquals("the layout's size", android.view.ViewGroup.LayoutParams.WRAP_CONTENT, thumbnail.getLayoutParams().height);
        } finally {
            feed.setValue(before);
        }
    }

    @Test
    public void categoryTargetOpensTheCategory() throws Exception {
        ShadowLog.stream = System.out;
        PaintingTaskListActivity list = AppHost.start();
        // The key_target "lib" extra is handed to the list, which opens the category screen.
        Intent intent = new Intent(list, PaintingTaskListActivity.class).putExtra("key_target", "lib");
        list.handleIntentTarget(intent);
        CategoryDetailActivity category = AppHost.followTo(list, CategoryDetailActivity.class);
        AppHost.idle(3000);
        AppHost.screenshot(category, "ls-category");
        assertTrue("category pictures " + AppStartTest.pictures(category),
                AppHost.idleUntil(() -> AppStartTest.pictures(category).contains("Heart")));
        // Its grid is as wide as the screen and shows its pictures.
        RecyclerView grid = AppHost.find(decor(category), RecyclerView.class, v -> v.getAdapter() instanceof com.ixvonix.lib.PaintingTaskAdapter3).get(0);
        assertEquals(decor(category).getWidth(), grid.getWidth());
        // At least one item is laid out with a width above zero, so the grid shows pictures and is
        // not only sized.
        assertTrue(grid.getChildCount() > 0 && grid.getChildAt(0).getWidth() > 0);
    }

    /** The category screen rebuilt after a rotation keeps its one page. */
    @Test
    public void aRotatedCategoryKeepsOnePage() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        list.handleIntentTarget(new Intent(list, PaintingTaskListActivity.class).putExtra("key_target", "lib"));
        AppHost.idle(500);
        org.robolectric.android.controller.ActivityController<CategoryDetailActivity> category =
                Robolectric.buildActivity(CategoryDetailActivity.class, AppHost.nextIntent(list)).setup();
        // recreate tears the activity down and rebuilds it, restoring its fragments from the saved
        // state.
        category.recreate();
        AppHost.idle(1000);
        // Exactly one fragment after the rebuild: a restored page plus a newly added one would
        // make two.
        assertEquals(1, category.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void linkAndPushTargetsOpenTheirPages() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        // Singular resolves the link that the app was opened with: its referrer names the news page.
        com.norsalix.art.activity.SplashActivity.Companion.getSingularLinkCallback().onResolved(new com.singular.sdk.SingularLinkParams(
                "https://link.example/open?referrer={\"targetPage\":\"news\",\"postKey\":\"\",\"eventKey\":\"\",\"catKey\":\"\",\"cardKey\":\"\"}", null, false));
        // Gives the resolved link time to switch the list to the News page.
        AppHost.idle(1000);
        com.ixvonix.lib.DeepLinkState.link.setValue(null); // the lists of the other tests start without it
        // The referrer's targetPage of news leads the list to show the NewsFragment.
        assertTrue("shows " + shownPage(list), shownPage(list) instanceof com.ixvonix.lib.NewsFragment);
        // A push naming a badge: the list shows loading until the badge list is read, then the
        // badge quest screen opens (no badge of that id is stored).
        org.robolectric.Shadows.shadowOf(list).clearNextStartedActivities();
        // The badge target type with the badge id, as a push would deliver it.
        list.handleIntentTarget(new Intent().putExtra("targetType", PaintingTaskListActivity.TARGET_TYPE_BADGE).putExtra("targetValue", "badge_1"));
        // Checked with no idle, so the loading view must show as soon as the target is handled.
        assertTrue(list.loadingView.isShown());
        // A one-element array lets the lambda keep the intent it found; once it is set, the
        // condition stops calling nextIntent again.
        Intent[] next = new Intent[1];
        assertTrue(AppHost.idleUntil(() -> next[0] != null || (next[0] = AppHost.nextIntent(list)) != null));
        assertEquals(com.norsalix.art.activity.BadgeQuestActivity.class.getName(), next[0].getComponent().getClassName());
        // Once the badge quest screen has started, the list hides its loading view.
        assertTrue(!list.loadingView.isShown());
    }

    @Test
    public void aBadgesCollectMoreOpensTheBadgeQuestList() throws Exception {
        PaintingTaskListActivity list = AppHost.start();
        com.ixvonix.lib.BadgeInfo badge = new com.ixvonix.lib.BadgeInfo("b1", "Heart badge", "Paint the hearts", null, null, 0L, 1, 0, 1, 0,
                "stand_in_heart", "", "stand_in_heart", null);
        // The badge dialog made by AppUtils is shown in the list's fragment manager under the tag
        // looked up next.
        com.ixvonix.lib.AppUtils.createBadgeDialog(badge, false).show(list.getSupportFragmentManager(), "badge_quest_detail");
        AppHost.idle(1000);
        DialogFragment dialog = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("badge_quest_detail");
        org.robolectric.Shadows.shadowOf(list).clearNextStartedActivities();
        // The collect-more button is found in the dialog's window and clicked.
        dialog.getDialog().findViewById(R.id.tv_badge_detail_collect_more).performClick();
        // The list screen (single top: its onNewIntent) takes the link on to the badge quest
        // list, whose grid has the quest's banner.
        Intent link = AppHost.nextIntent(list);
        // The link's component must be the list activity itself.
        assertEquals(PaintingTaskListActivity.class.getName(), link.getComponent().getClassName());
        // The test hands the link to handleIntentTarget, the list's handling of an intent it gets
        // again.
        list.handleIntentTarget(link);
        // followTo goes from the list to the category screen that the link opens.
        CategoryDetailActivity category = AppHost.followTo(list, CategoryDetailActivity.class);
        AppHost.idle(1000);
        AppHost.screenshot(category, "ls-badge-quest-list");
        DailyQuestController page = PaintingJobsTest.fragment(category.getSupportFragmentManager(), DailyQuestController.class);
        // The quest's page uses the QuestBadgeAdapter, the adapter that carries the quest's
        // banner.
        assertTrue("grid " + page.adapter, page.adapter instanceof com.ixvonix.lib.QuestBadgeAdapter);
    }

    /** The user leaves the list for another screen and comes back to it: its pause and resume. */
    static void leaveAndComeBack(Activity activity) {
        // Only pause and resume are called, without stop and start, so the activity goes through
        // the lighter leave and return.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performPause");
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, false),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, "back"));
        // The idle lets the resumed pages run the work they post on return.
        AppHost.idle(2000);
    }

    /** The theme guide of the library (ModalActionHandler kind 1), open in the pop-up queue's dialog. */
    static View themeGuide(TaskListFragment library) {
        // The guide is a dialog fragment in the library's child fragment manager under the tag
        // "Library_To_ModuleEvent"; it must be there and showing.
        DialogFragment guide = (DialogFragment) library.getChildFragmentManager().findFragmentByTag("Library_To_ModuleEvent");
        assertNotNull("theme guide", guide);
        assertTrue(guide.getDialog().isShowing());
        // Its window's decor view is returned, so callers read its texts and find its buttons
        // there.
        return guide.getDialog().getWindow().getDecorView();
    }

    @Test
    public void libraryPopUpsShowInTurnUpToTheThemeGuide() throws Exception {
        // The finish screen of a theme's picture leaves the theme's key for the library.
        MiscPrefs.putString(RuntimeEnvironment.getApplication(), "prefLibraryToModuleThemeKey", "module_shapes");
        PaintingTaskListActivity list = AppHost.start();
        TaskListFragment library = (TaskListFragment) list.getSupportFragmentManager().findFragmentByTag("tab_TAB_INFO_IMAGE_LIBRARY");
        // Gives the library time to read the saved key and open the guide.
        AppHost.idle(2000);
        // The theme guide shows the theme's first picture; the key is used once.
        View root = themeGuide(library);
        // The guide shows the Heart or the Square, whichever comes first in the theme.
        assertTrue(AppHost.texts(root).toString(), AppHost.idleUntil(() -> AppHost.texts(root).contains("Heart") || AppHost.texts(root).contains("Square")));
        assertEquals("", MiscPrefs.getString2(list, "prefLibraryToModuleThemeKey"));
        // Its cancel closes it and hands the queue on: the collect hint, then the next theme's guide
        // show as the user comes back to the list.
        root.findViewById(R.id.tv_theme_guide_cancel).performClick();
        AppHost.idle(500);
        // After the cancel, the guide's dialog fragment is gone from the library's child manager.
        assertTrue(library.getChildFragmentManager().findFragmentByTag("Library_To_ModuleEvent") == null);
        // The static popCount of TaskHandler2 reads zero after the guide closes.
        assertEquals(0, TaskHandler2.popCount);
        // The key is saved again, so the guide has a theme to show once its turn in the queue
        // comes.
        MiscPrefs.putString(list, "prefLibraryToModuleThemeKey", "module_shapes");
        // Two rounds of leaving and coming back, one for each pop-up waiting in the queue: the
        // collect hint first, then the theme guide.
        leaveAndComeBack(list);
        leaveAndComeBack(list);
        // canShowCollectHint is false once the collect hint has been shown in the first round.
        assertTrue("collect hint shown", !library.collectDialogViewModel.canShowCollectHint());
        // themeGuide asserts that the guide is open and showing, which happens only after the
        // collect hint's turn.
        themeGuide(library);
    }
}
