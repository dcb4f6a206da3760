package com.ixvonix.lib;

/** Steps of the cloud-save login flow. */
public interface LoginStateListener {
    void startLoginFlow();

    void onLoginFailed();

    void showLogInOnDifferentDevice();
}
