/*
 * Runnable that forwards to one of seventeen SDK actions, chosen by opcode, and casts the stored
 * target to the type that action takes. Opcodes 0 to 15 each name one action; any other opcode
 * treats the target as an OpenWrap initializer listener.
 */
package com.ixvonix.lib;

import com.ironsource.wv$b;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.D$c$a;
import com.pubmatic.sdk.common.OpenWrapSDKInitializer;
import com.pubmatic.sdk.common.OpenWrapSDKInitializerImpl;

public final class TaskDispatcher2 implements Runnable {
    public final int opcode;
    /**
     * Stored untyped, so its real type must match the opcode; a mismatch only shows up as
     * ClassCastException when run is called, not at construction.
     */
    public final Object target;

    /**
     * The constructor takes the target first and the opcode second.
     */
    public TaskDispatcher2(Object obj, int i) {
        this.opcode = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Most cases pass the target to a static helper of its class; opcodes 1, 6 and 11 instead
        // call an instance method on it directly.
        switch (this.opcode) {
            case 0:
                com.applovin.impl.s4.a((com.applovin.impl.s4) this.target);
                return;
            case 1:
                ((com.vallania.sdk.video.guava.s7) this.target).b();
                return;
            case 2:
                com.applovin.impl.t5.h((com.applovin.impl.t5) this.target);
                return;
            case 3:
                com.ironsource.tv_2.b((com.ironsource.tv_2) this.target);
                return;
            // Opcode 4 casts the target to o7 but calls a static method of u7.
            case 4:
                com.vallania.sdk.video.guava.u7.a((com.vallania.sdk.video.guava.o7) this.target);
                return;
            case 5:
                com.ironsource.ul.b((com.ironsource.ul) this.target);
                return;
            case 6:
                ((com.applovin.impl.a) this.target).b();
                return;
            case 7:
                com.inmobi.media.v4.a((com.inmobi.media.w3) this.target);
                return;
            // Opcodes 8 and 9 call two different static wv methods, with targets typed as wv and
            // oi respectively.
            case 8:
                com.ironsource.wv.f((com.ironsource.wv) this.target);
                return;
            case 9:
                com.ironsource.wv.h((com.ironsource.oi) this.target);
                return;
            case 10:
                wv$b.b((wv$b) this.target);
                return;
            case 11:
                ((com.applovin.impl.y0) this.target).notifyDataSetChanged();
                return;
            case 12:
                com.applovin.impl.y7.d((com.applovin.impl.y7) this.target);
                return;
            case 13:
                com.applovin.impl.z4.e((com.applovin.impl.z4) this.target);
                return;
            case 14:
                com.moloco.sdk.acm.eventprocessing.m.b((com.moloco.sdk.acm.eventprocessing.m) this.target);
                return;
            case 15:
                D$c$a.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.D) this.target);
                return;
            // The default branch also catches negative and out-of-range opcodes.
            default:
                OpenWrapSDKInitializerImpl.c((OpenWrapSDKInitializer.Listener) this.target);
                return;
        }
    }
}
