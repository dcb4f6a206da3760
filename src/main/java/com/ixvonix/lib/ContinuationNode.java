package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/**
 * State of a job that is completing: the list of its handlers, whether it is completing, the
 * root cause of its failure and the other exceptions that came with it.
 */
public final class ContinuationNode {
    public final Object list;
    public volatile boolean isCompleting;
    private volatile Throwable rootCause;
    public final List<Throwable> exceptions = new ArrayList<>();

    public ContinuationNode(Object list, boolean isCompleting, Throwable rootCause) {
        this.list = list;
        this.isCompleting = isCompleting;
        this.rootCause = rootCause;
    }

    public Throwable rootCause() {
        return rootCause;
    }

    public boolean isCancelling() {
        return rootCause != null;
    }

    /** Records a failure: the first becomes the root cause, later ones are kept beside it. */
    public synchronized void addException(Throwable exception) {
        if (rootCause == null) {
            rootCause = exception;
        } else if (exception != rootCause && !exceptions.contains(exception)) {
            exceptions.add(exception);
        }
    }
}
