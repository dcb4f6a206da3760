package com.ixvonix.lib;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base of the text field end-icon behaviours (clear text, password toggle, dropdown): the icon
 * and its description, its click and focus listeners, and the hooks the end layout calls. Each
 * hook does nothing unless the behaviour needs it.
 */
public abstract class EndIconDelegateBase {
    public final EndIconLayout endLayout;
    public final TextInputLayout textInputLayout;
    public final Context context;

    public EndIconDelegateBase(EndIconLayout endLayout) {
        this.endLayout = endLayout;
        this.textInputLayout = endLayout.textInputLayout;
        this.context = endLayout.getContext();
    }

    public int getIconRes() {
        return 0;
    }

    public int getIconResId() {
        return getIconRes();
    }

    public int getContentDescriptionRes() {
        return 0;
    }

    public int getContentDescriptionResId() {
        return getContentDescriptionRes();
    }

    public View.OnClickListener getClickListener() {
        return null;
    }

    public View.OnClickListener getOnIconClickListener() {
        return getClickListener();
    }

    public View.OnFocusChangeListener getFocusChangeListener() {
        return null;
    }

    public View.OnFocusChangeListener getEditTextFocusChangeListener() {
        return null;
    }

    public boolean isIconCheckable() {
        return false;
    }

    public boolean isIconChecked() {
        return false;
    }

    public void setEditText(EditText editText) {
    }

    public void onEditTextAttached(EditText editText) {
        setEditText(editText);
    }

    /** Set-up when the behaviour becomes the layout's end icon. */
    public void onEndIconInit() {
    }

    public void onFocusChanged(boolean hasFocus) {
    }

    public void setUpAnimators() {
    }

    public void postEditTextRestore() {
    }

    public void maskIfPasswordInput() {
    }

    public void restoreMask() {
    }

    public void refresh() {
    }

    /** Redraws the end icon in its checked or unchecked state. */
    public final void updateTransformationState() {
        textInputLayout.refreshEndIconDrawableState();
    }
}
