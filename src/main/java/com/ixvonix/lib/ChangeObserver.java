/*
 * Dispatches one LiveData observer to one of nine handlers chosen by kind. Each handler casts
 * owner, and where it needs it arg, to the screen or helper it updates, and casts the incoming
 * value to the type that screen's LiveData carries. Most handlers receive a Resource and act on
 * its status: on SUCCESS they copy data into adapters, sections or activity fields, and on ERROR
 * they show an error or hide a section. Kind 3 reacts to sync state strings, kind 6 forwards a
 * value while a flag is armed, and kind 7 stores a finished task. If kind, owner and arg don't
 * match in type, onChanged throws ClassCastException on the first delivery.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.viewpager2.widget.ViewPager2;

import com.norsalix.art.activity.CategoryDetailActivity;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.ModuleThemeActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.banner.BannerInfo;
import com.norsalix.art.banner.BannerInfoList;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.Module;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.RecTaskBriefList;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the raw Observer, so every value arrives as Object and each branch casts it; a wrong
 * pairing of kind and LiveData fails at the cast at runtime, not at compile time.
 */
public final class ChangeObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 library categories, 1 task section paging, 2 collection
     * filtering, 3 sync status, 4 module detail, 5 banners, 6 forwarding while armed, 7 finished
     * task; any other value falls to the theme detail branch.
     */
    public final int kind;
    /**
     * Screen or helper that the chosen branch updates; its runtime type must match that branch,
     * for example LibraryFragment for 0 or ModuleDetailActivity for 4.
     */
    public final Object owner;
    /**
     * Extra context whose type also depends on kind: a FragmentActivity for 0, 3 and 5, a
     * TaskListFragment for 1, a HighlightImageDialog for 2, a String for 4, 7 and the default
     * branch, and the wrapped Observer for 6.
     */
    public final Object arg;

    /**
     * Stores the three values unchanged; the caller must pick kind so that owner and arg have the
     * types its branch casts to.
     */
    public ChangeObserver(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void onChanged(Object object) {
        // Set only by the all-done scan in the default branch; it stays false in every other
        // branch.
        boolean allDone = false;
        Object arg = this.arg;
        Object owner = this.owner;
        switch (this.kind) {
            case 0: {
                // Kind 0 fills the library category list. The view model field is checked for
                // initialization before anything else, so an uninitialized fragment throws here
                // whatever the status.
                Resource resource = (Resource) object;
                if (resource != null) {
                    ResourceStatus2 status = resource.status;
                    LibraryFragment fragment = (LibraryFragment) owner;
                    if (fragment.libraryTaskListViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("libraryTaskListViewModel");
                        throw null;
                    }
                    // Without a lazy manager instance no data is shown and the error view appears,
                    // whatever the status.
                    if (AbstractValueEncoder.getLazyManager().instance != null) {
                        // On success the empty view is hidden, both the refresh and the load-more
                        // indicators are finished, pull-to-refresh is re-enabled and
                        // pendingRefresh is cleared, all before the list is rebound.
                        if (status == ResourceStatus2.SUCCESS) {
                            View empty = fragment.empty;
                            if (empty == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("empty");
                                throw null;
                            }
                            empty.setVisibility(View.GONE);
                            View categoryList = fragment.categoryList;
                            if (categoryList == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("categoryList");
                                throw null;
                            }
                            categoryList.setVisibility(View.VISIBLE);
                            SmartRefreshLayout swipeLayout = fragment.swipeLayout;
                            if (swipeLayout == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
                                throw null;
                            }
                            swipeLayout.finishRefresh(true);
                            SmartRefreshLayout swipeLayout2 = fragment.swipeLayout;
                            if (swipeLayout2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
                                throw null;
                            }
                            swipeLayout2.finishLoadMore(true);
                            fragment.pendingRefresh = false;
                            View swipeLayout3 = fragment.swipeLayout;
                            if (swipeLayout3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
                                throw null;
                            }
                            swipeLayout3.setEnabled(true);
                            // Null data becomes an empty list, so the adapter is never handed
                            // null. The ArrayList constructor copies the elements, so later
                            // changes to the resource's list don't reach the adapter.
                            List data = (List) resource.data;
                            ArrayList categories;
                            if (data != null) {
                                categories = new java.util.ArrayList((Collection) data);
                            } else {
                                categories = new ArrayList<>();
                            }
                            fragment.categories = categories;
                            CategoryAdapter categoryListAdapter = fragment.categoryListAdapter;
                            if (categoryListAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("categoryListAdapter");
                                throw null;
                            }
                            // The fragment and the adapter share this one list;
                            // notifyDataSetChanged redraws every row, and invalidate then redraws
                            // the list view.
                            categoryListAdapter.categories = categories;
                            categoryListAdapter.notifyDataSetChanged();
                            View categoryList2 = fragment.categoryList;
                            if (categoryList2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("categoryList");
                                throw null;
                            }
                            categoryList2.invalidate();
                            // A category that was requested before the data arrived is opened now,
                            // by matching its key against each loaded category's key.
                            if (fragment.pendingCategory != null) {
                                for (LibraryTaskData taskData : (ArrayList<LibraryTaskData>) fragment.categories) {
                                    if (Intrinsics.areEqual(taskData.getKey(), fragment.pendingCategory)) {
                                        FragmentActivity activity = fragment.getActivity();
                                        if (activity != null) {
                                            String name = taskData.getName().getValue();
                                            // The Themes category opens the module theme screen,
                                            // passing the type, id, title and image of a Module
                                            // built from the name as extras. Any other non-null
                                            // name gets its intent from StreamWriter.createIntent,
                                            // with a title in the device's current language.
                                            if (Intrinsics.areEqual(name, "Themes")) {
                                                Module module = new Module(name, "Themes", 1, null, null, 24, null);
                                                // arg serves as the Intent's context, while the
                                                // start itself goes through the fragment's own
                                                // activity.
                                                FragmentActivity hostActivity = (FragmentActivity) arg;
                                                Intent intent = new Intent(hostActivity, ModuleThemeActivity.class);
                                                intent.putExtra("extra_module_type", module.getModuleType());
                                                intent.putExtra("extra_module_key", module.getId());
                                                intent.putExtra("extra_module_title", module.getTitle());
                                                intent.putExtra("extra_module_image", module.getModuleImage());
                                                safeDkStartActivity(activity, intent);
                                                continue;
                                            }
                                            // A null name launches nothing, and pendingCategory
                                            // stays set until the loop ends.
                                            if (name != null) {
                                                String language = Locale.getDefault().getLanguage();
                                                Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                                                safeDkStartActivity(activity,
                                                        StreamWriter.createIntent(activity, name, taskData.getTitle(language)));
                                                fragment.pendingCategory = null;
                                            }
                                        }
                                    }
                                }
                                // Cleared whether or not any key matched, so an old request can't
                                // fire on a later emission.
                                fragment.pendingCategory = null;
                            }
                        } else if (status == ResourceStatus2.ERROR) {
                            fragment.showError();
                        }
                        // This also runs after success, but success has already cleared
                        // pendingRefresh, so in practice it only closes a refresh left open by a
                        // non-success status.
                        if (fragment.pendingRefresh) {
                            SmartRefreshLayout swipeLayout = fragment.swipeLayout;
                            if (swipeLayout == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
                                throw null;
                            }
                            swipeLayout.finishRefresh(true);
                            fragment.pendingRefresh = false;
                        }
                    } else {
                        fragment.showError();
                    }
                }
                return;
            }
            case 1: {
                // Kind 1 fills a task section from a paged list. Only SUCCESS is handled, and any
                // other status leaves the section's previous items in place.
                Resource resource = (Resource) object;
                if (resource != null && resource.status == ResourceStatus2.SUCCESS) {
                    ArrayList list = new ArrayList<>();
                    Iterable data = (PagedList) resource.data;
                    if (data != null) {
                        // Each entry is asserted non-null before it is copied, so a null
                        // placeholder in the paged list throws here.
                        for (PaintingTaskBrief brief : (Iterable<PaintingTaskBrief>) data) {
                            Intrinsics.checkNotNull(brief);
                            list.add(brief);
                        }
                    }
                    TaskSection section = (TaskSection) owner;
                    // The section gets a fresh ArrayList, which is empty when data is null, and
                    // then binds itself to the TaskListFragment passed as arg.
                    section.items = list;
                    section.bind((TaskListFragment) arg);
                }
                return;
            }
            case 2: {
                // Kind 2 filters the recommendation list. Any status with non-null data is
                // processed, not only SUCCESS.
                Resource resource = (Resource) object;
                if (resource != null) {
                    RecTaskBriefList data = (RecTaskBriefList) resource.data;
                    if (data != null) {
                        Iterable<PaintingTaskBrief> fullList = (Iterable) data.getFullList();
                        ArrayList list = new ArrayList<>();
                        for (Object item : fullList) {
                            // Tasks of type 3 are dropped and the order is kept: types 1, 3, 2
                            // leave 1 and 2.
                            if (((PaintingTaskBrief) item).getTaskType() != 3) {
                                list.add(item);
                            }
                        }
                        PaintingTaskRepository repository = PaintingTaskRepository.INSTANCE;
                        // The filtered list, the adapter and the dialog travel together in one
                        // holder to the repository's subscribeTasks call.
                        PaintingTaskRepository.subscribeTasks(true,
                                new MultiTypeHolder(list, (CollectAdapter) owner, (HighlightImageDialog) arg, 11));
                    }
                }
                return;
            }
            case 3: {
                // Kind 3 handles sync status on the my-work screen. When the user is not logged
                // in, showSyncing is called whatever the state is.
                SyncStatus syncStatus = (SyncStatus) object;
                boolean loggedIn = AuthManager.isLoggedIn((FragmentActivity) arg);
                MyWorkFragment fragment = (MyWorkFragment) owner;
                if (loggedIn) {
                    String state = syncStatus.state;
                    // Each case value is compared with the hashCode of state and then confirmed
                    // with equals. A state with no case, or one whose hash matches but whose text
                    // differs, breaks out without any change.
                    int hashCode = state.hashCode();
                    String message = syncStatus.message;
                    switch (hashCode) {
                        case -1834164102:
                            // SYNCED and FAILED both pass the status message to showSyncedState.
                            if (!state.equals("SYNCED")) {
                                break;
                            }
                            fragment.showSyncedState(message);
                            break;
                        case -1024508089: {
                            if (!state.equals("SYNCING")) {
                                break;
                            }
                            // SYNCING needs an attached activity and does nothing while the
                            // syncing panel is already visible.
                            FragmentActivity activity = fragment.getActivity();
                            if (activity == null) {
                                break;
                            }
                            View llLogInSyncing = fragment.llLogInSyncing;
                            // getVisibility() == 0 means View.VISIBLE, so repeated SYNCING
                            // emissions don't reload the account image or reset the panels.
                            if (llLogInSyncing != null && llLogInSyncing.getVisibility() == 0) {
                                break;
                            }
                            // Loads the account image and name, then shows only the syncing panel:
                            // the not-logged-in, synced and logging-out panels become INVISIBLE
                            // and keep their space, while the click-to-sync hint becomes GONE and
                            // takes none.
                            fragment.loadAccountImage();
                            String displayName = AuthManager.getDisplayName2(activity);
                            TextView tvSyncingAccountName = fragment.tvSyncingAccountName;
                            if (tvSyncingAccountName != null) {
                                tvSyncingAccountName.setText(displayName);
                            }
                            View llNotLogIn = fragment.llNotLogIn;
                            if (llNotLogIn != null) {
                                llNotLogIn.setVisibility(View.INVISIBLE);
                            }
                            View syncingView = fragment.llLogInSyncing;
                            if (syncingView != null) {
                                syncingView.setVisibility(View.VISIBLE);
                            }
                            View clLogInSynced = fragment.clLogInSynced;
                            if (clLogInSynced != null) {
                                clLogInSynced.setVisibility(View.INVISIBLE);
                            }
                            View llLogInLoggingOut = fragment.llLogInLoggingOut;
                            if (llLogInLoggingOut != null) {
                                llLogInLoggingOut.setVisibility(View.INVISIBLE);
                            }
                            View tvClickToSync = fragment.tvClickToSync;
                            if (tvClickToSync != null) {
                                tvClickToSync.setVisibility(View.GONE);
                            }
                            break;
                        }
                        case 2402104:
                            // NONE takes the same showSyncing path as the not-logged-in case.
                            if (!state.equals("NONE")) {
                                break;
                            }
                            fragment.showSyncing();
                            break;
                        case 601031214: {
                            if (!state.equals("LOGGING_OUT")) {
                                break;
                            }
                            FragmentActivity activity = fragment.getActivity();
                            if (activity == null) {
                                break;
                            }
                            View llLogInSyncing = fragment.llLogInSyncing;
                            // The guard checks the syncing panel, not the logging-out panel, so
                            // LOGGING_OUT is skipped while syncing is on screen and is redone on
                            // every repeat emission otherwise.
                            if (llLogInSyncing != null && llLogInSyncing.getVisibility() == 0) {
                                break;
                            }
                            // Follows the same steps as SYNCING, but fills the logging-out account
                            // name and makes only the logging-out panel visible.
                            fragment.loadAccountImage();
                            String displayName = AuthManager.getDisplayName2(activity);
                            TextView tvLoggingOutAccountName = fragment.tvLoggingOutAccountName;
                            if (tvLoggingOutAccountName != null) {
                                tvLoggingOutAccountName.setText(displayName);
                            }
                            View llNotLogIn = fragment.llNotLogIn;
                            if (llNotLogIn != null) {
                                llNotLogIn.setVisibility(View.INVISIBLE);
                            }
                            View syncingView = fragment.llLogInSyncing;
                            if (syncingView != null) {
                                syncingView.setVisibility(View.INVISIBLE);
                            }
                            View clLogInSynced = fragment.clLogInSynced;
                            if (clLogInSynced != null) {
                                clLogInSynced.setVisibility(View.INVISIBLE);
                            }
                            View llLogInLoggingOut = fragment.llLogInLoggingOut;
                            if (llLogInLoggingOut != null) {
                                llLogInLoggingOut.setVisibility(View.VISIBLE);
                            }
                            View tvClickToSync = fragment.tvClickToSync;
                            if (tvClickToSync != null) {
                                tvClickToSync.setVisibility(View.GONE);
                            }
                            break;
                        }
                        case 2066319421:
                            if (!state.equals("FAILED")) {
                                break;
                            }
                            fragment.showSyncedState(message);
                            break;
                        default:
                            break;
                    }
                } else {
                    fragment.showSyncing();
                }
                return;
            }
            case 4: {
                // Kind 4 drives the module detail task list. A debug line with the status, message
                // and item count is built first, with the count null when there is no resource or
                // no data.
                Resource resource = (Resource) object;
                ResourceStatus2 status = resource != null ? resource.status : null;
                String message = resource != null ? resource.message : null;
                PagedList data;
                Integer count;
                if (resource != null && (data = (PagedList) resource.data) != null) {
                    count = data.size();
                } else {
                    count = null;
                }
                String msg = "onChange, status: " + status + ", message: " + message + ", data: " + count;
                Intrinsics.checkNotNullParameter(msg, "msg");
                // The message is logged only when the debug flag's function returns true.
                if (DebugFlag.enabled.invoke()) {
                    Log.d("ModuleDetailActivity", msg);
                }
                if (resource != null) {
                    ResourceStatus2 currentStatus = resource.status;
                    ModuleDetailActivity activity = (ModuleDetailActivity) owner;
                    // LOADING shows the task list spinner and stops there. Every other status
                    // updates the cache flag and then chooses between the empty view and the list.
                    if (currentStatus == ResourceStatus2.LOADING) {
                        activity.showTaskListLoading();
                    } else {
                        if (currentStatus == ResourceStatus2.SUCCESS) {
                            PagedList tasks = (PagedList) resource.data;
                            if (tasks != null) {
                                PaintingTaskRepository repository = PaintingTaskRepository.INSTANCE;
                                // On success with data, the repository is subscribed with a
                                // callback tied to this page of tasks, the task ids are saved as
                                // recent tasks under arg, and priced tasks are queued for unlock
                                // pricing.
                                PaintingTaskRepository.subscribeAllTasks(new CollectStatusCallback(activity, tasks, 0));
                                // The capacity is the list's size when it is a Collection, and 10
                                // otherwise.
                                ArrayList idList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tasks, 10));
                                Iterator iterator = tasks.iterator();
                                while (iterator.hasNext()) {
                                    idList.add(((PaintingTaskBrief) iterator.next()).getId());
                                }
                                Analytics appHelper = AnalyticsHolder.appHelper;
                                Analytics.saveRecentTasks((String) arg, idList);
                                // The queue is cleared first so that repeated successes don't
                                // accumulate. Only positive diamond prices are queued: prices 0, 5
                                // and 12 queue the pairs (id, 5) and (id, 12).
                                activity.pendingPriceItems.clear();
                                Iterator priceIterator = tasks.iterator();
                                Intrinsics.checkNotNullExpressionValue(priceIterator, "iterator(...)");
                                while (priceIterator.hasNext()) {
                                    PaintingTaskBrief brief = (PaintingTaskBrief) priceIterator.next();
                                    if (brief.getDiamondPrice() > 0) {
                                        activity.pendingPriceItems.add(new Pair(brief.getId(),
                                                Integer.valueOf(brief.getDiamondPrice())));
                                    }
                                }
                                // Called after the queue is filled, so it sees only this page's
                                // prices.
                                activity.refreshUnlockPrices();
                            }
                        }
                        // Set on every non-loading emission, ERROR included, from whether the
                        // resource was served from cache.
                        activity.needsRefresh = resource.isFromCache();
                        PaintingTaskAdapter3 paintingTaskAdapter = activity.paintingTaskAdapter;
                        if (paintingTaskAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                            throw null;
                        }
                        // An empty adapter shows the empty state whatever the status. While
                        // hasAutoRefreshed is false, it also requests the module data once more,
                        // sets the flag and reports an analytics event, so later empty results
                        // only show the empty state.
                        if (paintingTaskAdapter.getItemCount() == 0) {
                            activity.showEmptyState();
                            if (!activity.hasAutoRefreshed) {
                                activity.requestModuleData();
                                activity.hasAutoRefreshed = true;
                                Analytics.reportSimpleEvent("NoData_AutoRefresh_onCreate");
                            }
                        } else {
                            activity.showTaskList();
                        }
                    }
                }
                return;
            }
            case 5: {
                // Kind 5 builds the banner section of the task list fragment, after the same kind
                // of debug log as kind 4, with the count taken from the banner infos.
                Resource resource = (Resource) object;
                ResourceStatus2 status = resource != null ? resource.status : null;
                String message = resource != null ? resource.message : null;
                BannerInfoList bannerInfoList;
                List infos;
                Integer count;
                if (resource != null && (bannerInfoList = (BannerInfoList) resource.data) != null
                        && (infos = bannerInfoList.infos) != null) {
                    count = infos.size();
                } else {
                    count = null;
                }
                String msg = "onChange, status: " + status + ", message: " + message + ", data: " + count;
                Intrinsics.checkNotNullParameter(msg, "msg");
                if (DebugFlag.enabled.invoke()) {
                    Log.d("u40", msg);
                }
                if (resource != null) {
                    ResourceStatus2 currentStatus = resource.status;
                    TaskListFragment fragment = (TaskListFragment) owner;
                    // Only SUCCESS builds items. ERROR hides the section, and LOADING leaves it as
                    // it is.
                    if (currentStatus == ResourceStatus2.SUCCESS) {
                        BannerInfoList data = (BannerInfoList) resource.data;
                        List bannerInfos;
                        if (data != null) {
                            bannerInfos = data.infos;
                        } else {
                            bannerInfos = null;
                        }
                        FragmentActivity activity = (FragmentActivity) arg;
                        ArrayList list;
                        // Null infos leave list null, which hides the banner section further down.
                        if (bannerInfos == null) {
                            list = null;
                        } else {
                            list = new ArrayList<>();
                            for (BannerInfo info : (List<BannerInfo>) bannerInfos) {
                                // Each banner type is mapped in one of four ways: the listed types
                                // become a BannerItem, type 0 becomes an empty TaskSection keyed
                                // by the banner id, type 1 is kept only when the ad remote config
                                // is enabled, and every other type is dropped.
                                switch (info.type) {
                                    case -1:
                                    case 2:
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 10:
                                    case 11:
                                    case 13:
                                    case 14:
                                    case 15:
                                    case 16: {
                                        list.add(new BannerItem(info));
                                        continue;
                                    }
                                    case 0: {
                                        TaskSection section = new TaskSection(info);
                                        // A new section starts with index -1 and no items.
                                        section.index = -1;
                                        section.items = EmptyList.INSTANCE;
                                        section.id = info.id;
                                        list.add(section);
                                        continue;
                                    }
                                    case 1: {
                                        if (AdRemoteConfig.getInstance().isEnabled()) {
                                            list.add(new BannerItem(info));
                                        }
                                        continue;
                                    }
                                    default:
                                        continue;
                                }
                            }
                            // Sorting is skipped when there are zero items or one.
                            if (list.size() > 1) {
                                CollectionsKt.sortWith(list, new SortComparator2(10));
                            }
                        }
                        // A list that ends up empty after filtering hides the section, just as a
                        // null list does.
                        if (list != null && !list.isEmpty()) {
                            // queuedCallbacks is replaced with the new items, and an idle handler
                            // is added to the current thread's message queue, so its work runs
                            // once that queue has no pending messages.
                            fragment.queuedCallbacks.clear();
                            fragment.queuedCallbacks.addAll(list);
                            android.os.Looper.myQueue().addIdleHandler(new IdleTaskHandler(list, fragment));
                            BannerAdapter bannerPagerAdapter = fragment.bannerPagerAdapter;
                            if (bannerPagerAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
                                throw null;
                            }
                            // The items are set before the pager scrolls to the saved position, so
                            // that position exists, and auto-scroll starts only afterwards.
                            bannerPagerAdapter.setItems(list);
                            fragment.scrollBannerTo(TaskListFragment.savedBannerPosition, false);
                            fragment.startBannerAutoScroll();
                            BannerAdapter adapter = fragment.bannerPagerAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
                                throw null;
                            }
                            // The size is read back from the adapter. More than one item enables
                            // swiping and adds one BannerItemDecoration, while a single item
                            // disables swiping.
                            int size = adapter.items.size();
                            if (fragment.bannerPagerAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
                                throw null;
                            }
                            if (size > 1) {
                                ViewPager2 bannerPager = fragment.bannerPager;
                                if (bannerPager == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("bannerPager");
                                    throw null;
                                }
                                // Existing BannerItemDecoration instances are removed from the
                                // last index down, so a removal doesn't shift indexes still to be
                                // visited. This also stops repeated emissions from stacking
                                // decorations.
                                for (int i = bannerPager.getItemDecorationCount() - 1; i >= 0; i--) {
                                    if (bannerPager.getItemDecorationAt(i) instanceof BannerItemDecoration) {
                                        bannerPager.removeItemDecorationAt(i);
                                    }
                                }
                                BannerItemDecoration decoration = new BannerItemDecoration(activity);
                                bannerPager.addItemDecoration(decoration);
                                ViewPager2 pager = fragment.bannerPager;
                                if (pager == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("bannerPager");
                                    throw null;
                                }
                                pager.setUserInputEnabled(true);
                            } else {
                                ViewPager2 bannerPager = fragment.bannerPager;
                                if (bannerPager == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("bannerPager");
                                    throw null;
                                }
                                bannerPager.setUserInputEnabled(false);
                            }
                            // Look for a type 5 banner whose id matches the current one
                            Iterator iterator = list.iterator();
                            Object match;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = iterator.next();
                                BannerInfo info = ((BannerItem) match).info;
                                if (info.type != 5) {
                                    continue;
                                }
                                String id = info.id;
                                // Stops at the first type 5 banner whose id equals the current day
                                // key; when none does, match stays null.
                                if (Intrinsics.areEqual(id, DayKeyViewModel.currentDayKey())) {
                                    break;
                                }
                            }
                            // Only when such a banner exists does the fragment observe the user
                            // view model's LiveData, scoped to its view lifecycle, with a listener
                            // that holds the fragment and the activity.
                            if (match != null) {
                                LiveData liveData = (MutableLiveData) fragment.getUserViewModel()
                                        .lazyValue.getValue();
                                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                                OnSuccessListener listener = new OnSuccessListener(28, fragment, activity);
                                liveData.observe(viewLifecycleOwner, new CallbackObserver(14, listener));
                            }
                            // Returns early so that the section just shown isn't hidden by the
                            // line below.
                            return;
                        }
                        fragment.hideBannerSection();
                    } else if (currentStatus == ResourceStatus2.ERROR) {
                        fragment.hideBannerSection();
                    }
                }
                return;
            }
            case 6:
                // Kind 6: compareAndSet(true, false) forwards the value only while fired is true
                // and clears the flag in the same atomic step. With two emissions after one
                // arming, only the first reaches the wrapped observer.
                if (((OnceObserver) owner).fired.compareAndSet(true, false)) {
                    ((Observer) arg).onChanged(object);
                }
                return;
            case 7: {
                // Kind 7 handles the finished task screen and ignores null values.
                PaintingTaskBrief brief = (PaintingTaskBrief) object;
                if (brief != null) {
                    TaskFinishedWithRecommendListActivity activity = (TaskFinishedWithRecommendListActivity) owner;
                    activity.taskBrief = brief;
                    View ivDecorTwo = activity.ivFinishDecor;
                    if (ivDecorTwo != null) {
                        // 8 and 0 are View.GONE and View.VISIBLE, so the decor is hidden while
                        // isPendingShow is set.
                        ivDecorTwo.setVisibility(activity.isPendingShow ? 8 : 0);
                    }
                    PaintingTaskBrief currentTaskBrief = activity.taskBrief;
                    // For task type 1 a retry callback is built and kept in pendingRetry. If
                    // resultReady is already true, it runs at once and pendingRetry is cleared;
                    // otherwise it stays stored.
                    if (currentTaskBrief != null && currentTaskBrief.getTaskType() == 1) {
                        RetryCallback retryCallback = activity.pendingRetry = new RetryCallback(activity, (String) arg, brief, 2);
                        if (activity.resultReady) {
                            retryCallback.invoke();
                            activity.pendingRetry = null;
                        }
                    }
                }
                return;
            }
            default: {
                // Any other kind drives the theme detail task list, with the same steps as kind 4
                // but using the theme activity's fields and callbacks.
                Resource resource = (Resource) object;
                ResourceStatus2 status = resource != null ? resource.status : null;
                String message = resource != null ? resource.message : null;
                PagedList data;
                Integer count;
                if (resource != null && (data = (PagedList) resource.data) != null) {
                    count = data.size();
                } else {
                    count = null;
                }
                String msg = "onChange, status: " + status + ", message: " + message + ", data: " + count;
                Intrinsics.checkNotNullParameter(msg, "msg");
                if (DebugFlag.enabled.invoke()) {
                    Log.d("ThemeDetailActivity", msg);
                }
                if (resource != null) {
                    ResourceStatus2 currentStatus = resource.status;
                    ThemeDetailActivity activity = (ThemeDetailActivity) owner;
                    if (currentStatus == ResourceStatus2.LOADING) {
                        activity.showLoadingState();
                    } else {
                        if (currentStatus == ResourceStatus2.SUCCESS) {
                            PagedList tasks = (PagedList) resource.data;
                            if (tasks != null) {
                                PaintingTaskRepository repository = PaintingTaskRepository.INSTANCE;
                                PaintingTaskRepository.subscribeAllTasks(new ThemeCollectStatusCallback(activity, tasks, 0));
                                ArrayList idList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tasks, 10));
                                Iterator iterator = tasks.iterator();
                                while (iterator.hasNext()) {
                                    idList.add(((PaintingTaskBrief) iterator.next()).getId());
                                }
                                Analytics appHelper = AnalyticsHolder.appHelper;
                                Analytics.saveRecentTasks((String) arg, idList);
                                // taskList is cleared and then refilled with (id, price) pairs for
                                // priced tasks only, so repeated successes don't accumulate.
                                activity.taskList.clear();
                                Iterator priceIterator = tasks.iterator();
                                Intrinsics.checkNotNullExpressionValue(priceIterator, "iterator(...)");
                                while (priceIterator.hasNext()) {
                                    PaintingTaskBrief brief = (PaintingTaskBrief) priceIterator.next();
                                    if (brief.getDiamondPrice() > 0) {
                                        activity.taskList.add(new Pair(brief.getId(),
                                                Integer.valueOf(brief.getDiamondPrice())));
                                    }
                                }
                                // True when the list is empty or every task is done
                                checkDone: {
                                    // Tasks with statuses Done, Done and any other status break
                                    // out of the block and leave allDone false. An empty page
                                    // skips the loop and counts as all done.
                                    if (!tasks.isEmpty()) {
                                        Iterator doneIterator = tasks.iterator();
                                        while (doneIterator.hasNext()) {
                                            if (((PaintingTaskBrief) doneIterator.next()).getExecuteStatus()
                                                    != ExecuteStatus.Done) {
                                                break checkDone;
                                            }
                                        }
                                    }
                                    allDone = true;
                                }
                                // The all-done result is stored in isFirstLoad and passed to
                                // updateRewardViews together with the activity's paintingTasks.
                                activity.isFirstLoad = allDone;
                                activity.updateRewardViews(activity.paintingTasks, allDone);
                            }
                        }
                        activity.needsRefresh = resource.isFromCache();
                        PaintingTaskAdapter3 paintingTaskAdapter = activity.paintingTaskAdapter;
                        if (paintingTaskAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                            throw null;
                        }
                        if (paintingTaskAdapter.getItemCount() == 0) {
                            activity.showEmptyState();
                            // isPaused guards the one automatic reload here. It is set true after
                            // the first refresh, so later empty emissions only show the empty
                            // state.
                            if (!activity.isPaused) {
                                activity.refreshThemeData();
                                activity.isPaused = true;
                                Analytics.reportSimpleEvent("NoData_AutoRefresh_onCreate");
                            }
                        } else {
                            activity.showContentState();
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Builds an observer for fragment-based branches such as 3 and 5, which cast arg to the
     * activity and owner to the fragment.
     */
    public ChangeObserver(FragmentActivity activity, BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.arg = activity;
        this.owner = baseFragment;
    }

    /**
     * Always builds a kind 7 observer, with the screen as owner and the task id as arg.
     */
    public ChangeObserver(TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity, String taskId, LazyViewModel taskViewModel) {
        this.kind = 7;
        this.owner = taskFinishedWithRecommendListActivity;
        this.arg = taskId;
    }

    // Starts the activity after reporting the intent to SafeDK's brand safety tracking
    public static void safeDkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns before the click detection and the start, so nothing is launched.
        if (intent == null) {
            return;
        }
        // The intent is passed to BrandSafetyUtils.detectAdClick before startActivity, so the
        // detection has already run even if the start throws.
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
