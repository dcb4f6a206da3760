package com.ixvonix.lib;

/** A registry definition that makes one shared instance. */
public interface Factory2 {
}
