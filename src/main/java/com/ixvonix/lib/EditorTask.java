package com.ixvonix.lib;

import android.content.SharedPreferences;

// Kind 1: writes the batched preference edits on the background executor.
public final class EditorTask implements Runnable {
    public final SharedPreferences.Editor editor;
    public final int kind;

    public EditorTask(SharedPreferences.Editor editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.editor.commit();
    }
}
