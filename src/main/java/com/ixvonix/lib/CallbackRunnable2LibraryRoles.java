/*
 * Runs one of five library calls, picked by the opcode fixed at construction, on the single
 * payload object. Each branch casts the payload to the type its opcode expects. A payload of
 * another type makes run throw ClassCastException. Opcode 3 works on a side sheet task and its
 * behaviour, checking the drag helper first and the behaviour's state second. Opcodes 5, 7, 10 and
 * 11 each make one call on the payload. Any other opcode does nothing.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.activity.TaskFinishGreetActivity;
import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementView;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.vallania.sdk.flow.components.TemplateBannerComponent;

import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.pubnative.lite.sdk.interstitial.viewModel.VastInterstitialViewModel;
import net.pubnative.lite.sdk.rewarded.viewModel.VastRewardedViewModel;
import net.pubnative.lite.sdk.vpaid.VideoAd;

/**
 * Left out of the build (build/left-out.txt). The first commit's text of CallbackRunnable2's
 * opcodes that stand for libraries' own lambdas: material's side sheet settle, text input layout
 * and toolbar, ExoPlayer's spherical view and styled control view. They call the libraries'
 * private or obfuscated members and nothing in the app creates them, so they were dropped; they
 * stand here unchanged.
 */
public final class CallbackRunnable2LibraryRoles implements Runnable {
    /**
     * Only 3, 5, 7, 10 and 11 reach a branch in run; every other value falls out of the switch
     * with no effect.
     */
    public final int opcode;

    public final Object payload;

    /**
     * The payload comes first and the opcode second, the reverse of the field order.
     */
    public CallbackRunnable2LibraryRoles(Object obj, int i) {
        this.opcode = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        int i = this.opcode;
        Object obj2 = this.payload;
        switch (i) {
            case 3:
                SideSheetTask sideSheetTask = (SideSheetTask) obj2;
                // The posted flag is cleared on every opcode-3 run, before either check, so it
                // ends false even when neither branch acts.
                sideSheetTask.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sideSheetTask.behavior;
                ViewDragHelper viewDragHelper = sideSheetBehavior.i;
                // With no drag helper, or when its g() returns false, the code goes on to compare
                // the behaviour's h field with 2; only if that also fails does it return without
                // acting.
                if (viewDragHelper != null && viewDragHelper.g()) {
                    sideSheetTask.settle(sideSheetTask.child);
                    return;
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.x(sideSheetTask.child);
                    return;
                } else {
                    return;
                }
            case 5:
                // This class is named in full because the imported SphericalGLSurfaceView is the
                // bidmachine media3 class, and a cast to that one would fail for an ExoPlayer
                // view.
                com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView.a((com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView) obj2);
                return;
            case 7:
                StyledPlayerControlView.a((StyledPlayerControlView) obj2);
                return;
            // Opcode 10 only schedules a new layout pass; measuring happens later in Android's
            // next traversal.
            case 10:
                ((TextInputLayout) obj2).e.requestLayout();
                return;
            // The payload must be the androidx appcompat Toolbar, not android.widget.Toolbar.
            case 11:
                ((Toolbar) obj2).o();
                return;
        }
    }
}
