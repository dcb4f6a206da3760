/*
 * Handles refreshed credentials. Both arguments are first checked for null, so a null value throws
 * before anything changes. The credentials are then attached to the user, and user and credentials
 * are passed to a static FirebaseAuth method with two boolean flags.
 */
package com.ixvonix.lib;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzafm;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class FirebaseAuthListener implements AuthResultListener {
    public final FirebaseAuth auth;

    public FirebaseAuthListener(FirebaseAuth firebaseAuth) {
        this.auth = firebaseAuth;
    }

    @Override
    public final void onCredentialsUpdated(zzafm credentials, FirebaseUser firebaseUser) {
        Preconditions.checkNotNull(credentials);
        Preconditions.checkNotNull(firebaseUser);
        firebaseUser.P0(credentials);
        FirebaseAuth.e(this.auth, firebaseUser, credentials, true, false);
    }
}
