package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs. Subclasses call initDialog (or one of its other names) from onCreate,
 * after any setStyle of their own: a dialog that set no theme gets a title-less transparent one.
 */
public class BaseDialogFragment extends DialogFragment {
    /** Run when the dialog closes (the event dialogs of the events tab). */
    public kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) {
            callback.invoke();
        }
    }

    public BaseDialogFragment() {
    }

    public void initDialog() {
        if (getTheme() == 0) {
            setStyle(STYLE_NO_TITLE, R.style.TransparentTheme);
        }
    }

    public void setupDialogStyle() {
        initDialog();
    }

    public void applyDialogStyle() {
        initDialog();
    }

    public void applyStyle() {
        initDialog();
    }

    public void setupStyle() {
        initDialog();
    }

    public void setupTheme() {
        initDialog();
    }

    public void setupViews() {
        initDialog();
    }

    public void setupDialog() {
        initDialog();
    }
}
