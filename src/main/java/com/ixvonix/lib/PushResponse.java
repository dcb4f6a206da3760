package com.ixvonix.lib;

import com.norsalix.art.model.PushItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A response of the push server: its data holds the list of pushes.
 */
public class PushResponse {
    private Data data = new Data();

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<PushItem> pushList = new ArrayList<>();

        public List<PushItem> getPushList() {
            return pushList;
        }
    }
}
