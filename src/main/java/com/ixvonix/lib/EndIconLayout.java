package com.ixvonix.lib;

import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The end part of a text field, where the end icon sits (Material keeps its own one package-private):
 * it belongs to the field's TextInputLayout, which the end-icon behaviours read.
 */
public class EndIconLayout extends LinearLayout {
    public final TextInputLayout textInputLayout;

    public EndIconLayout(TextInputLayout textInputLayout) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
    }
}
