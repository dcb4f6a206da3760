/*
 * Construction wraps a TaskDispatcher3 for this model in a Kotlin lazy.
 */
package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

public final class StartupViewModel extends ViewModel {

   public StartupViewModel() {
      kotlin.LazyKt.lazy(new TaskDispatcher3(this, 6));
   }
}
