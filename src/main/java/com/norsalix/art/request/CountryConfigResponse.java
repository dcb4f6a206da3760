package com.norsalix.art.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * The per-country configuration: the countries it names.
 */
@JsonObject
public final class CountryConfigResponse {
    @JsonField(name = "countries")
    public List<String> countries;
}
