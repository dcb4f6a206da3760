/*
 * Reacts to a compound button being toggled. Mode 0 stores the checked state in
 * DeveloperActivity.fastFinish. Any other mode reports an analytics event with "On" or "Off" and
 * saves the state globally under MiscPrefs.REMIND_ME_KEY.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.norsalix.art.activity.DeveloperActivity;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int mode;

    public CheckedChangeHandler(int mode) {
        this.mode = mode;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        switch (this.mode) {
            case 0:
                DeveloperActivity.fastFinish = checked;
                return;
            default: {
                Bundle bundle = new Bundle();
                // The analytics event is sent before the preference is written.
                bundle.putString("button", checked ? "On" : "Off");
                Analytics.reportBundleEvent(bundle, "TaskList_Reminder_onClick");
                MiscPrefs.putGlobalBoolean(MiscPrefs.REMIND_ME_KEY, checked);
                return;
            }
        }
    }
}
