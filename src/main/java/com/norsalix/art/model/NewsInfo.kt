package com.norsalix.art.model

/**
 * A post of the news feed: who posted which picture when, and its likes ("invalid_id" marks a
 * placeholder row).
 */
data class NewsInfo(
    var id: String = "",
    var type: Int = 0,
    var content: String? = null,
    var paintingTaskBrief: PaintingTaskBrief? = null,
    var like: Long = 0L,
    var isHeart: Boolean = false,
    var username: String? = null,
    var avatar: String? = null,
    var date: String? = null,
    var packageName: String? = null,
    var publishTime: Long = 0L,
    var status: Int = 0,
    var updateTime: Long = 0L
)
