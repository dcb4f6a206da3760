/*
 * Runs a daily badge page: a grid of painting tasks, a pumpkin coin count, and a low-pumpkin
 * dialog that can unlock by reward ad. The constructor only prepares lazies; onCreate adds
 * fragment-lifetime observers, onCreateView builds the binding, and onViewCreated wires the
 * adapter, grid, view-lifetime observers, placeholder items, listeners and a one-time 300-coin
 * grant. Task taps go through onTaskClicked to openTaskActivity or showTaskDetailDialog, and both
 * refuse ids held in processingIds. The hint ad space is shared state: it may be loaded in
 * onViewCreated, follows pause, resume and view destruction, and is checked when the reward wait
 * ends.
 */
package com.ixvonix.lib;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.LoadingView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Meets the RewardAdFragment contract by handing out its ad space, its pumpkin dialog and its
 * countdown timer through the three overriding getters.
 */
public final class DailyBadgeFragment extends BaseFragment implements RewardAdFragment {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Assigned in onCreateView; every later read checks it and throws an uninitialized-property
     * exception if the view was never created.
     */
    public DailyBadgeBinding binding;
    /**
     * Created in onViewCreated, so it is null before that; onTaskClicked checks it before
     * redrawing.
     */
    public BadgeState adapter;
    /**
     * Built on the first showPumpkinPropsDialog call and reused afterwards, so getLoadingDialog
     * returns null until then.
     */
    public AdDialogFragment pumpkinPropsDialog;
    public List items;
    /**
     * Each of the three view-model lazies creates its view model on first getValue, not at
     * construction, so the fragment can be built before it is attached.
     */
    public final Lazy dailyBadgeViewModel;
    public final Lazy pumpkinViewModel;
    public final Lazy dailyListViewModel;
    /**
     * Taken from AdSpaceRegistry when the fragment is constructed; the lifecycle callbacks below
     * drive it and the reward flow reads it.
     */
    public final AdSpace lifecycleHelper;
    /**
     * Task ids treated as in processing; a tap on any of them only writes a debug log instead of
     * opening a screen or dialog.
     */
    public final LinkedHashSet processingIds;
    /**
     * Starts empty and is replaced by the reference key of the last badge whose task activity was
     * opened.
     */
    public String referenceBadgeKey;
    /**
     * The three animator lazies build their AnimatorSet on first use; the matching getters cast
     * the value.
     */
    public final Lazy lazyRuleAnimator;
    public final Lazy shakeAnimator;
    public final Lazy fadeAnimator;
    public final Lazy lazyUnlockView;
    /**
     * Handed to the adapter as its click listener in onViewCreated, so item taps reach this
     * fragment.
     */
    public final DailyBadgeClickListener itemListener;
    /** The wait for the reward ad that the low-pumpkin dialog's watch-ad button started. */
    public final CountDownTimer countDownTimer = new RewardCountDownTimer(10000L, 1000L, this::onRewardAdWaitOver);

