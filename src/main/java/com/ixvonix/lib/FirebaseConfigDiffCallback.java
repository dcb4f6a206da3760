package com.ixvonix.lib;

import androidx.recyclerview.widget.DiffUtil;

import com.common.firebase.remoteconfig.validation.model.FirebaseConfigItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * DiffUtil callback for FirebaseConfigItem lists. Items of any other type fail the casts with
 * ClassCastException.
 */
public final class FirebaseConfigDiffCallback extends DiffUtil.ItemCallback {
   // Same contents when the whole items are equal
   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      return ((FirebaseConfigItem)oldItem).equals((FirebaseConfigItem)newItem);
   }

   // Same item when both have the same config key
   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      FirebaseConfigItem oldConfig = (FirebaseConfigItem)oldItem;
      FirebaseConfigItem newConfig = (FirebaseConfigItem)newItem;
      return Intrinsics.areEqual(oldConfig.getKey(), newConfig.getKey());
   }
}
