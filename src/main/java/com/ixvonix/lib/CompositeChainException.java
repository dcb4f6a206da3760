/*
 * Unchecked exception whose message is always a fixed header that introduces a chain of causes.
 */
package com.ixvonix.lib;

public final class CompositeChainException extends RuntimeException {
    private static final long serialVersionUID = 3875212506787802066L;

    @Override
    public final String getMessage() {
        return "Chain of Causes for CompositeException In Order Received =>";
    }
}
