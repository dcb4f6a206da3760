/*
 * Callback object for the promotion screen. It handles the privacy-policy dialog's agree and open
 * actions, and it fills the screen's price labels from a map of purchase products keyed by product
 * id. Each recognised id writes its formatted price into both the normal and the selected TextView
 * of one plan, and the yearly discount plan also fills the subscribe button's description. The
 * activity's lateinit views must already be bound when a result arrives.
 */
package com.ixvonix.lib;

import android.widget.TextView;

import com.norsalix.art.activity.HalloweenPromotionActivity;
import com.norsalix.art.activity.SettingsActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionViewHandler implements MapCallback, PrivacyPolicyListener {
    /**
     * Activity whose price views, strings and openUrl all of the callbacks use.
     */
    public final HalloweenPromotionActivity activity;

    public PromotionViewHandler(HalloweenPromotionActivity halloweenPromotionActivity) {
        this.activity = halloweenPromotionActivity;
    }

    @Override // com.ixvonix.lib.PrivacyPolicyListener
    public void onPrivacyPolicyAgreed() {
        boolean z = MiscPrefs.IS_LEGACY_DEVICE;
        HalloweenPromotionActivity halloweenPromotionActivity = this.activity;
        // The agreement flag and the current time are written before the upload call, so both
        // preferences are already set when it runs.
        MiscPrefs.putBoolean(halloweenPromotionActivity, "prefPrivacyPolicyDialogAgreed", true);
        MiscPrefs.putLong(halloweenPromotionActivity, "prefLastChristmasPromotionTimestamp", System.currentTimeMillis());
        // Then pushes shared preferences online, tagged with the type_shared_preference key.
        CloudSyncManager.uploadDataToOnline(halloweenPromotionActivity, "type_shared_preference");
    }

    @Override // com.ixvonix.lib.PrivacyPolicyListener
    public void openPrivacyPolicy() {
        // Delegates to the activity's openUrl with a fixed privacy policy address.
        this.activity.openUrl("https://docs.example/coloring_games_privacy.html");
    }

    /**
     * A null map is rejected by the Kotlin check; an empty map changes nothing.
     */
    @Override // com.ixvonix.lib.MapCallback
    public void onResult(HashMap hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "map");
        // Entries are applied in the HashMap's iteration order, which is unspecified. Each key
        // touches only its own views, so the order matters only if a view throws partway through.
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            String str = (String) entry.getKey();
            // A null product value would throw at its first getFormattedPrice call.
            PurchaseProduct purchaseProduct = (PurchaseProduct) entry.getValue();
            // Switches on the key's hash, then each case compares the full string, so a different
            // key with the same hash falls through to continue without touching any view. A null
            // key would throw here.
            int hashCode = str.hashCode();
            HalloweenPromotionActivity halloweenPromotionActivity = this.activity;
            String removeAdsKey;
            switch (hashCode) {
                // For example, the key "4.99usd_week" lands here and sets both weekly price labels
                // to the product's formatted price.
                case -1506692057:
                    if (str.equals("4.99usd_week")) {
                        TextView textView = halloweenPromotionActivity.weeklyPriceNormal;
                        // A view that has not been bound throws
                        // UninitializedPropertyAccessException naming it, which ends the loop;
                        // entries not yet visited are left unapplied.
                        if (textView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvWeeklyPlanPriceNormal");
                            throw null;
                        }
                        textView.setText(purchaseProduct.getFormattedPrice());
                        TextView textView2 = halloweenPromotionActivity.weeklyPriceSelected;
                        if (textView2 != null) {
                            textView2.setText(purchaseProduct.getFormattedPrice());
                            continue;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tvWeeklyPlanPriceSelected");
                            throw null;
                        }
                    } else {
                        continue;
                    }
                case -850024018:
                    if (str.equals("9.99usd_month_discount")) {
                        TextView textView3 = halloweenPromotionActivity.monthlyPriceNormal;
                        if (textView3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvMonthlyPlanPriceNormal");
                            throw null;
                        }
                        textView3.setText(purchaseProduct.getFormattedPrice());
                        TextView textView4 = halloweenPromotionActivity.monthlyPriceSelected;
                        if (textView4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvMonthlyPlanPriceSelected");
                            throw null;
                        }
                        textView4.setText(purchaseProduct.getFormattedPrice());
                        if (purchaseProduct.getPriceAmountMicros() != null) {
                            Locale locale = Locale.getDefault();
                            Long l = purchaseProduct.getPriceAmountMicros();
                            Intrinsics.checkNotNull(l);
                            String.format(locale, "%.2f", Arrays.copyOf(new Object[]{l / 1000000L / 30.0}, 1));
                            boolean z = HalloweenPromotionActivity.isPromotionShown;
                        }
                        continue;
                    } else {
                        continue;
                    }
                case -566559428:
                    // Both remove-ads cases only set removeAdsKey and break to the equals call
                    // after the switch; no view is updated for them.
                    removeAdsKey = "6.99_remove_ads";
                    break;
                case -111918205:
                    if (str.equals("89.99usd_year")) {
                        // The price and the localized yearly suffix are joined by %s%s with no
                        // separator, so any spacing has to come from the yearly string resource.
                        String format3 = String.format("%s%s", Arrays.copyOf(new Object[]{purchaseProduct.getFormattedPrice(), halloweenPromotionActivity.getString(R.string.yearly)}, 2));
                        TextView textView20 = halloweenPromotionActivity.yearlyOriginalPriceNormal;
                        if (textView20 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvYearlyPlanOriginalPriceNormal");
                            throw null;
                        }
                        textView20.setText(format3);
                        TextView textView21 = halloweenPromotionActivity.yearlyOriginalPriceSelected;
                        if (textView21 != null) {
                            textView21.setText(format3);
                            continue;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tvYearlyPlanOriginalPriceSelected");
                            throw null;
                        }
                    } else {
                        continue;
                    }
                case 24671904:
                    // The discount yearly plan fills three views: both price labels and the
                    // subscribe button description, which inserts the formatted price into its
                    // string resource.
                    if (str.equals("59.99usd_year_discount")) {
                        TextView textView7 = halloweenPromotionActivity.yearlyPriceNormal;
                        if (textView7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvYearlyPlanPriceNormal");
                            throw null;
                        }
                        textView7.setText(purchaseProduct.getFormattedPrice());
                        TextView textView8 = halloweenPromotionActivity.yearlyPriceSelected;
                        if (textView8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvYearlyPlanPriceSelected");
                            throw null;
                        }
                        textView8.setText(purchaseProduct.getFormattedPrice());
                        boolean z4 = HalloweenPromotionActivity.isPromotionShown;
                        TextView textView9 = halloweenPromotionActivity.subscribeBtnDescription;
                        if (textView9 != null) {
                            textView9.setText(halloweenPromotionActivity.getString(R.string.christmas_promotion_store_btn_subscribe_description, purchaseProduct.getFormattedPrice()));
                            continue;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tvSubscribeBtnDescription");
                            throw null;
                        }
                    } else {
                        continue;
                    }
                case 458421082:
                    removeAdsKey = "5.99usd_removeads";
                    break;
                case 1355096830:
                    // 39.99usd_year copies the formatted price unchanged into the Halloween price
                    // pair.
                    if (str.equals("39.99usd_year")) {
                        TextView textView12 = halloweenPromotionActivity.halloweenPriceNormal;
                        if (textView12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvYearlyPlanHalloweenPriceNormal");
                            throw null;
                        }
                        textView12.setText(purchaseProduct.getFormattedPrice());
                        TextView textView13 = halloweenPromotionActivity.halloweenPriceSelected;
                        if (textView13 != null) {
                            textView13.setText(purchaseProduct.getFormattedPrice());
                            boolean z5 = HalloweenPromotionActivity.isPromotionShown;
                            continue;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tvYearlyPlanHalloweenPriceSelected");
                            throw null;
                        }
                    } else {
                        continue;
                    }
                case 2112495386:
                    if (str.equals("12.99usd_month")) {
                        String format2 = String.format("%s%s", Arrays.copyOf(new Object[]{purchaseProduct.getFormattedPrice(), halloweenPromotionActivity.getString(R.string.monthly)}, 2));
                        TextView textView14 = halloweenPromotionActivity.monthlyOriginalPriceNormal;
                        // Unlike the other plans, the 12.99usd_month views are null-checked, so an
                        // unbound view is skipped rather than throwing.
                        if (textView14 != null) {
                            textView14.setText(format2);
                        }
                        TextView textView15 = halloweenPromotionActivity.monthlyOriginalPriceSelected;
                        if (textView15 != null) {
                            textView15.setText(format2);
                        }
                        continue;
                    } else {
                        continue;
                    }
                // Any other key is ignored.
                default:
                    continue;
            }
            str.equals(removeAdsKey);
        }
    }
}
