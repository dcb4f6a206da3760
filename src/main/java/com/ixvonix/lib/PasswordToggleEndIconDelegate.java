/*
 * Drives an end icon that shows or hides a password field's text. The icon counts as checked
 * whenever the attached EditText is not using PasswordTransformationMethod, that is, while the
 * text is visible. Clicks go to a ClickHandler2 built in the constructor. onEditTextAttached
 * stores the field and refreshes its state, and the masking methods do nothing until a field is
 * attached.
 */
package com.ixvonix.lib;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class PasswordToggleEndIconDelegate extends EndIconDelegateBase {
  public final ClickHandler2 clickListener;
  public EditText editText;
  public int endIconResId;

  /**
   * A custom icon id of 0 keeps the default eye drawable.
   */
  public PasswordToggleEndIconDelegate(EndIconLayout textInputLayout, int customEndIconResId) {
    super(textInputLayout);
    this.endIconResId = R.drawable.design_password_eye;
    this.clickListener = new ClickHandler2(this, 12);
    if(customEndIconResId != 0) {
      this.endIconResId = customEndIconResId;
    }
  }

  @Override  // com.ixvonix.lib.EndIconDelegateBase
  public int getContentDescriptionResId() {
    return R.string.password_toggle_content_description;
  }

  @Override  // com.ixvonix.lib.EndIconDelegateBase
  public int getIconResId() {
    return this.endIconResId;
  }

  @Override  // com.ixvonix.lib.EndIconDelegateBase
  public View.OnClickListener getOnIconClickListener() {
    return this.clickListener;
  }

  @Override  // com.ixvonix.lib.EndIconDelegateBase
  public boolean isIconCheckable() {
    return true;
  }

  @Override  // com.ixvonix.lib.EndIconDelegateBase
  public boolean isIconChecked() {
    // With no EditText attached, this reports checked.
    return this.editText != null && this.editText.getTransformationMethod() instanceof PasswordTransformationMethod ? false : true;
  }

  @Override  // com.ixvonix.lib.EndIconDelegateBase
  public void onEditTextAttached(EditText editText0) {
    this.editText = editText0;
    this.updateTransformationState();
  }

  @Override  // com.ixvonix.lib.EndIconDelegateBase
  public void maskIfPasswordInput() {
    TextView editText = this.editText;
    // The whole input type must equal one of four values exactly. Any other value, including one
    // with extra flags set, leaves the current transformation alone.
    if(editText != null && (editText.getInputType() == 16 || editText.getInputType() == 128 || editText.getInputType() == 144 || editText.getInputType() == 224)) {
      this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
  }

  @Override  // com.ixvonix.lib.EndIconDelegateBase
  public void restoreMask() {
    TextView editText = this.editText;
    if(editText != null) {
      // Masks unconditionally, unlike maskIfPasswordInput, which checks the input type first.
      editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
  }

  @Override  // com.ixvonix.lib.EndIconDelegateBase
  public void refresh() {
    this.updateTransformationState();
  }
}
