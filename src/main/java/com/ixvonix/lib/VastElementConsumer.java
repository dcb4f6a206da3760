/*
 * Adapts a VAST element presenter to Smaato's Consumer interface, with the mode choosing the
 * callback. Mode 0 passes the received VastElementView to VastElementPresenterImpl.b. Any other
 * mode treats the argument as a VastElementException and hands it to the presenter's onError.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class VastElementConsumer implements Consumer {
    public final int mode;
    public final VastElementPresenterImpl presenter;

    public VastElementConsumer(VastElementPresenterImpl vastElementPresenterImpl, int i) {
        this.mode = i;
        this.presenter = vastElementPresenterImpl;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        int i = this.mode;
        VastElementPresenterImpl vastElementPresenterImpl = this.presenter;
        switch (i) {
            case 0:
                VastElementPresenterImpl.b(vastElementPresenterImpl, (VastElementView) obj);
                return;
            default:
                // The cast assumes non-zero modes only receive VastElementException values; any
                // other object fails here with ClassCastException.
                VastElementException vastElementException = (VastElementException) obj;
                vastElementPresenterImpl.onError(vastElementException);
                return;
        }
    }
}
