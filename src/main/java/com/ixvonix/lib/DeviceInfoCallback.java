package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.model.SaveGameDeviceInfo;

/**
 * After the silent login of a device check: reads the device saved with the cloud data and
 * tells the callback whether it is this device (or none is saved yet).
 */
public final class DeviceInfoCallback implements SignInCallback {
    public final Context context;
    public final ErrorCallback callback;

    public DeviceInfoCallback(Context context, ErrorCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onLogIn() {
        AuthManager.fetchSavedDataForType(context, "type_device_info", new FetchCallback() {
            @Override
            public void onSuccess(Object data) {
                String saved = data instanceof SaveGameDeviceInfo ? ((SaveGameDeviceInfo) data).getInstanceId() : null;
                if (saved == null || saved.isEmpty() || saved.equals(CloudSyncManager.getOrCreateDeviceId(context))) {
                    callback.onSuccess();
                } else {
                    callback.onError(new Throwable("logged in on a different device"));
                }
            }

            @Override
            public void onError(Exception e) {
                callback.onError(e);
            }
        });
    }

    public void onLoginFailed() {
        callback.onError(new Throwable("silent login failed"));
    }
}
