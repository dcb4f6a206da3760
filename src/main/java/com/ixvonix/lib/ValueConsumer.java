package com.ixvonix.lib;

/**
 * A single-argument callback. Implementations with no result return Unit.INSTANCE.
 */
public interface ValueConsumer extends BaseFunction {
    Object invoke(Object obj);
}
