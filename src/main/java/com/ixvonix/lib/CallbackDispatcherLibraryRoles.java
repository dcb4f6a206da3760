/*
 * Serves as a single callback that chooses its action by kind whenever it is invoked with a value.
 * Kind 14 removes a pending Runnable2 from a PumpkinPropsDialog's handler, and kind 21 copies a
 * CoroutineState's current value into an AtomicFlowHolder; both return Unit. The constructor
 * accepts any target and payload, so they must fit the kind's casts, or invoke throws
 * ClassCastException when it runs.
 */
package com.ixvonix.lib;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.activity.ModuleEventColorNextActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.database.entity.AchievementInfo;
import com.norsalix.art.database.entity.Gift;
import com.norsalix.art.database.entity.IabInfo;
import com.norsalix.art.database.entity.LuckyFlopCountInfo;
import com.norsalix.art.model.Badge;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.EventType;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.VipCoupon;
import com.norsalix.art.model.VipCouponList;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Left out of the build (build/left-out.txt). The first commit's text of CallbackDispatcher's
 * kinds 14 and 21, library lambdas that R8 merged into it: kotlinx-coroutines' Android handler
 * dispatcher removing a delayed resume on cancellation, and a flow holder taking a coroutine's
 * final state. They read the libraries' internal members and nothing in the app creates them, so
 * they were dropped; they stand here unchanged.
 */
public final class CallbackDispatcherLibraryRoles implements ValueCallback {
    /**
     * Chooses the branch in invoke; only 14 and 21 have one.
     */
    public final int kind;
    /**
     * For kind 14 a PumpkinPropsDialog, for kind 21 an AtomicFlowHolder.
     */
    public final Object target;
    /**
     * For kind 14 the Runnable2 to remove, for kind 21 the CoroutineState to read.
     */
    public final Object payload;

    /**
     * Nothing is checked here; a target or payload of the wrong type shows up only later, when
     * invoke casts it.
     */
    public CallbackDispatcherLibraryRoles(
            int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
        // Example: a kind 14 instance invoked with any Throwable removes payload from the target's
        // handler and returns Unit.INSTANCE.
        switch (kind) {
            case 14: {
                // The value is cast first, so an argument that is not a Throwable throws
                // ClassCastException before any removal happens.
                Throwable cause = (Throwable) value;
                ((PumpkinPropsDialog) this.target).handler.removeCallbacks((Runnable2) payload);
                return Unit.INSTANCE;
            }
            case 21: {
                Throwable cause = (Throwable) value;
                // The state is read when the callback fires, not at construction, so the holder
                // gets whatever value the state holds at that moment.
                Object result = ((CoroutineState) this.payload).value;
                ((AtomicFlowHolder) this.target).setResult(result);
                return Unit.INSTANCE;
            }
        }
        // Kinds other than 14 and 21 do nothing and return null rather than Unit.
        return null;
    }
}
