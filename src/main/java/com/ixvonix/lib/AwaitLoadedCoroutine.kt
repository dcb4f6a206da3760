/*
 * Polls the owner's loadable once per second and returns true once it reports loaded; it never
 * returns false.
 */
package com.ixvonix.lib

import kotlinx.coroutines.delay

suspend fun awaitLoaded(owner: LoadableOwner): Boolean {
    while (true) {
        if (owner.loadable.isLoaded()) return true
        delay(1000L)
    }
}
