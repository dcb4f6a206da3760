package com.ixvonix.lib

/**
 * What the app start found out about the device (AppStartupCoroutine): a low-end device gets
 * lighter effects, and some devices skip the ad SDK. The device lists hold the names that the
 * start compares Build.DEVICE and Build.HARDWARE with.
 */
object LowDeviceUtils {
    @JvmField
    var isLowDevice = false

    @JvmField
    var skipMaxAd = false

    /** Total memory in GB (0 until the start has read it). */
    @JvmField
    var totalMemGb = 0f

    @JvmField
    val lowDevices: List<String> = emptyList()

    @JvmField
    val lowHardware: List<String> = emptyList()

    @JvmField
    val skipMaxAdDevices: List<String> = emptyList()
}
