/*
 * A Consumer that, when given a DiRegistry, passes it along with the stored module to one of six
 * static registration methods of VideoModuleInterface. The method is chosen by the mode fixed at
 * construction.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.framework.VideoModuleInterface;

/**
 * Registers a part of the video module into the given registry, selected by mode.
 */
public final class VideoModuleRegistrar implements Consumer {
    public final VideoModuleInterface module;
    public final int mode;

    public VideoModuleRegistrar(VideoModuleInterface module, int mode) {
        this.mode = mode;
        this.module = module;
    }

    @Override
    public final void accept(Object diRegistry) {
        // Modes 0 to 4 each have their own method. Any other value, negatives included, goes to j,
        // and the argument is cast to DiRegistry without a check.
        switch (mode) {
            case 0: VideoModuleInterface.H(module, (DiRegistry) diRegistry); break;
            case 1: VideoModuleInterface.F(module, (DiRegistry) diRegistry); break;
            case 2: VideoModuleInterface.g(module, (DiRegistry) diRegistry); break;
            case 3: VideoModuleInterface.C(module, (DiRegistry) diRegistry); break;
            case 4: VideoModuleInterface.r(module, (DiRegistry) diRegistry); break;
            default: VideoModuleInterface.j(module, (DiRegistry) diRegistry); break;
        }
    }
}
