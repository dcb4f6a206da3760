/*
 * Serves as a Smaato DI ClassFactory in which factoryId picks one static provider method, so a
 * single class backs many registrations. get passes the DiConstructor on unchanged and returns
 * whatever that provider builds. Ids 0–1 map to the native module, 2–5 to open measurement, 6–8 to
 * rewarded ads, 9–22 to rich media, 23–27 to the Ub common interface and 28 to video.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.core.ub.UbCommonInterface;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.rewarded.injections.RewardedAdsModuleInterface;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class ModuleClassFactory2 implements ClassFactory {
    /**
     * Fixed at construction and read on every get call, so all calls on one instance go to the
     * same provider.
     */
    public final int factoryId;

    public ModuleClassFactory2(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override // com.smaato.sdk.core.di.ClassFactory
    public final Object get(DiConstructor diConstructor) {
        // Nothing is cached here: each get call invokes the provider again, and whether a new
        // object comes back depends on that provider.
        switch (this.factoryId) {
            case 0:
                return NativeModuleInterface.a(diConstructor);
            case 1:
                return NativeModuleInterface.c(diConstructor);
            case 2:
                return OMViewabilityPlugin.a(diConstructor);
            case 3:
                return OMViewabilityPlugin.b(diConstructor);
            case 4:
                return OMViewabilityPlugin.d(diConstructor);
            case 5:
                return OMViewabilityPlugin.f(diConstructor);
            case 6:
                return RewardedAdsModuleInterface.a(diConstructor);
            case 7:
                return RewardedAdsModuleInterface.b(diConstructor);
            case 8:
                return RewardedAdsModuleInterface.d(diConstructor);
            case 9:
                return RichMediaLightModuleInterface.n(diConstructor);
            case 10:
                return RichMediaLightModuleInterface.g(diConstructor);
            case 11:
                return RichMediaLightModuleInterface.j(diConstructor);
            case 12:
                return RichMediaLightModuleInterface.p(diConstructor);
            case 13:
                return RichMediaLightModuleInterface.t(diConstructor);
            case 14:
                return RichMediaLightModuleInterface.b(diConstructor);
            case 15:
                return RichMediaLightModuleInterface.c(diConstructor);
            case 16:
                return RichMediaLightModuleInterface.k(diConstructor);
            case 17:
                return RichMediaLightModuleInterface.h(diConstructor);
            case 18:
                return RichMediaLightModuleInterface.a(diConstructor);
            case 19:
                return RichMediaLightModuleInterface.f(diConstructor);
            case 20:
                return RichMediaLightModuleInterface.q(diConstructor);
            case 21:
                return RichMediaLightModuleInterface.e(diConstructor);
            case 22:
                return RichMediaLightModuleInterface.v(diConstructor);
            case 23:
                return UbCommonInterface.g(diConstructor);
            case 24:
                return UbCommonInterface.d(diConstructor);
            case 25:
                return UbCommonInterface.a(diConstructor);
            case 26:
                return UbCommonInterface.f(diConstructor);
            case 27:
                return UbCommonInterface.c(diConstructor);
            case 28:
                return VideoModuleInterface.w(diConstructor);
            // Any id outside 0–28, such as 29 or -1, falls through to VideoModuleInterface.M
            // rather than failing.
            default:
                return VideoModuleInterface.M(diConstructor);
        }
    }
}
