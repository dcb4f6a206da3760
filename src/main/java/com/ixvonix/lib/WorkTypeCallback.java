/*
 * A toggle callback that starts an asynchronous device-info check for "type_my_work", using the
 * owner's host as a Context, and then passes the toggle on to an optional delegate.
 */
package com.ixvonix.lib;

public final class WorkTypeCallback implements BooleanCallback2 {
    public final int mode;
    public final BucketChecker owner;
    public final BooleanCallback2 delegate;

    public WorkTypeCallback(BucketChecker owner, BooleanCallback2 delegate, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void onToggled(boolean z) {
        BooleanCallback2 delegate = this.delegate;
        BucketChecker owner = this.owner;
        // Both modes run the same steps, and a null delegate only skips the forwarding. The host
        // must be a Context or the cast throws.
        switch (mode) {
            case 0:
                CloudSyncManager.checkDeviceInfoAsync((android.content.Context) owner.host, "type_my_work");
                if (delegate != null) {
                    delegate.onToggled(z);
                }
                return;
            default:
                CloudSyncManager.checkDeviceInfoAsync((android.content.Context) owner.host, "type_my_work");
                if (delegate != null) {
                    delegate.onToggled(z);
                }
                return;
        }
    }
}
