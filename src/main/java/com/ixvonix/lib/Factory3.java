package com.ixvonix.lib;

/** A registry definition that makes a new instance per request. */
public interface Factory3 {
}
