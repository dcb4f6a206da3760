package com.ixvonix.lib;

import android.view.View;
import android.widget.Toast;

import com.norsalix.art.activity.DeveloperActivity;

// 2 switches the developer auto-fill of the bucket; 3 and 4 only take the click (password box, dialog container).
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;

    public IndexedClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (this.kind == 2) {
            DeveloperActivity.autoFillBucketEnabled = !DeveloperActivity.autoFillBucketEnabled;
            Toast.makeText(v.getContext(), "Auto fill bucket: " + DeveloperActivity.autoFillBucketEnabled, Toast.LENGTH_SHORT).show();
        }
    }
}
