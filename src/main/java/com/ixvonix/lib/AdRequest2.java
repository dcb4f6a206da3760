/*
 * Holds an ad unit id and ad type, defaulting to the AdMob native type, and checks both when
 * built. An invalid type is sent to Crashlytics as a non-fatal exception, and a blank id or one
 * with certain network prefixes prints a stack trace; neither check stops construction.
 */
package com.ixvonix.lib;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AdRequest2 {
    public AdListener2 listener;
    public final String adId;
    public final AdType adType;

    public AdRequest2(String str) {
        this(str, AdType.AD_TYPE_ADMOB_NATIVE_AD);
    }

    @Override
    public final String toString() {
        return "AdType(adId = " + this.adId + ", type = " + this.adType + ")";
    }

    public AdRequest2(String adId, AdType adType) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(adType, "type");
        this.adId = adId;
        this.adType = adType;
        if (adType == AdType.AD_TYPE_INVALID) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Invalid ad type");
            // nextInt(0, 100) returns 0 to 99, which is always below 100, so every invalid-type
            // request is recorded.
            int nextInt = kotlin.random.Random.Default.nextInt(0, 100);
            if (100 > nextInt) {
                FirebaseCrashlytics.getInstance().recordException(illegalArgumentException);
            }
        }
        // Blank ids and ids starting with admob_, max_ or smaato_ are flagged; the false argument
        // makes the prefix match case-sensitive.
        if (PreferenceStore.isBlank(adId) || StringsKt.startsWith(adId, "admob_", false) || StringsKt.startsWith(adId, "max_", false) || StringsKt.startsWith(adId, "smaato_", false)) {
            new IllegalArgumentException("Invalid ad id format: ".concat(adId)).printStackTrace();
        }
    }
}
