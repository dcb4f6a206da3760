package com.norsalix.art.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The ids of the pictures that the server took down.
 */
public final class BlockedRes {
    private List<String> blockedList = new ArrayList<>();

    public List<String> getBlockedList() {
        return blockedList;
    }
}
