package com.ixvonix.lib;

/** Positions of the My Works pager's tabs. */
public final class MyWorkTabs {
    public static int inProgressIndex() {
        return 0;
    }

    public static int doneIndex() {
        return 1;
    }

    public static int collectionIndex() {
        return 2;
    }

    public static int uploadIndex() {
        return 3;
    }
}
