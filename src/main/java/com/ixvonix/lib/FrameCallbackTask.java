/*
 * Runs one of two actions on a Choreographer frame, chosen by mode. Mode 0 schedules an
 * SdkInitTask on the main looper after a random delay. Any other mode passes the target, the
 * payload as a Runnable, and the frame time to com.ironsource.xm.e.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class FrameCallbackTask implements Choreographer.FrameCallback {

    public final int mode;
    public final Object target;
    public final Object payload;

    public FrameCallbackTask(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        switch (this.mode) {
            case 0:
                ((ProfileInstallerInitializer) this.target).getClass();
                // Handler.createAsync exists from API 28. Older releases get a plain Handler on
                // the main looper.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999 and the delay is 5000 to
                // 5999 ms.
                handler.postDelayed(new SdkInitTask((Context)this.payload, 6), new Random().nextInt(Math.max(1000, 1)) + 5000);
                break;
            default:
                com.ironsource.xm.e((com.ironsource.xm)this.target, (Runnable)this.payload, frameTimeNanos);
                break;
        }
    }
}
