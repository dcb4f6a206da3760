/*
 * Carries out, depending on what target holds, operations on a SmartRefreshLayout (animator
 * creation, offset updates, per-component paint flags and refresh-state changes), a locked lookup
 * in an AdManager's cache store, a Crashlytics settings parse chosen by settings_version, and, as
 * a SuccessContinuation, a settings fetch that parses, caches and publishes the result. Each
 * method casts target to the type it needs, so the object must be built with a target matching the
 * method later called, or a ClassCastException follows. setRefreshState calls createAnimator and
 * itself, and updateScrollOffset reads the B0 and C0 values that setSpinnerAnimState writes.
 * then() ignores its argument and parses through the DispatchingHandler in its dependencies, not
 * through parseSettings here.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.RecTaskBriefList;
import com.norsalix.art.model.ResourceStatus;
import com.norsalix.art.model.ServerData;
import com.norsalix.art.model.SimilarResource;
import com.norsalix.art.view.PaintingTaskView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Left out of the build (build/left-out.txt). R8 merged these methods into DispatchingHandler;
 * they are the first commit's text of library roles that no app code calls: SmartRefreshLayout's
 * kernel (spinner moves, refresh states, animators), a disk-cache read, and Crashlytics' settings
 * fetch and parse. They read the libraries' private or obfuscated members, so they can't compile
 * against the served jars; they were taken out of DispatchingHandler and stand here unchanged.
 */
public final class DispatchingHandlerLibraryRoles implements SuccessContinuation {
    /**
     * Stored by the constructor; none of the methods below reads it.
     */
    public final int kind;
    /**
     * Not final; cast to SmartRefreshLayout, AdManager, TimeProvider or FetchDependencies
     * depending on which method runs.
     */
    public Object target;

    public DispatchingHandlerLibraryRoles(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns whatever g builds from i, 0 and the layout's A and g fields; setRefreshState calls
     * this with 0 and drops the result.
     */
    public ValueAnimator createAnimator(int i) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
        return smartRefreshLayout.g(i, 0, smartRefreshLayout.A, smartRefreshLayout.g);
    }

    /**
     * commit(true) and the lookup by the request's key both run while holding the cache store's
     * monitor, so another block synchronized on the same store can't run between them; a null
     * lookup gives null, otherwise the entry is wrapped after the lock is released.
     */
    public CacheHandle readCachedItem() throws IOException {
        AdManager adManager = (AdManager) this.target;
        CacheStore cacheStore = (CacheStore) adManager.cacheStore;
        CacheEntry entry;
        synchronized (cacheStore) {
            adManager.commit(true);
            entry = cacheStore.lookup(((CacheRequest) adManager.request).key);
        }
        return entry != null ? new CacheHandle(entry) : null;
    }

