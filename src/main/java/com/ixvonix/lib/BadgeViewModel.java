/*
 * Android view model that keeps the Application and offers a static way to mark a badge as read in
 * the shared badge map.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.LinkedHashMap;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class BadgeViewModel extends AndroidViewModel {
    public final Application appContext;

    public BadgeViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "appContext");
        this.appContext = application;
        LazyKt.lazy(new SwitchSupplier(1));
    }

    /**
     * Known ids mapped to an entry get setRead(true), and ids mapped to null are left alone;
     * unknown ids fall through to Analytics.getBadgeLiveData. A null id throws from the parameter
     * check.
     */
    public static void markBadgeRead(String str) {
        Intrinsics.checkNotNullParameter(str, "badgeId");
        LinkedHashMap linkedHashMap = AnalyticsHolder.badges;
        if (linkedHashMap.containsKey(str)) {
            BadgeEntry unlockedTaskBox = (BadgeEntry) linkedHashMap.get(str);
            if (unlockedTaskBox != null) {
                unlockedTaskBox.setRead(true);
                return;
            }
            return;
        }
        Analytics.getBadgeLiveData(str);
    }
}
