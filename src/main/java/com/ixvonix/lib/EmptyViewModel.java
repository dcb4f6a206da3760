/*
 * A ViewModel subclass that adds no fields or behaviour to its base.
 */
package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

public final class EmptyViewModel extends ViewModel {
    public EmptyViewModel() {
    }
}
