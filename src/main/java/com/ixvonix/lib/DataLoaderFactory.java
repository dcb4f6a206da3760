package com.ixvonix.lib;

/** Makes the decode task of an image model (uri, bitmap, bytes...), or null when it can't load it. */
public interface DataLoaderFactory {
    Decodable create(Object data, DecodeOptions options);
}