    /**
     * Each view model gets its own ConstantProvider over this fragment, with indexes 0, 1 and 2,
     * and its own store-producer code, 11, 12 and 13; creation extras come from the fragment's
     * defaults.
     */
    public DailyBadgeFragment() {
        ConstantProvider badgeOwner = new ConstantProvider(this, 0);
        dailyBadgeViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, (kotlin.reflect.KClass) ReflectionHelper.createKClass(DailyBadgeViewModel.class), new ViewModelStoreProducer(badgeOwner, 11), this::getDefaultViewModelCreationExtras, null);
        ConstantProvider pumpkinOwner = new ConstantProvider(this, 1);
        pumpkinViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, (kotlin.reflect.KClass) ReflectionHelper.createKClass(HalloweenViewModel.class), new ViewModelStoreProducer(pumpkinOwner, 12), this::getDefaultViewModelCreationExtras, null);
        ConstantProvider listOwner = new ConstantProvider(this, 2);
        dailyListViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, (kotlin.reflect.KClass) ReflectionHelper.createKClass(PaintingTaskViewModel.class), new ViewModelStoreProducer(listOwner, 13), this::getDefaultViewModelCreationExtras, null);
        lifecycleHelper = AdSpaceRegistry.getHintSpace();
        processingIds = new LinkedHashSet<>();
        new ArrayList<>();
        referenceBadgeKey = "";
        new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        lazyRuleAnimator = LazyKt.lazy(new ValueFactory2(8));
        shakeAnimator = LazyKt.lazy(new ValueFactory2(9));
        fadeAnimator = LazyKt.lazy(new ValueFactory2(10));
        lazyUnlockView = LazyKt.lazy(new TaskDispatcher3(this, 15));
        itemListener = new DailyBadgeClickListener(this);
    }

    /**
     * Left empty; views are set up in onCreateView and onViewCreated.
     */
    @Override
    public final void setUpViews() {
    }

    /**
     * A finished task shows its detail dialog and clears DailyTaskFragment.selectedBgName; any
     * other task is flagged for badge unlock, the list is redrawn, and its activity opens.
     */
    public final void onTaskClicked(PaintingTaskBrief task) {
        if (task.getExecuteStatus() == ExecuteStatus.Done) {
            showTaskDetailDialog(task);
            DailyTaskFragment.selectedBgName = null;
            return;
        }
        // The flag is set before the redraw so the adapter shows the new state.
        task.setUnlockDailyBadge(true);
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Reached only for tasks that are not Done, so openTaskActivity goes past its own Done
        // check.
        openTaskActivity(task);
    }

    @Override
    public final AdSpace getRewardAd() {
        return lifecycleHelper;
    }

    @Override
    public final AdDialogFragment getLoadingDialog() {
        return pumpkinPropsDialog;
    }

    @Override
    public final CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    /** The wait is over: a loaded ad shows as the watch-ad button shows it; else the dialog comes back with a toast. */
    private void onRewardAdWaitOver() {
        // A detached fragment has no activity for a toast or an ad, so the wait ends with nothing
        // done.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (lifecycleHelper.isLoaded()) {
            // Hands off to the presenter's own watch-ad handler, so the ad runs exactly as if the
            // button were pressed again.
            pumpkinPropsDialog.presenter.onWatchAdClicked();
            return;
        }
        // The progress view is hidden and the content shown again so the user can retry from the
        // dialog.
        pumpkinPropsDialog.getProgressView().setVisibility(View.GONE);
        pumpkinPropsDialog.getContentView().setVisibility(View.VISIBLE);
        PreferenceStore.makeToast(activity, R.string.toast_message_unlock_fail, 0).show();
    }

    /**
     * The first call creates the view model through the lazy.
     */
    public final HalloweenViewModel getPumpkinViewModel() {
        return (HalloweenViewModel) pumpkinViewModel.getValue();
    }

    /** The unlock animation of a daily picture (the number flying to the picture). */
    public final AnimatorSet getAnimUnlockDaily() {
        return (AnimatorSet) lazyRuleAnimator.getValue();
    }

    public final AnimatorSet getShakeAnimator() {
        return (AnimatorSet) shakeAnimator.getValue();
    }

    public final AnimatorSet getFadeAnimator() {
        return (AnimatorSet) fadeAnimator.getValue();
    }

    public final DailyBadgeViewModel getDailyBadgeViewModel() {
        return (DailyBadgeViewModel) dailyBadgeViewModel.getValue();
    }

    /**
     * Done badges show the detail dialog; without an activity nothing happens; a badge in
     * processing is only logged, when DebugFlag is on; otherwise its reference key is kept and the
     * task activity starts with source "module_detail" and the daily_badge extra set.
     */
    public final void openTaskActivity(PaintingTaskBrief badge) {
        if (badge.getExecuteStatus() == ExecuteStatus.Done) {
            showTaskDetailDialog(badge);
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            String badgeId = badge.getId();
            LinkedHashSet linkedHashSet = this.processingIds;
            if (linkedHashSet.contains(badgeId)) {
                String message = EventLogger.buildLogMessage("Task ", badgeId, " is in processing.", "msg");
                if (((Boolean) DebugFlag.enabled.invoke()).booleanValue()) {
                    Log.d("A10", message);
                }
                return;
            }
            // Stored before the launch, so it already holds this badge's key when the other screen
            // opens.
            this.referenceBadgeKey = badge.getReferenceBadgeKey();
            Intent smartIntent = ReportLogger.createIntent(activity, badge, "module_detail");
            smartIntent.putExtra("daily_badge", true);
            // Started through the wrapper below, which skips a null intent.
            safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(this, smartIntent);
        }
    }

    /**
     * The dialog and its TaskHandler2 presenter are built once, not cancelable, and keep the
     * activity from that first call; later calls reuse them. It is shown in the child fragment
     * manager only while not added, so repeated calls never add it twice.
     */
    public final void showPumpkinPropsDialog(Activity activity) {
        if (this.pumpkinPropsDialog == null) {
            TaskHandler2 metadata = new TaskHandler2(11, this, activity);
            AdDialogFragment newInstance = new AdDialogFragment();
            newInstance.setCancelable(false);
            newInstance.presenter = metadata;
            this.pumpkinPropsDialog = newInstance;
        }
        Fragment target = this.pumpkinPropsDialog;
        if (target == null || !target.isAdded()) {
            BaseDialogFragment pumpkinPropsDialog2 = this.pumpkinPropsDialog;
            if (pumpkinPropsDialog2 != null) {
                FragmentManager childFragmentManager = getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                pumpkinPropsDialog2.show(childFragmentManager, "pumpkinPropsLowFragment");
            }
        }
    }

    /**
     * Shown on the host activity's fragment manager, not cancelable, unless the task id is in
     * processingIds, in which case only a debug log is written when DebugFlag is on.
     */
    public final void showTaskDetailDialog(PaintingTaskBrief task) {
        String taskId = task.getId();
        LinkedHashSet linkedHashSet = this.processingIds;
        if (!linkedHashSet.contains(taskId)) {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            TaskDetailDialog taskDetailDialog = AppUtils2.newTaskFragment(task, task.getId());
            taskDetailDialog.setCancelable(false);
            // This dialog goes to the activity's manager, whereas the pumpkin dialog goes to this
            // fragment's child manager.
            FragmentManager manager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(manager, "getSupportFragmentManager(...)");
            taskDetailDialog.show(manager, "task_detail_dialog");
            return;
        }
        String message = EventLogger.buildLogMessage("Task ", task.getId(), " is in processing.", "msg");
        if (((Boolean) DebugFlag.enabled.invoke()).booleanValue()) {
            Log.d("A10", message);
        }
    }

    /**
     * Gets several view models scoped to this fragment and observes the premium flag and the
     * unlock-task LiveData with the fragment as owner, so those observers stay for the fragment's
     * whole life rather than its view's.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            Activity activity = getActivity();
            if (activity == null) {
                // Thrown inside the try, so it leaves through rethrow as the same exception.
                throw new Exception("Invalid activity");
            }
            BillingViewModel billingViewModel = (BillingViewModel) new ViewModelProvider(this).get(BillingViewModel.class);
            BindingUpdater mediator = new BindingUpdater(this, 1);
            ObserverWrapper premiumObserver = new ObserverWrapper(10, mediator);
            billingViewModel.premiumFlag.observe(this, premiumObserver);
            Application app = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(app, "getApplication(...)");
            ViewModelFactory4 vmFactory = new ViewModelFactory4(app);
            LiveData taskLiveData = ((UnlockTaskViewModel) new ViewModelProvider(this, vmFactory).get(UnlockTaskViewModel.class)).getTaskLiveData();
            BindingUpdater value = new BindingUpdater(this, 2);
            taskLiveData.observe(this, new ObserverWrapper(10, value));
            Application app2 = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(app2, "getApplication(...)");
            ViewModelFactory vmFactory2 = new ViewModelFactory(app2);
            ApplicationViewModel channelSelectViewModel = (ApplicationViewModel) new ViewModelProvider(this, vmFactory2).get(ApplicationViewModel.class);
            Application app3 = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(app3, "getApplication(...)");
            ApplicationViewModelFactory2 unlockFactory = new ApplicationViewModelFactory2(app3);
            AdTicketViewModel adTicketViewModel = (AdTicketViewModel) new ViewModelProvider(this, unlockFactory).get(AdTicketViewModel.class);
        } catch (Throwable thrown) {
            // rethrow throws the original throwable as it is; the throw keyword here only
            // satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View contentView = inflater.inflate(R.layout.fragment_daily_badge, container, false);
        int i = R.id.animation_iv1;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(contentView, i);
        if (appCompatImageView != null) {
            i = R.id.animation_iv2;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(contentView, i);
            if (appCompatImageView2 != null) {
                i = R.id.animation_iv3;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(contentView, i);
                if (appCompatImageView3 != null) {
                    i = R.id.loading_ad_view;
                    // The loading view must exist but is not kept in the binding.
                    if (((LoadingView) ViewBindings.findChildViewById(contentView, i)) != null) {
                        i = R.id.pumpkin_count_tv;
                        AppCompatTextView tv = (AppCompatTextView) ViewBindings.findChildViewById(contentView, i);
                        if (tv != null) {
                            i = R.id.pumpkin_iv;
                            AppCompatImageView symbol = (AppCompatImageView) ViewBindings.findChildViewById(contentView, i);
                            if (symbol != null) {
                                i = R.id.refresh_layout;
                                SwipeRefreshLayout scan = (SwipeRefreshLayout) ViewBindings.findChildViewById(contentView, i);
                                if (scan != null) {
                                    i = R.id.rule_iv;
                                    AppCompatImageView iv = (AppCompatImageView) ViewBindings.findChildViewById(contentView, i);
                                    if (iv != null) {
                                        i = R.id.rule_view;
                                        AppCompatImageView search = (AppCompatImageView) ViewBindings.findChildViewById(contentView, i);
                                        if (search != null) {
                                            i = R.id.rv_paint_list;
                                            RecyclerView filter = (RecyclerView) ViewBindings.findChildViewById(contentView, i);
                                            if (filter != null) {
                                                i = R.id.view_daily;
                                                AppCompatTextView tab = (AppCompatTextView) ViewBindings.findChildViewById(contentView, i);
                                                if (tab != null) {
                                                    ConstraintLayout root = (ConstraintLayout) contentView;
                                                    binding = new DailyBadgeBinding(root, appCompatImageView, appCompatImageView2, appCompatImageView3, tv, symbol, scan, iv, search, filter, tab);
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
        // Names the resource of the first missing view, taken from i.
        throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Destroying the ad space with the view means a recreated view works on an ad space that
        // has been destroyed once already.
        this.lifecycleHelper.destroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Paused and resumed with the fragment, and resumed only while an activity is attached.
        this.lifecycleHelper.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            this.lifecycleHelper.resume(activity);
        }
    }

    /**
     * Stops at once if no activity is attached; otherwise wires the list, observers, listeners,
     * insets and the one-time reward in order.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The ad space is loaded with no listener, and only while RuntimeConfig.initialized is
        // false.
        if (!RuntimeConfig.initialized) {
            FragmentActivity activity2 = getActivity();
            if (activity2 != null) {
                this.lifecycleHelper.load(activity2, null);
            }
        }
        BadgeState adapter2 = new BadgeState(activity);
        this.adapter = adapter2;
        // The listener is set before the adapter is attached, so no item is ever shown without it.
        adapter2.clickListener = this.itemListener;
        DailyBadgeBinding dailyBadgeBinding = this.binding;
        if (dailyBadgeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) dailyBadgeBinding.rvPaintList).setAdapter(adapter2);
        // Four columns on wide screens and two otherwise. PaintingSpanSizeLookup decides how many
        // columns each item spans.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), ScreenUtils.isTablet(getContext()) ? 4 : 2);
        // 1 is RecyclerView's vertical orientation, so the grid scrolls top to bottom.
        layoutManager.setOrientation(1);
        layoutManager.setSpanSizeLookup(new PaintingSpanSizeLookup(this));
        DailyBadgeBinding dailyBadgeBinding2 = this.binding;
        if (dailyBadgeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) dailyBadgeBinding2.rvPaintList).setLayoutManager(layoutManager);
        HalloweenViewModel pumpkinViewModel = getPumpkinViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        BindingUpdater value = new BindingUpdater(this, 0);
        ObserverWrapper coinsObserver = new ObserverWrapper(10, value);
        // Bound to the view lifecycle owner, so the observer is removed in onDestroyView and not
        // added twice when the view is recreated.
        pumpkinViewModel.coins.observe(viewLifecycleOwner, coinsObserver);
        // badgeLiveData holds its MutableLiveData behind getValue, which is unwrapped here before
        // observing.
        LiveData value2 = (MutableLiveData) getDailyBadgeViewModel().badgeLiveData.getValue();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(22, activity, this);
        value2.observe(viewLifecycleOwner2, new ObserverWrapper(10, callbackDispatcher));
        PaintingTaskAdapter3 adapter3 = this.adapter;
        if (adapter3 != null) {
            getDailyBadgeViewModel();
            // Placeholder entries shown until the real badge list arrives
            ArrayList badgeTasks = new ArrayList<>();
            // Eleven placeholders in all: one with id badge_id, then ten with id invalid_id from
            // the loop.
            badgeTasks.add(new PaintingTaskBrief("badge_id", null, null, null, null, null, null, null, null, null, 0, "2024-09-12", 0, 0, 0, 0, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, -2050, 32767, null));
            for (int i = 0; i < 10; i++) {
                badgeTasks.add(new PaintingTaskBrief("invalid_id", null, null, null, null, null, null, null, null, null, 0, "2024-09-12", 0, 0, 0, 0, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, -2050, 32767, null));
            }
            // Placeholders go in only when the adapter exists, which it always does here since it
            // was just created.
            adapter3.setItems(badgeTasks);
        }
        DailyBadgeBinding dailyBadgeBinding3 = this.binding;
        if (dailyBadgeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Pull-to-refresh on the list goes to RefreshAction with code 29.
        RefreshAction listener = new RefreshAction(this, 29);
        ((SwipeRefreshLayout) dailyBadgeBinding3.refreshLayout).setOnRefreshListener(listener);
        DailyBadgeBinding dailyBadgeBinding4 = this.binding;
        if (dailyBadgeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ClickHandler2 clickListener = new ClickHandler2(this, 10);
        ((AppCompatImageView) dailyBadgeBinding4.ruleIv).setOnClickListener(clickListener);
        getDailyBadgeViewModel();
        // The flag is written before the 300 coins are added and the reward dialog opens, so the
        // grant happens at most once for the stored preferences.
        if (!MiscPrefs.getBoolean2(activity, "prefAlreadyGetHalloweenDailyReward", false)) {
            getDailyBadgeViewModel();
            MiscPrefs.putBoolean(activity, "prefAlreadyGetHalloweenDailyReward", true);
            getPumpkinViewModel().addCoins(activity, 300L);
            PumpkinRewardFragment pumpkinRewardFragment = new PumpkinRewardFragment();
            pumpkinRewardFragment.setCancelable(false);
            Bundle bundle2 = new Bundle();
            // The count passed to the dialog matches the 300 coins added just above; both must
            // change together.
            bundle2.putInt("count", 300);
            pumpkinRewardFragment.setArguments(bundle2);
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            pumpkinRewardFragment.show(childFragmentManager, "reward_pumpkin");
        }
        DailyBadgeBinding dailyBadgeBinding5 = this.binding;
        if (dailyBadgeBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Window insets are applied to four views: the daily label, the second animation image,
        // the rule icon and the rule view.
        setupInsets(dailyBadgeBinding5.viewDaily);
        DailyBadgeBinding dailyBadgeBinding6 = this.binding;
        if (dailyBadgeBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setupInsets((AppCompatImageView) dailyBadgeBinding6.animationIv2);
        DailyBadgeBinding dailyBadgeBinding7 = this.binding;
        if (dailyBadgeBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setupInsets((AppCompatImageView) dailyBadgeBinding7.ruleIv);
        DailyBadgeBinding dailyBadgeBinding8 = this.binding;
        if (dailyBadgeBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setupInsets((AppCompatImageView) dailyBadgeBinding8.ruleView);
        // Sent each time the view is created, not once per fragment.
        Analytics.reportSimpleEvent("Daily_Page_onCreate");
    }

    /**
     * Logs the call, returns on a null intent, runs the brand-safety ad-click check on the intent,
     * then starts the activity from the given fragment.
     */
    public static void safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves with its own type; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
