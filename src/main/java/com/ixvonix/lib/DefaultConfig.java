package com.ixvonix.lib;

/** Settings of the billing helper: the defaults, no overrides. */
public final class DefaultConfig {
}
