/*
 * Carries the player's diamond balance in a saved game, along with type and offset numbers that
 * only travel through JSON. The balance lives locally in the "prefDiamondCount" preference. The
 * companion reads it into a new instance or resets it to 0, mergeLocalData combines it with a
 * loaded balance, and applyToLocal writes the result back.
 */
package com.norsalix.art.model;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.MiscPrefs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

@JsonObject
public final class SaveGameDiamondData extends SaveGameBaseData {
    @NotNull
    public static final SaveGameDiamondData.Companion Companion = new SaveGameDiamondData.Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @WorkerThread
        public final void clearLocalData(@NotNull final Context context) {
            MiscPrefs.putInt(context, 0, "prefDiamondCount");
        }

        @WorkerThread
        @NotNull
        public final SaveGameDiamondData getLocalData(@NotNull final Context context) {
            int localDiamond = MiscPrefs.getInt2(context, 0, "prefDiamondCount");
            // Mask 6 defaults type to 1 and offset to 0 while keeping the local count.
            return new SaveGameDiamondData(localDiamond, 0L, 0L, 6, null);
        }

        private Companion() {
        }
    }

    public SaveGameDiamondData() {
        this(0, 0L, 0L, 7, null);
    }

    public SaveGameDiamondData(int diamondCount, long type, long offset, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 defaults the count to 0, bit 2 the type to 1 and bit 4 the offset to 0. The
        // argument order is count, type, offset.
        this((defaultsMask & 1) != 0 ? 0 : diamondCount, (defaultsMask & 2) != 0 ? 1L : type, (defaultsMask & 4) != 0 ? 0L : offset);
    }

    public SaveGameDiamondData(int diamondCount, long type, long offset) {
        this.diamondCount = diamondCount;
        this.type = type;
        this.offset = offset;
    }

    @Override
    public void mergeLocalData(@NotNull Context context, boolean isFirstTime, boolean isLogin) {
        final int localDiamond = MiscPrefs.getInt2(context, 0, "prefDiamondCount");

        // The first merge takes the local balance as is. On login, the local balance is added to
        // the loaded one, with a negative local value counted as 0: loaded 50 and local 30 give
        // 80, and local -5 leaves 50. Any other merge keeps the loaded balance.
        if (isFirstTime) {
            diamondCount = localDiamond;
        } else if (isLogin) {
            diamondCount += (localDiamond >= 0 ? localDiamond : 0);
        }
    }

    public final int getDiamondCount() {
        return diamondCount;
    }

    public final void setDiamondCount(final int diamondCount) {
        this.diamondCount = diamondCount;
    }

    public final long getOffset() {
        return offset;
    }

    public final void setOffset(final long offset) {
        this.offset = offset;
    }

    public final long getType() {
        return type;
    }

    public final void setType(final long type) {
        this.type = type;
    }

    @JsonField(name = "diamond_count")
    private int diamondCount;

    @JsonField(name = "offset")
    private long offset;

    @JsonField(name = "type")
    private long type;

    @Override
    public void applyToLocal(@NotNull Context context)
    {
        // Apply to Preferences
        {
            int oldDiamondCount = MiscPrefs.getIntOrZero(context, "prefDiamondCount");
            // The preference is written only when it differs, so an unchanged balance causes no
            // write.
            if (oldDiamondCount != diamondCount) {
                MiscPrefs.putInt(context, diamondCount, "prefDiamondCount");
            }
        }
    }
}
