package com.ixvonix.lib;

/**
 * Work that a scheduled callback hands to SuspendTask to run on the app's scope. The callers name
 * the type only; SuspendTask decides what it runs.
 */
public interface ScheduledWork {
}
