/*
 * Runnable that hands one AdResponse to a NetworkApiProvider when run. kind 0 and kind 1 each map
 * to their own method, and every other value goes to the third.
 */
package com.ixvonix.lib;

import com.vallania.sdk.base.network.AdResponse;
import com.vallania.sdk.flow.api.NetworkApiProvider;

public final class ResponseTask implements Runnable {
   // selects which provider callback receives the response
   public final int kind;
   public final NetworkApiProvider apiProvider;
   public final AdResponse response;

   public ResponseTask(NetworkApiProvider apiProvider, AdResponse response, int kind) {
      this.kind = kind;
      this.apiProvider = apiProvider;
      this.response = response;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            this.apiProvider.a(this.response);
            return;
         case 1:
            this.apiProvider.b(this.response);
            return;
         default:
            this.apiProvider.c(this.response);
            return;
      }
   }
}
