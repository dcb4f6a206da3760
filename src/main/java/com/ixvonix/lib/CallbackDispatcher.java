/*
 * Routes one Kotlin Function1 callback to one of many unrelated handlers, chosen by the integer
 * kind fixed at construction, so a single class can serve as a Room insert body, a LiveData
 * observer body, a click handler or the starter of an Rx subscription. The constructor stores
 * kind, target and payload once. invoke then casts the incoming value and both stored objects to
 * the types that kind expects, and runs that branch. Database kinds receive an SQLiteConnection
 * and write the payload through an adapter or statement, while UI kinds update the fragments,
 * activities or adapters held in target or payload. Kind 3 builds a kind 4 dispatcher to chain a
 * second observer, and kind 26 starts an activity through the static helper at the bottom.
 */
package com.ixvonix.lib;

import android.widget.Toast;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.activity.ModuleEventColorNextActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.database.entity.AchievementInfo;
import com.norsalix.art.database.entity.Gift;
import com.norsalix.art.database.entity.IabInfo;
import com.norsalix.art.database.entity.LuckyFlopCountInfo;
import com.norsalix.art.model.Badge;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.EventType;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.VipCoupon;
import com.norsalix.art.model.VipCouponList;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.single.SingleCreate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Instances are immutable once built. Pairing a kind with target or payload objects of the wrong
 * type is not caught at construction; it surfaces only as a ClassCastException when invoke runs
 * that branch.
 */
public final class CallbackDispatcher implements Function1 {
    /**
     * Selects the branch in invoke. Values with no case label, such as 14, 21, anything above 28
     * or any negative number, fall to the default branch, which expects a Boolean value and a
     * DailyQuestController target.
     */
    public final int kind;
    /**
     * Primary object the branch acts on, such as a DAO, fragment, activity or model. Its concrete
     * type is fixed by kind and is cast without checks inside invoke.
     */
    public final Object target;
    /**
     * Secondary argument for the branch, such as the entity or list to insert, an id string, a
     * callback, a view or an owning activity. Kind 26 tolerates a null payload because it checks
     * before hiding it.
     */
    public final Object payload;

