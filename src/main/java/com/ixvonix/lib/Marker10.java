/*
 * An empty marker interface with no methods; types tag themselves simply by implementing it.
 */
package com.ixvonix.lib;

public interface Marker10 {
}
