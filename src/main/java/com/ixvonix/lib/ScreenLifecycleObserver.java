/*
 * Ties a FragmentDownloadListener to a lifecycle. On pause and on resume it queues a
 * FetchTaskRunner carrying the listener's state on its manager's task queue, and on destroy it
 * unregisters the listener from that manager. Each enqueue happens while holding the manager's
 * lock, so these calls are serialized with any other code that takes the same lock.
 */
package com.ixvonix.lib;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenLifecycleObserver implements DefaultLifecycleObserver {
    public final FragmentDownloadListener target;

    public ScreenLifecycleObserver(FragmentDownloadListener lifecycleOwner) {
        this.target = lifecycleOwner;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
        FragmentDownloadListener fragmentDownloadListener = this.target;
        // Once destroyed, the listener is no longer registered with the manager.
        fragmentDownloadListener.manager.removeListener(fragmentDownloadListener);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner owner) {
        FragmentDownloadListener fragmentDownloadListener = this.target;
        DownloadHost downloadHost = fragmentDownloadListener.manager;
        // state is read before taking the lock, so the queued task carries the value seen at the
        // moment of pausing.
        Integer num = fragmentDownloadListener.state;
        synchronized (downloadHost.lock) {
            downloadHost.taskQueue.enqueue(new FetchTaskRunner(null, downloadHost, num, null, 3));
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        FragmentDownloadListener fragmentDownloadListener = this.target;
        DownloadHost downloadHost = fragmentDownloadListener.manager;
        Integer num = fragmentDownloadListener.state;
        synchronized (downloadHost.lock) {
            downloadHost.taskQueue.enqueue(new FetchTaskRunner(null, downloadHost, num, null, 2));
        }
        // requeueIndexed runs only after the resume task is queued, and outside the lock.
        fragmentDownloadListener.requeueIndexed();
    }
}
