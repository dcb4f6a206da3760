package com.norsalix.art.model;

/**
 * One push of the push server's list: its data holds the message content.
 */
public class PushItem {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String msgContent;

        public String getMsgContent() {
            return msgContent;
        }
    }
}
