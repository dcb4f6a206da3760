/*
 * Each invoke builds a new ProgressState from the dialog's context.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

// Kind 0: the detail dialog's lazy intent helper.
public final class TaskDetailHelper implements Function0 {
    public final TaskDetailDialog dialog;
    public final int kind;

    public TaskDetailHelper(TaskDetailDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // requireContext throws unless the dialog is attached, so invoke must run only while it
        // is.
        return new ProgressState(this.dialog.requireContext());
    }
}
