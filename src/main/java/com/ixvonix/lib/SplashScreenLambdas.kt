package com.ixvonix.lib

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.norsalix.art.activity.SplashActivity
import com.singular.sdk.SingularLinkHandler
import com.singular.sdk.SingularLinkParams
import io.reactivex.SingleEmitter
import io.reactivex.SingleObserver
import io.reactivex.SingleOnSubscribe
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The compiler-made lambdas of the splash screen (SplashActivity).

/**
 * 0 the consent update is over (either way): the consent side is ready and the splash may go
 * on; 1 a consumed and 2 an acknowledged purchase (nothing more to do on the splash).
 */
class SplashActivityCallback(val activity: SplashActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) {
            activity.readyB = true
            activity.tryProceed()
        }
    }
}

/** The consent update's listeners: (activity, callback) its success, (callback, activity) its failure. */
class ConsentUpdateListener(val activity: SplashActivity, val callback: SplashActivityCallback) :
    ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    constructor(callback: SplashActivityCallback, activity: SplashActivity) : this(activity, callback)

    override fun onConsentInfoUpdateSuccess() {
        callback.invoke(null)
    }

    override fun onConsentInfoUpdateFailure(error: FormError) {
        callback.invoke(error)
    }
}

/** Kind 7: the deep-link bonus request; a failure drops the pending bonus. */
class DeepLinkBonusObserver(val bonus: String, val kind: Int) : SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(value: Any) {
        Analytics.reportSimpleEvent("DeepLink_Bonus_onSuccess")
    }

    override fun onError(e: Throwable) {
        DeepLinkState.hasBonus = false
    }
}

/** Kind 12: the deep-link bonus request; it adds the bonus picture to the bonus set (the library's Bonus tab) and hands it on. */
class DeepLinkBonusSource(val bonus: String, val kind: Int) : SingleOnSubscribe<Any?> {
    override fun subscribe(emitter: SingleEmitter<Any?>) {
        val bonusSet = MiscPrefs.getGlobalStringSet("prefBonusTaskIdSet")
        bonusSet.add(bonus)
        MiscPrefs.putGlobalStringSet("prefBonusTaskIdSet", bonusSet)
        emitter.onSuccess(bonus)
    }
}

/**
 * 14 the analytics app instance id arrived (logged); 13 a Singular link resolved: logged, and
 * handed to the list screen (DeepLinkState.link).
 */
class SdkCallback(val kind: Int) : OnCompleteListener<String>, SingularLinkHandler {
    override fun onComplete(task: Task<String>) {
        if (DebugConfig.isDebug() && task.isSuccessful) {
            Log.d("SplashActivity", "appInstanceId " + task.result)
        }
    }

    override fun onResolved(params: SingularLinkParams) {
        if (DebugConfig.isDebug()) {
            Log.d("SplashActivity", "singular link " + params.deeplink)
        }
        params.deeplink?.let { DeepLinkState.link.postValue(it) }
    }
}

/** The provider that the splash leaves in UiDefaults; nothing reads more than its presence. */
class SharedProvider(val kind: Int)

/** Splash-time IO work; the tree holds no body for it, so it ends at once. */
class SplashIoTask(val activity: SplashActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

/**
 * Debug helpers of the splash, made on first use: 0 the default preferences, 1 a listener that
 * logs their changes, 2 a main-thread handler.
 */
class SplashLazyInit(val activity: SplashActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> MiscPrefs.globalPrefs()
        1 -> SharedPreferences.OnSharedPreferenceChangeListener { _, key -> Log.d("SplashActivity", "pref changed: $key") }
        else -> Handler(Looper.getMainLooper())
    }
}
