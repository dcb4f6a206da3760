/*
 * Gets the response's call, saves it, and returns the response taken from the saved result.
 */
package com.ixvonix.lib

suspend fun HttpResponseBase.collect(): Any? {
    val call: ResponseCall = call
    return call.save().response
}
