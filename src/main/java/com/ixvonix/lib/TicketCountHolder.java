/*
 * Exposes the ad ticket count as LiveData, seeded at construction from the stored preference
 * prefAdTicketCount, or 0 when that preference is absent.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;

public final class TicketCountHolder {
   public final MutableLiveData ticketCount;

   public TicketCountHolder() {
      super();
      this.ticketCount = new MutableLiveData();
      boolean legacyDevice = MiscPrefs.IS_LEGACY_DEVICE;
      Lazy ticketState = AdTicketManager.ticketState;
      // MutableLiveData.setValue must run on the main thread, so this holder has to be constructed
      // there.
      this.ticketCount.setValue(MiscPrefs.globalPrefs().getInt("prefAdTicketCount", 0));
   }
}
