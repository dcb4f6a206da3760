/*
 * Routes several callback interfaces through one object whose kind, target and payload are fixed
 * at construction. accept hands target, payload and its argument to a static library method picked
 * by kind. apply loads a batch of stored events from a SQLiteDatabase, tops it up from other
 * priorities and then attaches each event's metadata rows. execute either deletes events by id or
 * records dropped-event counts per log source. Each branch casts target and payload to the types
 * its kind expects, so an object built with a kind that does not match its fields fails with
 * ClassCastException.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.room.util.DBUtil;

import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapters.MolocoMediationAdapter;
import com.applovin.mediation.adapters.UnityAdsMediationAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.moloco.sdk.publisher.MolocoInitStatus;
import com.moloco.sdk.publisher.MolocoInitializationListener;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.PaintingDataBase_Impl;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.ItemSignInfo;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.SearchResult;
import com.norsalix.art.model.ServerData;
import com.norsalix.art.model.SignStatusEnum;
import com.norsalix.art.model.SimilarResource;
import com.norsalix.art.model.TagResource;
import com.norsalix.art.view.PaintingTaskView;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.fi.NonNullConsumerUtils;
import com.smaato.sdk.video.vast.buildlight.VastResult;
import com.smaato.sdk.video.vast.buildlight.VastTreeBuilder;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;
import com.tonyodev.fetch2.Download;
import com.unity3d.ads.IUnityAdsTokenListener;

import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;
import io.bidmachine.media3.exoplayer.source.MediaSourceEventListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

/**
 * Left out of the build (build/left-out.txt). R8 merged these roles into MultiTaskHandler; they
 * are the first commit's text of library copies that nothing in the app makes: ExoPlayer's media
 * event dispatch and the ad SDK's VAST tree and verification parsing consumers, and
 * datatransport's event store (batch load with metadata, event deletion, dropped-event counts).
 * They use the libraries' private or obfuscated members, so they can't compile here; they stand
 * here unchanged.
 */
public final class MultiTaskHandlerLibraryRoles implements OnCompleteListener, OnPaidEventListener, Consumer, FileConsumer, AdapterItemClickListener, MolocoInitializationListener, NonNullConsumer, AdTaskListener, DatabaseFunction, Continuation, BitmapProvider2, CompletableTask, GuardedAction, IUnityAdsTokenListener, DownloadsCallback, EmitterSource {
    /**
     * Selects the branch in accept and execute; apply never reads it.
     */
    public final int kind;
    /**
     * Its type depends on kind: an EventRepository for apply, an EventUploader for execute, or the
     * library object a static call in accept works on.
     */
    public final Object target;
    /**
     * Paired with target: the AdRequest3 for apply, an id collection or a log-source-to-count map
     * for execute, or the second argument of an accept call.
     */
    public final Object payload;

