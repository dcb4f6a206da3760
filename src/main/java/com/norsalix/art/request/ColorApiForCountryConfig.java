package com.norsalix.art.request;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The configuration CDN: the per-country configuration.
 */
public interface ColorApiForCountryConfig {
    @GET("country_config.json")
    Call<CountryConfigResponse> getCountryConfig();
}
