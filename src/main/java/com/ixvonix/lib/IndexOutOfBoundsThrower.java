/*
 * Always throws IndexOutOfBoundsException with a message built from the stored index. A
 * non-Integer argument fails the cast first.
 */
package com.ixvonix.lib;

public final class IndexOutOfBoundsThrower implements ValueConsumer
{
    public final int index;

    public IndexOutOfBoundsThrower(int n)
    {
        this.index = n;
    }

    public final Object invoke(Object o)
    {
        ((Integer) o).intValue();
        throw new IndexOutOfBoundsException(DimensionType.buildMessage(new StringBuilder("Collection doesn't contain element at index "), index, '.'));
    }
}
