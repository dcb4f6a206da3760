/*
 * Wraps a single int, resId, fixed at construction, as an AbstractValueEncoder subtype.
 */
package com.ixvonix.lib;

public final class ResourceIdWrapper extends AbstractValueEncoder {
    public final int resId;

    public ResourceIdWrapper(int resId) {
        this.resId = resId;
    }
}
