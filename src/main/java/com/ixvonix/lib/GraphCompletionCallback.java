/*
 * Handles the reply to a request that uploaded pending reports. When the response's c is null and
 * its d JSON object has success set to true, each pending report's file is removed from
 * ReportStore. Type 0 runs this inside CrashShieldHandler guards keyed to AnrReportUploader and
 * skips all work once that class is marked as crashing. Other types run it without the guard. A
 * JSONException, including one from a missing success key, leaves every report in place.
 */
package com.ixvonix.lib;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class GraphCompletionCallback implements com.facebook.y {

   /**
    * Each element must be a PendingReport, or the loop throws ClassCastException.
    */
   public final List pending;
   public final int callbackType;

   public GraphCompletionCallback(List pending, int callbackType){
      super();
      this.callbackType = callbackType;
      this.pending = pending;
   }

   @Override
   public final void onCompleted(com.facebook.H response) {
      int type = this.callbackType;
      List pending;
      switch(type) {
      case 0:
         pending = this.pending;
         // The guard is keyed to AnrReportUploader rather than to this object, so a throw here is
         // recorded against that class.
         if (!CrashShieldHandler.isObjectCrashing(AnrReportUploader.class)) {
            try {
               if (response.c == null) {
                  JSONObject json = response.d;
                  Boolean success;
                  if (json != null) {
                     success = json.getBoolean("success");
                  } else {
                     success = null;
                  }

                  // areEqual also covers a null result. Example: a null d gives success null,
                  // which does not equal TRUE, so no file is removed.
                  if (Intrinsics.areEqual(success, Boolean.TRUE)) {

                     for(PendingReport report : (List<PendingReport>) pending) {
                        ReportStore.remove(report.file);
                     }
                  }
               }

            } catch (JSONException e) {
               // an unreadable response leaves the reports in place
            } catch (Throwable e) {
               CrashShieldHandler.handleThrowable(e, AnrReportUploader.class);
            }

         }
         break;
      default:
         pending = this.pending;

         // No CrashShieldHandler guard here, so exceptions other than JSONException propagate to
         // the caller.
         try {
            if (response.c == null) {
               JSONObject json = response.d;
               Boolean success;
               if (json != null) {
                  success = json.getBoolean("success");
               } else {
                  success = null;
               }

               if (Intrinsics.areEqual(success, Boolean.TRUE)) {
                  for(PendingReport report : (List<PendingReport>) pending) {
                     ReportStore.remove(report.file);
                  }
               }
            }
         } catch (JSONException e) {
            // an unreadable response leaves the reports in place
         }
      }
   }
}
