/*
 * Declares two abstract operations on an AbstractSharedFlow: one returns Continuations, the other
 * returns a boolean.
 */
package com.ixvonix.lib;

public abstract class M0 
{
	public abstract kotlin.coroutines.Continuation[] b(final kotlinx.coroutines.flow.internal.AbstractSharedFlow flow);
	public abstract boolean a(final kotlinx.coroutines.flow.internal.AbstractSharedFlow flow);
}
