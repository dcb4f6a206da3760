/*
 * Shows the fragment's dialog as a Material bottom sheet built with the fragment's theme, and in
 * both dismissal paths reads the sheet behavior's hideable flag before handing over to the
 * AppCompat dismissal.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DialogFragmentBase extends AppCompatDialogFragment {
    /**
     * Both dismissal methods are final, so subclasses cannot skip the behavior lookup.
     */
    @Override
    public final void dismiss() {
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog rdb = (BottomSheetDialog) dialog;
            // getBehavior makes the behavior when the dialog has none yet. The same holds in
            // dismissAllowingStateLoss.
            boolean val = rdb.getBehavior().isHideable();
        }
        super.dismiss();
    }

    @Override
    public final void dismissAllowingStateLoss() {
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog rdb = (BottomSheetDialog) dialog;
            boolean val = rdb.getBehavior().isHideable();
        }
        super.dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A new sheet is built on each call, using the context and theme the fragment currently
        // has.
        return new BottomSheetDialog(getContext(), getTheme());
    }
}
