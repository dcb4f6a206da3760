/*
 * Runs one deferred action on a stored target, chosen by an int kind fixed at construction;
 * instances are posted to a thread or handler and run later. In most kinds, run casts the target
 * and hands it to a static method of an SDK class. Other kinds focus an edit field, request a push
 * token, paint title gradients, hide a view, report a failure or run a looper forever. The pairing
 * of kind and target type is a contract with the caller: a mismatch throws ClassCastException only
 * when run executes, not when the object is built.
 */
package com.ixvonix.lib;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amazon.device.ads.DTBInterstitialActivity;
import com.amazon.device.ads.DTBMetricsConfiguration;
import com.amazon.device.ads.DTBMetricsProcessor;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.DiamondRewardFinishActivity;
import com.norsalix.art.activity.FeedbackActivity;
import com.norsalix.art.activity.HalloweenPromotionActivity;
import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.view.GalleryRecyclerView;
import com.smaato.sdk.core.datacollector.GoogleAdvertisingClientInfo;

import io.bidmachine.media3.exoplayer.audio.DefaultAudioSink;
import io.bidmachine.media3.exoplayer.hls.HlsSampleStreamWrapper;
import io.bidmachine.media3.exoplayer.offline.DownloadHelper;
import io.bidmachine.media3.exoplayer.source.preload.DefaultPreloadManager;
import io.bidmachine.media3.ui.DefaultTimeBar;

import kotlin.jvm.internal.Intrinsics;
import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;

import org.json.JSONObject;

public final class DispatchRunnable9 implements Runnable {
    /**
     * Selects the branch in run. Values with no case of their own (4, 7, 8, 11, 15, negatives and
     * anything above 28) all take the default branch.
     */
    public final int kind;
    /**
     * Left untyped so one class serves every kind; its real type is fixed by kind.
     */
    public final Object target;

