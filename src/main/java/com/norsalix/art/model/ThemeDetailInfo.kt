package com.norsalix.art.model

/** One activity of a theme map: the map it belongs to and whether the user finished it. */
data class ThemeDetailInfo(val themeMapId: String, val isFinished: Boolean)
