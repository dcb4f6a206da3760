/*
 * Iterator over Map.Entry objects that yields each entry's key in mode 0 and each entry's value in
 * any other mode. It transforms the elements of the iterator wrapped by ConvertingIterator.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator extends ConvertingIterator {
    public final int mode;

    public MapEntryIterator(final Iterator it, final int mode) {
        super(it);
        this.mode = mode;
    }

    @Override
    public final Object transform(final Object o) {
        switch (this.mode) {
            default: {
                return ((Map.Entry)o).getValue();
            }
            case 0: {
                return ((Map.Entry)o).getKey();
            }
        }
    }
}
