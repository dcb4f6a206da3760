/*
 * Base for back-gesture animations on one view. The constructor reads an easing curve and three
 * durations from the view's context once, each by its attribute. The fallbacks are a (0,0,0,1)
 * path curve and 300, 150 and 100. Subclasses keep the current gesture in backEvent, which starts
 * null.
 */
package com.ixvonix.lib;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

import androidx.activity.BackEventCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

public abstract class BackAnimationController {
    public final TimeInterpolator easingInterpolator;
    public final int mediumDuration;
    public final int shortDuration;
    public final int shortDuration2;
    public BackEventCompat backEvent;
    public final View view;

    public BackAnimationController(View view) {
        this.view = view;
        Context c = view.getContext();
        this.easingInterpolator = AdLoadTracker.resolveInterpolator(c, AttrRes.motionEasingStandardDecelerateInterpolator, PathInterpolatorCompat.create(0.0F, 0.0F, 0.0F, 1.0F));
        this.mediumDuration = AdLoadTracker.resolveDuration(c, AttrRes.motionDurationMedium2, 300);
        this.shortDuration = AdLoadTracker.resolveDuration(c, AttrRes.motionDurationShort3, 150);
        this.shortDuration2 = AdLoadTracker.resolveDuration(c, AttrRes.motionDurationShort2, 100);
    }
}
