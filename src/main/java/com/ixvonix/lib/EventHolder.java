package com.ixvonix.lib;

/**
 * An event store's clean-up job: it posts its event to the store it holds.
 */
public final class EventHolder {
    public final Object repository;

    public EventHolder(Object repository) {
        this.repository = repository;
    }
}
