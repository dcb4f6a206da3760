/*
 * Callable reference to SemaphoreConfig.createSegment, shared through INSTANCE, that builds a new
 * segment object from an id and the previous segment.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SemaphoreSegmentFactory extends FunctionReferenceImpl implements SuspendFunction2 {
    public static final SemaphoreSegmentFactory INSTANCE = new SemaphoreSegmentFactory(2, SemaphoreConfig.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument arrives boxed and may be any Number; the new Nh0 always gets 0 as its
        // third argument.
        long id = ((Number) p1).longValue();
        Nh0 prev = (Nh0) p2;
        int segmentSize = SemaphoreConfig.segmentSize;
        return new Nh0(id, prev, 0);
    }

    public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int k) {
        super(arity, owner, name, signature, k);
    }
}
