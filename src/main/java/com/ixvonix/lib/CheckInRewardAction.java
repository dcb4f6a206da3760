/*
 * Claims one check-in day when invoked. It grants that day's hints and ad tickets, marks the day
 * as signed, and asks the adapter to redraw the day's row. It returns Unit, as a Kotlin Function0
 * must.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.ItemSignInfo;
import com.norsalix.art.model.SignStatusEnum;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kind 1: the day's check-in reward is claimed: its hints and ad tickets are granted and the day redrawn.
public final class CheckInRewardAction implements Function0 {
    public final ItemSignInfo info;
    public final RecyclerAdapter adapter;
    public final int position;
    public final CheckInDialog dialog;
    public final int kind;

    public CheckInRewardAction(ItemSignInfo info, RecyclerAdapter adapter, int position, CheckInDialog dialog, int kind) {
        this.info = info;
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        PremiumUnlocker.grantHints(this.info.getHintCount());
        AdTicketManager.addAdTickets(this.info.getAdCount());
        this.info.setStatus(SignStatusEnum.SIGN_STATUS_SIGNED.getValue());
        // Only this row is rebound, so position must still point at info in the adapter's list.
        // Changing the status alone does not redraw the view.
        this.adapter.notifyItemChanged(this.position);
        return Unit.INSTANCE;
    }
}
