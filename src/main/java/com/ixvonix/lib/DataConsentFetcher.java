/*
 * Relays the outcome of a Retrofit call for similar resources. On a response its body (or null
 * when the response is null), and on a failure null, is posted to the view model's result LiveData
 * and then passed to the callback when it is a Function1.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function1;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Kind 14: the similar-resources answer goes to the view model's LiveData and to the callback.
public final class DataConsentFetcher implements Callback {
    public final int kind;
    public final SimilarResourceViewModel viewModel;
    public final Object callback;

    public DataConsentFetcher(int kind, SimilarResourceViewModel viewModel, Object callback) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Object body = response != null ? response.body() : null;
        // postValue lets the answer arrive on Retrofit's callback thread, since observers are
        // notified on the main thread.
        this.viewModel.resultLiveData.postValue(body);
        if (this.callback instanceof Function1) {
            ((Function1) this.callback).invoke(body);
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // A failed call reads as a null result, which observers cannot tell apart from an empty
        // body.
        this.viewModel.resultLiveData.postValue(null);
        if (this.callback instanceof Function1) {
            ((Function1) this.callback).invoke(null);
        }
    }
}
