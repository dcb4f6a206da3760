package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

/**
 * View model scoped to its screen; the screens create it and hold no state in it yet.
 */
public final class TaskViewModel extends ViewModel {
}
