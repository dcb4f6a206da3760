package com.ixvonix.lib;

import java.util.Map;

/**
 * Keeps the push registration of this device: the last registration request and the channel it
 * was made for.
 */
public final class PushRegistrar {
    public Map<String, String> request;
    public String channel;

    public static void register(PushRegistrar registrar, Map<String, String> request, String channel) {
        registrar.request = request;
        registrar.channel = channel;
    }
}
