/*
 * Coroutine body that collects the names of files in the crash folder under the app's files
 * directory and hands the list to the crash repository. The work is blocking file I/O with no
 * suspension points, so invoke runs it to completion on the calling thread.
 */
package com.ixvonix.lib;

import kotlin.ResultKt;

import android.content.Context;

import com.norsalix.art.activity.CrashListActivity;

import java.io.File;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LoadCrashFilesCoroutine extends SuspendLambda implements SuspendFunction2 {
   public final CrashRepository crashRepository;
   public final CrashListActivity activity;

   public LoadCrashFilesCoroutine(CrashRepository crashRepository, CrashListActivity activity, Continuation completion) {
      super(2, completion);
      this.crashRepository = crashRepository;
      this.activity = activity;
   }

   public final Continuation create(Object value, Continuation completion) {
      return new LoadCrashFilesCoroutine(this.crashRepository, this.activity, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      // Each invoke builds a fresh instance with the given completion and runs its body directly,
      // returning Unit instead of a suspension marker.
      LoadCrashFilesCoroutine coroutine = (LoadCrashFilesCoroutine)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object value) {
      // Rethrows if the resumed value carries a failure.
      ResultKt.throwOnFailure(value);
      Context context = this.activity;
      Intrinsics.checkNotNullParameter(context, "context");
      File crashDir = new File(context.getFilesDir(), "crash");
      // Stays null when the folder is missing, is not a directory or cannot be listed, so the
      // repository receives null in those cases and an empty list for an empty folder.
      ArrayList fileNames = null;
      if (crashDir.exists() && crashDir.isDirectory()) {
         File[] files = crashDir.listFiles();
         if (files != null) {
            fileNames = new ArrayList(files.length);
            int count = files.length;

            for (int i = 0; i < count; i++) {
               // Only names are kept, in whatever order listFiles returns, which is not sorted.
               fileNames.add(files[i].getName());
            }
         }
      }

      this.crashRepository.updateCrashFiles(fileNames);
      return Unit.INSTANCE;
   }
}
