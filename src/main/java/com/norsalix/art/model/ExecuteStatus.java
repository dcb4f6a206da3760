package com.norsalix.art.model;

/**
 * How far a picture is painted. Stored by name (execute_state.status).
 */
public enum ExecuteStatus {
    None,
    Processing,
    Done
}
