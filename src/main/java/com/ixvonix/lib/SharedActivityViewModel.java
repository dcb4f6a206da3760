package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

/**
 * View model shared by the pages of one activity (scoped to the activity).
 */
public final class SharedActivityViewModel extends ViewModel {
}
