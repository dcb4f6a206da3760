/*
 * Applies a track choice from a player's track menu. On click it rebuilds the player's track
 * selection parameters with an override for the chosen track and re-enables that track's type. It
 * then passes the track name to the target's onTrackSelection and dismisses the settingsWindow
 * reached through the target's j field.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.l;
import com.norsalix.art.activity.HintsStoreBaseActivity;
import com.norsalix.art.activity.Merchandise;
import com.norsalix.art.activity.SelectThemeActivity;
import com.norsalix.art.activity.fragment.SkinThemeData;
import com.norsalix.art.model.PaintingTaskBrief;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import org.json.JSONObject;

/**
 * Left out of the build (build/left-out.txt). The first commit's text of ActionClickListener2's
 * default mode: ExoPlayer's track menu click (track selection override), an ExoPlayer UI lambda
 * that R8 merged into the listener. It reads the control view adapter's obfuscated members and
 * nothing in the app creates it, so it was dropped; it stands here unchanged.
 */
public final class ActionClickListener2LibraryRoles implements View.OnClickListener {
    /**
     * All four payloads are held as plain Objects and cast only in onClick. target is cast to the
     * menu holder, extra to the Player, text to the TrackGroup and merchandise to the TrackInfo. A
     * wrong type surfaces as a ClassCastException only when the view is clicked.
     */
    public final Object target;
    public final Object text;
    public final Object extra;
    public final Object merchandise;
    public final int mode;

    /**
     * The parameter order is target, extra, text, merchandise, mode, which differs from the field
     * order, so callers must pass arguments in exactly this order.
     */
    public ActionClickListener2LibraryRoles(final Object target, final Object extra, final Object text, final Object merchandise, final int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
        this.text = text;
        this.merchandise = merchandise;
    }

    @Override
    public final void onClick(final View view) {
        int valid = 1;
        final Object text = this.text;
        final Object merchandise = this.merchandise;
        final Object extra = this.extra;
        final Object target = this.target;
        // Only a default branch exists, so every mode value takes the track-override path.
        switch (this.mode) {
            default: {
                l adapter = (l) target;
                Player player = (Player) extra;
                // buildUpon starts from the player's current parameters, so only the override and
                // the disabled flag for this track type change.
                TrackSelectionParameters.Builder builder = player.getTrackSelectionParameters().buildUpon();
                TrackInfo track = (TrackInfo) merchandise;
                // The singleton list makes the override select exactly one track of the group, the
                // one at track.trackIndex.
                IndexList trackIndices = ListUtils.singletonList(track.trackIndex);
                TrackGroup group = (TrackGroup) text;
                // Passing false to setTrackTypeDisabled lets the choice take effect even if the
                // user had switched that track type off.
                player.setTrackSelectionParameters(builder.setOverrideForType(new TrackSelectionOverride(group, trackIndices))
                        .setTrackTypeDisabled(track.group.getType(), false).build());
                // The menu is updated and closed only after the new parameters are set on the
                // player.
                adapter.onTrackSelection(track.trackName);
                adapter.j.settingsWindow.dismiss();
                return;
            }
        }
    }

}
