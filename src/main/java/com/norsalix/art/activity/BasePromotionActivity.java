package com.norsalix.art.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixvonix.lib.MapCallback;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Base of the promotion and promotion store screens, on the hint store's flow: the screen builds
 * its views (setupViews / initViews), the store's prices, once known, reach its PriceUpdateListener
 * by SKU, and the hints granted and the wait around an ad reach updateHintCount, showLoading and
 * hideLoading.
 */
public abstract class BasePromotionActivity extends HintsStoreBaseActivity {

    /** Remote switches of the store pages. */
    public static boolean isHalloweenStoreRedirection = false;
    public static boolean isYearlyDiscountTest = false;

    /** The yearly plan's price before its discount, in US dollars. */
    private static final float YEARLY_ORIGINAL_PRICE = 89.99f;

    /** Receives the store's prices by SKU. */
    public abstract static class PriceUpdateListener<T> {
        public abstract void onPricesUpdated(HashMap<String, T> map);
    }

    public static final class PromotionHelper {
        private PromotionHelper() {
        }

        /** The yearly plan's original price in the store's currency, with its period. */
        public static String getOriginalPriceText(Context context, String currencyCode) {
            return formatYearlyOriginalPrice(context, currencyCode);
        }

        /** The store page, returning a result to the caller when immediateResult is set. */
        public static Intent createStoreIntent(Context context, boolean immediateResult) {
            Intent intent = new Intent(context, ChristmasPromotionStoreActivity.class);
            intent.putExtra("immediate_result", immediateResult);
            return intent;
        }
    }

    /** An amount in a currency, as the user's locale writes it ("USD" 12 gives "$12.00"). */
    public static String formatPrice(String currencyCode, float amount) {
        try {
            NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
            format.setCurrency(Currency.getInstance(currencyCode));
            return format.format(amount);
        } catch (RuntimeException e) {
            return String.format(Locale.getDefault(), "%s%.2f", currencyCode != null ? currencyCode : "", amount);
        }
    }

    public static String formatYearlyOriginalPrice(Context context, String currencyCode) {
        return formatPrice(currencyCode != null ? currencyCode : "USD", YEARLY_ORIGINAL_PRICE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The hint store's onCreate has called setupViews.
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public MapCallback getStoreConfig() {
        return this::dispatchPrices;
    }

    @Override
    public String getSourceName() {
        return getFrom();
    }

    @Override
    public void onStoreEvent(int hintCount) {
        updateHintCount(hintCount);
    }

    @Override
    public void onAdPreparing() {
        showLoading();
    }

    @Override
    public void onCleanup() {
        hideLoading();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void dispatchPrices(Object value) {
        if (!(value instanceof Map) || ((Map) value).isEmpty()) {
            return;
        }
        PriceUpdateListener listener = getPriceUpdateListener();
        if (listener == null) {
            listener = getPriceListener();
        }
        if (listener != null) {
            listener.onPricesUpdated(new HashMap((Map) value));
        }
    }

    /** Builds the screen's views (the older screens). */
    public void setupViews() {
    }

    /** Builds the screen's views (the store screens). */
    public void initViews() {
    }

    public PriceUpdateListener<?> getPriceListener() {
        return null;
    }

    public PriceUpdateListener<?> getPriceUpdateListener() {
        return null;
    }

    /** The page name in the analytics events. */
    public String getPageName() {
        return getClass().getSimpleName();
    }

    public String getScreenName() {
        return getPageName();
    }

    /** Where the screen was opened from ("from" extra). */
    public String getFrom() {
        return getIntent() != null ? getIntent().getStringExtra("from") : null;
    }

    /** The shown plan page changed. */
    public void onIndexChanged(int position) {
    }

    public void updateHintCount(int hintCount) {
    }

    public void showLoading() {
    }

    public void hideLoading() {
    }
}
