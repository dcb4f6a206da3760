/*
 * Empty interface whose only content is Kotlin's KMappedMarker supertype.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ConfigProvider2 extends KMappedMarker {
}
