/*
 * Handles an AppLovin MAX paid-revenue callback by sending the same impression's revenue to
 * several sinks in a fixed order: an optional verbose log, MaxRevenueHolder, Singular, then two
 * Firebase Analytics events built from one Bundle. Revenue is always labelled USD. The Firebase
 * context comes from ContextHolder, ActivityProvider or PaintingApplication.instance, tried in
 * that order.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norsalix.art.PaintingApplication;
import com.singular.sdk.Singular;
import com.singular.sdk.SingularAdData;

import java.lang.ref.Reference;
import kotlin.jvm.internal.Intrinsics;

public final class AppLovinRevenueListener implements MaxAdRevenueListener {
  public AppLovinRevenueListener() {
  }

  @Override
  public final void onAdRevenuePaid(MaxAd maxAd) {
    Intrinsics.checkNotNullParameter(maxAd, "it");
    double revenue = maxAd.getRevenue();
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("reportMaxAdRevenue ");
    stringBuilder.append(maxAd);
    stringBuilder.append(" revenue ");
    stringBuilder.append(revenue);
    String string = stringBuilder.toString();
    Intrinsics.checkNotNullParameter(string, "msg");
    // The message is built on every call but is only written when DebugFlag.enabled returns true.
    if (DebugFlag.enabled.invoke()) {
      Log.v("MediaBuyReporter", string);
    }
    // MaxRevenueHolder receives the amount as a float, both here and in reportRevenue below.
    MaxRevenueHolder.addRevenue((float) maxAd.getRevenue());
    double revenue2 = maxAd.getRevenue();
    String adUnitId = maxAd.getAdUnitId();
    String networkName = maxAd.getNetworkName();
    MaxAdFormat maxAdFormat = maxAd.getFormat();
    SingularAdData singularAdData =
        new SingularAdData("AppLovin", "USD", revenue2);
    // Singular gets the ad unit, the network name and the format's label, while the Firebase
    // bundle below uses the format's display name.
    singularAdData.withAdUnitId(adUnitId).withNetworkName(networkName).withAdType(maxAdFormat.getLabel());
    Singular.adRevenue(singularAdData);
    MaxRevenueHolder.reportRevenue((float) maxAd.getRevenue(),
        "USD");
    Bundle bundle = new Bundle();
    bundle.putString("ad_platform", "appLovin");
    bundle.putString("ad_unit_name", maxAd.getAdUnitId());
    bundle.putString("ad_format", maxAd.getFormat().getDisplayName());
    bundle.putString("ad_source", maxAd.getNetworkName());
    bundle.putDouble("value", maxAd.getRevenue());
    bundle.putString("currency", "USD");
    // The weak reference is tried first; if it is absent or cleared, the activity context is used,
    // and PaintingApplication.instance is the last resort, which checkNotNull rejects when it is
    // null.
    Reference reference = ContextHolder.contextRef;
    Context context;
    if (reference == null || (context = (Context) reference.get()) == null) {
      context = ActivityProvider.getContext();
      if (context == null) {
        context = PaintingApplication.instance;
        Intrinsics.checkNotNull(context);
      }
    }
    // The same bundle is passed twice, first under ad_impression and then under wh_ad_impression,
    // each after its own context lookup.
    FirebaseAnalytics.getInstance(context).a(bundle, "ad_impression");
    Reference reference2 = ContextHolder.contextRef;
    Context context2;
    if (reference2 == null || (context2 = (Context) reference2.get()) == null) {
      context2 = ActivityProvider.getContext();
      if (context2 == null) {
        context2 = PaintingApplication.instance;
        Intrinsics.checkNotNull(context2);
      }
    }
    FirebaseAnalytics.getInstance(context2).a(bundle, "wh_ad_impression");
    Log.d("MediaBuyReporter", "wh_ad_impression appLovin " + maxAd.getFormat().getDisplayName());
  }
}
