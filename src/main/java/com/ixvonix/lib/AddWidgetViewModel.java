package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

/** The view model of the add-widget screen, which keeps its state across configuration changes. */
public final class AddWidgetViewModel extends ViewModel {
}
