/*
 * Coroutine body that fetches one kind of saved data from the auth API and passes it to the
 * callback through AuthManager. For gift, my work and unlock task, it builds both a compressed
 * call and a plain call and sends them to AuthManager.fetchSavedData. Every other type builds one
 * plain call and sends it to AuthManager.fetchAuthData. The data class is resolved before any call
 * is built. Each run does its work in one step without suspending.
 */
package com.ixvonix.lib;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.model.SaveGameBaseData;
import com.norsalix.art.request.AuthResultData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Call;

/**
 * Loads one kind of saved data, chosen by the type string, and reports it through callback. Any
 * exception, including one from getClass, results in onSuccess(null).
 */
public final class FetchSaveDataCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final String type;
    public final FetchCallback callback;

    public FetchSaveDataCoroutine(String str, FetchCallback saveDataCallback, Continuation continuation) {
        // Arity 2 matches invoke, which takes the scope and the continuation.
        super(2, continuation);
        this.type = str;
        this.callback = saveDataCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies only type and callback; the scope argument is not stored.
        return new FetchSaveDataCoroutine(this.type, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create and starts it with Unit.
        return ((FetchSaveDataCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, this rethrows it before any fetch starts.
        ResultKt.throwOnFailure(obj);
        String str = this.type;
        FetchCallback saveDataCallback = this.callback;
        try {
            // Runs before the switch, so if the class lookup throws, no request is built and the
            // catch block answers instead.
            Class dataClass = SaveGameBaseData.Companion.getClass(str);
            // A string switch needs a non-null type; a null type that passes getClass throws
            // NullPointerException here, which the catch turns into onSuccess(null).
            switch (str) {
                case "type_gift":
                case "type_my_work":
                case "type_unlock_task": {
                    Call call;
                    switch (str) {
                        case "type_gift":
                            call = ApiClients.instance.getAuthApi().getGiftCompressed("type_gift");
                            break;
                        case "type_my_work":
                            call = ApiClients.instance.getAuthApi().getMyWorkCompressed("type_my_work");
                            break;
                        case "type_unlock_task":
                            call = ApiClients.instance.getAuthApi().getUnlockTaskInfoCompressed("type_unlock_task");
                            break;
                        // Unreachable here, because the outer case lets only the three listed
                        // types into this block.
                        default:
                            call = null;
                            break;
                    }
                    Call<AuthResultData> call2;
                    switch (str) {
                        case "type_gift":
                            call2 = ApiClients.instance.getAuthApi().getGift("type_gift");
                            break;
                        case "type_my_work":
                            call2 = ApiClients.instance.getAuthApi().getMyWork("type_my_work");
                            break;
                        case "type_unlock_task":
                            call2 = ApiClients.instance.getAuthApi().getUnlockTaskInfo("type_unlock_task");
                            break;
                        default:
                            call2 = null;
                            break;
                    }
                    // Both requests and the resolved class go to AuthManager together with the
                    // callback, which receives the result from there.
                    AuthManager.fetchSavedData(call, saveDataCallback, call2, dataClass);
                    break;
                }
                default: {
                    // Any type not listed below, for example "type_foo", reaches fetchAuthData
                    // with call still null.
                    Call<AuthResultData> call;
                    switch (str) {
                        case "type_settings":
                            call = ApiClients.instance.getAuthApi().getSetting("type_settings");
                            break;
                        case "type_shared_preference":
                            call = ApiClients.instance.getAuthApi().getSharedPreference("type_shared_preference");
                            break;
                        case "type_achievement":
                            call = ApiClients.instance.getAuthApi().getAchievement("type_achievement");
                            break;
                        case "type_ad_ticket":
                            call = ApiClients.instance.getAuthApi().getAdTicketCount("type_ad_ticket");
                            break;
                        case "type_device_info":
                            call = ApiClients.instance.getAuthApi().getDeviceInfo("type_device_info");
                            break;
                        case "type_hint":
                            call = ApiClients.instance.getAuthApi().getHints("type_hint");
                            break;
                        case "type_diamond":
                            call = ApiClients.instance.getAuthApi().getDiamondCount("type_diamond");
                            break;
                        default:
                            call = null;
                            break;
                    }
                    AuthManager.fetchAuthData(call, dataClass, saveDataCallback);
                    break;
                }
            }
        } catch (Exception e) {
            // The callback receives null before the exception is recorded, so the caller gets an
            // answer even though the fetch failed.
            saveDataCallback.onSuccess(null);
            // The exception is recorded only when a random draw in 0..99 is less than 100.
            if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        // Returning Unit right away completes the coroutine; the network work continues in
        // AuthManager.
        return Unit.INSTANCE;
    }
}
