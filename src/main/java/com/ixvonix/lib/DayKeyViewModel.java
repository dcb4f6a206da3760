/*
 * Exposes a LiveData key for observers and builds a month_day string from the server clock.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DayKeyViewModel extends ViewModel {

    public final MutableLiveData mutableKey = new MutableLiveData();
    public final MutableLiveData key;

    public DayKeyViewModel() {
        // key is the same object as mutableKey, so values set through either reach the same
        // observers.
        this.key = this.mutableKey;
        new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }

    public static final String currentDayKey() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Analytics.getServerTimeMillis());
        // Calendar months start at 0, hence + 1; e.g. server time on 5 March gives "3_5", with no
        // zero padding.
        return (calendar.get(Calendar.MONTH) + 1) + "_" + calendar.get(Calendar.DAY_OF_MONTH);
    }
}
