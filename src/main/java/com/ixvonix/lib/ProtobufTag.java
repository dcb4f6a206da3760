/*
 * Builds Protobuf annotation instances at runtime from a tag, always with the default int
 * encoding.
 */
package com.ixvonix.lib;

/**
 * Runtime implementation of the {@link Protobuf} annotation.
 */
public final class ProtobufTag implements Protobuf {

  @Override
  public final Class annotationType() {
    return Protobuf.class;
  }

  public final int tag;

  public ProtobufTag(int tag) {
    this.tag = tag;
  }

  @Override
  public final String toString() {
      return "@com.google.firebase.encoders.proto.Protobuf(" + "tag=" + this.tag + ", intEncoding=" + IntEncoding.DEFAULT + ")";
  }

  @Override
  public final boolean equals(Object obj) {
    // Matches any Protobuf, including real annotations, by tag and intEncoding.
    return this == obj || (obj instanceof Protobuf && this.tag == ((Protobuf) obj).tag() && IntEncoding.DEFAULT.equals(((Protobuf) obj).intEncoding()));
  }

  @Override
  public final int hashCode() {
    // Depends only on tag and encoding, so instances that are equal hash alike.
    return (0xde0d66 ^ this.tag) + (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
  }
}
