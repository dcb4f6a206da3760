package com.ixvonix.lib;

/**
 * Listener of the task list screen's GIF banner player: when the GIF shown belongs to a parent
 * task list, that list is opened through the screen's task runner.
 */
public final class TaskListGifListener implements GifPlayerListener {
    public final TaskListFragment fragment;

    public TaskListGifListener(TaskListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(String referenceKey, String parentKey) {
        if (parentKey != null) {
            FragmentTaskRunner.instance.post(fragment, new GifParentTask(fragment, referenceKey, parentKey));
        }
    }
}
