package com.ixvonix.lib

/**
 * One local push candidate: its title and body, the item key put into the notification intent
 * and the url of its banner image.
 */
data class PushData(
    val title: String?,
    val subTitle: String?,
    val itemKey: String?,
    val banner: String?
)
