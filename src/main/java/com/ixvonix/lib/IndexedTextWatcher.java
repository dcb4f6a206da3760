package com.ixvonix.lib;

import android.text.Editable;
import android.text.TextWatcher;

import com.norsalix.art.activity.DeveloperActivity;

// Kind 2: the developer list key is stored as it is typed ("fb_list_key", which the screen reads back).
public final class IndexedTextWatcher implements TextWatcher {
    public final DeveloperActivity activity;
    public final int kind;

    public IndexedTextWatcher(DeveloperActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        MiscPrefs.putString(this.activity, "fb_list_key", s != null ? s.toString() : "");
    }
}
