package com.ixvonix.lib;

/** Options given to a barcode encoder (margin in modules, error correction, charset, layers). */
public enum HintType {
    ERROR_CORRECTION,
    CHARACTER_SET,
    MARGIN,
    AZTEC_LAYERS
}
