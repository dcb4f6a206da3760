/*
 * Provides several unrelated roles on the same six Object fields: ad-load callback and view
 * binding, Firebase Messaging request building and sending, notification building, and Play
 * Billing setup with price and currency lookups. Each constructor picks a role by filling the
 * fields with that role's objects, and each method casts the fields to the types it expects. A
 * method called on an instance built for another role therefore fails with ClassCastException.
 * Price lookups try the live billing maps first, then the JSON price lists cached in preferences,
 * then a fixed default. Notification settings flow from config, extra, owner, content and state
 * into one NotificationCompat.Builder.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.platforminfo.UserAgentPublisher;
import com.google.gson.Gson;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The ad callbacks and getRoot read the same fields as the other roles, so an instance only
 * answers the interfaces that match how it was built.
 */
public final class MonetizationHelper implements ViewBinding, AdLoadCallback<AdWrapper> {

    public static volatile MonetizationHelper instance;
    public static final CacheLock cache = new CacheLock(15);

    /**
     * Set by every constructor: 0 for billing, 5 and 6 for Firebase requests, 7 for notifications,
     * and any value through the generic constructor; getRoot is the only reader, and it tells only
     * 1 and 3 apart.
     */
    public final int type;
    public final Object owner;
    /**
     * Not final because updateChannel replaces the notification settings with a rebuilt copy.
     */
    public Object config;
    public final Object extra;
    public Object content;
    public final Object state;
    public final Object helper;
    /** Billing role: the purchases granted, as a live event (PurchaseResponseHandler emits them). */
    public final PurchaseEventSink purchaseEvents = new PurchaseEventSink();

    /**
     * Firebase request role: addRequestParams reads owner as the app, config as the version
     * source, content as the user-agent provider, state as the heartbeat provider and helper as
     * the installations API; sendMessage uses the Rpc in extra.
     */
    public MonetizationHelper(FirebaseApp firebaseApp, AppInfoProvider appInfoProvider, Provider dependencyProvider, Provider dependencyProvider2, FirebaseInstallationsApi installationsHolder) {
        this.type = 5;
        Rpc rpc = new Rpc(firebaseApp.getApplicationContext());
        this.owner = firebaseApp;
        this.config = appInfoProvider;
        this.extra = rpc;
        this.content = dependencyProvider;
        this.state = dependencyProvider2;
        this.helper = installationsHolder;
    }

    /**
     * The byte only selects this overload and type 6; its value is not stored.
     */
    public MonetizationHelper(FirebaseApp firebaseApp, AppInfoProvider appInfoProvider, Provider dependencyProvider, Provider dependencyProvider2, FirebaseInstallationsApi installationsHolder, byte variant) {
        this.type = 6;
        Rpc rpc = new Rpc(firebaseApp.getApplicationContext());
        this.owner = firebaseApp;
        this.config = appInfoProvider;
        this.extra = rpc;
        this.content = dependencyProvider;
        this.state = dependencyProvider2;
        this.helper = installationsHolder;
    }

    /**
     * Stores its arguments unchecked; the ad callbacks expect an AdSpace, Context, DoubleValue,
     * ObjectRef, BooleanRef and AdCallback in this order, and getRoot expects a layout as the
     * first argument.
     */
    public MonetizationHelper(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int kind) {
        this.type = kind;
        this.owner = obj;
        this.config = obj2;
        this.extra = obj3;
        this.content = obj4;
        this.state = obj5;
        this.helper = obj6;
    }

    /**
     * The header is copied into a new HeaderItem, so changes to this instance's header don't reach
     * the shared CHANNEL header; config, however, is the same object CHANNEL holds until
     * updateChannel replaces it.
     */
    public MonetizationHelper(NotificationChannelHolder notificationChannelHolder) {
        this.type = 7;
        this.helper = notificationChannelHolder;
        this.owner = new NotificationMeta();
        NotificationChannelConfig channelState = NotificationChannelHolder.CHANNEL;
        this.config = channelState.config;
        HeaderItem headerItem = channelState.header;
        this.extra = new HeaderItem(headerItem.headerText, headerItem.icon, headerItem.color, headerItem.showTimestamp);
        this.content = new DefaultNotificationContent();
        this.state = new DefaultState();
    }

