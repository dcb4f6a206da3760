/*
 * Dialog that shows a theme's first picture from the library. It reads the theme key from its
 * arguments and reports that it opened. It then watches the theme's module data and shows the
 * first task's title and preview. Each settled result, found or not, goes to one ResultObserver,
 * and the opener's callback runs on dismiss.
 */
package com.ixvonix.lib;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedList;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Guide from the library to a theme (ModalActionHandler, "Library_To_ModuleEvent"; arg
 * "extra_theme_key"): shows the theme's first picture; "explore" opens the theme's module
 * screen (ActionClickListener2 kind 2, set by ResultObserver kind 0 once the picture is known),
 * "cancel" closes it (TaggedClickListener kind 18). A theme without pictures closes the dialog.
 */
public final class ThemeGuideDialog extends BaseDialogFragment {
    public PaintingTaskBrief paintingTask;
    public View tvTitle;
    public View tvExplore;
    /** Set by the opener (ModalActionHandler); run or invoked when the dialog goes. */
    public Object callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.TransparentTheme);
        initDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_theme_guide, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTitle = view.findViewById(R.id.tv_theme_guide_title);
        tvExplore = view.findViewById(R.id.tv_theme_guide_explore);
        Bundle args = getArguments();
        // Missing arguments fall back to an empty key, which the check below turns into a dismiss.
        String themeKey = args != null ? args.getString("extra_theme_key", "") : "";
        FragmentActivity activity = requireActivity();
        view.findViewById(R.id.tv_theme_guide_cancel).setOnClickListener(new TaggedClickListener(18, this, themeKey));
        Bundle shown = new Bundle();
        shown.putString("themeName", themeKey);
        // The open event is reported even for an empty key, before the dialog is closed below.
        Analytics.reportBundleEvent(shown, "Theme_GuideDialog_onCreate");
        if (themeKey == null || themeKey.isEmpty()) {
            dismissAllowingStateLoss();
            return;
        }
        ImageView preview = view.findViewById(R.id.iv_theme_guide_preview);
        ResultObserver onBrief = new ResultObserver(this, activity, themeKey, themeKey, 0);
        // Observing with the view's lifecycle owner stops updates once the view is destroyed.
        Analytics.getModuleLiveData(1, themeKey).observe(getViewLifecycleOwner(), value -> {
            Resource resource = (Resource) value;
            // Loading states are skipped, so only a settled resource picks the first picture.
            if (resource == null || resource.isLoading()) {
                return;
            }
            PaintingTaskBrief first = null;
            if (resource.data instanceof List && !((List) resource.data).isEmpty()) {
                // A PagedList is read through a snapshot of its loaded items; unloaded slots may
                // be null, hence the type check on the first item.
                List list = resource.data instanceof PagedList ? ((PagedList) resource.data).snapshot() : (List) resource.data;
                Object item = list.isEmpty() ? null : list.get(0);
                first = item instanceof PaintingTaskBrief ? (PaintingTaskBrief) item : null;
            }
            if (first != null) {
                if (tvTitle instanceof TextView && first.getTitle() != null && !first.getTitle().isEmpty()) {
                    ((TextView) tvTitle).setText(first.getTitle());
                }
                // Glide refuses loads for a destroyed activity, so the preview's context is
                // checked first.
                if (ContextUtils.isValidContext(preview.getContext())) {
                    Glide.with(preview).load(first.getPreview(false, false)).into(preview);
                }
            }
            // The observer gets null too when no picture was found, so it decides what a theme
            // without pictures does.
            onBrief.onChanged(first);
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Object cb = callback;
        // A callback that is both a Runnable and a Function0 runs only once, as a Runnable.
        if (cb instanceof Runnable) {
            ((Runnable) cb).run();
        } else if (cb instanceof Function0) {
            ((Function0) cb).invoke();
        }
    }
}
