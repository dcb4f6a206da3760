/*
 * Wraps a view's existing click listener. The original listener runs first. The click is then
 * checked against the Facebook SDK's suggested-event prediction history, and when a prediction
 * exists and differs from the view's text, the view data is passed to a background task. Views are
 * held through weak references. CrashShieldHandler guards each step: it skips the work once this
 * object is flagged as crashing and routes throwables to its handler.
 */
package com.ixvonix.lib;

import android.view.View;

import com.facebook.appevents.codeless.internal.ViewHierarchy;
import com.facebook.appevents.suggestedevents.PredictionHistoryManager;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import java.lang.ref.WeakReference;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONObject;

public final class ViewClickTracker implements View.OnClickListener {
  public static final HashSet trackedViews = new HashSet();
  public final View.OnClickListener originalClickListener;
  public final String screenName;
  public final WeakReference hostViewRef;
  public final WeakReference targetViewRef;

  public ViewClickTracker(View view, View view2, String str) {
    // Read once at construction, so it is the listener the view has at that moment; it may be
    // null.
    this.originalClickListener = ViewHierarchy.getExistingOnClickListener(view);
    this.hostViewRef = new WeakReference(view2);
    this.targetViewRef = new WeakReference(view);
    String lowerCase = str.toLowerCase();
    Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase()");
    // The screen name is lowercased and every "activity" substring removed, e.g. MainActivity
    // becomes main.
    this.screenName = StringsKt.replace(lowerCase, "activity", "", false);
  }

  public final void logClick() {
    if (CrashShieldHandler.isObjectCrashing(this)) {
      return;
    }
    try {
      View hostView = (View) hostViewRef.get();
      View targetView = (View) targetViewRef.get();
      if (hostView != null && targetView != null) {
        try {
          String viewText = ViewHierarchy.getTextOfView(targetView);
          String predictedEvent = PredictionHistoryManager.queryEvent(PredictionHistoryManager.getPathID(targetView, viewText));
          // When there is no prediction, or the prediction equals the view's own text, nothing is
          // sent.
          if (predictedEvent == null) {
            return;
          }
          if (Intrinsics.areEqual(predictedEvent, viewText)) {
            return;
          }
          JSONObject data = new JSONObject();
          data.put("view", com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy.getDictionaryOfView(hostView, targetView));
          data.put("screenname", this.screenName);
          if (!CrashShieldHandler.isObjectCrashing(this)) {
            try {
              // hand the event data to a background thread
              com.facebook.internal.Utility.runOnNonUiThread(new DispatchTask2(data, viewText, this, predictedEvent));
            } catch (Throwable th) {
              CrashShieldHandler.handleThrowable(th, this);
            }
          }
        } catch (Exception ignored) {
          // failures while collecting view data are ignored
        }
      }
    } catch (Throwable th) {
      CrashShieldHandler.handleThrowable(th, this);
    }
  }

  @Override
  public final void onClick(View view) {
    if (CrashShieldHandler.isObjectCrashing(this)) {
      return;
    }
    try {
      Intrinsics.checkNotNullParameter(view, "view");
      // The wrapped listener runs first; if it throws, logClick is skipped and the throwable goes
      // to the crash-shield handler.
      if (originalClickListener != null) {
        originalClickListener.onClick(view);
      }
      logClick();
    } catch (Throwable th) {
      CrashShieldHandler.handleThrowable(th, this);
    }
  }
}
