/*
 * Adds one abstract method to AbstractTimestampSource for supplying content as a byte array.
 */
package com.ixvonix.lib;

public abstract class BytesSource extends AbstractTimestampSource {
    public abstract byte[] getBytes();
}
