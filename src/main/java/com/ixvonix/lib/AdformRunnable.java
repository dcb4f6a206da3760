/*
 * Runs one of three static methods of a on the stored target when onRun fires: action 0 calls g,
 * action 1 calls C, and any other value calls D.
 */
package com.ixvonix.lib;

public final class AdformRunnable implements io.bidmachine.rendering.internal.n {

    public final io.bidmachine.rendering.internal.adform.html.a target;
    public final int action;

    public AdformRunnable(io.bidmachine.rendering.internal.adform.html.a adFormAdObject, int action) {
        this.action = action;
        this.target = adFormAdObject;
    }

    @Override
    public final void onRun() {
        switch (action) {
            case 0:
                io.bidmachine.rendering.internal.adform.html.a.g(target);
                break;
            case 1:
                io.bidmachine.rendering.internal.adform.html.a.C(target);
                break;

            // Every action other than 0 or 1, negative values included, ends here.
            default:
                io.bidmachine.rendering.internal.adform.html.a.D(target);
        }
    }
}
