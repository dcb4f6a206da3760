package com.norsalix.art.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's named seasonal events, each by the key that the server's banners and GIFs name it.
 */
public enum Event {
    PRINCESS_EVENT("princess_event"),
    FURIOUS_RACING_EVENT("furious_racing_event"),
    CONSTELLATIONS_2023("constellations_2023"),
    XMAS("xmas");

    public static final Companion Companion = new Companion();

    private final String key;

    Event(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /** The events by key. */
    public static Map<String, Event> create() {
        Map<String, Event> byKey = new LinkedHashMap<>();
        for (Event event : values()) {
            byKey.put(event.key, event);
        }
        return byKey;
    }

    public static final class Companion {
        private Companion() {
        }

        /** A banner of an event shows only when the app knows that event. */
        public boolean canShowOnBanner(String key) {
            return key != null && create().containsKey(key);
        }

        public Event getXMAS_KEY() {
            return XMAS;
        }
    }
}
