package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

/**
 * View model of the painting task list page. Unlocking a task goes through its repository.
 */
public final class PaintingTaskListModel extends ViewModel {
    public final PaintingTaskRepository repository = PaintingTaskRepository.INSTANCE;
}
