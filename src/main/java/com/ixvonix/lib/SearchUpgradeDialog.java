/*
 * Non-cancelable dialog that announces the upgraded search. onCreateView inflates the layout,
 * checks that every required child view exists and keeps the close icon and the check text in a
 * binding. onViewCreated then attaches click listeners to those two views and records in
 * preferences that the dialog has been shown, so binding must already be set by onCreateView when
 * it runs.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class SearchUpgradeDialog extends BaseDialogFragment {
    public MultiTypeHolder binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initDialog runs right after the base onCreate and before any view is created.
        initDialog();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Back presses and taps outside the dialog do not dismiss it.
        setCancelable(false);
        Dialog dialog = getDialog();
        // The window exists only once the dialog does; each null check skips the window setup
        // rather than failing.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowHelper.configure(0, window, 1);
            }
        }
        View inflate = inflater.inflate(R.layout.dialog_search_upgraded_layout, container, false);
        // i always holds the ID being looked up, so when a check fails the error below names
        // exactly that view.
        int i = R.id.iv_close;
        AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
        if (ivClose != null) {
            i = R.id.iv_content;
            // Views that are checked but not kept must still exist; a missing one aborts with the
            // error below.
            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                i = R.id.iv_search;
                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                    i = R.id.iv_search_preview;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                        i = R.id.ll_item_1;
                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                            i = R.id.ll_item_2;
                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                                i = R.id.ll_item_3;
                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                                    i = R.id.tv_check;
                                    TextView tvCheck = (TextView) ViewBindings.findChildViewById(inflate, i);
                                    if (tvCheck != null) {
                                        i = R.id.tv_title;
                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                            binding = new MultiTypeHolder(constraintLayout, ivClose, tvCheck, 8);
                                            return constraintLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        // Any missing child throws with its resource name; for example, a layout without iv_close
        // fails naming that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        MultiTypeHolder holder = binding;
        // Reading binding before onCreateView has set it fails with Kotlin's
        // uninitialized-property error; the throw null after it is never reached.
        if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both listeners are attached with a 200 ms throttle value and a kind number: 0 for the
        // close icon and 1 for the check text.
        AdDebugConfig.setThrottledClickListener(200L, (AppCompatImageView) holder.secondary, new UpgradeClickListener(this, 0));
        holder = binding;
        if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AdDebugConfig.setThrottledClickListener(200L, (TextView) holder.tertiary, new UpgradeClickListener(this, 1));
        FragmentActivity activity = getActivity();
        // Without a host activity, the shown flag is not written.
        if (activity == null) {
            return;
        }
        boolean isLegacyDevice = MiscPrefs.IS_LEGACY_DEVICE;
        // Sets this key to true each time the view is created.
        MiscPrefs.putBoolean(activity, "prefAlreadyShowSearchUpgradeDialog", true);
    }
}
