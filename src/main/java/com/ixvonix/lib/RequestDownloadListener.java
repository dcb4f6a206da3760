/*
 * Listens to Fetch download events and acts only on the download whose id matches the wrapped
 * request; it ignores events for other ids. Progress, completion and error go to the callback
 * under the name found in AnimDownloader.nameMap, and nothing is sent when no name is mapped.
 * Completion, error, cancellation and deletion ask the shared host to remove the download, and
 * onRemoved clears the id from the name and path maps and unregisters this listener. Debug lines
 * under tag rz are logged only when DebugFlag.enabled returns true.
 */
package com.ixvonix.lib;

import android.util.Log;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2core.DownloadBlock;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RequestDownloadListener implements DownloadListener {

  public final Request request;
  public final DownloadCallback callback;

  public RequestDownloadListener(Request request, DownloadCallback callback) {
    this.request = request;
    this.callback = callback;
  }

  @Override
  public final void onAdded(Download download) {
    Intrinsics.checkNotNullParameter(download, "download");
    // A listener can receive events for other downloads, so the id check limits it to this one
    // request.
    if (download.getId() == request.getId()) {
      String message = "onAdded id: " + download.getId() + "  " + callback;
      // The message is built before the flag check, so the string is made even when logging is
      // off.
      if ((Boolean) DebugFlag.enabled.invoke()) {
        Log.d("rz", message);
      }
    }
  }

  @Override
  public final void onCancelled(Download download) {
    Intrinsics.checkNotNullParameter(download, "download");
    if (download.getId() == request.getId()) {
      String message = "onCancelled id: " + download.getId() + "  " + callback;
      if ((Boolean) DebugFlag.enabled.invoke()) {
        Log.d("rz", message);
      }
      // A cancelled download is removed from the host, and the callback is not told.
      AnimDownloader.host.removeDownload(download.getId());
    }
  }

  @Override
  public final void onQueued(Download download, boolean b) {
    Intrinsics.checkNotNullParameter(download, "download");
    if (download.getId() == request.getId()) {
      String message = "onQueued id: " + download.getId() + "  " + callback;
      if ((Boolean) DebugFlag.enabled.invoke()) {
        Log.d("rz", message);
      }
    }
  }

  @Override
  public final void onWaitingNetwork(Download download) {
    if (download.getId() == request.getId()) {
      String message = "onWaitingNetwork id: " + download.getId() + "  " + callback;
      if ((Boolean) DebugFlag.enabled.invoke()) {
        Log.d("rz", message);
      }
    }
  }

  @Override
  public final void onCompleted(Download download) {
    Intrinsics.checkNotNullParameter(download, "download");
    if (download.getId() == request.getId()) {
      String message = "onCompleted id: " + download.getId() + " " + callback;
      if ((Boolean) DebugFlag.enabled.invoke()) {
        Log.d("rz", message);
      }
      // nameMap is keyed by the integer id, and getId() is boxed to Integer for the lookup.
      String name_ = (String) AnimDownloader.nameMap.get(download.getId());
      if (name_ != null) {
        // Success is reported before removal is requested.
        callback.onDownloadSuccess(name_);
      }
      AnimDownloader.host.removeDownload(download.getId());
    }
  }

  @Override
  public final void onDownloadBlockUpdated(DownloadInfo download,
      DownloadBlock downloadBlock,
      int totalBlocks) {
    Intrinsics.checkNotNullParameter(download, "download");
    Intrinsics.checkNotNullParameter(downloadBlock, "downloadBlock");
    int id = download.getId();
    if (id == request.getId()) {
      String message = "onDownloadBlockUpdated id: " + id + "  " + callback;
      if ((Boolean) DebugFlag.enabled.invoke()) {
        Log.d("rz", message);
      }
    }
  }

  @Override
  public final void onError(Download download, ErrorResult error,
      Exception throwable) {
    Intrinsics.checkNotNullParameter(download, "download");
    Intrinsics.checkNotNullParameter(error, "error");
    if (download.getId() == request.getId()) {
      // The error text is the enum constant's name followed by its numeric value in parentheses,
      // as NAME(value).
      String errorText = error.name() + "(" + error.value + ")";
      String message = "onError id: " + download.getId() + ", error " + errorText + "  "
          + callback;
      if ((Boolean) DebugFlag.enabled.invoke()) {
        Log.d("rz", message);
      }
      String name_ = (String) AnimDownloader.nameMap.get(download.getId());
      if (name_ != null) {
        // The exception is passed on with no null check.
        callback.onDownloadFailed(name_, errorText, throwable);
      }
      AnimDownloader.host.removeDownload(download.getId());
    }
  }

  /**
   * Like added, queued, waiting-network and block-update events, started, paused and resumed
   * events are only logged and never reach the callback.
   */
  @Override
  public final void onStarted(DownloadInfo download, List list,
      int error) {
    Intrinsics.checkNotNullParameter(download, "download");
    int id = download.getId();
    if (id == request.getId()) {
      String message = "onStarted id: " + id;
      if ((Boolean) DebugFlag.enabled.invoke()) {
        Log.d("rz", message);
      }
    }
  }

  @Override
  public final void onProgress(DownloadInfo download, long etaInMilliSeconds,
      long downloadedBytesPerSecond) {
    Intrinsics.checkNotNullParameter(download, "download");
    if (download.getId() == request.getId()) {
      String message = "onProgress progress: " + download.getProgress() + ", etaInMilliSeconds "
          + etaInMilliSeconds + ", downloadedBytesPerSecond " + downloadedBytesPerSecond + " "
          + callback;
      if ((Boolean) DebugFlag.enabled.invoke()) {
        Log.d("rz", message);
      }
      // The callback gets every progress event; nothing here throttles them.
      String name_ = (String) AnimDownloader.nameMap.get(download.getId());
      if (name_ != null) {
        callback.onDownloading(download.getProgress(), name_);
      }
    }
  }

  @Override
  public final void onPaused(Download download) {
    Intrinsics.checkNotNullParameter(download, "download");
    if (download.getId() == request.getId()) {
      String message = "onPaused id: " + download.getId();
      if ((Boolean) DebugFlag.enabled.invoke()) {
        Log.d("rz", message);
      }
    }
  }

  @Override
  public final void onResumed(Download download) {
    Intrinsics.checkNotNullParameter(download, "download");
    if (download.getId() == request.getId()) {
      String message = "onResumed id: " + download.getId();
      if ((Boolean) DebugFlag.enabled.invoke()) {
        Log.d("rz", message);
      }
    }
  }

  @Override
  public final void onRemoved(Download download) {
    Intrinsics.checkNotNullParameter(download, "download");
    if (download.getId() == request.getId()) {
      String message = "onRemoved id: " + download.getId() + "  " + callback;
      if ((Boolean) DebugFlag.enabled.invoke()) {
        Log.d("rz", message);
      }
      // Both maps drop this id, and the listener unregisters itself, which ends all callbacks for
      // this request.
      AnimDownloader.nameMap.remove(Integer.valueOf(download.getId()));
      AnimDownloader.pathMap.remove(Integer.valueOf(download.getId()));
      AnimDownloader.host.removeListener(this);
    }
  }

  @Override
  public final void onDeleted(Download download) {
    Intrinsics.checkNotNullParameter(download, "download");
    if (download.getId() == request.getId()) {
      String message = "onDeleted id: " + download.getId() + "  " + callback;
      if ((Boolean) DebugFlag.enabled.invoke()) {
        Log.d("rz", message);
      }
      // Deletion is handled like cancellation: removal only, with no callback.
      AnimDownloader.host.removeDownload(download.getId());
    }
  }
}
