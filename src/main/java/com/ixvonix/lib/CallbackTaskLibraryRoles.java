/*
 * Passes five stored values to one library method, chosen by taskType when run is called. The
 * values are a target, a name, a payload and a flag. Four constructors fill the same fields, each
 * taking its arguments in a different order; the first also fixes the type at 2. Types 0, 3 and 11
 * have their own branches, and any other type goes to the default branch. Each branch casts the
 * fields without checks, so a mismatched field throws ClassCastException.
 */
package com.ixvonix.lib;

import androidx.appcompat.widget.AppCompatImageView;

import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.vungle.ads.internal.network.TpatRequest;
import com.vungle.ads.internal.network.TpatSender;

import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Left out of the build (build/left-out.txt). CallbackTask's first-commit types 0, 3, 11 and its default: AppLovin's event service, two callbacks of the vallania SDK's obfuscated internals and ironSource's controller, library runnables that R8 merged into it; nothing in the app creates them.
 * They stand here as the first commit wrote them.
 */
public final class CallbackTaskLibraryRoles implements Runnable
{
    /**
     * Switch key in run: 0, 3 and 11 have their own case, and everything else reaches default.
     */
    public final int taskType;
    public final Object target;
    public final Object payload;
    /**
     * Typed Object, but every branch casts it to String. The payload is a Map for types 0 and 11
     * and a String for type 3 and the default.
     */
    public final Object name;
    public final boolean flag;

    /**
     * The only constructor that does not take a type; it always stores 2 and takes a TPAT sender
     * and request.
     */
    public CallbackTaskLibraryRoles(final TpatSender target, final TpatRequest payload, final String name, final boolean flag) {
        this.taskType = 2;
        this.target = target;
        this.payload = payload;
        this.name = name;
        this.flag = flag;
    }

    /**
     * The general constructors differ only in parameter order, which is how overload resolution
     * tells them apart. Here the name must be a String and comes second.
     */
    public CallbackTaskLibraryRoles(final Object target, final String name, final boolean flag, final int taskType, final Object payload) {
        this.taskType = taskType;
        this.target = target;
        this.name = name;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * Here the flag comes second, and the name may be any object; it is still cast to String in
     * run.
     */
    public CallbackTaskLibraryRoles(final Object target, final boolean flag, final Object name, final Object payload, final int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.flag = flag;
        this.name = name;
        this.payload = payload;
    }

    /**
     * The flag leads here, so a call whose first argument is a boolean picks this one.
     */
    public CallbackTaskLibraryRoles(final boolean flag, final Object target, final Object name, final Object payload, final int taskType) {
        this.taskType = taskType;
        this.flag = flag;
        this.target = target;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Writing default first does not change matching: it runs only when no case equals
        // taskType.
        switch (this.taskType) {
            default: {
                // A static call that receives the target as its first argument, followed by the
                // flag, the name and the payload as a String.
                com.ironsource.sdk.controller.v.r.c((com.ironsource.sdk.controller.v.r)this.target, this.flag, (String)this.name, (String)this.payload);
                return;
            }
            // Type 11 hands the name, the Map payload and the flag to the target's a method.
            case 11: {
                final Map map = (Map)this.payload;
                final boolean flag = this.flag;
                ((com.vallania.sdk.base.common.m)this.target).a((String)this.name, map, flag);
                return;
            }
            // Type 3 reads the payload as a second String and passes it between the name and the
            // flag.
            case 3: {
                final String text = (String)this.payload;
                final boolean flag2 = this.flag;
                ((com.vallania.sdk.base.common.g)this.target).c((String)this.name, text, flag2);
                return;
            }
            case 0: {
                // Type 0 calls a static method with the target first, then the name, the Map
                // payload and the flag.
                EventServiceImpl.a((EventServiceImpl)this.target, (String)this.name, (Map)this.payload, this.flag);
                return;
            }
        }
    }
}
