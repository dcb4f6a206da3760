package com.ixvonix.lib;

/**
 * What a SlaveTask's download is for, handed over with its file. The callers name the type only.
 */
public final class SlaveResult {
}
