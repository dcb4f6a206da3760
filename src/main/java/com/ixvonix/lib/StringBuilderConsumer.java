/*
 * Passes each accepted value, together with a shared StringBuilder, to a RichMediaHtmlUtils method
 * chosen by kind. The value is cast to String for 0, Boolean for 1 and Integer for any other kind.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;

public final class StringBuilderConsumer implements Consumer {
    public final StringBuilder builder;
    public final int kind;

    public StringBuilderConsumer(int kind, StringBuilder builder) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // Argument order differs: kind 0 passes the value first, while the others pass the builder
        // first; a value of the wrong type fails its cast.
        switch (this.kind) {
            case 0:
                RichMediaHtmlUtils.c((String) obj, this.builder);
                return;
            case 1:
                RichMediaHtmlUtils.a(this.builder, (Boolean) obj);
                return;
            default:
                RichMediaHtmlUtils.b(this.builder, (Integer) obj);
                return;
        }
    }
}
