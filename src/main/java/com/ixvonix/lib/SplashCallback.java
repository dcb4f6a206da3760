/*
 * Serves as a callback for SplashActivity, with type choosing the job. Type 0 takes a ShowConfig
 * and runs a ShowRunnable with it on the UI thread. Type 1 and any other type each store one
 * Boolean flag on the activity and then recompute whether ListenerRegistry is globally enabled.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.SplashActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SplashCallback implements ValueConsumer
{
    public final SplashActivity activity;
    public final int type;

    public SplashCallback(SplashActivity activity, int n)
    {
        this.type = n;
        this.activity = activity;
    }

    public final Object invoke(Object o)
    {
        switch (type)
        {
            case 0:
                ShowConfig result = (ShowConfig) o;
                Intrinsics.checkNotNullParameter(result, "result");
                activity.runOnUiThread(new ShowRunnable(26, activity, result));
                break;
            case 1:
                final Boolean isVip = (Boolean) o;
                Intrinsics.checkNotNull(isVip);

                activity.firstFlag = isVip;
                // The registry is enabled only when both flags are false. For example, firstFlag
                // false and secondFlag true disables it, unless DeveloperActivity.keepEnabled is
                // set, in which case it is left as it is.
                if (!isVip && !activity.secondFlag)
                    ListenerRegistry.instance.setGlobalEnabled(true);
                else
                {
                    final ListenerRegistry registry = ListenerRegistry.instance;
                    registry.getClass();
                    if (!DeveloperActivity.keepEnabled)
                        registry.setGlobalEnabled(false);
                }
                break;
            default:
                final Boolean isVip2 = (Boolean) o;
                Intrinsics.checkNotNull(isVip2);

                // This mirrors type 1 for secondFlag with the same rule, so the result does not
                // depend on which Boolean arrives first.
                activity.secondFlag = isVip2;
                if (!activity.firstFlag && !isVip2)
                    ListenerRegistry.instance.setGlobalEnabled(true);
                else
                {
                    final ListenerRegistry registry = ListenerRegistry.instance;
                    registry.getClass();
                    if (!DeveloperActivity.keepEnabled)
                        registry.setGlobalEnabled(false);
                }
                break;
        }
        return qw0.a;
    }
}
