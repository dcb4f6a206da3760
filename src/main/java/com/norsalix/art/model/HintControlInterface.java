package com.norsalix.art.model;

/**
 * What holds the hints of a painting in progress (the task detail dialog).
 */
public interface HintControlInterface {
}
