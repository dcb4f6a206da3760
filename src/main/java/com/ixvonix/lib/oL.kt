package com.ixvonix.lib

/** A task result that holds one value, a (KindDispatcher of kind 5 unwraps it). */
class oL<T>(@JvmField val a: T)
