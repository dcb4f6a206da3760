/*
 * Each result replaces the whole list with one volatile write, so readers get either the old list
 * or the new one; onSubscribe keeps no disposable.
 */
package com.ixvonix.lib;

import android.util.Log;

import com.norsalix.art.request.CountryConfigResponse;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.Collections;

/**
 * Receives the country config fetched at the app's start (kind 3) and stores its countries in
 * CountryConfig.countries; a failed fetch keeps what is stored.
 */
public final class CountryResultObserver implements SingleObserver<Object> {
    public final String country;
    public final int kind;

    public CountryResultObserver(String country, int kind) {
        this.country = country;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(Object result) {
        CountryConfigResponse response = (CountryConfigResponse) result;
        // A response with no list stores the empty list rather than null, so later contains calls
        // need no null check.
        CountryConfig.countries = response.countries != null ? response.countries : Collections.emptyList();
        if (DebugFlag.isDebug.invoke()) {
            // country is read only here, to log whether the fetched list names it.
            Log.d("km", "fetchCountryConfig " + CountryConfig.countries + ", " + country + " listed: " + CountryConfig.countries.contains(country));
        }
    }

    @Override
    public void onError(Throwable error) {
        Log.w("PaintingApp", "fetchCountryConfig onError", error);
    }
}
