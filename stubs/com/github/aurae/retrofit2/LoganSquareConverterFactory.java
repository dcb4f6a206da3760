// Stand-in for the Retrofit LoganSquare converter (com.github.aurae.retrofit2, not served here):
// a Retrofit converter factory that hands JSON to LoganSquare (served) both ways.
package com.github.aurae.retrofit2;

import com.bluelinelabs.logansquare.LoganSquare;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class LoganSquareConverterFactory extends Converter.Factory {
    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

    private LoganSquareConverterFactory() {
    }

    public static LoganSquareConverterFactory create() {
        return new LoganSquareConverterFactory();
    }

    /** The same as create() (the app's shrunk build calls it by this name too). */
    public static LoganSquareConverterFactory a() {
        return create();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type instanceof Class) {
            Class<?> cls = (Class<?>) type;
            return body -> {
                try (InputStream in = body.byteStream()) {
                    return LoganSquare.parse(in, cls);
                }
            };
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) type;
            Type raw = pt.getRawType();
            Type[] args = pt.getActualTypeArguments();
            if (raw == List.class && args[0] instanceof Class) {
                Class<?> item = (Class<?>) args[0];
                return body -> {
                    try (InputStream in = body.byteStream()) {
                        return LoganSquare.parseList(in, item);
                    }
                };
            }
            if (raw == Map.class && args[1] instanceof Class) {
                Class<?> value = (Class<?>) args[1];
                return body -> {
                    try (InputStream in = body.byteStream()) {
                        return LoganSquare.parseMap(in, value);
                    }
                };
            }
            // Any other generic model (e.g. ResultData<T>): LoganSquare's mapper for the whole type
            com.bluelinelabs.logansquare.JsonMapper<?> mapper = LoganSquare.mapperFor(concrete(type));
            return body -> {
                try (InputStream in = body.byteStream()) {
                    return mapper.parse(in);
                }
            };
        }
        return null;
    }

    /** LoganSquare's ParameterizedType of a reflected type (its concrete form is package-private). */
    private static com.bluelinelabs.logansquare.ParameterizedType<?> concrete(Type type) {
        try {
            java.lang.reflect.Constructor<?> make = Class.forName(
                    "com.bluelinelabs.logansquare.ParameterizedType$ConcreteParameterizedType").getDeclaredConstructor(Type.class);
            make.setAccessible(true);
            return (com.bluelinelabs.logansquare.ParameterizedType<?>) make.newInstance(type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        if (type instanceof Class) {
            return value -> RequestBody.create(serialize(value), JSON);
        }
        return null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String serialize(Object value) throws IOException {
        if (value instanceof List) {
            List list = (List) value;
            if (list.isEmpty()) return "[]";
            return LoganSquare.serialize(list, (Class) list.get(0).getClass());
        }
        return LoganSquare.serialize(value);
    }
}
