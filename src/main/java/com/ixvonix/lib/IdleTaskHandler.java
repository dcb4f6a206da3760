/*
 * Queues one deferred job for a TaskListFragment to run when the main message queue goes idle. The
 * constructor picks the job. Kind 0 attaches an offset listener to the fragment's app bar, using
 * the stored activity. Kind 1 walks a banner list and asks the fragment, for each banner with a
 * link, whether a hint should show. The boolean that queueIdle returns decides whether the handler
 * stays registered for later idle passes.
 */
package com.ixvonix.lib;

import android.os.MessageQueue;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.norsalix.art.banner.BannerInfo;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class IdleTaskHandler implements MessageQueue.IdleHandler {
   /**
    * Set to 0 by the activity constructor and to 1 by the banner-list constructor; queueIdle
    * switches on it, and any value other than 0 takes the banner branch.
    */
   public final int kind;
   public final TaskListFragment host;
   /**
    * Holds the FragmentActivity for kind 0 or the ArrayList of BannerItem for kind 1; queueIdle
    * casts it to match the kind.
    */
   public final Object payload;

   public IdleTaskHandler(FragmentActivity activity, TaskListFragment host) {
      this.kind = 0;
      this.host = host;
      this.payload = activity;
   }

   public IdleTaskHandler(ArrayList banners, TaskListFragment host) {
      this.kind = 1;
      this.payload = banners;
      this.host = host;
   }

   @Override
   public final boolean queueIdle() {
      TaskListFragment hostRef = this.host;
      Object payloadRef = this.payload;
      boolean hasPendingHint = false;
      switch (this.kind) {
         case 0: {
            AppBarLayout appBar = hostRef.appBar;
            // The fragment's appBar must be set before this handler runs; a null field throws
            // UninitializedPropertyAccessException instead of adding the listener.
            if (appBar == null) {
               Intrinsics.throwUninitializedPropertyAccessException("appBar");
               throw null;
            }
            appBar.addOnOffsetChangedListener(new OffsetChangedListener(hostRef, (FragmentActivity) payloadRef, 0));
            // Returning false tells MessageQueue to drop this handler, so the listener is added
            // exactly once.
            return false;
         }
         default: {
            Iterator iterator = ((ArrayList) payloadRef).iterator();
            while (iterator.hasNext()) {
               BannerInfo info = ((BannerItem) iterator.next()).info;
               String link = info.link;
               // Every linked banner is checked, with no early exit, so shouldShowHint runs for
               // each one; banners with a null link are skipped. For example, with three banners
               // where only the second matches, the result is true and the handler stays queued
               // for the next idle pass.
               if (link != null && hostRef.shouldShowHint(info.key, link)) {
                  hasPendingHint = true;
               }
            }
            return hasPendingHint;
         }
      }
   }
}
