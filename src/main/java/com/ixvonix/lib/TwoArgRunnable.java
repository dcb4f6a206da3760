/*
 * Fetches the Firebase Messaging token synchronously and completes a TaskCompletionSource with it,
 * so a Task can be handed back at once.
 */
package com.ixvonix.lib;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

// Kind 14: the messaging token is fetched on the messaging executor and handed to the completion source.
public final class TwoArgRunnable implements Runnable {
    public final int kind;
    public final Object messaging;
    public final TaskCompletionSource source;

    public TwoArgRunnable(int kind, Object messaging, TaskCompletionSource source) {
        this.kind = kind;
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public final void run() {
        try {
            Task token = ((com.google.firebase.messaging.FirebaseMessaging) this.messaging).getToken();
            // Tasks.await blocks until the token task ends, and it throws on the main thread.
            this.source.setResult(Tasks.await(token));
        } catch (Exception e) {
            // Failures go to the source instead of escaping run.
            this.source.setException(e);
        }
    }
}
