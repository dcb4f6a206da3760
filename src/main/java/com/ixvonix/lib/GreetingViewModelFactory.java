/*
 * Builds the greeting dialog's GreetingViewModel whatever class is requested.
 */
package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the greeting-card dialog's view model. */
public final class GreetingViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // If modelClass is not GreetingViewModel or a supertype of it, cast throws
        // ClassCastException.
        return modelClass.cast(new GreetingViewModel());
    }
}
