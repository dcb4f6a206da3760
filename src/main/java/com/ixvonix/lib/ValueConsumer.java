/*
 * Narrows Kotlin's Function1 to one untyped invoke, which AdTicketCountUpdater implements.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function1;

public interface ValueConsumer extends Function1 {
    Object invoke(Object obj);
}
