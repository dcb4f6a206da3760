package com.ixvonix.lib;

/**
 * Adds nothing beyond Countable2.
 */
public interface ConfigProvider2 extends Countable2 {
}
