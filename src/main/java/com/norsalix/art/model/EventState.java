package com.norsalix.art.model;

/**
 * Where an event stands against its dates.
 */
public enum EventState {
    IN_PROGRESS,
    END,
    NOT_START
}
