package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

/** The finish screen's view model; it holds no state of its own. */
public final class FinishTaskViewModel extends ViewModel {
}
