/*
 * Binds GsonJsonMapper to SimilarResourceQuery by handing that class to the superclass
 * constructor.
 */
package com.norsalix.art.model;

import com.norsalix.art.request.GsonJsonMapper;

public final class SimilarResourceQuery$$JsonObjectMapper extends GsonJsonMapper<SimilarResourceQuery> {
    public SimilarResourceQuery$$JsonObjectMapper() {
        super(SimilarResourceQuery.class);
    }
}
