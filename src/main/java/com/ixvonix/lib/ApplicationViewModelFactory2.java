package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationViewModelFactory2 extends ViewModelProvider.AndroidViewModelFactory {

  public final Application application;

  public ApplicationViewModelFactory2(Application application) {
    super(application);
    this.application = application;
  }

  /**
   * Builds the requested view model (AdTicketViewModel, PageEventViewModel ...) with the held
   * Application when it takes one.
   */
  @Override
  public final ViewModel create(Class cls) {
    Intrinsics.checkNotNullParameter(cls, "modelClass");
    return super.create(cls);
  }
}
