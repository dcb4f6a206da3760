/*
 * Runs one of four deferred jobs chosen by taskType, using up to four untyped parameters whose
 * meaning depends on the job. Job 0 opens a task screen from a fragment for a painting brief and
 * then runs a follow-up callback. Job 1 rejects duplicate requests and adds, enqueues or completes
 * each resulting download; job 2 enqueues and resumes downloads; any other type pauses them. The
 * download jobs work through a DownloadHost's request manager, download manager and logger. They
 * hand results on by posting a SwitchRunnable to the host's handler instead of calling listeners
 * inside invoke.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.norsalix.art.model.PaintingTaskBrief;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class FetchTaskRunner implements Function0 {
    /**
     * Selects the job: 0, 1, 2, or any other value for pausing.
     */
    public final int taskType;
    /**
     * param1 is the fragment for job 0 and the request or id list for the other jobs; param2 is
     * the brief for job 0 and the DownloadHost otherwise.
     */
    public final Object param1;
    public final Object param2;
    /**
     * param3 is a String for job 0, the error listener for job 1, and the group id used when
     * param1 is null for the other jobs.
     */
    public final Object param3;
    /**
     * param4 is the callback that job 0 runs and that the other jobs post on success.
     */
    public final Object param4;

    public FetchTaskRunner(Object param1, Object param2, Object param3, Object param4, int type) {
        this.taskType = type;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
    }

    @Override
    public final Object invoke() {
        switch (this.taskType) {
            case 0: {
                Fragment fragment = (DiscoverFragment) this.param1;
                // The analytics call gets the application rather than the activity;
                // requireActivity and requireContext throw if the fragment is not attached.
                Application application = fragment.requireActivity().getApplication();
                PaintingTaskBrief brief = (PaintingTaskBrief) this.param2;
                Analytics.addTaskResource(application, brief);
                Context context = fragment.requireContext();
                String themeKey = brief.getThemeKey();
                String themeName = brief.getThemeName();
                String themeBrief = brief.getThemeBrief();
                String preview = brief.getPreview(false, false);
                String moduleKey = brief.getModuleKey();
                // The intent carries the brief, param3 and the theme fields read above, and its
                // two trailing arguments are null.
                startFragmentActivity(fragment,
                        ReportLogger.createIntent(context, brief, (String) this.param3, themeKey, themeName, themeBrief,
                                preview, moduleKey, null, null));
                ((Function0) this.param4).invoke();
                // param4 has already run by this point, after the start was requested, even when
                // createIntent gave null and nothing started.
                return Unit.INSTANCE;
            }
            case 1: {
                List requests = (List) this.param1;
                DownloadHost host = (DownloadHost) this.param2;
                AdTaskListener listener = (AdTaskListener) this.param4;
                try {
                    // Keys each request by its m value; for example, with three requests where two
                    // share m, the set keeps two, 2 differs from 3, and FetchException goes to the
                    // catch below.
                    HashSet seenIds = new HashSet<>();
                    ArrayList distinctRequests = new ArrayList<>();
                    for (Object request : requests) {
                        if (seenIds.add(((Request) request).m)) {
                            distinctRequests.add(request);
                        }
                    }
                    if (distinctRequests.size() != requests.size()) {
                        throw new FetchException("request_list_not_distinct");
                    }
                    // Requests become request/download pairs only after the duplicate check
                    // passes, and each pair's second element is the Download.
                    List downloadPairs = host.requestManager.toDownloadPairs(requests);
                    for (Object pair : downloadPairs) {
                        Download download = (Download) ((Pair) pair).getSecond();
                        // Only ordinals 1, 4 and 9 trigger work; a download with any other status
                        // is left alone but still appears in the posted pairs.
                        int ordinal = download.getStatus().ordinal();
                        DownloadManagerDelegate downloadManager = (DownloadManagerDelegate) host.dependencies.downloadManager;
                        if (ordinal == 1) {
                            // For ordinal 1, a fresh DownloadInfo is filled from the download and
                            // marked ADDED before it is added, and only then is the original
                            // download enqueued with false.
                            DownloadInfo downloadInfo = new DownloadInfo();
                            CommonUtils.copyFromDownload(download, downloadInfo);
                            downloadInfo.k = DownloadStatus.ADDED;
                            downloadManager.add(downloadInfo);
                            host.logger.debug("Added " + download);
                            downloadManager.enqueue(download, false);
                            host.logger.debug("Queued " + download + " for download");
                        } else if (ordinal == 4) {
                            // Ordinal 4 goes straight to complete without being added first.
                            downloadManager.complete(download);
                            host.logger.debug("Completed download " + download);
                        } else if (ordinal == 9) {
                            // Ordinal 9 is added as is and is not enqueued.
                            downloadManager.add(download);
                            host.logger.debug("Added " + download);
                        }
                    }
                    // The whole pair list, not just the handled items, is posted together with
                    // listener param4.
                    host.handler.post(new SwitchRunnable(9, listener, downloadPairs));
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    // The message is built but not written to the log here
                    String message = "Failed to enqueue list " + requests;
                    // Every failure, including the duplicate check, becomes an ErrorResult. It
                    // reaches param3 only when that listener is non-null, and Unit is returned in
                    // either case.
                    ErrorResult error = FetchErrors.errorFromMessage(e.getMessage());
                    // The caught exception is stored on the ErrorResult next to the error derived
                    // from its message.
                    error.throwable = e;
                    AdTaskListener errorListener = (AdTaskListener) this.param3;
                    if (errorListener != null) {
                        host.handler.post(new ErrorResultRunnable(errorListener, error, 0));
                    }
                    return Unit.INSTANCE;
                }
            }
            case 2: {
                CallbackDispatcher2 callback = (CallbackDispatcher2) this.param4;
                List requests = (List) this.param1;
                DownloadHost host = (DownloadHost) this.param2;
                // Stays the empty list when both param1 and param3 are null, so the loop does
                // nothing and an empty result is still posted.
                Object downloads = EmptyList.INSTANCE;
                try {
                    if (requests != null) {
                        // An explicit list takes priority, and the group id in param3 is read only
                        // when param1 is null.
                        downloads = host.requestManager.fetchDownloads(requests);
                    } else {
                        Integer groupId = (Integer) this.param3;
                        if (groupId != null) {
                            Iterable infos = host.requestManager.database.getByGroup(groupId.intValue());
                            // Ids come from each stored record's b field, and fetchDownloads then
                            // receives them the same way an explicit list would be passed.
                            ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(infos, 10));
                            for (DownloadInfo info : (Iterable<DownloadInfo>) infos) {
                                ids.add(Integer.valueOf(info.b));
                            }
                            downloads = host.requestManager.fetchDownloads(ids);
                        }
                    }
                    for (Download download : (Iterable<Download>) downloads) {
                        DownloadManagerDelegate downloadManager = (DownloadManagerDelegate) host.dependencies.downloadManager;
                        host.logger.debug("Queued download " + download);
                        // Each download is enqueued with false and then resumed, in that order,
                        // and each debug line is written before the call it names.
                        downloadManager.enqueue(download, false);
                        host.logger.debug("Resumed download " + download);
                        downloadManager.resume(download);
                    }
                    // Posts the downloads to param4 with 8 as SwitchRunnable's first argument; job
                    // 1 uses 9 and pausing uses 5.
                    host.handler.post(new SwitchRunnable(8, callback, downloads));
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    // A failure is logged with the host's namespace, no callback is posted, and
                    // Unit is still returned.
                    host.logger.error(e, "Fetch with namespace " + host.namespace + " error");
                    FetchErrors.errorFromMessage(e.getMessage()).throwable = e;
                    return Unit.INSTANCE;
                }
            }
            default: {
                CallbackDispatcher2 callback = (CallbackDispatcher2) this.param4;
                List requests = (List) this.param1;
                DownloadHost host = (DownloadHost) this.param2;
                Object downloads = EmptyList.INSTANCE;
                try {
                    if (requests != null) {
                        downloads = host.requestManager.toDownloads(
                                CollectionsKt.filterNotNull(host.requestManager.database.getByIds(requests)));
                    } else {
                        Integer groupId = (Integer) this.param3;
                        if (groupId != null) {
                            downloads = host.requestManager.toDownloads(host.requestManager.database.getByGroup(groupId.intValue()));
                        }
                    }
                    for (Download download : (Iterable<Download>) downloads) {
                        host.logger.debug("Paused download " + download);
                        ((DownloadManagerDelegate) host.dependencies.downloadManager).pause(download);
                    }
                    // Every matched download has been paused by now; the result goes to param4
                    // with 5 as the first argument.
                    host.handler.post(new SwitchRunnable(5, callback, downloads));
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    // Handles failure the same way as the resume job: it logs, posts no callback
                    // and returns Unit.
                    host.logger.error(e, "Fetch with namespace " + host.namespace + " error");
                    FetchErrors.errorFromMessage(e.getMessage()).throwable = e;
                    return Unit.INSTANCE;
                }
            }
        }
    }

    public static void startFragmentActivity(Fragment fragment, Intent intent) {
        // The log line is written before the null check, so it appears even when nothing starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns without calling detectAdClick or starting anything.
        if (intent == null) {
            return;
        }
        // detectAdClick receives the intent and a fixed package string before the activity starts.
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }
}
