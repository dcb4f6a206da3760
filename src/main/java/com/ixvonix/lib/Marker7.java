package com.ixvonix.lib;

/**
 * Annotation type with no members, usable only as a marker.
 */
public @interface Marker7 { }
