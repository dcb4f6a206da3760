/*
 * Dialog fragment that shows a pushed task's preview image with a close button and a "color now"
 * button. onCreate applies the style, onCreateView inflates the layout and configures the dialog
 * window, and onViewCreated reads the task id and preview from the arguments. It dismisses itself
 * when the host activity is gone or either value is missing or empty. Otherwise it loads the
 * preview with Glide, logs the window's creation under the task id, and gives each button a
 * listener that holds this dialog; the second listener also holds the task id.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;

public final class PushPreviewDialog extends BaseDialogFragment {
    /**
     * Assigned only in onViewCreated after the arguments pass their checks, so it stays null when
     * the dialog dismisses early.
     */
    public AppCompatImageView previewImage;
    public TaskHandler2 presenter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyStyle();
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view =
                inflater.inflate(
                        R.layout.dialog_push_preview,
                        container
                );


        Dialog dialog = getDialog();

        // getDialog and getWindow can both return null, and the window is configured only when
        // both exist.
        if (dialog != null) {
            Window window = dialog.getWindow();

            if (window != null) {
                WindowHelper.configure(
                        0,
                        window,
                        1
                );


            }
        }

        return view;
    }

    @Override
    public final void onViewCreated(
            View view,
            Bundle bundle
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        FragmentActivity activity = getActivity();

        // dismissAllowingStateLoss lets the dialog close even if its host has already saved state.
        if (activity == null) {
            dismissAllowingStateLoss();
            return;
        }

        String taskId = null;
        String preview = null;
        Bundle arguments = getArguments();

        if (arguments != null) {
            taskId =
                    arguments.getString(
                            "extra_task_id"
                    );
        }
        Bundle arguments2 =
                getArguments();

        if (arguments2 != null) {
            preview =
                    arguments2.getString(
                            "extra_task_preview"
                    );
        }

        // Both values must be non-empty. For example, a task id with an empty preview string still
        // dismisses the dialog.
        if (taskId == null || taskId.length() == 0 ||
                preview == null || preview.length() == 0) {
            dismissAllowingStateLoss();
            return;
        }

        previewImage =
                (AppCompatImageView) view.findViewById(
                        R.id.iv_preview
                );

        // The image loads only for a usable activity. Otherwise the dialog stays open with an
        // empty preview, and the event below is still logged.
        if (ContextUtils.isActivityValid(activity)) {
            Glide.with(activity)
                    .load(preview)
                    .into(previewImage);
        }

        // The event is keyed by task id, so it fires only after the arguments pass the checks
        // above.
        EventLogger.logEvent("push_id", taskId, "Push_Window_onCreate");

        ((AppCompatImageView) view.findViewById(R.id.iv_close)).setOnClickListener(
                new ClickHandler2(this, 14));
        ((AppCompatTextView) view.findViewById(R.id.tv_color_now)).setOnClickListener(
                new TaggedClickListener(
                        27,
                        this,
                        taskId
                )
        );
    }
}
