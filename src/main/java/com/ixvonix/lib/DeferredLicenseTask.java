/*
 * A Runnable that holds an int and four objects and, when run, passes them to one of two static
 * methods chosen by type. Type 0 calls OfflineLicenseHelper.a with the helper, the int, a byte
 * array, a LicenseResult and a Format. Any other value calls y7.a with the target, the int, two
 * ViewGroups and the extra object.
 */
package com.ixvonix.lib;

import android.view.ViewGroup;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper;

public final class DeferredLicenseTask implements Runnable {
   public final int type;
   public final Object target;
   public final int value;
   public final Object data;
   public final Object container;
   public final Object extra;

   /**
    * The required class of target, data, container and extra depends on type. A mismatch fails
    * with ClassCastException only when run executes.
    */
   public DeferredLicenseTask(Object target, int value, Object data, Object container, Object extra, int type) {
      this.type = type;
      this.target = target;
      this.value = value;
      this.data = data;
      this.container = container;
      this.extra = extra;
   }

   @Override
   public final void run() {
      switch(this.type) {
      case 0: {
         LicenseResult result = (LicenseResult)this.container;
         int value = this.value;
         byte[] data = (byte[])this.data;
         OfflineLicenseHelper.a((OfflineLicenseHelper)this.target, value, data, result, (Format)this.extra);
         return;
      }
      default: {
         ViewGroup container = (ViewGroup)this.container;
         com.inmobi.media.p7 extra = (com.inmobi.media.p7)this.extra;
         com.inmobi.media.y7.a((com.inmobi.media.y7)this.target, this.value, (ViewGroup)this.data, container, extra);
         return;
      }
      }
   }
}
