/*
 * Base for the app's screens that ties each screen to billing state, a check for showing an ad
 * when the user returns, and usage syncing. onCreate gets a billing view model and an ad-ticket
 * view model. onStart uses the billing view model to decide whether to turn the listener registry
 * off and mark the ticket unlocked. onStart may also open a full-screen ad screen or the splash
 * screen, but only when shouldCheckAd was set and the app stayed stopped for more than five
 * seconds; it then clears the flag. Because lastStopTime and shouldCheckAd are static, all
 * subclasses share them.
 */
package com.norsalix.art.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.lifecycle.ViewModelProvider;

import com.applovin.sdk.AppLovinSdk;
import com.ixvonix.lib.InterstitialAdController;
import com.ixvonix.lib.AdManager;
import com.ixvonix.lib.AdRemoteConfig;
import com.ixvonix.lib.AdTicketViewModel;
import com.ixvonix.lib.AdapterConfig;
import com.ixvonix.lib.ApplicationViewModelFactory2;
import com.ixvonix.lib.AppState;
import com.ixvonix.lib.AppUsageTracker;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.FragmentFactory;
import com.ixvonix.lib.ListenerRegistry;
import com.ixvonix.lib.SwitchSupplier;
import com.safedk.android.utils.Logger;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BaseActivity extends HideNavigationBarActivity {

    /**
     * Set in onCreate and read in onStart for the premium and ad-free checks.
     */
    public BillingViewModel mBillingViewModel;
    public AdTicketViewModel adTicketViewModel;

    /**
     * Static, so an onStop in one screen and the next onStart in another compare the same time. It
     * stays 0 until the first stop, which lets the time-gap test pass.
     */
    public static long lastStopTime = 0L;
    /**
     * Only read and then reset to false in onStart, so it must be set to true elsewhere before
     * each start that should run the ad check.
     */
    public static boolean shouldCheckAd = false;

    public static final Lazy lazyValue = LazyKt.lazy(new SwitchSupplier(3));


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBillingViewModel = new ViewModelProvider(this).get(BillingViewModel.class);
        Application application = getApplication();
        ApplicationViewModelFactory2 factory = new ApplicationViewModelFactory2(application);
        adTicketViewModel = new ViewModelProvider(this, factory).get(AdTicketViewModel.class);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down event of the first pointer counts, so one sync is scheduled per gesture
        // start, not per move or extra finger. Null events are passed on without a sync.
        if (ev != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN && ev.getPointerId(0) == 0) {
            AppUsageTracker.scheduleSync(this);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onStart() {
        super.onStart();
        ListenerRegistry instance = ListenerRegistry.instance;
        instance.getClass();
        boolean existing = AppState.enabled;
        boolean isPremium = this.mBillingViewModel.isPremium();
        boolean isFree = this.mBillingViewModel.isAdFree();

        // Both must hold: the global flag is on, and the user is either premium or ad-free.
        if (existing && (isPremium || isFree)) {
            // The developer ignore-VIP switch keeps the registry enabled for premium users, while
            // the unlock below is still recorded.
            if (!DeveloperActivity.ignoreVip) {
                instance.setGlobalEnabled(false);
            }
            adTicketViewModel.updateUnlockState(true);
        }

        // The gap must exceed 5000 ms. Stopped at 10000 and started at 14000 gives 4000, so no
        // check; started at 16000 gives 6000, so it runs. A gap of exactly 5000 does not run it.
        if (shouldCheckAd && FragmentFactory.canShowAd(this, true) &&
                System.currentTimeMillis() - lastStopTime > 5000
        ) {
            String adType = AdRemoteConfig.getInstance().getAdType();
            boolean fullScreenAdReady = false;
            // Only the "max_ins_ad" type asks the interstitial controller; any other type leaves
            // fullScreenAdReady false and falls through to the keyed ad check.
            if (adType.equals("max_ins_ad")) {
                InterstitialAdController adapter = AdapterConfig.interstitialController;
                fullScreenAdReady = adapter != null && adapter.isAdReady();
            }
            if (fullScreenAdReady) {
                final Intent intent = new Intent(this,
                        ShowFullScreenAdActivity.class).putExtra("key_end_and_finish", true);
                safedkStartActivity(this, intent);
            } else if (AdManager.isFirstAdReady(this, FragmentFactory.getAdKeys())) {
                final Intent intent = new Intent(this,
                        ShowFullScreenAdActivity.class).putExtra("key_end_and_finish", true);
                safedkStartActivity(this, intent);
            } else {
                final Intent intent = new Intent(this,
                        SplashActivity.class).putExtra("key_end_and_finish", true);
                safedkStartActivity(this, intent);
            }
        }
        // Cleared whether or not the check ran, so a later start does not repeat it.
        shouldCheckAd = false;
        AppLovinSdk.getInstance(getApplicationContext());
        AppUsageTracker.scheduleSync(this);
    }

    @Override
    public void onStop() {
        // Stored before super.onStop so the next onStart of any subclass measures from this
        // moment.
        lastStopTime = System.currentTimeMillis();
        super.onStop();
    }

    // Logs the call for SafeDK and ignores a null intent
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
