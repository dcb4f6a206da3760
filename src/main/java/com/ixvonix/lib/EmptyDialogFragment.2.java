package com.ixvonix.lib;

/**
 * Adds no behavior of its own; it is a concrete BaseDialogFragment that keeps all the base
 * defaults.
 */
public final class EmptyDialogFragment extends BaseDialogFragment {
}
