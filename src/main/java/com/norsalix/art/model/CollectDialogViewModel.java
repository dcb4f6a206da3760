package com.norsalix.art.model;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;

/**
 * Whether the hint about collecting pictures may show: once, until it has been shown.
 */
public class CollectDialogViewModel extends AndroidViewModel {
    private static final String PREFS = "collect_dialog";
    private static final String KEY_SHOWN = "prefCollectHintShown";

    private Boolean startShowing = Boolean.FALSE;

    public CollectDialogViewModel(Application application) {
        super(application);
    }

    public Boolean canShowCollectHint() {
        SharedPreferences prefs = getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        return !Boolean.TRUE.equals(startShowing) && !prefs.getBoolean(KEY_SHOWN, false);
    }

    /** Once the hint starts showing it is not offered again. */
    public void setStartShowing(Boolean startShowing) {
        this.startShowing = startShowing;
        if (Boolean.TRUE.equals(startShowing)) {
            getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_SHOWN, true).apply();
        }
    }
}
