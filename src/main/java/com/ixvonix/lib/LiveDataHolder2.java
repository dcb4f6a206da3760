/*
 * load posts LOADING and fetches the GIF list through the shared common API with Retrofit. It then
 * runs a DispatchAdapter completable over the response and posts SUCCESS with gifInfoList, or
 * ERROR with a message on an empty body or any failure. postValue is used throughout, so every
 * update is delivered on the main thread whatever thread the callback runs on.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.GifInfoList;
import com.norsalix.art.request.ResultData;

import io.reactivex.Completable;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The gallery's promotion GIFs: loaded from the server, filtered (valid types, events that may
 * show, enabled features) and published as a Resource of the GifInfoList.
 */
public final class LiveDataHolder2 {
    /** The holder shared by the gallery screens, made on first use. */
    public static LiveDataHolder2 instance;

    public final MutableLiveData liveData = new MutableLiveData();
    public GifInfoList gifInfoList;

    public void load(boolean force) {
        // With force false, nothing is done once gifInfoList is set; force true always fetches
        // again.
        if (!force && gifInfoList != null) {
            return;
        }
        liveData.postValue(new Resource(ResourceStatus2.LOADING, null, null));
        ApiClients.instance.getCommonApi().getGifList().enqueue(new Callback<ResultData<GifInfoList>>() {
            @Override
            public void onResponse(Call<ResultData<GifInfoList>> call, Response<ResultData<GifInfoList>> response) {
                ResultData<GifInfoList> body = response.body();
                GifInfoList list = body != null ? body.data : null;
                // A missing body, data or inner list counts as an error, and gifInfoList is left
                // as it was.
                if (list == null || list.getGifList() == null) {
                    liveData.postValue(new Resource(ResourceStatus2.ERROR, null, "no gif list"));
                    return;
                }
                // SUCCESS publishes the field gifInfoList, not the local list.
                Completable.create(new DispatchAdapter(0, list, LiveDataHolder2.this))
                        .subscribe(() -> liveData.postValue(new Resource(ResourceStatus2.SUCCESS, gifInfoList, null)),
                                error -> liveData.postValue(new Resource(ResourceStatus2.ERROR, null, error.getMessage())));
            }

            @Override
            public void onFailure(Call<ResultData<GifInfoList>> call, Throwable t) {
                // Network or conversion failures post ERROR with the throwable's message, which
                // may be null.
                liveData.postValue(new Resource(ResourceStatus2.ERROR, null, t.getMessage()));
            }
        });
    }
}
