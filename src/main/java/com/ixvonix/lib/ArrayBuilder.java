package com.ixvonix.lib;

public final class ArrayBuilder extends ElementArrayBuilder
{
	@Override
	public final ElementArrayBuilder add(Object obj)
	{
		append(obj);
		return this;
	}

	public final FixedList build()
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
