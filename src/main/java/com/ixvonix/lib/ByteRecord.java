/*
 * Mutable holder pairing key bytes and value bytes, each with a long id.
 */
package com.ixvonix.lib;

public final class ByteRecord {
    public byte[] keyBytes;
    public long keyId;
    public long valueId;
    public byte[] valueBytes;
}
