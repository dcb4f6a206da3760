package com.ixvonix.lib;

// Loads the GIF banner's parent task list (by its key) for the library page.
public final class GifParentTask implements Runnable {
    public final Object owner;
    public final String referenceKey;
    public final String parentKey;

    public GifParentTask(Object owner, String referenceKey, String parentKey) {
        this.owner = owner;
        this.referenceKey = referenceKey;
        this.parentKey = parentKey;
    }

    @Override
    public final void run() {
        if (this.parentKey != null) {
            Analytics.refreshTaskList(this.parentKey);
        }
    }
}
