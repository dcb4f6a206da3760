package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The user's ad tickets: each one replaces one unlock ad. ticketCount is the saved count
 * (prefAdTicketCount); ticketState tells whether tickets are unlimited (granted, or for a user
 * without ads), so that no ad and no ticket is needed.
 */
public final class AdTicketViewModel extends AndroidViewModel {
    public final MutableLiveData ticketCount;
    public final MutableLiveData ticketState;

    public AdTicketViewModel(Application application) {
        super(application);
        this.ticketCount = ((TicketCountHolder) AdTicketManager.ticketState.getValue()).ticketCount;
        this.ticketState = AdTicketManager.unlimitedTicketStatus;
    }

    private static boolean isUnlimited() {
        Boolean unlimited = (Boolean) AdTicketManager.unlimitedTicketStatus.getValue();
        return unlimited != null && unlimited;
    }

    private static int count() {
        return MiscPrefs.globalPrefs().getInt("prefAdTicketCount", 0);
    }

    /** Whether a ticket can be used now. */
    public boolean hasAdTicket() {
        return isUnlimited() || count() > 0;
    }

    public void addAdTicket(int count) {
        AdTicketManager.addAdTickets(count);
    }

    /** Uses one ticket; false when there is none. Unlimited tickets are not counted down. */
    public static boolean consumeTicket() {
        if (isUnlimited()) {
            return true;
        }
        int current = count();
        if (current <= 0) {
            return false;
        }
        MiscPrefs.putGlobalInt(current - 1, "prefAdTicketCount");
        ((TicketCountHolder) AdTicketManager.ticketState.getValue()).ticketCount.postValue(current - 1);
        return true;
    }

    public boolean useTicket() {
        return consumeTicket();
    }

    /** Tickets are unlimited while unlocked (a user without ads) or when granted for good. */
    public void updateUnlockState(boolean unlocked) {
        this.ticketState.setValue(unlocked || MiscPrefs.getGlobalBoolean("prefGrantUnlimitedAdTicket", false));
    }
}
