package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pubmatic.sdk.common.ctaoverlay.POBCTAOverlayHandler;
import com.smaato.sdk.core.ui.WatermarkImageButton;

/**
 * Left out of the build (build/left-out.txt). ClickDispatcher's first-commit kinds 3 and 5: click handlers of the vallania SDK's obfuscated video and banner components, which the tree holds under other shapes; nothing in the app creates them.
 * They stand here as the first commit wrote them.
 */
// Dispatches click event callbacks
public final class ClickDispatcherLibraryRoles implements View.OnClickListener {

    /**
     * kind picks the onClick branch, and target must be of the type that branch casts to, or the
     * click throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcherLibraryRoles(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * value and version are not stored; this constructor always builds the dismiss dispatcher
     * (kind 2).
     */
    public ClickDispatcherLibraryRoles(RewardDialogFragment2 dialog, String value, int version) {
        this.kind = 2;
        this.target = dialog;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 3:
                ((com.vallania.sdk.flow.components.video.a) obj).c(view);
                return;
            case 5:
                ((com.vallania.sdk.flow.components.banner.c) obj).b(view);
                return;
        }
    }
}
