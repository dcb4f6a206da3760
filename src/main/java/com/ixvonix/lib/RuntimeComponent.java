package com.ixvonix.lib;

import javax.inject.Provider;

/**
 * The event transport runtime as built once at start (EventTransportRegistry.initialize): it hands
 * out the runtime's one EventTransportRegistry.
 */
public final class RuntimeComponent {
    public final Provider<EventTransportRegistry> registryProvider;

    public RuntimeComponent(Provider<EventTransportRegistry> registryProvider) {
        this.registryProvider = registryProvider;
    }
}
