/*
 * Encoder value holding one ConfigKey anchor; a null anchor is rejected at construction under the
 * name relativeTo.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;

public final class RelativeAnchorData extends AbstractValueEncoder
{
    public final ConfigKey anchor;

    public RelativeAnchorData(final ConfigKey anchor) {
        Intrinsics.checkNotNullParameter(anchor, "relativeTo");
        this.anchor = anchor;
    }
}
