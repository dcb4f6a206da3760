/*
 * Dialog fragment that shows the privacy policy prompt. It wires a link and a yes button to
 * DialogButtonClickListener with codes 0 and 1, and reports an analytics event once both are set
 * up.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyDialog extends BaseDialogFragment {
    public PrivacyPolicyListener helper;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setupViews runs from onCreate, before any view is inflated.
        setupViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View layout = inflater.inflate(R.layout.dialog_privacy_policy, container);
        Dialog dialog = getDialog();
        // The window is configured only when both the dialog and its window exist; otherwise the
        // layout is returned without that step.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowHelper.configure(0, window, 1);
            }
        }
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View viewCompat = (AppCompatTextView) view.findViewById(R.id.tv_please_read_link);
        // Both text views must exist in the layout. A missing view throws Kotlin's uninitialized
        // property error naming tvPrivacyPolicy or tvYes, and the event is logged only after both
        // listeners are attached.
        if (viewCompat != null) {
            viewCompat.setOnClickListener(new DialogButtonClickListener(this, 0));
            View viewCompat2 = (AppCompatTextView) view.findViewById(R.id.tv_yes);
            if (viewCompat2 != null) {
                viewCompat2.setOnClickListener(new DialogButtonClickListener(this, 1));
                Analytics.reportSimpleEvent("PrivacyPolicy_Window_onCreate");
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tvYes");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvPrivacyPolicy");
        throw null;
    }
}
