package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

/** The search screen's view model; it holds no state of its own. */
public final class CommonViewModel extends ViewModel {
}
