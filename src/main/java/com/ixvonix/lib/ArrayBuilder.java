package com.ixvonix.lib;

import com.google.common.collect.ImmutableList;

/**
 * Guava's ImmutableList.Builder (final, so held rather than extended): add collects the elements
 * and build hands out the immutable list.
 */
public final class ArrayBuilder
{
	private final ImmutableList.Builder builder;

	public final ArrayBuilder add(Object obj)
	{
		builder.add(obj);
		return this;
	}

	public final ImmutableList build()
	{
		return builder.build();
	}

	public ArrayBuilder(int initialCapacity)
	{
		builder = ImmutableList.builderWithExpectedSize(initialCapacity);
	}
}
