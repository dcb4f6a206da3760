package com.norsalix.art.model

/**
 * Set when an event's pages are to be hidden whatever the server says.
 */
var forceHideEvent: Boolean = false
