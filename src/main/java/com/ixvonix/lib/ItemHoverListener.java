/*
 * Handles touches on a row of star views for RateUsDialog. Each touch first cancels the helper's
 * animation and clears the hand image's animation. A press or move looks up the child under the
 * finger's x position, and highlightView reads its StarInfo tag. From the tag it updates the star
 * selection, the name and description texts, the helper's selectedStars and the icon, then enables
 * the action button. Moves repeat this only when the finger reaches a different child than the one
 * last recorded.
 */
package com.ixvonix.lib;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class ItemHoverListener implements View.OnTouchListener {
   public final RateUsDialog hoverHelper;
   public final TextView nameText;
   public final TextView descText;
   public final AppCompatImageView iconView;
   public final View selectionFrame;
   public final View actionButton;
   /**
    * Child under the finger at the last press or move, possibly null; moves compare against it to
    * skip re-highlighting the same star.
    */
   public WeakReference<View> lastHoveredView;

   public ItemHoverListener(RateUsDialog hoverHelper, TextView nameText, TextView descText, AppCompatImageView iconView, View selectionFrame, View actionButton) {
      super();
      this.hoverHelper = hoverHelper;
      this.nameText = nameText;
      this.descText = descText;
      this.iconView = iconView;
      this.selectionFrame = selectionFrame;
      this.actionButton = actionButton;
   }

   /**
    * A view without a StarInfo tag passes null on, clears the name and description texts and
    * leaves the rating and icon alone, yet the action button is still enabled.
    */
   public final void highlightView(View view, ViewGroup container) {
      StarInfo selectedInfo = null;
      Object tag = view.getTag();
      if (tag instanceof StarInfo) {
         selectedInfo = (StarInfo)tag;
      }

      RateUsDialog.updateStarSelection(selectedInfo, container);

      String name = null;
      if (selectedInfo != null) {
         name = selectedInfo.title;
      }

      TextView nameView = this.nameText;
      if (nameView != null) {
         nameView.setText(name);
      }

      String content = null;
      if (selectedInfo != null) {
         this.hoverHelper.selectedStars = selectedInfo.rating;
         content = selectedInfo.description;
      }

      TextView desc = this.descText;
      if (desc != null) {
         desc.setText(content);
      }

      AppCompatImageView selectionStar = this.iconView;
      // The icon changes only when a selection frame is present too, though the frame is not
      // otherwise touched here.
      if (selectionStar != null && this.selectionFrame != null && selectedInfo != null) {
         int[] starIds = this.hoverHelper.starImageIds;
         int count = starIds.length;
         // rating is one-based. Counts outside 1..starIds.length leave the icon unchanged; for
         // example, 5 with five ids gives index 4.
         int index = selectedInfo.rating - 1;
         if (index >= 0 && index < count) {
            selectionStar.setImageResource(starIds[index]);
         }
      }

      View button = this.actionButton;
      if (button != null) {
         button.setEnabled(true);
      }

   }

   @Override
   public boolean onTouch(View v, MotionEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      this.hoverHelper.cancelAnimation();
      ImageView handImage = null;
      // Either weak reference may be cleared; with no container nothing is handled and the method
      // returns false.
      Reference ref = this.hoverHelper.handImageRef;
      boolean handled = false;
      if (ref != null) {
         handImage = (ImageView)ref.get();
      }

      if (handImage != null) {
         handImage.clearAnimation();
      }

      ref = this.hoverHelper.starsContainerRef;
      if (ref != null) {
         ViewGroup container = (ViewGroup)ref.get();
         if (container != null) {
            View child;
            // Case 0 is MotionEvent.ACTION_DOWN and case 2 is ACTION_MOVE; up, cancel and other
            // actions return false.
            switch(event.getAction()) {
            case 0:
               // Only the x coordinate is passed, so the lookup depends on horizontal position
               // alone.
               child = RateUsDialog.findChildAt((int)event.getX(), container);
               if (child != null) {
                  this.highlightView(child, container);
               }

               // A null child is stored as well, so a later move onto any star counts as a change
               // and highlights it.
               this.lastHoveredView = new WeakReference<>(child);
               // Returning true for the press keeps the following move events coming to this
               // listener.
               handled = true;
               break;
            case 2:
               View lastView;
               if (this.lastHoveredView != null) {
                  lastView = this.lastHoveredView.get();
               } else {
                  lastView = null;
               }

               child = RateUsDialog.findChildAt((int)event.getX(), container);
               // Compared by identity, so moving within one star causes no repeated update.
               if (child != null && lastView != child) {
                  this.highlightView(child, container);
               }

               this.lastHoveredView = new WeakReference<>(child);
               handled = true;
               break;
            default:
               break;
            }
         }
      }

      return handled;
   }
}
