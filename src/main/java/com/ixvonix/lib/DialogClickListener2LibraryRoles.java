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

/**
 * Left out of the build (build/left-out.txt). DialogClickListener2's first-commit case 1: ExoPlayer's track selection dialog button, a library click listener that R8 merged into it; it reads an obfuscated member and nothing in the app creates it.
 * They stand here as the first commit wrote them.
 */
/**
 * Shared dialog button listener. kind picks the handler, and first and second must hold the types
 * that handler casts them to, or onClick throws ClassCastException.
 */
public final class DialogClickListener2LibraryRoles implements DialogInterface.OnClickListener {
    public final int kind;

    public final Object first;

    public final Object second;

    public DialogClickListener2LibraryRoles(final int n, final Object first, final Object second) {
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
            case 1: {
                com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder.b((com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder)first, (com.google.android.exoplayer2.ui.TrackSelectionView)second, dialogInterface, n);
                return;
            }
        }
    }
}
