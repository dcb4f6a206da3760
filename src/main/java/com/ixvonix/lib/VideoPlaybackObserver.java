/*
 * Manages preview video playback in a RecyclerView of painting tasks. bindTasks stores the task
 * list, posts a playback check, and tries to get a local video file for each task with a preview
 * URL by building, copying or downloading it. playVideoAt picks the next entry in videoIndices
 * whose task has a playable file and starts it through startVideo, which first pauses every other
 * attached video. Fragment lifecycle callbacks re-check playback on resume, pause on stop and drop
 * the list on destroy, and the methods that reach the weakly held list return early once it is
 * gone.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.VideoView;

import androidx.core.view.ViewGroupKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.tonyodev.fetch2.Request;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;

public final class VideoPlaybackObserver implements DefaultLifecycleObserver {
    /**
     * Shared by all instances. Each constructor observes it with its own fragment as lifecycle
     * owner, so updates stop reaching an observer whose fragment is destroyed.
     */
    public static final MutableLiveData liveData;
    public static final String TAG;
    /**
     * Held weakly so that this observer, which the fragment's lifecycle keeps, does not keep the
     * list alive; onDestroy clears it explicitly.
     */
    public final WeakReference recyclerRef;
    public final FragmentDownloadListener videoLoader;
    public final LinkedHashSet loadedItems = new LinkedHashSet();
    public final LinkedHashSet requestedItems = new LinkedHashSet();
    /**
     * Entries are task indices that also serve as adapter positions; playVideoAt cycles through
     * them.
     */
    public final ArrayList videoIndices = new ArrayList();
    /** Adapter positions whose video failed to play. */
    public final LinkedHashSet failedIndices = new LinkedHashSet();
    public List tasks;
    /**
     * A position within videoIndices, not an adapter position; playVideoAt leaves it on the entry
     * it chose.
     */
    public int currentIndex;

    public VideoPlaybackObserver(RecyclerView view, Fragment fragment) {
        recyclerRef = new WeakReference(view);
        // With a null view the observer is never added to the lifecycle, so onResume, onStop and
        // onDestroy do not fire for it. The loader and the live data observation below are still
        // set up.
        if (view != null) {
            fragment.getLifecycle().addObserver(this);
            RecyclerView recyclerView = (RecyclerView) recyclerRef.get();
            if (recyclerView != null) {
                recyclerView.addOnScrollListener(new VideoScrollListener(this));
            }
        }

        videoLoader = new FragmentDownloadListener(fragment, new MultiCallback(this, 7));
        liveData.observe(fragment, new FunctionObserver(12, new DispatchingFunction(this, 23)));
    }

    /**
     * A task counts as playable only when the video file for its status is already on disk. For
     * None it needs a non-blank preview URL and an existing preview video file; for Done, a
     * non-blank finish URL and an existing finish preview file. A null task or any other status
     * gives false.
     */
    public static boolean hasPlayableVideo(PaintingTaskBrief paintingTaskBrief) {
        if (paintingTaskBrief == null) {
            return false;
        } else if (paintingTaskBrief.getExecuteStatus() == ExecuteStatus.None) {
            String previewVideoUrl = paintingTaskBrief.getPreviewVideoUrl();
            if (previewVideoUrl != null && !StringsKt.isBlank(previewVideoUrl)) {
                PaintingTask.Companion companion = PaintingTask.Companion;
                Reference contextRef = ContextHolder.contextRef;
                Context context;
                // The context comes from the first available of ContextHolder's weak reference,
                // AppContextProvider and the application's static context; checkNotNull throws if
                // all three are missing.
                if (contextRef == null || (context = (Context) contextRef.get()) == null) {
                    context = AppContextProvider.getContext();
                    if (context == null) {
                        context = PaintingApplication.appContext;
                        Intrinsics.checkNotNull(context);
                    }
                }
                String id = paintingTaskBrief.getId();
                String path = companion.getPreviewVideoPath(context, id);

                // A task in None with no file skips the Done block below because its status does
                // not match, so it ends at false.
                if (new File(path).exists()) {
                    return true;
                }
            }
        }

        if (paintingTaskBrief.getExecuteStatus() == ExecuteStatus.Done) {
            String finishVideoUrl = paintingTaskBrief.getFinishVideoUrl();
            if (finishVideoUrl != null && !StringsKt.isBlank(finishVideoUrl)) {
                PaintingTask.Companion companion = PaintingTask.Companion;
                Reference contextRef = ContextHolder.contextRef;
                Context ct;
                if (contextRef == null || (ct = (Context) contextRef.get()) == null) {
                    ct = AppContextProvider.getContext();
                    if (ct == null) {
                        ct = PaintingApplication.appContext;
                        Intrinsics.checkNotNull(ct);
                    }
                }
                String id = paintingTaskBrief.getId();
                String path = companion.getFinishPreviewVideoPath(ct, id);
                if (new File(path).exists()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 绑定任务
     *
     * @param scope 写入下载器并用于下载请求的值
     * @param tasks 任务列表
     */
    public final void bindTasks(int scope, List tasks) {
        // The task list is stored first so the check posted next sees it; the posted check runs
        // later on the UI thread, after this method returns.
        this.tasks = tasks;
        postVideoCheck();
        FragmentDownloadListener loader = this.videoLoader;
        if (loader != null) {
            loader.state = scope;
        }

        if (loader != null) {
            List requestedDownloads;
            // Only tasks with a non-blank preview URL are considered, whatever their status.
            if (tasks != null) {
                List validDownloads = new ArrayList();
                for (Object item : tasks) {
                    String url = ((PaintingTaskBrief) item).getPreviewVideoUrl();
                    if (url != null && !StringsKt.isBlank(url)) {
                        validDownloads.add(item);
                    }
                }

                List<DownloadEntry> entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(validDownloads, 10));
                for (PaintingTaskBrief entry : (ArrayList<PaintingTaskBrief>) validDownloads) {
                    String id = entry.getId();
                    String previewVideoUrl = entry.getPreviewVideoUrl();
                    if (previewVideoUrl == null) previewVideoUrl = "";

                    int taskType = entry.getTaskType();
                    ExecuteStatus executeStatus = entry.getExecuteStatus();
                    DownloadEntry downloadEntry = new DownloadEntry(id, previewVideoUrl, taskType, executeStatus);
                    entries.add(downloadEntry);
                }
                requestedDownloads = entries;
            } else {
                requestedDownloads = new ArrayList();
            }

            // E.g. with three tasks, one in None with no local files, one Done and one in another
            // status, only the first can produce a download request.
            if (!requestedDownloads.isEmpty()) {
                List downloadRequests = new ArrayList();
                // Each entry takes one branch. A Done entry may build its preview from the finish
                // video. A None entry with a ready video file is skipped, one with an encrypted
                // copy on disk is handed to VideoCacheCopier, and any other None entry is queued
                // for download. Entries in other statuses are skipped.
                for (DownloadEntry entry : (ArrayList<DownloadEntry>) requestedDownloads) {
                    String id = entry.id;
                    DebugFlag.log("ky0", "id=" + id + " executeStatus=" + entry.executeStatus);

                    // Done entries are never downloaded here. If the finish preview is missing but
                    // the full finish video is ready, createFinishPreview builds the preview from
                    // it, passing whether taskType is 1, and its callback receives the loader and
                    // the entry.
                    if (entry.executeStatus == ExecuteStatus.Done) {
                        PaintingTask.Companion companion = PaintingTask.Companion;

                        Reference previewContextRef = ContextHolder.contextRef;
                        Context previewContext;
                        if (previewContextRef == null || (previewContext = (Context) previewContextRef.get()) == null) {
                            previewContext = AppContextProvider.getContext();
                            if (previewContext == null) {
                                previewContext = PaintingApplication.appContext;
                                Intrinsics.checkNotNull(previewContext);
                            }
                        }
                        String previewPath = companion.getFinishPreviewVideoPath(
                                previewContext, id);
                        Reference finishContextRef = ContextHolder.contextRef;
                        Context finishContext;
                        if (finishContextRef == null || (finishContext = (Context) finishContextRef.get()) == null) {
                            finishContext = AppContextProvider.getContext();
                            if (finishContext == null) {
                                finishContext = PaintingApplication.appContext;
                                Intrinsics.checkNotNull(finishContext);
                            }
                        }
                        String finishPath = companion.getFinishVideoPath(
                                        finishContext, id
                                );
                        if (!FragmentDownloadListener.isFileReady(previewPath) && FragmentDownloadListener.isFileReady(finishPath)) {

                            FileUtils.createFinishPreview(id, finishPath, previewPath,
                                    entry.taskType == 1,
                                    new BooleanCallback(12, loader, entry
                                    ));
                        }
                        continue;
                    }

                    String sourcePath = "";
                    if (entry.executeStatus == ExecuteStatus.None) {
                        Reference contextRef = ContextHolder.contextRef;
                        Context context;
                        if (contextRef == null || (context = (Context) contextRef.get()) == null) {
                            context = AppContextProvider.getContext();
                            if (context == null) {
                                context = PaintingApplication.appContext;
                                Intrinsics.checkNotNull(context);
                            }
                        }
                        sourcePath = PaintingTask.Companion.getPreviewVideoPath(
                                context, id);
                    }
                    // An empty path means there is no local target, so entries in statuses other
                    // than None and Done stop here with the painting log message.
                    if (sourcePath.length() == 0) {
                        DebugFlag.log("ky0", "id=" + id + " is painting, not need to load video");
                        continue;
                    }

                    if (FragmentDownloadListener.isFileReady(sourcePath)) {
                        DebugFlag.log("ky0", "video file exist: id=" + id);
                        continue;
                    }

                    PaintingTask.Companion ugc = PaintingTask.Companion;

                    Reference encryptContextRef = ContextHolder.contextRef;
                    Context encryptContext;
                    if (encryptContextRef == null || (encryptContext = (Context) encryptContextRef.get()) == null) {
                        encryptContext = AppContextProvider.getContext();
                        if (encryptContext == null) {
                            encryptContext = PaintingApplication.appContext;
                            Intrinsics.checkNotNull(encryptContext);
                        }
                    }
                    String encryptPreviewPath = ugc.getPreviewEncryptVideoPath(
                                    encryptContext, id
                    );

                    // An encrypted copy that is already on disk is handed, with the playable path,
                    // to VideoCacheCopier on an IO coroutine instead of being fetched again.
                    if (FragmentDownloadListener.isFileReady(encryptPreviewPath)) {
                        DebugFlag.log("ky0", "encrypt video file exist: id=" + id + ", will parse video file");
                        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new VideoCacheCopier(encryptPreviewPath, sourcePath, loader, id, null));
                        continue;
                    }

                    // The entry is recorded on the loader before the request is built. The
                    // download is written to the encrypted path, so a later bindTasks call finds
                    // it through the branch above.
                    loader.downloads.add(entry);
                    Request downloadRequest = new Request(entry.url, encryptPreviewPath);
                    // Carries the loader's state, which was set from scope at the top of this
                    // method.
                    downloadRequest.c = loader.state;
                    downloadRequest.e = DownloadPriority.NORMAL;
                    downloadRequest.f = BannerSettings.ALL;
                    downloadRequest.d(2);
                    downloadRequests.add(downloadRequest);
                }

                // All new requests go to the download manager as one batch, posted to its handler
                // while its lock is held.
                if (!downloadRequests.isEmpty()) {
                    DownloadHost manager = loader.manager;
                    synchronized (manager.lock) {
                        manager.handler.post(new FetchTaskRunner(downloadRequests, manager, null, null, 1));
                    }
                }
            }
        }
    }

    /**
     * 暂停所有视频播放
     */
    public final void pauseAllVideos() {
        RecyclerView recyclerView = (RecyclerView) recyclerRef.get();
        if (recyclerView == null) return;

        // Only children currently attached to the RecyclerView are visited. Each is searched for
        // the VideoView tagged with view_tag_vv_finish, and only one that is playing is paused.
        Iterator iterator = ViewGroupKt.getChildren(recyclerView).iterator();
        while (iterator.hasNext()) {
            View child = (View) iterator.next();
            VideoView videoView = (VideoView) child.findViewWithTag(recyclerView.getContext().getString(R.string.view_tag_vv_finish));
            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
            }
        }
    }

    /**
     * 播放指定位置视频
     *
     * @param index 视频索引
     */
    public final void playVideoAt(int index) {
        RecyclerView recyclerView = (RecyclerView) recyclerRef.get();

        if (recyclerView == null) return;

        ArrayList videoIndices = this.videoIndices;
        if (videoIndices.isEmpty()) return;

        // The index wraps over the number of entries, e.g. with videoIndices [2, 5, 9] an index of
        // 4 starts at entry 1, which is task 5.
        currentIndex = index % videoIndices.size();

        // 搜索可用的视频索引
        int targetIndex = -1;
        int currentSearchIndex = currentIndex;
        // The forward pass checks entries from the start position to the end of the list;
        // currentSearchIndex only counts the steps, while currentIndex is the entry that is read.
        while (currentSearchIndex < videoIndices.size()) {
            // 获取下一个视频索引
            List tasks = this.tasks;
            Object taskAtIndex = null;
            if (tasks != null) {
                Number videoIndex = (Number) videoIndices.get(currentIndex);
                // A task index outside the list gives null, which hasPlayableVideo treats as not
                // playable.
                taskAtIndex = CollectionsKt.getOrNull(tasks, videoIndex.intValue());
            }

            if (hasPlayableVideo((PaintingTaskBrief) taskAtIndex)) {
                targetIndex = ((Number) videoIndices.get(currentIndex)).intValue();
                break;
            }

            currentIndex++;
            currentSearchIndex++;
        }

        // 循环回退搜索
        if (targetIndex == -1) {
            // This pass covers the entries before the start position, so the two passes together
            // try each entry once. Continuing the example, if tasks 5 and 9 have no file, task 2
            // is tried next. When nothing is found, currentIndex ends equal to the start position.
            int wrappedStart = index % videoIndices.size();
            currentIndex = 0;
            while (currentIndex < wrappedStart) {
                // 获取下一个视频索引
                List tasks = this.tasks;
                Object taskAtIndex = null;
                if (tasks != null) {
                    Number videoIndex = (Number) videoIndices.get(currentIndex);
                    taskAtIndex = CollectionsKt.getOrNull(tasks, videoIndex.intValue());
                }

                if (hasPlayableVideo((PaintingTaskBrief) taskAtIndex)) {
                    targetIndex = ((Number) videoIndices.get(currentIndex)).intValue();
                    break;
                }

                currentIndex++;
            }
        }

        // 如果找到视频，开始播放
        if (targetIndex >= 0) {
            // No holder means the position is not laid out, and nothing is played.
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(targetIndex);
            if (viewHolder != null) {
                View itemView = viewHolder.itemView;
                VideoView videoView = (VideoView) itemView.findViewWithTag(itemView.getContext().getString(R.string.view_tag_vv_finish));

                if (videoView != null) {
                    startVideo(videoView, targetIndex);
                } else {
                    // 如果视图未准备好，延迟重试
                    recyclerView.postDelayed(new PlayVideoRunnable(recyclerView, targetIndex, this), 400L);
                }
            }
        }
    }

    /**
     * Starts one item's video after pausing every attached video, so at most one attached video is
     * playing after this call. The completion and error listeners receive the adapter position and
     * the view.
     */
    public final void startVideo(VideoView videoView, int adapterPosition) {
        pauseAllVideos(); // 暂停当前播放的视频

        videoView.setOnCompletionListener(new VideoCompletionListener(adapterPosition, videoView, this));
        videoView.setOnErrorListener(new VideoErrorListener2(adapterPosition, videoView, this));
        videoView.setVisibility(View.VISIBLE);
        videoView.start();

        // For position 3 the log text reads "the 3th video start play"; it is written only while
        // DebugFlag.enabled returns true.
        String id = String.valueOf(adapterPosition);
        StringBuilder messageBuilder = new StringBuilder("the ");
        messageBuilder.append(id);

        String tag = TAG;
        String af = messageBuilder.append("th video start play").toString();
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(af, "msg");
        if (((Boolean) DebugFlag.enabled.invoke()).booleanValue()) {
            Log.d(tag, af);
        }
    }

    public final void postVideoCheck() {
        RecyclerView view = (RecyclerView) recyclerRef.get();
        if (view != null) {
            // Posting to the RecyclerView runs the check later on the UI thread rather than inside
            // the caller; nothing is posted once the view is gone.
            view.post(new CallbackRunnable2(this, 19));
        }
    }

    /** The list became visible again: checks which video should play, as onResume does. */
    public final void resume() {
        Collection list = (Collection) tasks;
        // An empty or missing task list posts nothing, so resuming before bindTasks has no effect.
        if (list != null && !list.isEmpty()) {
            postVideoCheck();
        }
    }

    /** The list was hidden: every playing video pauses. */
    public final void pause() {
        pauseAllVideos();
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Videos are paused before the reference is cleared. Afterwards pauseAllVideos,
        // playVideoAt and postVideoCheck return early.
        pauseAllVideos();
        recyclerRef.clear();
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Collection list = (Collection) tasks;
        if (list != null && !list.isEmpty()) {
            postVideoCheck();
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // Playback stops at ON_STOP, not ON_PAUSE, so videos keep playing while the fragment is
        // only paused.
        pauseAllVideos();
    }

    static {
        String simpleName = ReflectionHelper.createKClass(VideoPlaybackObserver.class).getSimpleName();
        // TAG falls back to an empty string when the class has no simple name. It is set here, at
        // class initialization, before any instance can log with it.
        TAG = simpleName != null ? simpleName : "";

        liveData = new MutableLiveData<>();
    }
}
