package com.norsalix.art.model;

/**
 * One push of the push server's list: its data holds the message content.
 */
public class PushItem {
    private Data data;

    public PushItem() {
    }

    /** A push whose message content is msgContent. */
    public PushItem(String msgContent) {
        data = new Data();
        data.msgContent = msgContent;
    }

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
