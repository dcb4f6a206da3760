package com.ixvonix.lib;

public final class SetGoneLambda extends Vo0 implements aE {
    public final Owner2 owner2_;

    public SetGoneLambda(Owner2 owner2, Continuation2 continuation2) {
        super(2, continuation2);
        this.owner2_ = owner2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Each invocation gets a fresh instance bound to the same owner, and the incoming value is
        // not kept.
        return new SetGoneLambda(owner2_, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetGoneLambda) create((Zl) obj, (Continuation2) obj2)).invokeSuspend(qw0.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        am coroutineSingletons = am.COROUTINE_SUSPENDED;
        AdAnalytics.w(obj);
        // 8 is View.GONE, so the view is hidden and also gives up its layout space.
        owner2_.e.setVisibility(8);
        return qw0.a;
    }
}
