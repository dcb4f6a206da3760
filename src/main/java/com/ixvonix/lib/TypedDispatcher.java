/*
 * Packs many small single-method callbacks into one class, keyed by the final int type. Most
 * interface methods switch on type to call a library routine: bundle and cue conversions,
 * extractor constructor lookup, debug surface views, DRM event forwarding or track-selection
 * invalidation hooks. This is done for two parallel copies of the media player library.
 * Track-selector creation, the analytics invoke overloads and the component factory ignore type.
 * Any code a switch does not list takes its default branch.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Bundle;
import android.view.SurfaceView;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory$ExtensionLoader$ConstructorSupplier;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.common.base.Function;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.CompanionAdsParser;

import io.bidmachine.media3.common.DebugViewProvider;
import io.bidmachine.media3.common.text.Cue;
import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.media3.exoplayer.source.TrackGroupArray;
import io.bidmachine.media3.exoplayer.source.preload.DefaultPreloadManager;
import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector;
import io.bidmachine.media3.exoplayer.trackselection.TrackSelector;
import io.bidmachine.media3.extractor.DefaultExtractorsFactory;
import io.bidmachine.media3.extractor.text.CuesWithTiming;
import io.bidmachine.media3.extractor.text.CuesWithTimingSubtitle;

import java.lang.reflect.Constructor;
import java.nio.charset.Charset;
import java.util.Set;

public final class TypedDispatcher implements
        CheckedFunction,
        Bundleable.Creator,
        Function,
        Mapper,
        DebugViewProvider,
        com.google.android.exoplayer2.util.DebugViewProvider,
        ListenerSet.IterationFinishedEvent,
        com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent,
        Consumer,
        DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
        DefaultExtractorsFactory$ExtensionLoader$ConstructorSupplier,
        TrackSelector.InvalidationListener,
        TrackSelector.Factory,
        ComponentFactory,
        com.google.android.exoplayer2.trackselection.TrackSelector.InvalidationListener {

    // Selects which variant each implemented method runs.
    public final int type;

    /**
     * type is fixed for the instance's life, so every call on one instance takes the same branch
     * of each switch.
     */
    public TypedDispatcher(int i) {
        this.type = i;
    }

    @Override // com.smaato.sdk.video.fi.CheckedFunction
    public final Object apply(Object obj) {
        // Codes 0, 2, 3, 5, 6, 7, 21, 23 and 24 are listed. Any other code treats obj as a Bundle
        // and rebuilds a SelectionOverride from it, so a non-Bundle argument fails with
        // ClassCastException.
        switch (this.type) {
            case 0:
                return CompanionAdsParser.c((String) obj);
            case 2:
                return ((Cue) obj).toSerializableBundle();
            case 3:
                return Cue.fromBundle((Bundle) obj);
            case 5:
                return ((Cue) obj).toBinderBasedBundle();
            case 6:
                return CuesWithTimingSubtitle.a((CuesWithTiming) obj);
            case 7:
                // Serializes the crash report to JSON text and returns its UTF-8 bytes.
                return CrashReportJson.transform.reportToJson((CrashlyticsReport) obj).getBytes(Charset.forName("UTF-8"));
            case 21:
                return ((TrackGroupArray) obj).toBundle();
            case 23:
                return ((DefaultTrackSelector.SelectionOverride) obj).toBundle();
            case 24:
                return TrackGroupArray.fromBundle((Bundle) obj);
            default:
                return DefaultTrackSelector.SelectionOverride.fromBundle((Bundle) obj);
        }
    }

    @Override
    public final TrackSelector createTrackSelector(Context context) {
        // Ignores type: every call creates a fresh DefaultTrackSelector for the given context.
        return new DefaultTrackSelector(context);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Codes 1, 4, 22 and 26 are listed; any other code restores a DeviceInfo from the bundle.
        switch (this.type) {
            case 1:
                return com.google.android.exoplayer2.text.Cue.a(bundle);
            case 4:
                return CueGroup.a(bundle);
            case 22:
                return com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters.a(bundle);
            case 26:
                return com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride.a(bundle);
            default:
                return DeviceInfo.a(bundle);
        }
    }

    @Override // com.google.android.exoplayer2.extractor.DefaultExtractorsFactory$ExtensionLoader$ConstructorSupplier
    public final Constructor getConstructor() {
        // Codes 15 to 17 choose among the two extractor factories' constructor lookups, and any
        // other code uses c of the com.google.android.exoplayer2 factory.
        switch (this.type) {
            case 15:
                return DefaultExtractorsFactory.c();
            case 16:
                return com.google.android.exoplayer2.extractor.DefaultExtractorsFactory.b();
            case 17:
                return DefaultExtractorsFactory.b();
            default:
                return com.google.android.exoplayer2.extractor.DefaultExtractorsFactory.c();
        }
    }

    @Override // io.bidmachine.media3.common.DebugViewProvider
    public final SurfaceView getDebugPreviewSurfaceView(int i, int i2) {
        // Code 8 builds the surface with one library's DebugViewProvider, and any other code uses
        // the com.google.android.exoplayer2 version's b.
        switch (this.type) {
            case 8:
                return DebugViewProvider.a(i, i2);
            default:
                return com.google.android.exoplayer2.util.DebugViewProvider.b(i, i2);
        }
    }

    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        // Both invoke overloads ignore type and hand the listener and flag set to the matching
        // analytics collector.
        DefaultAnalyticsCollector.g((AnalyticsListener) obj, flagSet);
    }

    @Override
    public final void invoke(Object obj, io.bidmachine.media3.common.FlagSet flagSet) {
        io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.h((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) obj, flagSet);
    }

    @Override // com.google.android.exoplayer2.trackselection.TrackSelector.InvalidationListener
    public final void onTrackSelectionsInvalidated() {
        // The callback takes no argument, so the code alone picks the static hook: 19 for the
        // preload manager and any other code for the download helper.
        switch (this.type) {
            case 19:
                DefaultPreloadManager.h();
                return;
            default:
                DownloadHelper.d();
                return;
        }
    }

    @Override // com.ixvonix.lib.Transformer2
    public final Object transform(ComponentContainer appTransferDialog) {
        // Gathers every unqualified AnalyticsEvent the container provides into one set.
        Set<AnalyticsEvent> set = appTransferDialog.setOf(Qualified.unqualified(AnalyticsEvent.class));
        TypedCallback typedCallback = TypedCallback.instance;
        // Lazily creates one shared TypedCallback. The second null check under the class lock lets
        // a thread that lost the race reuse the instance already stored instead of creating
        // another.
        if (typedCallback == null) {
            synchronized (TypedCallback.class) {
                typedCallback = TypedCallback.instance;
                if (typedCallback == null) {
                    typedCallback = new TypedCallback();
                    TypedCallback.instance = typedCallback;
                }
            }
        }
        // Each call returns a new wrapper around the event set and the shared callback.
        return new TypedSetWrapper(set, typedCallback);
    }

    @Override // io.bidmachine.media3.common.util.Consumer
    public final void accept(Object obj) {
        // Code 12 reports restored keys, 13 removed keys, and any other code loaded keys, each on
        // the EventDispatcher passed in.
        switch (this.type) {
            case 12:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
                return;
            case 13:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
                return;
            default:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
                return;
        }
    }
}
