/*
 * Handles clicks for four unrelated screens in one listener. The mode field picks the behavior,
 * and each branch reads the four untyped fields as different types. Mode 0 checks an edited config
 * value against its declared type and saves it through the editor. Mode 1 logs store analytics,
 * then starts a product purchase or a reward-video flow on the hints store activity. Mode 2 closes
 * a theme guide dialog and opens a detail screen, and mode 3 saves a chosen theme and finishes the
 * theme picker. Each branch casts without checks, so callers must pass objects that match the
 * mode, or the click throws ClassCastException.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.gson.JsonParser;
import com.norsalix.art.activity.HintsStoreBaseActivity;
import com.norsalix.art.activity.Merchandise;
import com.norsalix.art.activity.SelectThemeActivity;
import com.norsalix.art.activity.fragment.SkinThemeData;
import com.norsalix.art.model.PaintingTaskBrief;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Mode 0: the EditText holding the new value; mode 1: the HintsStoreBaseActivity; mode 2: the
     * ThemeGuideDialog; mode 3: the SkinThemeData whose selectedTheme is updated.
     */
    public final Object target;
    /**
     * Mode 0: the value type name (Boolean, JSON or String); mode 1: the product id, where null
     * means the reward video button; mode 2: the string passed into the detail intent; mode 3: the
     * theme name being chosen.
     */
    public final Object text;
    /**
     * Mode 0: the ConfigValueEditor that shows the current value and saves new ones; mode 1: the
     * ValueConsumer handed to notifySkuPurchased; mode 2: the FragmentActivity that starts the
     * detail screen; mode 3: the ThemePrefs whose changed flag is set.
     */
    public final Object extra;
    /**
     * Mode 0: the ConfigItem being saved; mode 1: the Merchandise returned in the result intent;
     * mode 2: the theme name reported to analytics; mode 3: the SelectThemeActivity that is
     * finished after the click.
     */
    public final Object merchandise;
    /**
     * Selects the onClick branch; any value outside 0 to 3 makes a click do nothing.
     */
    public final int mode;

    /**
     * Store constructor: fixes mode 1, with the product id as text and the purchase callback as
     * extra.
     */
    public ActionClickListener2(final HintsStoreBaseActivity hintsStoreBaseActivity, final String text, final ValueConsumer notifyProductPurchased, final Merchandise merchandise) {
        this.mode = 1;
        this.target = hintsStoreBaseActivity;
        this.text = text;
        this.extra = notifyProductPurchased;
        this.merchandise = merchandise;
    }

    /**
     * Theme picker constructor: fixes mode 3. Here the target is the theme data, while the
     * activity goes into merchandise.
     */
    public ActionClickListener2(final String text, final SkinThemeData target, final ThemePrefs extra, final SelectThemeActivity merchandise) {
        this.mode = 3;
        this.target = target;
        this.text = text;
        this.extra = extra;
        this.merchandise = merchandise;
    }

    /**
     * General constructor for any mode. Its parameter order is target, extra, text, merchandise,
     * which differs from the field order, so callers must pass extra before text.
     */
    public ActionClickListener2(final Object target, final Object extra, final Object text, final Object merchandise, final int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
        this.text = text;
        this.merchandise = merchandise;
    }

    @Override
    public final void onClick(final View view) {
        // Starts at 1 and only the JSON branch clears it. The String branch reuses it as the
        // constant 1, so it must still be 1 when that branch runs.
        int valid = 1;
        final Object text = this.text;
        final Object merchandise = this.merchandise;
        final Object extra = this.extra;
        final Object target = this.target;
        switch (this.mode) {
            case 0: {
                EditText input = (EditText) target;
                String newValue = input.getText().toString();
                ConfigValueEditor editor = (ConfigValueEditor) extra;
                // The old value is the text currently shown in the editor's value view, so the
                // comparison is against what the user sees rather than a stored copy.
                String oldValue = ((TextView) editor.binding.tvValue).getText().toString();
                boolean unchanged;
                if (newValue == null && oldValue == null) {
                    unchanged = true;
                } else if (newValue != null && oldValue != null) {
                    // Compare as JSON when possible so formatting differences are ignored
                    try {
                        // Both strings must parse as JSON objects; for example {"a":1} and { "a" :
                        // 1 } both serialize to {"a":1} and count as unchanged.
                        JSONObject newObject = new JSONObject(newValue);
                        JSONObject oldObject = new JSONObject(oldValue);
                        unchanged = Intrinsics.areEqual(newObject.toString(), oldObject.toString());
                    } catch (Exception e) {
                        // If either side is not a JSON object, such as plain text or array text,
                        // the raw strings are compared exactly instead.
                        unchanged = newValue.equals(oldValue);
                    }
                } else {
                    unchanged = false;
                }
                if (unchanged) {
                    Toast.makeText(view.getContext(), "no value changed", 0).show();
                } else {
                    // Only Boolean, JSON and String are handled. Any other type name falls through
                    // every branch, so the click saves nothing and shows no message.
                    String valueType = (String) text;
                    int hashCode = valueType.hashCode();
                    ConfigItem item = (ConfigItem) merchandise;
                    // Each hash constant is checked together with the equals call next to it: the
                    // hash only narrows the match, and the equals decides it.
                    if (hashCode != -1808118735) {
                        if (hashCode != 2286824) {
                            if (hashCode == 1729365000 && valueType.equals("Boolean")) {
                                // Accepts exactly the lowercase text true or false; True, 1, or
                                // text with surrounding spaces is rejected with a toast.
                                if (!Intrinsics.areEqual(input.getText().toString(), "false")
                                        && !Intrinsics.areEqual(input.getText().toString(), "true")) {
                                    Toast.makeText(view.getContext(), "wrong boolean value", 0).show();
                                } else {
                                    editor.saveValue(input.getText().toString(), item);
                                }
                            }
                        } else if (valueType.equals("JSON")) {
                            String raw = input.getText().toString();
                            Intrinsics.checkNotNullParameter(raw, "input");
                            // The trimmed text must be non-blank and parsable by Gson. Unlike the
                            // change check above, any JSON value passes here, such as an array.
                            // The untrimmed text is what gets saved.
                            String trimmed = StringHelper.trim(raw).toString();
                            if (trimmed != null && !StringHelper.isBlank(trimmed)) {
                                try {
                                    JsonParser.parseString(trimmed);
                                } catch (Exception e) {
                                    valid = 0;
                                }
                            } else {
                                valid = 0;
                            }
                            if (valid == 0) {
                                Toast.makeText(view.getContext(), "wrong json value", 0).show();
                            } else {
                                editor.saveValue(input.getText().toString(), item);
                            }
                        }
                    } else if (valueType.equals("String")) {
                        // With valid still 1, this reads as length == 0. An empty field shows a
                        // toast, while whitespace-only text, such as a single space, is saved as
                        // is.
                        if ((input.getText().toString().length() != 0 ? 0 : valid) != 0) {
                            Toast.makeText(view.getContext(), "empty value", 0).show();
                        } else {
                            editor.saveValue(input.getText().toString(), item);
                        }
                    }
                }
                return;
            }
            case 1: {
                // The clicked view's tag decides the action. A PurchaseItem starts a purchase, a
                // RewardItem starts the reward flow, and any other tag only logs analytics.
                Object tag = view.getTag();
                HintsStoreBaseActivity activity = (HintsStoreBaseActivity) target;
                String message = "onClick merchandise, isPurchasingInProgress: " + activity.purchaseInProgress
                        + ", isPreparingPurchaseInfo: " + activity.isLoading + ", type: " + tag;
                Intrinsics.checkNotNullParameter(message, "msg");
                // Debug logging is gated by DebugFlags, while the analytics events below are sent
                // on every accepted click.
                if (DebugFlags.isLoggingEnabled.invoke()) {
                    Log.d("HintsStoreBaseActivity", message);
                }
                boolean isProduct = tag instanceof PurchaseItem;
                // Product clicks are ignored while purchase info is still loading, and every click
                // is ignored while a purchase is in progress, so repeated taps cannot start a
                // second flow.
                if ((!isProduct || !activity.isLoading) && !activity.purchaseInProgress) {
                    String eventName;
                    // The event name used by the extra button events depends on whether a stored
                    // promotion flag is set.
                    if (!MiscPrefs.getBoolean2(activity, "prefHalloweenPromotionShownWhenLaunchApp", false)) {
                        eventName = "second_open_store_onClick";
                    } else {
                        eventName = "store_props_onClick";
                    }
                    String productId = (String) text;
                    String buttonText;
                    // Maps the product id to a short analytics label. A null id means the video
                    // button, an unlisted id gives unknown, and the two remove-ads ids keep the
                    // starting label remove_ad.
                    if (productId != null) {
                        buttonText = "remove_ad";
                        switch (productId) {
                            case "69.99usd_year_discount":
                                buttonText = "year";
                                break;
                            case "1.99usd_week_discount":
                                buttonText = "week";
                                break;
                            case "5.99usd_50hints":
                                EventLogger.logEvent("button", "Hint x 50", eventName);
                                buttonText = "50hints";
                                break;
                            case "4.99usd_unlimitedhint":
                                buttonText = "unlimitedHints";
                                break;
                            case "9.99usd_unlimitedhints":
                                buttonText = "unlimitedHints";
                                break;
                            case "4.99usd_week":
                                buttonText = "week";
                                break;
                            case "4.99usd_week_discount":
                                buttonText = "week";
                                break;
                            case "5.99usd_month_discount":
                                buttonText = "month";
                                break;
                            case "6.99usd_unlimitedhints_xmas":
                                buttonText = "unlimitedHints";
                                break;
                            case "6.99_remove_ads":
                                EventLogger.logEvent("button", "Remove all ads", eventName);
                                break;
                            case "89.99usd_year":
                                buttonText = "year";
                                break;
                            case "":
                                buttonText = "month";
                                break;
                            case "59.99usd_year_discount":
                                buttonText = "year";
                                break;
                            case "5.99usd_removeads":
                                break;
                            case "39.99usd_year_xmas":
                                buttonText = "year";
                                break;
                            case "9.99usd_year_discount":
                                buttonText = "year";
                                break;
                            case "1.99usd_12hints":
                                buttonText = "12hints";
                                break;
                            case "3.99usd_unlimitedhints":
                                buttonText = "unlimitedHints";
                                break;
                            case "12.99usd_month":
                                buttonText = "month";
                                break;
                            default:
                                buttonText = "unknown";
                                break;
                        }
                    } else {
                        buttonText = "video";
                    }
                    // Every id labeled unlimitedHints logs one shared event here, whereas the
                    // 50-hint and remove-ads ids log theirs inside the switch.
                    if (buttonText.equals("unlimitedHints")) {
                        EventLogger.logEvent("button", "Unlimited Hints", eventName);
                    }
                    // The screen name suffixed with _onClick is the event name; this is logged for
                    // the video button and unknown ids too.
                    EventLogger.logEvent("btn_text", buttonText, activity.getScreenName().concat("_onClick"));
                    if (isProduct) {
                        activity.notifySkuPurchased((PurchaseItem) tag, (ValueConsumer) extra);
                    } else if (tag instanceof RewardItem) {
                        AdSpace rewardVideoAd = activity.rewardLoader;
                        // canShow(true) gates the whole ad path; when it returns false, hints are
                        // granted directly in the else branch without any ad.
                        if (rewardVideoAd.canShow(true)) {
                            BillingViewModel billingViewModel = activity.billingViewModel2;
                            // The billing view model is a late-initialized property; a click
                            // before it is set throws here instead of continuing.
                            if (billingViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                                throw null;
                            }
                            // Users who already own unlimited hints only get a toast, so no ad is
                            // shown for a reward they cannot use.
                            if (billingViewModel.hasUnlimitedHints()) {
                                PreferenceStore.makeToast(activity, R.string.toast_message_already_unlimited_hints, 0).show();
                            } else if (rewardVideoAd.isLoaded()) {
                                activity.requestPurchase((RewardItem) tag, true);
                            } else {
                                // When the ad can be shown but has not loaded yet, a dialog takes
                                // over, and its RewardListener gets the activity and item to
                                // complete the reward.
                                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                                HintRewardDialog dialog = DialogFactory.createHintRewardDialog("hint_store");
                                dialog.listener = new RewardListener(activity, (RewardItem) tag);
                                dialog.show(supportFragmentManager, "hint");
                            }
                        } else {
                            HintRewardViewModel hintRewardViewModel = activity.viewModel;
                            if (hintRewardViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("hintRewardViewModel");
                                throw null;
                            }
                            // With no showable ad the reward is granted at once; the same REWARD
                            // count goes both to the view model and to onHintsRewarded.
                            int rewardCount = PremiumUnlocker.REWARD;
                            hintRewardViewModel.addHints(rewardCount);
                            activity.onHintsRewarded(rewardCount);
                            // When the caller asked for an immediate result, the activity returns
                            // RESULT_OK (-1) with make_reward and the merchandise, then closes;
                            // otherwise the store stays open.
                            if (activity.getIntent().getBooleanExtra("immediate_result", false)) {
                                Intent intent = new Intent();
                                intent.putExtra("make_reward", true);
                                intent.putExtra("merchandise_info", (Merchandise) merchandise);
                                activity.setResult(-1, intent);
                                activity.finish();
                            }
                        }
                    }
                }
                return;
            }
            case 2: {
                // Reports the explore button together with the theme name held in merchandise.
                Bundle bundle = new Bundle();
                bundle.putString("themeName", (String) merchandise);
                bundle.putString("button", "explore");
                Analytics.reportBundleEvent(bundle, "Theme_GuideDialog_onCreate");
                ThemeGuideDialog guideDialog = (ThemeGuideDialog) target;
                // The dialog is dismissed before paintingTask is checked, so an unset task throws
                // only after the dialog has already closed.
                guideDialog.dismissAllowingStateLoss();
                PaintingTaskBrief paintingTask = guideDialog.paintingTask;
                if (paintingTask == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paintingTask");
                    throw null;
                }
                FragmentActivity activity = (FragmentActivity) extra;
                // The detail intent is built from the activity, the constant 1, the text string
                // and the painting task, then started through the wrapper at the end of this
                // class.
                safedkStartActivity(activity,
                        PreferenceStore.createModuleDetailIntent(activity, 1, (String) text, paintingTask));
                return;
            }
            case 3: {
                SkinThemeData data = (SkinThemeData) target;
                String currentTheme = data.selectedTheme;
                String theme = (String) text;
                // Choosing the theme that is already selected skips saving and leaves the changed
                // flag alone, but the event is still reported and the activity still finishes.
                boolean equals = theme.equals(currentTheme);
                SelectThemeActivity activity = (SelectThemeActivity) merchandise;
                if (!equals) {
                    ((ThemePrefs) extra).changed = true;
                    data.selectedTheme = theme;
                    SkinThemeViewModel value = (SkinThemeViewModel) activity.viewModel.getValue();
                    SkinThemeViewModel.save(activity, data);
                }
                Analytics.reportBundleEvent(BundleKt.bundleOf(new Pair("button", "choose"), new Pair("type", theme)), "Theme_Module_UI_onClick");
                activity.finish();
                return;
            }
        }
    }

    /**
     * Starts an activity through a SafeDK-instrumented path: it logs the call, returns silently on
     * a null intent, and passes the intent to BrandSafetyUtils before starting it.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
