/*
 * Runs as a task continuation after the installation ID and auth token tasks finish, turning their
 * results into a backend fetch. The installation ID is checked before the token, so when both
 * failed only the ID failure is reported. Every outcome, success or failure, comes back as a Task
 * rather than a thrown exception.
 */
package com.ixvonix.lib;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.HashMap;

public final class FetchContinuation2 implements Continuation {
   public final RemoteConfigFetcher configManager;
   public final Task installationIdTask;
   public final Task authTokenTask;
   /**
    * Fetch time and custom signals are passed unchanged to fetchFromBackend.
    */
   public final Date fetchTime;
   public final HashMap customSignals;

   public FetchContinuation2(
      RemoteConfigFetcher configManager,
      Task installationIdTask,
      Task authTokenTask,
      Date fetchTime,
      HashMap customSignals
   ) {
      this.configManager = configManager;
      this.installationIdTask = installationIdTask;
      this.authTokenTask = authTokenTask;
      this.fetchTime = fetchTime;
      this.customSignals = customSignals;
   }

   @Override
   public final Object then(Task task) {
      Date fetchTime = this.fetchTime;
      HashMap customSignals = this.customSignals;
      RemoteConfigFetcher configManager = this.configManager;
      Task installationIdTask = this.installationIdTask;
      Task result;
      if (!installationIdTask.isSuccessful()) {
         // A failed ID task becomes a failed task with its exception as the cause.
         result = Tasks.forException(new RemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.",
            installationIdTask.getException()));
      } else {
         Task authTokenTask = this.authTokenTask;
         if (!authTokenTask.isSuccessful()) {
            result = Tasks.forException(new RemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.",
               authTokenTask.getException()));
         } else {
            String installationId = (String)installationIdTask.getResult();
            // The token string comes from the InstallationAuthToken result's token field.
            String authToken = ((InstallationAuthToken)authTokenTask.getResult()).token;
            try {
               // Runs synchronously inside then; after a successful cache put, the follow-up step
               // runs on the manager's executor.
               FetchResult fetchResult = configManager.fetchFromBackend(installationId, authToken, fetchTime, customSignals);
               // Only a result with fresh configs from the backend is stored before being returned.
               result = fetchResult.status != 0
                  ? Tasks.forResult(fetchResult)
                  : configManager.fetchedConfigsCache.put(fetchResult.fetchedConfigs)
                     .onSuccessTask(configManager.executor, new TaskSuccessContinuation(fetchResult, 22));
            } catch (RemoteConfigException e) {
               // Backend errors are likewise returned as a failed task rather than propagated.
               result = Tasks.forException(e);
            }
         }
      }
      return result;
   }
}
