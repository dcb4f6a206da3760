/*
 * Turns one reply bundle from an alternative-billing-only availability query into a BillingResult
 * and hands it to the listener. A null bundle yields a ready-made result, and a bundle with a
 * non-zero response code yields a result built from that bundle. Both cases are first reported to
 * the BillingEventLogger together with requestId. Each call to zza invokes the listener exactly
 * once, so the caller gets an answer on failure too.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.zzcj;
import com.google.android.gms.internal.play_billing.zzag;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzic;
import com.google.android.gms.internal.play_billing.zzij;

public final class AlternativeBillingOnlyCallback extends zzag {
    public final AlternativeBillingOnlyAvailabilityListener listener;
    public final BillingEventLogger callback;
    public final int requestId;

    public AlternativeBillingOnlyCallback(AlternativeBillingOnlyAvailabilityListener listener, BillingEventLogger callback, int requestId) {
        this.listener = listener;
        this.callback = callback;
        this.requestId = requestId;
    }

    @Override
    public final void zza(Bundle bundle) {
        AlternativeBillingOnlyAvailabilityListener listener = this.listener;
        int requestId = this.requestId;
        BillingEventLogger callback = this.callback;
        // A null bundle has no code to read, so the ready-made result i.h is used and the
        // NULL_BUNDLE reason is logged before the listener sees it.
        if (bundle == null) {
            zzic reason = zzic.NULL_BUNDLE_FROM_IS_ALTERNATIVE_BILLING_ONLY_AVAILABLE_SERVICE_CALL;
            BillingResult result = com.android.billingclient.api.i.h;
            int ignored = zzcj.zza;
            callback.logFailure(zzcj.zzb(reason, 14, result, null, zzij.BROADCAST_ACTION_UNSPECIFIED), requestId);
            listener.onAlternativeBillingOnlyAvailabilityResponse(result);
        } else {
            int responseCode = zzc.zzb(bundle, "BillingClient");
            String debugMessage = zzc.zzk(bundle, "BillingClient");
            BillingResult result = com.android.billingclient.api.i.a(responseCode, debugMessage);
            // Zero is the success code and is delivered without logging; any other code is logged
            // with the PHONESKY reason but is still delivered unchanged below.
            if (responseCode != 0) {
                StringBuilder messageBuilder = new StringBuilder();
                messageBuilder.append("isAlternativeBillingOnlyAvailableAsync() failed. Response code: ");
                messageBuilder.append(responseCode);
                String message = messageBuilder.toString();
                zzc.zzo("BillingClient", message);
                zzic reason = zzic.BILLING_RESULT_RECEIVED_FROM_PHONESKY;
                int ignored = zzcj.zza;
                callback.logFailure(zzcj.zzb(reason, 14, result, null, zzij.BROADCAST_ACTION_UNSPECIFIED), requestId);
            }

            listener.onAlternativeBillingOnlyAvailabilityResponse(result);
        }
    }
}
