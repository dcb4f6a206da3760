/*
 * Mapper for DeepLinkInfo that only passes the class to GsonJsonMapper's constructor.
 */
package com.norsalix.art.model;

import com.norsalix.art.request.GsonJsonMapper;

public final class DeepLinkInfo$$JsonObjectMapper extends GsonJsonMapper<DeepLinkInfo> {
    public DeepLinkInfo$$JsonObjectMapper() {
        super(DeepLinkInfo.class);
    }
}
