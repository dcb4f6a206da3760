/*
 * Bundles many single-method library callbacks into one object. The constructor stores an int kind
 * and two captured objects. Each interface method casts those objects to the types its call needs
 * and forwards them, with the callback's own arguments, to a static method of a library class.
 * accept, create, onUserEarnedReward and invoke branch on kind, while get, onCancel and
 * onAtomValueFetched ignore it and always use one pairing. transform instead branches on the kind
 * of the CallbackDispatcher2 held in extra, and returns a StringPair of target and a string read
 * from the platform.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.core.os.CancellationSignal;
import androidx.transition.Transition;

import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter;
import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector$TrackInfo$Factory;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.norsalix.art.model.Event;
import com.norsalix.art.model.GifInfo;
import com.norsalix.art.model.GifInfoList;
import com.norsalix.art.model.ItemExhibitionInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.norsalix.art.view.LoadingView;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.parser.ExtensionParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.tonyodev.fetch2.Request;

import io.bidmachine.NetworkAdUnit;
import io.bidmachine.ads.networks.gam.GAMLoader;
import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.media3.common.AdPlaybackState;
import io.bidmachine.media3.common.AudioAttributes;
import io.bidmachine.media3.common.DeviceInfo;
import io.bidmachine.media3.common.Metadata;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.Tracks;
import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.hls.HlsInterstitialsAdsLoader;
import io.bidmachine.media3.exoplayer.source.ads.AdsMediaSource;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.api.SDKConfigAPiClient;

/**
 * Left out of the build (build/left-out.txt). The first commit's text of DispatchAdapter's library
 * callbacks that R8 merged into it: ExoPlayer's and media3's analytics listener events and track
 * info factory, Smaato's VAST parser consumers and media3's HLS interstitial listener, BidMachine's
 * GAM loader, AppLovin's Google adapters' reward listeners, HyBid's config listener, Firebase's
 * registrar version extractors and an AndroidX transition's cancel. They read the libraries'
 * obfuscated or protected members and nothing in the app creates them; they stand here unchanged.
 *
 * One adapter for many callback interfaces. Methods that switch on kind pick their behaviour from
 * it, and target and extra are the two captured values, cast by that method. A kind paired with
 * values of the wrong types fails with ClassCastException when the callback fires.
 */
public final class DispatchAdapterLibraryRoles implements ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.Event, DefaultTrackSelector$TrackInfo$Factory, AdShowListener, OnCompleteListener, NonNullConsumer, AdTaskListener, CancellationSignal.OnCancelListener, LazyValue, AdRequestCallback, OnUserEarnedRewardListener, Consumer, SDKConfigAPiClient.AtomConfigListener, AdErrorCallback, Transformer2 {
    /**
     * Second captured value; the type it must have depends on which method runs and, in most
     * methods, on kind.
     */
    public final Object extra;
    /**
     * Chooses the branch in the methods that switch on it; the values named are 0 to 11, 13, 18,
     * 23 and 25, and any other value takes each switch's default branch.
     */
    public final int kind;
    /**
     * First captured value, usually the object the call is made on or for; in transform it is the
     * string key of the returned pair.
     */
    public final Object target;

    /**
     * Argument order is kind, target, extra; all three are final, so one instance keeps one role
     * for its whole lifetime.
     */
    public DispatchAdapterLibraryRoles(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public void accept(Object obj) {
        // Only 18 and 25 are named; every other kind, including kinds meant for other interfaces,
        // falls to the icon branch, which casts target to Icon.Builder and extra to List.
        switch (this.kind) {
            case 18:
                ParseResult parseResult = (ParseResult) obj;
                ExtensionParser.c((Extension.Builder) this.target, (List) this.extra, parseResult);
                return;
            // Here obj is a listener, not a parse result; target must be an AdsMediaSource and
            // extra an AdPlaybackState.
            case 25:
                HlsInterstitialsAdsLoader.Listener listener = (HlsInterstitialsAdsLoader.Listener) obj;
                HlsInterstitialsAdsLoader.c((AdsMediaSource) this.target, (AdPlaybackState) this.extra, listener);
                return;
            default:
                ParseResult parseResult2 = (ParseResult) obj;
                IconParser.f((Icon.Builder) this.target, (List) this.extra, parseResult2);
                return;
        }
    }

    /**
     * Kind is ignored: every call casts target to NetworkAdUnit and extra to InternalGAMAd, then
     * returns whatever GAMLoader.e returns.
     */
    @Override // io.bidmachine.utils.lazy.LazyValue
    public Object get() {
        return GAMLoader.e((NetworkAdUnit) this.target, (InternalGAMAd) this.extra);
    }

    @Override // com.google.android.exoplayer2.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public List create(int i, TrackGroup trackGroup, int[] iArr) {
        // Kind 13 needs extra to be an int array and any other kind needs a String there; target
        // is the selector parameters in both, and the three call arguments pass through unchanged.
        switch (this.kind) {
            case 13:
                return DefaultTrackSelector.b((DefaultTrackSelector.Parameters) this.target, (int[]) this.extra, i, trackGroup, iArr);
            default:
                return DefaultTrackSelector.e((DefaultTrackSelector.Parameters) this.target, (String) this.extra, i, trackGroup, iArr);
        }
    }

