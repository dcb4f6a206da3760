package com.norsalix.art.model;

/**
 * Where a picture's files are: not fetched, being fetched, fetched, or read and ready. Stored by
 * name (resource_status.status).
 */
public enum ResourceStatus {
    None,
    Downloading,
    Downloaded,
    Ready
}
