/*
 * Claims a reusable suspension result from a continuation's atomic state slot, or makes a new one.
 * takeSuspendedResult reads the CompletableSuspension's state through its field updater and swaps
 * it to ContextUtils.sentinel. It then resets the claimed result's count and state before
 * returning it. Any other continuation gets a new SuspensionResult built with 1. A claim that
 * yields nothing reusable gets one built with 2.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.reflect.KClass;

import kotlinx.serialization.descriptors.SerialDescriptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Left out of the build (build/left-out.txt). The first commit's text of AppUtils3's copy of
 * kotlinx-coroutines' reusable cancellable continuation claim, which R8 merged into AppUtils3.
 * Nothing in the app calls it and it needs the coroutines library's internal state updaters, so
 * it was dropped; it stands here unchanged.
 */
public abstract class AppUtils3LibraryRoles {
    public static final SuspensionResult takeSuspendedResult(Continuation2 continuation) {
        // Only a CompletableSuspension has a state slot to claim from, so anything else gets a new
        // result at once.
        if (!(continuation instanceof CompletableSuspension)) {
            return new SuspensionResult(1, continuation);
        }
        CompletableSuspension it = (CompletableSuspension) continuation;
        SuspensionResult reusable = null;
        SuspensionResult claimed;
        claimLoop:
        while (true) {
            AtomicReferenceFieldUpdater updater = CompletableSuspension.stateUpdater;
            Object state = updater.get(it);
            ConfigKey sentinel = ContextUtils.sentinel;
            // An empty slot is set to the sentinel, so a later claim sees it as taken. Nothing is
            // claimed, and the method ends with a new result built with 2.
            if (state == null) {
                updater.set(it, sentinel);
                claimed = null;
                break;
            }
            if (state instanceof SuspensionResult) {
                // compareAndSet is retried while the slot still holds the same result. If the slot
                // changed in between, the outer loop reads the new state.
                do {
                    if (updater.compareAndSet(it, state, sentinel)) {
                        claimed = (SuspensionResult) state;
                        break claimLoop;
                    }
                } while (updater.get(it) == state);
                continue;
            }
            // A sentinel or Throwable state leaves the loop reading again until the slot changes.
            // Any other value throws.
            if (state != sentinel && !(state instanceof Throwable)) {
                throw new IllegalStateException(("Inconsistent state " + state).toString());
            }
        }
        if (claimed != null) {
            AtomicReferenceFieldUpdater stateUpdater = SuspensionResult.stateUpdater;
            Object resultState = stateUpdater.get(claimed);
            // A result whose state is a SuspendedHandle with a non-null handle is released, not
            // reused, so the caller gets a new result built with 2.
            if (resultState instanceof SuspendedHandle && ((SuspendedHandle) resultState).handle != null) {
                claimed.release();
            } else {
                // The claimed result is reset, with its count set to 536870911 and its state to
                // RELEASED, and is then returned for reuse.
                SuspensionResult.countUpdater.set(claimed, 536870911);
                stateUpdater.set(claimed, ReleasedMarker.RELEASED);
                reusable = claimed;
            }
            if (reusable != null) {
                return reusable;
            }
        }
        return new SuspensionResult(2, continuation);
    }

}
