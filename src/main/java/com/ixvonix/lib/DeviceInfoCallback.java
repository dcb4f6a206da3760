package com.ixvonix.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.norsalix.art.model.SaveGameDeviceInfo;

/**
 * After the silent login of a device check: reads the device saved with the cloud data and
 * tells the callback, on the main thread, whether it is this device, none yet (the save is to be
 * synced trusting this device), or another one (to be synced trusting the cloud's data).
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
        Handler main = new Handler(Looper.getMainLooper());
        AuthManager.fetchSavedDataForType(context, "type_device_info", new FetchCallback() {
            @Override
            public void onSuccess(Object data) {
                String saved = data instanceof SaveGameDeviceInfo ? ((SaveGameDeviceInfo) data).getInstanceId() : null;
                if (saved == null || saved.isEmpty()) {
                    main.post(callback::onShowProgress);
                } else if (saved.equals(CloudSyncManager.getOrCreateDeviceId(context))) {
                    main.post(callback::onSuccess);
                } else {
                    main.post(callback::onHideProgress);
                }
            }

            @Override
            public void onError(Exception e) {
                main.post(() -> callback.onError(e));
            }
        });
    }

    public void onLoginFailed() {
        callback.onError(new Throwable("silent login failed"));
    }
}
