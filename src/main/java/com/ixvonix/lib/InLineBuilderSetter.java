/*
 * Consumer that writes a received String into one field of a VAST InLine builder. Index 0 sets the
 * ad title, index 1 the description, and any other index the ad serving id.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.InLine;

public final class InLineBuilderSetter implements Consumer
{
    public final int setterIndex;
    public final InLine.Builder builder;
    
    public InLineBuilderSetter(final InLine.Builder builder, final int setterIndex) {
        this.setterIndex = setterIndex;
        this.builder = builder;
    }
    
    @Override
    public final void accept(final Object o) {
        switch (this.setterIndex) {
            default: {
                // A value that is not a String throws ClassCastException here.
                this.builder.setAdServingId((String)o);
                return;
            }
            case 1: {
                this.builder.setDescription((String)o);
                return;
            }
            case 0: {
                this.builder.setAdTitle((String)o);
                return;
            }
        }
    }
}