    /**
     * Kind is ignored; target must be a Transition and extra a Runnable. The transition is
     * cancelled first and the runnable runs only after cancel returns, so if cancel throws the
     * runnable never runs.
     */
    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public void onCancel() {
        ((Transition) this.target).cancel();
        ((Runnable) this.extra).run();
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Kind 23 routes to the ad-manager adapter and any other kind to the plain adapter; extra
        // is a String in both, and the reward item passes through.
        switch (this.kind) {
            case 23:
                GoogleAdManagerMediationAdapter.a((GoogleAdManagerMediationAdapter) this.target, (String) this.extra, rewardItem);
                return;
            default:
                GoogleMediationAdapter.a((GoogleMediationAdapter) this.target, (String) this.extra, rewardItem);
                return;
        }
    }

    @Override
    public void invoke(Object obj) {
        // One method serves both ListenerSet.Event interfaces, so obj is the listener of whichever
        // set invoked it. Kinds 0, 1, 3, 6, 7, 8 and the default expect the io.bidmachine.media3
        // types, while 2, 4, 5, 9, 10 and 11 expect the com.google.android.exoplayer2 types;
        // target is always the event time and extra the event's payload.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.j0((AnalyticsListener.EventTime) this.target, (Tracks) this.extra, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.O((AnalyticsListener.EventTime) this.target, (Metadata) this.extra, (AnalyticsListener) obj);
                return;
            case 2:
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.n((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target, (TrackSelectionParameters) this.extra, (com.google.android.exoplayer2.analytics.AnalyticsListener) obj);
                return;
            case 3:
                DefaultAnalyticsCollector.i((AnalyticsListener.EventTime) this.target, (DeviceInfo) this.extra, (AnalyticsListener) obj);
                return;
            case 4:
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.g0((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target, (List) this.extra, (com.google.android.exoplayer2.analytics.AnalyticsListener) obj);
                return;
            case 5:
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.T((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target, (com.google.android.exoplayer2.Tracks) this.extra, (com.google.android.exoplayer2.analytics.AnalyticsListener) obj);
                return;
            case 6:
                DefaultAnalyticsCollector.g((AnalyticsListener.EventTime) this.target, (List) this.extra, (AnalyticsListener) obj);
                return;
            case 7:
                DefaultAnalyticsCollector.m((AnalyticsListener.EventTime) this.target, (io.bidmachine.media3.common.TrackSelectionParameters) this.extra, (AnalyticsListener) obj);
                return;
            case 8:
                DefaultAnalyticsCollector.h0((AnalyticsListener.EventTime) this.target, (AudioAttributes) this.extra, (AnalyticsListener) obj);
                return;
            case 9:
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.F((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target, (com.google.android.exoplayer2.DeviceInfo) this.extra, (com.google.android.exoplayer2.analytics.AnalyticsListener) obj);
                return;
            case 10:
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.X((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target, (com.google.android.exoplayer2.metadata.Metadata) this.extra, (com.google.android.exoplayer2.analytics.AnalyticsListener) obj);
                return;
            case 11:
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.M((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target, (VideoSize) this.extra, (com.google.android.exoplayer2.analytics.AnalyticsListener) obj);
                return;
            // Kind 12 and every other unlisted kind land here, so extra must be Player.Commands.
            default:
                DefaultAnalyticsCollector.y((AnalyticsListener.EventTime) this.target, (Player.Commands) this.extra, (AnalyticsListener) obj);
                return;
        }
    }

    /**
     * Unlike the other methods, this reads the kind of the CallbackDispatcher2 in extra, not its
     * own kind, and takes the Context from the dialog's dependency lookup, which must supply one.
     */
    @Override
    public Object transform(AppTransferDialog appTransferDialog) {
        String str;
        Context context = (Context) appTransferDialog.getDependency(Context.class);
        switch (((CallbackDispatcher2) this.extra).kind) {
            // targetSdkVersion as decimal text, so 33 becomes "33"; a missing ApplicationInfo
            // gives an empty string.
            case 22:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                str = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                break;
            // Same rule for minSdkVersion: decimal text, or an empty string when ApplicationInfo
            // is missing.
            case 23:
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                str = applicationInfo2 != null ? String.valueOf(applicationInfo2.minSdkVersion) : "";
                break;
            case 24:
                int i = Build.VERSION.SDK_INT;
                // Checks run in the order television, watch, automotive, then embedded, and the
                // first match wins, so a device reporting both television and automotive yields
                // "tv". Embedded is only tested from API 26, and no match gives an empty string.
                String str3 = context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : (i < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded";
                str = str3;
                break;
            // Kinds other than 22 to 24 read the installer of this app's own package; a null
            // installer name gives an empty string, and otherwise the name goes through
            // FirebaseCommonRegistrar.a.
            default:
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                str = installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
                break;
        }
        return new StringPair((String) this.target, str);
    }

    /**
     * Kind is ignored; target must be the Application and extra the initialisation listener, and
     * the fetched Boolean is forwarded as received.
     */
    @Override // net.pubnative.lite.sdk.api.SDKConfigAPiClient.AtomConfigListener
    public void onAtomValueFetched(Boolean bool) {
        HyBid.a((Application) this.target, (HyBid.InitialisationListener) this.extra, bool);
    }
}
