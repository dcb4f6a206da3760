package com.ixvonix.lib;

/** Highlight-area patterns: 1 gray, 3 blue grid, 4 pink grid, 5 gray grid. */
public final class HighlightPatterns {
    public static final int BLUE_GRID = 3;

    public static int defaultPattern() {
        return BLUE_GRID;
    }
}
