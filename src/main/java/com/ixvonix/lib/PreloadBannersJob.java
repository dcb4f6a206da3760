/*
 * Coroutine body that walks a list of BannerInfo entries and asks Glide to load each non-empty
 * image URL as a bitmap and each non-empty gif URL as a gif. It waits for each load to finish
 * before starting the next. invoke builds a fresh copy bound to the given continuation and runs it
 * straight through, since the body never suspends. The loads therefore block whatever thread calls
 * it.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.banner.BannerInfo;

import java.lang.ref.Reference;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PreloadBannersJob extends SuspendLambda implements SuspendFunction2 {
    public final List banners;

    public PreloadBannersJob(List list, Continuation continuation) {
        super(2, continuation);
        this.banners = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreloadBannersJob(this.banners, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PreloadBannersJob create = (PreloadBannersJob) create((CoroutineScope) obj, (Continuation) obj2);
        Object invokeSuspend = Unit.INSTANCE;
        create.invokeSuspend(invokeSuspend);
        return invokeSuspend;
    }

    // Loads each banner's image and gif through Glide so they are cached; failures are ignored.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        for (BannerInfo bannerInfo : (List<BannerInfo>) this.banners) {
            // TextUtils.isEmpty treats null and empty alike, so a banner missing either URL just
            // skips that load; the image is always requested before the gif.
            if (!TextUtils.isEmpty(bannerInfo.imageUrl)) {
                try {
                    Reference reference = ContextHolder.contextRef;
                    Context activity = reference != null ? (Context) reference.get() : null;
                    // The context comes from the held reference, then the activity provider, then
                    // the application. If all three are null, the NullPointerException is caught
                    // below and that load is skipped.
                    if (activity == null && (activity = ActivityProvider.getContext()) == null) {
                        activity = PaintingApplication.instance;
                        Intrinsics.checkNotNull(activity);
                    }
                    // get() blocks until Glide finishes or fails. Any exception is swallowed so
                    // that one bad URL does not stop the remaining banners.
                    Glide.with(activity).asBitmap().load(bannerInfo.imageUrl).submit().get();
                } catch (Exception e) {
                }
            }
            if (!TextUtils.isEmpty(bannerInfo.gifUrl)) {
                try {
                    Reference reference2 = ContextHolder.contextRef;
                    Context activity2 = reference2 != null ? (Context) reference2.get() : null;
                    if (activity2 == null && (activity2 = ActivityProvider.getContext()) == null) {
                        activity2 = PaintingApplication.instance;
                        Intrinsics.checkNotNull(activity2);
                    }
                    Glide.with(activity2).asGif().load(bannerInfo.gifUrl).submit().get();
                } catch (Exception e2) {
                }
            }
        }
        return Unit.INSTANCE;
    }
}
