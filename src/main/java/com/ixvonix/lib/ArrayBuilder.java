package com.ixvonix.lib;

import com.google.common.collect.ImmutableList;

public final class ArrayBuilder extends ImmutableList.Builder
{
	@Override
	public final ImmutableList.Builder add(Object obj)
	{
		append(obj);
		return this;
	}

	public final ImmutableList build()
	{
		// forceCopy is set before contents is handed to the list below.
		forceCopy = true;
		return FixedLists.ofArray(size, this.contents);
	}

	public ArrayBuilder(int initialCapacity)
	{
		super(initialCapacity);
	}
}
