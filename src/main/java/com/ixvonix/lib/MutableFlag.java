package com.ixvonix.lib;

/**
 * Paging position shared by a data source factory and the sources it makes, so that it survives
 * invalidation: the last page key requested, the current page, the order and whether placeholders
 * are on. Pages count from 1, so a new state has an initial load replay page 1.
 */
public final class MutableFlag {
    public int value = 1;
    public int currentPage;
    public boolean reverseOrder;
    public boolean enabled;
}
