/*
 * Callbacks for ad clicks by index, event codes and rewards.
 */
package com.ixvonix.lib;

public interface AdEventListener {

    void onAdClicked(int adIndex);
    void onAdEvent(int eventCode);
    void onAdReward();

}
