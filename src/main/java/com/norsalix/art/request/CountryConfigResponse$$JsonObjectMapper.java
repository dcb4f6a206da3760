/*
 * Maps CountryConfigResponse for LoganSquare by handing its class to the Gson-backed mapper.
 */
package com.norsalix.art.request;

public final class CountryConfigResponse$$JsonObjectMapper extends GsonJsonMapper<CountryConfigResponse> {
    public CountryConfigResponse$$JsonObjectMapper() {
        super(CountryConfigResponse.class);
    }
}
