/*
 * Shows a discover page built from a layout with a gallery list, a second task list, a count label
 * and clickable views, and puts some task actions behind reward ads. onCreateView looks up every
 * required child, builds the binding, attaches both adapters, starts a view-model coroutine and
 * wires throttled clicks. onViewCreated then observes three LiveData streams and asks for fresh
 * tasks. Clicking a task either opens a detail dialog for a finished task or goes through
 * showRewardAd before FetchTaskRunner runs. binding must be set by onCreateView before
 * updateCountLabel runs, and the two ad spaces follow onPause, onResume and onDestroyView.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.ItemExhibitionInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.GalleryRecyclerView;
import com.norsalix.art.view.LoadingView;
import com.norsalix.art.view.RobotoBlackTextView;

import java.util.Collection;
import java.util.Iterator;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DiscoverFragment extends BaseFragment {

    /**
     * Both ad spaces are read from AdSpaceRegistry lazies as the fragment is constructed, which
     * creates them if they do not exist yet.
     */
    public final AdSpace rewardAdHelper = (AdSpace) AdSpaceRegistry.discoverUnlockSpace.getValue();
    public final AdSpace interstitialAdHelper = (AdSpace) AdSpaceRegistry.discoverSpace.getValue();
    /**
     * All three lazies use FragmentSupplier, whose second argument (0, 1 or 2) selects what it
     * builds. Each is created on its first getValue, and the matching getter below casts the
     * result.
     */
    public final Lazy galleryAdapter = LazyKt.lazy(new FragmentSupplier(this, 0));
    public final Lazy luckyFlopAdapter = LazyKt.lazy(new FragmentSupplier(this, 1));
    public final Lazy viewModel = LazyKt.lazy(new FragmentSupplier(this, 2));
    public boolean loaded;
    /**
     * -1 means no pending row. onResume redraws the lucky-flop adapter row at any non-negative
     * position and then resets this to -1.
     */
    public int pendingItemPosition = -1;
    public PaintingTaskBrief selectedTask;
    /**
     * Set in onCreateView. updateCountLabel and the view setup read it through checks that throw
     * an uninitialized-property exception while it is null.
     */
    public DailyBadgeBinding binding;

    // scrolls the page back to its top
    @Override
    public final void setUpViews() {
        NestedScrollView scrollView;
        DailyBadgeBinding b = binding;
        // Nothing happens before onCreateView has set binding. The current offsets are negated so
        // the smooth scroll ends at (0, 0); from scrollY 480 it scrolls by -480.
        if (b != null) {
            scrollView = (NestedScrollView) b.k;
            int scrollX = 0 - scrollView.getScrollX();
            scrollView.smoothScrollBy(scrollX, 0 - scrollView.getScrollY());
        }
    }

    public final GalleryAdapter getGalleryAdapter() {
        return (GalleryAdapter) galleryAdapter.getValue();
    }

    public final PaintingTaskAdapter getLuckyFlopAdapter() {
        return (PaintingTaskAdapter) luckyFlopAdapter.getValue();
    }

    public final PaintingTaskListViewModel getViewModel() {
        return (PaintingTaskListViewModel) viewModel.getValue();
    }

    /**
     * A finished task opens a non-cancelable detail dialog for its id and runs action straight
     * away, without waiting for the dialog. Any other status goes through showRewardAd, with
     * FetchTaskRunner carrying the task, source and action to run afterwards. anchorView must be
     * non-null whenever an ad ends up being shown, since showRewardAd posts to it.
     */
    public final void onTaskItemClick(PaintingTaskBrief taskInfo, String source, View anchorView, Function0 action) {
        Intrinsics.checkNotNullParameter(taskInfo, "taskInfo");
        Intrinsics.checkNotNullParameter(action, "action");

        if (taskInfo.getExecuteStatus() == ExecuteStatus.Done) {
            TaskDetailDialog dialog = AppUtils2.newTaskFragment(null, taskInfo.getId());
            dialog.setCancelable(false);
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            dialog.show(childFragmentManager, "task_detail_dialog");
            action.invoke();
        } else {
            FetchTaskRunner runner = new FetchTaskRunner(this, taskInfo, source, action, 0);
            showRewardAd(anchorView, rewardAdHelper, runner);
        }
    }

    /**
     * Runs action right away when the ad is not ready or AppState.enabled is false. Otherwise
     * action is handed to RewardAdCallback instead of being run here. If the fragment has no
     * activity at that point, the method returns and action is not run at all.
     */
    public final void showRewardAd(View anchorView, AdSpace adHelper, Function0 action) {
        if (adHelper.isReady(true)) {
            if (AppState.enabled) {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // This BooleanRef starts as true and is shared by the runnable posted on
                // anchorView after 200 ms and by the ad callback, so both see one flag.
                Ref.BooleanRef flagState = new Ref.BooleanRef();
                flagState.element = true;
                DelayedFlagRunnable timeoutRunnable = new DelayedFlagRunnable(flagState, anchorView, 1);
                anchorView.postDelayed(timeoutRunnable, 200L);

                // The should-show event is reported before show is called.
                Analytics.reportAdEventWithDefaults(GlobalState.lock, AdEventCode.AD_EVENT_CODE_SHOULD_SHOW_AD, false, null, null, null, 30);
                adHelper.show(activity, new RewardAdCallback(adHelper, activity, flagState, anchorView, action));
                return;
            }
        }

        action.invoke();
    }

    /**
     * Counts the gallery items whose task is Done, caps the count at 2 and writes it as "n / 2".
     * It then selects the view in binding field f when the cap is reached and the stored reward
     * date differs from today's.
     */
    public final void updateCountLabel() {
        GalleryAdapter adapter = getGalleryAdapter();
        Iterable itemsList = (Iterable) adapter.items;
        int completeCount = 0;

        // An empty collection skips the loop and leaves the count at 0; an iterable that is not a
        // Collection is always iterated.
        if ((!(itemsList instanceof Collection) || !((Collection<?>) itemsList).isEmpty())) {
            int countDone = 0;
            for (Iterator iterator = itemsList.iterator(); iterator.hasNext(); ) {
                Object o = iterator.next();
                ItemExhibitionInfo item = (ItemExhibitionInfo) o;
                PaintingTaskBrief taskBrief = item.getTaskInfo();
                if (taskBrief.getExecuteStatus() == ExecuteStatus.Done) {
                    countDone++;
                    // Guards against the int count wrapping past Integer.MAX_VALUE.
                    if (countDone < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            completeCount = countDone;
        }

        int displayCount = completeCount;
        // Five Done items show "2 / 2", and one shows "1 / 2".
        if (displayCount > 2) {
            displayCount = 2;
        }

        String rewardDate = MiscPrefs.getGlobalString("prefGetExhibitionRewardDate");
        String todayDate = Analytics.formatDayOrToday(3, 0L);
        // Intrinsics.areEqual is null-safe, so a missing stored date is equal only if the today
        // string is also null.
        boolean isRewardedToday = Intrinsics.areEqual(rewardDate, todayDate);

        // binding is read again before each use, and each read throws if onCreateView has not run.
        DailyBadgeBinding b = binding;

        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        StringBuilder count = new StringBuilder(String.valueOf(displayCount)).append(" / ").append(String.valueOf(2));

        ((TextView) b.m).setText(count);
        b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // True when at least two items are Done and the stored date is not today's. A count of 2
        // with yesterday's date selects the view; a count of 2 with today's date clears it.
        boolean completeAndClaimed = displayCount == 2 && !isRewardedToday;

        b.f.setSelected(completeAndClaimed);
        b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The selected state is read back from the view. the gift animation plays only while
        // the badge is selected.
        boolean animActive = b.f.isSelected();
        if (animActive) {
            b = binding;
            if (b == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView iv = (LottieAnimationView) b.g;
            iv.playAnimation();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false, because the fragment returns the root itself.
        View view = inflater.inflate(R.layout.fragment_discover_layout, container, false);
        int viewId;

        // Each required child is looked up in turn, and viewId keeps the last id tried, so a null
        // lookup makes the exception at the end name that view's resource. The lucky-flop header,
        // titles and layout, mystery reward views, pumpkin, shadow, top background and title, and
        // tip are only checked for presence and not kept in the binding. The page still fails to
        // build if any of them is missing.
        viewId = R.id.iv_claim;
        ImageView ivClaim = (ImageView) ViewBindings.findChildViewById(view, viewId);
        if (ivClaim != null) {
            viewId = R.id.iv_gift;
            LottieAnimationView ivGift = (LottieAnimationView) ViewBindings.findChildViewById(view, viewId);
            if (ivGift != null) {
                viewId = R.id.iv_lucky_flop_header;
                ImageView ivLuckyFlopHeader = (ImageView) ViewBindings.findChildViewById(view, viewId);
                if (ivLuckyFlopHeader != null) {
                    viewId = R.id.iv_lucky_flop_title;
                    ImageView ivLuckyFlopTitle = (ImageView) ViewBindings.findChildViewById(view, viewId);
                    if (ivLuckyFlopTitle != null) {
                        viewId = R.id.iv_mystery_reward;
                        ImageView mysteryReward = (ImageView) ViewBindings.findChildViewById(view, viewId);
                        if (mysteryReward != null) {
                            viewId = R.id.iv_mystery_reward_title;
                            ImageView ivRewardTitle = (ImageView) ViewBindings.findChildViewById(view, viewId);
                            if (ivRewardTitle != null) {
                                viewId = R.id.iv_pumpkin;
                                ImageView ivPumpkin = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                if (ivPumpkin != null) {
                                    viewId = R.id.iv_shadow;
                                    ImageView ivShadow = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                    if (ivShadow != null) {
                                        viewId = R.id.iv_top_bg;
                                        ImageView ivTopBg = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                        if (ivTopBg != null) {
                                            viewId = R.id.iv_top_title;
                                            ImageView ivTopTitle = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                            if (ivTopTitle != null) {
                                                viewId = R.id.iv_watch_ad;
                                                ImageView watchAd = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                                if (watchAd != null) {
                                                    viewId = R.id.ll_lucky_flop;
                                                    LinearLayout llLuckyFlop = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                                                    if (llLuckyFlop != null) {
                                                        viewId = R.id.loading;
                                                        LoadingView loading = (LoadingView) ViewBindings.findChildViewById(view, viewId);
                                                        if (loading != null) {
                                                            viewId = R.id.rv_exhibition;
                                                            GalleryRecyclerView rvExhibition = (GalleryRecyclerView) ViewBindings.findChildViewById(view, viewId);
                                                            if (rvExhibition != null) {
                                                                viewId = R.id.rv_lucky_flop;
                                                                RecyclerView rvLuckyFlop = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                                                                if (rvLuckyFlop != null) {
                                                                    viewId = R.id.scroll_view;
                                                                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, viewId);
                                                                    if (scrollView != null) {
                                                                        viewId = R.id.tv_count;
                                                                        RobotoBlackTextView tvCount = (RobotoBlackTextView) ViewBindings.findChildViewById(view, viewId);
                                                                        if (tvCount != null) {
                                                                            viewId = R.id.tv_count_tips;
                                                                            AppCompatTextView tvCountTips = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                                            if (tvCountTips != null) {
                                                                                viewId = R.id.tv_pumpkin_count;
                                                                                TextView tvPumpkinCount = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                                if (tvPumpkinCount != null) {
                                                                                    viewId = R.id.tv_tip;
                                                                                    TextView tvTip = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                                    if (tvTip != null) {
                                                                                        // The layout root must be a FrameLayout, or this
                                                                                        // cast throws.
                                                                                        FrameLayout rootView = (FrameLayout) view;
                                                                                        // Ten of the looked-up views plus the root go into
                                                                                        // the binding, in the order its constructor takes
                                                                                        // them.
                                                                                        binding = new DailyBadgeBinding(rootView, ivClaim, ivGift, watchAd, loading, rvExhibition, rvLuckyFlop, scrollView, tvCount, tvCountTips, tvPumpkinCount);

                                                                                        // Gallery items get 5 dp of spacing, converted to
                                                                                        // pixels, and no edge spacing.
                                                                                        SpacingItemDecoration decoration = new SpacingItemDecoration();
                                                                                        decoration.spacing = (int) ContextHolder.dpToPx(5F);
                                                                                        decoration.edgeSpacing = 0;

                                                                                        DailyBadgeBinding b = binding;
                                                                                        if (b == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        // Field j, a GalleryRecyclerView, gets a
                                                                                        // selected-item scale of 0.89, the decoration and
                                                                                        // the gallery adapter; field c, a RecyclerView, gets
                                                                                        // the lucky-flop adapter. Each getter call builds
                                                                                        // its adapter lazily on first use.
                                                                                        GalleryRecyclerView rv = (GalleryRecyclerView) b.j;
                                                                                        rv.setMSelectedScale(0.89F);
                                                                                        b = binding;
                                                                                        if (b == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        ((GalleryRecyclerView) b.j).addItemDecoration(decoration);

                                                                                        b = binding;
                                                                                        if (b == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        ((GalleryRecyclerView) b.j).setAdapter(getGalleryAdapter());

                                                                                        b = binding;
                                                                                        if (b == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        ((RecyclerView) b.c).setAdapter(getLuckyFlopAdapter());

                                                                                        PaintingTaskListViewModel viewModel = getViewModel();
                                                                                        viewModel.getClass();
                                                                                        // The coroutine runs in the view model's scope, so
                                                                                        // it is not tied to this view and is cancelled only
                                                                                        // when the view model is cleared. A new one is
                                                                                        // launched each time the view is created.
                                                                                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundWorkCoroutine(viewModel, null));


                                                                                        b = binding;
                                                                                        if (b == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        // Clicks on fields h and f are throttled to 200 ms.
                                                                                        // Their handlers are FragmentCallback code 2 and
                                                                                        // CallbackDispatcher code 8, and the latter also
                                                                                        // receives the root view.
                                                                                        AdDebugConfig.setThrottledClickListener(200L, b.h, new FragmentCallback(this, 2));

                                                                                        b = binding;
                                                                                        if (b == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        AdDebugConfig.setThrottledClickListener(200L, b.f, new CallbackDispatcher(8, rootView, this));
                                                                                        b = binding;
                                                                                        if (b == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        // The view returned to the framework is binding
                                                                                        // field e.
                                                                                        FrameLayout root = (FrameLayout) b.e;
                                                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                        return root;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the last id tried into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        rewardAdHelper.destroy();
        interstitialAdHelper.destroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        rewardAdHelper.pause();
        interstitialAdHelper.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This event is reported on every resume, not only the first.
        Analytics.reportSimpleEvent("Discover_Page_onCreate");
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The ad spaces resume only when an activity is attached; without one they stay
            // paused.
            rewardAdHelper.resume(activity);
            interstitialAdHelper.resume(activity);
        }
        Analytics instance = AnalyticsHolder.instance;
        // Remote tasks reload only if that lazy list already exists, so resuming never forces it
        // to be created.
        if (AnalyticsHolder.remoteTaskList.isInitialized()) {
            Analytics.getRemoteTaskList().loadTasks();
        }
        // Back from a painting, the shown gallery is loaded again with each picture's saved state.
        if (!getGalleryAdapter().items.isEmpty()) {
            getViewModel().loadFreshTasks(false);
        }
        // A row recorded in pendingItemPosition is redrawn once, and then the marker goes back to
        // -1.
        if (pendingItemPosition >= 0) {
            getLuckyFlopAdapter().notifyItemChanged(pendingItemPosition);
            pendingItemPosition = -1;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        PaintingTaskListViewModel viewModel = getViewModel();
        LiveData diamondsLiveData = viewModel.diamondsLiveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        FragmentCallback callback = new FragmentCallback(this, 3);
        diamondsLiveData.observe(viewLifecycleOwner, new ObserverWrapper(3, callback));

        PaintingTaskListViewModel viewModel1 = getViewModel();
        LiveData tasksLiveData = viewModel1.tasksLiveData;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        FragmentCallback callback1 = new FragmentCallback(this, 4);
        tasksLiveData.observe(viewLifecycleOwner1, new ObserverWrapper(3, callback1));
        // Requested after the tasks observer is registered, so the loaded list is delivered to it.
        getViewModel().loadFreshTasks(false);

        PaintingTaskListViewModel viewModel2 = getViewModel();
        LiveData favoritesLiveData = viewModel2.favoritesLiveData;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        FragmentCallback callback2 = new FragmentCallback(this, 5);
        favoritesLiveData.observe(viewLifecycleOwner2, new ObserverWrapper(3, callback2));
    }
}
