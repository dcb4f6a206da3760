package com.ixvonix.lib;

/** Steps of the cloud-save login flow. */
public interface LoginStateListener {
    void startLoginFlow();

    void retryLogin();

    void relaunchLogin();

    void onLoginFailed();

    void reportLoginError(Throwable error);

    void showLogInOnDifferentDevice();
}
