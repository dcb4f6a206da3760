/*
 * Declares EmptyMarker, a package-private interface with no members.
 */
package com.ixvonix.lib;

interface EmptyMarker {
}
