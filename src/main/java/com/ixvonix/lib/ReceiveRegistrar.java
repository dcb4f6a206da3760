/*
 * Singleton function reference, named registerSelectForReceive on vd, that registers a select
 * instance on the next index of a vd. If z() reports true, the select's f gets ChannelConstants.l.
 * Otherwise each pass takes an index from the counter vd.f, finds the segment for it, and acts on
 * what K returns: m hands segment and cell to an ItemCallback select, o retries with a new index,
 * n throws, and anything else is written to the select's f field.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReceiveRegistrar extends FunctionReferenceImpl implements Function3 {
    public static final ReceiveRegistrar INSTANCE = new ReceiveRegistrar(3, vd.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        vd channel = (vd) p0;
        Ch0 select = (Ch0) p1;
        AtomicLongFieldUpdater updater = vd.e;
        // getClass() makes a null first argument fail here with a NullPointerException.
        channel.getClass();
        ug segment = (ug) vd.j.get(channel);
        while (true) {
            boolean closed = channel.z();
            if (closed) {
                ConfigKey configKey = ChannelConstants.l;
                ((Bh0) select).f = configKey;
            } else {
                long andIncrement = vd.f.getAndIncrement(channel);
                long segmentSize = ChannelConstants.b;
                // The index splits into a segment number and a cell within that segment. With a
                // segment size of 32, index 70 is segment 2, cell 6.
                long segmentId = andIncrement / segmentSize;
                int i = (int) (andIncrement % segmentSize);
                ug segment2 = segment;
                if (segment2.d != segmentId) {
                    ug found = channel.s(segmentId, segment2);
                    if (found == null) {
                        // A null lookup goes back to the top of the loop, which checks z() again
                        // and takes a fresh index.
                        continue;
                    }
                    segment2 = found;
                }
                Object result = channel.K(segment2, i, andIncrement, select);
                if (result == ChannelConstants.m) {
                    ItemCallback itemCallback = select instanceof ItemCallback ? (ItemCallback) select : null;
                    if (itemCallback != null) {
                        itemCallback.accept(segment2, i);
                    }
                } else {
                    if (result == ChannelConstants.o) {
                        boolean z = andIncrement < channel.w();
                        segment = segment2;
                        if (z) {
                            segment2.b();
                            segment = segment2;
                        }
                        continue;
                    } else {
                        if (result == ChannelConstants.n) {
                            // An n result from K is treated as impossible here and surfaces as an
                            // IllegalStateException.
                            throw new IllegalStateException("unexpected");
                        }
                        segment2.b();
                        segment = segment2;
                        ((Bh0) select).f = result;
                    }
                }
            }
            return qw0.a;
        }
    }

    public ReceiveRegistrar(int i, Class klass, String str, String str2, int i2) {
        super(i, klass, str, str2, i2);
    }
}
