/*
 * Abstract base that marks a Java Iterable as a Kotlin-mapped read-only type.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class IterableBase implements Iterable, KMappedMarker {}
