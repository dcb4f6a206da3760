/*
 * Walks listener collections held by a FirebaseAuth instance, with the mode fixed by the
 * constructor used. The two-argument form visits fields c and then b; the one-argument form visits
 * d.
 */
package com.ixvonix.lib;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Iterator;

public final class AuthTeardownTask implements Runnable {

    public final int mode;
    public final FirebaseAuth auth;

    // Constructor for mode 0
    public AuthTeardownTask(FirebaseAuth auth, Marker marker) {
        // The Marker argument only selects this mode-0 constructor and is not stored.
        this.mode = 0;
        this.auth = auth;
    }

    // Constructor for mode 1
    public AuthTeardownTask(FirebaseAuth auth) {
        this.mode = 1;
        this.auth = auth;
    }

    @Override
    public final void run() {
        Iterator iterator = null;
        switch (mode) {
            case 0:
                FirebaseAuth firebaseAuth = this.auth;
                iterator = firebaseAuth.c.iterator();
                // Any element makes the loop throw the result of EventLogger.failOnNext, so run
                // returns normally only when every visited collection is empty.
                while (iterator.hasNext()) {
                    throw EventLogger.failOnNext(iterator);
                }

                iterator = firebaseAuth.b.iterator();
                while (iterator.hasNext()) {
                    throw EventLogger.failOnNext(iterator);
                }
                break;
            default:
                iterator = this.auth.d.iterator();
                while (iterator.hasNext()) {
                    throw EventLogger.failOnNext(iterator);
                }
                break;
        }
    }
}
