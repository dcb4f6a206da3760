package com.ixvonix.lib;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;

/**
 * The task sources still pending; a source leaves the set, under lock, when its task completes.
 */
public final class TaskTracker {
    public final Object lock = new Object();
    public final Set<TaskCompletionSource> pendingSources = new HashSet<>();
}
