/*
 * Shows a subscription promotion screen with weekly, yearly and monthly plan cards, fills their
 * prices from store product data and keeps one card highlighted. setupViews inflates the layout
 * and binds every view field, attaches click listeners, chooses the starting plan from the
 * "highlight_sku" extra and records when the page was shown. The view fields must all be bound
 * before priceListener or showPlan touches them, because each access throws while a field is still
 * null. IntentFactory chooses which promotion or store screen to open from remote and promotion
 * flags, and only its last branch builds an intent for this screen with caller extras.
 */
package com.norsalix.art.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixvonix.lib.AbstractValueEncoder;
import com.ixvonix.lib.CloudSyncManager;
import com.ixvonix.lib.PlanType;
import com.ixvonix.lib.PrefsCache;
import com.ixvonix.lib.PromotionConfig;
import com.ixvonix.lib.RemoteFlags;
import com.ixvonix.lib.PurchaseProduct;
import com.ixvonix.lib.ev2;
import com.ixvonix.lib.lv;
import com.ixvonix.lib.o61;
import com.ixvonix.lib.qj;
import com.ixvonix.lib.rj;
import com.ixvonix.lib.rj4;
import com.ixvonix.lib.v3;
import com.norsalix.art.coloring.color.number.paint.wolf.R;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChristmasPromotionActivity extends BasePromotionActivity {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Each plan has a container (weeklyPlan, yearlyPlan, monthlyPlan) holding a "Normal" and a
     * "Selected" child that share one slot; showPlan makes exactly one of each pair visible per
     * card, so the pair must always be toggled together.
     */
    public View monthlyPlan;
    public View monthlyPlanNormal;
    public View monthlyPlanSelected;
    public View planContentSvip;
    public View planContentVip;
    public View weeklyPlan;
    public View weeklyPlanNormal;
    public View weeklyPlanSelected;
    public View yearlyPlan;
    public View yearlyPlanNormal;
    public View yearlyPlanSelected;
    public AppCompatTextView tvTopTitle;
    public AppCompatTextView tvWeeklyPlanPriceNormal;
    public AppCompatTextView tvWeeklyPlanPriceSelected;
    public AppCompatTextView tvYearlyPlanPriceNormal;
    public AppCompatTextView tvYearlyPlanPriceSelected;
    public AppCompatTextView tvYearlyPlanOriginalPriceNormal;
    public AppCompatTextView tvYearlyPlanOriginalPriceSelected;
    public AppCompatTextView tvMonthlyPlanPriceNormal;
    public AppCompatTextView tvMonthlyPlanPriceSelected;
    /**
     * Nullable because setupViews binds the monthly original-price views only when
     * PromotionConfig.isWeeklyPriceShown() is true at setup; any other time they stay null and the
     * listener skips them.
     */
    @Nullable
    public AppCompatTextView tvMonthlyPlanOriginalPriceNormal;
    @Nullable
    public AppCompatTextView tvMonthlyPlanOriginalPriceSelected;
    public AppCompatTextView tvSubscribeBtnText;
    public AppCompatTextView tvSubscribeBtnDescription;
    public AppCompatTextView tvSubscribeRenewalDescription;
    /**
     * Holds the plan most recently passed to showPlan; it stays null until setupViews makes the
     * first showPlan call.
     */
    public PlanType selectedPlan;
    @NotNull
    public final PriceUpdateListener<PurchaseProduct> priceListener = new PriceUpdateListener<PurchaseProduct>() {
        @Override
        public final void onPricesUpdated(@NotNull HashMap<String, PurchaseProduct> hashMap) {
            Intrinsics.checkNotNullParameter(hashMap, "map");
            ChristmasPromotionActivity christmasPromotionActivity = ChristmasPromotionActivity.this;
            // Each entry is handled on its own, so a map with only some SKUs updates only those
            // cards, and any SKU other than the three below is ignored.
            for (Map.Entry<String, PurchaseProduct> entry : hashMap.entrySet()) {
                String sku = entry.getKey();
                PurchaseProduct skuDetail = entry.getValue();
                int hashCode = sku.hashCode();
                // Each numeric constant is tested together with one SKU string, and only an
                // equals() match acts, so a different string that happens to share a hash code
                // falls through and changes nothing.
                if (hashCode != -1506692057) {
                    if (hashCode != -111918205) {
                        if (hashCode == 2112495386 && sku.equals("12.99usd_month")) {
                            AppCompatTextView monthlyPriceNormal = christmasPromotionActivity.tvMonthlyPlanPriceNormal;
                            if (monthlyPriceNormal == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvMonthlyPlanPriceNormal");
                                throw null;
                            }
                            monthlyPriceNormal.setText(skuDetail.getFormattedPrice());
                            AppCompatTextView monthlyPriceSelected = christmasPromotionActivity.tvMonthlyPlanPriceSelected;
                            if (monthlyPriceSelected == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvMonthlyPlanPriceSelected");
                                throw null;
                            }
                            monthlyPriceSelected.setText(skuDetail.getFormattedPrice());
                            // The monthly card's secondary line shows a per-week figure only in
                            // weekly-price mode; otherwise it is left as the layout has it.
                            if (PromotionConfig.isWeeklyPriceShown()) {
                                // Monthly price in micros spread over four weeks
                                Object[] formatArgs = new Object[3];
                                formatArgs[0] = skuDetail.getPriceCurrencyCode();
                                // The division by 1,000,000 is long division done before the float
                                // cast, so whole units only are kept: 12,990,000 micros gives 12,
                                // and 12 / 4 gives 3.0.
                                Long priceMicros = skuDetail.getPriceAmountMicros();
                                // When getPriceMicros() is null the amount argument is null, so
                                // String.format prints "null" for
                                // %.2f.
                                formatArgs[1] = priceMicros != null ? Float.valueOf(((float) (priceMicros.longValue() / 1000000)) / 4.0f) : null;
                                formatArgs[2] = christmasPromotionActivity.getString(R.string.weekly);
                                // The format joins currency code, two-decimal amount and the
                                // localized "weekly" string with no spaces, for example "USD3.00"
                                // followed by that string; the decimal separator follows the
                                // default locale.
                                String weeklyPrice = String.format("%s%.2f%s", Arrays.copyOf(formatArgs, 3));
                                AppCompatTextView monthlyOriginalNormal = christmasPromotionActivity.tvMonthlyPlanOriginalPriceNormal;
                                // These two views are nullable, so a missing binding skips the
                                // write instead of throwing as the other fields do.
                                if (monthlyOriginalNormal != null) {
                                    monthlyOriginalNormal.setText(weeklyPrice);
                                }
                                AppCompatTextView monthlyOriginalSelected = christmasPromotionActivity.tvMonthlyPlanOriginalPriceSelected;
                                if (monthlyOriginalSelected != null) {
                                    monthlyOriginalSelected.setText(weeklyPrice);
                                }
                            }
                        }
                    } else if (sku.equals("89.99usd_year")) {
                        AppCompatTextView yearlyPriceNormal = christmasPromotionActivity.tvYearlyPlanPriceNormal;
                        if (yearlyPriceNormal == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvYearlyPlanPriceNormal");
                            throw null;
                        }
                        yearlyPriceNormal.setText(skuDetail.getFormattedPrice());
                        AppCompatTextView yearlyPriceSelected = christmasPromotionActivity.tvYearlyPlanPriceSelected;
                        if (yearlyPriceSelected == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvYearlyPlanPriceSelected");
                            throw null;
                        }
                        yearlyPriceSelected.setText(skuDetail.getFormattedPrice());
                        if (PromotionConfig.isWeeklyPriceShown()) {
                            // Yearly price in micros spread over 52 weeks
                            Object[] formatArgs = new Object[3];
                            formatArgs[0] = skuDetail.getPriceCurrencyCode();
                            Long priceMicros = skuDetail.getPriceAmountMicros();
                            // Same whole-unit truncation as the monthly case, over 52 weeks:
                            // 89,990,000 micros gives 89, and 89 / 52 gives about 1.7115, printed
                            // as "1.71".
                            formatArgs[1] = priceMicros != null ? Float.valueOf(((float) (priceMicros.longValue() / 1000000)) / 52.0f) : null;
                            formatArgs[2] = christmasPromotionActivity.getString(R.string.weekly);
                            String weeklyPrice = String.format("%s%.2f%s", Arrays.copyOf(formatArgs, 3));
                            AppCompatTextView yearlyOriginalNormal = christmasPromotionActivity.tvYearlyPlanOriginalPriceNormal;
                            if (yearlyOriginalNormal == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvYearlyPlanOriginalPriceNormal");
                                throw null;
                            }
                            yearlyOriginalNormal.setText(weeklyPrice);
                            AppCompatTextView yearlyOriginalSelected = christmasPromotionActivity.tvYearlyPlanOriginalPriceSelected;
                            if (yearlyOriginalSelected == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvYearlyPlanOriginalPriceSelected");
                                throw null;
                            }
                            yearlyOriginalSelected.setText(weeklyPrice);
                        } else {
                            String originalPrice = BasePromotionActivity.PromotionHelper.getOriginalPriceText(christmasPromotionActivity, skuDetail.getPriceCurrencyCode());
                            AppCompatTextView yearlyOriginalNormal = christmasPromotionActivity.tvYearlyPlanOriginalPriceNormal;
                            if (yearlyOriginalNormal == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvYearlyPlanOriginalPriceNormal");
                                throw null;
                            }
                            yearlyOriginalNormal.setText(originalPrice);
                            AppCompatTextView yearlyOriginalSelected = christmasPromotionActivity.tvYearlyPlanOriginalPriceSelected;
                            if (yearlyOriginalSelected == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvYearlyPlanOriginalPriceSelected");
                                throw null;
                            }
                            yearlyOriginalSelected.setText(originalPrice);
                        }
                        // Replaces the "$59.99" placeholder that setupViews put in the button
                        // description with the store's formatted yearly price.
                        AppCompatTextView subscribeDescription = christmasPromotionActivity.tvSubscribeBtnDescription;
                        if (subscribeDescription != null) {
                            subscribeDescription.setText(christmasPromotionActivity.getString(R.string.christmas_promotion_store_btn_subscribe_description, skuDetail.getFormattedPrice()));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tvSubscribeBtnDescription");
                            throw null;
                        }
                    }
                } else if (sku.equals("4.99usd_week")) {
                    AppCompatTextView weeklyPriceNormal = christmasPromotionActivity.tvWeeklyPlanPriceNormal;
                    if (weeklyPriceNormal == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvWeeklyPlanPriceNormal");
                        throw null;
                    }
                    weeklyPriceNormal.setText(skuDetail.getFormattedPrice());
                    AppCompatTextView weeklyPriceSelected = christmasPromotionActivity.tvWeeklyPlanPriceSelected;
                    if (weeklyPriceSelected == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvWeeklyPlanPriceSelected");
                        throw null;
                    }
                    weeklyPriceSelected.setText(skuDetail.getFormattedPrice());
                }
            }
        }
    };

    /**
     * Switches the highlighted card by ordinal and sets the subscribe button texts to match, then
     * relayouts all three cards and stores the choice. An ordinal other than 0, 1 or 2 changes no
     * visibility or text but still triggers the relayout and updates selectedPlan.
     */
    public final void showPlan(PlanType plan) {
        int ordinal = plan.ordinal();
        // The ordinal 0 branch highlights the yearly card, shows the svip content and button
        // description, and uses the yearly button and renewal texts.
        if (ordinal == 0) {
            View weeklyNormal = this.weeklyPlanNormal;
            if (weeklyNormal == null) {
                Intrinsics.throwUninitializedPropertyAccessException("weeklyPlanNormal");
                throw null;
            }
            // Visibility 0 is VISIBLE and 4 is INVISIBLE; INVISIBLE keeps the child's space, so
            // the normal and selected children can swap in one slot without the card changing
            // size.
            weeklyNormal.setVisibility(0);
            View weeklySelected = this.weeklyPlanSelected;
            if (weeklySelected == null) {
                Intrinsics.throwUninitializedPropertyAccessException("weeklyPlanSelected");
                throw null;
            }
            weeklySelected.setVisibility(4);
            View yearlyNormal = this.yearlyPlanNormal;
            if (yearlyNormal == null) {
                Intrinsics.throwUninitializedPropertyAccessException("yearlyPlanNormal");
                throw null;
            }
            yearlyNormal.setVisibility(4);
            View yearlySelected = this.yearlyPlanSelected;
            if (yearlySelected == null) {
                Intrinsics.throwUninitializedPropertyAccessException("yearlyPlanSelected");
                throw null;
            }
            yearlySelected.setVisibility(0);
            View monthlyNormal = this.monthlyPlanNormal;
            if (monthlyNormal == null) {
                Intrinsics.throwUninitializedPropertyAccessException("monthlyPlanNormal");
                throw null;
            }
            monthlyNormal.setVisibility(0);
            View monthlySelected = this.monthlyPlanSelected;
            if (monthlySelected == null) {
                Intrinsics.throwUninitializedPropertyAccessException("monthlyPlanSelected");
                throw null;
            }
            monthlySelected.setVisibility(4);
            AppCompatTextView subscribeDescription = this.tvSubscribeBtnDescription;
            if (subscribeDescription == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvSubscribeBtnDescription");
                throw null;
            }
            // The button description is shown only for the yearly choice; the other two branches
            // hide it with 8 (GONE), which also removes its space from the layout.
            subscribeDescription.setVisibility(0);
            View vipContent = this.planContentVip;
            if (vipContent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("planContentVip");
                throw null;
            }
            vipContent.setVisibility(4);
            View svipContent = this.planContentSvip;
            if (svipContent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("planContentSvip");
                throw null;
            }
            svipContent.setVisibility(0);
            AppCompatTextView subscribeText = this.tvSubscribeBtnText;
            if (subscribeText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvSubscribeBtnText");
                throw null;
            }
            subscribeText.setText(getString(R.string.christmas_promotion_store_btn_subscribe_year));
            AppCompatTextView renewalDescription = this.tvSubscribeRenewalDescription;
            if (renewalDescription == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvSubscribeRenewalDescription");
                throw null;
            }
            renewalDescription.setText(R.string.promotion_store_subscribe_button_description_yearly);
        } else if (ordinal == 1) {
            View weeklyNormal = this.weeklyPlanNormal;
            if (weeklyNormal == null) {
                Intrinsics.throwUninitializedPropertyAccessException("weeklyPlanNormal");
                throw null;
            }
            weeklyNormal.setVisibility(0);
            View weeklySelected = this.weeklyPlanSelected;
            if (weeklySelected == null) {
                Intrinsics.throwUninitializedPropertyAccessException("weeklyPlanSelected");
                throw null;
            }
            weeklySelected.setVisibility(4);
            View yearlyNormal = this.yearlyPlanNormal;
            if (yearlyNormal == null) {
                Intrinsics.throwUninitializedPropertyAccessException("yearlyPlanNormal");
                throw null;
            }
            yearlyNormal.setVisibility(0);
            View yearlySelected = this.yearlyPlanSelected;
            if (yearlySelected == null) {
                Intrinsics.throwUninitializedPropertyAccessException("yearlyPlanSelected");
                throw null;
            }
            yearlySelected.setVisibility(4);
            View monthlyNormal = this.monthlyPlanNormal;
            if (monthlyNormal == null) {
                Intrinsics.throwUninitializedPropertyAccessException("monthlyPlanNormal");
                throw null;
            }
            monthlyNormal.setVisibility(4);
            View monthlySelected = this.monthlyPlanSelected;
            if (monthlySelected == null) {
                Intrinsics.throwUninitializedPropertyAccessException("monthlyPlanSelected");
                throw null;
            }
            monthlySelected.setVisibility(0);
            AppCompatTextView subscribeDescription = this.tvSubscribeBtnDescription;
            if (subscribeDescription == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvSubscribeBtnDescription");
                throw null;
            }
            subscribeDescription.setVisibility(8);
            View vipContent = this.planContentVip;
            if (vipContent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("planContentVip");
                throw null;
            }
            vipContent.setVisibility(0);
            View svipContent = this.planContentSvip;
            if (svipContent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("planContentSvip");
                throw null;
            }
            svipContent.setVisibility(4);
            AppCompatTextView subscribeText = this.tvSubscribeBtnText;
            if (subscribeText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvSubscribeBtnText");
                throw null;
            }
            subscribeText.setText(getString(R.string.christmas_promotion_btn_subscribe));
            AppCompatTextView renewalDescription = this.tvSubscribeRenewalDescription;
            if (renewalDescription == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvSubscribeRenewalDescription");
                throw null;
            }
            renewalDescription.setText(R.string.promotion_store_subscribe_button_description_monthly);
        } else if (ordinal == 2) {
            View weeklyNormal = this.weeklyPlanNormal;
            if (weeklyNormal == null) {
                Intrinsics.throwUninitializedPropertyAccessException("weeklyPlanNormal");
                throw null;
            }
            weeklyNormal.setVisibility(4);
            View weeklySelected = this.weeklyPlanSelected;
            if (weeklySelected == null) {
                Intrinsics.throwUninitializedPropertyAccessException("weeklyPlanSelected");
                throw null;
            }
            weeklySelected.setVisibility(0);
            View yearlyNormal = this.yearlyPlanNormal;
            if (yearlyNormal == null) {
                Intrinsics.throwUninitializedPropertyAccessException("yearlyPlanNormal");
                throw null;
            }
            yearlyNormal.setVisibility(0);
            View yearlySelected = this.yearlyPlanSelected;
            if (yearlySelected == null) {
                Intrinsics.throwUninitializedPropertyAccessException("yearlyPlanSelected");
                throw null;
            }
            yearlySelected.setVisibility(4);
            View monthlyNormal = this.monthlyPlanNormal;
            if (monthlyNormal == null) {
                Intrinsics.throwUninitializedPropertyAccessException("monthlyPlanNormal");
                throw null;
            }
            monthlyNormal.setVisibility(0);
            View monthlySelected = this.monthlyPlanSelected;
            if (monthlySelected == null) {
                Intrinsics.throwUninitializedPropertyAccessException("monthlyPlanSelected");
                throw null;
            }
            monthlySelected.setVisibility(4);
            AppCompatTextView subscribeDescription = this.tvSubscribeBtnDescription;
            if (subscribeDescription == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvSubscribeBtnDescription");
                throw null;
            }
            subscribeDescription.setVisibility(8);
            View vipContent = this.planContentVip;
            if (vipContent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("planContentVip");
                throw null;
            }
            vipContent.setVisibility(0);
            View svipContent = this.planContentSvip;
            if (svipContent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("planContentSvip");
                throw null;
            }
            svipContent.setVisibility(4);
            AppCompatTextView subscribeText = this.tvSubscribeBtnText;
            if (subscribeText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvSubscribeBtnText");
                throw null;
            }
            subscribeText.setText(getString(R.string.christmas_promotion_btn_subscribe));
            AppCompatTextView renewalDescription = this.tvSubscribeRenewalDescription;
            if (renewalDescription == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvSubscribeRenewalDescription");
                throw null;
            }
            renewalDescription.setText(R.string.promotion_store_subscribe_button_description_weekly);
        }
        // Each card container is asked to lay out again after its children's visibility changed,
        // so the swapped child is measured and drawn.
        View weeklyPlanView = this.weeklyPlan;
        if (weeklyPlanView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("weeklyPlan");
            throw null;
        }
        weeklyPlanView.requestLayout();
        View yearlyPlanView = this.yearlyPlan;
        if (yearlyPlanView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("yearlyPlan");
            throw null;
        }
        yearlyPlanView.requestLayout();
        View monthlyPlanView = this.monthlyPlan;
        if (monthlyPlanView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("monthlyPlan");
            throw null;
        }
        monthlyPlanView.requestLayout();
        // Assigned last, after every view update has gone through, so a throw from an unbound
        // field leaves the previous selection in place.
        this.selectedPlan = plan;
    }

    /**
     * After the activity finishes it can open the task list screen, handing on every extra this
     * screen was started with.
     */
    @Override
    public final void finish() {
        super.finish();
        // The flag defaults to false, so the task list opens only when the starting intent set it
        // to true.
        if (getIntent().getBooleanExtra("launch_task_list_activity", false)) {
            startActivitySafely(this, new Intent(this, PaintingTaskListActivity.class).putExtras(getIntent()));
        }
    }

    /**
     * Hands the listener field to the base type so price updates can reach this screen.
     */
    @Override
    @Nullable
    public final PriceUpdateListener<PurchaseProduct> getPriceListener() {
        return this.priceListener;
    }

    /**
     * Fixed page name for this screen, returned on every call.
     */
    @Override
    @NotNull
    public final String getPageName() {
        return "ChristmasPage";
    }

    /**
     * Returns the "from" extra, or null when there is no intent or the extra is absent.
     */
    @Override
    @Nullable
    public final String getFrom() {
        Intent intent = getIntent();
        if (intent != null) {
            return intent.getStringExtra("from");
        }
        return null;
    }

    @Override
    public final void onIndexChanged(int position) {
    }

    /**
     * When the "disable_back" extra is true the back press is swallowed and the screen stays open;
     * it defaults to false.
     */
    @Override
    public final void onBackPressed() {
        if (!getIntent().getBooleanExtra("disable_back", false)) {
            super.onBackPressed();
        }
    }

    /**
     * Binds every view field and must finish before showPlan or priceListener run, since both read
     * those fields. The order inside matters: setContentView first, each card container before its
     * children, and the starting showPlan call only after every field it touches is set.
     */
    @Override
    public final void setupViews() {
        // All findViewById calls below search this layout, so it has to be set before any lookup.
        setContentView(R.layout.activity_christmas_promotion);
        View closeButton = findViewById(R.id.iv_close_btn);
        Intrinsics.checkNotNullExpressionValue(closeButton, "findViewById(R.id.iv_close_btn)");
        ((AppCompatImageView) closeButton).setOnClickListener(new lv(this, 0));
        View topTitleView = findViewById(R.id.tv_top_title);
        Intrinsics.checkNotNullExpressionValue(topTitleView, "findViewById(R.id.tv_top_title)");
        AppCompatTextView topTitle = (AppCompatTextView) topTitleView;
        this.tvTopTitle = topTitle;
        // The title and its shadow view both get the same font file, so the two stay aligned.
        topTitle.setTypeface(AbstractValueEncoder.loadFont(this, "Exo2-Black.ttf"));
        AppCompatTextView topTitleForPost = this.tvTopTitle;
        if (topTitleForPost == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTopTitle");
            throw null;
        }
        // The runnable is posted to the title view and so runs on the UI thread after current
        // work, by which time the title has been attached.
        topTitleForPost.post(new rj4(this, 1));
        View topTitleShadow = findViewById(R.id.tv_top_title_shadow);
        Intrinsics.checkNotNullExpressionValue(topTitleShadow, "findViewById(R.id.tv_top_title_shadow)");
        ((AppCompatTextView) topTitleShadow).setTypeface(AbstractValueEncoder.loadFont(this, "Exo2-Black.ttf"));
        // The two plan-content views are looked up by resource name at run time; if a name is not
        // found the lookup gives no view and the following null check throws.
        View planContentVipView = findViewById(getResources().getIdentifier("cl_plan_content_vip", "id", getPackageName()));
        Intrinsics.checkNotNullExpressionValue(planContentVipView, "findViewById(resources.g…vip\", \"id\", packageName))");
        this.planContentVip = planContentVipView;
        View planContentSvipView = findViewById(getResources().getIdentifier("cl_plan_content_svip", "id", getPackageName()));
        Intrinsics.checkNotNullExpressionValue(planContentSvipView, "findViewById(resources.g…vip\", \"id\", packageName))");
        this.planContentSvip = planContentSvipView;
        View weeklyPlanView = findViewById(R.id.layout_plan_week);
        Intrinsics.checkNotNullExpressionValue(weeklyPlanView, "findViewById(R.id.layout_plan_week)");
        this.weeklyPlan = weeklyPlanView;
        // The card's children are found through the card container because all three cards reuse
        // the same child ids such as tv_price_normal; a lookup from the activity would return
        // whichever match comes first.
        View weeklyNormalView = weeklyPlanView.findViewById(R.id.cl_week_normal);
        Intrinsics.checkNotNullExpressionValue(weeklyNormalView, "weeklyPlan.findViewById(R.id.cl_week_normal)");
        this.weeklyPlanNormal = weeklyNormalView;
        View weeklyForSelected = this.weeklyPlan;
        if (weeklyForSelected == null) {
            Intrinsics.throwUninitializedPropertyAccessException("weeklyPlan");
            throw null;
        }
        View weeklySelectedView = weeklyForSelected.findViewById(R.id.cl_week_selected);
        Intrinsics.checkNotNullExpressionValue(weeklySelectedView, "weeklyPlan.findViewById(R.id.cl_week_selected)");
        this.weeklyPlanSelected = weeklySelectedView;
        View weeklyForPriceNormal = this.weeklyPlan;
        if (weeklyForPriceNormal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("weeklyPlan");
            throw null;
        }
        View weeklyPriceNormalView = weeklyForPriceNormal.findViewById(R.id.tv_price_normal);
        Intrinsics.checkNotNullExpressionValue(weeklyPriceNormalView, "weeklyPlan.findViewById(R.id.tv_price_normal)");
        this.tvWeeklyPlanPriceNormal = (AppCompatTextView) weeklyPriceNormalView;
        View weeklyForPriceSelected = this.weeklyPlan;
        if (weeklyForPriceSelected == null) {
            Intrinsics.throwUninitializedPropertyAccessException("weeklyPlan");
            throw null;
        }
        View weeklyPriceSelectedView = weeklyForPriceSelected.findViewById(R.id.tv_price_selected);
        Intrinsics.checkNotNullExpressionValue(weeklyPriceSelectedView, "weeklyPlan.findViewById(R.id.tv_price_selected)");
        this.tvWeeklyPlanPriceSelected = (AppCompatTextView) weeklyPriceSelectedView;
        View weeklyForClick = this.weeklyPlan;
        if (weeklyForClick == null) {
            Intrinsics.throwUninitializedPropertyAccessException("weeklyPlan");
            throw null;
        }
        // Each card container receives a click listener of its own; the normal and selected
        // children sit inside it, so the listener works whichever child is visible.
        weeklyForClick.setOnClickListener(new qj(this, 8));
        View yearlyPlanView = findViewById(R.id.layout_plan_year);
        Intrinsics.checkNotNullExpressionValue(yearlyPlanView, "findViewById(R.id.layout_plan_year)");
        this.yearlyPlan = yearlyPlanView;
        View yearlyNormalView = yearlyPlanView.findViewById(R.id.cl_year_normal);
        Intrinsics.checkNotNullExpressionValue(yearlyNormalView, "yearlyPlan.findViewById(R.id.cl_year_normal)");
        this.yearlyPlanNormal = yearlyNormalView;
        View yearlyForSelected = this.yearlyPlan;
        if (yearlyForSelected == null) {
            Intrinsics.throwUninitializedPropertyAccessException("yearlyPlan");
            throw null;
        }
        View yearlySelectedView = yearlyForSelected.findViewById(R.id.cl_year_selected);
        Intrinsics.checkNotNullExpressionValue(yearlySelectedView, "yearlyPlan.findViewById(R.id.cl_year_selected)");
        this.yearlyPlanSelected = yearlySelectedView;
        View yearlyForPriceNormal = this.yearlyPlan;
        if (yearlyForPriceNormal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("yearlyPlan");
            throw null;
        }
        View yearlyPriceNormalView = yearlyForPriceNormal.findViewById(R.id.tv_price_normal);
        Intrinsics.checkNotNullExpressionValue(yearlyPriceNormalView, "yearlyPlan.findViewById(R.id.tv_price_normal)");
        this.tvYearlyPlanPriceNormal = (AppCompatTextView) yearlyPriceNormalView;
        View yearlyForPriceSelected = this.yearlyPlan;
        if (yearlyForPriceSelected == null) {
            Intrinsics.throwUninitializedPropertyAccessException("yearlyPlan");
            throw null;
        }
        View yearlyPriceSelectedView = yearlyForPriceSelected.findViewById(R.id.tv_price_selected);
        Intrinsics.checkNotNullExpressionValue(yearlyPriceSelectedView, "yearlyPlan.findViewById(R.id.tv_price_selected)");
        this.tvYearlyPlanPriceSelected = (AppCompatTextView) yearlyPriceSelectedView;
        View yearlyForOriginalNormal = this.yearlyPlan;
        if (yearlyForOriginalNormal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("yearlyPlan");
            throw null;
        }
        View yearlyOriginalNormalView = yearlyForOriginalNormal.findViewById(R.id.tv_original_price_normal);
        Intrinsics.checkNotNullExpressionValue(yearlyOriginalNormalView, "yearlyPlan.findViewById(…tv_original_price_normal)");
        this.tvYearlyPlanOriginalPriceNormal = (AppCompatTextView) yearlyOriginalNormalView;
        View yearlyForOriginalSelected = this.yearlyPlan;
        if (yearlyForOriginalSelected == null) {
            Intrinsics.throwUninitializedPropertyAccessException("yearlyPlan");
            throw null;
        }
        View yearlyOriginalSelectedView = yearlyForOriginalSelected.findViewById(R.id.tv_original_price_selected);
        Intrinsics.checkNotNullExpressionValue(yearlyOriginalSelectedView, "yearlyPlan.findViewById(…_original_price_selected)");
        this.tvYearlyPlanOriginalPriceSelected = (AppCompatTextView) yearlyOriginalSelectedView;
        View yearlyForClick = this.yearlyPlan;
        if (yearlyForClick == null) {
            Intrinsics.throwUninitializedPropertyAccessException("yearlyPlan");
            throw null;
        }
        yearlyForClick.setOnClickListener(new rj(this, 8));
        // Strike-through is applied only when the per-week figure is not shown, because then these
        // views carry the original yearly price that priceListener fills.
        if (!PromotionConfig.isWeeklyPriceShown()) {
            // Strike through the original yearly price
            AppCompatTextView yearlyOriginalSelected = this.tvYearlyPlanOriginalPriceSelected;
            if (yearlyOriginalSelected == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvYearlyPlanOriginalPriceSelected");
                throw null;
            }
            // 16 is Paint's strike-through bit, added to the paint's other flags.
            yearlyOriginalSelected.getPaint().setFlags(yearlyOriginalSelected.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            AppCompatTextView yearlyOriginalNormal = this.tvYearlyPlanOriginalPriceNormal;
            if (yearlyOriginalNormal == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvYearlyPlanOriginalPriceNormal");
                throw null;
            }
            yearlyOriginalNormal.getPaint().setFlags(yearlyOriginalNormal.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        View monthlyPlanView = findViewById(R.id.layout_plan_month);
        Intrinsics.checkNotNullExpressionValue(monthlyPlanView, "findViewById(R.id.layout_plan_month)");
        this.monthlyPlan = monthlyPlanView;
        View monthlyNormalView = monthlyPlanView.findViewById(R.id.cl_month_normal);
        Intrinsics.checkNotNullExpressionValue(monthlyNormalView, "monthlyPlan.findViewById(R.id.cl_month_normal)");
        this.monthlyPlanNormal = monthlyNormalView;
        View monthlyForSelected = this.monthlyPlan;
        if (monthlyForSelected == null) {
            Intrinsics.throwUninitializedPropertyAccessException("monthlyPlan");
            throw null;
        }
        View monthlySelectedView = monthlyForSelected.findViewById(R.id.cl_month_selected);
        Intrinsics.checkNotNullExpressionValue(monthlySelectedView, "monthlyPlan.findViewById(R.id.cl_month_selected)");
        this.monthlyPlanSelected = monthlySelectedView;
        View monthlyForPriceNormal = this.monthlyPlan;
        if (monthlyForPriceNormal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("monthlyPlan");
            throw null;
        }
        View monthlyPriceNormalView = monthlyForPriceNormal.findViewById(R.id.tv_price_normal);
        Intrinsics.checkNotNullExpressionValue(monthlyPriceNormalView, "monthlyPlan.findViewById(R.id.tv_price_normal)");
        this.tvMonthlyPlanPriceNormal = (AppCompatTextView) monthlyPriceNormalView;
        View monthlyForPriceSelected = this.monthlyPlan;
        if (monthlyForPriceSelected == null) {
            Intrinsics.throwUninitializedPropertyAccessException("monthlyPlan");
            throw null;
        }
        View monthlyPriceSelectedView = monthlyForPriceSelected.findViewById(R.id.tv_price_selected);
        Intrinsics.checkNotNullExpressionValue(monthlyPriceSelectedView, "monthlyPlan.findViewById(R.id.tv_price_selected)");
        this.tvMonthlyPlanPriceSelected = (AppCompatTextView) monthlyPriceSelectedView;
        // The monthly original-price views are bound only in weekly-price mode; in the other mode
        // they stay null, and the listener's null checks skip them.
        if (PromotionConfig.isWeeklyPriceShown()) {
            View monthlyForOriginalNormal = this.monthlyPlan;
            if (monthlyForOriginalNormal == null) {
                Intrinsics.throwUninitializedPropertyAccessException("monthlyPlan");
                throw null;
            }
            this.tvMonthlyPlanOriginalPriceNormal = (AppCompatTextView) monthlyForOriginalNormal.findViewById(R.id.tv_original_price_normal);
            View monthlyForOriginalSelected = this.monthlyPlan;
            if (monthlyForOriginalSelected == null) {
                Intrinsics.throwUninitializedPropertyAccessException("monthlyPlan");
                throw null;
            }
            this.tvMonthlyPlanOriginalPriceSelected = (AppCompatTextView) monthlyForOriginalSelected.findViewById(R.id.tv_original_price_selected);
        }
        View monthlyForClick = this.monthlyPlan;
        if (monthlyForClick == null) {
            Intrinsics.throwUninitializedPropertyAccessException("monthlyPlan");
            throw null;
        }
        monthlyForClick.setOnClickListener(new o61(this, 6));
        // The subscribe button is a shimmer layout, and its text, description and renewal text are
        // separate views bound just below.
        View subscribeButton = findViewById(R.id.cl_subscribe_button);
        Intrinsics.checkNotNullExpressionValue(subscribeButton, "findViewById(R.id.cl_subscribe_button)");
        ((ShimmerFrameLayout) subscribeButton).setOnClickListener(new ev2(this, 5));
        View subscribeTextView = findViewById(R.id.tv_subscribe_button_text);
        Intrinsics.checkNotNullExpressionValue(subscribeTextView, "findViewById(R.id.tv_subscribe_button_text)");
        this.tvSubscribeBtnText = (AppCompatTextView) subscribeTextView;
        View subscribeDescriptionView = findViewById(R.id.iv_subscribe_description);
        Intrinsics.checkNotNullExpressionValue(subscribeDescriptionView, "findViewById(R.id.iv_subscribe_description)");
        this.tvSubscribeBtnDescription = (AppCompatTextView) subscribeDescriptionView;
        View renewalDescriptionView = findViewById(R.id.iv_subscribe_renewal_description);
        Intrinsics.checkNotNullExpressionValue(renewalDescriptionView, "findViewById(R.id.iv_sub…ribe_renewal_description)");
        this.tvSubscribeRenewalDescription = (AppCompatTextView) renewalDescriptionView;
        AppCompatTextView subscribeDescription = this.tvSubscribeBtnDescription;
        if (subscribeDescription == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvSubscribeBtnDescription");
            throw null;
        }
        // Shows a fixed placeholder price until priceListener writes the store's yearly price into
        // the same view.
        subscribeDescription.setText(getString(R.string.christmas_promotion_store_btn_subscribe_description, "$59.99"));
        View termsOfService = findViewById(R.id.tv_terms_of_service);
        Intrinsics.checkNotNullExpressionValue(termsOfService, "findViewById(R.id.tv_terms_of_service)");
        ((AppCompatTextView) termsOfService).setOnClickListener(new v3(this, 6));
        View privacyPolicy = findViewById(R.id.tv_privacy_policy);
        Intrinsics.checkNotNullExpressionValue(privacyPolicy, "findViewById(R.id.tv_privacy_policy)");
        ((AppCompatTextView) privacyPolicy).setOnClickListener(new lv(this, 1));
        // The "highlight_sku" extra picks the first highlighted card. Each SKU string maps to its
        // own plan, and a missing extra, an unknown string or a hash-only match all fall back to
        // the yearly plan.
        String stringExtra = getIntent().getStringExtra("highlight_sku");
        if (stringExtra != null) {
            // The hash code narrows the case, and equals() must still agree; for example a string
            // with the weekly case's hash that is not "4.99usd_week" lands on the yearly plan.
            switch (stringExtra.hashCode()) {
                case -1506692057:
                    if (stringExtra.equals("4.99usd_week")) {
                        showPlan(PlanType.WEEKLY);
                        break;
                    }
                    showPlan(PlanType.YEARLY);
                    break;
                case -111918205:
                    if (stringExtra.equals("89.99usd_year")) {
                        showPlan(PlanType.YEARLY);
                        break;
                    }
                    showPlan(PlanType.YEARLY);
                    break;
                case 2112495386:
                    if (stringExtra.equals("12.99usd_month")) {
                        showPlan(PlanType.MONTHLY);
                        break;
                    }
                    showPlan(PlanType.YEARLY);
                    break;
                default:
                    showPlan(PlanType.YEARLY);
                    break;
            }
        } else {
            // With no extra the yearly plan is highlighted, matching the default case.
            showPlan(PlanType.YEARLY);
        }
        // This records when this promotion was last shown. Below API 26 it goes through
        // the cached prefs; from API 26 on it is written to the private "misc_prefs" file with apply(),
        // which does not block. The cloud sync check runs after either path.
        long currentTimeMillis = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT < 26) {
            PrefsCache.putValue("prefLastChristmasPromotionTimestamp", currentTimeMillis, PrefsCache.getPrefs("misc_prefs"));
        } else {
            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("misc_prefs", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.applicationConte…ME, Context.MODE_PRIVATE)");
            sharedPreferences.edit().putLong("prefLastChristmasPromotionTimestamp", currentTimeMillis).apply();
        }
        CloudSyncManager.checkDeviceInfoAsync(this, "type_shared_preference");
    }

    /**
     * Starts the given intent from the given context; a null intent returns without starting
     * anything. Before starting, the intent goes to BrandSafetyUtils.detectAdClick with the tag
     * "bolts".
     */
    public static void startActivitySafely(Context context, Intent intent) {
        // The log line comes before the null check, so it is written even when no activity starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "bolts");
        context.startActivity(intent);
    }

    /**
     * Each touch event is passed to DetectTouchUtils.activityOnTouch with the tag "bolts" first,
     * then dispatched as usual, and the superclass result is returned unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        DetectTouchUtils.activityOnTouch("bolts", motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Builds the intent that opens a promotion or store screen, choosing the target from remote
     * and promotion flags.
     */
    public static final class IntentFactory {
        // Bits of defaultsMask select the default value for the optional arguments
        public static Intent createIntent(Context context, boolean disableBack, String highlightSku, Intent extras, String from, int defaultsMask) {
            // For example a mask of 72 (8 | 64) clears highlightSku and sets from to "vip" while
            // keeping extras; bit 32 clears extras, and other bits have no effect here.
            if ((defaultsMask & 8) != 0) {
                highlightSku = null;
            }
            if ((defaultsMask & 32) != 0) {
                extras = null;
            }
            if ((defaultsMask & 64) != 0) {
                from = "vip";
            }
            // A null context, or a null from left after the defaults, makes these checks throw
            // before any intent is built.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(from, "from");
            Intent intent;
            // Targets are tried in order: the Halloween redirection flag first, then the store
            // page, then the Christmas store, then the plain promotion screens.
            if (BasePromotionActivity.isHalloweenStoreRedirection) {
                Boolean enableNewEventTab = RemoteFlags.enableNewEventTab;
                // A null enableNewEventTab flag makes this check throw, because it is unboxed
                // right after.
                Intrinsics.checkNotNullExpressionValue(enableNewEventTab, "enableNewEventTab");
                if (enableNewEventTab.booleanValue()) {
                    intent = new Intent(context, EventStoreActivity.class);
                } else {
                    intent = new Intent(context, HalloweenPromotionStoreActivity.class);
                }
            } else if (PromotionConfig.isStorePageEnabled()) {
                // The store branch delegates entirely to the helper, so disableBack, highlightSku,
                // extras and from are not carried.
                intent = BasePromotionActivity.PromotionHelper.createStoreIntent(context, true);
            } else if (PromotionConfig.isChristmasStoreEnabled()) {
                // This branch sets only "immediate_result"; the caller's other arguments are
                // dropped here too.
                intent = new Intent(context, ChristmasPromotionStoreActivity.class);
                intent.putExtra("immediate_result", true);
            } else {
                // The final branch may open HalloweenPromotionActivity instead of this screen when
                // the halloweenStore flag is true; a null flag makes the check throw.
                Boolean halloweenStore = RemoteFlags.halloweenStore;
                Intrinsics.checkNotNullExpressionValue(halloweenStore, "halloweenStore");
                Class<?> activityClass = halloweenStore.booleanValue() ? HalloweenPromotionActivity.class : ChristmasPromotionActivity.class;
                intent = new Intent(context, activityClass);
                intent.putExtra("immediate_result", true);
                intent.putExtra("disable_back", disableBack);
                intent.putExtra("from", from);
                // Written as false here, so a screen opened through this factory does not open the
                // task list on finish unless the merged extras below set the key to true.
                intent.putExtra("launch_task_list_activity", false);
                if (highlightSku != null) {
                    intent.putExtra("highlight_sku", highlightSku);
                }
                // The caller's extras are merged last, so any matching key, such as
                // "disable_back", "from" or "launch_task_list_activity", replaces the value
                // written above.
                if (extras != null) {
                    intent.putExtras(extras);
                }
            }
            return intent;
        }
    }
}
