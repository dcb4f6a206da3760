/*
 * Bundles several unrelated callbacks that share one captured pair of values. Item clicks on the
 * discover page either open an exhibition card or run the flip-card flow against a
 * DiscoverFragment. A Completable filters a GifInfoList and stores it on a holder, and a Task
 * completion forwards an Intent to a handler. A download result records its request in
 * AnimDownloader's enqueued map, and a Single filters, de-duplicates and emits a library task
 * list. Only onItemClick reads kind, so every other method assumes target and extra already hold
 * the types it casts to.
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

import io.reactivex.CompletableEmitter;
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
 * values of the wrong types fails with ClassCastException when the callback fires. Its library
 * callbacks (ExoPlayer, media3, Smaato, BidMachine, AppLovin's Google adapters, HyBid, Firebase's
 * registrar, AndroidX transitions) are left out of the build: DispatchAdapterLibraryRoles.
 */
public final class DispatchAdapter implements AdapterItemClickListener, OnCompleteListener, AdTaskListener, CompletableOnSubscribe, SingleOnSubscribe {
    /**
     * In the shown methods this is a DiscoverFragment for clicks, a LiveDataHolder2 for the gif
     * Completable, an Intent for task completion, a String for download results, and a
     * LibraryTaskListResource for the task list Single.
     */
    public final Object extra;
    /**
     * Read only by onItemClick: 15 selects the exhibition branch, and any other value falls
     * through to the flip-card branch.
     */
    public final int kind;
    /**
     * In the shown methods this is an ExhibitionAdapter or PaintingTaskAdapter for clicks, a
     * GifInfoList, an IntentHandler, a Request, or a List of LibraryTaskData, matching the order
     * listed for extra.
     */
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
                // The size check keeps the modulo below from dividing by zero on an empty list.
                if (exhibitionAdapter.items.size() >= 1) {
                    List list = exhibitionAdapter.items;
                    // Wraps the click position around the list, so with 4 items position 9 selects
                    // index 1; getOrNull turns an out-of-range index, such as one from a negative
                    // position, into null instead of throwing.
                    ItemExhibitionInfo itemExhibitionInfo = (ItemExhibitionInfo) CollectionsKt.getOrNull(list, position % list.size());
                    if (itemExhibitionInfo != null) {
                        PaintingTaskBrief taskInfo = itemExhibitionInfo.getTaskInfo();
                        if (taskInfo != null) {
                            DiscoverFragment discoverFragment = (DiscoverFragment) this.extra;
                            DailyBadgeBinding dailyBadgeBinding = discoverFragment.binding;
                            if (dailyBadgeBinding != null) {
                                discoverFragment.onTaskItemClick(taskInfo, "exhibition", (LoadingView) dailyBadgeBinding.loadingView, new LazyInitializer(15));
                            } else {
                                // This call throws, so the following throw statement is never
                                // reached; the same holds for the flip branch below.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The analytics event is sent only after a task brief was found and
                            // handed to the fragment.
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
                // Unlike the exhibition branch, the position is used without wrapping, so an index
                // outside the list throws.
                PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) paintingTaskAdapter.items.get(position);
                Bundle bundle2 = new Bundle();
                bundle2.putString("cardName", paintingTaskBrief.getId());
                Analytics.reportBundleEvent(bundle2, "Discover_Page_Flop_Image_onClick");
                // An already flipped card opens directly and records its position on the fragment,
                // without checking or consuming the remaining flips.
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
                // A null remaining-flips value counts as zero, so an unloaded count also shows the
                // "no flips left" toast and stops here.
                if ((l != null ? l.longValue() : 0L) <= 0) {
                    int i = ResIds.defaultId;
                    PreferenceStore.makeToast(paintingTaskAdapter.getContext(), R.string.flip_times_over_tip, 0).show();
                    return;
                }
                DiscoverFragment discoverFragment3 = (DiscoverFragment) this.extra;
                // The loaded flag blocks a second flip while one is in progress; it is set before
                // the animation starts, so rapid repeated taps return here.
                if (discoverFragment3.loaded) {
                    return;
                }
                discoverFragment3.loaded = true;
                discoverFragment3.selectedTask = paintingTaskBrief;
                View findViewById = view.findViewById(R.id.v_shadow);
                if (findViewById != null) {
                    // The shadow fades from 1.0 to 0.3 alpha over 1000 ms, and one repeat in
                    // reverse mode fades it back, for about 2 seconds in all;
                    // FlipAnimationListener receives the fragment, position, task and view to
                    // finish the flip.
                    Animation alphaAnimation = new AlphaAnimation(1.0f, 0.3f);
                    alphaAnimation.setRepeatCount(1);
                    alphaAnimation.setRepeatMode(2);
                    alphaAnimation.setDuration(1000L);
                    alphaAnimation.setAnimationListener(new FlipAnimationListener((DiscoverFragment) this.extra, position, paintingTaskBrief, findViewById));
                    findViewById.startAnimation(alphaAnimation);
                    findViewById.setVisibility(0);
                    Analytics.reportSimpleEvent("Discover_Page_Flop_Card_onClick");
                    return;
                }
                return;
        }
    }

    // Keeps valid gifs that may be shown, then hands the filtered list to the holder.
    @Override
    public void subscribe(CompletableEmitter completionCallback) {
        GifInfoList gifInfoList = (GifInfoList) this.target;
        Iterable<GifInfo> gifList = (Iterable) gifInfoList.getGifList();
        ArrayList arrayList = new ArrayList();
        for (GifInfo gifInfo : gifList) {
            // First pass: entries whose type fails isValidType are dropped before any
            // type-specific rule runs.
            if (gifInfo.isValidType()) {
                arrayList.add(gifInfo);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            GifInfo gifInfo = (GifInfo) obj;
            boolean show = true;
            // Type 16 entries survive only if their reference key can be shown on the banner;
            // every other type passes this pass.
            if (gifInfo.getGifType() == 16) {
                show = Event.Companion.canShowOnBanner(gifInfo.getReferenceKey());
            }
            if (show) {
                arrayList2.add(obj);
            }
        }
        // Each pass writes its output back with setGifList, so the next pass reads the already
        // filtered list.
        gifInfoList.setGifList(arrayList2);
        PreferenceStore.getInstance();
        Iterable<GifInfo> gifList2 = (Iterable) gifInfoList.getGifList();
        ArrayList arrayList3 = new ArrayList();
        for (GifInfo gifInfo : gifList2) {
            // Second pass: a type 16 entry must also carry the XMAS key, so after both passes a
            // type 16 gif remains only if it is that key and bannerable.
            if (gifInfo.getGifType() != 16 || Intrinsics.areEqual(gifInfo.getReferenceKey(), Event.Companion.getXMAS_KEY().getKey())) {
                arrayList3.add(gifInfo);
            }
        }
        gifInfoList.setGifList(arrayList3);
        // When the feature is off, every type 1 entry is removed as a third pass.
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
        ((LiveDataHolder2) this.extra).gifInfoList = gifInfoList;
        // The holder gets the list before the callback runs, so code run on completion sees the
        // final filtered list.
        completionCallback.onComplete();
    }

    /**
     * The task's outcome is not inspected: the handler receives the captured Intent whether the
     * task succeeded or failed.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        ((IntentHandler) this.target).handle((Intent) this.extra);
    }

    @Override
    public void onResult(Object obj) {
        Request request = (Request) obj;
        Intrinsics.checkNotNullParameter(request, "it");
        // The map is keyed by the captured request's n and stores the captured String, while the
        // log line below prints the n of the request passed in.
        AnimDownloader.enqueuedRequests.put(((Request) this.target).n, (String) this.extra);
        String str = "enqueue id: " + request.n;
        Intrinsics.checkNotNullParameter(str, "msg");
        // Logging happens only when the debug flag's provider returns true.
        if (((Boolean) DebugFlag.isDebug.invoke()).booleanValue()) {
            Log.d("rz", str);
        }
    }

    @Override
    public void subscribe(SingleEmitter resultEmitter) {
        List list = (List) this.target;
        Collection collection = (Collection) list;
        // A null or empty list skips all processing and fails the Single with "list is empty".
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
                // Keeps only tasks that match the install channel stored under
                // "pref_install_channel".
                if (libraryTaskData.matchesChannel(MiscPrefs.getGlobalString("pref_install_channel"))) {
                    arrayList.add(obj);
                }
            }
            Iterable iterable2 = arrayList;
            ArrayList arrayList2 = new ArrayList();
            for (Object obj2 : iterable2) {
                LibraryTaskData libraryTaskData = (LibraryTaskData) obj2;
                ((LibraryTaskListResource) this.extra).getClass();
                arrayList2.add(obj2);
            }
            Iterable iterable3 = arrayList2;
            HashSet hashSet = new HashSet();
            ArrayList arrayList3 = new ArrayList();
            for (Object obj3 : iterable3) {
                // HashSet.add returns false for a key already seen, so the first occurrence wins;
                // for example, keys [a, b, a] become [a, b].
                if (hashSet.add(((LibraryTaskData) obj3).getKey())) {
                    arrayList3.add(obj3);
                }
            }
            List list2 = arrayList3;
            // The first key is taken from the unfiltered input list, not from the filtered result,
            // so it may refer to a task that was dropped above.
            LibraryTaskData libraryTaskData2 = (LibraryTaskData) CollectionsKt.firstOrNull(list);
            String firstKey = libraryTaskData2 != null ? libraryTaskData2.getKey() : null;
            // The key is stored in the static field and persisted under "prefFirstTaskListKey"
            // only when it is non-null and not blank, so an earlier saved key is left unchanged
            // otherwise.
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
            // Emits the channel-filtered, de-duplicated list, which may be empty even though the
            // input was not.
            resultEmitter.onSuccess(list2);
            return;
        }
        ErrorUtils.emitError("list is empty", resultEmitter);
    }
}