    public DispatchRunnable9(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DTBInterstitialActivity.a((DTBInterstitialActivity) this.target);
                return;
            case 1:
                DTBMetricsConfiguration.a((DTBMetricsConfiguration) this.target);
                return;
            case 2:
                DTBMetricsProcessor.b((DTBMetricsProcessor) this.target);
                return;
            case 3:
                EditText editText = (EditText) this.target;
                editText.requestFocus();
                // Posted rather than run inline, so ViewActionRunnable2 (kind 2) runs after the
                // current message, which includes the focus request.
                editText.post(new ViewActionRunnable2(editText, 2));
                return;
            case 5:
                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.s((io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector) this.target);
                return;
            case 6:
                DefaultAudioSink.c((DefaultAudioSink) this.target);
                return;
            case 9:
                DefaultPreloadManager.g((DefaultPreloadManager) this.target);
                return;
            case 10:
                DefaultTimeBar.a((DefaultTimeBar) this.target);
                return;
            case 12:
                DeveloperActivity developerActivity = (DeveloperActivity) this.target;
                try {
                    // The push token of the default app, from the cache or fetched.
                    Task task = FirebaseMessaging.getInstance().getToken();
                    // ActivityResultHandler kind 2 gets the token through SuccessListenerWrapper
                    // kind 26; no failure listener is attached, so a failed token task reports
                    // nothing here.
                    ActivityResultHandler resultHandler = new ActivityResultHandler(developerActivity, 2);
                    Intrinsics.checkNotNull(task.addOnSuccessListener(new SuccessListenerWrapper(resultHandler, 26)));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 13:
                DiamondRewardFinishActivity finishActivity = (DiamondRewardFinishActivity) this.target;
                View view = finishActivity.tvTitle;
                // Vertical gradient from y 0 to the title's current height between two theme
                // colours, e.g. 0 to 48 for a 48-pixel title. CLAMP keeps the end colours beyond
                // that range, and a null title gives a zero-high gradient that the checks below
                // never apply.
                LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, 0.0f, view != null ? view.getHeight() : 0.0f, new int[]{ContextCompat.getColor(finishActivity, R.color.module_event_finish_title_start_color), ContextCompat.getColor(finishActivity, R.color.module_event_finish_title_end_color)}, (float[]) null, Shader.TileMode.CLAMP);
                TextView textView = finishActivity.tvTitle;
                Paint paint = textView != null ? textView.getPaint() : null;
                if (paint != null) {
                    paint.setShader(linearGradient);
                }
                View view2 = finishActivity.tvTitle;
                if (view2 != null) {
                    view2.invalidate();
                    return;
                }
                return;
            case 14:
                DownloadHelper.c((DownloadHelper) this.target);
                return;
            case 16:
                ((PendingAction) this.target).execute();
                return;
            case 17:
                // Reads whether the popup is open, updates the icon to match, and only then
                // records it in popupShowing.
                DropdownIconDelegate dropdownDelegate = (DropdownIconDelegate) this.target;
                boolean isPopupShowing = dropdownDelegate.autoCompleteView.isPopupShowing();
                dropdownDelegate.updateIconState(isPopupShowing);
                dropdownDelegate.popupShowing = isPopupShowing;
                return;
            case 18:
                // Never returns: each exception that escapes Looper.loop goes to the target
                // function and the loop restarts on the same thread, which needs a prepared
                // Looper.
                while (true) {
                    try {
                        Looper.loop();
                    } catch (Exception e2) {
                        ((RoomQueryFunction) this.target).invoke(e2);
                    }
                }
            case 19:
                com.inmobi.media.Fa.a((com.inmobi.media.Fa) this.target);
                return;
            case 20:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
                View view3 = feedbackActivity.rewardNotify;
                // Kotlin lateinit check: an unset rewardNotify throws
                // UninitializedPropertyAccessException naming rewardNotifyView.
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                    throw null;
                }
                // 8 is View.GONE, which hides the notice and frees its layout space.
                view3.setVisibility(8);
                return;
            case 21:
                AdTaskListener adTaskListener = (AdTaskListener) this.target;
                // The listener may be null, and then the failure goes unreported.
                if (adTaskListener != null) {
                    adTaskListener.onFailure(ErrorResult.ENQUEUE_NOT_SUCCESSFUL);
                    return;
                }
                return;
            case 22:
                com.inmobi.media.G9.b((JSONObject) this.target);
                return;
            case 23:
                ((GoogleAdvertisingClientInfo) this.target).fetchGAIDandTrackingEnabled();
                return;
            case 24:
                com.inmobi.media.H6.a((com.inmobi.media.H6) this.target);
                return;
            case 25:
                // Same gradient as kind 13 with this screen's colours, except that topTitle must
                // be set: each read is checked, and a null one throws instead of being skipped.
                HalloweenPromotionActivity promotionActivity = (HalloweenPromotionActivity) this.target;
                TextView textView2 = promotionActivity.topTitle;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTopTitle");
                    throw null;
                }
                LinearGradient linearGradient2 = new LinearGradient(0.0f, 0.0f, 0.0f, textView2.getHeight(), new int[]{ContextCompat.getColor(promotionActivity, R.color.halloween_promotion_title_text_color_start), ContextCompat.getColor(promotionActivity, R.color.halloween_promotion_title_text_color_end)}, (float[]) null, Shader.TileMode.CLAMP);
                TextView textView3 = promotionActivity.topTitle;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTopTitle");
                    throw null;
                }
                textView3.getPaint().setShader(linearGradient2);
                TextView textView4 = promotionActivity.topTitle;
                if (textView4 != null) {
                    textView4.invalidate();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTopTitle");
                    throw null;
                }
            case 26:
                // Same as kind 25 with the promotion store's colour pair.
                HalloweenPromotionStoreActivity storeActivity = (HalloweenPromotionStoreActivity) this.target;
                TextView textView5 = storeActivity.topTitle;
                if (textView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTopTitle");
                    throw null;
                }
                LinearGradient linearGradient3 = new LinearGradient(0.0f, 0.0f, 0.0f, textView5.getHeight(), new int[]{ContextCompat.getColor(storeActivity, R.color.promotion_title_text_color_start), ContextCompat.getColor(storeActivity, R.color.promotion_title_text_color_end)}, (float[]) null, Shader.TileMode.CLAMP);
                TextView textView6 = storeActivity.topTitle;
                if (textView6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTopTitle");
                    throw null;
                }
                textView6.getPaint().setShader(linearGradient3);
                TextView textView7 = storeActivity.topTitle;
                if (textView7 != null) {
                    textView7.invalidate();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTopTitle");
                    throw null;
                }
            case 27:
                ((GalleryRecyclerView) this.target).setDefaultPosition(2);
                return;
            case 28:
                ((HlsSampleStreamWrapper.Callback) this.target).onPrepared();
                return;
            // Catches every kind without a case, so the target must then be a HyBidEndCardView.
            default:
                HyBidEndCardView.e((HyBidEndCardView) this.target);
                return;
        }
    }
}
