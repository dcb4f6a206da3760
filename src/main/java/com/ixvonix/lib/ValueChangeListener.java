package com.ixvonix.lib;

/**
 * Single-method callback that signals a value changed, passing neither the old nor the new value.
 */
public interface ValueChangeListener {
  void onValueChanged();
}
