package com.ixvonix.lib;

import com.tonyodev.fetch2.Request;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Downloads a task's files (content zip, animation zip, finished image) with the app's own
 * download client, apart from the preview videos' (ContextHolder.downloadHost). Each request's
 * id maps to the task's name and target path until the request is removed; the listener of each
 * request reports to its DownloadCallback.
 */
public final class AnimDownloader {
    public static final DownloadHost host = new DownloadHost(ContextHolder.getAppContext());
    public static final DownloadHost downloadHost = host;
    public static final Map<Integer, String> nameMap = new ConcurrentHashMap<>();
    public static final Map<Integer, String> pathMap = new ConcurrentHashMap<>();
    /** Request id to task name, for the requests the client accepted. */
    public static final Map<Integer, String> enqueuedRequests = new ConcurrentHashMap<>();

    public static void download(String taskId, String url, String targetPath, DownloadCallback listener) {
        Request request = new Request(url, targetPath);
        nameMap.put(request.getId(), taskId);
        pathMap.put(request.getId(), targetPath);
        host.addListener(new RequestDownloadListener(request, listener));
        host.enqueue(request, new DispatchAdapter(-1, request, taskId), null);
    }
}
