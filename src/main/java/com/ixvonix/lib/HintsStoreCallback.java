/*
 * Routes asynchronous results back into a HintsStoreBaseActivity; the selector fixed at
 * construction decides both how invoke casts its argument and which activity state it changes.
 * Selectors 0 and 1 take result maps, merge them into the activity's tag map, forward them to the
 * store-config callback and clear a pending flag. Selectors 2 and 3 take availability flags that
 * toggle global listeners or premium availability. Selector 4 and all others take purchase details
 * that can close the activity with the bought merchandise. Every branch returns Unit.
 */
package com.ixvonix.lib;

import android.content.Intent;

import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.HintsStoreBaseActivity;
import com.norsalix.art.activity.Merchandise;

import java.util.HashMap;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HintsStoreCallback implements ValueConsumer {
    public final int selector;
    public final HintsStoreBaseActivity activity;

    public HintsStoreCallback(final HintsStoreBaseActivity activity, final int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object o) {
        final int selector = this.selector;
        final Unit unit = Unit.INSTANCE;
        final HintsStoreBaseActivity activity = this.activity;
        switch (selector) {
            // Any selector without its own case lands here; unlike case 4 a null detail is
            // accepted and simply ignored.
            default: {
                final ProductDetail productDetail = (ProductDetail)o;
                final boolean loggingEnabled = HintsStoreBaseActivity.enableLogging;
                if (productDetail != null) {
                    // Only the first product id is looked up; first throws NoSuchElementException
                    // if productIds is empty.
                    final Merchandise merchandise = AppUtils.findMerchandise((String) CollectionsKt.first(productDetail.productIds));
                    // The activity closes only when a merchandise matched and it was started with
                    // immediate_result set; -1 is Activity.RESULT_OK, so the caller receives the
                    // merchandise under merchandise_info.
                    if (merchandise != null && activity.getIntent().getBooleanExtra("immediate_result", false)) {
                        final Intent intent = new Intent();
                        intent.putExtra("merchandise_info", merchandise);
                        activity.setResult(-1, intent);
                        activity.finish();
                    }
                }
                return unit;
            }
            case 4: {
                final ProductDetail productDetail2 = (ProductDetail)o;
                final boolean loggingEnabled = HintsStoreBaseActivity.enableLogging;
                // Same flow as the default branch, except that a null purchase throws here instead
                // of being ignored.
                Intrinsics.checkNotNullParameter(productDetail2, "purchase");
                final Merchandise merchandise2 = AppUtils.findMerchandise((String) CollectionsKt.first(productDetail2.productIds));
                if (merchandise2 != null && activity.getIntent().getBooleanExtra("immediate_result", false)) {
                    final Intent intent2 = new Intent();
                    intent2.putExtra("merchandise_info", merchandise2);
                    activity.setResult(-1, intent2);
                    activity.finish();
                }
                return unit;
            }
            case 3: {
                final Boolean available = (Boolean)o;
                final boolean loggingEnabled = HintsStoreBaseActivity.enableLogging;
                final HintRewardViewModel viewModel = activity.viewModel;
                // viewModel must be assigned before this callback fires, or an
                // uninitialized-property exception naming hintRewardViewModel is thrown.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hintRewardViewModel");
                    throw null;
                }
                // A null Boolean fails here rather than being treated as false.
                Intrinsics.checkNotNull(available);
                final boolean booleanValue = available;
                final Lazy stateHolder = PremiumUnlocker.stateHolder;
                PremiumUnlocker.updateAvailability(viewModel.rewardKey, booleanValue);
                return unit;
            }
            case 2: {
                final Boolean available = (Boolean)o;
                final boolean loggingEnabled = HintsStoreBaseActivity.enableLogging;
                Intrinsics.checkNotNull(available);
                final boolean booleanValue = available;
                // true switches global listeners off unless DeveloperActivity.ignoreVip is set, in
                // which case nothing changes; false always switches them back on.
                if (booleanValue) {
                    final ListenerRegistry registry = ListenerRegistry.instance;
                    if (!DeveloperActivity.ignoreVip) {
                        registry.setGlobalEnabled(false);
                    }
                } else {
                    ListenerRegistry.instance.setGlobalEnabled(true);
                }
                return unit;
            }
            case 1: {
                // Cases 1 and 0 differ only in the flag cleared at the end: hasInApp here,
                // hasSubscription in case 0.
                final HashMap hashMap = (HashMap)o;
                final HashMap mTagMap = activity.tagMap;
                // Without a tag map the merge is skipped, but the map is still forwarded and the
                // flag still cleared.
                if (mTagMap != null) {
                    mTagMap.putAll(hashMap);
                }
                final MapCallback mapCallback = activity.getStoreConfig();
                if (mapCallback != null) {
                    Intrinsics.checkNotNull(hashMap);
                    mapCallback.onResult(hashMap);
                }
                activity.hasInApp = false;
                return unit;
            }
            case 0: {
                final HashMap hashMap2 = (HashMap)o;
                final HashMap mTagMap2 = activity.tagMap;
                if (mTagMap2 != null) {
                    mTagMap2.putAll(hashMap2);
                }
                final MapCallback mapCallback2 = activity.getStoreConfig();
                if (mapCallback2 != null) {
                    Intrinsics.checkNotNull(hashMap2);
                    mapCallback2.onResult(hashMap2);
                }
                activity.hasSubscription = false;
                return unit;
            }
        }
    }
}
