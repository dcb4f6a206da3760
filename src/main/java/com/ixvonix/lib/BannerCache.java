package com.ixvonix.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import im.amomo.loading.LoadingIndicatorView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * A banner view that loads its ads through the mediation waterfall: getAdList gives the ad
 * requests in order of rank, a MergedHandler loads them and BannerAdLoader shows the first that
 * loads in the view's container (fl_container). Subclasses give the ad list and the layouts. As a
 * lifecycle observer it pauses with its screen and lets its ads go with it.
 */
public abstract class BannerCache extends FrameLayout implements DefaultLifecycleObserver {
    /** Banners loaded ahead (preloadBanners) by ad id; a load takes its ad out. */
    public static final HashMap adCache = new HashMap();
    /** The same map, under the name that the preload reads. */
    public static final HashMap cache = adCache;
    /** MAX banners by ad id, let go once one is shown. */
    public static final HashMap banners = new HashMap();
    /** The network of the ad each banner view shows, by the view's hash. */
    public static final HashMap<Integer, String> types = new HashMap<>();
    /** The cache key of each banner view showing a MAX banner, by the view's hash. */
    public static final HashMap<Integer, String> cacheKeys = new HashMap<>();

    /** The request whose ad is shown; null until one is. */
    public AdRequest2 lastRequest;
    public NativeAd nativeAd;
    /** Set while a refresh loads: only AdMob native requests go ahead then. */
    public boolean refreshing;
    /** Whether a click on the ad loads a new one. */
    public boolean refreshOnClick;
    public boolean firstShow = true;
    public boolean adLoaded;
    public String cacheKey;
    public LoadingIndicatorView loadingIndicator;
    private MergedHandler loader;

    public BannerCache(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(getLayoutResId(), this, true);
    }

    /** The ad requests in order of rank; none by default. */
    public List<AdRequest2> getAdList() {
        return Collections.emptyList();
    }

    /** The banner's own layout, holding the ad container fl_container. */
    public int getLayoutResId() {
        return R.layout.my_work_banner_ad;
    }

    public int getAdmobNativeLayoutResId() {
        return R.layout.finish_ad_admob_unified_native_ad_view;
    }

    /** Whether a native ad loaded ahead may be shown. */
    public boolean getNativeAdUseCache() {
        return true;
    }

    /** Where the native ad puts its AdChoices mark (the Mobile Ads constant). */
    public int getAdChoicesPlacement() {
        return 0;
    }

    /** Sets the native ad apart at the middle size; this view has no other size. */
    public void setMiddleSizeNativeAd(boolean middleSize) {
    }

    /** The native ad's view, from getAdmobNativeLayoutResId, with its title, text and button. */
    public NativeAdView createNativeAdView(NativeAd ad, AdListener2 listener) {
        NativeAdView adView = (NativeAdView) LayoutInflater.from(getContext()).inflate(getAdmobNativeLayoutResId(), this, false);
        View title = adView.findViewById(R.id.ad_title);
        if (title instanceof TextView) {
            ((TextView) title).setText(ad.getHeadline());
        }
        View desc = adView.findViewById(R.id.ad_desc);
        if (desc instanceof TextView) {
            ((TextView) desc).setText(ad.getBody());
        }
        View button = adView.findViewById(R.id.ad_button);
        if (button instanceof TextView) {
            ((TextView) button).setText(ad.getCallToAction());
        }
        adView.setNativeAd(ad);
        return adView;
    }

    public final NativeAdView createNativeView(NativeAd ad, AdListener2 listener) {
        return createNativeAdView(ad, listener);
    }

    /** Loads the ads of getAdList, the first that loads replacing what is shown. */
    public void loadAd(Context context, boolean refresh) {
        List<AdRequest2> ads = getAdList();
        if (!AppState.enabled || ads.isEmpty()) {
            clearAd();
            return;
        }
        refreshing = refresh;
        if (loader != null) {
            loader.destroy();
        }
        ArrayList sortedAds = new ArrayList(ads);
        loader = new MergedHandler((List) sortedAds, false);
        loader.callback = new BannerAdLoader(this, sortedAds, context);
        loader.loadAds();
    }

    /** Loads a new ad to take the shown one's place. */
    public void preload(Context context, boolean refresh) {
        loadAd(context, refresh);
    }

    /** Shows the ad's view in the container. The other values tell how the ad came. */
    public void onAdViewDisplayed(View adView, String adId, AdType adType, int adFormat, boolean isCached,
            int consecutiveLoadIndex, boolean isBackfill) {
        if (adView == null) {
            return;
        }
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        ViewGroup container = findViewById(R.id.fl_container);
        if (container == null) {
            container = this;
        }
        container.removeAllViews();
        container.addView(adView);
        if (loadingIndicator != null) {
            loadingIndicator.setVisibility(GONE);
        }
        setVisibility(VISIBLE);
        adLoaded = true;
        types.put(hashCode(), adType.typeName);
    }

    public static void displayView(BannerCache bannerView, View adView, String adId, AdType adType) {
        bannerView.onAdViewDisplayed(adView, adId, adType, 0, false, 0, false);
    }

    /** Called when a load ended with no ad shown. */
    public void clearAd() {
        if (loadingIndicator != null) {
            loadingIndicator.setVisibility(GONE);
        }
        onRefreshTick();
    }

    /** What to do when no ad came; the view stays as it is by default. */
    public void onRefreshTick() {
    }

    /** The screen paused. */
    public void onPauseRefresh() {
    }

    /** Lets the ads go: the view shows nothing more. */
    public void onDestroy() {
        if (loader != null) {
            loader.destroy();
            loader = null;
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        types.remove(hashCode());
        cacheKeys.remove(hashCode());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The first time it is shown, the banner loads its ads.
        if (!adLoaded && loader == null) {
            loadAd(getContext(), false);
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        onPauseRefresh();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        onDestroy();
    }
}
