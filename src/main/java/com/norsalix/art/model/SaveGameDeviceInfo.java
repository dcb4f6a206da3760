/*
 * Records which device produced a saved game and when, as a device id string and a millisecond
 * timestamp. getLocalData and mergeLocalData both fill the pair from
 * CloudSyncManager.getOrCreateDeviceId and the current wall-clock time, so a merge always restamps
 * the data with this device, whatever was loaded. applyToLocal writes nothing back, so these
 * values only travel outward with the save.
 */
package com.norsalix.art.model;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.CloudSyncManager;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonObject
public final class SaveGameDeviceInfo extends SaveGameBaseData {
    @NotNull
    public static final SaveGameDeviceInfo.Companion Companion = new SaveGameDeviceInfo.Companion(null);
    @JsonField(name = "instance_id")
    @Nullable
    private String instanceId;
    @JsonField(name = "timestamp")
    @Nullable
    private Long timestamp;

    public SaveGameDeviceInfo() {
        // Mask 3 sets both default bits, which gives an empty id and a timestamp of 0 rather than
        // nulls.
        this(null, null, 3, null);
    }

    public final
    @Nullable
    String getInstanceId() {
        return instanceId;
    }

    public final
    @Nullable
    Long getTimestamp() {
        return timestamp;
    }

    @Override
    public void mergeLocalData(@NotNull Context context, boolean isFirstTime, boolean isLogin) {
        // Both flags are ignored: the loaded id and time are always replaced by this device's id
        // and the current time.
        instanceId = CloudSyncManager.getOrCreateDeviceId(context);
        timestamp = System.currentTimeMillis();
    }

    public final void setInstanceId(@Nullable String instanceId) {
        this.instanceId = instanceId;
    }

    public final void setTimestamp(@Nullable Long timestamp) {
        this.timestamp = timestamp;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        @WorkerThread
        public final SaveGameDeviceInfo getLocalData(@NotNull Context context) {
            String id = CloudSyncManager.getOrCreateDeviceId(context);
            Long time = System.currentTimeMillis();
            return new SaveGameDeviceInfo(id, time);
        }

        private Companion() {
        }
    }

    public SaveGameDeviceInfo(String instanceId, Long timestamp, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 defaults instanceId to "" and bit 2 defaults timestamp to 0. With mask 3, both
        // arguments are ignored.
        this((defaultsMask & 1) != 0 ? "" : instanceId, (defaultsMask & 2) != 0 ? Long.valueOf(0L) : timestamp);
    }

    public SaveGameDeviceInfo(@Nullable String instanceId, @Nullable Long timestamp) {
        this.instanceId = instanceId;
        this.timestamp = timestamp;
    }

    @Override
    public void applyToLocal(@NotNull Context context) {
    }
}
