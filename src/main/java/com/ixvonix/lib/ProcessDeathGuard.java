/*
 * Clears process-death state kept in SharedPreferences. Construction takes the shared
 * ProcessDeathState and, on first use, creates TypedInstance.shared with the argument 25.
 */
package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.internal.Preconditions;

public final class ProcessDeathGuard {
    public static final ProcessDeathGuard INSTANCE = new ProcessDeathGuard();
    public final ProcessDeathState processDeathHelper;

    public ProcessDeathGuard() {
        ProcessDeathState processDeathState = ProcessDeathState.INSTANCE;
        if (TypedInstance.shared == null) {
            TypedInstance.shared = new TypedInstance(25);
        }
        this.processDeathHelper = processDeathState;
    }

    public final void clearProcessDeathState(FragmentActivity fragmentActivity) {
        // Throws NullPointerException if the helper is null, before the activity is touched.
        this.processDeathHelper.getClass();
        // A null activity also throws NullPointerException here, before any preferences are
        // opened.
        Preconditions.checkNotNull(fragmentActivity);
        // Mode 0 is Context.MODE_PRIVATE, so the preferences file belongs to this app only.
        ProcessDeathState.clear(fragmentActivity.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", 0));
    }
}
