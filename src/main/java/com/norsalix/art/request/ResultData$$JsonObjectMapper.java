package com.norsalix.art.request;

import com.bluelinelabs.logansquare.ParameterizedType;
import com.bluelinelabs.logansquare.util.SimpleArrayMap;

/**
 * LoganSquare's mapper of ResultData<T>, for the T that the Retrofit call names (LoganSquare hands
 * the type, then its type arguments, then the partial mappers).
 */
public final class ResultData$$JsonObjectMapper<T> extends GsonJsonMapper<ResultData<T>> {
    public ResultData$$JsonObjectMapper(ParameterizedType type, ParameterizedType typeT, SimpleArrayMap partialMappers) {
        super(GsonJsonMapper.typeOf(type));
    }
}
