/*
 * Lets one class play several unrelated roles, with the constructor choosing which one through
 * kind and the two untyped slots first and second. One role runs a flow-collect step. Another
 * applies window insets to a bottom sheet's padding and margins. Others build an event repository
 * on each get(), open a sign-in link in a custom tab or a browser once a task finishes, or turn a
 * fetched reCAPTCHA config into a cached tasks client. Every role casts first and second to its
 * own types, so a method only works on an instance built by the matching constructor. Only
 * onComplete checks kind.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzac;
import com.google.android.gms.internal.firebase_auth_api.zzacl;
import com.google.android.gms.internal.firebase_auth_api.zzafn;
import com.google.android.gms.internal.firebase_auth_api.zzah;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaException;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.google.firebase.auth.internal.RecaptchaActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.SearchResult;
import com.norsalix.art.model.ServerData;
import com.norsalix.art.model.SimilarResource;
import com.norsalix.art.model.ThemeInfo;
import com.norsalix.art.request.ResultData;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Left out of the build (build/left-out.txt). R8 merged these roles into MultiActionHandler; they
 * are the first commit's text of library copies that nothing in the app makes: material's bottom
 * sheet insets listener, Firebase Auth's IDP and reCAPTCHA sign-in link openers and reCAPTCHA
 * site-key setup, a flow map operator, a datatransport-style repository provider and decoder and
 * channel holders. They read the libraries' private or obfuscated members, so they can't compile
 * here; they stand here unchanged.
 */
