package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.banner.BannerInfoList;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.List;

/**
 * The library's banner list (the first commit's BannerListResource and BannerRepository): the
 * list once loaded (BannerListLoader) and the LiveData that FeedbackHolder type 12 publishes it to
 * (the gallery view model's banners).
 */
public final class BannerHolder {
    public BannerInfoList bannerList;
    public final MutableLiveData liveData;

    public BannerHolder(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    /**
     * The banners that TaskHandler2's banner callback got (none when the request failed): they are
     * filtered off the main thread (BannerListLoader) and the listener hears of it on the main
     * thread.
     */
    public void deliverBanners(List banners, CompletableObserver listener, boolean showDefault) {
        Completable.create(new BannerListLoader(banners, showDefault, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }
}
