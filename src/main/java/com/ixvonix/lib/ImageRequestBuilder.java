/*
 * Collects settings for an image request and turns them into an ImageRequestOptions in build.
 * Fields left null or 0 count as unset: build fills them from the ExtraData defaults in extras or
 * from fallbacks such as EMPTY_DATA, empty headers and tags, the context's lifecycle and a
 * display-size resolver. The second constructor turns existing options back into a builder,
 * keeping the context-bound lifecycle, size resolver and precision only when the new context is
 * the same object. The caller's own placeholder, scale and sizeMode also travel unresolved in a
 * RequestOverrides, which is what the copy constructor reads back.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import coil.size.SizeResolver;
import coil.size.ViewSizeResolver;

import java.util.LinkedHashMap;

import okhttp3.Headers;

public final class ImageRequestBuilder {

    public final Context context;

    /**
     * Defaults consulted by build whenever a request-level value is unset; starts as
     * StatusChecks.converter.
     */
    public ExtraData extras;

    public Object data;

    public TypedCallback target;

    /**
     * 0 means unset; build then takes extras.sizeMode.
     */
    public int sizeMode;

    public final MemoryPolicy memoryPolicy;

    public final Headers.Builder headersBuilder;

    public final LinkedHashMap parameters;

    public final boolean allowHardware;

    public final boolean allowConversion;

    public final RequestTagsBuilder decoderFactory;

    /**
     * When set, build uses it as the size resolver ahead of sizeResolver.
     */
    public SizeResolver placeholder;

    /**
     * 0 means unset; a nonzero value takes precedence over precisionMode.
     */
    public int scale;

    public Lifecycle lifecycle;

    public SizeResolver sizeResolver;

    /**
     * Consulted only when scale is 0; if both are 0 build uses 2.
     */
    public int precisionMode;

    public final ImageRequestOptions build() {
        Object obj = this.data;
        // Null data is replaced with EMPTY_DATA, so the built options never carry null data.
        if (obj == null) {
            obj = KindDispatcher.EMPTY_DATA;
        }
        TypedCallback callback = this.target;
        ExtraData defaults = this.extras;
        Bitmap.Config bitmapConfig = defaults.bitmapConfig;
        int requestedSizeMode = this.sizeMode;
        // A nonzero own value wins; e.g. sizeMode 0 with defaults.sizeMode 3 resolves to 3.
        int resolvedSizeMode = requestedSizeMode == 0 ? defaults.sizeMode : requestedSizeMode;
        SingletonMarker singletonMarker = defaults.singletonMarker;
        Headers.Builder builder = this.headersBuilder;
        // Headers are built fresh from the builder on each call; with no builder the options get
        // the shared empty headers.
        Headers headers = builder != null ? builder.build() : null;
        if (headers == null) {
            headers = okhttp3.internal.Util.EMPTY_HEADERS;
        }
        LinkedHashMap linkedHashMap = this.parameters;
        // toMap copies the parameters, so editing this builder's map after build does not change
        // the built options.
        Tags tags = linkedHashMap != null ? new Tags(kotlin.collections.MapsKt.toMap(linkedHashMap)) : null;
        if (tags == null) {
            tags = Tags.EMPTY;
        }
        ExtraData currentDefaults = this.extras;
        boolean defaultAllowHardware = currentDefaults.allowHardware;
        boolean defaultAllowConversion = currentDefaults.allowConversion;
        int memoryCacheMode = currentDefaults.memoryCacheMode;
        int diskCacheMode = currentDefaults.diskCacheMode;
        int networkCacheMode = currentDefaults.networkCacheMode;
        CoroutineDispatcherBase interceptorDispatcher = currentDefaults.interceptorDispatcher;
        CoroutineDispatcherBase fetcherDispatcher = currentDefaults.fetcherDispatcher;
        CoroutineDispatcherBase decoderDispatcher = currentDefaults.decoderDispatcher;
        CoroutineDispatcherBase transformationDispatcher = currentDefaults.transformationDispatcher;
        Lifecycle lifecycle = this.lifecycle;
        if (lifecycle == null) {
            // walk the context wrappers until a lifecycle owner is found
            Context current = this.context;
            // Each ContextWrapper is unwrapped through getBaseContext; the first LifecycleOwner
            // ends the search, while a context that is neither ends it with null. Both a null
            // result and a null lifecycle from the owner fall back to DefaultLifecycle.
            while (true) {
                if (current instanceof LifecycleOwner) {
                    lifecycle = ((LifecycleOwner) current).getLifecycle();
                } else {
                    if (current instanceof ContextWrapper) {
                        current = ((ContextWrapper) current).getBaseContext();
                        continue;
                    }
                    lifecycle = null;
                }
                if (lifecycle == null) {
                    lifecycle = DefaultLifecycle.INSTANCE;
                }
                break;
            }
        }
        SizeResolver requestPlaceholder = this.placeholder;
        SizeResolver resolver;
        // Resolver priority: placeholder, then sizeResolver, then a new DisplaySizeProvider for
        // this context.
        if (requestPlaceholder == null) {
            SizeResolver requestSizeResolver = this.sizeResolver;
            resolver = requestSizeResolver == null ? new DisplaySizeProvider(this.context) : requestSizeResolver;
        } else {
            resolver = requestPlaceholder;
        }
        int precision = this.scale;
        // Precision priority: scale, then precisionMode, then 2.
        if (precision == 0) {
            precision = this.precisionMode;
            if (precision == 0) {
                if (requestPlaceholder instanceof ViewSizeResolver) {
                    ViewSizeResolver viewSizeProvider = (ViewSizeResolver) requestPlaceholder;
                }
                precision = 2;
            }
        }
        RequestTagsBuilder tagsBuilder = this.decoderFactory;
        // Decoder tags are copied the same way; with no tags builder the options get
        // RequestTags.EMPTY.
        RequestTags requestTags = tagsBuilder != null ? new RequestTags(kotlin.collections.MapsKt.toMap(tagsBuilder.entries)) : null;
        if (requestTags == null) {
            requestTags = RequestTags.EMPTY;
        }
        SizeResolver overridePlaceholder = this.placeholder;
        int overrideScale = this.scale;
        int overrideSizeMode = this.sizeMode;
        // Unlike the resolved values above, these are the raw fields, zeros and nulls included, so
        // a later copy can tell what the caller set.
        RequestOverrides overrides = new RequestOverrides(overridePlaceholder, overrideScale, overrideSizeMode);
        return new ImageRequestOptions(this.context, obj, callback, bitmapConfig, resolvedSizeMode, this.memoryPolicy, singletonMarker, headers, tags, this.allowHardware, defaultAllowHardware, defaultAllowConversion, this.allowConversion, memoryCacheMode, diskCacheMode, networkCacheMode, interceptorDispatcher, fetcherDispatcher, decoderDispatcher, transformationDispatcher, lifecycle, resolver, precision, requestTags, overrides, this.extras);
    }

    /**
     * Starts with everything unset, defaults from StatusChecks.converter, and hardware and
     * conversion both allowed.
     */
    public ImageRequestBuilder(Context context) {
        this.context = context;
        this.extras = StatusChecks.converter;
        this.data = null;
        this.target = null;
        this.sizeMode = 0;
        this.memoryPolicy = MemoryPolicy.DEFAULT;
        this.headersBuilder = null;
        this.parameters = null;
        this.allowHardware = true;
        this.allowConversion = true;
        this.decoderFactory = null;
        this.placeholder = null;
        this.scale = 0;
        this.lifecycle = null;
        this.sizeResolver = null;
        this.precisionMode = 0;
    }

    /**
     * sizeMode, placeholder and scale are read from the stored overrides rather than the resolved
     * values, so unset stays unset; headers and decoder tags get fresh builders and parameters a
     * fresh map.
     */
    public ImageRequestBuilder(ImageRequestOptions imageRequestOptions, Context context) {
        this.context = context;
        this.extras = imageRequestOptions.extras;
        this.data = imageRequestOptions.data;
        this.target = imageRequestOptions.target;
        RequestOverrides overrides = imageRequestOptions.eventListener;
        this.sizeMode = overrides.sizeMode;
        this.memoryPolicy = imageRequestOptions.memoryPolicy;
        this.headersBuilder = imageRequestOptions.headers.newBuilder();
        this.parameters = MapUtilsKt.copyToLinkedMap(imageRequestOptions.parameters.entries);
        this.allowHardware = imageRequestOptions.allowHardware;
        this.allowConversion = imageRequestOptions.allowConversion;
        this.decoderFactory = new RequestTagsBuilder(imageRequestOptions.decoderFactory);
        this.placeholder = overrides.placeholder;
        this.scale = overrides.scale;
        // The contexts are compared by reference, so even an equal but distinct context drops
        // these three fields and build derives them again.
        if (imageRequestOptions.context == context) {
            this.lifecycle = imageRequestOptions.lifecycle;
            this.sizeResolver = imageRequestOptions.sizeResolver;
            this.precisionMode = imageRequestOptions.precisionMode;
            return;
        }
        this.lifecycle = null;
        this.sizeResolver = null;
        this.precisionMode = 0;
    }
}
