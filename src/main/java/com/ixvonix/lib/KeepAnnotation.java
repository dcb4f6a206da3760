/*
 * Declares a marker annotation with no members. With no @Retention, it defaults to CLASS
 * retention.
 */
package com.ixvonix.lib;

public @interface KeepAnnotation {
}
