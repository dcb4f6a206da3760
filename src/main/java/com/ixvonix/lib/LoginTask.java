package com.ixvonix.lib;

import android.content.Context;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * The log-out's task (CloudSyncManager.loginAndFetch, which signs the account out before it runs
 * this on IO): with no one signed in here any more, the log-out is done and the task completes,
 * so that DispatchingHandler kind 9 ends it with onLogOutComplete; it fails while an account is
 * still signed in.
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
        if (AuthManager.isLoggedIn(context)) {
            emitter.onError(new Throwable("Still logged in"));
            return;
        }
        emitter.onComplete();
    }
}
