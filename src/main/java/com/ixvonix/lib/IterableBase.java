package com.ixvonix.lib;

/**
 * A marker base with no members; subclasses supply iterator().
 */
public abstract class IterableBase implements Iterable, KotlinMarker {}
