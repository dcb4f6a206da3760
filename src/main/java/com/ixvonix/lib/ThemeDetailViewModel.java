package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

/**
 * Header of the theme detail screen: the theme's info, as a Resource, for one theme id, loaded
 * from the server when the model is made.
 */
public final class ThemeDetailViewModel extends ThemeViewModel {
    public final String themeId;
    public final MutableLiveData theme = themeLiveData;

    public ThemeDetailViewModel(Application application, String themeId) {
        super(application);
        this.themeId = themeId;
        // The theme's answer (MultiActionHandler's theme kind) goes through MultiCallback kind 0.
        ApiClients.instance.getCommonApi().getThemeInfo(themeId).enqueue(new MultiActionHandler(8, this, new MultiCallback(this, 0)));
    }
}
