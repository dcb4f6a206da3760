package com.ixvonix.lib;

/**
 * Listener that a painting view keeps for its task's loading state.
 */
public interface TaskLoadingStateListener {
}