    /**
     * Billing role: content holds the in-app product map and state the subscription map that
     * getCurrencyCode and getPriceAmount read; the controller in helper is given this instance.
     */
    public MonetizationHelper(Application application) {
        this.type = 0;
        this.owner = application;
        new MutableLiveData<>(null);
        new MutableLiveData<>(null);
        this.config = new DefaultConfig();
        this.extra = new HashMap<>();
        this.content = new MutableLiveData<>();
        this.state = new MutableLiveData<>();
        MutableLiveData mutableLiveEvent = new MutableLiveData<>();
        Boolean bool = Boolean.FALSE;
        mutableLiveEvent.postValue(bool);
        new MutableLiveData<>().postValue(bool);
        this.helper = new BillingController(this);
    }

    /** Billing role: a non-consumable purchase Play acknowledged is handed to its observers. */
    public void onAcknowledged(PurchaseInfo info) {
        // postValue may run on any thread; observers get the value later on the main thread, and
        // posts made before delivery collapse to the last one.
        PurchaseResponseHandler.acknowledged.postValue(info);
    }

    // Looks the product up in the cached subscription prices first, then in the cached in-app prices.
    public static PriceInfo getPriceInfo(String str) {
        Object next;
        PriceInfo priceInfo = null;
        try {
            Gson gson = new Gson();
            boolean bool = MiscPrefs.IS_LEGACY_DEVICE;
            PriceInfoList priceInfoList = (PriceInfoList) gson.fromJson(MiscPrefs.getGlobalString("prefIabSubsPriceInfo"), PriceInfoList.class);
            Iterator it = ((Iterable) priceInfoList.getItems()).iterator();

            // Linear search; the first item whose product id equals str wins.
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (Intrinsics.areEqual(((PriceInfo) next).getProductId(), str)) {
                    break;
                }
            }
            priceInfo = (PriceInfo) next;
            if (priceInfo != null) {
                return priceInfo;
            }
        } catch (Exception unused) {
        }
        try {
            Gson gson2 = new Gson();
            boolean bool2 = MiscPrefs.IS_LEGACY_DEVICE;
            PriceInfoList priceInfoList2 = (PriceInfoList) gson2.fromJson(MiscPrefs.getGlobalString("prefIabInAppPriceInfo"), PriceInfoList.class);
            Iterator it2 = ((Iterable) priceInfoList2.getItems()).iterator();

            // priceInfo serves as the loop variable here, so it is reset to null on exhaustion to
            // avoid returning the last non-matching item.
            while (true) {
                if (!it2.hasNext()) {
                    priceInfo = null;
                    break;
                }
                priceInfo = (PriceInfo) it2.next();
                if (Intrinsics.areEqual(priceInfo.getProductId(), str)) {
                    break;
                }
            }
            if (priceInfo != null) {
                return priceInfo;
            }
            return null;
        } catch (Exception ignored2) {
        }
        return null;
    }

    /**
     * Copies the current settings into a new builder with channel id "notification", lets the
     * block change the copy, then installs it; any of the four checked fields being null throws
     * before the block runs.
     */
    public void updateChannel(ValueConsumer block) {
        NotificationBuilder d = (NotificationBuilder) this.config;
        Intrinsics.checkNotNull(d.channelName, "channelName");
        Intrinsics.checkNotNull(d.channelDescription, "channelDescription");
        Intrinsics.checkNotNull(d.vibrationPattern, "vibrationPattern");
        Intrinsics.checkNotNull(d.sound, "sound");
        NotificationBuilder g1 = new NotificationBuilder(
                d.color,
                "notification",
                d.channelName,
                d.channelDescription,
                d.priority,
                d.ledColor,
                d.vibrationPattern,
                d.sound,
                d.showBadge
        );

        // The block changes the copy before it is assigned, so a block that throws leaves config
        // untouched.
        block.invoke(g1);
        this.config = g1;
    }

    /**
     * This launches the save job on the main dispatcher in a scope of its own and returns at
     * once.
     */
    public void startJob(ProductDetail product) {
        // The scope is local and not kept, so the job cannot be cancelled through this object, and
        // its failure doesn't cancel any other job.
        CoroutineScope adCallbackScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));
        BuildersKt.launch(adCallbackScope, kotlinx.coroutines.Dispatchers.getMain(), CoroutineStart.DEFAULT, new SaveIabPurchasesJob(product, null));
    }

    @Override
    public void onLoaded(Object ad, AdWrapper adWrapper) {
        // A null wrapper counts as price 0. Only a strictly higher price replaces the stored best:
        // with a best of 1.5, a price of 2.0 takes over content, and a second 1.5 does not.
        double price = (adWrapper != null) ? adWrapper.price : 0.0;
        DoubleValue maxPrice = (DoubleValue) this.extra;
        if (price > maxPrice.value) {
            maxPrice.value = price;
            Ref.ObjectRef ad1 = (Ref.ObjectRef) this.content;
            ad1.element = ad;
        }

        // Shared with onFail: whichever of the two sets it first reports, and after that neither
        // acts again, so the callback fires at most once.
        Ref.BooleanRef loadedFlag = (Ref.BooleanRef) this.state;
        if (!loadedFlag.element) {
            AdSpace manager = (AdSpace) this.owner;
            Iterable ads = (Iterable) manager.ads;
            // An empty collection skips everything, so with no ads only onFail can end the load; a
            // non-Collection iterable is always scanned.
            if (!(ads instanceof Collection) || !((Collection) ads).isEmpty()) {
                // Finishes as soon as any of the ads has loaded.
                boolean anyLoaded = false;
                for (Object ad2 : ads) {
                    if (((AdWrapper) ad2).isLoaded()) {
                        anyLoaded = true;
                        break;
                    }
                }
                if (!anyLoaded) {
                    return;
                }
                loadedFlag.element = true;
                CountDownTimer timer = manager.timeoutTimer;
                if (timer != null) {
                    timer.cancel();
                }

                // Reports the ad from this call, which may differ from the highest-priced ad held
                // in content.
                AdCallback cb = (AdCallback) this.helper;
                if (cb != null) {
                    cb.onAdLoaded(ad);
                }

                if (BriefTracker.instance != null) {
                    String ade = manager.spaceId;
                    AdState state = AdState.Loaded;
                    BlockedResCallback.logSpaceState(ade, state, null);
                }
            }
        }
    }

    @Override
    public void onStart(AdWrapper wrapper, AdListenerWrapper listenerWrapper) {
        // The timer is started before the ad is loaded. `config` must hold a Context.
        AdSpace owner = (AdSpace) this.owner;
        // A null wrapper still starts the timer but loads nothing, so only a later callback can
        // end this load.
        CountDownTimer timer = owner.timeoutTimer;
        if (timer != null) {
            timer.start();
        }

        if (wrapper != null) {
            Context ctx = (Context) this.config;
            wrapper.load(ctx, listenerWrapper);
        }
    }

    @Override
    public void onFail() {
        // Ends the load as failed if it has not finished, whether or not any ad has loaded; the
        // same message goes to the callback and the log.
        Ref.BooleanRef loadedFlag = (Ref.BooleanRef) this.state;
        if (!loadedFlag.element) {
            loadedFlag.element = true;

            AdSpace manager = (AdSpace) this.owner;
            CountDownTimer timer = manager.timeoutTimer;
            if (timer != null) {
                timer.cancel();
            }

            AdCallback cb = (AdCallback) this.helper;
            if (cb != null) {
               cb.onAdFailedToLoad("no ad loaded");
            }

            Object tracker = BriefTracker.instance;
            if (tracker != null) {
                String ade = manager.spaceId;
                AdState state = AdState.Failed;
                BlockedResCallback.logSpaceState(ade, state, "no ad loaded");
            }
        }
    }

    /**
     * Shares one BillingRepository across callers. Both listeners are built on every call but are
     * used only when this call creates the repository. The controller gets the shared repository
     * either way. The connection starts only if no other caller has one in progress and the client
     * is missing or not ready.
     */
    public void initBillingClient() {
        BillingController controller = (BillingController) this.helper;

        Application app = ((Application) this.owner);

        Intrinsics.checkNotNullParameter(app, "context");

        TaskRegistry workerGroup = BillingRepository.lock;
        BillingDataSource listener = new BillingDataSource(controller);
        BillingDataSource listener2 = new BillingDataSource(controller);

        BillingRepository repository = BillingRepository.instance;
        if (repository == null) {
            // Checks again under the lock so that two threads racing past the first check create
            // only one repository.
            synchronized (workerGroup) {
                repository = BillingRepository.instance;
                if (repository == null) {
                    repository = new BillingRepository(app, listener, listener2);
                    BillingRepository.instance = repository;
                }
            }
        }
        controller.billingRepository = repository;

        Log.d("BillingRepository", "startDataSourceConnections");
        // Atomically claims the connecting state; a caller that finds it already true returns
        // without touching the client.
        boolean val = repository.isConnecting.compareAndSet(false, true);
        if (!val) {
            Log.d("BillingRepository", "startDataSourceConnections already in progress, skipping");
            return;
        }
        BillingClient playStoreBillingClient = repository.playStoreBillingClient;
        // A ready client is kept; otherwise a new one is built with this repository as its
        // purchase listener before it connects.
        if (playStoreBillingClient == null || !playStoreBillingClient.isReady()) {
            repository.playStoreBillingClient = BillingClient.newBuilder(repository.context.getApplicationContext()).enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).setListener(repository).build();
            repository.connectToPlayBillingService();
        }
    }

    /**
     * num is unboxed before the stack-key branch, so a null num throws even when a stack key would
     * have chosen the id. Every field must hold its notification-role type, and content must
     * implement both HasTitleText and BitmapProvider.
     */
    public void showNotification(Integer num) {
        NotificationBuilder alerting = (NotificationBuilder) this.config;
        ContentPayload content = (ContentPayload) this.content;
        NotificationMeta meta = (NotificationMeta) this.owner;

        Intrinsics.checkNotNull(meta, "meta");
        Intrinsics.checkNotNull(alerting, "alerting");

        HeaderItem header = (HeaderItem) this.extra;
        Intrinsics.checkNotNull(header, "header");
        Intrinsics.checkNotNull(content, "content");

        DefaultState state = (DefaultState) this.state;
        Intrinsics.checkNotNull(state, "progress");

        NotificationChannelHolder channel = (NotificationChannelHolder) this.helper;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(channel.context, alerting.channelId);


        // Reads the extension bundle, substituting defaults (valid true, not stackable or stacked,
        // no key or summary), and writes back only non-default values: a stack key of "a" is kept,
        // a blank one is dropped.
        Bundle ext = builder.getExtras().getBundle("io.karn.notify.EXTENSIONS");

        if (ext == null) {
            ext = new Bundle();
        }

        boolean notifyValid = ext.getBoolean("notify_valid", true);
        boolean stackable = ext.getBoolean("stackable", false);
        boolean isStacked = ext.getBoolean("stacked", false);

        CharSequence stackKey = ext.getCharSequence("stack_key", null);
        CharSequence summaryContent = ext.getCharSequence("summary_content", null);

        ext.putBoolean("notify_valid", notifyValid);
        if (stackable) {
            ext.putBoolean("stackable", stackable);
        }
        if (stackKey != null && !StringsKt.isBlank(stackKey)) {
            ext.putCharSequence("stack_key", stackKey);
        }
        if (isStacked) {
            ext.putBoolean("stacked", isStacked);
        }
        if (summaryContent != null && !StringsKt.isBlank(summaryContent)) {
            ext.putCharSequence("summary_content", summaryContent);
        }

        builder.getExtras().putBundle("io.karn.notify.EXTENSIONS", ext);
        builder.setColor(header.color);
        builder.setSmallIcon(header.icon);
        builder.setSubText(header.headerText);
        builder.setShowWhen(header.showTimestamp);
        builder.setAutoCancel(meta.cancelOnClick);
        builder.setContentIntent(meta.clickIntent);
        builder.setDeleteIntent(meta.clearIntent);
        builder.setCategory(meta.category);
        builder.setGroup(meta.group);
        builder.setLocalOnly(meta.localOnly);
        builder.setOngoing(meta.sticky);
        builder.setTimeoutAfter(meta.timeout);

        // Visible and enabled shows count out of 100; visible but disabled shows an indeterminate
        // bar; not visible adds no bar.
        if (state.isVisible) {
            if (state.isEnabled) {
                builder.setProgress(100, state.count, false);
            } else {
                builder.setProgress(0, 0, true);
            }
        }

        // An empty contact list adds nobody, and null or empty entries are skipped; a null list
        // would throw.
        ArrayList cont = meta.contacts;
        ArrayList arratlist = true ^ cont.isEmpty() ? meta.contacts : null;

        if (arratlist != null) {
            Iterator iterator = arratlist.iterator();
            while (iterator.hasNext()) {
                String str1 = (String) iterator.next();
                if (str1 != null && !str1.isEmpty()) {
                    builder.addPerson(str1);
                }
            }
        }

        HasTitleText titleText = (HasTitleText) content;
        builder.setContentTitle(titleText.getTitle());
        builder.setContentText(titleText.getText());

        Bitmap bmp = ((BitmapProvider) content).getBitmap();
        builder.setLargeIcon(bmp);

        NotificationChannelInterop.with(channel.context, alerting);

        builder.setVisibility(alerting.color);
        int ledColor = alerting.ledColor;
        // 0 means no lights; any other color blinks 500 ms on and 2000 ms off.
        if (ledColor != 0) {
            builder.setLights(ledColor, 500, 2000);
        }
        builder.setPriority(alerting.priority);

        // Vibration and sound are applied only at default priority (0) or above, so low and min
        // priority notifications stay silent. An empty pattern sets no vibration.
        if (builder.getPriority() >= 0) {
            List pattern = alerting.vibrationPattern;
            pattern = (!pattern.isEmpty()) ? alerting.vibrationPattern : null;
            if (pattern != null) {
                long[] list = CollectionsKt.toLongArray(pattern);
                builder.setVibrate(list);
            }
            Uri soundUri = alerting.sound;
            builder.setSound(soundUri);
        }

        NotificationCompat.BigPictureStyle style;
        // Plain content uses no style. Big-picture content falls back to its text when it has no
        // big title, and the null large icon hides the icon in the expanded view. Any other
        // content type throws.
        if (content instanceof DefaultNotificationContent) {
            style = null;
        } else {
            if (!(content instanceof BigPictureNotificationContent)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            style = new NotificationCompat.BigPictureStyle();
            BigPictureNotificationContent bigPictureContent = (BigPictureNotificationContent) content;
            CharSequence bigContentTitle = bigPictureContent.bigContentTitle;
            style.setBigContentTitle(bigContentTitle == null ? bigPictureContent.text : bigContentTitle);
            Bitmap picture = bigPictureContent.bigPicture;
            style.bigPicture(picture);
            style.bigLargeIcon((Bitmap) null);
        }
        builder.setStyle(style);

        // A missing manager throws before anything is posted.
        NotificationManager notificationManager = NotificationChannelHolder.CHANNEL.notificationManager;
        if (notificationManager == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Bundle ext2 = builder.getExtras();
        String str3 = "notification.extras";
        Intrinsics.checkNotNullExpressionValue(ext2, str3);

        Bundle bundle = ext2.getBundle("io.karn.notify.EXTENSIONS");
        if (bundle == null) {
            bundle = new Bundle();
        }

        // With a stack key, the key becomes the tag and its hashCode the id, so a second
        // notification with the same key replaces the first; without one, num is the id.
        CharSequence notificationKey = bundle.getCharSequence("stack_key", null);
        int n = num;

        if (notificationKey != null) {
            int hashCode = notificationKey.hashCode();
            notificationManager.notify(notificationKey.toString(), hashCode, builder.build());
        } else {
            notificationManager.notify(n, builder.build());
        }
    }

    /**
     * Blocks on two Tasks, so it must run off the main thread, where Tasks.await throws. A failed
     * token fetch is only logged, but a failed id fetch propagates. Sender fills both sender and
     * subtype.
     */
    public void addRequestParams(Bundle bundle, String sender, String scope)
            throws InterruptedException, ExecutionException {
        bundle.putString("scope", scope);
        bundle.putString("sender", sender);
        bundle.putString("subtype", sender);

        FirebaseApp app = (FirebaseApp) this.owner;
        bundle.putString("gmp_app_id", app.getOptions().getApplicationId());

        AppInfoProvider appInfo = (AppInfoProvider) this.config;
        int result;
        synchronized (appInfo) {
            // 0 means not looked up yet; if the package is missing it stays 0, is sent as "0" and
            // is looked up again on the next call.
            if (appInfo.gmsVersionCode == 0) {
                PackageInfo packageInfo = appInfo.getPackageInfo("com.google.android.gms");
                if (packageInfo != null) {
                    appInfo.gmsVersionCode = packageInfo.versionCode;
                }
            }
            result = appInfo.gmsVersionCode;
        }

        bundle.putString("gmsv", Integer.toString(result));
        bundle.putString("osv", Integer.toString(Build.VERSION.SDK_INT));

        bundle.putString("app_ver", ((AppInfoProvider) this.config).getAppVersion());
        AppInfoProvider provider = (AppInfoProvider) this.config;

        String versionName;
        // Loads the version name lazily under the provider's lock, so concurrent callers load it
        // once.
        synchronized (provider) {
            if (provider.appVersionName == null) {
                provider.loadAppVersionName();
            }
            versionName = provider.appVersionName;
        }

        bundle.putString("app_ver_name", versionName);

        FirebaseApp app2 = (FirebaseApp) this.owner;
        String s = app2.getName();

        String firebaseAppNameHash = "[HASH-ERROR]";
        try {
            // Flags 11 give URL-safe Base64 without wrapping or padding; if SHA-1 is unavailable,
            // the placeholder is sent. getBytes uses the platform default charset.
            firebaseAppNameHash = Base64.encodeToString(MessageDigest.getInstance("SHA-1").digest(s.getBytes()), 11);
        } catch (NoSuchAlgorithmException unused) {
        }
        bundle.putString("firebase-app-name-hash", firebaseAppNameHash);

        try {
            String token = ((InstallationTokenResult) Tasks.await(((FirebaseInstallationsApi) this.helper).getToken(false))).getToken();
            if (!TextUtils.isEmpty(token)) {
                bundle.putString("Goog-Firebase-Installations-Auth", token);
            } else {
                Log.w("FirebaseMessaging", "FIS auth token is empty");
            }
        } catch (ExecutionException | InterruptedException e4) {
            Log.e("FirebaseMessaging", "Failed to get FIS auth token", e4);
        }

        // Not caught here, so an id failure reaches sendMessage, which returns it as a failed
        // Task.
        String msgId = (String) Tasks.await(((FirebaseInstallationsApi) this.helper).getId());

        bundle.putString("appid", msgId);
        String checkinVersion = "fcm-24.0.1";
        bundle.putString("cliv", checkinVersion);

        // Both providers are asked on every call and may yield null, which leaves the two headers
        // out.
        HeartBeatInfo heartbeatInfo = (HeartBeatInfo) ((Provider) this.state).get();
        UserAgentPublisher userAgentSource = (UserAgentPublisher) ((Provider) this.content).get();

        // The heartbeat headers are added only when both providers are present and recordUsage
        // returns something other than 0.
        if (heartbeatInfo != null && userAgentSource != null) {
            int heartBeatCode = ((HeartBeatInfo) heartbeatInfo).getHeartBeatCode("fire-iid").getCode();
            if (heartBeatCode != 0) {
                bundle.putString("Firebase-Client-Log-Type", Integer.toString(DimensionType.toLogType(heartBeatCode)));
                bundle.putString("Firebase-Client", userAgentSource.getUserAgent());
            }
        }
    }

    /**
     * Only the checked exceptions become a failed Task; runtime exceptions from building the
     * bundle propagate to the caller.
     */
    public Task sendMessage(Bundle value, String str, String str2) {
        try {
            addRequestParams(value, str, str2);
            return ((Rpc) this.extra).send(value);
        } catch (InterruptedException | ExecutionException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * Tries the in-app product map in content, then the subscription map in state, then the cached
     * price lists, and returns "USD" when none of them answers.
     */
    public String getCurrencyCode(String productId) {
        HashMap<String, PurchaseProduct> productDetailsMap =
                (HashMap<String, PurchaseProduct>) ((MutableLiveData) this.content).getValue();

        String val = null;
        if (productDetailsMap != null) {
            PurchaseProduct productDetail = productDetailsMap.get(productId);
            if (productDetail != null) {
                OneTimePurchaseOfferDetails offer = productDetail.oneTimePurchaseOfferDetails;
                if (offer != null) {
                    val = offer.priceCurrencyCode;
                }
            }
        }
        if (val != null) {
            return val;
        }

        HashMap<String, PurchaseProduct> map1 = (HashMap<String, PurchaseProduct>) ((MutableLiveData) this.state).getValue();
        String val2 = null;
        if (map1 != null) {
            PurchaseProduct productDetail2 = map1.get(productId);
            if (productDetail2 != null) {
                ArrayList rawDetails = productDetail2.subscriptionOfferDetails;
                ArrayList arratlist = rawDetails;
                if (arratlist != null) {
                    SubscriptionOffer subscription = (SubscriptionOffer) CollectionsKt.getOrNull((List) arratlist, 0);
                    if (subscription != null) {
                        ProductDetails.PricingPhase phase = (ProductDetails.PricingPhase) CollectionsKt.getOrNull(subscription.pricingPhases.phaseList, 0);
                        if (phase != null) {
                            val2 = phase.getFormattedPrice();
                        }
                    }
                }
            }
        }
        if (val2 != null) {
            return val2;
        }

        // A cached record without a currency also yields "USD".
        PriceInfo info = getPriceInfo(productId);
        String val3;
        if (info != null) {
            String productId2 = info.getCurrencyCode();
            val3 = productId2;
            if (productId2 == null) {
                val3 = "USD";
            }
        } else {
            val3 = "USD";
        }

        return val3;
    }

    /**
     * Tries the in-app map, the subscription map, then the cached lists; an unknown product gives
     * 0.0, the same value as a free one.
     */
    public double getPriceAmount(String productId) {
        HashMap<String, PurchaseProduct> productDetailsMap =
                (HashMap<String, PurchaseProduct>) ((MutableLiveData) this.content).getValue();

        Long val = null;
        if (productDetailsMap != null) {
            PurchaseProduct productDetail = productDetailsMap.get(productId);
            if (productDetail != null) {
                OneTimePurchaseOfferDetails offer = productDetail.oneTimePurchaseOfferDetails;
                if (offer != null) {
                    val = offer.priceAmountMicros;
                }
            }
        }

        // Prices are stored in micros.
        if (val != null) {
            // Micros to units: 1990000 becomes 1.99.
            return val / 1E06;
        }

        HashMap<String, PurchaseProduct> map = (HashMap<String, PurchaseProduct>) ((MutableLiveData) this.state).getValue();
        Long val2 = null;
        if (map != null) {

            PurchaseProduct productDetail2 = map.get(productId);
            if (productDetail2 != null) {
                ArrayList rawDetails = productDetail2.subscriptionOfferDetails;
                ArrayList arratlist = rawDetails;
                if (arratlist != null) {
                    // Only the first phase of the first offer counts, so an offer that opens with
                    // a free trial phase reports that phase's amount.
                    SubscriptionOffer subscription = (SubscriptionOffer) CollectionsKt.getOrNull((List) arratlist, 0);
                    if (subscription != null) {
                        ProductDetails.PricingPhase phase = (ProductDetails.PricingPhase) CollectionsKt.getOrNull(subscription.pricingPhases.phaseList, 0);
                        if (phase != null) {
                            val2 = phase.getPriceAmountMicros();
                        }
                    }
                }
            }
        }

        if (val2 != null) {
            return val2 / 1E06;
        }

        double val3;
        PriceInfo info = getPriceInfo(productId);
        if (info != null) {
            // A cached record with no price yields 0.0.
            Double price = info.getPrice();
            val3 = price != null ? price : 0.0;
        } else {
            val3 = 0.0;
        }

        return val3;
    }

    @Override
    public View getRoot() {
        // Any type other than 1 and 3 casts owner to ConstraintLayout, so an owner of another view
        // type throws ClassCastException.
        switch (this.type) {
            case 1:
                ConstraintLayout root = (ConstraintLayout) this.owner;
                return root;

            case 3:
                LinearLayout root1 = (LinearLayout) this.owner;
                return root1;

            default:
                ConstraintLayout root2 = (ConstraintLayout) this.owner;
                return root2;
        }
    }

}
