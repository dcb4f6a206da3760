/*
 * Exposes a sample count, successive per-sample sizes and a fixed size.
 */
package com.ixvonix.lib;

public interface SampleSizeReader {
    int getSampleCount();

    int readNextSampleSize();

    int getFixedSampleSize();
}
