/*
 * Represents a URL scheme by its lower-case name and default port, and compares protocols by both
 * values. A static table keyed by name holds five predefined schemes (http, https, ws, wss and
 * socks) in declaration order.
 */
package com.ixvonix.lib;

import java.util.LinkedHashMap;
import kotlin.collections.MapsKt;

public final class UrlProtocol {

    /**
     * HTTP is declared before the static block, so it is already initialized when the block puts
     * it into the array.
     */
    public static final UrlProtocol HTTP = new UrlProtocol("http", 80);
    public static final LinkedHashMap byName;

    public final String name;
    public final int defaultPort;

    static {
        UrlProtocol[] urlProtocolArr = {HTTP, new UrlProtocol("https", 443), new UrlProtocol("ws", 80),
                new UrlProtocol("wss", 443), new UrlProtocol("socks", 1080)};
        Iterable protocols = (Iterable) ArrayConversions.asList(urlProtocolArr);
        // For a size of five, or a default of ten, mapCapacity returns 7 or 14. Either way the
        // floor of 16 applies.
        int capacity = MapsKt.mapCapacity(CollectionSizes.sizeOrDefault(protocols, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object obj : protocols) {
            // Keys are the exact lower-case names, so lookups are case-sensitive and "HTTP" finds
            // nothing.
            linkedHashMap.put(((UrlProtocol) obj).name, obj);
        }
        byName = linkedHashMap;
    }

    public UrlProtocol(String str, int i) {
        this.name = str;
        this.defaultPort = i;
        int i2 = 0;
        while (i2 < str.length()) {
            char cCharAt = str.charAt(i2);
            i2++;
            // The name is only checked, never converted. "Http" throws at 'H', while digits and
            // symbols pass because they have no lower-case form.
            if (Character.toLowerCase(cCharAt) != cCharAt) {
                throw new IllegalArgumentException("All characters should be lower case");
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlProtocol)) {
            return false;
        }
        UrlProtocol urlProtocol = (UrlProtocol) obj;
        return this.name.equals(urlProtocol.name) && this.defaultPort == urlProtocol.defaultPort;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares name and port, so equal protocols get equal hashes: 31
        // times the name's hash, plus the port.
        return Integer.valueOf(this.defaultPort).hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashCodes.appendAndClose(new StringBuilder("URLProtocol(name=").append(this.name).append(", defaultPort="), this.defaultPort, ')');
    }
}