public final class MultiActionHandlerLibraryRoles implements InstanceProvider, ItemObserver, SearchItemListener, LoginStateListener,
    SingleResultObserver, CompletionObserver, Callback, DataFlow, SubscriptionObserver, OnApplyWindowInsetsListener,
    OnCompleteListener, Continuation {
    public static final int DEFAULT_KIND = 0;
    // Selects which of the merged behaviours this instance performs.
    public final int kind;
    /**
     * Untyped slots whose meaning depends on the role; for example, in onComplete first is the
     * activity and second is the string sent as the browser application id.
     */
    public Object first;
    public Object second;

    /**
     * General constructor: the caller must pass objects whose types match the casts made by the
     * role that kindIn selects.
     */
    public MultiActionHandlerLibraryRoles(int kindIn, Object objIn, Object objIn2) {
        this.kind = kindIn;
        this.first = objIn;
        this.second = objIn2;
    }

    @Override
    public Object collect(ValueCollector gVar, Continuation2 dVar) {
        // Wraps the downstream collector together with the transform block from second, so every
        // upstream value passes through the transform before it reaches gVar.
        PrefsRepository wrapper = new PrefsRepository(
                gVar, (TransformBlock) this.second, 5
        );
        // The upstream held in first collects into the wrapper, which makes this method's result
        // the upstream's result.
        Object result = ((AppsFlyerEventLogHelper) this.first)
                .collect(wrapper, dVar);
        // The suspension marker is passed back unchanged so the caller suspends too; any other
        // result means collection ended, which is reported as Unit.
        if (result == SuspendMarkers.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat d2) {
        // holder keeps the view's padding from before any insets (start, end, bottom), so each
        // pass recomputes from that base instead of adding insets again and again.
        TripleIntHolder holder = (TripleIntHolder) this.second;
        int i5 = holder.start;
        BottomSheetInsetsState c3 = (BottomSheetInsetsState) this.first;
        Insets e2 = d2.e(7);

        Insets e3 = d2.e(32);
        BottomSheetBehavior bottomSheetBehavior = c3.behavior;
        bottomSheetBehavior.w = e2.b;
        boolean l = LayoutDirectionUtils.isLayoutRtl(view);
        int i6 = view.getPaddingBottom();
        int i7 = view.getPaddingLeft();
        int i8 = view.getPaddingRight();
        boolean z = bottomSheetBehavior.o;
        if (z) {
            // When flag o is set, bottom padding is the base bottom plus d2.h(); with a base of 16
            // and h() of 48 it becomes 64.
            i6 = holder.bottom + d2.h();
            bottomSheetBehavior.v = d2.h();
        }
        int i9 = holder.end;
        boolean z2 = bottomSheetBehavior.p;
        int i10 = e2.a;
        if (z2) {
            // Start and end swap with layout direction: with start 16, end 8 and a left inset of
            // 24, an RTL view gets 8 + 24 = 32 left padding and an LTR view gets 16 + 24 = 40.
            i7 = (l ? i9 : i5) + i10;
        }
        boolean z3 = bottomSheetBehavior.q;
        int i11 = e2.c;
        if (z3) {
            // The mirror of the left case: the right inset e2.c plus end padding for LTR, or plus
            // start padding for RTL.
            i8 = i11 + (!l ? i9 : i5);
        }
        ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean z4 = bottomSheetBehavior.s;
        boolean z5 = false;
        // Each margin is rewritten only when its flag is set and the value differs, and z5 records
        // whether anything changed.
        if (z4) {
            int i13 = marginLayoutParams.leftMargin;
            if (i13 != i10) {
                marginLayoutParams.leftMargin = i10;
                z5 = true;
            }
        }
        if (bottomSheetBehavior.t) {
            int i14 = marginLayoutParams.rightMargin;
            if (i14 != i11) {
                marginLayoutParams.rightMargin = i11;
                z5 = true;
            }
        }
        if (bottomSheetBehavior.u) {
            int i15 = marginLayoutParams.topMargin;
            int i16 = e2.b;
            if (i15 != i16) {
                marginLayoutParams.topMargin = i16;
                z5 = true;
            }
        }
        // Layout params are set again only after a real change, so an unchanged inset pass does
        // not request a new layout.
        if (z5) {
            view.setLayoutParams(marginLayoutParams);
        }
        // The top padding stays as it was; only left, right and bottom follow the insets.
        view.setPadding(i7, view.getPaddingTop(), i8, i6);
        boolean z6 = c3.gestureInsetsEnabled;
        if (z6) {
            bottomSheetBehavior.m = e3.d;
        }
        // P() runs only when the bottom inset was applied or gesture insets are enabled, which are
        // the two cases that changed the behaviour's fields above.
        if (z || z6) {
            bottomSheetBehavior.P();
        }
        // Returns the same insets object, so nothing is consumed here and child views still
        // receive the insets.
        return d2;
    }

    @Override
    public Object get() {
        // Each call builds a new repository: fixed dispatcher, config and default query
        // parameters, plus a source fetched again from the provider in first.
        KindDispatcher h = new KindDispatcher(24);
        AdapterConfig o = new AdapterConfig();
        QueryParams s = QueryParams.DEFAULT;
        Object obj = ((DependencyProvider) this.first).get();
        return new EventRepository(h, o, s, (RepositorySource) obj, (ValueSupplier) this.second);
    }

    @Override
    public void onComplete(Task tsVar) {
        // The task's result is the sign-in Uri in both branches; second is the string put in the
        // browser application id extra or passed to zzacl.zzb.
        switch (kind) {
        case 27:
            Intent intent = new Intent("android.intent.action.VIEW");
            GenericIdpActivity activity = (GenericIdpActivity) this.first;
            ResolveInfo resolveActivity = activity.getPackageManager().resolveActivity(intent, 0);
            String str = (String) this.second;
            // If no activity can handle a VIEW intent at all, both branches log an error and hand
            // the activity and string to zzacl.zzb instead.
            if (resolveActivity != null) {
                Intent intent3 = new Intent("android.support.customtabs.action.CustomTabsService");
                List queryIntentServices = activity.getPackageManager().queryIntentServices(intent3, 0);
                // For kind 27 a custom tab is used whenever some custom tabs service exists;
                // otherwise it falls back to a plain VIEW intent carrying two flags.
                if (queryIntentServices == null || queryIntentServices.isEmpty()) {
                    Intent intent4 = new Intent("android.intent.action.VIEW", (Uri) tsVar.getResult());
                    intent4.putExtra("com.android.browser.application_id", str);
                    Log.i("GenericIdpActivity", "Opening IDP Sign In link in a browser window.");
                    intent4.addFlags(1073741824);
                    intent4.addFlags(268435456);
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, intent4);
                    return;
                }
                // This custom-tab path adds no flags, unlike the reCAPTCHA branch below, which
                // adds the same two flags to its custom tab intent.
                CustomTabsIntent customTabsIntent = new androidx.browser.customtabs.CustomTabsIntent.Builder().a();
                Log.i("GenericIdpActivity", "Opening IDP Sign In link in a custom chrome tab.");
                safedk_CustomTabsIntent_launchUrl_46a735ad316dd66561bc1347435a4f91(customTabsIntent, activity, (Uri) tsVar.getResult());
                return;
            }
            Log.e("GenericIdpActivity", "Device cannot resolve intent for: android.intent.action.VIEW");
            zzacl.zzb(activity, str);
            return;
        default:
            RecaptchaActivity activity2 = (RecaptchaActivity) this.first;
            Intent intent5 = new Intent("android.intent.action.VIEW");
            ResolveInfo resolveActivity2 = activity2.getPackageManager().resolveActivity(intent5, 0);
            String str2 = (String) this.second;
            if (resolveActivity2 != null) {
                Intent intent6 = new Intent("android.support.customtabs.action.CustomTabsService");
                List queryIntentServices2 = activity2.getPackageManager().queryIntentServices(intent6, 0);
                if (queryIntentServices2 != null && !queryIntentServices2.isEmpty()) {
                    androidx.browser.customtabs.CustomTabsIntent customTabsIntent2 = new androidx.browser.customtabs.CustomTabsIntent.Builder().a();
                    customTabsIntent2.intent.addFlags(1073741824);
                    customTabsIntent2.intent.addFlags(268435456);
                    safedk_CustomTabsIntent_launchUrl_46a735ad316dd66561bc1347435a4f91(customTabsIntent2, activity2, (Uri) tsVar.getResult());
                    return;
                }
                Intent intent7 = new Intent("android.intent.action.VIEW", (Uri) tsVar.getResult());
                intent7.putExtra("com.android.browser.application_id", str2);
                intent7.addFlags(1073741824);
                intent7.addFlags(268435456);
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity2, intent7);
                return;
            }
            Log.e("RecaptchaActivity", "Device cannot resolve intent for: android.intent.action.VIEW");
            zzacl.zzb(activity2, str2);
            return;
        }
    }

    @Override
    public Object then(Task task) throws ApiException, RecaptchaException {
        // A failed config fetch becomes a failed task; checkNotNull throws if either the exception
        // or its message is null.
        if (!task.isSuccessful()) {
            return Tasks.forException(new RecaptchaSetupException(Preconditions.checkNotNull(Preconditions.checkNotNull(task.getException()).getMessage())));
        }
        zzafn result = (zzafn) task.getResult();
        String str = result.zza();
        String obj = (String) this.first;
        // When zzah.zzc reports the site key string, the chain fails and names the tenant held in
        // first.
        if (zzah.zzc(str)) {
            return Tasks.forException(new RecaptchaSetupException(MiscUtils.concatTwo("No Recaptcha Enterprise siteKey configured for tenant/project ", obj)));
        }
        List<String> strListZza = zzac.zza('/').zza((CharSequence) str);
        // The key must split on '/' into exactly four parts, and the fourth is the site key:
        // "a/b/c/KEY" gives "KEY", while "a/b/KEY" has three parts, gives null and fails as an
        // invalid format.
        String str2 = strListZza.size() != 4 ? null : strListZza.get(3);
        if (TextUtils.isEmpty(str2)) {
            return Tasks.forException(new Exception(MiscUtils.concatTwo("Invalid siteKey format ", str)));
        }
        if (Log.isLoggable("RecaptchaHandler", 4)) {
            Log.i("RecaptchaHandler", "Successfully obtained site key for tenant " + obj);
        }
        ConsentConfig recaptchaConfigClient = (ConsentConfig) this.second;
        // The fetched config is stored on the client holder before the tasks client is requested,
        // and the app is checked to be alive before its Application is used.
        recaptchaConfigClient.recaptchaConfig = result;
        AppHandle app = (AppHandle) recaptchaConfigClient.firebaseApp;
        app.checkAlive();
        Application application = (Application) app.application;
        Task<RecaptchaTasksClient> n = Recaptcha.getTasksClient(application, str2);
        ((HashMap) recaptchaConfigClient.tasksClients).put(obj, n);
        return n;
    }

    /**
     * Decoder-state roles: kind 24, or kind 25 through the overload with an extra byte, each with
     * a fresh 768-entry short table in first and the state in second.
     */
    public MultiActionHandlerLibraryRoles(DecoderState state) {
        this.kind = 24;
        this.second = state;
        this.first = new short[768];
    }

    public MultiActionHandlerLibraryRoles(DecoderState state, byte b2) {
        this.kind = 25;
        this.second = state;
        this.first = new short[768];
    }

    /**
     * The reCAPTCHA setup role used by then(): first is the tenant string named in its messages,
     * and second is the config holder.
     */
    public MultiActionHandlerLibraryRoles(ConsentConfig recaptchaConfigClient, String recaptchaAction) {
        this.kind = 29;
        this.first = recaptchaAction;
        this.second = recaptchaConfigClient;
    }

    /**
     * Channel role, kind 8: first holds the channel and second the element pair.
     */
    public MultiActionHandlerLibraryRoles(MessageChannel channel, ElementPair pair) {
        this.kind = 8;
        this.first = channel;
        this.second = pair;
    }

}
