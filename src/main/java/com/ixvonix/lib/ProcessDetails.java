/*
 * Holds an immutable record of a process's name, pid, importance and default-process flag.
 * Equality, hashing and the text form all use these four fields.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessDetails {

   public final String processName;

   public final int pid;

   public final int importance;

   public final boolean isDefaultProcess;

   public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
      this.processName = processName;
      this.pid = pid;
      this.importance = importance;
      this.isDefaultProcess = isDefaultProcess;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ProcessDetails)) {
         return false;
      }
      ProcessDetails details = (ProcessDetails) other;
      String otherName = details.processName;
      if (!Intrinsics.areEqual(this.processName, otherName)) {
         return false;
      }
      if (pid != details.pid) {
         return false;
      }
      if (importance != details.importance) {
         return false;
      }
      return isDefaultProcess == details.isDefaultProcess;
   }

   @Override
   public final int hashCode() {
      // The hash starts from the name's hash times 31, then folds in pid and importance through
      // HashCodeHelper.combine, passing 31 each time.
      int result = processName.hashCode() * 31;
      int withPid = HashCodeHelper.combine(this.pid, result, 31);
      int withImportance = HashCodeHelper.combine(importance, withPid, 31);
      int defaultFlag = this.isDefaultProcess ? 1 : 0;
      // The conditional always yields defaultFlag, so a default process adds 1 to the hash and any
      // other process adds 0.
      return withImportance + (defaultFlag != 0 ? 1 : defaultFlag);
   }

   @Override
   public final String toString() {
      return StringBuilderHelper.appendBooleanWithSuffix(new StringBuilder("ProcessDetails(processName=").append(processName).append(", pid=").append(pid)
              .append(", importance=").append(importance).append(", isDefaultProcess="), isDefaultProcess, ')');
   }
}
