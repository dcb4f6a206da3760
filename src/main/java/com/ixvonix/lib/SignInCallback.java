package com.ixvonix.lib;

/** Result of a silent or interactive sign-in (AuthManager). */
public interface SignInCallback {
    void onLogIn();

    void onLoginFailed();
}
