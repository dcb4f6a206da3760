package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norsalix.art.banner.BannerInfo
import com.norsalix.art.banner.BannerInfoList
import com.norsalix.art.model.Event
import com.norsalix.art.request.ResultData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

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
     * Publishes the default banner and the server's banners (an event's only while its event can
     * show, as BannerListLoader keeps them); the default banner alone when the server can't be
     * reached. The library orders them by priority (ChangeObserver kind 5).
     */
    fun refresh(force: Boolean) {
        val defaultBanner = BannerInfo("", "banner_default_remove_ad", "", "", "", -1, Int.MAX_VALUE, 768, "")
        ApiClients.instance.commonApi.getBannerList().enqueue(object : Callback<ResultData<BannerInfoList>> {
            override fun onResponse(call: Call<ResultData<BannerInfoList>>, response: Response<ResultData<BannerInfoList>>) {
                val infos = response.body()?.data?.infos.orEmpty()
                    .filter { it.type != 16 || Event.create().containsKey(it.event) } // Event.Companion.canShowOnBanner
                banners.postValue(Resource(ResourceStatus2.SUCCESS, BannerInfoList(listOf(defaultBanner) + infos), null))
            }

            override fun onFailure(call: Call<ResultData<BannerInfoList>>, t: Throwable) {
                banners.postValue(Resource(ResourceStatus2.SUCCESS, BannerInfoList(listOf(defaultBanner)), null))
            }
        })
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
