/*
 * Runnable that reports initialization to a Unity Ads listener: mode 0 calls
 * onInitializationComplete directly, and any other mode hands the listener to
 * UnityAdsImplementation.c.
 */
package com.ixvonix.lib;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.services.ads.UnityAdsImplementation;

public final class InitializationNotifier implements Runnable {
   public final int mode;
   public final IUnityAdsInitializationListener listener;

   public InitializationNotifier(IUnityAdsInitializationListener listener, int mode) {
      this.mode = mode;
      this.listener = listener;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
         this.listener.onInitializationComplete();
         break;
      default:
         UnityAdsImplementation.c(this.listener);
      }

   }
}
