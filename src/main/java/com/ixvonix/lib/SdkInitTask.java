/*
 * Runnable that performs one context-based setup call chosen by kind, so a single class can be
 * queued for many SDK initialization steps. Kinds 0–5, 8 and 9 each pass the stored context to one
 * third-party SDK static method. Kind 6 hands a kind 7 task to a fresh background executor, and
 * kind 7 writes the app's profile through ProfileInstaller. Every other kind calls the PubMatic
 * preference utility.
 */
package com.ixvonix.lib;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.pubmatic.sdk.common.utility.POBSharedPreferenceUtil;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.pubnative.lite.sdk.utils.SoundUtils;
import net.pubnative.lite.sdk.vpaid.utils.FileUtils;

public final class SdkInitTask implements Runnable {
    public final int kind;
    public final Context context;

    public SdkInitTask(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void run() {
        ThreadPoolExecutor threadPoolExecutor;
        int i = this.kind;
        Context context = this.context;
        switch (i) {
            case 0:
                com.inmobi.media.Ac.b(context);
                return;
            case 1:
                com.inmobi.media.Ac.d(context);
                return;
            case 2:
                DtbOmSdkSessionManager.f(context);
                return;
            case 3:
                FileUtils.a(context);
                return;
            case 4:
                com.inmobi.media.G9.a(context);
                return;
            case 5:
                OMViewabilityPlugin.e(context);
                return;
            case 6:
                // The pool has no core threads, at most one worker and an unbounded queue, so
                // execute starts a single worker that runs kind 7 off the calling thread. The zero
                // keep-alive lets that worker end once it is idle.
                threadPoolExecutor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                threadPoolExecutor.execute(new SdkInitTask(context, 7));
                return;
            case 7:
                ProfileInstaller.writeProfile(context);
                return;
            case 8:
                SoundUtils.a(context);
                return;
            case 9:
                com.applovin.impl.c1.c(context);
                return;
            // Covers kind 10 and any value not listed above.
            default:
                POBSharedPreferenceUtil.b(context);
                return;
        }
    }
}
