package com.ixvonix.lib;

import android.content.Context;
import android.util.Log;

/**
 * The emitter of the saved-games job's sync (SavedGamesJobService: DispatchingHandler kind 8
 * holds it as its target): it takes the end of the sync of the job's type, synced, or the
 * failure ("Log in failed" when no one is signed in).
 */
public final class InstanceStore implements SuccessListener {
    public final Context context;
    public boolean synced;
    public Throwable error;

    public InstanceStore(Context context, boolean synced) {
        this.context = context;
        this.synced = synced;
    }

    @Override
    public void onSuccess() {
        this.synced = true;
        if ((Boolean) DebugFlag.enabled.invoke()) {
            Log.d("SavedGamesJobService", "sync done");
        }
    }

    @Override
    public void onError(Throwable error) {
        this.error = error;
        if ((Boolean) DebugFlag.enabled.invoke()) {
            Log.w("SavedGamesJobService", "sync failed", error);
        }
    }
}
