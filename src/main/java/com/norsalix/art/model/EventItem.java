/*
 * Event-page item whose eight fields are set once by a constructor and then only read. getEvent
 * maps the item's id to a known seasonal Event. A single shared Companion holds developer
 * overrides that can be changed at any time and are seen by every caller.
 */
package com.norsalix.art.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An event of the event page: its kind, name, banner, text, dates and state.
 */
public final class EventItem {
    /**
     * One instance for the whole process, so the debug keys it holds are shared by all callers.
     */
    public static final Companion Companion = new Companion();

    private String id;
    private int type;
    private String name;
    private String banner;
    private String description;
    private String startDate;
    private String endDate;
    private EventState eventState;

    public EventItem(String id, int type, String name, String banner, String description, String startDate, String endDate, EventState eventState) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.banner = banner;
        this.description = description;
        this.startDate = startDate;
        this.endDate = endDate;
        this.eventState = eventState;
    }

    /** A defaulted field is empty, and a defaulted state is IN_PROGRESS. */
    public EventItem(String id, int type, String name, String banner, String description, String startDate, String endDate, EventState eventState,
            int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1, for the id, is never checked, so the id is always kept; bits 2 to 128 select
        // defaults in parameter order. For example, mask 2|128 = 130 gives type 0 and state
        // IN_PROGRESS and keeps every other argument.
        this(id, (defaultsMask & 2) != 0 ? 0 : type, (defaultsMask & 4) != 0 ? "" : name, (defaultsMask & 8) != 0 ? "" : banner,
                (defaultsMask & 16) != 0 ? "" : description, (defaultsMask & 32) != 0 ? "" : startDate, (defaultsMask & 64) != 0 ? "" : endDate,
                (defaultsMask & 128) != 0 ? EventState.IN_PROGRESS : eventState);
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getBanner() {
        return banner;
    }

    public String getDescription() {
        return description;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public EventState getEventState() {
        return eventState;
    }

    /** The named seasonal event of this item, or null. */
    public Event getEvent() {
        // Builds a fresh key map on each call and looks up the id, so only an id equal to an Event
        // key such as "xmas" gives a non-null result.
        return Event.create().get(id);
    }

    /** The event keys that the developer screen forces on. */
    public static final class Companion {
        /**
         * Empty strings mean no event is forced. These values live only in memory and are not
         * saved here.
         */
        private String debuggingCardEventKey = "";
        private String debuggingPuzzleEventKey = "";
        private boolean debuggingAllPuzzleEvent;

        private Companion() {
        }

        public String getDebuggingCardEventKey() {
            return debuggingCardEventKey;
        }

        public void setDebuggingCardEventKey(String key) {
            debuggingCardEventKey = key;
        }

        public String getDebuggingPuzzleEventKey() {
            return debuggingPuzzleEventKey;
        }

        public void setDebuggingPuzzleEventKey(String key) {
            debuggingPuzzleEventKey = key;
        }

        /** The developer switch that shows every puzzle event ("prefDebugAllPuzzleEvent"). */
        public boolean isDebuggingAllPuzzleEvent() {
            return debuggingAllPuzzleEvent;
        }

        public void setDebuggingAllPuzzleEvent(boolean debugging) {
            debuggingAllPuzzleEvent = debugging;
        }
    }
}
