package com.ixvonix.lib

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.withResumed
import kotlinx.coroutines.delay

suspend fun AppCompatActivity.resumeWhenActive(
    adRequest: AdRequest2,
    listener: AdCallback
) {
    // Waits 3 seconds first; cancelling the coroutine here means no ad load happens.
    delay(3000)

    // Waits until the activity is resumed, then loads the ad once
    withResumed {
        BannerAds.loadAdmobNative(
            this@resumeWhenActive,
            adRequest,
            true,
            listener,
            0
        )
    }
}
