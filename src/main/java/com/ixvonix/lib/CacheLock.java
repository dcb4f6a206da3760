package com.ixvonix.lib;

import android.app.Application;

// The merged lambda object kept in MonetizationHelper.cache; its getInstance builds the app's one
// billing helper (MonetizationHelper.instance) on first use.
public final class CacheLock {
    public final int kind;

    public CacheLock(int kind) {
        this.kind = kind;
    }

    public MonetizationHelper getInstance(Application application) {
        MonetizationHelper helper = MonetizationHelper.instance;
        if (helper == null) {
            synchronized (this) {
                helper = MonetizationHelper.instance;
                if (helper == null) {
                    helper = new MonetizationHelper(application);
                    MonetizationHelper.instance = helper;
                }
            }
        }
        return helper;
    }
}
