package com.ixvonix.lib;

public final class RelativeAnchorData extends AbstractValueEncoder
{
    public final ConfigKey anchor;

    public RelativeAnchorData(final ConfigKey anchor) {
        // Rejects a null anchor, reported under the name relativeTo.
        Checks.checkNotNullParameter(anchor, "relativeTo");
        this.anchor = anchor;
    }
}
