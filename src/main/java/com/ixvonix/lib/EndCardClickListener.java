/*
 * Forwards a click, together with the clicked view, to one of three EndCardComponent2 methods
 * chosen when the listener is built: index 0 calls c, 1 calls a, and any other index calls b.
 */
package com.ixvonix.lib;

import android.view.View;

import com.vallania.sdk.flow.components.EndCardComponent2;

public final class EndCardClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final EndCardComponent2 component;

    public EndCardClickListener(EndCardComponent2 endCardComponent2, int i) {
        this.actionIndex = i;
        this.component = endCardComponent2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionIndex) {
            case 0:
                this.component.c(view);
                return;
            case 1:
                this.component.a(view);
                return;
            default:
                this.component.b(view);
                return;
        }
    }
}
