/*
 * A value holder for one setting string; equality, hash and text all come from that string alone.
 */
package com.ixvonix.lib;

/** The picture-blocks test setting ("prefPictureBlocksTest"): its data, empty when off. */
public final class BlocksConfig {
    public static final Companion Companion = new Companion();

    public final String data;

    public BlocksConfig(String data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        // Two configs made from equal text count as the same setting and hash alike.
        return this == other || (other instanceof BlocksConfig && data.equals(((BlocksConfig) other).data));
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }

    @Override
    public String toString() {
        return "BlocksConfig(data=" + data + ")";
    }

    public static final class Companion {
    }
}
