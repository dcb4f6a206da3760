package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Linear;

/**
 * Kind 0 sets the duration and any other kind sets the skip offset. Both take obj as a String.
 */
public final class LinearBuilderConsumer implements Consumer {
    public final int kind;
    public final Linear.Builder builder;

    public LinearBuilderConsumer(Linear.Builder builder, int i) {
        kind = i;
        this.builder = builder;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                builder.setDuration((String) obj);
                return;
            default:
                builder.setSkipOffset((String) obj);
                return;
        }
    }
}
