/*
 * Scans a list of downloads for the entry whose id equals the stored downloadId. For that entry it
 * posts two FetchTaskRunner jobs for that single id to the shared download host's handler, each
 * under the host's lock. get returns VisibilityTrackerImpl.a for the same id and task id.
 */
package com.ixvonix.lib;

import android.util.Log;

import com.tonyodev.fetch2.Download;

import io.bidmachine.internal.utils.visibility.VisibilityTrackerImpl;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadStatusMatcher implements AdTaskListener, LazyValue {
    public final String taskId;
    public final int downloadId;

    public DownloadStatusMatcher(int downloadId, String taskId) {
        this.downloadId = downloadId;
        this.taskId = taskId;
    }

    @Override
    public void onResult(Object obj) {
        final List list = (List) obj;
        final int downloadId = this.downloadId;
        final String taskId = this.taskId;

        // A null list throws here instead of being treated as empty.
        Intrinsics.checkNotNullParameter(list, "downloadList");
        for (Download download : (List<Download>) list) {

            // 检查下载状态
            final String msg = "checkDownloadStatus id: " + download.getId() + " Status: " + download.getStatus();
            Intrinsics.checkNotNullParameter(msg, "msg");
            // Every entry scanned is logged while the debug flag returns true, including those
            // before the match.
            if ((Boolean) DebugConfig.isDebug.invoke()) {
                Log.d("rz", msg);
            }

            if (download.getId() != downloadId) {
                continue;
            }

            // 找到目标下载任务
            final String msg2 = "checkDownloadStatus matched id: " + download.getId() + ", taskId " + taskId + " Status: " + download.getStatus();
            Intrinsics.checkNotNullParameter(msg2, "msg");
            if ((Boolean) DebugConfig.isDebug.invoke()) {
                Log.d("rz", msg2);
            }

            DownloadHost host = AnimDownloader.downloadHost;
            host.getClass();
            // The first post passes CallbackDispatcher2(20) and final argument 3, the second
            // CallbackDispatcher2(19) and 2; the handler runs undelayed posts in the order they
            // were made.
            List downloadIdList = kotlin.collections.CollectionsKt.listOf(downloadId);
            synchronized (host.lock) {
                host.handler.post(new FetchTaskRunner(downloadIdList, host, null, new CallbackDispatcher2(20), 3));
            }

            List downloadIdList2 = kotlin.collections.CollectionsKt.listOf(downloadId);
            synchronized (host.lock) {
                host.handler.post(new FetchTaskRunner(downloadIdList2, host, null, new CallbackDispatcher2(19), 2));
            }
            // Only the first match is acted on; with no match nothing is posted.
            break;
        }
    }

    @Override
    public Object get() {
        return VisibilityTrackerImpl.a(downloadId, taskId);
    }
}
