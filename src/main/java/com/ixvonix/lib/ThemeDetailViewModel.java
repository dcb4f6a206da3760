package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Header of the theme detail screen: the theme's info, as a Resource, for one theme id.
 */
public final class ThemeDetailViewModel extends AndroidViewModel {
    public final String themeId;
    public final MutableLiveData theme = new MutableLiveData();

    public ThemeDetailViewModel(Application application, String themeId) {
        super(application);
        this.themeId = themeId;
    }
}
