// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): an ad SDK is not rebuilt.
package com.google.android.gms.ads;

/** The value of a paid impression. No ad is shown, so no value is ever reported. */
public class AdValue {
    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    private AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
