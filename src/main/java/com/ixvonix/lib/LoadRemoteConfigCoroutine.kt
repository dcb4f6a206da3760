/*
 * Builds a key-sorted list of FirebaseConfigItem entries from AdRemoteConfig's defaults and passes
 * it to ConfigRepository.configItems through j. It must run only after
 * RemoteConfigService.instance is set.
 */
package com.ixvonix.lib

import com.common.firebase.remoteconfig.validation.model.FirebaseConfigItem

/**
 * Load all Remote Config keys (collect and submit to LiveData)
 */
suspend fun loadRemoteConfig() {
    // Make sure RemoteConfigService is initialized
    if (RemoteConfigService.instance == null) {
        // Fails fast, before any config is read, so an unregistered service never produces an
        // empty or partial list.
        throw IllegalStateException("RemoteConfigService is not initialized. Call registerService() first.")
    }

    val ld = mutableListOf<FirebaseConfigItem>()
    val defaults = AdRemoteConfig.getInstance().defaults

    // Keys are sorted, so defaults keys "b", "a" produce items in the order a, b, regardless of
    // map order.
    AdRemoteConfig.getInstance().defaults.keys.sorted().forEach { key ->
        val config = AdRemoteConfig.getInstance()
        // Each item pairs the value AdRemoteConfig returns for the key with the key's default as a
        // string, so one row can show both.
        val value = config.getValue(key, config.defaults[key].toString())
        val default = defaults[key].toString()
        ld.add(FirebaseConfigItem(key, value, default))
    }

    ConfigRepository.configItems.j(ld)
}
