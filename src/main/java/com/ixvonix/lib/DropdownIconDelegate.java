package com.ixvonix.lib;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;

/** End icon of an exposed dropdown: an arrow that is checked while the popup shows. */
public final class DropdownIconDelegate extends EndIconDelegateBase {
    public AutoCompleteTextView autoCompleteView;
    public boolean popupShowing;
    public boolean iconChecked;

    public DropdownIconDelegate(EndIconLayout endLayout) {
        super(endLayout);
    }

    @Override
    public void setEditText(EditText editText) {
        if (editText instanceof AutoCompleteTextView) {
            this.autoCompleteView = (AutoCompleteTextView) editText;
        }
    }

    @Override
    public boolean isIconCheckable() {
        return true;
    }

    @Override
    public boolean isIconChecked() {
        return iconChecked;
    }

    /** Shows the arrow up while the popup shows, down otherwise. */
    public void updateIconState(boolean checked) {
        if (iconChecked != checked) {
            iconChecked = checked;
            updateTransformationState();
        }
    }
}
