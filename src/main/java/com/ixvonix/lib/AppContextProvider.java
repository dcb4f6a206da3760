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
 * One context holder serves several interfaces; factoryType is kept for the roles that read it.
 */
public final class AppContextProvider implements OnAdInspectorClosedListener, LazyValue, SupportSQLiteOpenHelper.Factory {

    public final int factoryType;
    public final Context context;

    /** The application's context (the held one, else the application). */
    public static Context getContext() {
        return ContextHolder.getAppContext();
    }

    public AppContextProvider(Context context, int factoryType) {
        this.factoryType = factoryType;
        this.context = context;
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
            String message = adInspectorError.getCode() + " " + adInspectorError.getMessage();
            PreferenceStore.makeTextToast(this.context, message, 0, 0).show();
        }
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // Rebuilds the configuration on this provider's context, keeping b and the callback from
        // the given one. The no-backup directory and data loss on recovery are forced on whatever the input says, and a null callback
        // throws.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(this.context);
        builder.name(configuration.name);
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        builder.callback(callback);
        builder.noBackupDirectory(true);
        builder.allowDataLossOnRecovery(true);
        return new FrameworkSQLiteOpenHelperFactory().create(builder.build());
    }
}
