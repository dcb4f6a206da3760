/*
 * Adapts one of four InLineParser static methods to a NonNullConsumer. It binds an InLine.Builder
 * and a list at construction and passes each accepted ParseResult to the method chosen by type.
 */
package com.ixvonix.lib;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class InLineResultConsumer
implements NonNullConsumer {
    public final int type;
    public final InLine.Builder builder;
    public final List list;

    public InLineResultConsumer(InLine.Builder builder, List list, int type) {
        this.type = type;
        this.builder = builder;
        this.list = list;
    }

    /**
     * The accepted object is cast to ParseResult without a check, so passing any other type throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object object) {
        InLine.Builder builder = this.builder;
        List list = this.list;
        // 0 runs f, 1 runs k, 2 runs n, and any other value, such as 3 or -1, runs h. Case 0 is
        // empty, so it leaves the switch and reaches the call after it.
        switch (this.type) {
            default: {
                InLineParser.h(builder, list, (ParseResult)object);
                return;
            }
            case 2: {
                InLineParser.n(builder, list, (ParseResult)object);
                return;
            }
            case 1: {
                InLineParser.k(builder, list, (ParseResult)object);
                return;
            }
            case 0: 
        }
        InLineParser.f(builder, list, (ParseResult)object);
    }
}
