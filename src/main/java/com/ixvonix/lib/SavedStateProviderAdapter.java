/*
 * Lets one SavedStateProvider class produce saved state for three kinds of owner, chosen by type:
 * 0 for a ComponentActivity, 1 for a FragmentManager and any other value for a SavedStateHandle.
 * The target must match its type, or the cast throws ClassCastException.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateProviderAdapter implements SavedStateRegistry.SavedStateProvider {
    public final int type;
    public final Object target;

    public SavedStateProviderAdapter(Object obj, int n) {
        this.type = n;
        this.target = obj;
    }

    public final Bundle saveState() {
        switch (this.type) {
            case 0:
                return ComponentActivity.c((ComponentActivity) this.target);
            case 1:
                return ((FragmentManager) this.target).X();
            default:
                return SavedStateHandle.a((SavedStateHandle) this.target);
        }
    }
}
