package com.ixvonix.lib;

/**
 * Builds a Decoder for one model using the given decode options.
 */
public interface DecoderFactory {
    Decoder create(Object model, DecodeOptions decodeOptions);
}
