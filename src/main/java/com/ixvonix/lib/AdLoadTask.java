/*
 * Coordinates loading of a list of ad wrappers and, through a second constructor, reacts to an
 * online data fetch by either syncing or uploading. In the ad role, reloadAds builds one AdItem
 * per AdWrapper and starts the loads. checkLoadedAd then scans the items in list order and reports
 * either the first loaded one or a failure to the AdLoadCallback in listener. In the fetch role,
 * onSuccess runs a SyncRequest or an UploadRequest on the io scheduler and delivers the outcome on
 * the Android main thread to handlers built around the SuccessListener. The same fields hold
 * different types in each role, so each method works only with the matching constructor.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.Log;

import com.norsalix.art.model.SaveGameBaseData;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class AdLoadTask implements FetchCallback {
    public static final int DEFAULT_STATUS = 0;
    public final Object name;
    /**
     * Cast to AdLoadCallback by checkLoadedAd and to SuccessListener by onSuccess and onError. The
     * first constructor leaves it null, so the ad role reports nothing until it is assigned.
     */
    public Object listener;
    public final boolean singleLoad;
    /**
     * An ArrayList of AdItem in the ad role, but the Context in the fetch role.
     */
    public final Object items;
    public boolean finished;

    public AdLoadTask(List list, boolean singleLoad) {
        name = list;
        this.singleLoad = singleLoad;
        items = new ArrayList<>();
    }

    @Override
    public void onSuccess(Object result) {
        SaveGameBaseData data = (SaveGameBaseData) result;
        if (data == null) {
            Context context = (Context) this.items;
            SuccessListener successListener = (SuccessListener) this.listener;
            String str = (String) this.name;
            String message = ErrorUtils.buildMessage("sync ", str, ", fetch online data is null", "msg");
            if (DebugFlags.isDebug.invoke()) {
                Log.d("Mf0", message);
            }
            SyncRequest target = new SyncRequest(context, str);
            // A null fetch result means there is no online data, so a sync runs on the io
            // scheduler instead of an upload. Its completion is observed on the main thread by a
            // DispatchingHandler built with the listener and the value 10.
            io.reactivex.Completable observable = io.reactivex.Completable.fromCallable(target).subscribeOn(Schedulers.io());
            Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
            DispatchingHandler onNextLambda = new DispatchingHandler(successListener, 10);
            try {
                observable.observeOn(scheduler).subscribe(onNextLambda);
                return;
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable throwable) {
                throw com.ixvonix.lib.ErrorUtils.wrapError(throwable, "Actually not, but can't pass out an exception otherwise...", throwable);
            }
        } else {
            Context context2 = (Context) this.items;
            String name = (String) this.name;
            UploadRequest uploadRequest = new UploadRequest(context2, name, data, singleLoad, finished);
            // Mode 0 makes CallableSource treat the UploadRequest as a SingleOnSubscribe. The
            // upload therefore starts on subscription on the io thread, and TaskActionHandler
            // receives its result on the main thread; singleLoad and finished travel with the
            // request.
            CallableSource uploadTask = new CallableSource(uploadRequest, 0);
            Single rxUploadDataTask = uploadTask.subscribeOn(Schedulers.io());
            Scheduler scheduler2 = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
            TaskActionHandler onSuccessListener = new TaskActionHandler(name, context2, (SuccessListener) listener);
            try {
                rxUploadDataTask.observeOn(scheduler2).subscribe(onSuccessListener);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th) {
                throw ErrorUtils.wrap(th, "subscribeActual failed", th);
            }
        }
    }

    @Override
    public void onError(Exception e) {
        SuccessListener successListener = (SuccessListener) listener;
        successListener.onError(e);
    }

    /**
     * Synchronized so that two item callbacks cannot both report. Items are checked in list order,
     * so an earlier item that is still loading blocks a later loaded one. For statuses [2, 0, 1]
     * the scan logs the failure, meets the loading item and returns with no result; for [2, 1] it
     * reports the second item.
     */
    public synchronized void checkLoadedAd() {
        if (this.finished) {
            return;
        }
        Log.d("jk", "--- checkLoadedAd ---");
        Iterator it = ((ArrayList) items).iterator();
        while (it.hasNext()) {
            AdItem item = (AdItem) it.next();
            int status = item.status;
            if (status != 0) {
                if (status == 1) {
                    Log.d("jk", "STATUS_LOADED onSuccess " + item.wrapper);
                    AdLoadCallback adListener = (AdLoadCallback) this.listener;
                    if (adListener != null) {
                        adListener.onLoaded(item.data, item.wrapper);
                    }
                    // finished is set with or without singleLoad, so a later call does not
                    // report success again for the same loaded item.
                    this.finished = true;
                    return;
                } else if (status == 2) {
                    Log.d("jk", "STATUS_FAILED " + item.wrapper);
                }
            } else {
                Log.d("jk", "STATUS_LOADING " + item.wrapper);
                return;
            }
        }
        // Reached only when no item is loading or loaded, which includes an empty list. The
        // failure is reported once, and finished blocks any later check.
        Log.d("jk", "onFail");
        this.finished = true;
        AdLoadCallback callback = (AdLoadCallback) this.listener;
        if (callback != null) {
            callback.onFail();
        }
    }

    /**
     * Requires the ad-role constructor. It restarts from scratch: finished is cleared and items is
     * rebuilt from the wrappers, so earlier AdItems drop out of the scan.
     */
    public void reloadAds() {
        finished = false;
        ArrayList items = (ArrayList) this.items;
        items.clear();
        Iterator it = ((List) this.name).iterator();
        while (it.hasNext()) {
            AdWrapper wrapper = (AdWrapper) it.next();
            items.add(new AdItem(wrapper, this));
        }
        if (BriefTracker.enabled && !this.singleLoad) {
            // load the ads one after another, starting with the first
            AdItem item = (AdItem) CollectionsKt.getOrNull(items, 0);
            if (item != null) {
                // Only the first item is started here. getOrNull returns null for an empty list
                // instead of throwing, so nothing starts.
                item.load(new AdItemCallback(this, 0, 1));
            }
        } else {
            Iterator it2 = items.iterator();
            while (it2.hasNext()) {
                AdItem adItem = (AdItem) it2.next();
                adItem.load(null);
            }
        }
    }

    public AdLoadTask(Context context, SuccessListener listener, String name, boolean singleLoad, boolean finished) {
        this.name = name;
        this.items = context;
        this.listener = listener;
        this.singleLoad = singleLoad;
        this.finished = finished;
    }
}
