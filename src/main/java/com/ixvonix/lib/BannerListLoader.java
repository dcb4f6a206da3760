package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;

import androidx.arch.core.util.Function;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector$TrackInfo$Factory;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.norsalix.art.banner.BannerInfo;
import com.norsalix.art.banner.BannerInfoList;
import com.norsalix.art.model.Event;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Implements several unrelated callbacks. What source, target and showDefault mean depends on
 * which constructor built the object, and only the matching method's casts hold.
 */
public final class BannerListLoader implements DefaultTrackSelector$TrackInfo$Factory, Continuation, CompletableOnSubscribe, Function,
        com.vallania.sdk.video.guava.w8 {
    public final Object source;
    public final boolean showDefault;
    public final Object target;

    public BannerListLoader(List source, boolean showDefault, BannerHolder target) {
        this.source = source;
        this.showDefault = showDefault;
        this.target = target;
    }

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
    public void b(CompletableEmitter callback) {
        // Works on a copy, so the caller's list is never reordered.
        ArrayList listCopy = CollectionsKt.toMutableList((Collection) (List) this.source);
        CollectionsKt.sortWith(listCopy, new RoomQueryFunction(14));
        PreferenceStore.getInstance();
        // This sort runs last and sets the primary order of the banners.
        CollectionsKt.sortWith(listCopy, new RoomQueryFunction(15));
        ArrayList arrayList = new ArrayList<>();
        for (Object item : listCopy) {
            BannerInfo bannerInfo = (BannerInfo) item;
            // Type 16 banners are kept only when their event can show; every other type is always
            // kept.
            if (bannerInfo.type == 16 ? Event.Companion.canShowOnBanner(bannerInfo.event) : true) {
                arrayList.add(item);
            }
        }
        ArrayList listCopy2 = CollectionsKt.toMutableList(arrayList);
        // A default banner goes in front when requested or when filtering left nothing, so the
        // stored list is never empty.
        if (this.showDefault || listCopy2.isEmpty()) {
            if ((Boolean) DebugLog.isEnabled.invoke()) {
                Log.d("FP", "Add default banner");
            }
            listCopy2.add(0, new BannerInfo("", "banner_default_remove_ad", "", "", "", -1, Integer.MAX_VALUE, 768, ""));
        }
        BannerInfoList bannerInfoList = new BannerInfoList(listCopy2);
        ((BannerHolder) this.target).bannerList = bannerInfoList;
        // The callback fires only after bannerList is assigned, so listeners read the new list.
        callback.onLoaded();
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
    public BannerListLoader(boolean z, Object obj, Object obj2) {
        this.source = obj;
        this.target = obj2;
        this.showDefault = z;
    }
}
