/*
 * Moves an owner's text watcher and end icon delegate from its old edit text to the one now held
 * by a TextInputLayout. Nothing happens when that edit text is unchanged.
 */
package com.ixvonix.lib;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputLayoutHelper {
    public final TextInputOwner owner;

    public TextInputLayoutHelper(TextInputOwner _owner) {
        owner = _owner;
    }

    public final void setEditText(TextInputLayout inputLayout) {
        TextInputOwner _owner = owner;
        if (_owner.editText != inputLayout.getEditText()) {
            if (_owner.editText != null) {
                _owner.editText.removeTextChangedListener(_owner.textWatcher);
                // The focus listener is cleared only if it belongs to the end icon delegate, so a
                // listener set elsewhere stays in place.
                if (owner.editText.getOnFocusChangeListener() == owner.getEndIconDelegate().getFocusChangeListener()) {
                    owner.editText.setOnFocusChangeListener(null);
                }
            }
            owner.editText = inputLayout.getEditText();
            // A layout without an edit text ends with no watcher attached, yet the delegate and
            // the owner are still passed the null.
            if (owner.editText != null) {
                owner.editText.addTextChangedListener(owner.textWatcher);
            }
            owner.getEndIconDelegate().setEditText(owner.editText);
            owner.onEditTextAttached(owner.getEndIconDelegate());
        }

    }
}
