/*
 * Handles the reply to a blocked-resource list request and carries three static debug-logging
 * helpers. When the reply has a body, onResponse logs its data and, if the list is non-empty,
 * writes it to preferences under "prefBlockedResSet" and merges it into the in-memory
 * BlockedResSet.blocked. onFailure only logs a warning. Every log call here is skipped unless
 * DebugFlag.isEnabled returns true.
 */
package com.ixvonix.lib;

import android.util.Log;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.model.BlockedRes;
import com.norsalix.art.request.ResultData;

import java.util.HashSet;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BlockedResCallback implements Callback<ResultData<BlockedRes>> {
    public final PaintingApplication $application;

    public BlockedResCallback(PaintingApplication paintingApplication) {
        this.$application = paintingApplication;
    }

    public static void logMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        DebugFlag.logDebug("AdSystem", str);
    }

    public static void logSpaceState(String str, AdState adState, String str2) {
        // String concatenation turns a null space, state or message into the text "null", so this
        // helper never throws on null arguments.
        String msg = "AdSystem space=" + str + " state=" + adState + " message=" + str2;
        if (DebugFlag.isEnabled.invoke().booleanValue()) {
            Log.d("AdSystem", msg);
        }
    }

    public static void logAdState(String str, AdState adState, String str2) {
        // Unlike logSpaceState, a null adId throws here before any message is built, even when
        // debug logging is off.
        Intrinsics.checkNotNullParameter(str, "adId");
        String msg = "AdSystem adId=" + str + " state=" + adState + " message=" + str2;
        if (DebugFlag.isEnabled.invoke().booleanValue()) {
            Log.d("AdSystem", msg);
        }
    }

    @Override
    public void onFailure(Call<ResultData<BlockedRes>> call, Throwable th) {
        if (DebugFlag.isEnabled.invoke().booleanValue()) {
            Log.w("BlockResManager", "refreshBlockedList.onFailure", th);
        }
    }

    @Override
    public void onResponse(Call<ResultData<BlockedRes>> call, Response<ResultData<BlockedRes>> response) {
        ResultData t;
        // A null response and a response with no body both fall through to the same early return
        // below.
        if (response != null) {
            t = response.body();
        } else {
            t = null;
        }
        if (t == null) {
            if (DebugFlag.isEnabled.invoke().booleanValue()) {
                Log.d("BlockResManager", "Null request response");
            }
            return;
        }
        BlockedRes blockedRes = (BlockedRes) t.data;
        Intrinsics.checkNotNullParameter("refreshBlockedList.data: " + blockedRes, "msg");
        if (DebugFlag.isEnabled.invoke().booleanValue()) {
            Log.d("BlockResManager", "refreshBlockedList.data: " + blockedRes);
        }
        // A null data object or an empty list changes neither the stored preference set nor the
        // in-memory set, so an empty reply never clears earlier entries.
        if (blockedRes != null && (!blockedRes.getBlockedList().isEmpty())) {
            HashSet set = CollectionsKt.toHashSet(blockedRes.getBlockedList());
            MiscPrefs.putStringSet(this.$application, "prefBlockedResSet", set);
            // addAll only adds, so entries missing from a newer list stay in BlockedResSet.blocked.
            BlockedResSet.blocked.addAll(blockedRes.getBlockedList());
        }
    }
}
