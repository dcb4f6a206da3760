package com.ixvonix.lib;

/**
 * Builds a decode task for one model using the given decode options (the same shape as
 * DataLoaderFactory).
 */
public interface DecoderFactory {
    Decodable create(Object model, DecodeOptions decodeOptions);
}
