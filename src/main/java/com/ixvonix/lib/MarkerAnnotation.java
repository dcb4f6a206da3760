/*
 * Declares a memberless annotation with default class-file retention.
 */
package com.ixvonix.lib;

public @interface MarkerAnnotation {
}
