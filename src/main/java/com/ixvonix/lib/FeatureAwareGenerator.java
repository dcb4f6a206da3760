/*
 * Adds a feature bitmask to TokenGenerator; hasFeature tells whether any of a feature's mask bits
 * is set in featureFlags.
 */
package com.ixvonix.lib;

public abstract class FeatureAwareGenerator extends TokenGenerator {
    public int featureFlags;
    public boolean flag;
    public Codec codec;

    static {
    }

    public final boolean hasFeature(GeneratorFeature feature) {
        return (feature.mask & featureFlags) != 0;
    }
}
