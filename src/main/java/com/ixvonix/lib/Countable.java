package com.ixvonix.lib;

/**
 * Adds no members of its own to DataFlow.
 */
public interface Countable extends DataFlow {
}
