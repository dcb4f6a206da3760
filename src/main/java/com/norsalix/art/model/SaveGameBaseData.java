package com.norsalix.art.model;

import android.content.Context;

/**
 * One kind of data of the cloud save ("type_diamond", "type_execute"...): merged with what the
 * device holds before upload, and written back to the device after download.
 */
public abstract class SaveGameBaseData {
    public static final Companion Companion = new Companion();

    /** As Companion.getClass(type), for Kotlin callers (which cannot name a Java getClass). */
    public static Class<? extends SaveGameBaseData> classOf(String type) {
        return Companion.getClass(type);
    }

    public SaveGameBaseData() {
    }

    public abstract void mergeLocalData(Context context, boolean isFirstTime, boolean isLogin);

    public abstract void applyToLocal(Context context);

    public static final class Companion {
        private Companion() {
        }

        /** The class of a save type, or null for a type that this app keeps no class for. */
        public Class<? extends SaveGameBaseData> getClass(String type) {
            if (type == null) {
                return null;
            }
            switch (type) {
                case "type_diamond":
                    return SaveGameDiamondData.class;
                case "type_execute":
                    return SaveGameExecuteData.class;
                case "type_shared_preference":
                    return SaveGameSharedPreferenceData.class;
                case "type_device_info":
                    return SaveGameDeviceInfo.class;
                case "type_achievement":
                    return SaveGameDailyBadgeSharedPreferenceData.class;
                default:
                    return null;
            }
        }
    }
}
