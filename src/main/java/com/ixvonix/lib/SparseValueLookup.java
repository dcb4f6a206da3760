package com.ixvonix.lib;

import android.util.SparseArray;

public final class SparseValueLookup {
    public final SparseArray values = new SparseArray();
    public final ValueSource provider;
    /**
     * cursor persists between calls, so nearby offsets move it only a few steps. -1 means no
     * lookup has run yet.
     */
    public int cursor;

    public SparseValueLookup(ValueSource provider) {
        this.provider = provider;
        this.cursor = -1;
    }

    // Moves the cursor from its last spot to the last key not above the offset.
    public Object lookup(int offset) {
        if (this.cursor == -1) {
            this.cursor = 0;
        }

        // With keys 0, 10 and 20, offset 15 returns the value at key 10. An offset below the first
        // key returns the first value.
        while (this.cursor > 0 && offset < values.keyAt(this.cursor)) {
            this.cursor--;
        }

        while (this.cursor < values.size() - 1 && offset >= values.keyAt(this.cursor + 1)) {
            this.cursor++;
        }

        return values.valueAt(this.cursor);
    }
}
