package com.norsalix.art.model;

/**
 * Where an install referrer's deep link leads: a page ("news", "event", "category", "card"...)
 * and the key of its post, event, category or card.
 */
public final class DeepLinkInfo {
    private String targetPage;
    private String postKey;
    private String eventKey;
    private String catKey;
    private String cardKey;

    public String getTargetPage() {
        return targetPage;
    }

    public String getPostKey() {
        return postKey;
    }

    public String getEventKey() {
        return eventKey;
    }

    public String getCatKey() {
        return catKey;
    }

    public String getCardKey() {
        return cardKey;
    }
}
