/*
 * Click handler for a ViewControllerVast that passes the controller and the clicked view to one of
 * three static methods, chosen by the kind fixed at construction. Every kind other than 0 and 1
 * goes to the last method.
 */
package com.ixvonix.lib;

import android.view.View;

import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast;

public final class VastControllerClickListener implements View.OnClickListener {
    public final ViewControllerVast controller;
    public final int kind;

    public VastControllerClickListener(ViewControllerVast controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ViewControllerVast.i(controller, view);
                break;

            case 1:
                ViewControllerVast.c(controller, view);
                break;

            default:
                ViewControllerVast.j(controller, view);
        }
    }
}
