/*
 * Coroutine body, shaped as a two-argument suspend lambda, that plays one 40 ms vibration using
 * the context it was built with. create makes a fresh instance for each launch, and invoke runs
 * its body at once and returns Unit. The body finds a vibrator, plays the pulse in the form the
 * running API level supports, and ignores any exception, so a missing or failing vibrator never
 * reaches the caller.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class VibrationTask extends SuspendLambda implements SuspendFunction2 {
    public final Context context;

    public VibrationTask(Context context, Continuation continuation2) {
        super(2, continuation2);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VibrationTask(context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; the new instance keeps the context and the given
        // continuation.
        VibrationTask task = (VibrationTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Vibrator vibrator;
        VibratorManager manager;
        ResultKt.throwOnFailure(obj);
        // The catch below ignores any Exception, so a failure such as a SecurityException from
        // vibrate ends the body quietly and it still returns Unit.
        try {
            // From API 31 the vibrator is reached through VibratorManager's default vibrator;
            // older releases ask for the vibrator service directly.
            if (Build.VERSION.SDK_INT >= 31) {
                Object systemService = context.getSystemService("vibrator_manager");
                // instanceof is false for a null service, which leaves vibrator null and skips the
                // vibration.
                if (systemService instanceof VibratorManager) {
                    manager = (VibratorManager) systemService;
                } else {
                    manager = null;
                }
                if (manager != null) {
                    vibrator = manager.getDefaultVibrator();
                } else {
                    vibrator = null;
                }
            } else {
                Object systemService = context.getSystemService("vibrator");
                if (systemService instanceof Vibrator) {
                    vibrator = (Vibrator) systemService;
                } else {
                    vibrator = null;
                }
            }
            // API 26 and later take a 40 ms one-shot effect; older releases fall back to
            // a fixed 40 ms pulse.
            if (Build.VERSION.SDK_INT >= 26) {
                if (vibrator != null) {
                    vibrator.vibrate(android.os.VibrationEffect.createOneShot(40L, android.os.VibrationEffect.DEFAULT_AMPLITUDE));
                }
            } else if (vibrator != null) {
                vibrator.vibrate(40L);
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