    public CallbackDispatcher(
            int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                // Bulk insert: a fresh EntityInsertBinder built with 0 writes each element of the
                // payload list through the connection supplied as the value.
                SQLiteConnection _connection = (SQLiteConnection) value;
                // Fails fast with an exception naming _connection before any SQL runs, which is
                // the check Kotlin emits for non-null parameters.
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                new EntityInsertBinder(0).insert(_connection, (Iterable) (List) this.payload);
                return Unit.INSTANCE;
            }
            case 1: {
                SQLiteConnection _connection = (SQLiteConnection) value;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Single-row variant of the same binder: inserts the AchievementInfo in payload
                // and returns the row id it reports.
                return new EntityInsertBinder(0).insertAndReturnId(_connection, (AchievementInfo)
                        this.payload);
            }
            case 2: {
                SQLiteConnection _connection = (SQLiteConnection) value;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Uses the insert adapter owned by the BadgeInfoDao in target instead of a new
                // binder, so statement and binding come from that DAO.
                return ((BadgeInfoDao) this.target).insertAdapter.insertAndReturnId(_connection, (BadgeInfo)
                        this.payload);
            }
            case 3: {
                // Observer for a badge Resource. Status ordinal 0 loads the badge's info, ordinal
                // 1 hides the loading view and ordinal 2 shows it; any other ordinal throws
                // NoWhenBranchMatchedException.
                Resource it = (Resource) value;
                int ordinal = it.status.ordinal();
                BadgeDialogFragment fragment = (BadgeDialogFragment) this.target;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        View view = fragment.loadingView;
                        if (view == null) {
                            // loadingView is a late-initialized view, so reading it before the
                            // fragment has created its views throws an uninitialized-property
                            // exception naming it rather than a NullPointerException.
                            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                            throw null;
                        }
                        view.setVisibility(View.VISIBLE);
                    } else {
                        View view = fragment.loadingView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                            throw null;
                        }
                        view.setVisibility(View.GONE);
                    }
                } else {
                    // With ordinal 0, a non-null badge starts a second observation of its
                    // BadgeInfo, keyed by the id string in payload. The loading view is hidden
                    // whether or not the badge was present.
                    Badge badge = (Badge) it.data;
                    if (badge != null) {
                        LiveData badgeInfoLiveData = PaintingTaskRepository.observeBadgeInfoById((String) payload);
                        // Bound to the view lifecycle owner, so the chained observer is removed
                        // when the fragment's view is destroyed rather than when the fragment
                        // itself is.
                        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                        // The kind 4 dispatcher gets the badge as target and the fragment as
                        // payload, matching the casts in that branch.
                        CallbackDispatcher badgeInfoCallback = new CallbackDispatcher(4, badge, fragment);
                        badgeInfoLiveData.observe(viewLifecycleOwner, new ObserverWrapper(2, badgeInfoCallback));
                    }
                    View view = fragment.loadingView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                        throw null;
                    }
                    view.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                BadgeInfo badgeInfo = (BadgeInfo) value;
                // Gathers the task ids unlocked by video and by ticket. When no BadgeInfo exists
                // yet the list stays empty, so every task in the badge ends up disabled.
                ArrayList list = new ArrayList<>();
                if (badgeInfo != null) {
                    list.addAll(badgeInfo.getTaskIdsUnlockByVideo());
                    list.addAll(badgeInfo.getTaskIdsUnlockByTicket());
                }
                Badge badge = (Badge) this.target;
                for (PaintingTaskBrief taskBrief : badge.getResList()) {
                    // A task keeps its enable flag only if it is opened and its id is among the
                    // unlocked ids. For example, an opened task whose id is in neither unlock list
                    // is disabled. This loop only ever sets false, so a task disabled earlier is
                    // not re-enabled here.
                    if (!(taskBrief.isOpened() && list.contains(taskBrief.getId()))) {
                        taskBrief.setEnable(false);
                    }
                }
                // The fragment in payload must already have created its adapter, or the late-init
                // check throws.
                BadgeTaskAdapter adapter = ((BadgeDialogFragment) this.payload).adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The adapter receives the same brief objects whose flags were just changed, so it
                // binds them with the updated enable state.
                adapter.setTasks(badge.getResList());
                return Unit.INSTANCE;
            }
            case 5: {
                // Only a true value acts: the coupon in target is removed from the coupon list
                // held by VipCouponList and the RefreshCallback in payload redraws. False leaves
                // both untouched.
                boolean it = (Boolean) value;
                if (it) {
                    VipCouponList.Companion.getVipCouponList().getCouponList().remove((VipCoupon) target);
                    ((RefreshCallback) payload).refresh();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                View it = (View) value;
                Intrinsics.checkNotNullParameter(it, "it");
                // The clipboard service is looked up through the context of the view in target,
                // while the toast uses the clicked view's context.
                ClipboardManager clipboardManager = (ClipboardManager) ((View) this.target).getContext()
                        .getSystemService("clipboard");
                // The copied text is read from the AppCompatTextView stored in the payload's
                // quaternary field; the clip label is empty. If no clipboard service is returned,
                // the copy is skipped but the toast is still shown.
                ClipData myClip = ClipData.newPlainText("", ((AppCompatTextView) ((RolloutsRegistry) payload).quaternary).getText());
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(myClip);
                }
                Toast.makeText(it.getContext(), "Copied successfully", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
            case 7: {
                PagedList pagedList = (PagedList) value;
                // The PagedListSource built with 0 is the body of the Single, and the
                // TypedCallback in payload is its subscriber.
                PagedListSource source = new PagedListSource(pagedList, 0);
                // build the task list on the io scheduler, deliver on the main thread
                Single single = new SingleCreate((SingleOnSubscribe) source).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                TypedCallback callback = (TypedCallback) payload;
                // subscribe returns without waiting for the result, so this try block guards only
                // the subscription setup. A NullPointerException is rethrown unchanged; any other
                // Throwable is wrapped by ErrorUtils.wrapFailure with the message subscribeActual
                // failed.
                try {
                    single.observeOn(mainScheduler).subscribe(callback);
                    return Unit.INSTANCE;
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw ErrorUtils.wrapFailure(e, "subscribeActual failed", e);
                }
            }
            case 8: {
                View it = (View) value;
                Intrinsics.checkNotNullParameter(it, "it");
                // Reported before the state check, so every tap is counted whether or not the view
                // is selected.
                Analytics.reportSimpleEvent("Discover_Exhibition_RewardInfor_onClick");
                // An unselected view only shows a message: Received when the stored reward date
                // equals today's formatted day, otherwise the prompt to complete pictures. The
                // comparison uses Intrinsics.areEqual, so a null stored value does not throw; it
                // simply gives the prompt.
                if (!it.isSelected()) {
                    boolean isSameDay = Intrinsics.areEqual(
                            MiscPrefs.getGlobalString("prefGetExhibitionRewardDate"),
                            Analytics.formatDayOrToday(3, 0L));
                    // The FrameLayout in target supplies the context for the message.
                    View view = (FrameLayout) this.target;
                    if (isSameDay) {
                        Context context2 = view.getContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                        PreferenceStore.create(context2, "Received", 0, 0).show();
                    } else {
                        Context context1 = view.getContext();
                        Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
                        PreferenceStore.create(context1, "Complete Pictures To Win Prizes", 0, 0).show();
                    }
                } else {
                    // A selected view schedules a ViewVisibilityRunnable on itself one second
                    // later and opens the reward dialog in the child fragment manager of the
                    // DiscoverFragment in payload.
                    it.postDelayed(new ViewVisibilityRunnable(it, 2), 1000L);
                    BaseDialogFragment dialogFragment = new ExhibitionRewardDialog();
                    FragmentManager childFragmentManager = ((DiscoverFragment) payload).getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    dialogFragment.show(childFragmentManager, "DiscoverExhibitionRewardDialog");
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Binds the recommended event. A CARD event gets the card tag image and the label
                // card; every other type gets the puzzle image and the label puzzle. That label is
                // reused by the click listener and the analytics bundle.
                EventItem eventItem = (EventItem) ((Resource) value).data;
                if (eventItem != null) {
                    int eventType = eventItem.getType();
                    EventType cardType = EventType.CARD;
                    int cardTypeValue = cardType.getType();
                    EventPageFragment fragment = (EventPageFragment) target;
                    String type;
                    if (eventType == cardTypeValue) {
                        AppCompatImageView imageView = fragment.recommendTag;
                        // recommendTag and recommendTitle are skipped when null, whereas
                        // recommendPreview and the container are required and throw if they are
                        // not yet initialized.
                        if (imageView != null) {
                            imageView.setImageResource(R.drawable.bg_event_card);
                        }
                        type = "card";
                    } else {
                        AppCompatImageView imageView = fragment.recommendTag;
                        if (imageView != null) {
                            imageView.setImageResource(R.drawable.bg_event_puzzle);
                        }
                        type = "puzzle";
                    }
                    TextView view = fragment.recommendTitle;
                    if (view != null) {
                        view.setText(eventItem.getName());
                    }
                    FragmentActivity activity = (FragmentActivity) payload;
                    // The banner is loaded only while the activity in payload is alive, since
                    // Glide refuses to start a load for a destroyed activity.
                    if (ContextUtils.isActivityAlive(activity)) {
                        RequestBuilder<Drawable> builder = Glide.with(activity).load(eventItem.getBanner());
                        AppCompatImageView recommendPreview = fragment.recommendPreview;
                        if (recommendPreview == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recommendPreviewIV");
                            throw null;
                        }
                        builder.into(recommendPreview);
                    }
                    // Re-reads the type to pick an analytics lookup, so a BADGE event, labelled
                    // puzzle above, still gets the badge lookup here. Each lookup runs only when
                    // recommendViewModel is set, and its returned LiveData is not kept.
                    int currentType = eventItem.getType();
                    if (currentType == cardType.getType()) {
                        if (fragment.recommendViewModel != null) {
                            String key = eventItem.getId();
                            Intrinsics.checkNotNullParameter(key, "key");
                            Analytics.getCardEventLiveData(key);
                        }
                    } else if (currentType == EventType.PUZZLE.getType()) {
                        if (fragment.recommendViewModel != null) {
                            String key = eventItem.getId();
                            Intrinsics.checkNotNullParameter(key, "key");
                            Analytics.getPuzzleEventLiveData(key);
                        }
                    } else if (currentType == EventType.BADGE.getType() && fragment.recommendViewModel != null) {
                        String key = eventItem.getId();
                        Intrinsics.checkNotNullParameter(key, "key");
                        Analytics.getBadgeEventLiveData(key);
                    }
                    View clRecommendEventContainer = fragment.recommendEventContainer;
                    if (clRecommendEventContainer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("clRecommendEventContainer");
                        throw null;
                    }
                    // The click listener is built with mode 2 and captures the fragment, the event
                    // and the type label.
                    clRecommendEventContainer.setOnClickListener(new DispatchingClickListener(fragment, eventItem, type, 2));
                    // Logs the event's creation with its id, the source recommend and the type
                    // label chosen above.
                    Bundle bundle = new Bundle();
                    bundle.putString("eventKey", eventItem.getId());
                    bundle.putString("from", "recommend");
                    bundle.putString("type", type);
                    Analytics.reportBundleEvent(bundle, "EventPage_Event_onCreate");
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Bulk insert of the payload list through the converter held by the TaskInfoDao in
                // target, returning nothing.
                SQLiteConnection _connection = (SQLiteConnection) value;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                ((TaskInfoDao) this.target).converter.insert(
                        _connection,
                        (Iterable) (List) this.payload);
                return Unit.INSTANCE;
            }
            case 11: {
                // Same bulk pattern for gifts, using the GiftDao's insert adapter.
                SQLiteConnection _connection = (SQLiteConnection) value;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                ((GiftDao) this.target).insertAdapter.insert(
                        _connection,
                        (Iterable) (List) this.payload);
                return Unit.INSTANCE;
            }
            case 12: {
                // Single gift insert that returns the new row id instead of Unit.
                SQLiteConnection _connection = (SQLiteConnection) value;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                return ((GiftDao) this.target).insertAdapter.insertAndReturnId(
                        _connection, (Gift)
                                this.payload);
            }
            case 13: {
                // Reports a payment success for the order id in payload, passing the Boolean
                // through unchanged together with the activity's fromStart flag.
                boolean it = (Boolean) value;
                HalloweenPromotionStoreActivity activity = (HalloweenPromotionStoreActivity) this.target;
                // getValue initializes the lazy BillingViewModel if it has not been created yet;
                // the report itself is a static call.
                BillingViewModel billingViewModel = (BillingViewModel) activity.lazyHelper.getValue();
                boolean fromStart = activity.fromStart;
                String orderId = (String) payload;
                BillingViewModel.reportPaySuccess(orderId, it, fromStart);
                return Unit.INSTANCE;
            }
            case 15: {
                SQLiteConnection _connection = (SQLiteConnection) value;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Inserts the IabInfo in payload through the IabDao adapter and returns its row
                // id.
                return ((IabDao) this.target).insertAdapter.insertAndReturnId(_connection, (IabInfo)
                        this.payload);
            }
            case 16: {
                // Receives an integer result. When the fragment's ProgressState is enabled and the
                // result is not -1, a result of 0 sets status 5 and any other value sets 6. For
                // example, 2 gives 6 and -1 leaves the status alone.
                int it = (Integer) value;
                PaintingTaskListFragment paintingTaskListFragment = (PaintingTaskListFragment) this.target;
                if (((ProgressState) paintingTaskListFragment.taskIntentHandler.getValue()).isEnabled() && it != -1) {
                    ((ProgressState) paintingTaskListFragment.taskIntentHandler.getValue()).status = it == 0 ? 5 : 6;
                }
                // The task in payload is opened in every case, including a result of -1 or a
                // disabled ProgressState.
                paintingTaskListFragment.openTask((PaintingTaskBrief) payload);
                return Unit.INSTANCE;
            }
            case 17: {
                SQLiteConnection _connection = (SQLiteConnection) value;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Writes the lucky flop count row with an explicit statement instead of an insert
                // adapter. INSERT OR IGNORE skips a row that breaks a constraint instead of
                // failing, and nullif(?, 0) binds NULL in place of an id of 0.
                EntityInsertBinder cache = ((RoomDaoHolder) this.target).cache;
                LuckyFlopCountInfo info = (LuckyFlopCountInfo) this.payload;
                SQLiteStatement statement = _connection.prepare("INSERT OR IGNORE INTO `lucky_flop_count_info` (`id`,`user_id`,`flipped_count`,`date`) VALUES (nullif(?, 0),?,?,?)");
                // The statement must be closed on both paths. On failure closeFinally runs with
                // the error, so a close failure is attached to it instead of replacing it, and the
                // error is rethrown. On success closeFinally runs with null after the single step.
                try {
                    // The binder from the RoomDaoHolder copies the entity's fields into the
                    // prepared statement before step executes it once.
                    cache.bind(statement, info);
                    statement.step();
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        AutoCloseableKt.closeFinally(statement, e);
                    }
                }
                AutoCloseableKt.closeFinally(statement, null);
                return Unit.INSTANCE;
            }
            case 18: {
                PagedList pagedList = (PagedList) value;
                SplashTaskFetcher fetcher = (SplashTaskFetcher) this.target;
                // Unlike kind 7, the source is a TaskCallable built with 7 that holds both the
                // paged list and the SplashTaskFetcher in target, and the subscriber is the
                // FeedbackHolder in payload; setup errors are handled the same way.
                TaskCallable callable = new TaskCallable(7, pagedList, fetcher);
                // build the task list on the io scheduler, deliver on the main thread
                Single single = new SingleCreate((SingleOnSubscribe) callable).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                FeedbackHolder holder = (FeedbackHolder) this.payload;
                try {
                    single.observeOn(mainScheduler).subscribe(holder);
                    return Unit.INSTANCE;
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw ErrorUtils.wrapFailure(e, "subscribeActual failed", e);
                }
            }
            case 19: {
                // Stores the bound task on the activity first, because the fallback branch reads
                // currentBrief back instead of using this parameter.
                PaintingTaskBrief bindingPaintTask = (PaintingTaskBrief) value;
                ModuleEventColorNextActivity moduleEventColorNextActivity = (ModuleEventColorNextActivity) this.target;
                moduleEventColorNextActivity.currentBrief = bindingPaintTask;
                // Prefers a preview file on disk for the id in payload; a path whose file does not
                // exist is treated as absent.
                String previewPath = PaintingTask.Companion.getPreviewPath(moduleEventColorNextActivity, (String) this.payload);
                if (!FileUtils.exists(previewPath)) {
                    previewPath = null;
                }
                if (previewPath != null && ContextUtils.isActivityAlive(moduleEventColorNextActivity)) {
                    // The on-disk preview skips the memory cache and disables the disk cache, so a
                    // file rewritten under the same path is reloaded rather than served from
                    // cache.
                    RequestBuilder builder = (RequestBuilder) ((RequestBuilder) Glide.with(moduleEventColorNextActivity)
                            .load(previewPath).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE);
                    AppCompatImageView ivPreview = moduleEventColorNextActivity.ivPreview;
                    if (ivPreview == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivPreview");
                        throw null;
                    }
                    builder.into(ivPreview);
                } else {
                    PaintingTaskBrief taskBrief = moduleEventColorNextActivity.currentBrief;
                    // The fallback also needs a non-null currentBrief and a live activity;
                    // otherwise the preview is left as it was.
                    if (taskBrief != null && ContextUtils.isActivityAlive(moduleEventColorNextActivity)) {
                        // Loads the task's remote preview at a fixed size. Height is 280 dp
                        // converted to pixels; width is 0.5625 of the height for task type 1 and
                        // equal to it for other types. For example, if dpToPx gives 840, a type 1
                        // task loads at 473 by 840 after 472.5 is rounded.
                        int innerHeight = MathKt.roundToInt(ContextHolder.dpToPx(280.0f));
                        int innerWidth = MathKt.roundToInt(innerHeight * (taskBrief.getTaskType() == 1 ? 0.5625f : 1.0f));
                        RequestBuilder<Drawable> builder = (RequestBuilder) Glide.with(moduleEventColorNextActivity)
                                .load(taskBrief.getPreview(false, false)).override(innerWidth, innerHeight);
                        AppCompatImageView ivPreview = moduleEventColorNextActivity.ivPreview;
                        if (ivPreview == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ivPreview");
                            throw null;
                        }
                        builder.into(ivPreview);
                    }
                }
                return Unit.INSTANCE;
            }
            case 20: {
                SQLiteConnection _connection = (SQLiteConnection) value;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Inserts the ModuleThemeInfo in payload through the ModuleThemeInfoDao adapter
                // and returns its row id.
                return ((ModuleThemeInfoDao) this.target).insertAdapter.insertAndReturnId(_connection, (ModuleThemeInfo)
                        this.payload);
            }
            case 22: {
                // Only a SUCCESS resource with non-null data is handled. Other statuses return
                // without touching the UI, including the refresh indicator.
                Resource pagedListResource = (Resource) value;
                if (pagedListResource.status == ResourceStatus2.SUCCESS) {
                    PagedList projectPagedList = (PagedList) pagedListResource.data;
                    if (projectPagedList != null) {
                        DailyBadgeFragment dailyBadgeFragment = (DailyBadgeFragment) this.payload;
                        // Tablets get four columns and other devices two. The layout manager is
                        // rebuilt on each successful emission.
                        int spanCount = com.ixvonix.lib.ScreenUtils.isTablet(dailyBadgeFragment.getContext()) ? 4 : 2;
                        FragmentActivity activity = (FragmentActivity) this.target;
                        GridLayoutManager layoutManager = new GridLayoutManager(activity, spanCount);
                        // Orientation 1 is RecyclerView.VERTICAL.
                        layoutManager.setOrientation(1);
                        // A pending badge key that is now unlocked shows the success tip once;
                        // resetting the key to an empty string keeps later emissions from
                        // repeating it.
                        if (dailyBadgeFragment.referenceBadgeKey.length() > 0
                                && dailyBadgeFragment.getDailyBadgeViewModel().isUnlocked(dailyBadgeFragment.referenceBadgeKey)) {
                            String string = activity.getResources().getString(R.string.unlock_badge_success_tips);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            PreferenceStore.create(activity, string, 1, 0).show();
                            dailyBadgeFragment.referenceBadgeKey = "";
                        }
                        layoutManager.setSpanSizeLookup(new PaintingSpanSizeLookup(dailyBadgeFragment));
                        DailyBadgeBinding binding = dailyBadgeFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
                        PaintingTaskAdapter3 adapter = dailyBadgeFragment.adapter;
                        if (adapter != null) {
                            // A null adapter skips the submit, and the refresh spinner is still
                            // stopped below.
                            adapter.submitList(projectPagedList);
                        }
                        BaseBundle arguments = dailyBadgeFragment.getArguments();
                        // Opening today's task needs the argument set to true and a non-empty
                        // snapshot. The argument is removed afterwards, so this runs at most once
                        // for the current arguments.
                        if ((arguments != null ? arguments.getBoolean("open_today_task", false) : false)
                                && !projectPagedList.snapshot().isEmpty()) {
                            PaintingTaskViewModel rewardViewModel = (PaintingTaskViewModel) dailyBadgeFragment.dailyListViewModel.getValue();
                            Iterable projects = projectPagedList.snapshot();
                            // tasks whose daily time has already been reached
                            ArrayList releasedTasks = new ArrayList<>();
                            for (Object project : projects) {
                                PaintingTaskBrief task = (PaintingTaskBrief) project;
                                // Released means server time in milliseconds has reached
                                // dailyTime, which is in seconds. For example, dailyTime 1000
                                // counts as released from server time 1000000 ms on.
                                if (Analytics.getServerTimeMillis() >= task.getDailyTime() * 1000) {
                                    releasedTasks.add(project);
                                }
                            }
                            // first released task that still needs to be done
                            Iterator iterator = releasedTasks.iterator();
                            Object found;
                            PaintingTaskBrief candidate;
                            // Skips badge tasks that are already lit, and skips other tasks that
                            // are Done or have an empty id. The first released task not skipped is
                            // today's task.
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                                candidate = (PaintingTaskBrief) found;
                            } while (candidate.isDailyBadgeTask() ? candidate.isLightBadge()
                                    : candidate.getExecuteStatus() == ExecuteStatus.Done || candidate.getId().length() <= 0);
                            PaintingTaskBrief todayTask = (PaintingTaskBrief) found;
                            // With no such task, falls back to the first task in the whole
                            // snapshot that has a non-empty id, released or not. If every id is
                            // empty this throws NoSuchElementException.
                            if (todayTask == null) {
                                Iterator allIterator = projects.iterator();
                                do {
                                    if (!allIterator.hasNext()) {
                                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                    }
                                    todayTask = (PaintingTaskBrief) allIterator.next();
                                } while (todayTask.getId().length() <= 0);
                            }
                            // A daily badge task is scrolled to rather than opened, and only if
                            // its index lies within the adapter's item count. A missing adapter
                            // counts as zero items, so no scroll happens.
                            if (todayTask.isDailyBadgeTask()) {
                                int position = projectPagedList.indexOf(todayTask);
                                PaintingTaskAdapter3 taskAdapter = dailyBadgeFragment.adapter;
                                int itemCount = taskAdapter != null ? taskAdapter.getItemCount() : 0;
                                if (position >= 0 && position < itemCount) {
                                    DailyBadgeBinding scrollBinding = dailyBadgeFragment.binding;
                                    if (scrollBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Posting runs the scroll after the current main-thread work,
                                    // once the new layout manager and list are in place.
                                    ScrollRunnable scrollRunnable = new ScrollRunnable(dailyBadgeFragment, position, 6);
                                    ((RecyclerView) scrollBinding.recyclerView).post(scrollRunnable);
                                }
                            } else if (Intrinsics.areEqual(DailyTaskFragment.launchSource, "push")) {
                                // When launched from a push, a locked task is unlocked by spending
                                // coins if the balance is at least 300, with a null balance
                                // counted as 0; below that, the props dialog is shown and the task
                                // is not opened.
                                if (!todayTask.isUnlockDailyBadge()) {
                                    Long points = dailyBadgeFragment.getPumpkinViewModel().coins.getValue();
                                    if ((points != null ? points.longValue() : 0L) >= 300L) {
                                        dailyBadgeFragment.getPumpkinViewModel().addUnlockTask(activity, todayTask.getId());
                                        dailyBadgeFragment.getPumpkinViewModel().deductCoins(activity);
                                        // After unlocking, the adapter's set of unlocked ids is
                                        // reloaded from preferences, then the task is opened.
                                        BadgeState badgeState = dailyBadgeFragment.adapter;
                                        if (badgeState != null) {
                                            badgeState.unlockTaskIds = MiscPrefs.getStringSet2(badgeState.context,
                                                    "prefHalloweenDailyUnlockTaskIdSet");
                                        }
                                        dailyBadgeFragment.onTaskClicked(todayTask);
                                    } else {
                                        dailyBadgeFragment.showPumpkinPropsDialog(activity);
                                    }
                                } else {
                                    dailyBadgeFragment.onTaskClicked(todayTask);
                                }
                            } else {
                                dailyBadgeFragment.onTaskClicked(todayTask);
                            }
                            Bundle fragmentArguments = dailyBadgeFragment.getArguments();
                            if (fragmentArguments != null) {
                                fragmentArguments.remove("open_today_task");
                            }
                        }
                        // Reached for each successful non-null list, whether or not a task was
                        // opened, and stops the swipe refresh spinner.
                        DailyBadgeBinding refreshBinding = dailyBadgeFragment.binding;
                        if (refreshBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((SwipeRefreshLayout) refreshBinding.refreshLayout).setRefreshing(false);
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Resource pagedListResource = (Resource) value;
                // Each emission, including a null resource, is first formatted into a message,
                // which is logged only when DebugFlag reports enabled.
                ResourceStatus2 status = pagedListResource != null ? pagedListResource.status : null;
                String resourceMessage = pagedListResource != null ? pagedListResource.message : null;
                PagedList data = pagedListResource != null ? (PagedList) pagedListResource.data : null;
                String message = "onChange, status: " + status + ", message: " + resourceMessage + ", data: " + data;
                Intrinsics.checkNotNullParameter(message, "msg");
                if (DebugFlag.isEnabled.invoke()) {
                    Log.d("G10", message);
                }
                if (pagedListResource != null) {
                    ResourceStatus2 currentStatus = pagedListResource.status;
                    DailyTaskFragment fragment = (DailyTaskFragment) this.target;
                    // LOADING makes the task list visible. SUCCESS with data hands the list to a
                    // TaskListLoadRunnable run through PaintingTaskRepository.runInBackground. Any
                    // other status changes nothing.
                    if (currentStatus == ResourceStatus2.LOADING) {
                        View taskListView = fragment.taskListView;
                        if (taskListView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                            throw null;
                        }
                        taskListView.setVisibility(View.VISIBLE);
                    } else if (currentStatus == ResourceStatus2.SUCCESS) {
                        PagedList projectDataList = (PagedList) pagedListResource.data;
                        if (projectDataList != null) {
                            FragmentActivity activity = (FragmentActivity) this.payload;
                            // The same paged list fills two constructor slots of the runnable.
                            PaintingTaskRepository.runInBackground(new TaskListLoadRunnable(fragment, projectDataList, activity, projectDataList));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                int it = (Integer) value;
                PaintingTaskBrief dailyTask = (PaintingTaskBrief) payload;
                String id = dailyTask.getId();
                DailyTaskFragment fragment = (DailyTaskFragment) this.target;
                // The enter ad is recorded as shown for this task id before the result is looked
                // at.
                fragment.markEnterAdShown(id);
                // For any result other than -1, an enabled ProgressState gets status 5 for 0 and 6
                // otherwise, as in kind 16; the task is then opened in every case.
                if (it != -1) {
                    Lazy intentLauncher = fragment.intentLauncher;
                    if (((ProgressState) intentLauncher.getValue()).isEnabled()) {
                        ((ProgressState) intentLauncher.getValue()).status = it == 0 ? 5 : 6;
                    }
                }
                DailyTaskFragment.openTask(fragment, dailyTask);
                return Unit.INSTANCE;
            }
            case 25: {
                // Builds the creation analytics bundle. category is added only when the result
                // carries one, cardName joins target, an underscore and GlobalState.sortOrder
                // through ErrorUtils.buildString, and from must already be initialized on the
                // activity in payload or the late-init check throws.
                TaskResult taskResult = (TaskResult) value;
                String cateGory;
                if (taskResult != null) {
                    cateGory = taskResult.category;
                } else {
                    cateGory = null;
                }
                Bundle args = new Bundle();
                if (cateGory != null) {
                    args.putString("category", cateGory);
                }
                String savedCardTimeStamp = GlobalState.sortOrder;
                args.putString("cardName", ErrorUtils.buildString(new StringBuilder(), (String) target, "_", savedCardTimeStamp));
                String from = ((PaintingTaskActivity) payload).from;
                if (from == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("from");
                    throw null;
                }
                args.putString("from", from);
                Analytics.reportBundleEvent(args, "PaintingTaskActivity_onCreate");
                return Unit.INSTANCE;
            }
            case 26: {
                // Close-banner click: starts the promotion activity with request code 101 through
                // the helper below, reports the click, then hides the close button and, if
                // present, the banner view in payload.
                View closeView = (View) value;
                PaintingTaskActivity activity = (PaintingTaskActivity) this.target;
                startActivityForResultWithSafeDk(activity,
                        com.norsalix.art.activity.ChristmasPromotionActivity.IntentFactory.createIntent(activity, false, null, null, "close_banner_ad", 56), 101);
                Analytics.reportSimpleEvent("PaintingTaskActivity_BannerClose_onClick");
                closeView.setVisibility(View.GONE);
                View bannerView = (View) payload;
                if (bannerView != null) {
                    bannerView.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                View view = (View) value;
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                PaintingTaskListActivity activity = (PaintingTaskListActivity) this.target;
                // The hint key is reset to false only when it is currently true; a false or null
                // key is left as is. The notification view in payload is then animated away and
                // the close is logged.
                if (Intrinsics.areEqual(activity.getHintViewModel().key.getValue(), Boolean.TRUE)) {
                    DayKeyViewModel hintViewModel = activity.getHintViewModel();
                    Boolean hidden = Boolean.FALSE;
                    hintViewModel.mutableKey.setValue(hidden);
                }
                PaintingTaskListActivity.animateTranslationY((View) this.payload, false);
                ErrorUtils.logEvent("button", "close", "DailyQuest_Notification_onClick");
                return Unit.INSTANCE;
            }
            case 28: {
                // Non-empty data picks the first pending brief and makes it the banner adapter's
                // daily task, then redraws every page. Null or empty data leaves the banner
                // unchanged. The data is read as a Collection for the check and as a PagedList for
                // the search.
                Resource pagedListResource = (Resource) value;
                Collection projectRes = (Collection) pagedListResource.data;
                if (projectRes != null && !projectRes.isEmpty()) {
                    TaskListFragment fragment = (TaskListFragment) this.target;
                    PaintingTaskViewModel userViewModel = fragment.getUserViewModel();
                    PaintingTaskBrief dailyTaskBrief = PaintingTaskViewModel.findFirstPendingBrief((PagedList) pagedListResource.data);
                    BannerAdapter bannerPagerAdapter = fragment.bannerPagerAdapter;
                    if (bannerPagerAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
                        throw null;
                    }
                    bannerPagerAdapter.dailyTask = dailyTaskBrief;
                    bannerPagerAdapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Unboxing throws a NullPointerException on a null value. When true, a
                // TaskUnlockRecorder coroutine is launched in the controller's lifecycle scope, so
                // it is cancelled when that lifecycle is destroyed.
                Boolean isHalloween = (Boolean) value;
                boolean isHalloweenShown = isHalloween;
                DailyQuestController controller = (DailyQuestController) this.target;
                if (isHalloweenShown) {
                    androidx.lifecycle.LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(controller);
                    FragmentActivity activity = (FragmentActivity) this.payload;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskUnlockRecorder(activity, controller, null));
                }
                // In both cases the adapter's Halloween flag is set and the whole list is rebound,
                // which requires mPaintingTaskAdapter to be initialized.
                PaintingTaskAdapter3 taskAdapter = controller.mPaintingTaskAdapter;
                if (taskAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
                    throw null;
                }
                taskAdapter.setHalloween(isHalloween);
                RecyclerView.Adapter _taskAdapter = controller.mPaintingTaskAdapter;
                if (_taskAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
                    throw null;
                }
                _taskAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Logs the call, returns without starting anything when intent is null, passes the intent to
     * BrandSafetyUtils.detectAdClick with a fixed package string, then starts the activity; the
     * result comes back to the activity under requestCode, which is 101 for kind 26.
     */
    public static void startActivityForResultWithSafeDk(ComponentActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        // The log line above is written even when the intent is null and nothing is started.
        if (intent == null) return;
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        activity.startActivityForResult(intent, requestCode);
    }

}
