package com.ixvonix.lib;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.Toast;

import com.norsalix.art.activity.ModuleDetailActivity;

/**
 * Waits for the unlock reward video while the loading overlay shows: a tick that finds the screen
 * resumed and the video ready shows it and stops; when time runs out the overlay goes and the user
 * is told the video is not ready.
 */
public final class UnlockTimeoutTimer extends CountDownTimer {
    public final ModuleDetailActivity host;
    public final Activity activity;

    public UnlockTimeoutTimer(ModuleDetailActivity host, Activity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.host = host;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (host.isResumed && AppUtils.isRewardVideoReady()) {
            cancel();
            host.setLoadingAdVisible(false);
            RewardVideoManager.show();
            Analytics.reportSimpleEvent("RewardVideo_SpecialCard_show");
        }
    }

    @Override
    public void onFinish() {
        host.setLoadingAdVisible(false);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Toast.makeText(activity, R.string.not_load_reward_ad_tips, Toast.LENGTH_SHORT).show();
        }
    }
}
