/*
 * Click listener shared by three dialogs, with kind choosing the branch. Kind 0 forwards the click
 * to TrackSelectionDialogBuilder.b. Kind 2 reads a class name from a text field, instantiates that
 * class by reflection and shows it if it is a DialogFragment. Any other kind forwards to the
 * static b of com.applovin.impl.p0. What first and second hold depends on kind, so the constructor
 * arguments must match the types that kind's branch casts them to.
 */
package com.ixvonix.lib;

import android.content.DialogInterface;
import android.net.Uri;
import android.util.Log;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.UITestActivity;

import io.bidmachine.media3.ui.TrackSelectionDialogBuilder;
import io.bidmachine.media3.ui.TrackSelectionView;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    /**
     * Only 0 and 2 have their own cases; every other value takes the default branch.
     */
    public final int kind;

    /**
     * Cast as an EditText for kind 2, a TrackSelectionDialogBuilder for kind 0, and a
     * com.applovin.impl.p0 otherwise.
     */
    public final Object first;

    /**
     * Cast as a UITestActivity for kind 2, a TrackSelectionView for kind 0, and a Uri otherwise.
     */
    public final Object second;

    public DialogClickListener2(final int n, final Object first, final Object second) {
        this.kind = n;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final int kind = this.kind;
        final Object first = this.first;
        final Object second = this.second;
        switch (kind) {
            default: {
                com.applovin.impl.p0.b((com.applovin.impl.p0)first, (Uri)second, dialogInterface, n);
                return;
            }
            case 2: {
                // Trimmed so that spaces around the typed name don't make Class.forName fail. A
                // blank result shows a toast and leaves the input dialog open.
                final String string = kotlin.text.StringsKt.trim((CharSequence) ((EditText)first).getText().toString()).toString();
                final boolean blank = kotlin.text.StringsKt.isBlank(string);
                final FragmentActivity activity = (UITestActivity)second;
                if (blank) {
                    PreferenceStore.makeText(activity, "Please input the full path of the specific dialog's class", 0, 0).show();
                }
                else {
                    activity.getClass();
                    try {
                        // Needs a fully qualified class name and an accessible no-argument
                        // constructor. A missing class, a missing constructor or a constructor
                        // that throws is caught below and only logged.
                        final Class<?> forName = Class.forName(string);
                        Log.d("debug", "reflect successfully. class object=" + forName);
                        DialogFragment dialogFragment = null;
                        final Object instance = forName.getDeclaredConstructor((Class<?>[])null).newInstance((Object[])null);
                        // A class that is not a DialogFragment is still instantiated, but nothing
                        // is shown for it.
                        if (instance instanceof DialogFragment) {
                            dialogFragment = (DialogFragment)instance;
                        }
                        if (dialogFragment != null) {
                            dialogFragment.show(activity.getSupportFragmentManager(), "SpecificDialog");
                        }
                    }
                    catch (Exception ex) {
                        ex.printStackTrace(System.err);
                        Log.d("debug", "reflect occurs exception: " + ex);
                    }
                    // Runs after both success and failure, so the input dialog closes whenever the
                    // text was not blank.
                    dialogInterface.dismiss();
                }
                return;
            }
            case 0: {
                TrackSelectionDialogBuilder.b((TrackSelectionDialogBuilder)first, (TrackSelectionView)second, dialogInterface, n);
                return;
            }
        }
    }
}
