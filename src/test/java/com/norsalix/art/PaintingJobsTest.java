/*
 * Robolectric tests that drive the app's painting flow through its real activities: open() starts
 * the app through AppHost, clicks a picture's item on the Library list, and follows the started
 * intent into PaintingTaskActivity. ready() then waits until the picture is loaded and placed on
 * screen. pick() and tap() paint regions as a user would, and the tests check model counts, drawn
 * pixels, saved progress, the finish screen, the detail dialog, the gallery and logged analytics.
 * The looper is paused, so every step idles the host before its results can be read. The static
 * `list`, set by open() and by some tests, is the list screen that later helpers search and click.
 */
package com.norsalix.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.ContentUris;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.TextView;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.PaintingTaskAdapter3;
import com.ixvonix.lib.AdRemoteConfig;
import com.ixvonix.lib.BannerCache;
import com.ixvonix.lib.ContourPath;
import com.ixvonix.lib.AnalyticsHolder;
import com.ixvonix.lib.DailyBadgeFragment;
import com.ixvonix.lib.ExitDetailConfirmDialog;
import com.ixvonix.lib.HighlightSettingsDialog;
import com.ixvonix.lib.HintRewardDialog;
import com.ixvonix.lib.MiscPrefs;
import com.ixvonix.lib.PaintingTaskRepository;
import com.ixvonix.lib.PreferenceStore;
import com.ixvonix.lib.PushPreviewDialog;
import com.ixvonix.lib.RateUsDialog;
import com.ixvonix.lib.RemoveMarkDialog;
import com.ixvonix.lib.Resource;
import com.ixvonix.lib.Analytics;
import com.ixvonix.lib.TaskDetailDialog;
import com.ixvonix.lib.TaskDetailDialogs;
import com.ixvonix.lib.TaskHandler2;
import com.ixvonix.lib.TaskListViewModel;
import com.ixvonix.lib.WatermarkTaskViewModel;
import com.norsalix.art.activity.AddWidgetActivity;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.ModuleEventColorNextActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.view.PaintingTaskView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/** The painting flow: a picture opened from the Library page, painted, left, restarted and finished. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class PaintingJobsTest {

    /**
     * Runs once before the first test of the class, so the host that every test's screens rely on
     * is up before any activity is built.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        // AppHost's server is started a single time and shared by all tests in this class.
        AppHost.startServer();
        // Routes android.util.Log output to standard out, so the app's own log lines appear beside
        // the "Started:" and "Screenshot:" lines these tests print.
        ShadowLog.stream = System.out;
    }

    /**
     * Runs before each test, so each one begins from AppHost's cleared task cache and not from
     * whatever an earlier test loaded.
     */
    @Before
    public void clearTaskCache() throws Exception {
        AppHost.clearTaskCache();
    }

    /** From the app's start, clicks the picture titled `title` on the Library page and runs to its painting screen. */
    static PaintingTaskActivity open(String title) throws Exception {
        // The host's storage: Robolectric reports no free space unless told.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 1 << 20, 1 << 19, 1 << 19);
        // Kept in the static field so that later helpers (item, follow, heartsDetail, progressOf)
        // can search and click this list screen after the painting screen has closed.
        list = AppHost.start();
        // The item exists only once the Library's list is bound and laid out; item() may scroll
        // the list towards it on one poll and find its view on a later one, so the wait is a poll
        // rather than a single lookup.
        assertTrue(AppHost.idleUntil(() -> item(list, title) != null));
        // Looked up again rather than reused from the wait, because the row view can be rebound or
        // replaced between polls.
        item(list, title).performClick();
        // The click starts the painting screen through an intent; follow() builds that activity,
        // passing over any other screen started first.
        return follow(list, PaintingTaskActivity.class);
    }

    /** The list screen of the last open(). */
    static Activity list;

    /** The shown fragment of class type in the activity, searched through the child fragments. */
    static <F extends Fragment> F fragment(FragmentManager manager, Class<F> type) {
        // Depth-first search in the manager's own order: a fragment is tested before its children,
        // so a matching parent wins over a matching child deeper down.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            // Only added fragments are searched for children, since asking a detached fragment for
            // its child FragmentManager throws IllegalStateException.
            F child = fragment.isAdded() ? fragment(fragment.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        // Null when no fragment of the type is found at any depth.
        return null;
    }

    /** Builds the activity of class target that `from` (or the app) starts, passing over the others (promotions). */
    static <T extends Activity> T follow(Activity from, Class<T> target) {
        // Up to 60 rounds of 500 ms of idling, about 30 seconds of looper time, before the test
        // gives up.
        for (int i = 0; i < 60; i++) {
            AppHost.idle(500);
            // Each round drains every intent started since the last one; intents for other
            // screens, such as promotions, are printed and dropped.
            for (Intent next; (next = AppHost.nextIntent(from)) != null; ) {
                System.out.println("Started: " + next);
                // Matches on the component's class name only; implicit intents such as a chooser
                // or mail have no component and are skipped.
                if (next.getComponent() != null && target.getName().equals(next.getComponent().getClassName())) {
                    // The target is built with the very intent that was started, so its extras
                    // (for example "extra_id" or "from") reach it, and setup() runs it through
                    // create, start, resume and making it visible.
                    return Robolectric.buildActivity(target, next).setup().get();
                }
            }
        }
        // Reached only after all 60 rounds pass with no intent for the target.
        throw new AssertionError("no " + target.getSimpleName() + " started from " + from);
    }

    /** The shown item view of the picture titled `title`; a list that holds it further down scrolls to it. */
    static View item(Activity shown, String title) {
        // Every RecyclerView under the window whose adapter is a PaintingTaskAdapter3 is searched,
        // since several pages or tabs may each hold one.
        for (RecyclerView list : AppHost.find(shown.getWindow().getDecorView(), RecyclerView.class,
                view -> view.getAdapter() instanceof PaintingTaskAdapter3)) {
            PaintingTaskAdapter3 adapter = (PaintingTaskAdapter3) list.getAdapter();
            // Attached children are checked first, since only they have views to return.
            for (int i = 0; i < list.getChildCount(); i++) {
                // getChildAdapterPosition gives -1 for a child that is no longer bound to a
                // position, such as one being removed, hence the check below.
                int position = list.getChildAdapterPosition(list.getChildAt(i));
                // Briefs that are null are skipped; the title must match exactly, so "Heart" does
                // not match "Daily Heart".
                if (position >= 0 && adapter.getBrief(position) != null && title.equals(adapter.getBrief(position).getTitle())) {
                    return list.getChildAt(i);
                }
            }
            // With no attached match, the list is scrolled to the item so a later call, after a
            // layout pass, finds its view; with several matches the loop does not stop, so the
            // last one's scroll is the one that stands.
            for (int position = 0; position < adapter.getItemCount(); position++) {
                if (adapter.getBrief(position) != null && title.equals(adapter.getBrief(position).getTitle())) {
                    list.scrollToPosition(position);
                }
            }
        }
        // Null when no searched list shows the title yet, which is why callers poll this through
        // idleUntil.
        return null;
    }

    /** Waits until the picture is loaded and its renderer is ready to fill regions. */
    static PaintingTaskActivity openReady(String title) throws Exception {
        // open() followed by ready(): clicked in the Library and waited on until its regions can
        // be tapped.
        return ready(open(title));
    }

    /** Waits until the opened picture is loaded and placed on screen. */
    static PaintingTaskActivity ready(PaintingTaskActivity painting) {
        // Four conditions: the task model is set, the views are ready, the painting facility
        // exists, and it reports it can render. Taps before this would find no regions.
        assertTrue("picture loaded", AppHost.idleUntil(() -> painting.paintingTask != null && painting.viewsReady
                && painting.paintingFacility != null && painting.paintingFacility.isReadyToRender()));
        // The screen draws its frames (Robolectric draws none): the picture is placed at its first draw.
        assertTrue("picture placed on screen", AppHost.idleUntil(() -> {
            // A frame is drawn on each poll, because the painting view places the picture only
            // when it is first drawn.
            draw(painting);
            // taskToViewPoint gives null until the view has a mapping from task pixels to view
            // pixels, so a non-null point means the picture has been placed.
            return PaintingTaskView.taskToViewPoint(painting.taskView, 0, 0) != null && painting.taskView.isImageReady();
        }));
        // A further half second lets any work queued by the first draws finish before the caller
        // taps.
        AppHost.idle(500);
        return painting;
    }

    /** One frame of the activity's window, as the display draws it. */
    static void draw(Activity activity) {
        // The decor view is drawn into a throwaway bitmap; only the side effects of drawing are
        // needed, not the pixels.
        View root = activity.getWindow().getDecorView();
        // Math.max(1, …) because Bitmap.createBitmap throws IllegalArgumentException for a zero
        // width or height, which a window that is not yet laid out has.
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)));
    }

    /** Clicks the palette tile of colour group `group` (as the user picks a colour). */
    static void pick(PaintingTaskActivity painting, int group) {
        // Tiles are found by their text equalling the group number, so group 2 matches a TextView
        // showing exactly "2".
        List<TextView> tiles = AppHost.find(painting.rvGroupIdList, TextView.class, view -> String.valueOf(group).equals(view.getText().toString()));
        // Fails with the group named when no tile shows that number.
        assertFalse("palette tile " + group, tiles.isEmpty());
        View tile = tiles.get(0);
        // Climbs from the found TextView to the list's direct child, so the click goes to the
        // palette item itself and not to a text view inside it.
        while (tile.getParent() != painting.rvGroupIdList) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        // Idles so the selection takes effect before the next tap reads it.
        AppHost.idle(500);
    }

    /** A tap on the picture at task pixel (x, y), as a finger's down and up. */
    static void tap(PaintingTaskActivity painting, float x, float y) {
        // Task pixels are mapped to view pixels so the tap lands on the same region whatever the
        // view's size or zoom.
        PointF point = PaintingTaskView.taskToViewPoint(painting.taskView, x, y);
        assertNotNull("picture placed on screen", point);
        // Both events share one down time, as a single gesture's events do.
        long now = SystemClock.uptimeMillis();
        // The down and up come at the same point 50 ms apart, so the view reads them as a tap and
        // not as a drag or a long press; metaState is 0.
        painting.taskView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, point.y, 0));
        painting.taskView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point.x, point.y, 0));
        // A second of idling lets the fill and any animation run, and the frame drawn afterwards
        // brings the view's drawn state up to date for pixel checks.
        AppHost.idle(1000);
        draw(painting);
    }

    /** Paints the Heart's four regions in their colours. */
    static void paintHeart(PaintingTaskActivity painting) {
        // Colour group 1 first, tapping the heart's left and right halves; then group 2 for the
        // two regions near the lower corners. Each tap is made with its region's group chosen, so
        // all four count as painted.
        pick(painting, 1);
        tap(painting, 176, 250);
        tap(painting, 336, 250);
        pick(painting, 2);
        tap(painting, 48, 464);
        tap(painting, 464, 464);
    }

    /** Paints the Heart's four regions, saves and runs to the finish screen. */
    static TaskFinishedWithRecommendListActivity paintToTheFinish(PaintingTaskActivity painting) {
        paintHeart(painting);
        // The save button is waited for because it shows only after the painting is complete,
        // which here follows the fourth region.
        assertTrue("save button shown", AppHost.idleUntil(() -> painting.ivSave.isShown()));
        // Saving a finished picture starts the finish screen, which follow() builds.
        painting.ivSave.performClick();
        // Followed from the painting screen, since that is the activity that starts the finish
        // screen.
        TaskFinishedWithRecommendListActivity finish = follow(painting, TaskFinishedWithRecommendListActivity.class);
        return finish;
    }

    /** The painting view's own pixel at task pixel (x, y), as the screen draws it. */
    static int viewPixel(PaintingTaskActivity painting, float x, float y) {
        // Only the painting view is drawn, not the whole window, so the pixel read belongs to the
        // picture and not to something drawn over it.
        View view = painting.taskView;
        // The bitmap matches the view's current size, so the view must already be laid out; a zero
        // size would make createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        // Maps the task pixel to view coordinates; the point is truncated to ints, so a view point
        // of (150.7, 300.2) reads pixel (150, 300).
        PointF point = PaintingTaskView.taskToViewPoint(painting.taskView, x, y);
        return shot.getPixel((int) point.x, (int) point.y);
    }

    /**
     * Compares red, green and blue separately, each within 11, ignoring alpha. For example
     * 0xFF3366CC against 0xFF3D6AC0 differs by 10 in red, 4 in green and 12 in blue, so the blue
     * difference fails the strict < 12 and the result is false.
     */
    static boolean near(int expected, int actual) {
        return Math.abs(Color.red(expected) - Color.red(actual)) < 12 && Math.abs(Color.green(expected) - Color.green(actual)) < 12
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 12;
    }

    @Test
    public void aCorrectTapPaintsItsRegionOnScreenInTheChosenColour() throws Exception {
        PaintingTaskActivity painting = openReady("Heart");
        // The point near the top centre sits on the outline, whose red channel reads below 100;
        // this shows the picture is drawn at all before any colour check.
        assertTrue("the outline shows", Color.red(viewPixel(painting, 256, 60)) < 100);
        pick(painting, 1);
        // The expected colour is read from the model's group 1 rather than written into the test.
        int chosen = painting.paintingTask.getSectionGroupById(1).color;
        // Checked before the tap, so that the later match shows the tap did the painting and not
        // an earlier state.
        assertFalse("the left half is unpainted before the tap", near(chosen, viewPixel(painting, 150, 250)));
        tap(painting, 176, 250);
        // The screenshot's file path is printed so the run's output points at the image.
        System.out.println("Screenshot: " + AppHost.screenshot(painting, "p2-painting-filled").getAbsolutePath());
        int painted = viewPixel(painting, 150, 250);
        // The failure message gives the pixel actually read in hex.
        assertTrue("the left half shows the chosen colour, not #" + Integer.toHexString(painted), near(chosen, painted));
        // A point in the other half shows the fill stayed inside the tapped region.
        assertFalse("the right half stays unpainted", near(chosen, viewPixel(painting, 360, 250)));
    }

    @Test
    public void aVersionFourPictureShowsItsFillOnScreen() throws Exception {
        // The Diamond is the picture drawn by paths, as the next assertion checks; the rest
        // matches the Heart's test but on its own picture.
        PaintingTaskActivity painting = openReady("Diamond");
        // Fails early when the picture is not path-rendered, so the pixel checks below test the
        // path drawing.
        assertTrue("path-rendered", painting.paintingTask.isPathRenderingEnabled());
        pick(painting, 1);
        // (176, 256) falls in group 1's left half of the diamond, and (150, 256) is read in that
        // half.
        tap(painting, 176, 256);
        System.out.println("Screenshot: " + AppHost.screenshot(painting, "p-painting-v4").getAbsolutePath());
        int chosen = painting.paintingTask.getSectionGroupById(1).color;
        assertTrue("the tapped half of the diamond shows its fill", near(chosen, viewPixel(painting, 150, 256)));
        assertFalse("the other half stays unpainted", near(chosen, viewPixel(painting, 360, 256)));
    }

    @Test
    public void aPictureWithAnAnimationGetsItDownloadedAndParsedAsItOpens() throws Exception {
        PaintingTaskActivity painting = openReady("Diamond");
        // The animation configs appear after the picture's animation has been downloaded and
        // parsed, so the test polls for them.
        assertTrue("animation parsed", AppHost.idleUntil(() -> painting.paintingTask.getAnimConfigList() != null));
        // The first config's section ids are exactly [1], the left half's section.
        assertEquals("its part finished by the left half", List.of(1), painting.paintingTask.getAnimConfigList().configs.get(0).getSectionIds());
    }

    /** A picture whose contour puts its paths in groups: each path is outlined in its own group's stroke. */
    @Test
    public void eachContourGroupOutlinesItsPathsInItsStroke() throws Exception {
        // Opened once so the picture's files are downloaded, then closed; `list` stays on the
        // Library for the reopen below.
        openReady("Diamond").finish();
        // The downloaded picture's contour, its halves in a red group and its corners in a blue one.
        Path contour = Paths.get(PaintingTask.Companion.getContourSvgImagePath(list, "stand_in_diamond"));
        // Every element's shared black stroke style is removed, then the file is cut into lines.
        // The rewrite needs at least eight lines: the first and eighth open and close the SVG, the
        // second and third are the halves, and the fourth to seventh the corners.
        String[] lines = Files.readString(contour).replace(" style=\"fill:none;stroke:#000000;stroke-width:4\"", "").split("\n");
        // The halves are wrapped in a group stroked #FF0000 and the corners in one stroked
        // #0000FF, so each path can only take its colour from its group.
        Files.writeString(contour, String.join("\n", lines[0], "<g style=\"fill:none;stroke:#FF0000;stroke-width:4\">", lines[1], lines[2], "</g>",
                "<g style=\"fill:none;stroke:#0000FF;stroke-width:4\">", lines[3], lines[4], lines[5], lines[6], "</g>", lines[7]));
        // The loaded resources are dropped so the reopened picture reads its contour again from
        // the rewritten file.
        AnalyticsHolder.taskResources.clear();
        // Reopened from the Library the same way a user would open it.
        item(list, "Diamond").performClick();
        // Paths keep the file's order, so the first is a half and the last a corner.
        List<ContourPath> paths = ready(follow(list, PaintingTaskActivity.class)).paintingFacility.getPaths();
        // Color.RED and Color.BLUE are opaque 0xFFFF0000 and 0xFF0000FF, which the groups' #FF0000
        // and #0000FF strokes must give once parsed.
        assertEquals("a half in red", Color.RED, paths.get(0).strokePaint.getColor());
        assertEquals("a corner in blue", Color.BLUE, paths.get(paths.size() - 1).strokePaint.getColor());
    }

    @Test
    public void openPictureFromLibrary() throws Exception {
        PaintingTaskActivity painting = openReady("Heart");
        System.out.println("Screenshot: " + AppHost.screenshot(painting, "p-painting").getAbsolutePath());
        // The Heart's id as its task model carries it.
        assertEquals("stand_in_heart", painting.paintingTask.getId());
        // The Heart has four sections, two in each of its two colour groups.
        assertEquals(4, painting.paintingTask.getSectionCount());
        // One palette tile per colour group.
        assertEquals("palette of the two colour groups", 2, painting.rvGroupIdList.getAdapter().getItemCount());
    }

    @Test
    public void tapFillsTheRegionOfTheChosenColourOnly() throws Exception {
        PaintingTaskActivity painting = openReady("Heart");
        pick(painting, 1);
        // The corner region belongs to group 2, so with group 1 chosen the tap fills nothing and
        // the count stays 0.
        tap(painting, 48, 464);
        assertEquals("a region of colour 2 stays empty while colour 1 is chosen", 0, painting.paintingTask.getExecutedSectionCount());
        // The left half is group 1's, so this tap fills and the count rises to exactly 1.
        tap(painting, 176, 250);
        System.out.println("Screenshot: " + AppHost.screenshot(painting, "p-painting-filled").getAbsolutePath());
        assertEquals("the left half of the heart is filled", 1, painting.paintingTask.getExecutedSectionCount());
    }

    @Test
    public void aZoomedPictureKeepsItsCentreWhenTheScreenTurns() throws Exception {
        PaintingTaskActivity painting = openReady("Heart");
        PaintingTaskView view = painting.taskView;
        // Zoomed to four times the smallest scale and centred a third of the way across, off the
        // middle, so a rotation that recentred the picture would move the centre visibly.
        view.setScaleAndCenter(view.getMinScale() * 4, new PointF(view.getSWidth() / 3f, view.getSHeight() / 2f));
        // The centre in source pixels before the turn.
        PointF shown = view.getState().center;
        // The screen turns: the window's width and height swap and it is drawn at its new size.
        View root = painting.getWindow().getDecorView();
        // For example, a 320 by 470 window is measured and laid out at 470 by 320.
        int width = root.getWidth(), height = root.getHeight();
        // Both measure specs are EXACTLY, so the root takes exactly the swapped size.
        root.measure(View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY));
        // Laid out at the swapped size, as after a rotation.
        root.layout(0, 0, height, width);
        // The view reacts to its new size at its next draw, so a frame is drawn before the centre
        // is read.
        draw(painting);
        PointF after = view.getState().center;
        // A tolerance of under 2 source pixels in each axis, to allow for rounding in the new
        // size.
        assertTrue("the centre stays at " + shown + ", not " + after, Math.abs(after.x - shown.x) < 2 && Math.abs(after.y - shown.y) < 2);
    }

    @Test
    public void backOnAHalfPaintedPictureAsksThenSavesAndLeaves() throws Exception {
        PaintingTaskActivity painting = openReady("Heart");
        pick(painting, 1);
        tap(painting, 176, 250);
        // Back goes through the OnBackPressedDispatcher, as the system back button does, so the
        // activity's registered callback handles it.
        painting.getOnBackPressedDispatcher().onBackPressed();
        AppHost.idle(500);
        // The exit dialog is found by its fragment tag.
        ExitDetailConfirmDialog dialog = (ExitDetailConfirmDialog) painting.getSupportFragmentManager().findFragmentByTag("ExitDetailConfirmDialog");
        assertNotNull("exit dialog shown", dialog);
        // One of four regions painted gives 1/4, shown as 25%; the subtitle text is the failure
        // message.
        assertTrue(dialog.tvSubtitle.getText().toString(), dialog.tvSubtitle.getText().toString().contains("25%"));
        // Choosing exit saves and closes the painting screen.
        dialog.tvExit.performClick();
        assertTrue("painting closed", AppHost.idleUntil(painting::isFinishing));
        // The repository is read on a separate thread with a single-thread executor, and get()
        // blocks until its result is back.
        ExecuteState saved = Executors.newSingleThreadExecutor().submit(() -> PaintingTaskRepository.getExecuteState("stand_in_heart")).get();
        assertNotNull("progress saved", saved);
        // The saved state records the picture's four sections.
        assertEquals(4, saved.sectionCount);
        // At least the painted left half is recorded among the executed regions.
        assertFalse(saved.executedRegions.isEmpty());
    }

    @Test
    public void aPartlyPaintedPictureShowsItsProgressInTheLibraryAndMyWorks() throws Exception {
        PaintingTaskActivity painting = openReady("Heart");
        pick(painting, 1);
        // Read after the pick, since the preview check below needs group 1's colour.
        int chosen = painting.paintingTask.getSectionGroupById(1).color;
        tap(painting, 176, 250);
        // Saves and closes the screen, as the next line waits for.
        painting.saveTaskProgress(true);
        assertTrue("painting closed", AppHost.idleUntil(painting::isFinishing));
        // The list comes back: Android's return transition ends the shared-element exit
        // transition that keeps its window from laying out (the host runs none).
        ((android.view.ViewGroup) list.getWindow().getDecorView()).suppressLayout(false);
        // With layout allowed again, the request makes the Library lay out and redraw its rows.
        list.getWindow().getDecorView().requestLayout();
        // The Library's item shows 25 once the saved progress reaches the list, one region of
        // four.
        assertTrue("the Library item shows 25 %", AppHost.idleUntil(() -> progressOf(item(list, "Heart")) == 25));
        // Two more seconds let the item's preview image load before its pixels are read.
        AppHost.idle(2000);
        // The preview image view of the Heart's row.
        View preview = item(list, "Heart").findViewById(R.id.iv_icon);
        Bitmap shot = Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(shot));
        System.out.println("Screenshot: " + AppHost.screenshot(list, "p-library-progress").getAbsolutePath());
        // A third of the way across and half way down lies in the heart's left half, the painted
        // one.
        assertTrue("its preview shows the painted left half", near(chosen, shot.getPixel(preview.getWidth() / 3, preview.getHeight() / 2)));
        // An untouched picture's bar is hidden or at 0, both of which progressOf reports as 0.
        assertEquals("the other picture is not started", 0, progressOf(item(list, "Square")));
        // The list screen switches to its My Works tab, whose in-progress page should list the
        // Heart.
        ListJobsTest.openTab((com.norsalix.art.activity.PaintingTaskListActivity) list, "My Works");
        assertTrue("My Works' in-progress page lists it with 25 %", AppHost.idleUntil(() -> progressOf(item(list, "Heart")) == 25));
        System.out.println("Screenshot: " + AppHost.screenshot(list, "p-my-works-progress").getAbsolutePath());
        // Opened from My Works, painted on and left: My Works, still open, shows the new percentage.
        item(list, "Heart").performClick();
        // ready() is called on the followed screen directly, since open() would start the app
        // again.
        PaintingTaskActivity again = ready(follow(list, PaintingTaskActivity.class));
        // The right half, also group 1's; the colour is not picked again here.
        tap(again, 336, 250);
        // Saved and closed as before; My Works, still open, must show the new value.
        again.saveTaskProgress(true);
        assertTrue("painting closed", AppHost.idleUntil(again::isFinishing));
        // Two regions of four gives 50.
        assertTrue("My Works shows 50 %", AppHost.idleUntil(() -> progressOf(item(list, "Heart")) == 50));
    }

    /** The progress bar of a shown picture item (0 when hidden). */
    static int progressOf(View item) {
        // Null when the item is null, so a row not yet shown reads as 0.
        android.widget.ProgressBar bar = item != null ? item.findViewById(R.id.progress_view) : null;
        // isShown() needs the bar and every ancestor to be visible, so a bar inside a hidden
        // container also reads 0.
        return bar != null && bar.isShown() ? bar.getProgress() : 0;
    }

    @Test
    public void finishingThePictureOpensTheFinishScreen() throws Exception {
        PaintingTaskActivity painting = openReady("Heart");
        // Paints all four regions without saving, so the model's count can be read first.
        paintHeart(painting);
        // Every section is counted executed once all four taps are done.
        assertEquals(4, painting.paintingTask.getExecutedSectionCount());
        assertTrue("save button shown", AppHost.idleUntil(() -> painting.ivSave.isShown()));
        System.out.println("Screenshot: " + AppHost.screenshot(painting, "p-painting-done").getAbsolutePath());
        painting.ivSave.performClick();
        // The finish screen is started by the painting screen, so it is followed from there.
        TaskFinishedWithRecommendListActivity finish = follow(painting, TaskFinishedWithRecommendListActivity.class);
        // With no finish video for the picture, the screen replays its painting region by region.
        assertTrue("the paint replay runs through the four regions", AppHost.idleUntil(() -> finish.getFrameRenderer() != null
                && finish.getCurrentIndex() == 4 && !finish.isAnimating()));
        // A frame is drawn so the screenshot shows the replay's last state.
        draw(finish);
        System.out.println("Screenshot: " + AppHost.screenshot(finish, "p-finish").getAbsolutePath());
        // The finish screen is started with the picture's id in "extra_id".
        assertEquals("stand_in_heart", finish.getIntent().getStringExtra("extra_id"));
        // Continue goes back to the Library, whose item shows the picture done. The first continue
        // asks for a rating, which the user closes.
        finish.findViewInList(R.id.tv_continue).performClick();
        // A finger on the fourth star selects the first four and lets the rating be sent.
        AppHost.idle(300);
        // RateUsDialog is reached through getInstance(); its dialog field is the window just
        // shown.
        android.app.Dialog rateUs = RateUsDialog.getInstance().dialog;
        // The five stars are the container's children, in order.
        android.view.ViewGroup stars = rateUs.findViewById(R.id.rate_us_stars_container);
        // The fourth star is child index 3; the tap goes through the dialog's own window.
        ListJobsTest.tap(rateUs.getWindow().getDecorView(), stars.getChildAt(3));
        // Stars 0 to 3 selected and star 4 not, read in order into a list.
        assertEquals(java.util.Arrays.asList(true, true, true, true, false), java.util.stream.IntStream.range(0, 5)
                .mapToObj(i -> stars.getChildAt(i).isSelected()).collect(java.util.stream.Collectors.toList()));
        // Submit is enabled once a rating is chosen.
        assertTrue("submit enabled", rateUs.findViewById(R.id.submit).isEnabled());
        // Submit: below five stars the rating goes to support by mail; the answer is recorded.
        rateUs.findViewById(R.id.submit).performClick();
        // Below five stars the next started intent is the support mail.
        Intent mail = AppHost.nextIntent(finish);
        // ACTION_SENDTO with a mailto address.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The address comes from the app's string resource, so the test checks the resource value
        // and not a literal address.
        assertEquals("mailto:" + finish.getString(R.string.rate_us_support_email_address), mail.getDataString());
        // The shown-flag is stored in preferences and the dialog is closed.
        assertTrue(MiscPrefs.getGlobalBoolean("prefRateUsDialogShowed", false) && !rateUs.isShowing());
        // The finish screen closes after the rating, returning to the Library.
        assertTrue("finish screen closed", AppHost.idleUntil(finish::isFinishing));
        ((android.view.ViewGroup) list.getWindow().getDecorView()).suppressLayout(false);
        list.getWindow().getDecorView().requestLayout();
        // The item must exist and its bound brief must report Done.
        assertTrue("the Library shows the picture done", AppHost.idleUntil(() -> item(list, "Heart") != null
                && briefOf(item(list, "Heart")).getExecuteStatus() == ExecuteStatus.Done));
        System.out.println("Screenshot: " + AppHost.screenshot(list, "p-library-done").getAbsolutePath());
        // Shown again (as the finish screen shows it), five stars open the app's store page.
        RateUsDialog.getInstance().showDialog(list);
        AppHost.idle(300);
        // The dialog field now holds the newly shown dialog.
        android.app.Dialog again = RateUsDialog.getInstance().dialog;
        // The fifth star is index 4.
        ListJobsTest.tap(again.getWindow().getDecorView(), ((android.view.ViewGroup) again.findViewById(R.id.rate_us_stars_container)).getChildAt(4));
        again.findViewById(R.id.submit).performClick();
        // Five stars open the store page for the app's own package name.
        assertEquals("market://details?id=" + list.getPackageName(), AppHost.nextIntent(list).getDataString());
    }

    @Test
    public void aFinishedWallpaperOpensItsFinishScreenWithItsPreviewHeader() throws Exception {
        // The Sunset is a wallpaper picture with two regions.
        PaintingTaskActivity painting = openReady("Sunset");
        // The wallpaper's two halves, sky and sea, each in its colour.
        pick(painting, 1);
        // (144, 128) lies in the upper half, the sky, which is group 1's.
        tap(painting, 144, 128);
        pick(painting, 2);
        // (144, 384) lies in the lower half, the sea, which is group 2's.
        tap(painting, 144, 384);
        // A wallpaper has no save button: its finish screen opens by itself.
        TaskFinishedWithRecommendListActivity finish = follow(painting, TaskFinishedWithRecommendListActivity.class);
        // The wallpaper's finish screen reports mode 1.
        assertEquals("a wallpaper's finish screen", 1, finish.getMode());
        RecyclerView grid = finish.rvFinishWithRecommendTaskList;
        // The adapter's header must exist, be the grid's first child and be shown.
        assertTrue("its preview header shows", AppHost.idleUntil(() -> finish.getRecommendAdapter().getHeaderView() != null
                && grid.getChildAt(0) == finish.getRecommendAdapter().getHeaderView() && grid.getChildAt(0).isShown()));
        // The header's laid-out height equals the height the adapter computes for it.
        assertEquals("as tall as the wallpaper header", finish.getRecommendAdapter().getHeaderHeight(finish), grid.getChildAt(0).getHeight());
        // Once the picture's category is known, the screen stays open.
        assertTrue("its category known", AppHost.idleUntil(() -> finish.resultReady));
        // A further second shows the screen stays open after that point and is not closed by it.
        AppHost.idle(1000);
        assertFalse("the screen stays", finish.isFinishing());
        // Laid out again (as when the watermark offer opens and closes), the banner, with no ad, takes no room over the picture.
        finish.getFinishBannerAdView().requestLayout();
        AppHost.idle(500);
        // With no ad loaded, the banner's laid-out height is 0.
        assertEquals("no empty banner over the picture", 0, finish.getFinishBannerAdView().getHeight());
        System.out.println("Screenshot: " + AppHost.screenshot(finish, "p-finish-wallpaper").getAbsolutePath());
        // Its Download, over the wallpaper, saves the wallpaper to the gallery.
        assertTrue("the finished wallpaper is loaded", AppHost.idleUntil(() -> finish.currentTask != null));
        finish.findViewById(R.id.iv_download).performClick();
        // Completion is known from the toast whose text matches the app's download-complete
        // string.
        assertTrue("download complete", AppHost.idleUntil(() ->
                finish.getString(R.string.toast_message_download_complete).equals(ShadowToast.getTextOfLatestToast())));
        // Looked up by its title in the media store.
        assertNotNull("the gallery holds the Sunset", gallery(finish, "Sunset"));
    }

    /** The brief that a shown picture item is bound to. */
    static PaintingTaskBrief briefOf(View item) {
        // The item's parent must be a RecyclerView with a PaintingTaskAdapter3, or the casts throw
        // ClassCastException.
        RecyclerView list = (RecyclerView) item.getParent();
        // The brief at the item's current adapter position.
        return ((PaintingTaskAdapter3) list.getAdapter()).getBrief(list.getChildAdapterPosition(item));
    }

    /** The Heart, started and left, opens its detail as My Works' page does (TaskDetailDialogs.create). */
    static TaskDetailDialog startedHeartsDetail() throws Exception {
        // The Heart is opened, given its left half, saved and closed, so it counts as started.
        PaintingTaskActivity painting = openReady("Heart");
        pick(painting, 1);
        tap(painting, 176, 250);
        painting.saveTaskProgress(true);
        assertTrue("painting closed", AppHost.idleUntil(painting::isFinishing));
        // The list screen's fragment manager hosts the detail.
        FragmentActivity shown = (FragmentActivity) list;
        // The detail is built from the brief found by the Heart's id.
        TaskDetailDialog opened = TaskDetailDialogs.create(Analytics.findTaskBrief("stand_in_heart"), "stand_in_heart");
        // Not cancelable, so back and outside touches do not dismiss it during the test.
        opened.setCancelable(false);
        // Shown under the tag "task_detail_dialog".
        opened.show(shown.getSupportFragmentManager(), "task_detail_dialog");
        AppHost.idle(500);
        // Searched through child managers as well, rather than looked up by its tag.
        TaskDetailDialog detail = fragment(shown.getSupportFragmentManager(), TaskDetailDialog.class);
        // A further second lets the detail load its content.
        AppHost.idle(1000);
        return detail;
    }

    @Test
    public void aStartedPictureOpensItsDetailWhoseRestartAsks() throws Exception {
        TaskDetailDialog detail = startedHeartsDetail();
        FragmentActivity shown = (FragmentActivity) list;
        // The started Heart's id is in the stored set of pictures whose watermark is removed.
        assertTrue("its watermark removal is kept", MiscPrefs.getStringSet2(shown, "prefRemoveWatermarkTaskIdList").contains("stand_in_heart"));
        System.out.println("Screenshot: " + AppHost.screenshot(shown, "p-detail").getAbsolutePath());
        // Restart on a started picture asks before doing anything.
        detail.restartIcon.performClick();
        AppHost.idle(500);
        // The confirmation is found by its tag "restart_confirm".
        assertNotNull("restart asks", shown.getSupportFragmentManager().findFragmentByTag("restart_confirm"));
    }

    @Test
    public void theDetailsWatermarkOffersItsRemovalWhoseWatchButtonAsksForTheAd() throws Exception {
        TaskDetailDialog detail = startedHeartsDetail();
        FragmentActivity shown = (FragmentActivity) list;
        // The watermark on the detail opens the removal offer.
        detail.waterMark.performClick();
        AppHost.idle(500);
        RemoveMarkDialog offer = (RemoveMarkDialog) shown.getSupportFragmentManager().findFragmentByTag("RemoveMarkDialog");
        assertNotNull("remove-watermark offer", offer);
        // The detail holds the same offer object it showed.
        assertEquals("the detail keeps the offer", offer, detail.extraController);
        // Watch asks the detail's ad holder for an ad.
        offer.requireView().findViewById(R.id.tv_watch_ad).performClick();
        // The ad request is in progress right after the click.
        assertTrue("the watermark's ad is asked for", detail.nativeAd.loading);
        // The loading view shows while it waits.
        assertEquals("loading shown", View.VISIBLE, detail.progressView.getVisibility());
        AppHost.idle(500);
        // The offer closes once its watch button is pressed.
        assertFalse("offer closed", offer.isAdded());
        // With no ad loaded, the wait ends when the loading view is gone and the latest toast is
        // the removal-failed string.
        assertTrue("with no ad the loading ends and the user is told", AppHost.idleUntil(() -> detail.progressView.getVisibility() == View.GONE
                && list.getString(R.string.toast_message_remove_watermark_fail).equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aPushOfAFinishedPictureOpensItsDetail() throws Exception {
        // The Heart is finished and its finish screen closed, so the Library holds it done.
        paintToTheFinish(openReady("Heart")).finish();
        // A second lets the list settle after the finish screen closes.
        AppHost.idle(1000);
        // The push comes in a later session, when the painting's loaded resources are gone.
        AnalyticsHolder.taskResources.clear();
        FragmentActivity shown = (FragmentActivity) list;
        // The library shows the push's preview as its push target does (TaskListObserver2).
        PushPreviewDialog preview = new PushPreviewDialog();
        // The two arguments the preview reads: the task id and its preview.
        Bundle arguments = new Bundle();
        arguments.putString("extra_task_id", "stand_in_heart");
        // The preview comes from the brief found by id, through getPreview(false, true).
        arguments.putString("extra_task_preview", Analytics.findTaskBrief("stand_in_heart").getPreview(false, true));
        preview.setArguments(arguments);
        // The presenter is built with the Library tab's fragment found by the tag
        // "tab_TAB_INFO_IMAGE_LIBRARY".
        preview.presenter = new TaskHandler2(14, shown.getSupportFragmentManager().findFragmentByTag("tab_TAB_INFO_IMAGE_LIBRARY"), "stand_in_heart");
        preview.show(shown.getSupportFragmentManager(), "push_preview");
        AppHost.idle(500);
        // "Color now" on the preview opens the picture's detail.
        preview.requireView().findViewById(R.id.tv_color_now).performClick();
        // The detail is known by its tag once shown.
        assertTrue("detail shown", AppHost.idleUntil(() -> shown.getSupportFragmentManager().findFragmentByTag("task_detail_dialog") != null));
        TaskDetailDialog detail = (TaskDetailDialog) shown.getSupportFragmentManager().findFragmentByTag("task_detail_dialog");
        // The detail gets its task by itself, with no task handed to it.
        assertTrue("the detail loads its task itself", AppHost.idleUntil(() -> detail.task != null));
    }

    /** The Heart coloured to the end, then tapped on the Library page: its detail (PaintingTaskObserver), with its task. */
    static TaskDetailDialog finishedHeartsDetail() throws Exception {
        // Finished and the finish screen closed, then the Library item is clicked.
        paintToTheFinish(openReady("Heart")).finish();
        // heartsDetail() uses `list` as left by the finish.
        return heartsDetail();
    }

    /** The Heart tapped on the Library page once it shows it done: its detail, with its task. */
    static TaskDetailDialog heartsDetail() throws Exception {
        ((android.view.ViewGroup) list.getWindow().getDecorView()).suppressLayout(false);
        // The layout request makes the Library rebind and redraw its rows.
        list.getWindow().getDecorView().requestLayout();
        // The item is tapped once it is bound to the finished picture (its row redrawn).
        assertTrue("the Library shows the picture done", AppHost.idleUntil(() -> item(list, "Heart") != null
                && briefOf(item(list, "Heart")).getExecuteStatus() == ExecuteStatus.Done
                && !((RecyclerView) item(list, "Heart").getParent()).hasPendingAdapterUpdates()));
        // The click opens the detail for the finished picture.
        item(list, "Heart").performClick();
        FragmentManager manager = ((FragmentActivity) list).getSupportFragmentManager();
        // Searched through child fragment managers, since the detail may be shown from a nested
        // fragment.
        assertTrue("detail shown", AppHost.idleUntil(() -> fragment(manager, TaskDetailDialog.class) != null));
        TaskDetailDialog detail = fragment(manager, TaskDetailDialog.class);
        // The detail's task is loaded after it shows, so the test waits for it.
        assertTrue("the detail has its task", AppHost.idleUntil(() -> detail.task != null));
        return detail;
    }

    @Test
    public void aFinishedPicturesDetailShowsItInItsPreviewAndContinueOpensIt() throws Exception {
        TaskDetailDialog detail = finishedHeartsDetail();
        // The expected colour is read from the detail's own task.
        int chosen = detail.task.getSectionGroupById(1).color;
        // Polled because previewPixel reads 0 until the preview is laid out and has a drawable.
        assertTrue("the preview shows the finished picture", AppHost.idleUntil(() -> near(chosen, previewPixel(detail, 150, 250))));
        // Continue on a finished picture's detail opens its painting screen.
        detail.continueText.performClick();
        // The followed screen, once ready, carries the Heart's id.
        assertEquals("the painting opens", "stand_in_heart", ready(follow(list, PaintingTaskActivity.class)).paintingTask.getId());
    }

    /** The detail's preview as the screen draws it, at the picture's pixel (x, y). */
    static int previewPixel(TaskDetailDialog detail, float x, float y) {
        // The preview image view is drawn at its own size.
        View view = detail.previewImage;
        // Returns 0 (transparent black) before layout or before a drawable is set, so a poll keeps
        // waiting unless the chosen colour is near black.
        if (view.getWidth() == 0 || detail.previewImage.getDrawable() == null) {
            return 0;
        }
        // A bitmap of the view's size receives one drawn frame.
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        // Task pixels are scaled to the drawable's pixels: for a 256-wide drawable and a
        // getWidth(512) of 512 the scale is 0.5, so (150, 250) becomes (75, 125).
        float scale = detail.previewImage.getDrawable().getIntrinsicWidth() / (float) detail.task.getWidth(512);
        float[] point = {x * scale, y * scale};
        // The image matrix then maps drawable pixels to view pixels, taking in the view's scale
        // type and padding.
        detail.previewImage.getImageMatrix().mapPoints(point);
        // Truncated to ints, as in viewPixel.
        return shot.getPixel((int) point[0], (int) point[1]);
    }

    @Test
    public void theDetailsDownloadSavesThePictureAndSaysSo() throws Exception {
        TaskDetailDialog detail = finishedHeartsDetail();
        // Download from the detail saves the picture to the media store.
        detail.downloadText.performClick();
        // Known from the download-complete toast.
        assertTrue("download complete", AppHost.idleUntil(() ->
                list.getString(R.string.toast_message_download_complete).equals(ShadowToast.getTextOfLatestToast())));
        // The loading view is hidden once done.
        assertEquals("loading hidden", View.GONE, detail.progressView.getVisibility());
        // The media store holds a picture whose name starts with "Heart".
        assertNotNull("the gallery holds the Heart", gallery(list, "Heart"));
    }

    @Test
    public void theDetailsShareOffersThePictureAsAnImage() throws Exception {
        TaskDetailDialog detail = finishedHeartsDetail();
        // Share builds a chooser wrapping the image intent.
        detail.shareText.performClick();
        // Waits for a started activity without taking it; nextIntent below takes it.
        assertTrue("a chooser opens", AppHost.idleUntil(() -> org.robolectric.Shadows.shadowOf(list).peekNextStartedActivity() != null));
        Intent chooser = AppHost.nextIntent(list);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent in EXTRA_INTENT.
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // A PNG image.
        assertEquals("image/png", shared.getType());
        android.net.Uri stream = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI must open and decode into a bitmap.
        assertNotNull("the shared picture", BitmapFactory.decodeStream(list.getContentResolver().openInputStream(stream)));
        // The loading view is hidden afterwards.
        assertEquals("loading hidden", View.GONE, detail.progressView.getVisibility());
    }

    @Test
    public void closingTheDetailAfterItsVideoCloses() throws Exception {
        TaskDetailDialog detail = finishedHeartsDetail();
        // Before any video is asked for, its progress bar is gone.
        assertEquals("the video's bar waits for a video", View.GONE, detail.downloadProgressBar.getVisibility());
        // The video button starts the export.
        detail.downloadVideoText.performClick();
        // The export has ended when the bar hides and the button is enabled again.
        assertTrue("the video ends: its bar hides and its button takes taps again", AppHost.idleUntil(() ->
                detail.downloadProgressBar.getVisibility() == View.GONE && detail.downloadVideoText.isEnabled()));
        // No share or other activity is started after the export.
        assertNull("the host encodes no video: none is offered", org.robolectric.Shadows.shadowOf(list).peekNextStartedActivity());
        // Close removes the detail.
        detail.closeButton.performClick();
        AppHost.idle(500);
        // No longer added to its manager.
        assertFalse("closed", detail.isAdded());
    }

    @Test
    public void restartConfirmedOnAFinishedPicturesDetailOpensItWithNoRegionColoured() throws Exception {
        // Finished and its finish screen closed.
        paintToTheFinish(openReady("Heart")).finish();
        // Switching to My Works and back to Library, so the detail opens from the Library as
        // reshown after a tab change.
        ListJobsTest.openTab((com.norsalix.art.activity.PaintingTaskListActivity) list, "My Works");
        ListJobsTest.openTab((com.norsalix.art.activity.PaintingTaskListActivity) list, "Library");
        // The detail of the Heart, once the Library shows it done.
        TaskDetailDialog detail = heartsDetail();
        // Restart on a finished picture shows its confirmation.
        detail.restartText.performClick();
        AppHost.idle(500);
        ((FragmentActivity) list).getSupportFragmentManager().findFragmentByTag("restart_confirm").requireView()
                .findViewById(R.id.tv_restart).performClick();
        // Confirming opens the painting screen.
        PaintingTaskActivity painting = ready(follow(list, PaintingTaskActivity.class));
        // Started with "from" set to "my_works_restart".
        assertEquals("my_works_restart", painting.getIntent().getStringExtra("from"));
        // Restarted with no executed section.
        assertEquals("no region coloured", 0, painting.paintingTask.getExecutedSectionCount());
        // The detail closes on restart.
        assertFalse("the detail closed", detail.isAdded());
        // The Library's item no longer reports Done.
        assertTrue("the Library shows it not done", AppHost.idleUntil(() -> briefOf(item(list, "Heart")).getExecuteStatus() != ExecuteStatus.Done));
        painting.finish();
        // ListJobsTest's helper leaves the list screen and returns to it.
        ListJobsTest.leaveAndComeBack(list);
        ListJobsTest.openTab((com.norsalix.art.activity.PaintingTaskListActivity) list, "My Works");
        // The restarted Heart shows in My Works' page.
        assertTrue("My Works' In Progress lists it", AppHost.idleUntil(() -> item(list, "Heart") != null));
    }

    @Test
    public void deleteConfirmedOnAFinishedPicturesDetailTakesItOutOfMyWorks() throws Exception {
        // Finished and its finish screen closed.
        paintToTheFinish(openReady("Heart")).finish();
        ListJobsTest.openTab((com.norsalix.art.activity.PaintingTaskListActivity) list, "My Works");
        // My Works' "done" tab shows the done count.
        list.findViewById(R.id.tab_done).performClick();
        TextView done = list.findViewById(R.id.tab_done_count);
        // contentEquals compares the TextView's CharSequence with "1".
        assertTrue("My Works counts it done", AppHost.idleUntil(() -> "1".contentEquals(done.getText())));
        // Back to the Library to open the detail.
        ListJobsTest.openTab((com.norsalix.art.activity.PaintingTaskListActivity) list, "Library");
        TaskDetailDialog detail = heartsDetail();
        // Delete shows a confirmation tagged "delete_confirm".
        detail.deleteText.performClick();
        AppHost.idle(500);
        ((FragmentActivity) list).getSupportFragmentManager().findFragmentByTag("delete_confirm").requireView()
                .findViewById(R.id.tv_simple_dialog_ok).performClick();
        // The detail closes after deleting.
        assertTrue("the detail closed", AppHost.idleUntil(() -> !detail.isAdded()));
        // The done count falls to 0.
        assertTrue("My Works no longer counts it", AppHost.idleUntil(() -> "0".contentEquals(done.getText())));
        // The Library item no longer reports Done.
        assertTrue("the Library shows it not done", AppHost.idleUntil(() -> briefOf(item(list, "Heart")).getExecuteStatus() != ExecuteStatus.Done));
    }

    @Test
    public void withTheRecommendListTheDetailShowsItsButtonsAndTheRecommendedPictures() throws Exception {
        // Developer tools' "Show recommend list", then a restart: the app reads it at its start.
        MiscPrefs.putBoolean(RuntimeEnvironment.getApplication(), "prefShowRecommendList", true);
        // The pref is set before the finished Heart's detail opens, so the detail reads it.
        TaskDetailDialog detail = finishedHeartsDetail();
        // The recommended list has at least one item.
        assertTrue("the recommended pictures fill the list", AppHost.idleUntil(() -> detail.adapter.getItemCount() > 0));
        // The buttons are shown and laid out with a width.
        assertTrue("the buttons show", detail.downloadText.isShown() && detail.downloadText.getWidth() > 0);
    }

    @Test
    public void aFinishedPicturesDetailWatchShowsTheWatermarksAdAndTheLoadingEndsWhenItCloses() throws Exception {
        TaskDetailDialog detail = finishedHeartsDetail();
        // A rewarded unit from EventJobsTest is added to the detail's ad holder, so an ad is there
        // to show.
        EventJobsTest.RewardedTestUnit unit = new EventJobsTest.RewardedTestUnit();
        // Added after the detail exists, so the next watch uses it.
        detail.nativeAd.ads.add(unit);
        try {
            // The watermark opens the removal offer.
            detail.waterMark.performClick();
            AppHost.idle(500);
            ((RemoveMarkDialog) ((FragmentActivity) list).getSupportFragmentManager().findFragmentByTag("RemoveMarkDialog")).requireView().findViewById(R.id.tv_watch_ad).performClick();
            // The unit counts one show.
            assertTrue("the unit's ad shows", AppHost.idleUntil(() -> unit.shows == 1));
            // The loading ends after the ad closes.
            assertTrue("the loading ends once it closed", AppHost.idleUntil(() -> detail.progressView.getVisibility() == View.GONE));
        } finally {
            // Removed in finally, so the unit is taken out even when an assertion fails.
            detail.nativeAd.ads.remove(unit);
        }
    }

    @Test
    public void theFinishScreensWatermarkOffersItsRemovalForAnAd() throws Exception {
        // Heart painted to its finish screen.
        TaskFinishedWithRecommendListActivity finish = paintToTheFinish(openReady("Heart"));
        // Two seconds let the finish screen's content and watermark load.
        AppHost.idle(2000);
        // The watermark opens the removal offer.
        finish.getIvWatermark().performClick();
        AppHost.idle(500);
        RemoveMarkDialog offer = (RemoveMarkDialog) finish.getSupportFragmentManager().findFragmentByTag("RemoveMarkDialog");
        assertNotNull("remove-watermark offer", offer);
        // Watch asks for the reward ad.
        offer.requireView().findViewById(R.id.tv_watch_ad).performClick();
        AppHost.idle(500);
        // The offer closes on watch.
        assertFalse("offer closed", offer.isAdded());
        // The finish screen's own loading view shows while waiting.
        assertEquals("reward ad loading", View.VISIBLE, finish.findViewById(R.id.loading_ad).getVisibility());
        // With no ad, the loading view hides again.
        assertTrue("no ad comes: the loading ends", AppHost.idleUntil(() -> finish.findViewById(R.id.loading_ad).getVisibility() == View.GONE));
        // The latest toast is the removal-failed string.
        assertEquals(finish.getString(R.string.toast_message_remove_watermark_fail), ShadowToast.getTextOfLatestToast());
        // The watermark stays visible.
        assertEquals("the watermark stays", View.VISIBLE, finish.getIvWatermark().getVisibility());
    }

    @Test
    public void theFinishScreensBannerCloseOpensThePromotion() throws Exception {
        // Heart painted to its finish screen.
        TaskFinishedWithRecommendListActivity finish = paintToTheFinish(openReady("Heart"));
        // A banner that offers its own close shows the page's close button.
        finish.getFinishBannerAdView().getOnCloseButtonAvailable().invoke();
        // The page's close button.
        View close = finish.getIvBannerClose();
        // Shown after the callback.
        assertTrue("close shown", close.isShown());
        // Clicking close opens the promotion.
        close.performClick();
        // Started for a result.
        ShadowActivity.IntentForResult promotion = Shadows.shadowOf(finish).getNextStartedActivityForResult();
        assertNotNull("the promotion opens", promotion);
        // Request code 101.
        assertEquals(101, promotion.requestCode);
        // With "from" set to "close_banner_ad".
        assertEquals("close_banner_ad", promotion.intent.getStringExtra("from"));
        // The close button hides.
        assertEquals(View.GONE, close.getVisibility());
        // The banner hides too.
        assertEquals(View.GONE, finish.getFinishBannerAdView().getVisibility());
    }

    @Test
    public void theFinishScreensBannerShowsItsLoadedNativeAd() throws Exception {
        // The banner's unit (remote finish_banner_order_and_type) with an AdMob native ad loaded ahead: the loader hands it to onLoaded.
        AdRemoteConfig config = AdRemoteConfig.getInstance();
        // A default value for the banner's remote key: one AdMob native entry with the id
        // "test-finish-native".
        config.defaults.put("finish_banner_order_and_type", "{\"ads\":[{\"type\":\"admob_native_ad\",\"id\":\"test-finish-native\"}]}");
        // The defaults are set on remote config so the finish screen reads this entry.
        config.remoteConfig.setDefaultsAsync(config.defaults);
        // The cache is keyed by that id, so the finish screen's banner finds this ad already
        // loaded.
        BannerCache.adCache.put("test-finish-native", new NativeAd() {
            @Override public Image getIcon() { return null; }
            // Its headline is the text the banner is checked for below.
            @Override public String getHeadline() { return "A run's own ad"; }
            @Override public String getBody() { return "Its body"; }
            @Override public String getCallToAction() { return "Install"; }
            @Override public void destroy() { }
        });
        // The finally block restores the key and the cache, whatever the assertions do.
        try {
            // Heart painted to its finish screen.
            TaskFinishedWithRecommendListActivity finish = paintToTheFinish(openReady("Heart"));
            // The banner's text includes the headline.
            assertTrue("the banner shows the ad", AppHost.idleUntil(() -> AppHost.texts(finish.getFinishBannerAdView()).contains("A run's own ad")));
            // No view with the id btn_top or btn_bottom is found under the banner.
            assertTrue("no empty continue button shows", AppHost.find(finish.getFinishBannerAdView(), View.class, v -> v.getId() == R.id.btn_top || v.getId() == R.id.btn_bottom).isEmpty());
        } finally {
            // The key is set back to an empty string.
            config.defaults.put("finish_banner_order_and_type", "");
            // The reset defaults are pushed to remote config too.
            config.remoteConfig.setDefaultsAsync(config.defaults);
            // The cached ad is removed, so later tests load without it.
            BannerCache.adCache.remove("test-finish-native");
        }
    }

    @Test
    public void theFinishScreensVideoRunsThePaintingsExport() throws Exception {
        // Heart painted to its finish screen.
        TaskFinishedWithRecommendListActivity finish = paintToTheFinish(openReady("Heart"));
        // The export needs the finished task and its image.
        assertTrue("the finished picture is loaded", AppHost.idleUntil(() -> finish.currentTask != null && finish.finishImageRef != null));
        // The video button in the list.
        View video = finish.findViewInList(R.id.tv_download_video);
        video.performClick();
        // The button is disabled while the export runs.
        assertFalse("the controls wait for the export", video.isEnabled());
        // Re-enabled once it ends.
        assertTrue("the export ends", AppHost.idleUntil(video::isEnabled));
        // Every frame, the regions', the hold's and the closing image's, went to the encoder.
        assertTrue(finish.getVideoProgressBar().getProgress() >= 90);
        // The host's encoder gives back no frame: no empty video is shared.
        assertNull(AppHost.nextIntent(finish));
    }

    /** Downloads the finished picture from the finish screen and returns the gallery's picture titled as it. */
    static Bitmap download(TaskFinishedWithRecommendListActivity finish) throws Exception {
        // Download needs the finished task loaded first.
        assertTrue("the finished picture is loaded", AppHost.idleUntil(() -> finish.currentTask != null));
        // The download button in the finish list.
        finish.findViewInList(R.id.tv_download).performClick();
        // Known from the download-complete toast.
        assertTrue("download complete", AppHost.idleUntil(() ->
                finish.getString(R.string.toast_message_download_complete).equals(ShadowToast.getTextOfLatestToast())));
        // The finish screen's loading view is hidden afterwards.
        assertEquals("loading hidden", View.GONE, finish.findViewById(R.id.loading_ad).getVisibility());
        // Looked up by the title "Heart".
        Bitmap saved = gallery(finish, "Heart");
        assertNotNull("the gallery holds the Heart", saved);
        return saved;
    }

    /** The gallery's picture titled `title` (Robolectric's media provider), or null. */
    static Bitmap gallery(Activity activity, String title) throws Exception {
        // Queries the external images collection for entries whose display name begins with the
        // title, using LIKE with a trailing %, so "Heart" matches "Heart.png" and also
        // "Heart_2.png".
        try (android.database.Cursor found = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DISPLAY_NAME + " LIKE ?", new String[]{title + "%"}, null)) {
            // The first matching row is decoded, or null when there is none; the cursor is closed
            // by try-with-resources.
            return !found.moveToFirst() ? null : BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, found.getLong(0))));
        }
    }

    /** Whether the picture shows the watermark (its orange) in its lower right, between 70 % and 95 % of its size. */
    static boolean marked(Bitmap picture) {
        // The watermark drawable is decoded to read its colour.
        Bitmap watermark = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), R.drawable.ic_watermark);
        // Its centre pixel is taken as the mark's colour.
        int mark = watermark.getPixel(watermark.getWidth() / 2, watermark.getHeight() / 2);
        // Integer maths at 82 % of each side: a 1000 by 800 picture is sampled at (820, 656).
        return near(mark, picture.getPixel(picture.getWidth() * 82 / 100, picture.getHeight() * 82 / 100));
    }

    @Test
    public void theDownloadedPictureCarriesTheWatermark() throws Exception {
        // Heart painted, finished and downloaded.
        Bitmap saved = download(paintToTheFinish(openReady("Heart")));
        // The saved picture shows the mark's colour in its lower right.
        assertTrue("the watermark is on the saved picture", marked(saved));
    }

    @Test
    public void aPictureWhoseWatermarkWasRemovedDownloadsWithout() throws Exception {
        // The id is saved as removed before the picture is painted.
        WatermarkTaskViewModel.saveRemoveWatermarkTaskId(RuntimeEnvironment.getApplication(), "stand_in_heart");
        // Then painted, finished and downloaded as above.
        Bitmap saved = download(paintToTheFinish(openReady("Heart")));
        assertFalse("no watermark on the saved picture", marked(saved));
    }

    @Test
    public void anAdRowOfTheFinishListTakesTheWholeRow() throws Exception {
        // Heart painted to its finish screen.
        TaskFinishedWithRecommendListActivity finish = paintToTheFinish(openReady("Heart"));
        // The server's recommendations come with an ad slot (a brief of task type 3) after the first picture.
        androidx.lifecycle.MutableLiveData<Object> recommended = TaskListViewModel.getOrCreateLiveData("stand_in_heart");
        // Waits until its value is a Resource with data.
        assertTrue("recommendations", AppHost.idleUntil(() -> recommended.getValue() instanceof Resource
                && ((Resource) recommended.getValue()).data != null));
        // Copied into a new list so the slot can be inserted without changing the posted one.
        List<PaintingTaskBrief> briefs = new ArrayList<>(((PaintingTaskBriefList) ((Resource) recommended.getValue()).data).getFullList());
        PaintingTaskBrief slot = new PaintingTaskBrief();
        slot.setId("ad_slot");
        // Task type 3 marks the brief as an ad slot.
        slot.setTaskType(3);
        // Inserted after the first picture.
        briefs.add(1, slot);
        PaintingTaskBriefList withSlot = new PaintingTaskBriefList();
        withSlot.setFullList(briefs);
        // Reposted with the same status, the new list and null.
        recommended.setValue(new Resource<>(((Resource) recommended.getValue()).status, withSlot, null));
        RecyclerView grid = finish.rvFinishWithRecommendTaskList;
        // The user scrolls down the list (as RecommendGestureListener's swipe does) to the ad row.
        View[] row = new View[1];
        assertTrue("the ad row shows", AppHost.idleUntil(() -> {
            for (int i = 0; i < grid.getChildCount(); i++) {
                // A row whose view type is 12 is taken as the ad row; the last such child wins.
                if (grid.getChildViewHolder(grid.getChildAt(i)).getItemViewType() == 12) {
                    row[0] = grid.getChildAt(i);
                }
            }
            // Scrolls half the grid's height while no such row is found, and not at all once it
            // is.
            grid.scrollBy(0, row[0] == null ? grid.getHeight() / 2 : 0);
            return row[0] != null;
        }));
        System.out.println("Screenshot: " + AppHost.screenshot(finish, "p-finish-ad-row").getAbsolutePath());
        // The row's span size equals the grid's span count.
        assertEquals("spans the grid", ((GridLayoutManager) grid.getLayoutManager()).getSpanCount(),
                ((GridLayoutManager.LayoutParams) row[0].getLayoutParams()).getSpanSize());
        // Wider than three quarters of the grid.
        assertTrue("as wide as the grid", row[0].getWidth() > grid.getWidth() * 3 / 4);
        // Shorter than a quarter of the grid's width.
        assertTrue("with no ad it collapses, not stretched to a picture's height", row[0].getHeight() < grid.getWidth() / 4);
    }

    @Test
    public void continueOnTheFinishScreenOpensTheModulesNextPicture() throws Exception {
        // Storage stats are registered as open() does, since this test starts the app itself.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 1 << 20, 1 << 19, 1 << 19);
        // Kept in `list`, as open() keeps it.
        list = AppHost.start();
        Resource[] pictures = new Resource[1];
        // Module 1's pictures are observed on the list screen; the first value with data is kept.
        Analytics.getModuleLiveData(1, "module_shapes").observe((FragmentActivity) list, value -> pictures[0] = (Resource) value);
        // Waits for that value's data.
        assertTrue("module pictures", AppHost.idleUntil(() -> pictures[0] != null && pictures[0].data != null));
        // The theme guide's Explore opens the theme module with the guide's picture, its first.
        ModuleDetailActivity module = Robolectric.buildActivity(ModuleDetailActivity.class, PreferenceStore.createModuleDetailIntent(list, 1,
                "module_shapes", ((List<PaintingTaskBrief>) pictures[0].data).get(0))).setup().get();
        // Its Heart opens as the module screen opens a picture, and is painted to its end.
        ModuleDetailActivity.openPaintingTask(module, ((List<PaintingTaskBrief>) pictures[0].data).stream()
                .filter(brief -> "Heart".equals(brief.getTitle())).findFirst().get());
        // The module screen starts the painting screen.
        PaintingTaskActivity painting = follow(module, PaintingTaskActivity.class);
        // The module screen's own loads run beside the picture's download, which may take longer.
        AppHost.idleUntil(() -> painting.paintingTask != null);
        // Made ready, then painted to the finish screen.
        TaskFinishedWithRecommendListActivity finish = paintToTheFinish(ready(painting));
        // The module's next picture is known.
        assertTrue("the module's next picture is known", AppHost.idleUntil(() -> finish.nextTaskBrief != null));
        // Continue goes to the module's next-picture screen.
        finish.findViewInList(R.id.tv_continue).performClick();
        // Followed from the finish screen.
        ModuleEventColorNextActivity colorNext = follow(finish, ModuleEventColorNextActivity.class);
        // Half a second lets it fill its texts.
        AppHost.idle(500);
        System.out.println("Screenshot: " + AppHost.screenshot(colorNext, "p-color-next").getAbsolutePath());
        // Its texts include "Shapes" and "1/3".
        assertTrue("the module's name and its pictures done " + AppHost.texts(colorNext.getWindow().getDecorView()),
                AppHost.texts(colorNext.getWindow().getDecorView()).containsAll(List.of("Shapes", "1/3")));
        // The button whose text is the color_next string.
        AppHost.find(colorNext.getWindow().getDecorView(), TextView.class,
                view -> view.getText().toString().equals(colorNext.getString(R.string.color_next))).get(0).performClick();
        // Followed from the next-picture screen.
        PaintingTaskActivity next = follow(colorNext, PaintingTaskActivity.class);
        // It opens the Square.
        assertEquals("stand_in_square", next.getIntent().getStringExtra("extra_id"));
        // Its download is asked for twice as the screen opens; the picture loads all the same.
        ready(next);
    }

    @Test
    public void aSecondPictureFinishedTodayCountsTwo() throws Exception {
        // Finished and the finish screen closed.
        paintToTheFinish(openReady("Heart")).finish();
        ((android.view.ViewGroup) list.getWindow().getDecorView()).suppressLayout(false);
        // The list lays out again.
        list.getWindow().getDecorView().requestLayout();
        // Waits for the Square's item.
        assertTrue(AppHost.idleUntil(() -> item(list, "Square") != null));
        // Opens the Square.
        item(list, "Square").performClick();
        // Followed and made ready.
        PaintingTaskActivity square = ready(follow(list, PaintingTaskActivity.class));
        // The Square's eight regions: four squares of colour 1, four bands of colour 2.
        int[][] regions = {{176, 176}, {336, 176}, {176, 336}, {336, 336}, {256, 48}, {256, 464}, {48, 256}, {464, 256}};
        // When i is a multiple of 4 the group changes: i = 0 picks group 1 and i = 4 picks group
        // 2, so each half of the array is tapped with its own colour.
        for (int i = 0; i < regions.length; i++) {
            if (i % 4 == 0) {
                pick(square, i / 4 + 1);
            }
            tap(square, regions[i][0], regions[i][1]);
        }
        // The save button shows once all eight regions are filled.
        assertTrue("save button shown", AppHost.idleUntil(() -> square.ivSave.isShown()));
        square.ivSave.performClick();
        // The finish screen opens.
        follow(square, TaskFinishedWithRecommendListActivity.class);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(list);
        // The finish report's count reaches 2.
        assertTrue("the finish is reported with today's count", AppHost.idleUntil(() -> finishCount(analytics) == 2));
        ListJobsTest.openTab((com.norsalix.art.activity.PaintingTaskListActivity) list, "My Works");
        // My Works' done count reads "2".
        assertTrue("My Works counts both done", AppHost.idleUntil(() -> "2".contentEquals(((TextView) list.findViewById(R.id.tab_done_count)).getText())));
    }

    /** The count of today's finished pictures of the last finish report (-1 before any). */
    static int finishCount(FirebaseAnalytics analytics) {
        // -1 when no such event is logged.
        int count = -1;
        for (FirebaseAnalytics.Event event : analytics.getLoggedEvents()) {
            // The last matching event's count wins.
            if (event.name.equals("TaskFinishedActivity_onCreate")) {
                // -1 when the event carries no "count".
                count = event.params.getInt("count", -1);
            }
        }
        return count;
    }

    @Test
    public void aLockedDailyPictureWithTooFewPumpkinsAsksForThem() throws Exception {
        // Kept in `list`; started without the storage stats.
        list = AppHost.start();
        // The Library's daily icon opens the daily badge page; a new player gets 300 pumpkins there.
        list.findViewById(R.id.iv_daily).performClick();
        // Both daily pictures are listed.
        assertTrue("the daily pictures", AppHost.idleUntil(() -> item(list, "Daily Heart") != null && item(list, "Daily Square") != null));
        // The daily page is found by its tag.
        DailyBadgeFragment daily = (DailyBadgeFragment) ((FragmentActivity) list).getSupportFragmentManager().findFragmentByTag("tab_TAB_INFO_NEW_DAILY");
        // The first picture takes the 300 pumpkins; the second finds too few.
        item(list, "Daily Heart").performClick();
        // A second lets the unlock take effect.
        AppHost.idle(1000);
        // No low-pumpkin dialog after the first.
        assertNull(daily.getChildFragmentManager().findFragmentByTag("pumpkinPropsLowFragment"));
        item(list, "Daily Square").performClick();
        // A second for the second click.
        AppHost.idle(1000);
        System.out.println("Screenshot: " + AppHost.screenshot(list, "p-daily-low-pumpkins").getAbsolutePath());
        // The low-pumpkin dialog now shows in the page's child manager.
        assertNotNull("the low-pumpkin dialog", daily.getChildFragmentManager().findFragmentByTag("pumpkinPropsLowFragment"));
    }

    @Test
    public void theSettingsButtonOpensTheHighlightSettings() throws Exception {
        // Heart opened and ready.
        PaintingTaskActivity painting = openReady("Heart");
        // The settings button shows the highlight settings.
        painting.findViewById(R.id.iv_settings).performClick();
        AppHost.idle(500);
        // Its fragment is a HighlightSettingsDialog.
        assertTrue("settings dialog", painting.getSupportFragmentManager().findFragmentByTag("settings_dialog") instanceof HighlightSettingsDialog);
    }

    @Test
    public void withNoHintsTheHintButtonOffersHintsUnlessTheyAreUnlimited() throws Exception {
        // Heart opened and ready.
        PaintingTaskActivity painting = openReady("Heart");
        // A new player starts with 0 hints.
        assertEquals("a new player has no hints", 0, painting.hintCount);
        // The hint button with no hints.
        painting.hintView.performClick();
        // A second lets the dialog show.
        AppHost.idle(1000);
        // An ad is due but none is loaded: the reward dialog offers hints, none are granted yet.
        HintRewardDialog offer = (HintRewardDialog) painting.getSupportFragmentManager().findFragmentByTag("hint");
        // The reward dialog is found by its tag "hint".
        assertNotNull("reward dialog", offer);
        // No hint is granted by opening it.
        assertEquals(0, painting.hintCount);
        // Dismissed at once, so the next click can show or not show it.
        offer.dismissNow();
        // Unlimited hints, as a completed purchase sets them (the test's own call): the count
        // shows ∞ and the hint is given at 0 with no ad and no dialog.
        androidx.lifecycle.MutableLiveData<Object> unlimited = painting.hintRewardViewModel.rewardChange;
        // Setting the value to true as a purchase would.
        unlimited.setValue(true);
        // The finally block sets it back to false.
        try {
            assertEquals("\u221e", painting.tvHintRewardCount.getText().toString());
            // The hint button, now unlimited.
            painting.hintView.performClick();
            AppHost.idle(1000);
            // No reward dialog shows.
            assertNull("no reward dialog", painting.getSupportFragmentManager().findFragmentByTag("hint"));
            // A hint event is logged.
            assertTrue("a hint given", FirebaseAnalytics.getInstance(painting).getLoggedEvents().stream()
                    .anyMatch(event -> event.name.equals("PaintingTaskActivity_HintGuide_Location")));
        } finally {
            // Reset, so later tests start without unlimited hints.
            unlimited.setValue(false);
        }
    }

    @Test
    public void theAddWidgetPageNamesTheWidgetAndItsBackCloses() throws Exception {
        // The app is started, though its screen is not kept in `list`.
        AppHost.start();
        // Settings' "add widget" row opens it with this intent (SettingsClickListener kind 8).
        AddWidgetActivity page = Robolectric.buildActivity(AddWidgetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddWidgetActivity.class)).setup().get();
        // Half a second lets it fill its texts.
        AppHost.idle(500);
        // The widget name ends with " Widget".
        assertTrue(((TextView) page.findViewById(R.id.tv_widget_name)).getText().toString().endsWith(" Widget"));
        // Back closes the page.
        page.findViewById(R.id.iv_back).performClick();
        AppHost.idle(500);
        // The page is finishing.
        assertTrue("closed", page.isFinishing());
    }
}
