/*
 * Runnable that passes a stored script string to one of two static MRAIDView methods: action 0
 * goes to MRAIDView.a, and any other value goes to MRAIDView.e.
 */
package com.ixvonix.lib;

import net.pubnative.lite.sdk.mraid.MRAIDView;

public final class MraidScriptRunnable implements Runnable {
    public final MRAIDView view;
    public final String script;
    public final int action;

    public MraidScriptRunnable(MRAIDView view, String script, int action) {
        this.action = action;
        this.view = view;
        this.script = script;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                MRAIDView.a(this.view, this.script);
                break;
            default:
                MRAIDView.e(this.view, this.script);
                break;
        }
    }
}
