/*
 * Manages the on-disk files and loading state of one painting task, identified by its id. The
 * constructor builds a `PaintingTask` state holder and two LiveData, then starts two loads at
 * once: `handleTaskResource`, a `Single` run on the io scheduler that publishes `Resource` states
 * to `taskResource`, and `handleTaskAnim`, an `Observable` run on the same schedulers. Both
 * download methods report to a `SingleEmitter` and arm a delayed handler message. `prepareTask`
 * loads either encrypted content through three coroutines or a plain config file, then restores
 * the execute state. `deleteTaskFiles` removes the task's derived files.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.ResourceStatus;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class TaskAnimData {
    public static final CoroutineDispatcher dispatcher;
    /**
     * Load subscription checked by `handleTaskResource`. An unfinished one is disposed before a
     * new load starts, unless a preparation is still in progress.
     */
    public AtomicReference loadJob;
    public AtomicReference pendingJob;
    public final Application appContext;
    public final String taskId;
    public final PaintingTaskBrief brief;
    public final PaintingTask resourceState;
    public final MutableLiveData taskResource;
    /**
     * Progress value, reset to 0 at the start of each load.
     */
    public final MutableLiveData progress;
    /**
     * Runs `MessageCallback` for delayed messages. `postDelayedMessage` removes any queued message
     * with code 22 or 95 before queuing a new one.
     */
    public final Handler handler;

    static {
        // At most three task preparations run at the same time.
        dispatcher = Dispatchers.getIO().limitedParallelism(3, null);
    }

    /**
     * Both loads start at the end of the constructor, so the fields they read must be assigned
     * first.
     */
    public TaskAnimData(Application appContext, String id, PaintingTaskBrief brief) {
        this.appContext = appContext;
        taskId = id;
        this.brief = brief;
        String title;
        // The title falls back to the id when there is no brief or the brief has no title. For
        // example, a null brief with id "t1" gives title "t1".
        if (brief == null || (title = brief.getTitle()) == null) {
            title = id;
        }
        resourceState = new PaintingTask(appContext, id, title);
        taskResource = new MutableLiveData<>();
        progress = new MutableLiveData<>();
        MessageCallback messageCallback = new MessageCallback(this, 8);
        handler = new Handler(messageCallback);
        handleTaskResource();
        handleTaskAnim();
    }

    /**
     * Returns true only when the crypt path is non-empty, the file exists and `File.delete`
     * succeeds. An empty path or an absent file gives false.
     */
    public final boolean deleteContentCryptFile() {
        String contentCryptPath = PaintingTask.Companion.getContentCryptPath(appContext, taskId);
        if (!TextUtils.isEmpty(contentCryptPath)) {
            File file = new File(contentCryptPath);
            if (file.exists()) {
                return file.delete();
            }
        }
        return false;
    }

    /**
     * Deletes the task's derived files and returns whether anything was removed. The flag `delete`
     * is ORed with the result of each file's deletion, so it stays true once any deletion has
     * succeeded.
     */
    public final boolean deleteTaskFiles() {
        PaintingTask.Companion companion = PaintingTask.Companion;
        Application appContext = this.appContext;
        String taskId = this.taskId;
        boolean contentCryptFileExist = companion.isContentCryptFileExist(appContext, taskId);
        boolean noneDeleted = false;
        String configPath;
        File configFile;
        boolean delete;
        // The config file is deleted only when no crypt file exists. Encrypted tasks keep their
        // config.
        if (!contentCryptFileExist && !TextUtils.isEmpty(configPath = companion.getConfigPath(appContext, taskId))
                && (configFile = new File(configPath)).exists()) {
            delete = configFile.delete();
        } else {
            delete = false;
        }
        String contourPdfImagePath = companion.getContourPdfImagePath(appContext, taskId);
        if (!TextUtils.isEmpty(contourPdfImagePath)) {
            File contourPdfFile = new File(contourPdfImagePath);
            if (contourPdfFile.exists()) {
                boolean deletedPdf = contourPdfFile.delete();
                // Example of the accumulation: if the config delete returned true and this PDF
                // delete fails, `delete` remains true.
                if (!delete && !deletedPdf) {
                    delete = false;
                } else {
                    delete = true;
                }
            }
        }
        // Like the config file, the SVG contour is kept while a crypt file exists.
        if (!companion.isContentCryptFileExist(appContext, taskId)) {
            String contourSvgImagePath = companion.getContourSvgImagePath(appContext, taskId);
            if (!TextUtils.isEmpty(contourSvgImagePath)) {
                File contourSvgFile = new File(contourSvgImagePath);
                if (contourSvgFile.exists()) {
                    boolean deletedSvg = contourSvgFile.delete();
                    if (!delete && !deletedSvg) {
                        delete = false;
                    } else {
                        delete = true;
                    }
                }
            }
        }
        String executedPath = companion.getExecutedPath(appContext, taskId);
        if (!TextUtils.isEmpty(executedPath)) {
            File executedFile = new File(executedPath);
            if (executedFile.exists()) {
                boolean deletedExecuted = executedFile.delete();
                if (!delete && !deletedExecuted) {
                    delete = false;
                } else {
                    delete = true;
                }
            }
        }
        String executed565Path = companion.getExecuted565Path(appContext, taskId);
        if (!TextUtils.isEmpty(executed565Path)) {
            File executed565File = new File(executed565Path);
            if (executed565File.exists()) {
                boolean deletedExecuted565 = executed565File.delete();
                if (!delete && !deletedExecuted565) {
                    delete = false;
                } else {
                    delete = true;
                }
            }
        }
        // Both flags are 0 or 1. The finished image is deleted only when both are 0.
        int executedDone = resourceState.getExecuteStatus() == ExecuteStatus.Done ? 1 : 0;
        PaintingTaskBrief brief = this.brief;
        int missingUrl = (brief != null ? brief.getUrl() : null) == null ? 1 : 0;
        // The finished image is kept for completed tasks and for tasks that cannot be downloaded again.
        if (executedDone == 0 && missingUrl == 0) {
            String finishedImagePath = companion.getFinishedImagePath(appContext, taskId);
            if (!TextUtils.isEmpty(finishedImagePath)) {
                File finishedFile = new File(finishedImagePath);
                if (finishedFile.exists()) {
                    boolean deletedFinished = finishedFile.delete();
                    if (!delete && !deletedFinished) {
                        delete = false;
                    } else {
                        delete = true;
                    }
                }
            }
        }
        // This existence check uses `StringUtils.isFileExist` instead of the empty-path test used
        // for the other files.
        String previewPath = companion.getPreviewPath(appContext, taskId);
        if (StringUtils.isFileExist(previewPath)) {
            boolean deletedPreview = new File(previewPath).delete();
            if (!delete && !deletedPreview) {
                delete = false;
            } else {
                delete = true;
            }
        }
        // This second pass over the executed files ignores their delete results, so it does not
        // change the returned value.
        String executedPathAgain = companion.getExecutedPath(appContext, taskId);
        if (!TextUtils.isEmpty(executedPathAgain)) {
            File staleExecutedFile = new File(executedPathAgain);
            if (staleExecutedFile.exists()) {
                staleExecutedFile.delete();
            }
            String executed565PathAgain = companion.getExecuted565Path(appContext, taskId);
            File staleExecuted565File = new File(executed565PathAgain);
            if (staleExecuted565File.exists()) {
                staleExecuted565File.delete();
            }
        }
        // Removes the preview path's entry from `StringUtils.cache`, so the cache no longer holds
        // an entry for the deleted preview. Blank paths are skipped.
        if (!StringsKt.isBlank(previewPath)) {
            ((ConcurrentHashMap) StringUtils.cache.getValue()).remove(previewPath);
        }
        // Combines the running flag with the content file's deletion: the crypt file when it
        // exists, otherwise the zip file.
        int contentDeleted;
        if (companion.isContentCryptFileExist(appContext, taskId)) {
            boolean deletedCrypt = deleteContentCryptFile();
            if (delete || deletedCrypt) {
                contentDeleted = 1;
            } else {
                contentDeleted = 0;
            }
        } else {
            boolean deletedZip = deleteContentZipFile();
            if (delete || deletedZip) {
                contentDeleted = 1;
            } else {
                contentDeleted = 0;
            }
        }
        // Animation deletions are tracked in `deletedAnim` and combined with `contentDeleted` only
        // in the return.
        String animZipPath = companion.getAnimZipPath(appContext, taskId);
        File animZipFile;
        boolean deletedAnim;
        if (!TextUtils.isEmpty(animZipPath) && (animZipFile = new File(animZipPath)).exists()) {
            deletedAnim = animZipFile.delete();
        } else {
            deletedAnim = false;
        }
        String animFolder = companion.getAnimFolder(appContext, taskId);
        if (!TextUtils.isEmpty(animFolder)) {
            File animFolderFile = new File(animFolder);
            // The anim folder is removed together with everything extracted into it.
            if (animFolderFile.exists()) {
                if (!deleteRecursively(animFolderFile) && !deletedAnim) {
                    deletedAnim = false;
                } else {
                    deletedAnim = true;
                }
            }
        }
        // True when any tracked deletion succeeded. Otherwise it returns `noneDeleted`, which is
        // false.
        return contentDeleted != 0 || deletedAnim ? true : noneDeleted;
    }

    /**
     * Deletes depth-first, so a directory's children are removed before the directory itself. For
     * a plain file, `listFiles` returns null and the file is deleted directly. Only the top-level
     * result is returned; a child that fails to delete makes the parent's delete fail too.
     */
    private static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }

    /**
     * Same rule as `deleteContentCryptFile`, applied to the zip path: true only when an existing
     * file is actually deleted.
     */
    public final boolean deleteContentZipFile() {
        String contentZipPath = PaintingTask.Companion.getContentZipPath(appContext, taskId);
        if (!TextUtils.isEmpty(contentZipPath)) {
            File file = new File(contentZipPath);
            if (file.exists()) {
                return file.delete();
            }
        }
        return false;
    }

    /**
     * Downloads the task's finished image to its finished-image path, and reports the outcome
     * through `emitter` via `TaskDownloadListener`. Each failed check emits an error only if the
     * subscriber is still attached, then returns without downloading.
     */
    public final void downloadFinishFile(SingleEmitter emitter) {
        if ((Boolean) DebugFlag.enabled.invoke()) {
            Log.d("PaintingTaskResource", "downloadFinishFile");
        }
        // Queues message 22 to fire 500 ms later, replacing any pending 22 or 95.
        postDelayedMessage(22);
        PaintingTaskBrief brief = this.brief;
        String taskId = this.taskId;
        // Looks up the brief in the repository when none was given to the constructor. The error
        // "Unknown task" follows only if that lookup also returns null.
        if (brief == null) {
            PaintingTaskRepository cache = PaintingTaskRepository.INSTANCE;
            brief = PaintingTaskRepository.getPaintingTaskBrief(taskId);
        }
        if (brief == null) {
            if (!emitter.isDisposed()) {
                ErrorUtils.emitError("Unknown task", emitter);
            }
            return;
        }
        String finish = brief.getFinish();
        if (finish == null) {
            if (!emitter.isDisposed()) {
                ErrorUtils.emitError("Null finish url", emitter);
            }
            return;
        }
        Application appContext = this.appContext;
        if (!StoragePath.hasEnoughStorage(appContext)) {
            if (!emitter.isDisposed()) {
                ErrorUtils.emitError("No enough storage", emitter);
            }
            return;
        }
        String finishedImagePath = PaintingTask.Companion.getFinishedImagePath(appContext, taskId);
        if (TextUtils.isEmpty(finishedImagePath)) {
            if (!emitter.isDisposed()) {
                ErrorUtils.emitError("Fail to download", emitter);
            }
            return;
        }
        // The start time and mode 0 go to `TaskDownloadListener`. `downloadTaskFile` passes mode 1
        // instead.
        long startTime = System.currentTimeMillis();
        AnimDownloader.download(taskId, finish, finishedImagePath, new TaskDownloadListener(startTime, this, emitter, 0));
    }

    /**
     * Follows the same checks as `downloadFinishFile`, but downloads the task content from the
     * brief's url into either the crypt path or the zip path.
     */
    public final void downloadTaskFile(SingleEmitter emitter) {
        if ((Boolean) DebugFlag.enabled.invoke()) {
            Log.d("PaintingTaskResource", "downloadTaskFile");
        }
        postDelayedMessage(22);
        PaintingTaskBrief brief = this.brief;
        String taskId = this.taskId;
        if (brief == null) {
            PaintingTaskRepository cache = PaintingTaskRepository.INSTANCE;
            brief = PaintingTaskRepository.getPaintingTaskBrief(taskId);
        }
        if (brief == null) {
            if (!emitter.isDisposed()) {
                ErrorUtils.emitError("Unknown task", emitter);
            }
            return;
        }
        String url = brief.getUrl();
        if (url == null) {
            if (!emitter.isDisposed()) {
                ErrorUtils.emitError("Null url", emitter);
            }
            return;
        }
        Application appContext = this.appContext;
        if (!StoragePath.hasEnoughStorage(appContext)) {
            if (!emitter.isDisposed()) {
                ErrorUtils.emitError("No enough storage", emitter);
            }
            return;
        }
        String targetPath;
        // Encrypted content is stored apart from the plain zip content.
        if (StringsKt.contains(url, "cryptTo", false)) {
            targetPath = PaintingTask.Companion.getContentCryptPath(appContext, taskId);
        } else {
            targetPath = PaintingTask.Companion.getContentZipPath(appContext, taskId);
        }
        if (TextUtils.isEmpty(targetPath)) {
            if (!emitter.isDisposed()) {
                ErrorUtils.emitError("Fail to download", emitter);
            }
            return;
        }
        long startTime = System.currentTimeMillis();
        AnimDownloader.download(taskId, url, targetPath, new TaskDownloadListener(startTime, this, emitter, 1));
    }

    /**
     * Starts the animation pipeline: `CallbackRelay` with mode 2 emits on the io scheduler, and
     * `AnimObserver` receives on the main thread. An empty id returns before subscribing. If
     * subscribing throws anything other than `NullPointerException`, it is wrapped into one by
     * `ErrorHelper` and rethrown.
     */
    public final void handleTaskAnim() {
        String taskId = this.taskId;
        String message = "handleTaskAnim, id: " + taskId;
        if ((Boolean) DebugFlag.enabled.invoke()) {
            Log.d("PaintingTaskResource", message);
        }
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        CallbackRelay animHandler = new CallbackRelay(this, 2);
        Observable observable = Observable.create((ObservableOnSubscribe) animHandler).subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        AnimObserver observer = new AnimObserver();
        try {
            observable.observeOn(mainScheduler).subscribe(observer);
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorHelper.toNullPointerException(e, e, "Actually not, but can't pass out an exception otherwise...", e);
        }
    }

    /**
     * Starts or restarts the resource load, publishing `LOADING`, then a result, to
     * `taskResource`. It uses `setValue`, so LiveData requires it to be called on the main thread.
     */
    public final void handleTaskResource() {
        String taskId = this.taskId;
        DebugFlag.logDebug("PaintingTaskResource", "handleTaskResource, id: " + taskId);
        MutableLiveData resourceData = (MutableLiveData) this.taskResource;
        Resource resource = (Resource) resourceData.getValue();
        // Returns early when a `SUCCESS` resource with non-null data is already published, so a
        // loaded task is not loaded again.
        if ((resource != null ? resource.status : null) == ResourceStatus2.SUCCESS) {
            Resource loaded = (Resource) resourceData.getValue();
            if ((loaded != null ? (PaintingTask) loaded.data : null) != null) {
                DebugFlag.logDebug("PaintingTaskResource", "handleTaskResource: already loaded, skip");
                return;
            }
        }
        AtomicReference loadJob = this.loadJob;
        if (loadJob != null && !((Disposable) loadJob).isDisposed()) {
            Resource current = (Resource) resourceData.getValue();
            // Leaves the running job alone while `LOADING` is published and the state reports
            // `Ready`, so an in-progress preparation is not restarted.
            if ((current != null ? current.status : null) == ResourceStatus2.LOADING && resourceState.getResourceStatus() == ResourceStatus.Ready) {
                DebugFlag.logDebug("PaintingTaskResource", "handleTaskResource: preparing in progress, skip restart");
                return;
            }
        }
        AtomicReference runningJob = this.loadJob;
        // Any other unfinished job is disposed, so its results cannot overwrite the new load.
        if (runningJob != null && !((Disposable) runningJob).isDisposed()) {
            ((Disposable) runningJob).dispose();
        }
        setProgress(0);
        // An empty id publishes `ERROR` with "Invalid data" and records an exception with
        // Crashlytics, without starting a load.
        if (TextUtils.isEmpty(taskId)) {
            resourceData.setValue(new Resource(ResourceStatus2.ERROR, null, "Invalid data"));
            RuntimeException exception = new RuntimeException("handleTaskResource invalid data: id is empty");
            if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
            return;
        }
        // `LOADING` is published before subscribing, so a repeated call sees it in the check
        // above.
        resourceData.setValue(new Resource(ResourceStatus2.LOADING, null, null));
        // `TaskResourceHandler` runs on the io scheduler, and `TaskResourceObserver` receives its
        // result on the main thread.
        TaskResourceHandler resourceHandler = new TaskResourceHandler(this);
        Single single = Single.create((SingleOnSubscribe) resourceHandler).subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        TaskResourceObserver observer = new TaskResourceObserver(this);
        try {
            single.observeOn(mainScheduler).subscribe(observer);
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.toNullPointerException(e, "subscribeActual failed", e);
        }
    }

    /**
     * Delays the message by 500 ms. For example, calling with 22 twice within 300 ms leaves only
     * the second message, which fires 500 ms after that second call.
     */
    public final void postDelayedMessage(int what) {
        Handler handler = this.handler;
        // Only one pending timeout message is kept at a time.
        handler.removeMessages(22);
        handler.removeMessages(95);
        handler.sendEmptyMessageDelayed(what, 500L);
    }

    /**
     * Blocks the calling thread until the task's content has been loaded into `resourceState`,
     * then restores its execute state. Encrypted tasks run three async jobs (content, crypt data,
     * preview cache) and wait for all of them in `AwaitPrepareJobs`. Plain tasks read the config
     * text and apply it through `ApplyTaskConfigJob`. An empty config path throws
     * `IllegalStateException`.
     */
    public final void prepareTask() throws FileNotFoundException, InterruptedException {
        PaintingTask.Companion companion = PaintingTask.Companion;
        Application appContext = this.appContext;
        String taskId = this.taskId;
        if (companion.isContentCryptFileExist(appContext, taskId)) {
            CoroutineDispatcher dispatcher = TaskAnimData.dispatcher;
            // Each job gets its own scope on the shared dispatcher, so at most three of these jobs
            // run at once across all tasks, and the rest wait.
            kotlinx.coroutines.Deferred contentJob = BuildersKt.async(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrepareContentJob(this, null));
            kotlinx.coroutines.Deferred cryptJob = BuildersKt.async(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrepareCryptJob(this, null));
            kotlinx.coroutines.Deferred previewJob = BuildersKt.async(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CachePutCoroutine(this, null));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new AwaitPrepareJobs(contentJob, cryptJob, previewJob, null));
        } else {
            String configPath = companion.getConfigPath(appContext, taskId);
            if (configPath.length() == 0) {
                if ((Boolean) DebugFlag.enabled.invoke()) {
                    Log.e("PaintingTaskResource", "prepareTask: config path is empty, extraction may have failed");
                }
                throw new IllegalStateException("Failed to get config path for task " + taskId);
            }
            int stable = AppUtils.stable;
            String config = AppUtils.readFileLines(configPath);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ApplyTaskConfigJob(this, config, null));
        }
        PaintingTaskRepository cache = PaintingTaskRepository.INSTANCE;
        ExecuteState state = PaintingTaskRepository.getExecuteState(taskId);
        PaintingTask resourceState = this.resourceState;
        // With no stored state, the task gets status `None` and no executed sections. Otherwise
        // the status is parsed by `valueOf` from the stored name, and an unknown name throws
        // `IllegalArgumentException`.
        if (state == null) {
            resourceState.setExecuteStatus(ExecuteStatus.None);
            resourceState.setExecutedSectionsInfo("");
        } else {
            resourceState.setExecuteStatus(ExecuteStatus.valueOf(state.status));
            resourceState.setExecutedSectionsInfo(state.executedRegions);
        }
    }

    public final void release() {
        resourceState.release();
    }

    /**
     * `postValue` lets any thread set the progress. Values posted in quick succession can be
     * merged, so observers may see only the latest one.
     */
    public final void setProgress(int value) {
        Integer boxed = value;
        progress.postValue(boxed);
    }

    /**
     * Unzips the content zip into the task directory and returns `AppUtils.unzipFile`'s result, or
     * false when the task path is empty. `mkdir` creates only the last directory level, so the
     * parent directory must already exist.
     */
    public final boolean extractContentZip() {
        Application appContext = this.appContext;
        String taskId = this.taskId;
        String contentDir = StreamWriter.getTaskPath(appContext, taskId);
        if (TextUtils.isEmpty(contentDir)) {
            return false;
        }
        File dir = new File(contentDir);
        if (!dir.exists()) {
            dir.mkdir();
        }
        String contentZipPath = PaintingTask.Companion.getContentZipPath(appContext, taskId);
        int stable = AppUtils.stable;
        return AppUtils.unzipFile(contentZipPath, contentDir);
    }
}
