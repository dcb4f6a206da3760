/*
 * Wraps a media Format as a Typed item whose type code is always 1718776947.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.Format;

public final class FormatTypedItem implements Typed {
    public final Format format;

    public FormatTypedItem(Format format) {
        this.format = format;
    }

    @Override
    public final int getType() {
        return 1718776947;
    }
}
