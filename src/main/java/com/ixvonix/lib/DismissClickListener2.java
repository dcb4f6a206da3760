/*
 * Click handler whose effect on the held n instance depends on mode. Mode 0 calls dismiss on it
 * when its b_3 collection is empty. Any other mode first passes the clicked view to each listener
 * in its c collection, then calls dismiss.
 */
package com.ixvonix.lib;

import android.view.View;

import java.util.Iterator;

public final class DismissClickListener2 implements View.OnClickListener {
    public final com.google.android.material.datepicker.n dialog;
    /**
     * Fixed at construction. 0 selects the b_3 check, and every other value selects the forwarding
     * path.
     */
    public final int mode;

    public DismissClickListener2(com.google.android.material.datepicker.n dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                final com.google.android.material.datepicker.n picker = dialog;
                Iterator iterator = picker.b_3.iterator();
                // No listener registered: just close the dialog.
                if (!iterator.hasNext()) {
                    picker.dismiss();
                    return;
                }
                if (iterator.next() == null) {
                    picker.c().getClass();
                    throw null;
                }
                throw new ClassCastException();
            }
            default: {
                final com.google.android.material.datepicker.n picker = dialog;
                // Listeners run before dismiss is called. Every entry of c must be a
                // View.OnClickListener, or the cast throws ClassCastException.
                for (Object listener : picker.c) {
                    ((View.OnClickListener) listener).onClick(view);
                }
                picker.dismiss();
                break;
            }
        }
    }
}
