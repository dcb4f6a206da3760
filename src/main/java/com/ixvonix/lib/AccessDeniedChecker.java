/*
 * Reports whether a throwable is an ErrnoException carrying errno EACCES; null and every other
 * throwable type give false.
 */
package com.ixvonix.lib;

import android.system.ErrnoException;
import android.system.OsConstants;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;

public abstract class AccessDeniedChecker {
  public static boolean isAccessDenied(@Nullable Throwable throwable) {
    return AccessDeniedChecker.isEaccesError(throwable);
  }

  @DoNotInline
  private static boolean isEaccesError(@Nullable Throwable throwable) {
    return throwable instanceof ErrnoException ? OsConstants.EACCES == ((ErrnoException)throwable).errno : false;
  }
}
