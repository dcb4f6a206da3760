/*
 * An empty ViewModel with no state or behaviour of its own.
 */
package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

public final class PlaceholderViewModel extends ViewModel {
}
