/*
 * Routes callbacks from RxJava, Google Play Tasks, rewarded ads and several listener interfaces to
 * one target, picking the branch by the kind code fixed at construction. Each callback switches on
 * kind and casts the untyped target field to the type that kind expects, so a handler built with a
 * mismatched target fails with ClassCastException when the callback fires. For one kind, the
 * success and error callbacks usually reach the same LiveData or callback, giving paired outcomes
 * such as SUCCESS versus ERROR resources or TRUE versus FALSE. Some kinds build their own target
 * from a Context, and some forward the call to another handler held in target.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.InstallationTokenResult;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.RecTaskBriefList;
import com.norsalix.art.model.ResourceStatus;
import com.norsalix.art.model.ServerData;
import com.norsalix.art.model.SimilarResource;
import com.norsalix.art.view.PaintingTaskView;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleObserver;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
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

public final class DispatchingHandler implements SingleObserver, CompletableObserver, FlagProvider, OnCompleteListener, SingleOnSubscribe, OnUserEarnedRewardListener {
    /**
     * Selects the branch taken in each callback; a kind without a case of its own falls into that
     * method's default branch.
     */
    public final int kind;
    /**
     * Assigned by the constructors that take arguments; the no-argument constructor leaves it
     * null.
     */
    public Object target;

    /**
     * Kind 23 has no case of its own in any switch, so every callback on this handler takes the
     * default branch.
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
    public void onSubscribe(Disposable disposable) {
        // The kinds listed here ignore the subscription; any other kind stores it in the
        // renderer's subscriptionB field, so its target must be a PaintingRenderer.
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

    /**
     * Registers the binding's value in its registry's entries map under the key's name. The kinds
     * differ only in the cast: the value is cast to Factory2 for kinds 11 and 13, and to Factory3
     * for kind 12 and all others, so a value of the other type throws ClassCastException. A put
     * replaces any earlier entry with the same name.
     */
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

    /**
     * Logs when DebugConfig.isDebug returns true, then forwards to the handler in target. Chained
     * handlers each log and pass the call on, and the chain ends at a handler whose target is
     * null.
     */
    public void notifyInterruptedByNewAnim() {
        int i = PaintingTaskView.DEFAULT_MODE;
        if ((Boolean) DebugConfig.isDebug.invoke()) {
            Log.d("PaintingTaskView", "onInterruptedByNewAnim");
        }
        DispatchingHandler dispatchingHandler = (DispatchingHandler) this.target;
        if (dispatchingHandler != null) {
            dispatchingHandler.notifyInterruptedByNewAnim();
        }
    }

    /**
     * Uses the same forwarding chain as notifyInterruptedByNewAnim, for an interruption by the
     * user.
     */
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
    public void subscribe(SingleEmitter callback) {
        long currentTimeMillis = System.currentTimeMillis();
        TaskAnimData paintingTaskResource = (TaskAnimData) this.target;
        boolean needsReset = paintingTaskResource.deleteTaskFiles();
        String taskId = paintingTaskResource.taskId;
        if (needsReset) {
            PaintingTaskRepository.updateResourceStatus(taskId, ResourceStatus.None);
        }
        long t = PaintingTaskRepository.insertExecuteState(taskId, "", ExecuteStatus.Processing, paintingTaskResource.resourceState.getSectionCount(), -1);
        String msg = "Restart executed data tasks " + (System.currentTimeMillis() - currentTimeMillis) + " ms";
        if ((Boolean) DebugConfig.isDebug.invoke()) {
            Log.d("PaintingTaskResource", msg);
        }
        callback.onSuccess(t >= 0L);
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            // Passes the installation token on only when the task succeeded; a failed task
            // produces no callback.
            case 6: {
                if (task.isSuccessful()) {
                    String token = ((InstallationTokenResult) task.getResult()).getToken();
                    ((TokenListener) target).onToken(token);
                }
                return;
            }
            // Bridges a Play Services Task into a suspended coroutine. The exception is checked
            // first and resumes the continuation with a failure result. A cancelled task cancels
            // the continuation with no cause, and any other task resumes it with the raw result.
            default: {
                Exception exception = task.getException();
                CancellableContinuation continuation = (CancellableContinuation) this.target;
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
        // Every branch first rejects a null throwable through checkNotNullParameter; the branches
        // differ only in the argument name that check reports.
        switch (kind) {
            // Kinds 0, 5, 19 and 24 post an ERROR resource with no data and the throwable's
            // message. This mirrors the SUCCESS resource the same kind posts in onSuccess, and
            // postValue lets it be called off the main thread.
            case 0: {
                Intrinsics.checkNotNullParameter(throwable, "e");
                if ((Boolean) DebugConfig.isDebug.invoke()) {
                    Log.w("PaintingTaskListRes", "filterTaskList onError", throwable);
                }
                ((TaskListEntry) target).liveData.postValue(new Resource(ResourceStatus2.ERROR, null, throwable.getMessage()));
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(throwable, "e");
                MutableLiveData b = ((RecTaskEntry) target).liveData;
                String message = throwable.getMessage();
                b.postValue(new Resource(ResourceStatus2.ERROR, null, message));
                return;
            }
            // A logout failure only logs and then completes the login callback; it skips the
            // CloudSyncManager step that the success path in onComplete runs first.
            case 9: {
                Intrinsics.checkNotNullParameter(throwable, "error");
                String msg = "logOut onError " + throwable.getMessage();
                Intrinsics.checkNotNullParameter(msg, "msg");
                if ((Boolean) DebugConfig.isDebug.invoke()) {
                    Log.d("Mf0", msg);
                }
                ((LoginCallback) target).complete();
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
                ((MutableLiveData) ((MultiActionHandler) target).first).postValue(new Resource(ResourceStatus2.ERROR, null, throwable.getMessage()));
                return;
            // Reports false to the consumer, while the default branch of onComplete() reports true
            // to the same type of target.
            case 20: {
                Intrinsics.checkNotNullParameter(throwable, "e");
                Boolean result = Boolean.FALSE;
                ((ValueConsumer) target).invoke(result);
                return;
            }
            case 24:
                Intrinsics.checkNotNullParameter(throwable, "e");
                if ((Boolean) DebugConfig.isDebug.invoke()) {
                    Log.w("Jk0", "filterSimilar onError", throwable);
                }
                ((SimilarResourceViewModel) target).resultLiveData.postValue(new Resource(ResourceStatus2.ERROR, null, throwable.getMessage()));
                return;
            // Any other kind, including the renderer kinds, swallows the error after the null
            // check.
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
                ((TaskListEntry) this.target).liveData.postValue(new Resource(ResourceStatus2.SUCCESS, list, null));
                return;
            }
            case 5: {
                RecTaskBriefList t = (RecTaskBriefList) o;
                Intrinsics.checkNotNullParameter(t, "t");
                ((RecTaskEntry) this.target).liveData.postValue(new Resource(ResourceStatus2.SUCCESS, t, null));
                return;
            }
            case 19: {
                ServerData data = (ServerData) o;
                Intrinsics.checkNotNullParameter(data, "data");
                ((MutableLiveData) ((MultiActionHandler) this.target).first).postValue(new Resource(ResourceStatus2.SUCCESS, data, null));
                return;
            }
            case 24: {
                SimilarResource list2 = (SimilarResource) o;
                Intrinsics.checkNotNullParameter(list2, "list");
                ((SimilarResourceViewModel) this.target).resultLiveData.postValue(new Resource(ResourceStatus2.SUCCESS, list2, null));
                return;
            }
            // Renderer kinds call resetValues before putAll, so the entries of the emitted map are
            // the last values written to the renderer's value map.
            default: {
                Map map = (Map) o;
                Intrinsics.checkNotNullParameter(map, "map");
                PaintingRenderer paintingRenderer = (PaintingRenderer) this.target;
                paintingRenderer.resetValues();
                paintingRenderer.getValueMap().putAll(map);
                return;
            }
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Kind 15 notifies an adapter's ad handler, and every other kind notifies a listener's
        // listener field; the reward item itself is not passed on.
        switch (kind) {
            case 15:
                ((ScarRewardedAdAdapter) this.target).adHandler.onUserEarnedReward();
                return;
            default:
                ((ScarRewardedAdListener) this.target).listener.onUserEarnedReward();
                return;
        }
    }

    /**
     * General constructor; target must match the type that kind's branches cast it to.
     */
    public DispatchingHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds its own target from the context. Kind 27 opens a shared preferences file and may
     * clear it; any other kind wraps the context in an InstanceStore.
     */
    public DispatchingHandler(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 27: {
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                target = sharedPreferences;
                File noBackupDir = ContextCompat.getNoBackupFilesDir(context);
                File file = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
                // When the marker file already exists, the preferences are left untouched.
                if (!file.exists()) {
                    try {
                        // A freshly created marker file with non-empty preferences means the app was restored from backup
                        if (file.createNewFile()) {
                            boolean empty;
                            // The preference read and the clear are both synchronized on this
                            // handler, and commit writes synchronously before the constructor
                            // returns.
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
                        // If the marker cannot be created, the preferences stay as they are and
                        // the error is logged only when DEBUG-level (3) logging is enabled for the
                        // tag.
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
            // Uses the same forwarding chain as the interruption notices, logged as onComplete.
            case 2: {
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
                // A successful logout runs CloudSyncManager.onLogOutComplete first and then
                // completes the callback.
                CloudSyncManager.onLogOutComplete();
                ((LoginCallback) this.target).complete();
                return;
            case 10:
                ((ErrorCallback) this.target).onSuccess();
                return;
            // Every remaining kind, including 20, reports true to the ValueConsumer.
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
        // Makes the field accessible at construction, so later reflective reads and writes of a
        // non-public field do not fail with IllegalAccessException.
        field.setAccessible(true);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and a checked exception passes through with
        // no throws clause. The RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
