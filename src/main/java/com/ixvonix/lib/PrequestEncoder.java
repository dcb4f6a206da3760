/*
 * Provides a stateless singleton encoder. It reads field a from the value, after casting it to H7,
 * and passes it with the "prequest" key, built once by Oz.a, to the context's c method.
 */
package com.ixvonix.lib;

import java.io.IOException;

public final class PrequestEncoder implements e00 {

	public static final PrequestEncoder INSTANCE = new PrequestEncoder();

	public static final Oz PREQUEST_KEY = Oz.a("prequest");

	@Override
	public final void encode(Object value, Object context) throws IOException {
		// The value must be an H7 and the context an f00; any other type throws
		// ClassCastException.
		Jy privacyContext = (Jy) value;
		f00 encoderContext = (f00) context;
		G7 prequest = ((H7) privacyContext).a;
		encoderContext.c(PREQUEST_KEY, prequest);
	}
}
