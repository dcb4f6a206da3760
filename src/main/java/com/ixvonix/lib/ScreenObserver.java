/*
 * One LiveData Observer serves four screens, and the kind fixed at construction picks which one.
 * Kind 0 keeps the module theme screen's paged task list, its loading/empty views and its
 * swipe-refresh state in step with each Resource, and can open a target task. Kind 1 handles a
 * news list once, by opening a task dialog, a task screen or the news tab, and then unregisters
 * the activity's observer. Kind 2 handles a search result once, by walking a chain of unlock
 * checks that ends in opening the task, a toast, a promotion screen, an ad ticket or a rewarded
 * ad. Any other kind grants a theme's rewards once and shows the first two, or finishes the
 * screen. screen, data and extra are cast to kind-specific types, so the caller must pass matching
 * objects.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.room.RoomLambdaTrackingLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.HideNavigationBarActivity;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.ModuleThemeActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.activity.ThemeRewardActivity;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.NewsInfo;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.Theme;
import com.norsalix.art.model.ThemeInfo;
import com.norsalix.art.model.ThemeReward;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenObserver implements Observer {
    /**
     * Meaning depends on kind. For 0, data is the target task id (String or null) and extra is the
     * String passed to createIntent. For 1, data is the news id and extra is the MutableLiveData
     * to detach from. For 2, data is the RoomLambdaTrackingLiveData and extra is the
     * PaintingTaskBrief. For any other kind, data is a RewardCounter and extra is an
     * AdTicketViewModel.
     */
    public final Object data, extra;
    /**
     * Cast on each change to ModuleThemeActivity, PaintingTaskListActivity, SearchActivity or
     * ThemeRewardActivity according to kind. A mismatched activity throws ClassCastException.
     */
    public final HideNavigationBarActivity screen;
    /**
     * Values other than 0, 1 and 2 all take the theme-reward branch.
     */
    public final int kind;

    public ScreenObserver(HideNavigationBarActivity activity, Object data, Object extra, final int kind) {
        this.kind = kind;
        this.screen = activity;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object anObject) {
        Resource resource;
        switch (this.kind) {
            case 0: {
                resource = (Resource) anObject;
                int initialFlag = ModuleThemeActivity.INITIAL_FLAG;
                ResourceStatus2 status = resource != null ? resource.status : null;
                String message = resource != null ? resource.message : null;
                PagedList pagedData = resource != null ? (PagedList) resource.data : null;
                // The log line is built before the null check, so a null Resource is still logged
                // when DebugFlag is on.
                String msg = "onChange, status: " + status + ", message: " + message + ", data: " + pagedData;
                Intrinsics.checkNotNullParameter(msg, "msg");
                if (((Boolean) DebugFlag.enabled.invoke()).booleanValue()) {
                    Log.d("ModuleThemeActivity", msg);
                }
                if (resource == null) {
                    return;
                }
                ResourceStatus2 currentStatus = resource.status;
                ModuleThemeActivity themeActivity = (ModuleThemeActivity) screen;
                // During LOADING the list stays visible and the empty view is hidden. The spinner
                // shows only while loaded is false, so a reload after content has appeared keeps
                // the list on screen without the spinner.
                if (currentStatus == ResourceStatus2.LOADING) {
                    View taskList = themeActivity.taskList;
                    if (taskList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                        throw null;
                    }
                    taskList.setVisibility(0);
                    View emptyView = themeActivity.emptyView;
                    if (emptyView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("emptyView");
                        throw null;
                    }
                    emptyView.setVisibility(8);
                    if (!themeActivity.loaded) {
                        View loadingView = themeActivity.loadingView;
                        if (loadingView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                            throw null;
                        }
                        loadingView.setVisibility(0);
                    }
                } else {
                    // Any status other than LOADING reaches the shared tail below, which sets
                    // totalCount and chooses the empty or content layout. Only SUCCESS also
                    // refreshes the adapter and looks for the target task.
                    if (currentStatus == ResourceStatus2.SUCCESS) {
                        PagedList loadedList = (PagedList) resource.data;
                        if (loadedList != null) {
                            ModuleThemeListAdapter moduleThemeListAdapter = themeActivity.moduleThemeListAdapter;
                            if (moduleThemeListAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("moduleThemeListAdapter");
                                throw null;
                            }
                            // A changed size or an empty list triggers a full replace with
                            // notifyDataSetChanged. For example, 20 shown items and 40 loaded
                            // items means a full reset. Equal non-empty sizes go to the
                            // per-position comparison, which notifies only the positions that
                            // differ.
                            if (loadedList.size() != moduleThemeListAdapter.items.size() || loadedList.isEmpty()) {
                                moduleThemeListAdapter.items.clear();
                                moduleThemeListAdapter.items.addAll(loadedList);
                                moduleThemeListAdapter.notifyDataSetChanged();
                            } else {
                                ArrayList positions = new ArrayList();
                                int position = 0;
                                for (Iterator iterator = loadedList.iterator(); iterator.hasNext(); position++) {
                                    Object next = iterator.next();
                                    // position is checked before use, so an index that wrapped
                                    // past Integer.MAX_VALUE is reported through
                                    // throwIndexOverflow instead of indexing with a negative
                                    // number.
                                    if (position < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    PaintingTaskBrief paintingTask = (PaintingTaskBrief) next;
                                    // An equal item can still need a redraw if its preview file
                                    // changed. The file's lastModified (0 when the file is absent)
                                    // is compared with the value cached under the task id. With
                                    // cache 1000 and file 2000, the cache becomes 2000 and the
                                    // position is marked. A missing cache entry also marks it.
                                    if (Intrinsics.areEqual(paintingTask, moduleThemeListAdapter.items.get(position))) {
                                        try {
                                            String previewPath = PaintingTask.Companion.getPreviewPath(moduleThemeListAdapter.activity, paintingTask.getId());
                                            long lastModified = (!StringUtils.isFileExist(previewPath) ? null : previewPath) != null ? new File(previewPath).lastModified() : 0L;
                                            Long cacheModified = (Long) moduleThemeListAdapter.loadedCache.get(paintingTask.getId());
                                            if (cacheModified == null || cacheModified.longValue() != lastModified) {
                                                moduleThemeListAdapter.loadedCache.put(paintingTask.getId(), Long.valueOf(lastModified));
                                                positions.add(Integer.valueOf(position));
                                            }
                                        } catch (SecurityException e) {
                                            String securityMsg = ErrorUtils.buildMessage("SecurityException ", e.getMessage(), "msg");
                                            if (((Boolean) DebugFlag.enabled.invoke()).booleanValue()) {
                                                Log.d("vX", securityMsg);
                                            }
                                            positions.add(Integer.valueOf(position));
                                        }
                                    } else {
                                        positions.add(Integer.valueOf(position));
                                    }
                                }
                                // Items are replaced before the notifications, so each notified
                                // position binds the newly loaded element.
                                moduleThemeListAdapter.items.clear();
                                moduleThemeListAdapter.items.addAll(loadedList);
                                for (Number number : (ArrayList<Number>) positions) {
                                    moduleThemeListAdapter.notifyItemChanged(number.intValue());
                                }
                            }
                        }
                        // On each SUCCESS delivery whose list contains the target id, the first
                        // matching task is opened. The module type comes from the launching intent
                        // and defaults to -1 when absent.
                        String targetTaskId = (String) data;
                        if (targetTaskId != null) {
                            PaintingTaskBrief targetTask = null;
                            if (loadedList != null) {
                                Iterator it = loadedList.iterator();
                                while (it.hasNext()) {
                                    Object next = it.next();
                                    if (Intrinsics.areEqual(((PaintingTaskBrief) next).getId(), targetTaskId)) {
                                        targetTask = (PaintingTaskBrief) next;
                                        break;
                                    }
                                }
                            }
                            if (targetTask != null) {
                                List unlockAdLocations = ModuleDetailActivity.unlockAdLocations;
                                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(themeActivity, PreferenceStore.createIntent(themeActivity, themeActivity.getIntent().getIntExtra("extra_module_type", -1), (String) extra, targetTask));
                            }
                        }
                    }
                    // totalCount is updated for every non-LOADING status, including statuses that
                    // are not SUCCESS.
                    themeActivity.totalCount = resource.getTotalCount();
                    ModuleThemeListAdapter themeListAdapter = themeActivity.moduleThemeListAdapter;
                    if (themeListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("moduleThemeListAdapter");
                        throw null;
                    }
                    // The layout is chosen from the adapter's items, not from the Resource. An
                    // empty adapter shows the empty view, stops the refresh indicator and enables
                    // swipe so the user can pull to retry.
                    if (themeListAdapter.items.size() == 0) {
                        View taskList = themeActivity.taskList;
                        if (taskList == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                            throw null;
                        }
                        taskList.setVisibility(8);
                        View loadingView = themeActivity.loadingView;
                        if (loadingView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                            throw null;
                        }
                        loadingView.setVisibility(8);
                        View emptyView = themeActivity.emptyView;
                        if (emptyView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("emptyView");
                            throw null;
                        }
                        emptyView.setVisibility(0);
                        SwipeRefreshLayout swipeRefreshLayout = themeActivity.swipeLayout;
                        if (swipeRefreshLayout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
                            throw null;
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        SwipeRefreshLayout swipeRefreshLayout2 = themeActivity.swipeLayout;
                        if (swipeRefreshLayout2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
                            throw null;
                        }
                        swipeRefreshLayout2.setEnabled(true);
                        // loaded is reset, so the next LOADING shows the spinner again.
                        themeActivity.loaded = false;
                        // autoRefreshed limits this automatic refresh to one per activity
                        // instance. It refreshes the ModuleEntry stored under the model's
                        // moduleKey, if one is registered, and reports the event.
                        if (!themeActivity.autoRefreshed) {
                            ModuleViewModel moduleModel = themeActivity.model;
                            if (moduleModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("model");
                                throw null;
                            }
                            String moduleKey = moduleModel.moduleKey;
                            Intrinsics.checkNotNullParameter(moduleKey, "moduleKey");
                            ModuleEntry moduleEntry = (ModuleEntry) AnalyticsHolder.moduleEntries.get(moduleKey);
                            if (moduleEntry != null) {
                                moduleEntry.refresh(true);
                            }
                            themeActivity.autoRefreshed = true;
                            Analytics.reportSimpleEvent("NoData_AutoRefresh_onCreate");
                        }
                    } else {
                        View taskList = themeActivity.taskList;
                        if (taskList == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                            throw null;
                        }
                        taskList.setVisibility(0);
                        View loadingView = themeActivity.loadingView;
                        if (loadingView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                            throw null;
                        }
                        loadingView.setVisibility(8);
                        View emptyView = themeActivity.emptyView;
                        if (emptyView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("emptyView");
                            throw null;
                        }
                        emptyView.setVisibility(8);
                        SwipeRefreshLayout swipeRefreshLayout3 = themeActivity.swipeLayout;
                        if (swipeRefreshLayout3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
                            throw null;
                        }
                        swipeRefreshLayout3.setRefreshing(false);
                        SwipeRefreshLayout swipeRefreshLayout4 = themeActivity.swipeLayout;
                        if (swipeRefreshLayout4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
                            throw null;
                        }
                        swipeRefreshLayout4.setEnabled(false);
                        themeActivity.loaded = true;
                    }
                }
                return;
            }
            case 1: {
                resource = (Resource) anObject;
                int initialFlag = PaintingTaskListActivity.INITIAL_FLAG;
                // A null Resource fails this check and throws before the observer is removed.
                Intrinsics.checkNotNullParameter(resource, "response");
                PaintingTaskListActivity paintingTaskListActivity = (PaintingTaskListActivity) screen;
                // Statuses other than SUCCESS go straight to the removal at the end, making this a
                // one-shot observer. A SUCCESS with null data returns early and leaves the
                // observer registered.
                if (resource.status == ResourceStatus2.SUCCESS) {
                    List newsList = (List) resource.data;
                    if (newsList == null) {
                        return;
                    }
                    if (!newsList.isEmpty()) {
                        paintingTaskListActivity.getClass();
                        String newsId = (String) data;
                        NewsInfo newsInfo = null;
                        // The first NewsInfo whose id equals data is used. When none matches,
                        // nothing opens, but the observer is still removed.
                        Iterator newsIterator = newsList.iterator();
                        while (newsIterator.hasNext()) {
                            Object next = newsIterator.next();
                            if (Intrinsics.areEqual(((NewsInfo) next).getId(), newsId)) {
                                newsInfo = (NewsInfo) next;
                                break;
                            }
                        }
                        if (newsInfo != null) {
                            // Type 1 entries carry a PaintingTaskBrief and open that task. Any
                            // other type opens the news module tab, with the news id in the bundle
                            // under news_key.
                            if (newsInfo.getType() == 1) {
                                PaintingTaskBrief paintingTaskBrief = newsInfo.getPaintingTaskBrief();
                                if (paintingTaskBrief != null) {
                                    // A task listed in activatedTabs is only logged, on both the
                                    // Done and the not-done path. A Done task otherwise gets a
                                    // non-cancelable detail dialog. A task that is not done is
                                    // opened through ReportLogger's intent, tagged with
                                    // from=news_page.
                                    if (paintingTaskBrief.getExecuteStatus() == ExecuteStatus.Done) {
                                        String taskId = paintingTaskBrief.getId();
                                        if (paintingTaskListActivity.activatedTabs.contains(taskId)) {
                                            String processingMsg = ErrorUtils.buildMessageWithSuffix("Task ", taskId, " is in processing.", "msg");
                                            if (((Boolean) DebugFlag.enabled.invoke()).booleanValue()) {
                                                Log.d("PaintingTaskListActivity", processingMsg);
                                            }
                                        } else {
                                            TaskDetailDialog taskDetailDialog = AppUtils2.newTaskFragment(null, taskId);
                                            taskDetailDialog.setCancelable(false);
                                            FragmentManager supportFragmentManager = paintingTaskListActivity.getSupportFragmentManager();
                                            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                                            taskDetailDialog.show(supportFragmentManager, "task_detail_dialog");
                                        }
                                    } else if (paintingTaskListActivity.activatedTabs.contains(paintingTaskBrief.getId())) {
                                        String processingMsg = "Task " + paintingTaskBrief.getId() + " is in processing.";
                                        Intrinsics.checkNotNullParameter(processingMsg, "msg");
                                        if (((Boolean) DebugFlag.enabled.invoke()).booleanValue()) {
                                            Log.d("PaintingTaskListActivity", processingMsg);
                                        }
                                    } else {
                                        Intent intent = ReportLogger.createIntent(paintingTaskListActivity, paintingTaskBrief, "module_detail");
                                        intent.putExtra("from", "news_page");
                                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(paintingTaskListActivity, intent);
                                    }
                                }
                            } else {
                                Bundle bundle = Strings.createBundle("news_key", newsId);
                                int ordinal = PageTab.TAB_INFO_NEWS_MODULE.ordinal();
                                PaintingTaskListActivity.launchTab(paintingTaskListActivity, KindDispatcher.fromOrdinal(ordinal), bundle, 28);
                            }
                        }
                    }
                }
                // The activity's targetObserver is removed, not this, so it must be the same
                // instance that was registered on extra. Otherwise nothing is detached. An
                // uninitialized field throws here.
                ScreenObserver observer = paintingTaskListActivity.targetObserver;
                if (observer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("newsDateObserver");
                    throw null;
                }
                ((MutableLiveData) this.extra).removeObserver(observer);
                return;
            }
            case 2: {
                CategoryInfo result = (CategoryInfo) anObject;
                RoomLambdaTrackingLiveData liveData = (RoomLambdaTrackingLiveData) data;
                SearchActivity searchActivity = (SearchActivity) screen;
                // All observers the search activity holds on this LiveData are removed before any
                // check, so the result is handled at most once. The alive check follows.
                liveData.removeObservers(searchActivity);
                if (ContextUtils.isActivityAlive(searchActivity)) {
                    PaintingTaskBrief brief = (PaintingTaskBrief) extra;
                    // Done tasks get the detail dialog unless their id is already in
                    // processingTaskIds, in which case they are only logged. The checks below run
                    // in order, and each one that matches ends the method.
                    if (brief.getExecuteStatus() == ExecuteStatus.Done) {
                        String doneTaskId = brief.getId();
                        if (searchActivity.processingTaskIds.contains(doneTaskId)) {
                            String processingMsg = ErrorUtils.buildMessageWithSuffix("Task ", doneTaskId, " is in processing.", "msg");
                            if (((Boolean) DebugFlag.enabled.invoke()).booleanValue()) {
                                Log.d("SearchActivity", processingMsg);
                            }
                        } else {
                            TaskDetailDialog taskDetailDialog = AppUtils2.newTaskFragment(null, doneTaskId);
                            taskDetailDialog.setCancelable(false);
                            FragmentManager supportFragmentManager = searchActivity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                            taskDetailDialog.show(supportFragmentManager, "task_detail_dialog");
                        }
                    } else {
                        // A Halloween task opens directly only if the billing feature is unlocked.
                        // Otherwise it falls through to the price check.
                        if (brief.isCertainTask("Halloween")) {
                            BillingViewModel billingViewModel = searchActivity.mBillingViewModel;
                            if (billingViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                                throw null;
                            }
                            if (billingViewModel.isFeatureUnlocked()) {
                                searchActivity.openPaintingTask(brief);
                                return;
                            }
                        }
                        // Every task with a positive diamond price stops here: it opens if its id
                        // is among displayedTasks, and otherwise the insufficient-diamond toast is
                        // shown. The AppState and ad paths below therefore apply only to price 0.
                        if (brief.getDiamondPrice() > 0) {
                            Iterable unlockedTasks = (Iterable) searchActivity.displayedTasks;
                            boolean unlocked = false;
                            // An empty Collection skips the scan. An Iterable that is not a
                            // Collection is always iterated.
                            if (!(unlockedTasks instanceof Collection) || !((Collection) unlockedTasks).isEmpty()) {
                                for (Object unlockTask : unlockedTasks) {
                                    if (Intrinsics.areEqual(((UnlockTaskInfo) unlockTask).taskId, brief.getId())) {
                                        unlocked = true;
                                        break;
                                    }
                                }
                            }
                            if (unlocked) {
                                searchActivity.openPaintingTask(brief);
                                return;
                            }
                            brief.getDiamondPrice();
                            if (searchActivity.viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("diamondViewModel");
                                throw null;
                            }
                            int resIdsValue = ResIds.defaultValue;
                            PreferenceStore.makeToast(searchActivity, R.string.diamond_insufficient, 1).show();
                            return;
                        }
                        ListenerRegistry.instance.getClass();
                        // With AppState.enabled false, the ad checks are bypassed and the task
                        // opens.
                        if (!AppState.enabled) {
                            searchActivity.getClass();
                            searchActivity.openPaintingTask(brief);
                            return;
                        }
                        String taskId = brief.getId();
                        searchActivity.getClass();
                        Intrinsics.checkNotNullParameter(taskId, "taskId");
                        // A subscript of 6 starts ChristmasPromotionActivity instead of the ad
                        // flow. The task itself is not opened on this path.
                        if (brief.getSubScript() == 6) {
                            ErrorHandler errorHandler = PaintingApplication.processHelper;
                            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(searchActivity, com.norsalix.art.activity.ChristmasPromotionActivity.IntentFactory.createIntent(searchActivity, false, "4.99usd_week", null, null, 112));
                            return;
                        }
                        AdSpace dialcionApplication = searchActivity.firstAdController;
                        // If firstAdController reports it cannot show, the task opens without an
                        // ad or ticket.
                        if (!dialcionApplication.canShow(true)) {
                            searchActivity.openPaintingTask(brief);
                            return;
                        }
                        AdTicketViewModel ticketViewModel = searchActivity.unlockViewModel;
                        if (ticketViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                            throw null;
                        }
                        // An available ticket is spent in place of an ad: a toast with the current
                        // ticketCount is shown, then the entry is marked, one ticket is consumed
                        // and the task opens.
                        if (ticketViewModel.hasAdTicket()) {
                            int resIdsValue = ResIds.defaultValue;
                            AdTicketViewModel ticketViewModel2 = searchActivity.unlockViewModel;
                            if (ticketViewModel2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                                throw null;
                            }
                            String ticketToast = searchActivity.getString(R.string.use_ad_ticket_toast, ticketViewModel2.ticketCount.getValue());
                            Intrinsics.checkNotNullExpressionValue(ticketToast, "getString(...)");
                            PreferenceStore.makeTextToast(searchActivity, ticketToast, 1, 0).show();
                            searchActivity.markEnterAdShown(brief);
                            dialcionApplication.consumeAdTicket();
                            searchActivity.openPaintingTask(brief);
                            return;
                        }
                        String adTaskId = brief.getId();
                        Intrinsics.checkNotNullParameter(adTaskId, "taskId");
                        SearchViewModel searchModel = searchActivity.model;
                        if (searchModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("model");
                            throw null;
                        }
                        Analytics analyticsHelper = AnalyticsHolder.appHelper;
                        // Otherwise an ad is requested. The task is not opened here; RewardedAdLoader
                        // gets both ad controllers, the loading view and a callback holding the
                        // brief.
                        Analytics.getPaintingTask(searchModel.getApplication(), adTaskId);
                        View loadingAdView = searchActivity.loadingIndicatorView;
                        if (loadingAdView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingAdView");
                            throw null;
                        }
                        
                        // The stored ad-load timeout is narrowed to int by the cast before being
                        // passed to RewardedAdLoader.
                        int storedValue = (int) PreferenceStore.getDefault().getAdLoadTimeout();
                        AppUtils appUtils = new AppUtils(21);
                        // active is taken from the ProgressState currently held by taskLauncher.
                        // getValue() must be non-null here, or the call throws.
                        boolean active = ((ProgressState) searchActivity.taskLauncher.getValue()).isEnabled();
                        BooleanCallback callback = new BooleanCallback(3, searchActivity, brief);
                        new RewardedAdLoader(searchActivity, searchActivity, dialcionApplication, searchActivity.secondAdController, loadingAdView, storedValue, appUtils, active, callback).start();
                        return;
                    }
                }
                return;
            }
            default: {
                resource = (Resource) anObject;
                int initialFlag = ThemeRewardActivity.INITIAL_FLAG;
                // Only a non-null SUCCESS Resource is handled. Other statuses leave the screen
                // unchanged.
                if (resource != null && resource.status == ResourceStatus2.SUCCESS) {
                    ThemeInfo themeInfo = (ThemeInfo) resource.data;
                    Theme currentTheme = themeInfo != null ? themeInfo.getTheme() : null;
                    ThemeRewardActivity rewardActivity = (ThemeRewardActivity) screen;
                    // A missing theme counts as already rewarded and closes the screen, so the
                    // rewards below are granted only when isRewarded reports false.
                    boolean alreadyRewarded = currentTheme == null || currentTheme.isRewarded(rewardActivity);
                    if (!alreadyRewarded) {
                        RewardCounter localCoinViewModel = (RewardCounter) data;
                        AdTicketViewModel adTicketViewModel = (AdTicketViewModel) extra;
                        Boolean coinState = (Boolean) localCoinViewModel.coinLiveData.getValue();
                        // A LiveData with no value yet counts as false. For example, a null
                        // coinState gives coinFull false, and getRewardList receives true as its
                        // first argument.
                        boolean coinFull = coinState != null ? coinState.booleanValue() : false;
                        Boolean ticketState = (Boolean) adTicketViewModel.ticketState.getValue();
                        boolean ticketFull = ticketState != null ? ticketState.booleanValue() : false;
                        CardEventInfo activityEventInfo = CardEventInfo.Companion.getActivateEvent();
                        List<ThemeReward> rewards = currentTheme.getRewardList(!coinFull, !ticketFull, activityEventInfo != null ? activityEventInfo.isEnableCollecting() : false);
                        Iterator rewardIterator = rewards.iterator();
                        while (rewardIterator.hasNext()) {
                            ThemeReward themeReward = (ThemeReward) rewardIterator.next();
                            // Type 0 adds coins and type 1 adds ad tickets. Type 2 adds event
                            // items only when an activate event exists. Other types are skipped
                            // but still count toward the display slots.
                            int type = themeReward.getRewardType();
                            if (type != 0) {
                                if (type != 1) {
                                    if (type == 2 && activityEventInfo != null) {
                                        activityEventInfo.addItem(themeReward.getRewardCount());
                                    }
                                } else {
                                    adTicketViewModel.addAdTicket(themeReward.getRewardCount());
                                }
                            } else {
                                localCoinViewModel.addCoins(themeReward.getRewardCount());
                            }
                        }
                        // The theme is marked rewarded after every reward in the list has been
                        // granted.
                        currentTheme.reward(rewardActivity);
                        // Only indices 0 and 1 get display slots. With three rewards, all three
                        // are granted but only the first two are shown.
                        ThemeReward reward = (ThemeReward) CollectionsKt.getOrNull(rewards, 0);
                        if (reward != null) {
                            AppCompatImageView appCompatImageView = rewardActivity.rewardIcon1;
                            if (appCompatImageView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("ivReward1");
                                throw null;
                            }
                            AppCompatImageView appCompatImageView2 = rewardActivity.rewardItemIcon1;
                            if (appCompatImageView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("ivRewardItem1");
                                throw null;
                            }
                            AppCompatTextView appCompatTextView = rewardActivity.description1;
                            if (appCompatTextView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvDescription1");
                                throw null;
                            }
                            AppCompatTextView appCompatTextView2 = rewardActivity.rewardCount1;
                            if (appCompatTextView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvRewardCount1");
                                throw null;
                            }
                            rewardActivity.showReward(reward, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView2, activityEventInfo);
                        }
                        ThemeReward reward2 = (ThemeReward) CollectionsKt.getOrNull(rewards, 1);
                        if (reward2 != null) {
                            AppCompatImageView appCompatImageView3 = rewardActivity.rewardIcon2;
                            if (appCompatImageView3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("ivReward2");
                                throw null;
                            }
                            AppCompatImageView appCompatImageView4 = rewardActivity.rewardItemIcon2;
                            if (appCompatImageView4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("ivRewardItem2");
                                throw null;
                            }
                            AppCompatTextView appCompatTextView3 = rewardActivity.description2;
                            if (appCompatTextView3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvDescription2");
                                throw null;
                            }
                            AppCompatTextView appCompatTextView4 = rewardActivity.rewardCount2;
                            if (appCompatTextView4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvRewardCount2");
                                throw null;
                            }
                            rewardActivity.showReward(reward2, appCompatImageView3, appCompatImageView4, appCompatTextView3, appCompatTextView4, activityEventInfo);
                        }
                    } else {
                        rewardActivity.finish();
                    }
                }
                return;
            }
        }
    }

    /**
     * Logs the call, drops a null intent without starting anything, and passes the intent to
     * BrandSafetyUtils.detectAdClick before starting the activity.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
