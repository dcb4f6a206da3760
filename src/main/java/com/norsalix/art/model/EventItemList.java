/*
 * Keeps all of the event page's events in one list and builds two filtered lists from it on each
 * call. Card events are those whose type equals EventType.CARD's number, and theme events are all
 * the rest.
 */
package com.norsalix.art.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The events of the event page: all of them, and split into card events and theme events.
 */
public final class EventItemList {
    private List<EventItem> allEventList = new ArrayList<>();

    public List<EventItem> getAllEventList() {
        return allEventList;
    }

    public List<EventItem> getCardEventList() {
        List<EventItem> cards = new ArrayList<>();
        for (EventItem item : allEventList) {
            if (item.getType() == EventType.CARD.getType()) {
                cards.add(item);
            }
        }
        return cards;
    }

    public List<EventItem> getThemeEventList() {
        List<EventItem> themes = new ArrayList<>();
        for (EventItem item : allEventList) {
            // Any type other than CARD's number lands here, including numbers that no EventType
            // names.
            if (item.getType() != EventType.CARD.getType()) {
                themes.add(item);
            }
        }
        return themes;
    }
}
