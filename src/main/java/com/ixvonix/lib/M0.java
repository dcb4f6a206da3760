package com.ixvonix.lib;

/**
 * Declares no state. Subclasses implement both methods over the same L0 argument.
 */
public abstract class M0 
{
	public abstract yl[] b(final L0 flow);
	public abstract boolean a(final L0 flow);
}
