/*
 * Empty marker annotation with no elements and default class retention, so runtime reflection
 * cannot see it.
 */
package com.ixvonix.lib;

public @interface Marker2 {}
