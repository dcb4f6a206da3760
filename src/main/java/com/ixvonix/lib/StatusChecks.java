/*
 * Checks a request's scale setting to decide whether a condition holds, and holds one shared set
 * of default request options.
 */
package com.ixvonix.lib;

import coil.request.DefaultRequestOptions;
import coil.size.ViewSizeResolver;

public abstract class StatusChecks {

    public static final boolean isSatisfied(ImageRequestOptions options) {
        // Ordinal 0 is never satisfied and 1 always is; 2 is satisfied only when the event
        // listener value is null and the size resolver is a ViewSizeResolver; any other ordinal
        // throws.
        switch (HashCodes.ordinalOf(options.scale)) {
            case 0:
                return false;
            case 1:
                return true;
            case 2:
                if (options.eventListener.value != null || !(options.sizeResolver instanceof ViewSizeResolver)) {
                    return false;
                }
                return true;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public static final DefaultRequestOptions DEFAULTS = new DefaultRequestOptions();
}
