/*
 * Compare-and-set helpers for W's fields b, c and d, each run under a lock on that W. s and t swap
 * in the sentinel J.d or V.c and return the previous value.
 */
package com.ixvonix.lib;

public final class M
{

	public final void H(V node, V newNext) {
		node.b = newNext;
	}

	public final void I(V node, Thread newThread) {
		node.a = newThread;
	}

	public final boolean e(W ref, J expected, J v) {
		synchronized(ref)
		{
			if (ref.c != expected) return false;
			ref.c = v;
		}

		return true;
	}

	public final boolean f(W ref, Object expected, Object v) {
		synchronized(ref)
		{
			if (ref.b != expected) return false;
			ref.b = v;
		}

		return true;
	}

	public final boolean g(W ref, V expected, V v) {
		synchronized(ref)
		{
			if (ref.d != expected) return false;
			ref.d = v;
		}

		return true;
	}

	/**
	 * When ref.c already holds J.d, it stays unchanged and J.d itself is returned.
	 */
	public final J s(W ref) {
		J expected = J.d;
		synchronized(ref)
		{
			if (ref.c != expected) {
				expected = ref.c;
				ref.c = J.d;
			}
		}

		return expected;
	}

	public final V t(W ref) {
		V expected = V.c;

		synchronized(ref) {
			if (ref.d != expected) {
				expected =  ref.d;
				ref.d = V.c;
			}
		}

		return expected;
	}
}
