package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsController;
import com.google.firebase.crashlytics.internal.settings.SettingsJsonTransform;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.sessions.settings.SettingsCache;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.RecTaskBriefList;
import com.norsalix.art.model.ResourceStatus;
import com.norsalix.art.model.ServerData;
import com.norsalix.art.model.SimilarResource;
import com.norsalix.art.view.PaintingTaskView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleObserver;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One handler type serves many callback interfaces. The constructor fixes kind, and kind decides
 * how target is cast in each method, so a target of the wrong type for its kind fails with a
 * ClassCastException.
 */
public final class DispatchingHandler implements SingleObserver, AdEventListener, FlagProvider, OnCompleteListener, ObservableOnSubscribe, OnUserEarnedRewardListener, SuccessContinuation {
    public final int kind;
    public Object target;

    /**
     * The no-argument form fixes kind at 23 and leaves target null until something assigns it.
     */
    public DispatchingHandler() {
        kind = 23;
    }

    private final void onTaskListSubscribe(Disposable disposable) {
    }

    private final void onRecTaskSubscribe(Disposable disposable) {
    }

    private final void onLogOutSubscribe(Disposable disposable) {
    }

    private final void onSyncSubscribe(Disposable disposable) {
    }

    private final void onServerDataSubscribe(Disposable disposable) {
    }

    private final void onRewardIconSubscribe(Disposable disposable) {
    }

    private final void onSimilarSubscribe(Disposable disposable) {
    }

    @Override
    public void onAdEvent(Disposable disposable) {
        // The kinds listed here are those that onError and onSuccess also handle; for them the
        // disposable is dropped, and every other kind keeps it in subscriptionB.
        switch (kind) {
            case 0:
            case 5:
            case 9:
            case 10:
            case 19:
            case 20:
            case 24:
                break;
            default:
                ((PaintingRenderer) this.target).subscriptionB = (AtomicReference) disposable;
                break;
        }
    }

    @Override
    public boolean isEnabled() {
        // Every kind reads whether its download task is complete.
        return ((DownloadTask) this.target).completed;
    }

