package com.ixvonix.lib;

import java.util.LinkedHashMap;

/** The extra values of an image request while it is built, starting from another request's. */
public final class RequestTagsBuilder {
    public final LinkedHashMap entries;

    public RequestTagsBuilder(RequestTags tags) {
        this.entries = new LinkedHashMap(tags.entries);
    }
}
