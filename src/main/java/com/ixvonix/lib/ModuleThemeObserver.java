/*
 * Observer that acts on a ModuleThemeActivity in one of two ways, chosen at construction by kind.
 * With 0 it copies each observed set into the activity's themeSet. With any other value it stores
 * the observed Boolean as the adapter's enabled flag and redraws the list.
 */
package com.ixvonix.lib;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.ModuleThemeActivity;

import java.util.Set;

public final class ModuleThemeObserver implements Observer {
    public final int kind;
    public final ModuleThemeActivity activity;

    public ModuleThemeObserver(ModuleThemeActivity moduleThemeActivity, int i) {
        this.kind = i;
        this.activity = moduleThemeActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Every nonzero kind takes the default branch, so the observed value must then be a
        // Boolean.
        switch (this.kind) {
            case 0: {
                // Replaces the activity's set with the observed one
                Set set = (Set) obj;
                ModuleThemeActivity activity = this.activity;
                // The same set object is cleared and refilled rather than replaced, so code
                // holding it sees the new contents. A null value throws in addAll after the clear,
                // leaving the set empty.
                activity.themeSet.clear();
                Set themeSet = activity.themeSet;
                themeSet.addAll(set);
                return;
            }
            default: {
                Boolean value = (Boolean) obj;
                ModuleThemeActivity activity = this.activity;
                ModuleThemeListAdapter adapter = activity.moduleThemeListAdapter;
                adapter.enabled = value;
                RecyclerView.Adapter listAdapter = activity.moduleThemeListAdapter;
                // Rebinds every row so each item picks up the new enabled flag.
                listAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
