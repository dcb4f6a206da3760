package com.norsalix.art.tasklist;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's categories, from the server or the bundled default list.
 */
public final class LibraryTaskList {
    private List<LibraryTaskData> list = new ArrayList<>();

    public List<LibraryTaskData> getList() {
        return list;
    }

    public List<LibraryTaskData> tasks() {
        return list;
    }

    /** The keys of the categories, in order, e.g. "library,bonus". */
    public String summary() {
        StringBuilder keys = new StringBuilder();
        for (LibraryTaskData data : list) {
            if (keys.length() > 0) {
                keys.append(',');
            }
            keys.append(data.getKey());
        }
        return keys.toString();
    }
}
