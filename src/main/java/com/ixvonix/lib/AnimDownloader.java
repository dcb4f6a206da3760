package com.ixvonix.lib;

import com.tonyodev.fetch2.Request;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;

/**
 * Downloads a task's files (animation zip, finished image) with the app's download client. Each
 * request's id maps to the task's name and target path until the request is removed; the
 * listener of each request reports to its DownloadCallback.
 */
public final class AnimDownloader {
    public static final DownloadHost host = (DownloadHost) ((Lazy) ContextHolder.downloadHost).getValue();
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
