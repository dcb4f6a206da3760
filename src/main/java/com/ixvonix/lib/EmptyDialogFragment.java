/*
 * A final dialog fragment that adds nothing to BaseDialogFragment.
 */
package com.ixvonix.lib;

public final class EmptyDialogFragment extends BaseDialogFragment {
}