    /**
     * i becomes the new value of c and z selects the drag path; the old value is kept in i2 so the
     * header and footer steps below can tell whether c really changed.
     */
    public void updateScrollOffset(int i, boolean z) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
        // Nothing to do when the spinner did not move and no component handles horizontal drag
        if (smartRefreshLayout.c == i) {
            HeaderToggle header = smartRefreshLayout.s0;
            if (header == null || !((Spinner) header).supportsHorizontalDrag()) {
                FooterToggle footer = smartRefreshLayout.t0;
                if (footer == null || !((Spinner) footer).supportsHorizontalDrag()) {
                    return;
                }
            }
        }
        // If the early check passed only because a component supports horizontal drag, i2 equals
        // the new c, so the i2 != c blocks below are skipped and only the horizontal-drag calls
        // run.
        int i2 = smartRefreshLayout.c;
        smartRefreshLayout.c = i;
        if (z) {
            RefreshState refreshState = smartRefreshLayout.z0;
            // Thresholds only apply when z is set and the current state has e or f; state changes
            // go through x0.setRefreshState.
            if (refreshState.e || refreshState.f) {
                // With h0 = 100 and p0 = 1.0, i = 120 picks n (unless y0 is already p) and i = 50
                // picks j; with j0 = 100 and q0 = 1.0, i = -120 picks o and i = -50 picks k, both
                // only while U is false, otherwise nothing changes.
                if (i > smartRefreshLayout.h0 * smartRefreshLayout.p0) {
                    if (smartRefreshLayout.y0 != RefreshState.p) {
                        smartRefreshLayout.x0.setRefreshState(RefreshState.n);
                    }
                } else if (-i > smartRefreshLayout.j0 * smartRefreshLayout.q0 && !smartRefreshLayout.U) {
                    smartRefreshLayout.x0.setRefreshState(RefreshState.o);
                } else if (i < 0 && !smartRefreshLayout.U) {
                    smartRefreshLayout.x0.setRefreshState(RefreshState.k);
                } else if (i > 0) {
                    smartRefreshLayout.x0.setRefreshState(RefreshState.j);
                }
            }
        }
        // offset and moved decide whether u0 is moved: the header test applies for i >= 0, the
        // footer test for i <= 0, and at i = 0 the footer result overrides the header's. Example:
        // i = 0, i2 = 30, both u tests false gives moveSpinner(0, ...).
        Toggleable toggleable = smartRefreshLayout.u0;
        SpinnerStyle spinnerStyle = SpinnerStyle.d;
        if (toggleable != null) {
            int offset;
            int moved;
            if (i >= 0) {
                if (smartRefreshLayout.u(smartRefreshLayout.G, smartRefreshLayout.s0)) {
                    offset = i;
                    moved = 1;
                } else if (i2 >= 0) {
                    offset = 0;
                    moved = 0;
                } else {
                    offset = 0;
                    moved = 1;
                }
            } else {
                offset = 0;
                moved = 0;
            }
            if (i <= 0) {
                if (smartRefreshLayout.u(smartRefreshLayout.H, smartRefreshLayout.t0)) {
                    offset = i;
                    moved = 1;
                } else if (i2 > 0) {
                    offset = 0;
                    moved = 1;
                }
            }
            if (moved != 0) {
                smartRefreshLayout.u0.moveSpinner(offset, smartRefreshLayout.t, smartRefreshLayout.u);
                if (smartRefreshLayout.U && smartRefreshLayout.V && smartRefreshLayout.I) {
                    ToggleBase footerBase = smartRefreshLayout.t0;
                    if (footerBase != null && footerBase.getSpinnerStyle() == spinnerStyle && smartRefreshLayout.t(smartRefreshLayout.D)) {
                        smartRefreshLayout.t0.getView().setTranslationY(Math.max(0, offset));
                    }
                }
                boolean headerTranslates = smartRefreshLayout.E;
                SpinnerStyle spinnerStyle2 = SpinnerStyle.e;
                ToggleBase headerToggle;
                int drawHeader;
                // A side is flagged for drawing when its E/F flag is set and its style is e, or
                // when setSpinnerAnimState stored a non-zero B0/C0 for it.
                if ((!headerTranslates || (headerToggle = smartRefreshLayout.s0) == null || headerToggle.getSpinnerStyle() != spinnerStyle2) && smartRefreshLayout.B0 == 0) {
                    drawHeader = 0;
                } else {
                    drawHeader = 1;
                }
                ToggleBase footerToggle;
                int drawFooter;
                if ((!smartRefreshLayout.F || (footerToggle = smartRefreshLayout.t0) == null || footerToggle.getSpinnerStyle() != spinnerStyle2) && smartRefreshLayout.C0 == 0) {
                    drawFooter = 0;
                } else {
                    drawFooter = 1;
                }
                // invalidate runs only if a flagged side is affected: header when offset >= 0 or
                // the old value was positive, footer when offset <= 0 or the old value was
                // negative.
                if (drawHeader != 0 && (offset >= 0 || i2 > 0) || drawFooter != 0 && (offset <= 0 || i2 < 0)) {
                    smartRefreshLayout.invalidate();
                }
            }
        }
        // Header side
        if ((i >= 0 || i2 > 0) && smartRefreshLayout.s0 != null) {
            // max clamps negative values to 0; h0 of 0 is divided as 1 to avoid division by zero.
            // With h0 = 100, n0 = 2.5 and i = 50: maxDrag 250, f 0.5.
            int max = Math.max(i, 0);
            int h0 = smartRefreshLayout.h0;
            int maxDrag = (int) (h0 * smartRefreshLayout.n0);
            float f = max * 1.0F / (h0 == 0 ? 1 : h0);
            // && binds tighter than ||, so this reads t(C) || (y0 == w && !z).
            if (smartRefreshLayout.t(smartRefreshLayout.C) || smartRefreshLayout.y0 == RefreshState.w && !z) {
                if (i2 != smartRefreshLayout.c) {
                    // Style d only translates the view by c; a style with its c flag set resizes
                    // and relayouts the view instead.
                    if (smartRefreshLayout.s0.getSpinnerStyle() == spinnerStyle) {
                        smartRefreshLayout.s0.getView().setTranslationY(smartRefreshLayout.c);
                        if (smartRefreshLayout.B0 != 0 && smartRefreshLayout.v0 != null && !smartRefreshLayout.u(smartRefreshLayout.G, smartRefreshLayout.s0)) {
                            smartRefreshLayout.invalidate();
                        }
                    } else if (smartRefreshLayout.s0.getSpinnerStyle().c) {
                        View view = smartRefreshLayout.s0.getView();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        ViewGroup.MarginLayoutParams params;
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            params = (ViewGroup.MarginLayoutParams) layoutParams;
                        } else {
                            // J0 supplies the margins when the view's params are not
                            // MarginLayoutParams.
                            params = SmartRefreshLayout.J0;
                        }
                        // Both specs use MeasureSpec.EXACTLY; height is c minus both vertical
                        // margins, floored at 0: c = 120 with margins 10 and 10 gives 100, c = 15
                        // gives 0.
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), 1073741824),
                                View.MeasureSpec.makeMeasureSpec(Math.max(smartRefreshLayout.c - params.bottomMargin - params.topMargin,
                                0), 1073741824));
                        int leftMargin = params.leftMargin;
                        int top = params.topMargin + smartRefreshLayout.l0;
                        view.layout(leftMargin, top, view.getMeasuredWidth() + leftMargin, view.getMeasuredHeight() + top);
                    }
                    ((Spinner) smartRefreshLayout.s0).onMoving(z, f, max, h0, maxDrag);
                }
                // Runs even when c did not change; percentX divides k by the width, with a zero
                // width taken as 1.
                if (z && ((Spinner) smartRefreshLayout.s0).supportsHorizontalDrag()) {
                    int dragX = (int) smartRefreshLayout.k;
                    int width = smartRefreshLayout.getWidth();
                    float percentX = smartRefreshLayout.k / (width == 0 ? 1 : width);
                    ((Spinner) smartRefreshLayout.s0).onHorizontalDrag(percentX, dragX, width);
                }
            }
        }
        // Footer side
        if ((i <= 0 || i2 < 0) && smartRefreshLayout.t0 != null) {
            // Turns the negative value into a positive distance: i = -80 gives 80, while i = 30
            // gives 0 and is reached only because i2 was negative.
            int abs = -Math.min(i, 0);
            int j0 = smartRefreshLayout.j0;
            int maxDrag = (int) (j0 * smartRefreshLayout.o0);
            float f2 = abs * 1.0F / (j0 == 0 ? 1 : j0);
            // Same precedence as the header: t(D) || (y0 == x && !z).
            if (smartRefreshLayout.t(smartRefreshLayout.D) || smartRefreshLayout.y0 == RefreshState.x && !z) {
                if (i2 != smartRefreshLayout.c) {
                    if (smartRefreshLayout.t0.getSpinnerStyle() == spinnerStyle) {
                        smartRefreshLayout.t0.getView().setTranslationY(smartRefreshLayout.c);
                        if (smartRefreshLayout.C0 != 0 && smartRefreshLayout.v0 != null && !smartRefreshLayout.u(smartRefreshLayout.H, smartRefreshLayout.t0)) {
                            smartRefreshLayout.invalidate();
                        }
                    } else if (smartRefreshLayout.t0.getSpinnerStyle().c) {
                        View view = smartRefreshLayout.t0.getView();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        ViewGroup.MarginLayoutParams params;
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            params = (ViewGroup.MarginLayoutParams) layoutParams;
                        } else {
                            params = SmartRefreshLayout.J0;
                        }
                        // Height is -c minus the margins: c = -80 with margins 5 and 5 gives 70.
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), 1073741824),
                                View.MeasureSpec.makeMeasureSpec(Math.max(-smartRefreshLayout.c - params.bottomMargin - params.topMargin,
                                0), 1073741824));
                        int leftMargin = params.leftMargin;
                        int topMargin = params.topMargin;
                        // The footer is bottom-anchored: measured height 1000, top margin 0 and m0
                        // 20 put its bottom at 980 and, at height 70, its top at 910.
                        int measuredHeight = smartRefreshLayout.getMeasuredHeight() + topMargin - smartRefreshLayout.m0;
                        view.layout(leftMargin, measuredHeight - view.getMeasuredHeight(), view.getMeasuredWidth() + leftMargin, measuredHeight);
                    }
                    ((Spinner) smartRefreshLayout.t0).onMoving(z, f2, abs, j0, maxDrag);
                }
                if (z && ((Spinner) smartRefreshLayout.t0).supportsHorizontalDrag()) {
                    int dragX = (int) smartRefreshLayout.k;
                    int width = smartRefreshLayout.getWidth();
                    float percentX = smartRefreshLayout.k / (width == 0 ? 1 : width);
                    ((Spinner) smartRefreshLayout.t0).onHorizontalDrag(percentX, dragX, width);
                }
            }
        }
    }

    /**
     * getInt throws JSONException when settings_version is missing or not a number; only version 3
     * gets PreferenceStore(21), any other value is logged and parsed by AppUtils(12), both reading
     * target as a TimeProvider.
     */
    public Config parseSettings(JSONObject jSONObject) throws JSONException {
        int i = jSONObject.getInt("settings_version");
        ComponentFactory factory;
        if (i != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + i
                    + ". Using default settings values.", null);
            factory = new AppUtils(12);
        } else {
            factory = new PreferenceStore(21);
        }
        return factory.parse((TimeProvider) target, jSONObject);
    }

    /**
     * A Paint is created only on the first non-zero i; i is stored in B0 for the header, else in
     * C0 for the footer, and a component matching neither stores nothing.
     */
    public void setSpinnerAnimState(Spinner component, int i) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
        if (smartRefreshLayout.v0 == null && i != 0) {
            smartRefreshLayout.v0 = new Paint();
        }
        if (component.equals(smartRefreshLayout.s0)) {
            smartRefreshLayout.B0 = i;
        } else if (component.equals(smartRefreshLayout.t0)) {
            smartRefreshLayout.C0 = i;
        }
    }

    /**
     * Cases follow the enum ordinal; ordinal 8 and any beyond 12 fall to the default, which passes
     * sc straight to w.
     */
    public void setRefreshState(RefreshState sc) {
        int ordinal = sc.ordinal();
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
        switch (ordinal) {
            case 0: {
                RefreshState y0 = smartRefreshLayout.y0;
                RefreshState none = RefreshState.i;
                // If y0 is already i and c is 0, nothing happens; a non-zero c only builds an
                // animator toward 0 through createAnimator.
                if (y0 != none && smartRefreshLayout.c == 0) {
                    smartRefreshLayout.w(none);
                    break;
                }
                if (smartRefreshLayout.c != 0) {
                    createAnimator(0);
                }
                break;
            }
            case 1:
                // Header-side pattern: with y0.f false and t(C) true the state goes through w,
                // otherwise only setViceState records it.
                if (!smartRefreshLayout.y0.f && smartRefreshLayout.t(smartRefreshLayout.C)) {
                    smartRefreshLayout.w(RefreshState.j);
                    break;
                }
                smartRefreshLayout.setViceState(RefreshState.j);
                break;
            case 2:
                if (smartRefreshLayout.t(smartRefreshLayout.D)) {
                    RefreshState y0 = smartRefreshLayout.y0;
                    if (!y0.f && !y0.g && (!smartRefreshLayout.U || !smartRefreshLayout.I || !smartRefreshLayout.V)) {
                        smartRefreshLayout.w(RefreshState.k);
                        break;
                    }
                }
                smartRefreshLayout.setViceState(RefreshState.k);
                break;
            case 3:
                if (!smartRefreshLayout.y0.f && smartRefreshLayout.t(smartRefreshLayout.C)) {
                    smartRefreshLayout.w(RefreshState.l);
                    // After w(l), RefreshState.i is run back through this method, so the layout
                    // does not stay in l.
                    setRefreshState(RefreshState.i);
                    break;
                }
                smartRefreshLayout.setViceState(RefreshState.l);
                break;
            case 4:
                // Like case 2 but without the y0.g check, followed by the same pass of
                // RefreshState.i.
                if (smartRefreshLayout.t(smartRefreshLayout.D) && !smartRefreshLayout.y0.f && (!smartRefreshLayout.U || !smartRefreshLayout.I || !smartRefreshLayout.V)) {
                    smartRefreshLayout.w(RefreshState.m);
                    setRefreshState(RefreshState.i);
                    break;
                }
                smartRefreshLayout.setViceState(RefreshState.m);
                break;
            case 5:
                if (!smartRefreshLayout.y0.f && smartRefreshLayout.t(smartRefreshLayout.C)) {
                    smartRefreshLayout.w(RefreshState.n);
                    break;
                }
                smartRefreshLayout.setViceState(RefreshState.n);
                break;
            case 6:
                if (smartRefreshLayout.t(smartRefreshLayout.D)) {
                    RefreshState y0 = smartRefreshLayout.y0;
                    if (!y0.f && !y0.g && (!smartRefreshLayout.U || !smartRefreshLayout.I || !smartRefreshLayout.V)) {
                        smartRefreshLayout.w(RefreshState.o);
                        break;
                    }
                }
                smartRefreshLayout.setViceState(RefreshState.o);
                break;
            case 7:
                if (!smartRefreshLayout.y0.f && smartRefreshLayout.t(smartRefreshLayout.C)) {
                    smartRefreshLayout.w(RefreshState.p);
                    break;
                }
                smartRefreshLayout.setViceState(RefreshState.p);
                break;
            case 9:
                if (!smartRefreshLayout.y0.f && smartRefreshLayout.t(smartRefreshLayout.C)) {
                    smartRefreshLayout.w(RefreshState.r);
                    break;
                }
                smartRefreshLayout.setViceState(RefreshState.r);
                break;
            case 10:
                if (!smartRefreshLayout.y0.f && smartRefreshLayout.t(smartRefreshLayout.D)) {
                    smartRefreshLayout.w(RefreshState.s);
                    break;
                }
                smartRefreshLayout.setViceState(RefreshState.s);
                break;
            // Cases 11 and 12 skip every check and delegate directly with true.
            case 11:
                smartRefreshLayout.setStateRefreshing(true);
                break;
            case 12:
                smartRefreshLayout.setStateLoading(true);
                break;
            default:
                smartRefreshLayout.w(sc);
                break;
        }
    }

    /**
     * obj is ignored; a failed request leaves jSONObject null, so nothing is cached or published
     * and the settings task stays incomplete, yet a completed null Task is still returned.
     */
    @Override
    public Task then(Object obj) throws JSONException {
        try {
            FetchDependencies fetchDependencies = (FetchDependencies) target;
            GifPlayer gifPlayer = (GifPlayer) fetchDependencies.request;
            ErrorBox errorBox = (ErrorBox) fetchDependencies.settingsClient;
            String url = errorBox.url;
            FileWriter fileWriter = null;
            JSONObject jSONObject;
            try {
                HashMap queryParams = ErrorBox.buildQueryParams(gifPlayer);
                MultiTypeHolder connection = new MultiTypeHolder(url, queryParams);
                HashMap headers = (HashMap) connection.headers;
                headers.put("User-Agent", "Crashlytics Android SDK/19.1.0");
                headers.put("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_CRASHLYTICS_DEVELOPER_TOKEN");
                ErrorBox.applyHeaders(connection, gifPlayer);
                String requestMessage = "Requesting settings from " + url;
                // Level 3 is Log.DEBUG and 2 is Log.VERBOSE, so the URL shows at debug and the
                // query params only at verbose.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", requestMessage, null);
                }
                String paramsMessage = "Settings query params were: " + queryParams;
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", paramsMessage, null);
                }
                jSONObject = errorBox.parseResponse(connection.execute());
            } catch (IOException ex) {
                Log.e("FirebaseCrashlytics", "Settings request failed.", ex);
                jSONObject = null;
            }
            if (jSONObject != null) {
                // expiresAt from the parsed settings is written into the JSON before caching, so
                // the cached file carries its own expiry.
                Config parseSettings = ((DispatchingHandler) fetchDependencies.settingsParser).parseSettings(jSONObject);
                long expiresAt = parseSettings.expiresAt;
                SettingsCache settingsCache = (SettingsCache) fetchDependencies.settingsCache;
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
                }
                try {
                    // A failed write is only logged and publishing still goes ahead; closeQuietly
                    // runs in every case, with fileWriter null if the FileWriter constructor
                    // threw.
                    jSONObject.put("expires_at", expiresAt);
                    fileWriter = new FileWriter(settingsCache.file);
                    fileWriter.write(jSONObject.toString());
                    fileWriter.flush();
                } catch (Exception ex2) {
                    Log.e("FirebaseCrashlytics", "Failed to cache settings", ex2);
                } finally {
                    AdLoadTracker.closeQuietly(fileWriter, "Failed to close settings writer.");
                }
                FetchDependencies.logSettings("Loaded settings: ", jSONObject);
                String instanceId = (String) gifPlayer.instanceId;
                SharedPreferences.Editor edit = ((Context) fetchDependencies.context)
                        .getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
                edit.putString("existing_instance_identifier", instanceId);
                // apply() queues the preference write without waiting for it.
                edit.apply();
                ((AtomicReference) fetchDependencies.settings).set(parseSettings);
                ((TaskCompletionSource) ((AtomicReference) fetchDependencies.settingsTask).get()).trySetResult(parseSettings);
            }
            // On success the settings reference is set and the current completion source gets the
            // result; trySetResult has no effect if that task already completed.
            return Tasks.forResult(null);
        } catch (Throwable undeclaredThrowable) {
            // Catches everything, including JSONException, and passes it to rethrow, which throws
            // the original throwable unwrapped; the throw here only satisfies the compiler.
            throw rethrow(undeclaredThrowable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as itself, checked or
        // not.
        throw (T) thrown;
    }
}
