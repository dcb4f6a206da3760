/*
 * Two-valued result of a permission check: granted or denied.
 */
package com.ixvonix.lib;

public enum PermissionState {
  GRANTED,
  DENIED;

  PermissionState() {
  }
}