    public ValueAnimator createAnimator(int i) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
        return smartRefreshLayout.g(i, 0, smartRefreshLayout.A, smartRefreshLayout.g);
    }

    /**
     * Returns null when the lookup finds no entry for the request key.
     */
    public CacheHandle readCachedItem() throws IOException {
        AdManager adManager = (AdManager) this.target;
        CacheStore cacheStore = (CacheStore) adManager.cacheStore;
        CacheEntry entry;
        // commit and lookup both run under the cacheStore lock, so other code locking the same
        // store cannot run between them.
        synchronized (cacheStore) {
            adManager.commit(true);
            entry = cacheStore.lookup(((CacheRequest) adManager.request).key);
        }
        return entry != null ? new CacheHandle(entry) : null;
    }

    public void updateScrollOffset(int i, boolean z) {
        // i is the new value for c. A repeated value is still processed when either side supports
        // horizontal drag, because the drag position may have changed.
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
        // Nothing to do when the spinner did not move and no component handles horizontal drag
        if (smartRefreshLayout.c == i) {
            RefreshComponent header = smartRefreshLayout.s0;
            if (header == null || !((RefreshComponent) header).isSupportHorizontalDrag()) {
                RefreshFooter footer = smartRefreshLayout.t0;
                if (footer == null || !((RefreshComponent) footer).isSupportHorizontalDrag()) {
                    return;
                }
            }
        }
        // The previous value stays in i2, so each side can tell that it was moved before and now
        // has to be reset.
        int i2 = smartRefreshLayout.c;
        smartRefreshLayout.c = i;
        if (z) {
            RefreshState refreshState = smartRefreshLayout.z0;
            if (refreshState.isOpening || refreshState.isFinishing) {
                // A positive i that passes h0 * p0 takes one state path and a negative i that
                // passes j0 * q0 takes another. For example, with h0 = 100 and p0 = 1.0F, i = 101
                // crosses the threshold.
                if (i > smartRefreshLayout.h0 * smartRefreshLayout.p0) {
                    if (smartRefreshLayout.y0 != RefreshState.ReleaseToTwoLevel) {
                        smartRefreshLayout.x0.setRefreshState(RefreshState.ReleaseToRefresh);
                    }
                } else if (-i > smartRefreshLayout.j0 * smartRefreshLayout.q0 && !smartRefreshLayout.U) {
                    smartRefreshLayout.x0.setRefreshState(RefreshState.ReleaseToLoad);
                } else if (i < 0 && !smartRefreshLayout.U) {
                    smartRefreshLayout.x0.setRefreshState(RefreshState.PullUpToLoad);
                } else if (i > 0) {
                    smartRefreshLayout.x0.setRefreshState(RefreshState.PullDownToRefresh);
                }
            }
        }
        Toggleable toggleable = smartRefreshLayout.u0;
        SpinnerStyle spinnerStyle = SpinnerStyle.Translate;
        if (toggleable != null) {
            int offset;
            int moved;
            // A side that is not moved is still driven to offset 0 when i2 shows it was moved
            // before, so it does not stay out of place.
            if (i >= 0) {
                if (smartRefreshLayout.u(smartRefreshLayout.G, smartRefreshLayout.s0)) {
                    offset = i;
                    moved = 1;
                } else if (i2 >= 0) {
                    offset = 0;
                    moved = 0;
                } else {
                    offset = 0;
                    moved = 1;
                }
            } else {
                offset = 0;
                moved = 0;
            }
            // When i is 0 both branches run, and the footer branch can overwrite the header
            // result.
            if (i <= 0) {
                if (smartRefreshLayout.u(smartRefreshLayout.H, smartRefreshLayout.t0)) {
                    offset = i;
                    moved = 1;
                } else if (i2 > 0) {
                    offset = 0;
                    moved = 1;
                }
            }
            if (moved != 0) {
                smartRefreshLayout.u0.moveSpinner(offset, smartRefreshLayout.t, smartRefreshLayout.u);
                if (smartRefreshLayout.U && smartRefreshLayout.V && smartRefreshLayout.I) {
                    RefreshComponent footerBase = smartRefreshLayout.t0;
                    if (footerBase != null && footerBase.getSpinnerStyle() == spinnerStyle && smartRefreshLayout.t(smartRefreshLayout.D)) {
                        smartRefreshLayout.t0.getView().setTranslationY(Math.max(0, offset));
                    }
                }
                boolean headerTranslates = smartRefreshLayout.E;
                SpinnerStyle spinnerStyle2 = SpinnerStyle.e;
                RefreshComponent headerToggle;
                int drawHeader;
                if ((!headerTranslates || (headerToggle = smartRefreshLayout.s0) == null || headerToggle.getSpinnerStyle() != spinnerStyle2) && smartRefreshLayout.B0 == 0) {
                    drawHeader = 0;
                } else {
                    drawHeader = 1;
                }
                RefreshComponent footerToggle;
                int drawFooter;
                if ((!smartRefreshLayout.F || (footerToggle = smartRefreshLayout.t0) == null || footerToggle.getSpinnerStyle() != spinnerStyle2) && smartRefreshLayout.C0 == 0) {
                    drawFooter = 0;
                } else {
                    drawFooter = 1;
                }
                // A redraw is only requested when a side that draws itself moved on its side of
                // zero or is coming back from it.
                if (drawHeader != 0 && (offset >= 0 || i2 > 0) || drawFooter != 0 && (offset <= 0 || i2 < 0)) {
                    smartRefreshLayout.invalidate();
                }
            }
        }
        // Header side
        if ((i >= 0 || i2 > 0) && smartRefreshLayout.s0 != null) {
            // The header gets max(i, 0), so on a move into negative values it receives 0 rather
            // than a negative distance.
            int max = Math.max(i, 0);
            int h0 = smartRefreshLayout.h0;
            // For example, h0 = 100 and n0 = 2.5F give maxDrag 250, and i = 150 gives f = 1.5F. An
            // h0 of 0 is divided as 1, which avoids dividing by zero.
            int maxDrag = (int) (h0 * smartRefreshLayout.n0);
            float f = max * 1.0F / (h0 == 0 ? 1 : h0);
            if (smartRefreshLayout.t(smartRefreshLayout.C) || smartRefreshLayout.y0 == RefreshState.RefreshFinish && !z) {
                // The view is only repositioned and onMoving only called when c changed. A
                // repeated value reaches only the horizontal-drag step below.
                if (i2 != smartRefreshLayout.c) {
                    if (smartRefreshLayout.s0.getSpinnerStyle() == spinnerStyle) {
                        smartRefreshLayout.s0.getView().setTranslationY(smartRefreshLayout.c);
                        if (smartRefreshLayout.B0 != 0 && smartRefreshLayout.v0 != null && !smartRefreshLayout.u(smartRefreshLayout.G, smartRefreshLayout.s0)) {
                            smartRefreshLayout.invalidate();
                        }
                    } else if (smartRefreshLayout.s0.getSpinnerStyle().c) {
                        View view = smartRefreshLayout.s0.getView();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        ViewGroup.MarginLayoutParams params;
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            params = (ViewGroup.MarginLayoutParams) layoutParams;
                        } else {
                            params = SmartRefreshLayout.J0;
                        }
                        // 1073741824 is 1 << 30, the value of View.MeasureSpec.EXACTLY. The height
                        // is c minus both margins and is clamped at 0, so c = 15 with 10 + 10
                        // margins measures 0 rather than -5.
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), 1073741824),
                                View.MeasureSpec.makeMeasureSpec(Math.max(smartRefreshLayout.c - params.bottomMargin - params.topMargin,
                                0), 1073741824));
                        int leftMargin = params.leftMargin;
                        int top = params.topMargin + smartRefreshLayout.l0;
                        view.layout(leftMargin, top, view.getMeasuredWidth() + leftMargin, view.getMeasuredHeight() + top);
                    }
                    ((RefreshComponent) smartRefreshLayout.s0).onMoving(z, f, max, h0, maxDrag);
                }
                if (z && ((RefreshComponent) smartRefreshLayout.s0).isSupportHorizontalDrag()) {
                    int dragX = (int) smartRefreshLayout.k;
                    int width = smartRefreshLayout.getWidth();
                    // A width of 0, as before layout, is divided as 1 to avoid dividing by zero.
                    float percentX = smartRefreshLayout.k / (width == 0 ? 1 : width);
                    ((RefreshComponent) smartRefreshLayout.s0).onHorizontalDrag(percentX, dragX, width);
                }
            }
        }
        // Footer side
        if ((i <= 0 || i2 < 0) && smartRefreshLayout.t0 != null) {
            // The footer works with the magnitude of negative values: i = -80 gives abs 80, and
            // any positive i gives 0.
            int abs = -Math.min(i, 0);
            int j0 = smartRefreshLayout.j0;
            int maxDrag = (int) (j0 * smartRefreshLayout.o0);
            float f2 = abs * 1.0F / (j0 == 0 ? 1 : j0);
            if (smartRefreshLayout.t(smartRefreshLayout.D) || smartRefreshLayout.y0 == RefreshState.LoadFinish && !z) {
                if (i2 != smartRefreshLayout.c) {
                    if (smartRefreshLayout.t0.getSpinnerStyle() == spinnerStyle) {
                        smartRefreshLayout.t0.getView().setTranslationY(smartRefreshLayout.c);
                        if (smartRefreshLayout.C0 != 0 && smartRefreshLayout.v0 != null && !smartRefreshLayout.u(smartRefreshLayout.H, smartRefreshLayout.t0)) {
                            smartRefreshLayout.invalidate();
                        }
                    } else if (smartRefreshLayout.t0.getSpinnerStyle().c) {
                        View view = smartRefreshLayout.t0.getView();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        ViewGroup.MarginLayoutParams params;
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            params = (ViewGroup.MarginLayoutParams) layoutParams;
                        } else {
                            params = SmartRefreshLayout.J0;
                        }
                        // Same exact measure as the header side, using -c because footer values
                        // are negative.
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), 1073741824),
                                View.MeasureSpec.makeMeasureSpec(Math.max(-smartRefreshLayout.c - params.bottomMargin - params.topMargin,
                                0), 1073741824));
                        int leftMargin = params.leftMargin;
                        int topMargin = params.topMargin;
                        // The footer is laid out upward from this bottom edge: the layout height
                        // plus the top margin, minus m0.
                        int measuredHeight = smartRefreshLayout.getMeasuredHeight() + topMargin - smartRefreshLayout.m0;
                        view.layout(leftMargin, measuredHeight - view.getMeasuredHeight(), view.getMeasuredWidth() + leftMargin, measuredHeight);
                    }
                    ((RefreshComponent) smartRefreshLayout.t0).onMoving(z, f2, abs, j0, maxDrag);
                }
                if (z && ((RefreshComponent) smartRefreshLayout.t0).isSupportHorizontalDrag()) {
                    int dragX = (int) smartRefreshLayout.k;
                    int width = smartRefreshLayout.getWidth();
                    float percentX = smartRefreshLayout.k / (width == 0 ? 1 : width);
                    ((RefreshComponent) smartRefreshLayout.t0).onHorizontalDrag(percentX, dragX, width);
                }
            }
        }
    }

    public void putCacheEntry() {
        switch (this.kind) {
            case 11: {
                Binding binding = (Binding) target;
                ((Registry) binding.registry).entries.put(((Key2) binding.key).name, (Factory2) ((Binding) this.target).value);
                return;
            }
            case 12: {
                Binding binding2 = (Binding) target;
                ((Registry) binding2.registry).entries.put(((Key2) binding2.key).name, (Factory3) ((Binding) this.target).value);
                return;
            }
            case 13: {
                Binding binding3 = (Binding) target;
                ((Registry) binding3.registry).entries.put(((Key2) binding3.key).name, (Factory2) ((Binding) this.target).value);
                return;
            }
            default: {
                Binding binding4 = (Binding) target;
                ((Registry) binding4.registry).entries.put(((Key2) binding4.key).name, (Factory3) ((Binding) this.target).value);
                return;
            }
        }
    }

    public void notifyInterruptedByNewAnim() {
        // Forwards to the chained handler; a null target ends the chain after the debug log.
        int i = PaintingTaskView.DEFAULT_MODE;
        if ((Boolean) DebugConfig.isDebug.invoke()) {
            Log.d("PaintingTaskView", "onInterruptedByNewAnim");
        }
        DispatchingHandler dispatchingHandler = (DispatchingHandler) this.target;
        if (dispatchingHandler != null) {
            dispatchingHandler.notifyInterruptedByNewAnim();
        }
    }

    public void notifyInterruptedByUser() {
        int i = PaintingTaskView.DEFAULT_MODE;
        if ((Boolean) DebugConfig.isDebug.invoke()) {
            Log.d("PaintingTaskView", "onInterruptedByUser");
        }
        DispatchingHandler dispatchingHandler = (DispatchingHandler) this.target;
        if (dispatchingHandler != null) {
            dispatchingHandler.notifyInterruptedByUser();
        }
    }

    @Override
    public void restartDataTasks(ObservableEmitter callback) {
        // This start time is taken only to log how long the restart took.
        long currentTimeMillis = System.currentTimeMillis();
        TaskAnimData paintingTaskResource = (TaskAnimData) this.target;
        boolean needsReset = paintingTaskResource.deleteTaskFiles();
        String taskId = paintingTaskResource.taskId;
        // The resource status goes back to None only when needsReset is true; the execute status
        // below is always written.
        if (needsReset) {
            PaintingTaskRepository repository = PaintingTaskRepository.INSTANCE;
            PaintingTaskRepository.updateResourceStatus(taskId, ResourceStatus.None);
        }
        PaintingTaskRepository repository = PaintingTaskRepository.INSTANCE;
        long t = PaintingTaskRepository.saveExecuteStatus(taskId, "", ExecuteStatus.Processing, paintingTaskResource.resourceState.getSectionCount(), -1);
        CoroutineDispatcherBase coroutineDispatcherBase = TaskAnimData.dispatcher;
        String msg = "Restart executed data tasks " + (System.currentTimeMillis() - currentTimeMillis) + " ms";
        if ((Boolean) DebugConfig.isDebug.invoke()) {
            Log.d("PaintingTaskResource", msg);
        }
        // The callback gets true only when saveExecuteStatus returned a non-negative value.
        callback.onNext(t >= 0L);
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 6: {
                // For kind 6 a failed or cancelled task is dropped, and the listener is only
                // called with a token.
                if (task.isSuccessful()) {
                    String token = ((InstallationTokenResult) task.getResult()).getToken();
                    ((TokenListener) target).onToken(token);
                }
                return;
            }
            default: {
                Exception exception = task.getException();
                CancellableContinuation continuation = (CancellableContinuation) this.target;
                // An exception takes precedence over cancellation, and a cancelled task resumes
                // nothing but cancel(null).
                if (exception == null) {
                    if (task.isCanceled()) {
                        continuation.cancel(null);
                    } else {
                        continuation.resumeWith(task.getResult());
                    }
                } else {
                    continuation.resumeWith(ResultKt.createFailure(exception));
                }
                return;
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(throwable, "e");
                PagedList.Config config = TaskListEntry.pagedListConfig;
                if ((Boolean) DebugConfig.isDebug.invoke()) {
                    Log.w("PaintingTaskListRes", "filterTaskList onError", throwable);
                }
                ((TaskListEntry) target).liveData.m(new Resource(ResourceStatus2.ERROR, null, throwable.getMessage()));
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(throwable, "e");
                LiveData b = ((RecTaskEntry) target).liveData;
                String message = throwable.getMessage();
                b.m(new Resource(ResourceStatus2.ERROR, null, message));
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(throwable, "error");
                Lazy analyticsKey = CloudSyncManager.analyticsKey;
                String msg = "logOut onError " + throwable.getMessage();
                Intrinsics.checkNotNullParameter(msg, "msg");
                if ((Boolean) DebugConfig.isDebug.invoke()) {
                    Log.d("Mf0", msg);
                }
                ((CompletionCallback) target).complete();
                return;
            }
            case 10:
                Intrinsics.checkNotNullParameter(throwable, "error");
                ((ErrorCallback) target).onError(throwable);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(throwable, "e");
                if ((Boolean) DebugConfig.isDebug.invoke()) {
                    Log.w("Qe0", "fetch server data onError", throwable);
                }
                ((MutableLiveData) ((MultiActionHandler) target).serverData).m(new Resource(ResourceStatus2.ERROR, null, throwable.getMessage()));
                return;
            case 20: {
                Intrinsics.checkNotNullParameter(throwable, "e");
                // Errors for kind 20 reach the consumer as FALSE; the matching onComplete reports
                // TRUE.
                Boolean result = Boolean.FALSE;
                ((ValueConsumer) target).invoke(result);
                return;
            }
            case 24:
                Intrinsics.checkNotNullParameter(throwable, "e");
                if ((Boolean) DebugConfig.isDebug.invoke()) {
                    Log.w("Jk0", "filterSimilar onError", throwable);
                }
                ((SimilarResourceViewModel) target).similarResources.m(new Resource(ResourceStatus2.ERROR, null, throwable.getMessage()));
                return;
            // Kinds not listed only check the argument and report nothing.
            default:
                Intrinsics.checkNotNullParameter(throwable, "e");
                return;
        }
    }

    @Override
    public void onSuccess(Object o) {
        switch (kind) {
            case 0: {
                PagedList list = (PagedList) o;
                Intrinsics.checkNotNullParameter(list, "list");
                ((TaskListEntry) this.target).liveData.m(new Resource(ResourceStatus2.SUCCESS, list, null));
                return;
            }
            case 5: {
                RecTaskBriefList t = (RecTaskBriefList) o;
                Intrinsics.checkNotNullParameter(t, "t");
                ((RecTaskEntry) this.target).liveData.m(new Resource(ResourceStatus2.SUCCESS, t, null));
                return;
            }
            case 19: {
                ServerData data = (ServerData) o;
                Intrinsics.checkNotNullParameter(data, "data");
                ((MutableLiveData) ((MultiActionHandler) this.target).serverData).m(new Resource(ResourceStatus2.SUCCESS, data, null));
                return;
            }
            case 24: {
                SimilarResource list2 = (SimilarResource) o;
                Intrinsics.checkNotNullParameter(list2, "list");
                ((SimilarResourceViewModel) this.target).similarResources.m(new Resource(ResourceStatus2.SUCCESS, list2, null));
                return;
            }
            default: {
                Map map = (Map) o;
                Intrinsics.checkNotNullParameter(map, "map");
                PaintingRenderer paintingRenderer = (PaintingRenderer) this.target;
                // resetValues runs before putAll, so entries from map override anything
                // resetValues sets.
                paintingRenderer.resetValues();
                paintingRenderer.valueMap.putAll(map);
                return;
            }
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        switch (kind) {
            case 15:
                ((ScarRewardedAdAdapter) this.target).listener.onUserEarnedReward();
                return;
            default:
                ((ScarRewardedAdListener) this.target).listener.onUserEarnedReward();
                return;
        }
    }

    public Settings parseSettings(JSONObject jSONObject) throws JSONException {
        // getInt throws a JSONException when settings_version is missing or not numeric. Only
        // version 3 gets PreferenceStore(21); any other version logs and falls back to
        // AppUtils(12).
        int i = jSONObject.getInt("settings_version");
        SettingsJsonTransform factory;
        if (i != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + i
                    + ". Using default settings values.", null);
            factory = new AppUtils(12);
        } else {
            factory = new PreferenceStore(21);
        }
        return factory.parse((TimeProvider) target, jSONObject);
    }

    public void setSpinnerAnimState(RefreshComponent component, int i) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
        // The Paint is created lazily and only for a nonzero i. A component that is neither s0 nor
        // t0 changes neither B0 nor C0.
        if (smartRefreshLayout.v0 == null && i != 0) {
            smartRefreshLayout.v0 = new Paint();
        }
        if (component.equals(smartRefreshLayout.s0)) {
            smartRefreshLayout.B0 = i;
        } else if (component.equals(smartRefreshLayout.t0)) {
            smartRefreshLayout.C0 = i;
        }
    }

    public void setRefreshState(RefreshState sc) {
        // Dispatch is by ordinal, so reordering the RefreshState constants changes which branch
        // runs. Ordinal 8 and any value above 12 fall through to w(sc).
        int ordinal = sc.ordinal();
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
        switch (ordinal) {
            case 0: {
                RefreshState y0 = smartRefreshLayout.y0;
                RefreshState none = RefreshState.None;
                // Switches straight to the state in none only when c is already 0; otherwise
                // createAnimator(0) is called and the state is left as it is.
                if (y0 != none && smartRefreshLayout.c == 0) {
                    smartRefreshLayout.w(none);
                    break;
                }
                if (smartRefreshLayout.c != 0) {
                    createAnimator(0);
                }
                break;
            }
            case 1:
                // When the conditions fail, the state is passed to setViceState instead of w.
                if (!smartRefreshLayout.y0.f && smartRefreshLayout.t(smartRefreshLayout.C)) {
                    smartRefreshLayout.w(RefreshState.PullDownToRefresh);
                    break;
                }
                smartRefreshLayout.setViceState(RefreshState.PullDownToRefresh);
                break;
            case 2:
                if (smartRefreshLayout.t(smartRefreshLayout.D)) {
                    RefreshState y0 = smartRefreshLayout.y0;
                    if (!y0.isFinishing && !y0.isReleaseToOpening && (!smartRefreshLayout.U || !smartRefreshLayout.I || !smartRefreshLayout.V)) {
                        smartRefreshLayout.w(RefreshState.PullUpToLoad);
                        break;
                    }
                }
                smartRefreshLayout.setViceState(RefreshState.PullUpToLoad);
                break;
            case 3:
                if (!smartRefreshLayout.y0.f && smartRefreshLayout.t(smartRefreshLayout.C)) {
                    smartRefreshLayout.w(RefreshState.PullDownCanceled);
                    // The state set just above is followed at once by the state in RefreshState.None,
                    // through a recursive call.
                    setRefreshState(RefreshState.None);
                    break;
                }
                smartRefreshLayout.setViceState(RefreshState.PullDownCanceled);
                break;
            case 4:
                if (smartRefreshLayout.t(smartRefreshLayout.D) && !smartRefreshLayout.y0.f && (!smartRefreshLayout.U || !smartRefreshLayout.I || !smartRefreshLayout.V)) {
                    smartRefreshLayout.w(RefreshState.PullUpCanceled);
                    setRefreshState(RefreshState.None);
                    break;
                }
                smartRefreshLayout.setViceState(RefreshState.PullUpCanceled);
                break;
            case 5:
                if (!smartRefreshLayout.y0.f && smartRefreshLayout.t(smartRefreshLayout.C)) {
                    smartRefreshLayout.w(RefreshState.ReleaseToRefresh);
                    break;
                }
                smartRefreshLayout.setViceState(RefreshState.ReleaseToRefresh);
                break;
            case 6:
                if (smartRefreshLayout.t(smartRefreshLayout.D)) {
                    RefreshState y0 = smartRefreshLayout.y0;
                    if (!y0.isFinishing && !y0.isReleaseToOpening && (!smartRefreshLayout.U || !smartRefreshLayout.I || !smartRefreshLayout.V)) {
                        smartRefreshLayout.w(RefreshState.ReleaseToLoad);
                        break;
                    }
                }
                smartRefreshLayout.setViceState(RefreshState.ReleaseToLoad);
                break;
            case 7:
                if (!smartRefreshLayout.y0.f && smartRefreshLayout.t(smartRefreshLayout.C)) {
                    smartRefreshLayout.w(RefreshState.ReleaseToTwoLevel);
                    break;
                }
                smartRefreshLayout.setViceState(RefreshState.ReleaseToTwoLevel);
                break;
            case 9:
                if (!smartRefreshLayout.y0.f && smartRefreshLayout.t(smartRefreshLayout.C)) {
                    smartRefreshLayout.w(RefreshState.RefreshReleased);
                    break;
                }
                smartRefreshLayout.setViceState(RefreshState.RefreshReleased);
                break;
            case 10:
                if (!smartRefreshLayout.y0.f && smartRefreshLayout.t(smartRefreshLayout.D)) {
                    smartRefreshLayout.w(RefreshState.LoadReleased);
                    break;
                }
                smartRefreshLayout.setViceState(RefreshState.LoadReleased);
                break;
            case 11:
                smartRefreshLayout.setStateRefreshing(true);
                break;
            case 12:
                smartRefreshLayout.setStateLoading(true);
                break;
            default:
                smartRefreshLayout.w(sc);
                break;
        }
    }

    @Override
    public Task then(Object obj) throws JSONException {
        // The outer catch sends any throwable, including checked ones not declared here, out
        // through rethrow.
        try {
            SettingsController fetchDependencies = (SettingsController) target;
            GifPlayer gifPlayer = (GifPlayer) fetchDependencies.request;
            ErrorBox errorBox = (ErrorBox) fetchDependencies.settingsClient;
            String url = errorBox.url;
            FileWriter fileWriter = null;
            JSONObject jSONObject;
            try {
                HashMap queryParams = ErrorBox.buildQueryParams(gifPlayer);
                MultiTypeHolder connection = new MultiTypeHolder(url, queryParams);
                HashMap headers = (HashMap) connection.headers;
                headers.put("User-Agent", "Crashlytics Android SDK/19.1.0");
                headers.put("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_CRASHLYTICS_DEVELOPER_TOKEN");
                ErrorBox.applyHeaders(connection, gifPlayer);
                String requestMessage = "Requesting settings from " + url;
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", requestMessage, null);
                }
                String paramsMessage = "Settings query params were: " + queryParams;
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", paramsMessage, null);
                }
                jSONObject = errorBox.parseResponse(connection.execute());
            } catch (IOException ex) {
                Log.e("FirebaseCrashlytics", "Settings request failed.", ex);
                jSONObject = null;
            }
            if (jSONObject != null) {
                Settings parseSettings = ((DispatchingHandler) fetchDependencies.settingsParser).parseSettings(jSONObject);
                long expiresAt = parseSettings.expiresAt;
                SettingsCache settingsCache = (SettingsCache) fetchDependencies.settingsCache;
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
                }
                try {
                    // expires_at is added before writing, so the cached file carries the expiry
                    // computed by parseSettings.
                    jSONObject.put("expires_at", expiresAt);
                    fileWriter = new FileWriter(settingsCache.file);
                    fileWriter.write(jSONObject.toString());
                    fileWriter.flush();
                } catch (Exception ex2) {
                    Log.e("FirebaseCrashlytics", "Failed to cache settings", ex2);
                } finally {
                    // Closing in finally covers the write-failure path as well.
                    AdLoadTracker.closeQuietly(fileWriter, "Failed to close settings writer.");
                }
                SettingsController.logSettings("Loaded settings: ", jSONObject);
                String instanceId = (String) gifPlayer.instanceId;
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences.Editor edit = ((Context) fetchDependencies.context)
                        .getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
                edit.putString("existing_instance_identifier", instanceId);
                edit.apply();
                ((AtomicReference) fetchDependencies.settings).set(parseSettings);
                ((TaskCompletionSource) ((AtomicReference) fetchDependencies.settingsTask).get()).trySetResult(parseSettings);
            }
            return Tasks.forResult(null);
        } catch (Throwable undeclaredThrowable) {
            throw rethrow(undeclaredThrowable);
        }
    }

    public DispatchingHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchingHandler(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 27: {
                // Preferences are restorable from backup while files in the no-backup directory
                // are not. A missing marker file next to non-empty preferences therefore points to
                // a restore, and the stale state is cleared.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                target = sharedPreferences;
                File noBackupDir = ContextCompat.getNoBackupFilesDir(context);
                File file = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
                if (!file.exists()) {
                    try {
                        // A freshly created marker file with non-empty preferences means the app was restored from backup
                        if (file.createNewFile()) {
                            boolean empty;
                            synchronized (this) {
                                empty = sharedPreferences.getAll().isEmpty();
                            }
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state");
                                synchronized (this) {
                                    sharedPreferences.edit().clear().commit();
                                }
                            }
                        }
                    } catch (IOException e) {
                        // If the marker cannot be created, the failure is logged at debug level
                        // only and the preferences are kept.
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                        }
                    }
                }
                return;
            }
            default:
                target = new InstanceStore(context, false);
                return;
        }
    }

    @Override
    public void onComplete() {
        switch (this.kind) {
            case 2: {
                // Forwards completion to the chained handler; a null target ends the chain after
                // the debug log.
                int i = PaintingTaskView.DEFAULT_MODE;
                if ((Boolean) DebugConfig.isDebug.invoke()) {
                    Log.d("PaintingTaskView", "onComplete");
                }
                DispatchingHandler dispatchingHandler = (DispatchingHandler) this.target;
                if (dispatchingHandler != null) {
                    dispatchingHandler.onComplete();
                }
                return;
            }
            case 9:
                CloudSyncManager.onLogOutComplete();
                ((CompletionCallback) this.target).complete();
                return;
            case 10:
                ((ErrorCallback) this.target).onSuccess();
                return;
            default: {
                Boolean result = Boolean.TRUE;
                ((ValueConsumer) this.target).invoke(result);
                return;
            }
        }
    }

    public DispatchingHandler(Field field) {
        kind = 18;
        target = field;
        // Made accessible at construction, so later reads of a non-public field do not fail on
        // access checks.
        field.setAccessible(true);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so checked throwables pass without
        // being declared. The method never returns normally, and its return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
