/*
 * Click listener that passes its end card view and the clicked view to one of three static
 * HyBidEndCardView methods, chosen by kind.
 */
package com.ixvonix.lib;

import android.view.View;

import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;

public final class EndCardClickListener2 implements View.OnClickListener {
    public final int kind;
    public final HyBidEndCardView endCardView;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HyBidEndCardView.c(this.endCardView, view);
                return;
            case 1:
                HyBidEndCardView.d(this.endCardView, view);
                return;
            // Kind 2 and every value other than 0 and 1 end up calling a.
            default:
                HyBidEndCardView.a(this.endCardView, view);
                return;
        }
    }

    public EndCardClickListener2(HyBidEndCardView hyBidEndCardView, int i) {
        this.kind = i;
        this.endCardView = hyBidEndCardView;
    }
}
