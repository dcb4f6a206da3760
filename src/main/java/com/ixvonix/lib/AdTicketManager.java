/*
 * Keeps an ad-ticket balance in global preferences. A lazily built holder exposes the count as
 * LiveData, which addAdTickets updates after each change, while a second LiveData carries the
 * unlimited-ticket flag read once at class load.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;

public abstract class AdTicketManager {

    public static final Lazy ticketState;
    public static final MutableLiveData unlimitedTicketStatus;

    static {
        final Lazy supplier = kotlin.LazyKt.lazy(new AdSpaceSupplier(26));
        ticketState = supplier;

        unlimitedTicketStatus = new MutableLiveData();
        unlimitedTicketStatus.setValue(MiscPrefs.getGlobalBoolean("prefGrantUnlimitedAdTicket", false));
    }


    public static void addAdTickets(final int count) {
        if (count <= 0) {
            return;
        }
        final TicketCountHolder holder = (TicketCountHolder) ticketState.getValue();
        holder.getClass();
        int pre = count;
        if (pre > 0) {
            final int current = MiscPrefs.globalPrefs().getInt("prefAdTicketCount", 0);
            // Example: a stored 3 plus a count of 2 gives 5, which is saved before the LiveData is
            // set; counts of zero or below return earlier.
            final int after = current + pre;

            MiscPrefs.putGlobalInt(after, "prefAdTicketCount");
            holder.ticketCount.setValue(after);
        }
    }
}
