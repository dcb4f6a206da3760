package com.ixvonix.lib;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Kind 13: the event report request is fire-and-forget; its answer and failure are ignored.
public final class EventPostCallback implements Callback {
    public final int kind;

    public EventPostCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResponse(Call call, Response response) {
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
    }
}
