package com.norsalix.art.request;

/**
 * The subscription server. The app makes it but asks it nothing.
 */
public interface SubscribeApi {
}
