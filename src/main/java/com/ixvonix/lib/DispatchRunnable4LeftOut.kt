// Left out of the build (build/left-out.txt): branches of DispatchRunnable4 that need what the
// first commit lacks: Fetch2's priority queue pass (kind 18: its processor internals), the
// process lifecycle's delayed pause (kind 19: ProcessLifecycleOwner's private counters), Compose's
// ripple host reset (kind 27) and Fetch2's
// start-up lambda (kind 22: DeferredAction, a copy of Fetch2's internals left out too).
package com.ixvonix.lib

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import androidx.compose.material.ripple.RippleHostView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.tonyodev.fetch2.Download
import java.util.LinkedHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

internal fun dispatchRunnable4LeftOut(target: Any, action: Int) {
        // Dispatches on action; an action other than 18, 19, 22 or 27 matches no branch and the
        // call does nothing. Each branch casts target to the type it needs, so a target of another
        // type throws ClassCastException.
        when (action) {
            18 -> {
                // Starts queued downloads the current network allows; backs off when none could start.
                val processor = target as PriorityQueueProcessor
                // canContinue is checked again before each step that may start work, so a
                // processor that stops meanwhile neither starts downloads nor schedules another
                // pass.
                if (processor.canContinue()) {
                    if (processor.downloadManager.hasFreeSlot() && processor.canContinue()) {
                        var increaseBackoff = true
                        // The pending list is read under processor.lock, sorted by prioritySort;
                        // any exception while reading gives an empty list, which the next line
                        // treats as idle, so the backoff grows instead of the pass failing.
                        val list: List<Download> = synchronized(processor.lock) {
                            try {
                                val database = processor.database
                                val prioritySort = processor.prioritySort
                                database.store.getPendingSorted(prioritySort)
                            } catch (e: Exception) {
                                emptyList()
                            }
                        }
                        // idle is true when the list is empty or no network is connected; for
                        // example one pending download with no connection gives idle true, skips
                        // the loop and raises the backoff.
                        val idle = !(!list.isEmpty() && isNetworkConnected(processor.networkInfoProvider.context))
                        if (!idle) {
                            val lastIndex = list.lastIndex
                            if (lastIndex >= 0) {
                                increaseBackoff = true
                                var index = 0
                                // Walks the sorted list from the front, one download per turn,
                                // while the manager has a free slot; the loop also ends after the
                                // last index, when canContinue turns false, or at the first
                                // non-file-server download met with no connection.
                                while (processor.downloadManager.hasFreeSlot() && processor.canContinue()) {
                                    val download = list[index]
                                    val isFileServer = isFileServerUrl(download.url)
                                    if (!isFileServer && !isNetworkConnected(processor.networkInfoProvider.context) || !processor.canContinue()) {
                                        break
                                    }
                                    val globalNetworkType = processor.globalNetworkType
                                    val globalOff = DownloadNetworkType.GLOBAL_OFF
                                    // The global type wins unless it is GLOBAL_OFF; then the
                                    // download's own type is used, with its GLOBAL_OFF read as
                                    // ALL. For example global GLOBAL_OFF and download WIFI_ONLY
                                    // gives WIFI_ONLY.
                                    val networkType: DownloadNetworkType = if (globalNetworkType != globalOff) {
                                        processor.globalNetworkType
                                    } else if (download.networkType == globalOff) {
                                        DownloadNetworkType.ALL
                                    } else {
                                        download.networkType
                                    }
                                    val networkInfoProvider = processor.networkInfoProvider
                                    val context: Context = networkInfoProvider.context
                                    // Each allowed case returns true early; a WIFI_ONLY or
                                    // UNMETERED type whose test fails falls through to the last
                                    // line, which is false for them because only ALL passes there,
                                    // so WIFI_ONLY on a network of another type is not allowed.
                                    val networkAllowed = run {
                                        if (networkType == DownloadNetworkType.WIFI_ONLY) {
                                            val systemService = context.getSystemService("connectivity")
                                            val activeNetworkInfo: NetworkInfo? =
                                                (systemService as ConnectivityManager).activeNetworkInfo
                                            if (activeNetworkInfo != null && activeNetworkInfo.isConnected &&
                                                activeNetworkInfo.type == 1
                                            ) {
                                                return@run true
                                            }
                                        }
                                        if (networkType == DownloadNetworkType.UNMETERED) {
                                            val systemService = context.getSystemService("connectivity")
                                            if (!(systemService as ConnectivityManager).isActiveNetworkMetered) {
                                                return@run true
                                            }
                                        }
                                        networkType == DownloadNetworkType.ALL && isNetworkConnected(context)
                                    }
                                    // The waiting notice goes out even for file server URLs, which
                                    // still start below because isFileServer alone lets them
                                    // through.
                                    if (!networkAllowed) {
                                        (processor.listeners.main as MainDownloadListener).notifyWaitingForNetwork(download)
                                    }
                                    if (isFileServer || networkAllowed) {
                                        if (!processor.downloadManager.isDownloading(download.id) && processor.canContinue()) {
                                            val downloadManager = processor.downloadManager
                                            // Closed state, duplicate id and concurrency limit are
                                            // checked and the slot is taken within one hold of the
                                            // manager's lock; a duplicate or a full queue only
                                            // logs.
                                            synchronized(downloadManager.lock) {
                                                if (downloadManager.isClosed) {
                                                    throw com.facebook.bolts.h("DownloadManager is already shutdown.", 0)
                                                }
                                                if (downloadManager.currentDownloads.containsKey(download.id)) {
                                                    downloadManager.logger.debug("DownloadManager already running download $download")
                                                } else if (downloadManager.activeCount >= downloadManager.concurrentLimit) {
                                                    downloadManager.logger.debug(
                                                        "DownloadManager cannot init download $download because the download queue is full"
                                                    )
                                                } else {
                                                    // Taking the slot means raising activeCount and
                                                    // adding the id to currentDownloads with a null
                                                    // value and to the registry's entries under the
                                                    // registry's own lock; the task runnable is
                                                    // submitted only when an executor exists and is not
                                                    // shut down.
                                                    downloadManager.activeCount++
                                                    downloadManager.currentDownloads.put(download.id, null)
                                                    val registry = downloadManager.registry
                                                    val id = download.id
                                                    synchronized(registry.lock) {
                                                        @Suppress("UNCHECKED_CAST")
                                                        (registry.entries as LinkedHashMap<Int, Any?>).put(id, null)
                                                    }
                                                    val executor: ExecutorService? = downloadManager.executor
                                                    if (executor != null && !executor.isShutdown) {
                                                        executor.execute(DispatchTaskRunnable(26, download, downloadManager))
                                                    }
                                                }
                                            }
                                        }
                                        // Backoff is cleared once any download passes the network
                                        // test in this pass, even if it was already running or the
                                        // manager refused it.
                                        increaseBackoff = false
                                    }
                                    if (index == lastIndex) {
                                        break
                                    }
                                    index++
                                }
                            }
                        } else {
                            increaseBackoff = idle
                        }
                        if (increaseBackoff) {
                            // 500 ms jumps straight to 60000 ms, and each later increase doubles:
                            // 60000, 120000, 240000; the log shows whole minutes, so 60000 prints
                            // 1 and 120000 prints 2.
                            processor.backoffTime = if (processor.backoffTime == 500L) 60000L else processor.backoffTime * 2L
                            val toMinutes = TimeUnit.MILLISECONDS.toMinutes(processor.backoffTime)
                            processor.logger.debug("PriorityIterator backoffTime increased to $toMinutes minute(s)")
                        }
                    }
                    if (processor.canContinue()) {
                        // The next pass is scheduled whether or not there was a free slot, as long
                        // as the processor can continue.
                        processor.scheduleNext()
                    }
                }
            }
            19 -> {
                val owner = target as ProcessLifecycleOwner
                val resumedCounter = owner.resumedCounter
                val registry = owner.registry
                // With resumedCounter at 0 the registry gets ON_PAUSE and pauseSent is set;
                // ON_STOP follows only with startedCounter also 0 and pauseSent true, so here a
                // stop is sent only after a pause, from this run or an earlier one.
                if (resumedCounter == 0) {
                    owner.pauseSent = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    owner.stopSent = true
                }
            }
            22 -> (target as DeferredAction).perform()
            27 -> RippleHostView.a(target as RippleHostView)
        }
}
