package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Fragment whose dialog is a RateDialogBase built with the fragment's theme.
 */
public class DialogFragmentBase extends AppCompatDialogFragment {
    @Override
    public final void dismiss() {
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog rdb = (BottomSheetDialog) dialog;
            // ensureBehavior must leave behavior non-null, or the next line throws
            // NullPointerException. The same holds in dismissAllowingStateLoss.
            if (rdb.behavior == null) {
                rdb.ensureBehavior();
            }
            boolean val = rdb.behavior.hideable;
        }
        super.dismiss();
    }

    @Override
    public final void dismissAllowingStateLoss() {
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog rdb = (BottomSheetDialog) dialog;
            if (rdb.behavior == null) {
                rdb.ensureBehavior();
            }
            boolean val = rdb.behavior.hideable;
        }
        super.dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext(), getTheme());
    }
}
