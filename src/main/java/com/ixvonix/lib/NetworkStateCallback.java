/*
 * Forwards connectivity changes to one of two targets chosen by kind. Kind 0 calls
 * NetworkMonitor.onNetworkChanged for both gained and lost networks; any other kind passes the
 * network with true or false to MultiTypeHolder.updateNetworkAvailability. The target must match
 * the kind or the cast throws ClassCastException.
 */
package com.ixvonix.lib;

import android.net.ConnectivityManager;
import android.net.Network;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
   public final int kind;
   public final Object target;

   public NetworkStateCallback(Object target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onAvailable(Network network) {
      switch(this.kind) {
      case 0:
         // The null check on the network applies only to kind 0.
         Intrinsics.checkNotNullParameter(network, "network");
         NetworkMonitor.onNetworkChanged((NetworkMonitor) this.target);
         break;
      default:
         MultiTypeHolder.updateNetworkAvailability((MultiTypeHolder) this.target, network, true);
      }

   }

   @Override
   public void onLost(Network network) {
      switch(this.kind) {
      case 0:
         Intrinsics.checkNotNullParameter(network, "network");
         NetworkMonitor.onNetworkChanged((NetworkMonitor) this.target);
         break;
      default:
         MultiTypeHolder.updateNetworkAvailability((MultiTypeHolder) this.target, network, false);
      }

   }
}
