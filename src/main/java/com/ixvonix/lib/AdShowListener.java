package com.ixvonix.lib;

/**
 * Marks a listener of the showing of a rewarded ad (its reward and its cancelling come through
 * OnUserEarnedRewardListener and the cancellation signal).
 */
public interface AdShowListener {
}
