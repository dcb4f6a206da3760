/*
 * Adapts a primitive long consumer to a generic Consumer by boxing each value into a Long before
 * passing it on.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.LongConsumer;
import com.smaato.sdk.core.util.fi.Consumer;

public final class LongConsumerAdapter implements LongConsumer {
public final Consumer consumer;
public LongConsumerAdapter(Consumer consumer) {
this.consumer = consumer;
}
@Override
public final void accept(long value) {
                consumer.accept(Long.valueOf(value));
}
}
