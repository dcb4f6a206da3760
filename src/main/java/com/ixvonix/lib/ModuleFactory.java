/*
 * A dependency-injection ClassFactory that picks one static provider method by the type code given
 * at construction. Codes 0 to 3 call banner module providers. Codes 4 to 28, and any other value,
 * call core module providers. Each get call passes the same DiConstructor through and returns
 * whatever the provider builds, with no caching here.
 */
package com.ixvonix.lib;

import com.smaato.sdk.banner.injections.BannerModuleInterface;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;

public final class ModuleFactory implements ClassFactory {
    /**
     * Fixed for the life of the factory, so one instance always yields objects from the same
     * provider.
     */
    public final int type;

    public ModuleFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // The mapping from code to provider is positional: renumbering a case changes which object
        // every factory built with that code returns.
        switch (this.type) {
            case 0:
                return BannerModuleInterface.a(diConstructor);
            case 1:
                return BannerModuleInterface.e(diConstructor);
            case 2:
                return BannerModuleInterface.f(diConstructor);
            case 3:
                return BannerModuleInterface.d(diConstructor);
            case 4:
                return CoreModuleInterface.q(diConstructor);
            case 5:
                return CoreModuleInterface.d(diConstructor);
            case 6:
                return CoreModuleInterface.l(diConstructor);
            case 7:
                return CoreModuleInterface.b(diConstructor);
            case 8:
                return CoreModuleInterface.C(diConstructor);
            case 9:
                return CoreModuleInterface.j(diConstructor);
            case 10:
                return CoreModuleInterface.G(diConstructor);
            case 11:
                return CoreModuleInterface.g(diConstructor);
            case 12:
                return CoreModuleInterface.x(diConstructor);
            case 13:
                return CoreModuleInterface.z(diConstructor);
            case 14:
                return CoreModuleInterface.I(diConstructor);
            case 15:
                return CoreModuleInterface.m(diConstructor);
            case 16:
                return CoreModuleInterface.t(diConstructor);
            case 17:
                return CoreModuleInterface.P(diConstructor);
            case 18:
                return CoreModuleInterface.H(diConstructor);
            case 19:
                return CoreModuleInterface.K(diConstructor);
            case 20:
                return CoreModuleInterface.e(diConstructor);
            case 21:
                return CoreModuleInterface.i(diConstructor);
            case 22:
                return CoreModuleInterface.v(diConstructor);
            case 23:
                return CoreModuleInterface.E(diConstructor);
            case 24:
                return CoreModuleInterface.u(diConstructor);
            case 25:
                return CoreModuleInterface.c(diConstructor);
            case 26:
                return CoreModuleInterface.a(diConstructor);
            case 27:
                return CoreModuleInterface.k(diConstructor);
            case 28:
                return CoreModuleInterface.n(diConstructor);
            // The default also covers negative codes and codes above 29, so an out-of-range code
            // never throws here and silently resolves to this provider.
            default:
                return CoreModuleInterface.r(diConstructor);
        }
    }
}
