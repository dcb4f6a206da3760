package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norsalix.art.banner.BannerInfoList
import com.norsalix.art.request.ResultData
import retrofit2.Callback

/*
 * The view models of the library screen (TaskListFragment). Each is made with its Application by
 * ApplicationViewModelFactory.
 */

/** The library's banners, as a Resource of the banner list (ChangeObserver kind 5 shows them). */
class GalleryViewModel(application: Application) : AndroidViewModel(application) {
    val banners = MutableLiveData<Resource<BannerInfoList>>()

    /** The banner list that BannerListLoader fills and FeedbackHolder type 12 publishes to banners. */
    val bannerHolder = BannerHolder(banners)

    /**
     * Fetches the server's banners (unforced, only while the holder has none; the library's
     * onStart asks first); TaskHandler2's banner callback hands them to the holder
     * (BannerHolder.deliverBanners), which filters them and publishes the list. The
     * library orders them by priority (ChangeObserver kind 5).
     */
    @Suppress("UNCHECKED_CAST")
    fun refresh(force: Boolean) {
        if (!force && bannerHolder.bannerList != null) return
        val callback = TaskHandler2(0, bannerHolder, FeedbackHolder(bannerHolder, 12))
        ApiClients.instance.commonApi.getBannerList().enqueue(callback as Callback<ResultData<BannerInfoList>>)
    }
}

/** The gallery's promotion GIFs: the shared GIF list holder's Resource (loaded on first use). */
class GifViewModel(application: Application) : AndroidViewModel(application) {
    val gifsLazy = lazy(SwitchSupplier(10))

    @Suppress("UNCHECKED_CAST")
    val gifs: LiveData<Any?>
        get() = gifsLazy.value as LiveData<Any?>
}

/** The install channel that the library's lists are filtered for ("pref_install_channel"). */
class InstallChannelViewModel(application: Application) : AndroidViewModel(application) {
    val channel = MutableLiveData(MiscPrefs.getString2(application, "pref_install_channel") ?: "")
}

/** Made with the library screen; the screen reads nothing from it. */
class FeedViewModel(application: Application) : AndroidViewModel(application)

/** Made with the library screen's view; the screen reads nothing from it. */
class ExploreViewModel(application: Application) : AndroidViewModel(application)
