/*
 * Responds to events from a painting task list on behalf of one DailyQuestController, reading and
 * changing that controller's fields directly. Opening a task skips ids already being processed,
 * may reload the task's details, finds the item's adapter position for the transition and starts
 * the task screen. onBriefAction observes the stored task info and reports click analytics. The
 * panel callbacks toggle the controller's action button, update its long-press overlay and cancel
 * its jobs when the panel closes. Several paths throw through Intrinsics when a late-initialised
 * controller field, such as the view model, is still unset.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomLambdaTrackingLiveData;

import com.norsalix.art.activity.Merchandise;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.CollectDialogViewModel;
import com.norsalix.art.model.PaintingTaskBrief;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PaintingTaskClickListener implements PaintingTaskListener {
    /**
     * The controller whose views, view model, adapter, flags and jobs the callbacks read and
     * change.
     */
    public final DailyQuestController fragment;

    public PaintingTaskClickListener(DailyQuestController dailyQuestController) {
        this.fragment = dailyQuestController;
        kotlin.LazyKt.lazy(new ValueFactory(24));
    }

    /**
     * Static, with the listener passed in; getClass throws NullPointerException if that listener
     * is null, and the task must also be non-null.
     */
    public static void openTask(PaintingTaskClickListener paintingTaskClickListener, PaintingTaskBrief paintingTaskBrief) {
        paintingTaskClickListener.getClass();
        Intrinsics.checkNotNullParameter(paintingTaskBrief, "task");
        List list = DailyQuestController.questList;
        DailyQuestController dailyQuestController = paintingTaskClickListener.fragment;
        String id = paintingTaskBrief.getId();
        // A task whose id is in processingTaskIds is not reopened; the click is only logged, and
        // only when the debug flag is on.
        if (dailyQuestController.processingTaskIds.contains(id)) {
            String message = StringHelper.concat("Task ", id, " is in processing.", "msg");
            if (((Boolean) DebugFlag.enabled.invoke()).booleanValue()) {
                Log.d("R40", message);
            }
        } else {
            // When the controller asks for a sync, task details are reloaded with the view model's
            // list key; the last flag is true only when the controller's source is "ugc upload".
            if (dailyQuestController.shouldSyncTask()) {
                TaskListViewModel taskListViewModel = dailyQuestController.viewModel;
                if (taskListViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
                taskListViewModel.loadTaskDetail(id, taskListViewModel.taskListKey, Intrinsics.areEqual(dailyQuestController.from, "ugc upload"));
            }
            // Nothing is opened while the controller has no activity, but a detail reload may
            // already have been requested above.
            FragmentActivity activity = dailyQuestController.getActivity();
            if (activity != null) {
                String tabKey = dailyQuestController.getTabKey();
                int indexOf;
                // Two specific tab keys use the adapter's local list; every other tab looks the
                // task up in the paged list's snapshot.
                if (!Intrinsics.areEqual(tabKey, "ra3KHGX2fm") && !Intrinsics.areEqual(tabKey, "KmWcXonF4A")) {
                    PagedListAdapter pagedListAdapter = dailyQuestController.adapter;
                    if (pagedListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
                        throw null;
                    }
                    // The list shown (the differ's snapshot while one is set, else its paged list);
                    // with neither the index is -1.
                    PagedList pagedList = pagedListAdapter.getCurrentList();
                    indexOf = pagedList != null ? pagedList.snapshot().indexOf(paintingTaskBrief) : -1;
                } else {
                    PaintingTaskAdapter3 taskAdapter = dailyQuestController.adapter;
                    if (taskAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
                        throw null;
                    }
                    // A missing task yields -1, and that value is left unshifted so it does not
                    // turn into position 0.
                    indexOf = taskAdapter.localList.indexOf(paintingTaskBrief);
                    // The local list is shown after a leading header item
                    if (indexOf >= 0) {
                        indexOf++;
                    }
                }
                RecyclerView recyclerView = dailyQuestController.recyclerView;
                // The transition options are built from the item at that position; without a
                // RecyclerView the activity starts with no options bundle.
                ActivityOptionsCompat options = recyclerView != null ? TransitionOptionsHelper.makeTransitionOptions(recyclerView, indexOf) : null;
                // A task flagged my_work_guess in its bundle is opened with "my_work_guess" as its
                // source instead of the controller's default source.
                boolean isMyWorkGuess = paintingTaskBrief.getBundle().getBoolean("my_work_guess", false);
                Intent intent = ReportLogger.createIntent(activity, paintingTaskBrief, !isMyWorkGuess ? dailyQuestController.getDefaultFrom() : "my_work_guess", paintingTaskBrief.getThemeKey(), paintingTaskBrief.getThemeName(), paintingTaskBrief.getThemeBrief(), paintingTaskBrief.getThemePreview(), paintingTaskBrief.getModuleKey(), dailyQuestController.getCategory(), paintingTaskBrief.getRealFrom());
                ((ProgressState) dailyQuestController.progressStateLazy.getValue()).attach(intent);
                startActivityTracked(activity, intent, options != null ? options.toBundle() : null);
                // Recorded only after the start call, so a click that was skipped or had no
                // activity leaves the previous id in place.
                dailyQuestController.lastOpenedTaskId = id;
            }
        }
    }

    @Override
    public final void onCancel() {
        FragmentActivity activity = this.fragment.getActivity();
    }

    /**
     * Adds the task id to the stored set of ids that have shown the entry ad, writes the set back
     * and then calls checkDeviceInfoAsync with the shared-preference type. Adding an id already in
     * the set leaves it unchanged. Nothing happens without an activity.
     */
    public final void markShownEnterAd(PaintingTaskBrief paintingTaskBrief) {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            HashSet stringSet = MiscPrefs.getStringSet2(activity, "prefTaskIdSetShownEnterAd");
            stringSet.add(paintingTaskBrief.getId());
            MiscPrefs.putStringSet(activity, "prefTaskIdSetShownEnterAd", stringSet);
            CloudSyncManager.checkDeviceInfoAsync(activity, "type_shared_preference");
        }
    }

    @Override
    public final void onPaintingSaved(int[] location, PaintingTaskBrief paintingTaskBrief, int position, boolean highlighted, Bitmap bitmap, boolean animated) {
        Intrinsics.checkNotNullParameter(paintingTaskBrief, "item");
        DailyQuestController dailyQuestController = this.fragment;
        Fragment parentFragment = dailyQuestController.getParentFragment();
        FragmentManager fragmentManager = dailyQuestController.fragmentManager;
        // The highlight fragment is shown only when a fragment manager exists; the last flag is
        // true when the controller's source is "collect".
        if (fragmentManager != null) {
            HighlightFragmentHelper.showHighlightFragment(location, paintingTaskBrief, position, highlighted, bitmap, animated, dailyQuestController.taskListener, new PaintingTaskListenerImpl(parentFragment, this, dailyQuestController), fragmentManager, Intrinsics.areEqual(dailyQuestController.from, "collect"));
        }
        // Without a fragment manager no panel can appear, so the closed-panel path runs, which
        // re-enables the action button and cancels the jobs.
        if (dailyQuestController.fragmentManager == null) {
            onPanelToggled(false, null, null);
        }
    }

    /**
     * Receives true when the panel opens and false when it closes. The action button is disabled
     * while the panel shows, the overlay is updated, and panelCallback is told the new state.
     */
    @Override
    public final void onPanelToggled(boolean showing, View view, View targetView) {
        DailyQuestController dailyQuestController = this.fragment;
        View actionButton = dailyQuestController.actionButton;
        if (actionButton != null) {
            actionButton.setEnabled(!showing);
        }
        RecyclerView recyclerView = dailyQuestController.recyclerView;
        View notHighlightArea = dailyQuestController.notHighlightArea;
        // notHighlightArea and longClickContainer are required in both directions; an unset field
        // throws after the button has already been toggled.
        if (notHighlightArea == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notHighlightArea");
            throw null;
        }
        ViewGroup viewGroup = dailyQuestController.longClickContainer;
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("longClickContainer");
            throw null;
        }
        HighlightFragmentHelper.updateLongClickContainer(showing, view, targetView, recyclerView, notHighlightArea, viewGroup);
        kotlin.jvm.functions.Function1 keyBinding = dailyQuestController.panelCallback;
        if (keyBinding != null) {
            keyBinding.invoke(Boolean.valueOf(showing));
        }
        // Closing cancels the collect, daily-quest and hint jobs that exist and stops the collect
        // dialog from showing; collectDialogViewModel must be set by then, or this throws.
        if (!showing) {
            kotlinx.coroutines.Job collectJob = dailyQuestController.collectJob;
            if (collectJob != null) {
                collectJob.cancel(null);
            }
            kotlinx.coroutines.Job dailyQuestJob = dailyQuestController.dailyQuestJob;
            if (dailyQuestJob != null) {
                dailyQuestJob.cancel(null);
            }
            kotlinx.coroutines.Job hintJob = dailyQuestController.hintJob;
            if (hintJob != null) {
                hintJob.cancel(null);
            }
            CollectDialogViewModel collectDialogViewModel = dailyQuestController.collectDialogViewModel;
            if (collectDialogViewModel != null) {
                collectDialogViewModel.setStartShowing(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("collectDialogViewModel");
                throw null;
            }
        }
    }

    /**
     * Clears the view model's task data and throws if the view model is not yet initialised.
     */
    @Override
    public final void onReset() {
        TaskListViewModel taskListViewModel = this.fragment.viewModel;
        if (taskListViewModel != null) {
            taskListViewModel.clearTaskData();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
    }

    /**
     * Logs a fixed call marker and ignores a null intent. Otherwise it passes the intent to the
     * brand-safety detectAdClick check and then starts the activity with the given options bundle.
     */
    public static void startActivityTracked(Context context, Intent intent, Bundle bundle) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;Landroid/os/Bundle;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent, bundle);
    }

    /**
     * Hands the task and the selected point to TaskPointActions without touching the controller.
     */
    @Override
    public final void onPointSelected(PaintingTaskBrief paintingTaskBrief, Point point) {
        TaskPointActions.handlePoint(paintingTaskBrief, point);
    }

    /**
     * Requires an initialised view model and first refreshes all lists through Analytics. Only
     * when refresh is true does it reload the task's detail, keyed by the tab key, or by the view
     * model's own list key when there is no tab key.
     */
    @Override
    public final void onBriefChanged(PaintingTaskBrief paintingTaskBrief, boolean refresh) {
        Intrinsics.checkNotNullParameter(paintingTaskBrief, "task");
        DailyQuestController dailyQuestController = this.fragment;
        if (dailyQuestController.viewModel != null) {
            Analytics appHelper = AnalyticsHolder.instance;
            Analytics.refreshAllLists();
            if (refresh) {
                String tabKey = dailyQuestController.getTabKey();
                if (tabKey == null) {
                    TaskListViewModel taskListViewModel = dailyQuestController.viewModel;
                    if (taskListViewModel != null) {
                        taskListViewModel.loadTaskDetail(paintingTaskBrief.getId(), taskListViewModel.taskListKey, Intrinsics.areEqual(dailyQuestController.from, "ugc upload"));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("model");
                        throw null;
                    }
                }
                TaskListViewModel taskListViewModel2 = dailyQuestController.viewModel;
                if (taskListViewModel2 != null) {
                    taskListViewModel2.loadTaskDetail(paintingTaskBrief.getId(), tabKey, Intrinsics.areEqual(dailyQuestController.from, "ugc upload"));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
    }

    /**
     * Plays the collect animation at (x, y) only when the host activity is a
     * PaintingTaskListActivity; otherwise the call does nothing.
     */
    @Override
    public final void onOffsetChanged(float x, float y) {
        PaintingTaskListActivity paintingTaskListActivity;
        FragmentActivity activity = this.fragment.getActivity();
        if (activity instanceof PaintingTaskListActivity) {
            paintingTaskListActivity = (PaintingTaskListActivity) activity;
        } else {
            paintingTaskListActivity = null;
        }
        if (paintingTaskListActivity != null) {
            paintingTaskListActivity.showCollectAnimation(x, y);
        }
    }

    @Override
    public final void onFinished() {
    }

    /**
     * Needs an AppCompatActivity host to observe with; without one, the click is ignored entirely,
     * including its analytics.
     */
    @Override
    public final void onBriefAction(int position, PaintingTaskBrief paintingTaskBrief) {
        AppCompatActivity appCompatActivity;
        DailyQuestController dailyQuestController = this.fragment;
        FragmentActivity activity = dailyQuestController.getActivity();
        if (activity instanceof AppCompatActivity) {
            appCompatActivity = (AppCompatActivity) activity;
        } else {
            appCompatActivity = null;
        }
        if (appCompatActivity != null) {
            TaskListViewModel taskListViewModel = dailyQuestController.viewModel;
            if (taskListViewModel != null) {
                String id = paintingTaskBrief.getId();
                Intrinsics.checkNotNullParameter(id, "id");
                PaintingTaskRepository repository = PaintingTaskRepository.INSTANCE;
                androidx.lifecycle.LiveData observeTaskInfo = PaintingTaskRepository.observeTaskInfo(id);
                boolean isUnlocked;
                // With AppState.enabled on, the task counts as unlocked only if its id appears in
                // the controller's unlockTasks, so an empty list means locked; with the flag off,
                // every task counts as unlocked.
                if (AppState.enabled) {
                    Intrinsics.checkNotNullParameter(paintingTaskBrief.getId(), "taskId");
                    dailyQuestController.getActivity();
                    Iterable<UnlockTaskInfo> iterable = (Iterable<UnlockTaskInfo>) dailyQuestController.unlockTasks;
                    isUnlocked = false;
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator<UnlockTaskInfo> it = iterable.iterator();
                        while (it.hasNext()) {
                            if (Intrinsics.areEqual(it.next().taskId, paintingTaskBrief.getId())) {
                                isUnlocked = true;
                                break;
                            }
                        }
                    }
                } else {
                    isUnlocked = true;
                }
                // The observer gets the LiveData itself along with the host, controller and unlock
                // state, and the observation is bound to the activity's lifecycle.
                observeTaskInfo.observe(appCompatActivity, new PaintingTaskObserver(observeTaskInfo, appCompatActivity, paintingTaskBrief, this, this.fragment, isUnlocked));
                if (paintingTaskBrief.getBundle().getBoolean("my_work_guess", false)) {
                    Analytics appHelper = GlobalState.lock;
                    Analytics.reportBundleEvent(BundleKt.bundleOf(new Pair("cardName", paintingTaskBrief.getId()), new Pair("from", "collect")), "MyWorks_RecommendList_onClick");
                }
                int subScript = paintingTaskBrief.getSubScript();
                // Maps the subscript to a tag: -1 gives "new", 0 gives "empty", 3 gives "special",
                // and any other number gives its decimal text, so 5 gives "5".
                String tag = subScript != -1 ? subScript != 0 ? subScript != 3 ? String.valueOf(paintingTaskBrief.getSubScript()) : "special" : "empty" : "new";
                Bundle fromBundle = new Bundle();
                fromBundle.putString("from", dailyQuestController.from);
                Analytics.reportBundleEvent(fromBundle, "Image_onClick");
                Bundle bundle = new Bundle();
                String category = dailyQuestController.getCategory();
                // A null category stops here, so the gallery, push, first-page and token events
                // below are not sent, although Image_onClick already was.
                if (category == null) {
                    return;
                }
                bundle.putString("category", category);
                bundle.putString("cardName", paintingTaskBrief.getId());
                bundle.putString("tag", tag);
                Analytics.reportBundleEvent(bundle, "Gallery_Image_onClick");
                Analytics.countEventClick(paintingTaskBrief.getId());
                // While the list fragment's scroll-request flag is set, the click is also reported
                // with the last task key as push_id.
                if (TaskListFragment.scrollRequested) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("push_id", TaskListFragment.lastTaskKey);
                    String category2 = dailyQuestController.getCategory();
                    if (category2 == null) {
                        return;
                    }
                    bundle2.putString("category", category2);
                    Analytics.reportBundleEvent(bundle2, "Push_GalleryImage_onClick");
                }
                // Clicks in the first six positions (0 to 5) of four specific tabs are reported
                // with a one-based order, so position 0 becomes "order1".
                if (position < 6 && (Intrinsics.areEqual(dailyQuestController.getTabKey(), "RnxNO5VAGj") || Intrinsics.areEqual(dailyQuestController.getTabKey(), "9Klrj9b24a") || Intrinsics.areEqual(dailyQuestController.getTabKey(), "5G6jAKslcu") || Intrinsics.areEqual(dailyQuestController.getTabKey(), "K95X22mnwe"))) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("imageOrder", "order" + (position + 1));
                    Analytics.reportBundleEvent(bundle3, "NewCategory_FirstPageImages_onClick");
                }
                AdLoadTracker.track(TokenEvent.TokenLibraryTaskClick);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }
        }
    }

    @Override
    public final void onBriefSelected(PaintingTaskBrief paintingTaskBrief) {
    }

    /**
     * Looks up the merchandise for the fixed SKU and continues only when its makePurchase flag is
     * set; the PurchaseItem built here appears in the debug log message.
     */
    @Override
    public final void onRefresh() {
        Merchandise merchandise = AppUtils.findMerchandise("3.99usd_unlockhalloweenpics");
        if (merchandise != null && merchandise.makePurchase) {
            PurchaseItem purchase = new PurchaseItem("3.99usd_unlockhalloweenpics", "inapp", merchandise);
            List list = DailyQuestController.questList;
            DailyQuestController dailyQuestController = this.fragment;
            dailyQuestController.getClass();
            String message = "notifySkuPurchased, purchase: " + purchase;
            Intrinsics.checkNotNullParameter(message, "msg");
            if (((Boolean) DebugFlag.enabled.invoke()).booleanValue()) {
                Log.d("R40", message);
            }
            FragmentActivity activity = dailyQuestController.getActivity();
            if (activity != null && !TextUtils.isEmpty("3.99usd_unlockhalloweenpics") && !TextUtils.isEmpty("inapp")) {
                // A subscription SKU stops with a toast when the user is already premium, and an
                // unlimited-hints SKU stops with a toast when the user is already subscribed; in
                // all other cases the purchase is launched.
                if (AppUtils4.getSubscriptionSkus().contains("3.99usd_unlockhalloweenpics")) {
                    BillingViewModel billingViewModel = dailyQuestController.billingViewModel;
                    if (billingViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                        throw null;
                    } else if (billingViewModel.isPremium()) {
                        PreferenceStore.makeToast(activity, R.string.toast_message_already_subscribe, 0).show();
                        return;
                    }
                } else if (AppUtils4.isUnlimitedHintsSku("3.99usd_unlockhalloweenpics")) {
                    BillingViewModel billingViewModel2 = dailyQuestController.billingViewModel;
                    if (billingViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                        throw null;
                    } else if (billingViewModel2.isSubscribed()) {
                        PreferenceStore.makeToast(activity, R.string.toast_message_already_unlimited_hints, 0).show();
                        return;
                    }
                }
                BillingViewModel billingViewModel3 = dailyQuestController.billingViewModel;
                if (billingViewModel3 != null) {
                    BillingViewModel.launchPurchase$default(billingViewModel3, activity, "3.99usd_unlockhalloweenpics", "inapp", null, 56);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                    throw null;
                }
            }
        }
    }
}
