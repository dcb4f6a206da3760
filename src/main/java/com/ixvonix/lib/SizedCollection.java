/*
 * Serves as a base collection that takes its size from the subclass's count, with iteration and
 * the other members coming from AbstractCollection.
 */
package com.ixvonix.lib;

import java.util.AbstractCollection;
import java.util.Collection;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class SizedCollection extends AbstractCollection implements Collection, KMappedMarker {

    public abstract int count();

    public SizedCollection() {
    }

    @Override
    public final int size() {
        return count();
    }
}
