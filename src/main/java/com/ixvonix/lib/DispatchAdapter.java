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
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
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

import io.reactivex.CompletableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.api.SDKConfigAPiClient;

/**
 * One adapter for many callback interfaces. Methods that switch on kind pick their behaviour from
 * it, and target and extra are the two captured values, cast by that method. A kind paired with
 * values of the wrong types fails with ClassCastException when the callback fires.
 */
public final class DispatchAdapter implements ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.Event, DefaultTrackSelector$TrackInfo$Factory, AdShowListener, OnCompleteListener, NonNullConsumer, AdTaskListener, CancellationSignal.OnCancelListener, LazyValue, CompletableOnSubscribe, OnUserEarnedRewardListener, Consumer, SDKConfigAPiClient.AtomConfigListener, SingleOnSubscribe, ComponentFactory {
    public final Object extra;
    public final int kind;
    public final Object target;

    public DispatchAdapter(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public void onItemClick(RecyclerAdapter adapter, View view, int position) {
        switch (this.kind) {
            case 15:
                Intrinsics.checkNotNullParameter(adapter, "<unused var>");
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                ExhibitionAdapter exhibitionAdapter = (ExhibitionAdapter) this.target;
                // Guards the modulo below against a zero-size list.
                if (exhibitionAdapter.items.size() >= 1) {
                    List list = exhibitionAdapter.items;
                    // Position wraps around the list, so with 4 items position 9 shows item 1.
                    ItemExhibitionInfo itemExhibitionInfo = (ItemExhibitionInfo) CollectionsKt.getOrNull(list, position % list.size());
                    if (itemExhibitionInfo != null) {
                        PaintingTaskBrief taskInfo = itemExhibitionInfo.getTaskInfo();
                        if (taskInfo != null) {
                            DiscoverFragment discoverFragment = (DiscoverFragment) this.extra;
                            DailyBadgeBinding dailyBadgeBinding = discoverFragment.binding;
                            if (dailyBadgeBinding != null) {
                                discoverFragment.onTaskItemClick(taskInfo, "exhibition", (LoadingView) dailyBadgeBinding.loadingView, new LazyInitializer(15));
                            } else {
                                // The fragment's binding must exist whenever a card is clicked; a
                                // missing binding ends in a throw.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Analytics analytics = GlobalState.lock;
                            Bundle bundle = new Bundle();
                            bundle.putString("cardName", taskInfo.getId());
                            Analytics.reportBundleEvent(bundle, "Discover_Page_Exhibition_Image_onClick");
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(adapter, "<unused var>");
                Intrinsics.checkNotNullParameter(view, "view");
                PaintingTaskAdapter paintingTaskAdapter = (PaintingTaskAdapter) this.target;
                // Unlike the exhibition case, there is no wrap here: position must be a valid
                // index into items.
                PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) paintingTaskAdapter.items.get(position);
                Analytics analytics2 = GlobalState.lock;
                Bundle bundle2 = new Bundle();
                bundle2.putString("cardName", paintingTaskBrief.getId());
                Analytics.reportBundleEvent(bundle2, "Discover_Page_Flop_Image_onClick");
                // Cards already flipped open at once and skip the flip-count check.
                if (paintingTaskBrief.getFlipped()) {
                    DiscoverFragment discoverFragment2 = (DiscoverFragment) this.extra;
                    discoverFragment2.pendingItemPosition = position;
                    DailyBadgeBinding dailyBadgeBinding2 = discoverFragment2.binding;
                    if (dailyBadgeBinding2 != null) {
                        discoverFragment2.onTaskItemClick(paintingTaskBrief, "luckyFlop", (LoadingView) dailyBadgeBinding2.loadingView, new LazyInitializer(15));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Long l = (Long) ((DiscoverFragment) this.extra).getViewModel().remainingFlips.getValue();
                // A null count is treated as zero flips left.
                if ((l != null ? l.longValue() : 0L) <= 0) {
                    int i = ResIds.defaultId;
                    PreferenceStore.makeToast(paintingTaskAdapter.getContext(), R.string.flip_times_over_tip, 0).show();
                    return;
                }
                DiscoverFragment discoverFragment3 = (DiscoverFragment) this.extra;
                // Only one flip may run at a time. The flag is set before the animation starts, so
                // a second tap during it is ignored.
                if (discoverFragment3.loaded) {
                    return;
                }
                discoverFragment3.loaded = true;
                discoverFragment3.selectedTask = paintingTaskBrief;
                View findViewById = view.findViewById(R.id.v_shadow);
                if (findViewById != null) {
                    Animation alphaAnimation = new AlphaAnimation(1.0f, 0.3f);
                    // One repeat in reverse mode fades from 1.0 to 0.3 and back, each leg 1000 ms,
                    // about 2 s in all.
                    alphaAnimation.setRepeatCount(1);
                    alphaAnimation.setRepeatMode(2);
                    alphaAnimation.setDuration(1000L);
                    alphaAnimation.setAnimationListener(new FlipAnimationListener((DiscoverFragment) this.extra, position, paintingTaskBrief, findViewById));
                    findViewById.startAnimation(alphaAnimation);
                    findViewById.setVisibility(0);
                    // The event is reported only when the shadow view exists and the animation
                    // actually started.
                    Analytics.reportSimpleEvent("Discover_Page_Flop_Card_onClick");
                    return;
                }
                return;
        }
    }

    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public void accept(Object obj) {
        // Kinds 18 and 25 and the default each expect a different ParseResult or listener type in
        // obj.
        switch (this.kind) {
            case 18:
                ParseResult parseResult = (ParseResult) obj;
                ExtensionParser.c((Extension.Builder) this.target, (List) this.extra, parseResult);
                return;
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

    // Keeps valid gifs that may be shown, then hands the filtered list to the holder.
    @Override
    public void filterGifList(CompletionCallback completionCallback) {
        // Each pass below stores its result on gifInfoList before the next pass reads it, so the
        // filters narrow the list in order.
        GifInfoList gifInfoList = (GifInfoList) this.target;
        Iterable<GifInfo> gifList = (Iterable) gifInfoList.getGifList();
        ArrayList arrayList = new ArrayList();
        for (GifInfo gifInfo : gifList) {
            if (gifInfo.isValidType()) {
                arrayList.add(gifInfo);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            GifInfo gifInfo = (GifInfo) obj;
            boolean show = true;
            // Type 16 entries stay only if their event may show on the banner.
            if (gifInfo.getGifType() == 16) {
                show = Event.Companion.canShowOnBanner(gifInfo.getReferenceKey());
            }
            if (show) {
                arrayList2.add(obj);
            }
        }
        gifInfoList.setGifList(arrayList2);
        PreferenceStore.getInstance();
        Iterable<GifInfo> gifList2 = (Iterable) gifInfoList.getGifList();
        ArrayList arrayList3 = new ArrayList();
        for (GifInfo gifInfo : gifList2) {
            // Of the remaining type 16 entries, only those whose reference key matches the Xmas
            // key are kept; other types pass through.
            if (gifInfo.getGifType() != 16 || Intrinsics.areEqual(gifInfo.getReferenceKey(), Event.Companion.getXMAS_KEY().getKey())) {
                arrayList3.add(gifInfo);
            }
        }
        gifInfoList.setGifList(arrayList3);
        // Type 1 entries are dropped only while the feature is disabled.
        if (!PreferenceStore.getInstance().isFeatureEnabled()) {
            Iterable<GifInfo> gifList3 = (Iterable) gifInfoList.getGifList();
            ArrayList arrayList4 = new ArrayList();
            for (GifInfo gifInfo : gifList3) {
                if (gifInfo.getGifType() != 1) {
                    arrayList4.add(gifInfo);
                }
            }
            gifInfoList.setGifList(arrayList4);
        }
        ((GifListHolder) this.extra).gifInfoList = gifInfoList;
        // The holder gets the list before the callback runs, so code run from onDone sees the
        // final filtered list.
        completionCallback.onDone();
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        ((IntentHandler) this.target).handle((Intent) this.extra);
    }

    @Override // io.bidmachine.utils.lazy.LazyValue
    public Object get() {
        return GAMLoader.e((NetworkAdUnit) this.target, (InternalGAMAd) this.extra);
    }

    @Override // com.google.android.exoplayer2.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public List create(int i, TrackGroup trackGroup, int[] iArr) {
        switch (this.kind) {
            case 13:
                return DefaultTrackSelector.b((DefaultTrackSelector.Parameters) this.target, (int[]) this.extra, i, trackGroup, iArr);
            default:
                return DefaultTrackSelector.e((DefaultTrackSelector.Parameters) this.target, (String) this.extra, i, trackGroup, iArr);
        }
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public void onCancel() {
        ((Transition) this.target).cancel();
        ((Runnable) this.extra).run();
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public void onUserEarnedReward(RewardItem rewardItem) {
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
        // Kinds 2, 4, 5, 9, 10 and 11 use exoplayer2 analytics types; the others use the media3
        // types. target, extra and obj must all belong to the same family as the kind.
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
            default:
                DefaultAnalyticsCollector.y((AnalyticsListener.EventTime) this.target, (Player.Commands) this.extra, (AnalyticsListener) obj);
                return;
        }
    }

    @Override
    public void onResult(Object obj) {
        Request request = (Request) obj;
        Intrinsics.checkNotNullParameter(request, "it");
        // The mapping is keyed by the captured request's n, while the log below prints the n of
        // the request passed in.
        AnimDownloader.enqueuedRequests.put(((Request) this.target).n, (String) this.extra);
        String str = "enqueue id: " + request.n;
        Intrinsics.checkNotNullParameter(str, "msg");
        if (((Boolean) DebugFlag.isDebug.invoke()).booleanValue()) {
            Log.d("rz", str);
        }
    }

    @Override
    public void organizeTaskList(SingleEmitter resultEmitter) {
        List list = (List) this.target;
        Collection collection = (Collection) list;
        if (collection != null && !collection.isEmpty()) {
            String str = "organizeTaskList list " + list.size();
            Intrinsics.checkNotNullParameter(str, "msg");
            if (((Boolean) DebugFlag.isDebug.invoke()).booleanValue()) {
                Log.d("LibraryTaskListResource", str);
            }
            Iterable iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                LibraryTaskData libraryTaskData = (LibraryTaskData) obj;
                boolean legacyDevice = MiscPrefs.IS_LEGACY_DEVICE;
                // Only tasks matching the stored install channel are kept.
                if (libraryTaskData.matchesChannel(MiscPrefs.getGlobalString("pref_install_channel"))) {
                    arrayList.add(obj);
                }
            }
            Iterable iterable2 = arrayList;
            ArrayList arrayList2 = new ArrayList();
            // This pass keeps every item.
            for (Object obj2 : iterable2) {
                LibraryTaskData libraryTaskData = (LibraryTaskData) obj2;
                ((LibraryTaskListResource) this.extra).getClass();
                arrayList2.add(obj2);
            }
            Iterable iterable3 = arrayList2;
            HashSet hashSet = new HashSet();
            ArrayList arrayList3 = new ArrayList();
            for (Object obj3 : iterable3) {
                // Duplicates are dropped by key, keeping the first one, so keys a, b, a give a, b.
                if (hashSet.add(((LibraryTaskData) obj3).getKey())) {
                    arrayList3.add(obj3);
                }
            }
            List list2 = arrayList3;
            // The first key is taken from the unfiltered input, so it may name a task that the
            // filters above removed.
            LibraryTaskData libraryTaskData2 = (LibraryTaskData) CollectionsKt.firstOrNull(list);
            String firstKey = libraryTaskData2 != null ? libraryTaskData2.getKey() : null;
            // A blank or null first key leaves the stored key unchanged.
            if (firstKey != null && !StringsKt.isBlank(firstKey)) {
                LibraryTaskData libraryTaskData3 = (LibraryTaskData) CollectionsKt.firstOrNull(list);
                LibraryTaskListResource.firstTaskListKey = libraryTaskData3 != null ? libraryTaskData3.getKey() : null;
                boolean booleanValue = MiscPrefs.IS_LEGACY_DEVICE;
                String str2 = LibraryTaskListResource.firstTaskListKey;
                Intrinsics.checkNotNull(str2);
                MiscPrefs.putGlobalString("prefFirstTaskListKey", str2);
            }
            String str3 = "organizeTaskList result " + list2.size();
            Intrinsics.checkNotNullParameter(str3, "msg");
            if (((Boolean) DebugFlag.isDebug.invoke()).booleanValue()) {
                Log.d("LibraryTaskListResource", str3);
            }
            resultEmitter.onSuccess(list2);
            return;
        }
        ErrorUtils.emitError("list is empty", resultEmitter);
    }

    @Override
    public Object transform(ComponentContainer appTransferDialog) {
        String str;
        Context context = (Context) appTransferDialog.get(Context.class);
        // The case is picked by the kind of extra, not of this adapter: 22 gives the target SDK,
        // 23 the minimum SDK, 24 the device form, and the default the installer.
        switch (((CallbackDispatcher2) this.extra).kind) {
            case 22:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                str = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                break;
            case 23:
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                str = applicationInfo2 != null ? String.valueOf(applicationInfo2.minSdkVersion) : "";
                break;
            case 24:
                int i = Build.VERSION.SDK_INT;
                // Checked in order tv, watch, auto, then embedded. Embedded is only checked on API
                // 26 and above, and a phone gives "".
                String str3 = context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : (i < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded";
                str = str3;
                break;
            default:
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                str = installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
                break;
        }
        // The first value of the pair is the captured target string.
        return new StringPair((String) this.target, str);
    }

    @Override // net.pubnative.lite.sdk.api.SDKConfigAPiClient.AtomConfigListener
    public void onAtomValueFetched(Boolean bool) {
        HyBid.a((Application) this.target, (HyBid.InitialisationListener) this.extra, bool);
    }
}