    public MultiTaskHandlerLibraryRoles(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void accept(Object t) {
        // Kinds 5, 26, 27 and 9 each have their own call; any other kind, not only one, goes to
        // VideoClicksParser.b, so an unknown kind is not rejected.
        switch (this.kind) {
            case 5:
                MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher) this.target, (MediaLoadData) this.payload, (MediaSourceEventListener) t);
                return;
            case 26:
                VastTreeBuilder.a((HashSet) this.target, (NonNullConsumer) this.payload, (VastResult) t);
                return;
            case 27:
                VerificationParser.f((Verification.Builder) this.target, (List) this.payload, (ParseResult) t);
                return;
            case 9:
                // Unlike the other branches, kind 9 passes the argument on without a cast.
                NonNullConsumerUtils.a((NonNullConsumer) this.target, (NonNullConsumer) this.payload, t);
                return;
            default:
                VideoClicksParser.b((VideoClicks.Builder) this.target, (List) this.payload, (ParseResult) t);
                return;
        }
    }

    /**
     * Builds the batch in three passes: events of the request's own priority, then other
     * priorities until batchSize is reached, then one metadata query keyed by the collected ids.
     */
    @Override
    public Object apply(Object t) {
        int remaining;
        SQLiteDatabase database = (SQLiteDatabase) t;
        EventRepository eventRepository = (EventRepository) this.target;
        QueryParams queryParams = eventRepository.config;
        int batchSize = queryParams.batchSize;
        AdRequest3 adRequest3 = (AdRequest3) this.payload;
        // The first load passes the full batchSize for the request's own priority.
        List events = eventRepository.loadEvents(database, adRequest3, batchSize);

        // Walks TaskPriority in declared order, skipping the requested one. Example: batchSize 10
        // with 7 events loaded gives remaining 3 for the next priority; once 10 are in, remaining
        // is 0 and the loop stops.
        for (TaskPriority priority : TaskPriority.values()) {
            if (priority != adRequest3.priority) {
                int size = events.size();
                remaining = queryParams.batchSize - size;
                if (remaining <= 0) {
                    break;
                }
                // remaining goes in the same argument slot that took batchSize in the first load.
                events.addAll(eventRepository.loadEvents(database, adRequest3.withPriority(priority), remaining));
            }
        }

        HashMap hashMap = new HashMap();
        // Comma goes between ids but not after the last, so ids 4 and 9 give event_id IN (4,9);
        // with no events the text is event_id IN ().
        StringBuilder builder = new StringBuilder("event_id IN (");

        for (int i = 0; i < events.size(); ++i) {
            builder.append(((PersistedEvent) events.get(i)).id);
            if (i < events.size() - 1) {
                builder.append(',');
            }
        }

        builder.append(')');
        // Only the three columns read below are requested: column 0 is the event id, 1 and 2 the
        // name and value.
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, builder.toString(), null, null, null, null);
        // The finally closes the cursor even when reading a row throws.
        try {
            while (cursor.moveToNext()) {
                long j = cursor.getLong(0);
                // Groups rows by event id, making an id's set on its first row; get(j) boxes j to
                // Long, the same key type put uses.
                Set set = (Set) hashMap.get(j);
                if (set == null) {
                    set = new HashSet<>();
                    hashMap.put(j, set);
                }

                set.add(new StringPair(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }

        List list = events;
        ListIterator listIterator = list.listIterator();

        // Rewrites the list in place through the iterator; events with no metadata rows keep their
        // original object.
        while (listIterator.hasNext()) {
            Object set = listIterator.next();
            if (!hashMap.containsKey(((PersistedEvent) set).id)) {
                continue;
            }

            PersistedEvent persistedEvent = (PersistedEvent) set;
            // Turns the event back into a builder so each stored name and value can be added
            // before rebuilding.
            MetadataBuilder metadataBuilder = persistedEvent.event.toBuilder();
            long id = persistedEvent.id;
            Iterator iterator = ((Set) hashMap.get(id)).iterator();

            while (iterator.hasNext()) {
                StringPair property = (StringPair) iterator.next();
                metadataBuilder.addMetadata(property.first, property.second);
            }

            EventMetadata eventMetadata = metadataBuilder.build();
            // set replaces the current element without changing order or size, keeping the id and
            // transport context and swapping in the enriched event.
            listIterator.set(new PersistedEvent(id, persistedEvent.transportContext, eventMetadata));
        }

        // The same list object the first load returned, now topped up and enriched.
        return list;
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 24: {
                // Kind 24 reaches the store through the uploader's eventStore field, cast to
                // EventRepository.
                EventRepository eventRepository = (EventRepository) ((EventUploader) this.target).eventStore;
                Iterable ids = (Iterable) this.payload;
                // An empty id collection skips the statement, so no DELETE with an empty list is
                // built.
                if (ids.iterator().hasNext()) {
                    // The ids are written into the SQL text rather than bound as arguments.
                    String sql = "DELETE FROM events WHERE _id in " + EventRepository.toIdList(ids);
                    eventRepository.getDb().compileStatement(sql).execute();
                }
                return null;
            }
            // Any other kind reads payload as a HashMap from log source to an Integer count and
            // records one call per entry, all with the same drop reason.
            default: {
                EventUploader uploader = (EventUploader) this.target;
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.payload).entrySet()) {
                    // The Integer is unboxed and widened to long for recordDroppedEvents; a null
                    // count would throw on unboxing.
                    long count = ((Integer) entry.getValue()).intValue();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    String logSource = (String) entry.getKey();
                    ((EventRepository) uploader.healthMetricsStore).recordDroppedEvents(count, reason, logSource);
                }
                return null;
            }
        }
    }

}
