/*
 * Smaato consumer that receives a String and passes it, together with the stored content view, web
 * view and callback, to RichMediaAdContentView.d when type is 0 and to RichMediaAdContentView.a
 * for any other type.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

public final class RichMediaCallbackConsumer implements Consumer {
    public final RichMediaAdContentView.Callback callback;
    public final RichMediaAdContentView contentView;
    public final int type;
    public final RichMediaWebView webView;

    public RichMediaCallbackConsumer(RichMediaAdContentView richMediaAdContentView, RichMediaWebView richMediaWebView, RichMediaAdContentView.Callback callback, int i) {
        this.type = i;
        this.contentView = richMediaAdContentView;
        this.webView = richMediaWebView;
        this.callback = callback;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                // The value is cast to String, so a non-String value throws ClassCastException.
                RichMediaAdContentView.d(this.contentView, this.webView, this.callback, (String) obj);
                return;
            default:
                RichMediaAdContentView.a(this.contentView, this.webView, this.callback, (String) obj);
                return;
        }
    }
}
