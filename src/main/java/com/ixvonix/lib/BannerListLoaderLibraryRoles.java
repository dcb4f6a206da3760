package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;

import androidx.arch.core.util.Function;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector$TrackInfo$Factory;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.List;

/**
 * Left out of the build (build/left-out.txt). BannerListLoader's first-commit library roles, merged
 * by R8 into the banner filter: ExoPlayer's and the vallania SDK's track info factories, an
 * AppLovin ad function and a Play services bind retry; they read obfuscated library members and
 * nothing in the app creates them. They stand here as the first commit wrote them.
 */
/**
 * Implements several unrelated callbacks. What source, target and showDefault mean depends on
 * which constructor built the object, and only the matching method's casts hold.
 */
public final class BannerListLoaderLibraryRoles implements DefaultTrackSelector$TrackInfo$Factory, Continuation, Function,
        com.vallania.sdk.video.guava.w8 {
    public final Object source;
    public final boolean showDefault;
    public final Object target;

    @Override
    public List a(int i, com.vallania.sdk.video.guava.wp group, int[] iArr) {
        com.vallania.sdk.video.guava.r8 params = (com.vallania.sdk.video.guava.r8) this.target;
        boolean z = this.showDefault;
        return ((com.vallania.sdk.video.guava.z8) this.source).a(params, z, i, group, iArr);
    }

    @Override
    public Object apply(Object obj) {
        com.applovin.impl.v4 input = (com.applovin.impl.v4) obj;
        return com.applovin.impl.sdk.ad.b.c((com.applovin.impl.sdk.ad.b) this.source, (MotionEvent) this.target, this.showDefault, input);
    }

    @Override
    public List create(int i, TrackGroup trackGroup, int[] iArr) {
        boolean z = this.showDefault;
        return DefaultTrackSelector.f((DefaultTrackSelector) this.source, (DefaultTrackSelector.Parameters) this.target, z, i, trackGroup, iArr);
    }

    @Override
    public Object then(Task task) {
        // The bind is retried only on Android O or later with result 402. Any other result passes
        // the original task through unchanged.
        return PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402
                ? ServiceBinder.bind((Context) this.source, (Intent) this.target, this.showDefault)
                        .continueWith(new DirectExecutor(0), new TaskResultContinuation(14))
                : task;
    }

    /**
     * Generic constructor; the boolean comes first here.
     */
    public BannerListLoaderLibraryRoles(boolean z, Object obj, Object obj2) {
        this.source = obj;
        this.target = obj2;
        this.showDefault = z;
    }
}
