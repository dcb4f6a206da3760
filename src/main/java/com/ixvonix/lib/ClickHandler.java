/*
 * Shared click listener whose type code, fixed at construction, picks the action and sets which
 * types the two stored objects must hold. Theme codes report analytics and then close or open
 * theme screens. Other codes share a greeting card, open a task, or handle event-list taps, and
 * code 6 and the default forward to ad-library handlers. Activity launches go through two wrappers
 * that log the call, pass the intent to BrandSafetyUtils.detectAdClick and skip null intents.
 */
package com.ixvonix.lib;

import android.widget.Toast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.SelectThemeActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.activity.fragment.SkinThemeData;
import com.norsalix.art.model.EventItem;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
   /**
    * Selects the branch in onClick and decides which concrete types first and second must hold; a
    * mismatch fails with ClassCastException only when the view is clicked.
    */
   public final int type;
   public final Object first;
   public final Object second;

   /**
    * Stores the string as first and the callback as second, the reverse of the parameter order, so
    * the fields match the layout onClick expects.
    */
   public ClickHandler(KeyEvent.Callback callback, String value, int type) {
      this.type = type;
      this.second = callback;
      this.first = value;
   }

   public ClickHandler(int type, Object first, Object second) {
      this.type = type;
      this.first = first;
      this.second = second;
   }

   /**
    * Logs the call, then passes the intent to BrandSafetyUtils.detectAdClick with a fixed package
    * name before starting it; a null intent is skipped and nothing is launched.
    */
   public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
      if (intent != null) {
         BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
         activity.startActivity(intent);
      }
   }

   /**
    * Same wrapper as the Activity version but for any Context; type 2 launches through it.
    */
   public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
      if (intent != null) {
         BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
         context.startActivity(intent);
      }
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0: {
         // first holds the theme type string and second the SelectThemeActivity; the event is
         // reported before the activity finishes.
         Analytics.reportBundleEvent(BundleKt.bundleOf(new Pair("button", "Close"), new Pair("type", (String)this.first)), "Theme_Module_UI_onClick");
         ((SelectThemeActivity)this.second).finish();
         break;
      }
      case 1: {
         ErrorUtils.logEvent("button", "share greeting cards", "ShareCard_Page_onClick");
         ShareGreetDialog dialog = (ShareGreetDialog)this.first;
         View cardView = dialog.cardView;
         // cardView is a late-initialized property, so a click before it is set throws instead of
         // posting.
         if (cardView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cardView");
            throw null;
         }

         // Posting defers the share work to the card view's UI queue, handing the dialog and
         // activity to the runnable.
         cardView.post(new DispatchRunnable(16, dialog, (FragmentActivity)this.second));
         break;
      }
      case 2: {
         String taskKey = (String)this.first;
         TaskFinishedWithRecommendListActivity activity = (TaskFinishedWithRecommendListActivity)this.second;
         // Builds the task intent from the activity and the key in first, and reports the event
         // only after the launch call.
         safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, AppUtils.createTaskIntent(activity, taskKey, 12, false));
         Analytics.reportSimpleEvent("TaskFinish_DailyNotify_onClick");
         break;
      }
      case 3: {
         ThemeSelectListener listener = ((ThemeAdapter)this.first).styleHelper;
         // With no styleHelper the click does nothing.
         if (listener != null) {
            ThemeItem item = (ThemeItem)this.second;
            // Each further theme needs five more levels
            int requiredLevel = (item.level + 1) * 5;
            ((ThemeFragment)listener.holder).getClass();
            int level = ((SkinThemeData)listener.target).minLevel;
            FragmentActivity activity = (FragmentActivity)listener.extra;
            // Example: item.level 2 gives requiredLevel 15, so minLevel 14 shows the unlock toast
            // and 15 opens the theme screen with the theme type as an extra.
            if (level < requiredLevel) {
               Toast.makeText(activity, R.string.unlock_theme_tips, 1).show();
            } else {
               String themeType = item.name;
               Analytics.reportBundleEvent(BundleKt.bundleOf(new Pair("type", themeType)), "Theme_Module_onClick");
               Intent intent = new Intent(activity, SelectThemeActivity.class);
               intent.putExtra("extra_theme_type", themeType);
               safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity, intent);
            }
         }
         break;
      }
      case 4: {
         EventPageHolder holder = ((EventListAdapter)this.first).clickListener;
         // Without a click listener the tap is ignored, including both analytics events.
         if (holder != null) {
            EventItem item = (EventItem)this.second;
            EventPageFragment eventPage = holder.eventPage;
            eventPage.onEventClicked(item, "event");
            // The history-event report is sent only under the new event UI; the general event
            // report below is sent either way.
            if (eventPage.newEventUiEnabled) {
               Bundle bundle = new Bundle();
               bundle.putString("eventName", item.getId());
               Analytics.reportBundleEvent(bundle, "EventPage_Historyevent_onClick");
            }

            Bundle bundle = new Bundle();
            bundle.putString("eventKey", item.getId());
            bundle.putString("type", "puzzle");
            bundle.putString("from", "history");
            Analytics.reportBundleEvent(bundle, "EventPage_Event_onClick");
         }
         break;
      }
      case 6:
         // Passes the view to the static handler, with first and second cast to the types it
         // expects.
         com.ironsource.ci.b((com.ironsource.ci)this.first, (com.ironsource.ci.b)this.second, view);
         break;
      // Type 5 and every unlisted code land here, so such a handler must hold a string in first
      // and the matching type in second.
      default:
         com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.b.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.b)this.second, (String)this.first, view);
      }

   }
}
