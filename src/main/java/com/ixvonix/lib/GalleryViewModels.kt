package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norsalix.art.banner.BannerInfo
import com.norsalix.art.banner.BannerInfoList

/*
 * The view models of the library screen (TaskListFragment). Each is made with its Application by
 * ApplicationViewModelFactory.
 */

/** The library's banners, as a Resource of the banner list (ChangeObserver kind 5 shows them). */
class GalleryViewModel(application: Application) : AndroidViewModel(application) {
    val banners = MutableLiveData<Resource<BannerInfoList>>()

    init {
        refresh(false)
    }

    /**
     * Publishes the banner list. No banner list is fetched here, so the list holds the default
     * banner, as when the server sends none (BannerListLoader).
     */
    fun refresh(force: Boolean) {
        val defaultBanner = BannerInfo("", "banner_default_remove_ad", "", "", "", -1, Int.MAX_VALUE, 768, "")
        banners.value = Resource(ResourceStatus2.SUCCESS, BannerInfoList(listOf(defaultBanner)), null)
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
