/*
 * Shows a transparent dialog holding a share card with today's date, weekday and a greeting, for a
 * task passed in arguments. onCreate sets the style before the dialog is built, and onCreateView
 * inflates the layout and configures the window. onViewCreated reads taskId and taskType, fills
 * the views, observes the task's LiveData and wires the share and close buttons. Without a
 * non-empty taskId and a taskType other than -1, the views stay unbound and no listeners or
 * analytics event are set up.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class ShareGreetDialog extends BaseDialogFragment {
    public GreetingViewModel viewModel;
    public View cardView;
    public AppCompatTextView dateView;
    public AppCompatTextView weekView;
    public AppCompatTextView tipsView;
    /**
     * An empty string and -1 mark the task as absent until the arguments supply values.
     */
    public String taskId;
    public int taskType;
    public AppCompatImageView previewImage;
    public AppCompatImageView closeButton;

    public ShareGreetDialog() {
        taskId = "";
        taskType = -1;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment reads the style when it creates its dialog, so it is set here in
        // onCreate, before that happens.
        setStyle(1, R.style.TransparentTheme);
        setupDialog();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_share_greet_tips, container);
        // getDialog is null when the fragment is not shown as a dialog; in that case the window
        // step is skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowHelper.configure(0, window, 1);
            }
        }
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        // Nothing is bound without an attached activity, because the greeting text, the LiveData
        // source and the click handlers all need it.
        if (activity == null) {
            return;
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getString with a default returns an empty string rather than null for a missing key,
            // which keeps taskId non-null for the isEmpty check below.
            String string = arguments.getString("taskId", "");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            taskId = string;
            taskType = arguments.getInt("taskType", -1);
        }
        if (!taskId.isEmpty() && taskType != -1) {
            previewImage = (AppCompatImageView) view.findViewById(R.id.iv_preview);
            cardView = view.findViewById(R.id.view_share_card);
            closeButton = (AppCompatImageView) view.findViewById(R.id.iv_close);
            dateView = (AppCompatTextView) view.findViewById(R.id.tv_date);
            weekView = (AppCompatTextView) view.findViewById(R.id.tv_week);
            tipsView = (AppCompatTextView) view.findViewById(R.id.tv_tips);
            viewModel = (GreetingViewModel) new ViewModelProvider(this, new GreetingViewModelFactory()).get(GreetingViewModel.class);
            // The date label is the English month abbreviation, a space and the day number. The
            // weekday uses the device locale, so the two labels may be in different languages.
            String day = String.valueOf(Calendar.getInstance().get(5));
            String month = new SimpleDateFormat("MMM", Locale.ENGLISH).format(new Date());
            String week = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());
            String date = DimensionType.join(month, " ", day);
            TextView textView = dateView;
            if (textView != null) {
                textView.setText(date);
            }
            TextView textView2 = weekView;
            if (textView2 != null) {
                textView2.setText(week);
            }
            TextView textView3 = tipsView;
            if (textView3 != null) {
                // viewModel was assigned a few lines above, so this null check does not throw
                // here.
                GreetingViewModel viewModel = this.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                textView3.setText(viewModel.getGreetingText(activity, true));
            }
            Application application = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
            LiveData taskData = Analytics.getPaintingTask(application, this.taskId);
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            // Observing with the view lifecycle owner stops updates once the view is destroyed.
            // Each value goes to a BooleanCallback built with 5, this dialog and the activity.
            BooleanCallback taskCallback = new BooleanCallback(5, this, activity);
            taskData.observe(viewLifecycleOwner, value -> taskCallback.invoke(value));
            // Type 1 switches the card to the wallpaper background; other types keep the layout's
            // default.
            if (this.taskType == 1) {
                View view2 = this.cardView;
                if (view2 != null) {
                    view2.setBackgroundResource(R.drawable.bg_share_greet_card_wallpaper);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cardView");
                    throw null;
                }
            }
            // The share-greeting button gets a ClickHandler with 1, while the share-task and close
            // buttons get DialogClickListener4 with 0 and 1 respectively.
            view.findViewById(R.id.tv_share_greet).setOnClickListener(new ClickHandler(1, this, activity));
            view.findViewById(R.id.tv_share_task).setOnClickListener(new DialogClickListener4(this, 0));
            AppCompatImageView appCompatImageView = this.closeButton;
            if (appCompatImageView != null) {
                appCompatImageView.setOnClickListener(new DialogClickListener4(this, 1));
            }
            // The page event is reported only after the setup above has run, not on every view
            // creation.
            Analytics.reportSimpleEvent("ShareCard_Page_onCreate");
        }
    }
}
