/*
 * Mapper for ExecuteState that only passes the class to GsonJsonMapper's constructor.
 */
package com.norsalix.art.database.entity;

import com.norsalix.art.request.GsonJsonMapper;

public final class ExecuteState$$JsonObjectMapper extends GsonJsonMapper<ExecuteState> {
    public ExecuteState$$JsonObjectMapper() {
        super(ExecuteState.class);
    }
}
