package com.ixvonix.lib;

/**
 * One star of the rate-us dialog, set as the star view's tag: its rating (1 to 5) and the title
 * and description shown while it is chosen.
 */
public final class StarInfo {
    public int rating;
    public String title;
    public String description;
}
