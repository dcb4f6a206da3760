/*
 * Holds a star count in memory, shared through one lazily made instance.
 */
package com.norsalix.art.model;

/**
 * The stars gathered in the constellation event.
 */
public final class ConstellationInfo {
    private static ConstellationInfo instance;

    private long stars;

    public static ConstellationInfo create() {
        return new ConstellationInfo();
    }

    /**
     * Synchronized so that two threads calling first at the same time cannot create two instances.
     */
    public static synchronized ConstellationInfo getConstellationInfo() {
        if (instance == null) {
            instance = create();
        }
        return instance;
    }

    public long getStars() {
        return stars;
    }

    /**
     * The count lives only in this object, and nothing here saves it.
     */
    public void addStar(long count) {
        stars += count;
    }
}
