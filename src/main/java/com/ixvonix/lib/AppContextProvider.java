package com.ixvonix.lib;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;

import io.bidmachine.BuildInfo;
import io.bidmachine.utils.lazy.LazyValue;
import kotlin.jvm.internal.Intrinsics;

/**
 * One context holder serves several interfaces. factoryType only affects which v method a() calls.
 */
public final class AppContextProvider implements OnAdInspectorClosedListener, LazyValue, SupportSQLiteOpenHelper.Factory, com.vallania.sdk.video.guava.zo {

    public final int factoryType;
    public final Context context;

    public AppContextProvider(Context context, int factoryType) {
        this.factoryType = factoryType;
        this.context = context;
    }

    @Override
    public Object a() {
        // Type 3 calls c and type 4 calls a. Every other value, 0 included, falls through to b.
        switch (this.factoryType) {
            case 3:
                return com.vallania.sdk.video.exo.v.c(this.context);
            case 4:
                return com.vallania.sdk.video.exo.v.a(this.context);
            default:
                return com.vallania.sdk.video.exo.v.b(this.context);
        }
    }

    @Override
    public Object get() {
        return BuildInfo.a(this.context);
    }

    @Override
    public void onAdInspectorClosed(AdInspectorError adInspectorError) {
        // A null error produces no toast. Otherwise the error code and message are joined with a
        // space and shown in a short toast.
        if (adInspectorError != null) {
            int toastFlag = ResIds.toastFlag;
            String message = adInspectorError.getCode() + " " + adInspectorError.getMessage();
            PreferenceStore.makeTextToast(this.context, message, 0, 0).show();
        }
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // Rebuilds the configuration on this provider's context, keeping b and the callback from
        // the given one. d and e are forced to true whatever the input says, and a null callback
        // throws.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.Companion.a(this.context);
        builder.b = configuration.b;
        SupportSQLiteOpenHelper.Callback callback = configuration.c;
        Intrinsics.checkNotNullParameter(callback, "callback");
        builder.c = callback;
        builder.d = true;
        builder.e = true;
        return new FrameworkSQLiteOpenHelperFactory().create(builder.a());
    }
}
