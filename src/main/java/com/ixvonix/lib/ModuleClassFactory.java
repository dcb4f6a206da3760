/*
 * Smaato dependency-injection class factory that produces an object from one ad module interface,
 * chosen by type.
 */
package com.ixvonix.lib;

import com.smaato.sdk.banner.injections.BannerModuleInterface;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.framework.SimpleModuleInterface;
import com.smaato.sdk.interstitial.injections.InterstitialModuleInterface;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.rewarded.injections.RewardedAdsModuleInterface;

public final class ModuleClassFactory implements ClassFactory {
    public final int type;
    public final SimpleModuleInterface module;

    public ModuleClassFactory(SimpleModuleInterface simpleModuleInterface, int i) {
        this.type = i;
        this.module = simpleModuleInterface;
    }

    @Override // com.smaato.sdk.core.di.ClassFactory
    public final Object get(DiConstructor diConstructor) {
        // Type 0 uses the banner module, 1 interstitial, 2 native, and any other value rewarded.
        switch (this.type) {
            case 0:
                // The module is cast only when get runs, so a module that does not match its type
                // fails then with ClassCastException, not at construction.
                return BannerModuleInterface.c((BannerModuleInterface) this.module, diConstructor);
            case 1:
                return InterstitialModuleInterface.a((InterstitialModuleInterface) this.module, diConstructor);
            case 2:
                return NativeModuleInterface.f((NativeModuleInterface) this.module, diConstructor);
            default:
                return RewardedAdsModuleInterface.e((RewardedAdsModuleInterface) this.module, diConstructor);
        }
    }
}
