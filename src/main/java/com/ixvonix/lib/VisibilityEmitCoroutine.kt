/*
 * Emits true into the controller's visibility flow, suspending for as long as emit does.
 */
package com.ixvonix.lib

suspend fun DailyQuestController.emitVisibility() {
    visibilityFlow.emit(true)
}
