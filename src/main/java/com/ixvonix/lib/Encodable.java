/*
 * Marker interface that adds no members to EncodableBase.
 */
package com.ixvonix.lib;

public interface Encodable extends EncodableBase {

}
