/*
 * One ClassFactory type serves many DI registrations, with the type code picking which static
 * factory method receives the DiConstructor. Codes 0–13 go to DiPlayerLayer, 14–15 to
 * DiWebViewLayer, 16–17 to IahbModuleInterface, 18–20 to InterstitialModuleInterface, 21–27 to
 * MvvmCommonInterface, and 28 to NativeModuleInterface. Every other value also goes to
 * NativeModuleInterface. The returned object is whatever that method builds; this class adds no
 * caching or checks of its own.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.mvvm.injections.MvvmCommonInterface;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.iahb.IahbModuleInterface;
import com.smaato.sdk.interstitial.injections.InterstitialModuleInterface;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class DiFactory implements ClassFactory {
    /**
     * Fixed at construction, so each instance produces one kind of object for its whole life.
     */
    public final int type;

    public DiFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object get(DiConstructor constructor) {
        switch(this.type) {
            case 0: {
                return DiPlayerLayer.p(constructor);
            }
            case 1: {
                return DiPlayerLayer.l(constructor);
            }
            case 2: {
                return DiPlayerLayer.m(constructor);
            }
            case 3: {
                return DiPlayerLayer.q(constructor);
            }
            case 4: {
                return DiPlayerLayer.x(constructor);
            }
            case 5: {
                return DiPlayerLayer.z(constructor);
            }
            case 6: {
                return DiPlayerLayer.v(constructor);
            }
            case 7: {
                return DiPlayerLayer.u(constructor);
            }
            case 8: {
                return DiPlayerLayer.o(constructor);
            }
            case 9: {
                return DiPlayerLayer.r(constructor);
            }
            case 10: {
                return DiPlayerLayer.a(constructor);
            }
            case 11: {
                return DiPlayerLayer.n(constructor);
            }
            case 12: {
                return DiPlayerLayer.A(constructor);
            }
            case 13: {
                return DiPlayerLayer.s(constructor);
            }
            case 14: {
                return DiWebViewLayer.c(constructor);
            }
            case 15: {
                return DiWebViewLayer.b(constructor);
            }
            case 16: {
                return IahbModuleInterface.b(constructor);
            }
            case 17: {
                return IahbModuleInterface.c(constructor);
            }
            case 18: {
                return InterstitialModuleInterface.c(constructor);
            }
            case 19: {
                return InterstitialModuleInterface.e(constructor);
            }
            case 20: {
                return InterstitialModuleInterface.d(constructor);
            }
            case 21: {
                return MvvmCommonInterface.e(constructor);
            }
            case 22: {
                return MvvmCommonInterface.d(constructor);
            }
            case 23: {
                return MvvmCommonInterface.a(constructor);
            }
            case 24: {
                return MvvmCommonInterface.c(constructor);
            }
            case 25: {
                return MvvmCommonInterface.g(constructor);
            }
            case 26: {
                return MvvmCommonInterface.b(constructor);
            }
            case 27: {
                return MvvmCommonInterface.h(constructor);
            }
            case 28: {
                return NativeModuleInterface.d(constructor);
            }
            // Reached by 29 and by any value below 0 or above 29.
            default: {
                return NativeModuleInterface.e(constructor);
            }
        }
    }
}
