package com.ixvonix.lib;

/** The daily pumpkin gift of the Halloween badge page; shown like RewardPumpkinDialog. */
public final class PumpkinRewardFragment extends RewardPumpkinDialog {
}
