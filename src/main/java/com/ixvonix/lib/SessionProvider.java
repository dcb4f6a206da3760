/*
 * Abstract factory whose concrete subclasses must supply an ImageRequestOptions through
 * createProvider.
 */
package com.ixvonix.lib;

public abstract class SessionProvider {
    public abstract ImageRequestOptions createProvider();
}
