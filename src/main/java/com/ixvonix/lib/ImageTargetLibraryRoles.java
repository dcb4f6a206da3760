/*
 * Handles window insets for one of three targets, chosen by type. With 6, target is an
 * AppBarLayout; with 17, a RateDialogBase whose bottom sheet gets a fresh SheetInsetsListener;
 * with any other value, a CollapsingToolbarLayout. The two layout cases keep the insets only when
 * the view fits system windows, store them only when they differ from the kept value, and then
 * request a new layout. Type and target must match, or the cast in the chosen case throws
 * ClassCastException.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import coil.memory.MemoryCache$Key;

import com.facebook.ads.internal.api.AdComponentFrameLayout;
import com.facebook.ads.internal.api.AdComponentViewParentApi;
import com.fyber.inneractive.sdk.util.IAlog;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.norsalix.art.activity.BadgeQuestActivity;
import com.norsalix.art.model.Badge;
import com.norsalix.art.model.BadgeList;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.request.CountryConfigResponse;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Left out of the build (build/left-out.txt). The first commit's text of ImageTarget's window
 * insets listener, which R8 merged into ImageTarget: material's AppBarLayout, bottom sheet dialog
 * and CollapsingToolbarLayout insets lambdas. They write those views' private or obfuscated
 * fields and nothing in the app registers them, so they were dropped; they stand here unchanged.
 */
public final class ImageTargetLibraryRoles implements OnApplyWindowInsetsListener {
    // selects which of the merged callbacks this instance acts as
    public final int type;
    /**
     * Cast according to type each time insets arrive, so it must be set before the listener is
     * attached; a null target throws NullPointerException in every case.
     */
    public Object target;

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Stays null unless the view fits system windows, so a view that does not fit them has its
        // kept insets cleared to null.
        WindowInsetsCompat windowInsetsCompat2 = null;
        switch (type) {
            case 6:
                AppBarLayout appBarLayout = (AppBarLayout) this.target;
                appBarLayout.getClass();
                if (appBarLayout.getFitsSystemWindows()) {
                    windowInsetsCompat2 = windowInsetsCompat;
                }
                // Objects.equals makes this branch run only on a change: the same insets delivered
                // twice cause no second layout pass.
                if (!Objects.equals(appBarLayout.h, windowInsetsCompat2)) {
                    appBarLayout.h = windowInsetsCompat2;
                    // Drawing is enabled only when w is set and the top inset is positive; a top
                    // inset of 0 keeps willNotDraw true.
                    appBarLayout.setWillNotDraw(!(appBarLayout.w != null && appBarLayout.getTopInset() > 0));
                    appBarLayout.requestLayout();
                }
                return windowInsetsCompat;
            case 17:
                RateDialogBase rateDialogBase = (RateDialogBase) this.target;
                // Any listener from an earlier insets pass is taken out of W first, so repeated
                // insets leave one SheetInsetsListener registered instead of piling them up.
                SheetInsetsListener sheetInsetsListener = rateDialogBase.insetsListener;
                if (sheetInsetsListener != null) {
                    rateDialogBase.behavior.W.remove(sheetInsetsListener);
                }
                // A new listener is built on every pass from the bottom sheet and these insets,
                // then given the dialog's window.
                rateDialogBase.insetsListener = new SheetInsetsListener(rateDialogBase.bottomSheet, windowInsetsCompat);
                rateDialogBase.insetsListener.setWindow(rateDialogBase.getWindow());
                BottomSheetBehavior bottomSheetBehavior = rateDialogBase.behavior;
                SheetInsetsListener sheetInsetsListener2 = rateDialogBase.insetsListener;
                ArrayList arrayList = bottomSheetBehavior.W;
                // The contains check keeps the same listener from being added twice.
                if (!arrayList.contains(sheetInsetsListener2)) {
                    arrayList.add(sheetInsetsListener2);
                }
                return windowInsetsCompat;
            // Any type other than 6 or 17 lands here, so type 0, for example, treats target as a
            // CollapsingToolbarLayout.
            default:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
                collapsingToolbarLayout.getClass();
                if (collapsingToolbarLayout.getFitsSystemWindows()) {
                    windowInsetsCompat2 = windowInsetsCompat;
                }
                if (!Objects.equals(collapsingToolbarLayout.B, windowInsetsCompat2)) {
                    collapsingToolbarLayout.B = windowInsetsCompat2;
                    collapsingToolbarLayout.requestLayout();
                }
                // Unlike the other two cases, this returns c() of the insets rather than the
                // insets as given.
                return windowInsetsCompat.c();
        }
    }

}
