/*
 * A function reference to createSegment. invoke unpacks a long id and the previous
 * SemaphoreSegment, then returns a new SemaphoreSegment built from both with a third argument of
 * 0.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CreateSegmentFunction extends FunctionReferenceImpl implements SuspendFunction2 {
    /**
     * A single shared instance. Its arity of 2 matches the two arguments invoke unpacks.
     */
    public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, SemaphoreConfig.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object p1, Object p2) {
        long longValue = ((Number) p1).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) p2;
        int i = SemaphoreConfig.maxSpinCycles;
        return new SemaphoreSegment(longValue, previous, 0);
    }

    public CreateSegmentFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
