/*
 * Holds a coroutine body that adds a finish record for a task id to a record list when none exists
 * for that id, then uploads the whole list. invoke builds a copy through create and runs
 * invokeSuspend at once. The upload goes to a new coroutine on the IO dispatcher, so the caller
 * does not wait for it.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;

import com.norsalix.art.model.TaskFinishRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class TaskRecordSaver extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Object records;
   public final String taskId;
   public final String label;
   public final String storageKey;

   public TaskRecordSaver(Object records, Continuation continuation, String taskId, String label, String storageKey) {
      super(2, continuation);
      this.records = records;
      this.taskId = taskId;
      this.label = label;
      this.storageKey = storageKey;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      String label = this.label;
      String storageKey = this.storageKey;
      return new TaskRecordSaver(this.records, continuation, this.taskId, label, storageKey);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      TaskRecordSaver saver = (TaskRecordSaver) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      saver.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // A null record list becomes a new empty list. The new record then lives only in that local
      // list and the upload, not in any list the caller holds.
      List list = (List) this.records;
      if (list == null) {
         list = new ArrayList<>();
      }
      Iterator iterator = ((Iterable) list).iterator();

      Object found;
      // Searches the list in order until a record's task id equals taskId, compared with null-safe
      // areEqual. found stays null when no record matches, and every element must be a
      // TaskFinishRecord or the cast throws.
      do {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }

         found = iterator.next();
      } while (!Intrinsics.areEqual(((TaskFinishRecord) found).getTaskId(), this.taskId));

      // An existing record means no add and no upload. For example, with records for ids "a" and
      // "b", taskId "b" does nothing, while "c" appends a record and uploads all three.
      if (found == null) {
         String label = this.label;
         String taskId = this.taskId;
         // When records was non-null, this add changes the caller's list in place before it is
         // uploaded.
         list.add(new TaskFinishRecord(taskId, label, 0L, 4, null));
         String key = this.storageKey;
         Intrinsics.checkNotNullParameter(key, "key");
         // The upload runs in a fresh CoroutineScope on Dispatchers.IO and is not awaited, so its
         // success or failure does not affect this coroutine's result.
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UploadRecordsTask(key, list, null));
      }

      return Unit.INSTANCE;
   }
}
