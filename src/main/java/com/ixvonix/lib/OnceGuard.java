/*
 * Lets one caller at a time claim it. accepts succeeds only by swapping owner from null to a
 * token, and buildTasks releases the claim and returns no continuations.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

public final class OnceGuard extends TaskSelector {
    public final AtomicReference owner = new AtomicReference<>(null);

    @Override
    public final boolean accepts(TaskInput state) {
        GuardedInput input = (GuardedInput) state;
        AtomicReference owner = this.owner;
        // A second call to accepts before buildTasks resets owner returns false.
        if (!owner.compareAndSet(null, BuildersKt.OWNER_TOKEN)) {
            return false;
        }
        return true;
    }

    @Override
    public final Continuation[] buildTasks(TaskInput state) {
        GuardedInput input = (GuardedInput) state;
        owner.set(null);
        return ContinuationArrays.EMPTY;
    }
}
