package com.ixvonix.lib;

import android.content.Context;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * The cloud-save login job: a signed-in user has all data synced (trusting the local data when
 * believeLocal), then the job completes; it fails when nobody is signed in.
 */
public final class LoginTask implements ObservableOnSubscribe {
    public final Context context;
    public final boolean believeLocal;
    public final boolean mergeWhenLogIn;

    public LoginTask(Context context, boolean believeLocal, boolean mergeWhenLogIn) {
        this.context = context;
        this.believeLocal = believeLocal;
        this.mergeWhenLogIn = mergeWhenLogIn;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        if (!AuthManager.isLoggedIn(context)) {
            emitter.onError(new Throwable("Not log in yet"));
            return;
        }
        CloudSyncManager.syncAllData(context, new SuccessListener() {
            @Override
            public void onError(Throwable error) {
                if (!emitter.isDisposed()) {
                    emitter.onError(error);
                }
            }

            @Override
            public void onSuccess() {
                if (!emitter.isDisposed()) {
                    emitter.onComplete();
                }
            }
        }, believeLocal);
    }
}
