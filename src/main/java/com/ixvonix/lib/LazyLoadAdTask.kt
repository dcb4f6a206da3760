package com.ixvonix.lib

import android.app.Activity

/**
 * A load of an ad space put off until it is run (the finish screen keeps a slot for one): run()
 * loads the space's ads unless they are loaded or on their way.
 */
class LazyLoadAdTask(private val activity: Activity, private val space: AdSpace) : Runnable {
    override fun run() {
        space.resume(activity)
    }
}
