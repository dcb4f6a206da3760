/*
 * A top-level suspend wrapper that runs a flow's collectTo into the given scope.
 */
package com.ixvonix.lib

suspend fun ChannelFlowBase<*>.collectToScope(scope: ComboListener) {
    collectTo(scope)
}
