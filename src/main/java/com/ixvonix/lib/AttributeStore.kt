/*
 * Holds values keyed by AttributeKey in a concurrent map that every accessor shares. get throws
 * when a key is absent, getOrNull returns null instead, and computeIfAbsent creates a value only
 * when none is stored.
 */
package com.ixvonix.lib

import java.util.concurrent.ConcurrentHashMap

class AttributeStore {


    @PublishedApi
    internal val attributes: ConcurrentHashMap<AttributeKey, Any> = ConcurrentHashMap()

    public fun computeIfAbsent(key: AttributeKey, compute: () -> Any): Any {
        val result = attributes.get(key)
        if (result != null) return result

        val new = compute()
        // compute can run on several threads at once, but putIfAbsent keeps only the first stored
        // value, and every caller then returns that value.
        val old = attributes.putIfAbsent(key, new)
        return old ?: new
    }

    fun get(key: AttributeKey): Any =
        getOrNull(key) ?: throw IllegalStateException("No instance for key $key")

    fun asMap(): MutableMap<AttributeKey, Any> = attributes

    fun getOrNull(key: AttributeKey): Any? = asMap()[key]

    fun put(key: AttributeKey, value: Any) {
        asMap()[key] = value
    }

}
