package com.ixvonix.lib

/**
 * An action held back to run later, either from a posted runnable (execute) or after a delay
 * (invoke).
 */
fun interface PendingAction {
    fun execute()

    operator fun invoke() = execute()
}
