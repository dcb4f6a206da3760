package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationViewModelFactory2 extends ViewModelProvider.NewInstanceFactory {

  public final Application application;

  public ApplicationViewModelFactory2(Application application) {
    this.application = application;
  }

  /**
   * The requested class is not looked at; every call returns a new AdTicketViewModel.
   */
  @Override
  public final ViewModel create(Class cls) {
    Intrinsics.checkNotNullParameter(cls, "modelClass");
    return new AdTicketViewModel(this.application);
  }
}
