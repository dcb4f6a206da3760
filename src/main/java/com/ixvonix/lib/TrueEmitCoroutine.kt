/*
 * Emits true into readyFlow and does nothing when readyFlow is null.
 */
package com.ixvonix.lib

suspend fun GifHolder.emit() {
    readyFlow?.emit(true)
}
