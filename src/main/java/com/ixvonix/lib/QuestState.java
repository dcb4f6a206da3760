package com.ixvonix.lib;

/** The badge quest a page runs: its host, whose callback leads back to the quest screen. */
public final class QuestState {
    public final Host host = new Host();

    public static final class Host {
        public TypedCallback callback;
    }
}
