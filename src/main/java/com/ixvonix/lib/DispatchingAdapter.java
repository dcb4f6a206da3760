/*
 * One object stands in for many single-method callback interfaces, and the integer kind fixed at
 * construction decides which static helper each method forwards to. Methods with several uses
 * branch on kind and send any unmatched kind to a default branch. Methods with one use ignore
 * kind. Kind is the only state, so a caller must pick the kind that matches the interface it uses
 * the object through.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.arch.core.util.Function;

import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.amazon.aps.shared.util.ApsResult;
import com.amazon.aps_inmobi_adapter.ApsInMobiAdapter;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.video.ColorInfo;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;

import io.bidmachine.AdCridThreadHandler;
import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.ads.networks.adaptiverendering.AdaptiveRenderingParams;
import io.bidmachine.media3.common.FlagSet;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.datasource.cache.CacheKeyFactory;
import io.bidmachine.media3.exoplayer.image.BitmapFactoryImageDecoder;
import io.bidmachine.media3.exoplayer.source.BundledExtractorsAdapter;
import io.bidmachine.media3.exoplayer.source.preload.BasePreloadManager;
import io.bidmachine.media3.exoplayer.source.preload.PreloadManagerListener;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.utils.lazy.LazyValue;

import java.lang.reflect.Method;
import java.util.List;

import net.pubnative.lite.sdk.utils.AtomManager;
import net.pubnative.lite.sdk.utils.ProxyUtils;

public final class DispatchingAdapter implements Executable, LazyValue, Function, ApsAsyncUtil.ApsExecutionListener, ProxyUtils.ProxyMethodHandler, Bundleable.Creator, ListenerSet.IterationFinishedEvent, BitmapFactoryImageDecoder.BitmapDecoder, ChunkExtractor.Factory, com.google.common.base.Function, CacheKeyFactory, com.google.android.exoplayer2.upstream.cache.CacheKeyFactory, CheckedFunction {

    /**
     * Read by apply, execute, fromBundle, get, handleMethod and onExecutionCompleted; for example,
     * kind 3 passed to execute reaches the destroy branch.
     */
    public final int kind;

    public DispatchingAdapter(int i) {
        this.kind = i;
    }

    @Override
    public Object apply(Object o) {
        // Kinds 15 and 25 cast the argument first, so a wrong type throws ClassCastException;
        // every other kind goes to CheckedFunctionUtils.c without a cast.
        switch (kind) {
            case 15:
                return AppLovinNativeAdImpl.u((com.applovin.impl.v4) o);
            case 25:
                return BundledExtractorsAdapter.a((Extractor) o);
            default:
                return CheckedFunctionUtils.c(o);
        }
    }

    @Override
    public String buildCacheKey(DataSpec dataSpec) {
        // This is the exoplayer2 overload; the media3 DataSpec overload below is picked by
        // argument type at compile time, and neither overload reads kind.
        return com.google.android.exoplayer2.upstream.cache.CacheKeyFactory.b(dataSpec);
    }

    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        return BundledChunkExtractor.a(i, format, z, list, trackOutput, playerId);
    }

    @Override
    public Bitmap decode(byte[] bArr, int i) {
        // The int is passed before the byte array, the reverse of this method's own parameter
        // order.
        return BitmapFactoryImageDecoder.Factory.a(i, bArr);
    }

    @Override
    public void execute(Object object) {
        // Kind 0 calls processFillAd and kind 1 calls processFinished; every other kind treats the
        // object as an AdCridThreadHandler and destroys it.
        if (kind != 0) {
            if (kind != 1) {
                ((AdCridThreadHandler) object).destroy();
            } else {
                ((AdProcessCallback) object).processFinished();
            }
        } else {
            ((AdProcessCallback) object).processFillAd();
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Only kind 20 rebuilds AudioAttributes; every other kind rebuilds ColorInfo from the
        // bundle.
        if (kind != 20) {
            return ColorInfo.a(bundle);
        }
        return AudioAttributes.a(bundle);
    }

    @Override
    public Object get() {
        // Kinds 2 to 13 each map to one AdaptiveRenderingParams factory; any other kind, such as 0
        // or 14, falls to h.
        switch (kind) {
            case 2:
                return AdaptiveRenderingParams.a();
            case 3:
                return AdaptiveRenderingParams.p();
            case 4:
                return AdaptiveRenderingParams.o();
            case 5:
                return AdaptiveRenderingParams.n();
            case 6:
                return AdaptiveRenderingParams.e();
            case 7:
                return AdaptiveRenderingParams.f();
            case 8:
                return AdaptiveRenderingParams.g();
            case 9:
                return AdaptiveRenderingParams.i();
            case 10:
                return AdaptiveRenderingParams.b();
            case 11:
                return AdaptiveRenderingParams.m();
            case 12:
                return AdaptiveRenderingParams.c();
            case 13:
                return AdaptiveRenderingParams.d();
            default:
                return AdaptiveRenderingParams.h();
        }
    }

    @Override
    public Object handleMethod(Object object, Method method, Object[] objects) {
        // Kind 18 sends the proxied call to AtomManager.a and every other kind to AtomManager.b,
        // with the same three arguments.
        return kind != 18 ? AtomManager.b(object, method, objects) : AtomManager.a(object, method, objects);
    }

    @Override
    public void invoke(Object object, FlagSet flagSet) {
        // Ignores kind; the object must be a PreloadManagerListener or the cast throws.
        BasePreloadManager.b((PreloadManagerListener) object, flagSet);
    }

    @Override
    public void onExecutionCompleted(ApsResult apsResult, Object object) {
        // Kind 16 casts the payload to String before calling c, so a payload that is not a String
        // throws; other kinds pass it unchanged to d.
        if (kind != 16) {
            ApsInMobiAdapter.d(apsResult, object);
        } else {
            ApsInMobiAdapter.c(apsResult, (String) object);
        }
    }

    @Override
    public String buildCacheKey(io.bidmachine.media3.datasource.DataSpec o) {
        return CacheKeyFactory.a(o);
    }
}
