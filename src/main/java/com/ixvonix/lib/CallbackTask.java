/*
 * Runnable that carries one deferred call: taskType picks the branch in run, and the fields
 * target, name, payload and flag are cast to that branch's parameter types and handed on. Types 2
 * and 4 to 10 forward to ad SDK methods. Type 1 loads an image into a list item's view with Glide,
 * sized from the view and the item's layout type. The constructors differ only in parameter order.
 * Callers must supply field values that match the casts for the chosen type, or run throws
 * ClassCastException.
 */
package com.ixvonix.lib;

import androidx.appcompat.widget.AppCompatImageView;

import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.vungle.ads.internal.network.TpatRequest;
import com.vungle.ads.internal.network.TpatSender;

import java.util.LinkedHashSet;
import java.util.Map;

public final class CallbackTask implements Runnable
{
    public final int taskType;
    public final Object target;
    public final Object payload;
    public final Object name;
    public final boolean flag;

    /**
     * Fixes taskType at 2, the branch that passes these values to TpatSender.a in the order
     * target, payload, name, flag.
     */
    public CallbackTask(final TpatSender target, final TpatRequest payload, final String name, final boolean flag) {
        this.taskType = 2;
        this.target = target;
        this.payload = payload;
        this.name = name;
        this.flag = flag;
    }

    /**
     * The caller supplies taskType here, and name is typed String, as types 5 and 8 cast it and
     * type 1 uses it as the image source.
     */
    public CallbackTask(final Object target, final String name, final boolean flag, final int taskType, final Object payload) {
        this.taskType = taskType;
        this.target = target;
        this.name = name;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * Same fields, only another parameter order; target, name and payload are all Object, so a
     * swapped argument at a call site still compiles and fails only when run casts it.
     */
    public CallbackTask(final Object target, final boolean flag, final Object name, final Object payload, final int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.flag = flag;
        this.name = name;
        this.payload = payload;
    }

    /**
     * Again the same fields in yet another order; the trailing int is always taskType, not a value
     * for any branch.
     */
    public CallbackTask(final boolean flag, final Object target, final Object name, final Object payload, final int taskType) {
        this.taskType = taskType;
        this.flag = flag;
        this.target = target;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Any taskType not listed below, including 0 and 3, matches no case, and run returns
        // without doing anything.
        switch (this.taskType) {
            case 10: {
                // In each ad SDK branch, flag goes first and the casts on name and payload, not
                // the constructors, decide what that type needs.
                com.applovin.impl.l2.l(this.flag, (MaxAdListener)this.target, (MaxAd)this.name, (MaxError)this.payload);
                return;
            }
            case 9: {
                com.applovin.impl.l2.v(this.flag, (MaxAdExpirationListener)this.target, (MaxAd)this.name, (MaxAd)this.payload);
                return;
            }
            case 8: {
                com.applovin.impl.l2.m(this.flag, (MaxNativeAdListener)this.target, (String)this.name, (MaxError)this.payload);
                return;
            }
            case 7: {
                com.applovin.impl.l2.y(this.flag, (MaxAdListener)this.target, (MaxAd)this.name, (MaxReward)this.payload);
                return;
            }
            case 6: {
                com.applovin.impl.l2.J(this.flag, (MaxNativeAdListener)this.target, (MaxNativeAdView)this.name, (MaxAd)this.payload);
                return;
            }
            case 5: {
                com.applovin.impl.l2.i(this.flag, (MaxAdListener)this.target, (String)this.name, (MaxError)this.payload);
                return;
            }
            case 4: {
                final com.inmobi.media.h8 h8 = (com.inmobi.media.h8)this.name;
                final com.inmobi.media.s8 s8 = (com.inmobi.media.s8)this.payload;
                // Unlike the other SDK branches, type 4 passes target first and flag second.
                com.inmobi.media.h8.a((com.inmobi.media.j8)this.target, this.flag, h8, s8);
                return;
            }
            case 2: {
                TpatSender.a((TpatSender)this.target, (TpatRequest)this.payload, (String)this.name, this.flag);
                return;
            }
            case 1: {
                final ItemViewHolder itemViewHolder = (ItemViewHolder)this.target;
                // The whole load is skipped when ContextUtils rejects the view's context, so no
                // Glide request starts for it.
                if (ContextUtils.isValidContext(itemViewHolder.imageView.getContext())) {
                    final AppCompatImageView imageView = itemViewHolder.imageView;
                    // Requested width is the laid-out width capped at 512 px, or 512 when
                    // getWidth() is still 0 before layout.
                    int n = 512;
                    if (imageView.getWidth() > 0) {
                        n = Math.min(imageView.getWidth(), 512);
                    }
                    float n2;
                    // Layout type 1 asks for a height 16/9 of the width, any other type for a
                    // square: width 300 gives (int)(300 * 1.7777778) = 533, while width 1080 is
                    // capped to 512 and gives 910.
                    if (itemViewHolder.layoutType == 1) {
                        n2 = 1.7777778f;
                    }
                    else {
                        n2 = 1.0f;
                    }
                    int height = (int)(n * n2);
                    // Full-size holders drop the cap and the ratio and use the view's own measured
                    // size.
                    if (itemViewHolder instanceof FullSizeItemViewHolder) {
                        n = imageView.getWidth();
                        height = imageView.getHeight();
                    }
                    // The set goes to ImageLoadListener with the holder; mode 0 is paired with
                    // center-crop loads and mode 1 with uncropped ones.
                    final LinkedHashSet set = (LinkedHashSet)this.payload;
                    final boolean flag3 = this.flag;
                    final String s = (String)this.name;
                    // flag picks center-crop; either way override pins the decoded size computed
                    // above before the image is set into the view.
                    if (flag3) {
                        ((RequestBuilder)((RequestBuilder)Glide.with(imageView.getContext()).load(s).transform(new CenterCrop())).addListener(new ImageLoadListener(itemViewHolder, set, 0)).override(n, height)).into(imageView);
                    }
                    else {
                        ((RequestBuilder)Glide.with(imageView.getContext()).load(s).addListener(new ImageLoadListener(itemViewHolder, set, 1)).override(n, height)).into(imageView);
                    }
                }
                return;
            }
        }
    }
}
