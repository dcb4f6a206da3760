package com.ixvonix.lib;

import android.os.Bundle;

public final class DialogFactory {
    /** The dialog offering hints for a rewarded ad, opened from source (for analytics). */
    public static HintRewardDialog createHintRewardDialog(String source) {
        HintRewardDialog dialog = new HintRewardDialog();
        Bundle args = new Bundle();
        args.putString("key_from", source);
        dialog.setArguments(args);
        return dialog;
    }
}
