/*
 * Groups a key and a layout id with five SparseArrays that each instance creates empty, plus the
 * settable callback and loader references, which start null. The array references are fixed, while
 * their contents and the two settable fields can change.
 */
package com.ixvonix.lib;

import android.util.SparseArray;

public final class SparseArrayHolder {
    public final int key;
    public final int layoutId;
    public final SparseArray sparseA;
    public final SparseArray sparseB;
    public final SparseArray sparseC;
    public final SparseArray sparseD;
    public final SparseArray sparseE;
    public HolderCallback callback;
    public SampleSizeTable loader;

    public SparseArrayHolder(int key, int layoutId) {
        super();
        this.key = key;
        this.layoutId = layoutId;
        this.sparseA = new SparseArray();
        this.sparseB = new SparseArray();
        this.sparseC = new SparseArray();
        this.sparseD = new SparseArray();
        this.sparseE = new SparseArray();
    }

}
