package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

/** A suspendable image decode: returns the decoded result (or COROUTINE_SUSPENDED). */
public interface Decodable {
    Object decode(Continuation continuation);
}
