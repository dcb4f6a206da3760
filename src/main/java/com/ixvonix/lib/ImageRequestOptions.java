/*
 * Holds the complete, immutable option set for one image load: source data, target, bitmap config
 * and its allowance flags, size values, the lifecycle, headers, parameters, extras and several
 * listener and factory objects. All values are fixed by the constructor. createRequest turns an
 * instance back into an ImageRequestBuilder seeded with it and its context. equals and hashCode
 * compare and hash field by field, so two instances built from equal inputs compare equal.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.lifecycle.Lifecycle;


import coil.size.SizeResolver;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Headers;

public final class ImageRequestOptions {
    public final boolean allowConversion;
    public final boolean allowHardware;
    public final boolean allowInexactSize;
    public final boolean allowRgb565;
    public final Bitmap.Config config;
    public final Context context;
    public final RequestParams decoderFactory;
    public final SingletonMarker diskPolicy;
    public final TypedCallback target;
    public final CoroutineDispatcherBase error;
    public final CoroutineDispatcherBase fallback;
    public final RequestOverrides eventListener;
    /**
     * Typed as Kotlin's EmptyList object, so besides null it can hold only the empty list. equals
     * compares it with the null-safe Intrinsics.areEqual.
     */
    public final EmptyList memoryPolicy;
    public final Headers headers;
    public final ExtraData extras;
    public final Object data;
    /**
     * scale is compared with == and hashed through HashCodes.hash rather than through
     * Integer.hashCode.
     */
    public final int scale;
    public final Lifecycle lifecycle;
    public final SizeResolver sizeResolver;
    public final int precision;
    public final RequestTags parameters;
    /**
     * width, height and resolution are plain ints compared with ==. Each is folded into the hash
     * with its own multiply-by-31 step.
     */
    public final int width;
    public final int height;
    public final int resolution;
    public final CoroutineDispatcherBase placeholder;
    public final CoroutineDispatcherBase transitionFactory;

    /**
     * Stores arguments by reference with no null checks. hashCode dereferences context, data,
     * config, headers, parameters, the four CoroutineDispatcherBase values, lifecycle,
     * sizeResolver, decoderFactory, eventListener and extras, so these must be non-null for
     * hashing to succeed; target may be null.
     */
    public ImageRequestOptions(
        Context context, 
        Object data, 
        TypedCallback target, 
        Bitmap.Config config, 
        int scale, 
        EmptyList memoryPolicy, 
        SingletonMarker diskPolicy, 
        Headers headers, 
        RequestTags parameters, 
        boolean allowHardware, 
        boolean allowRgb565, 
        boolean allowInexactSize, 
        boolean allowConversion, 
        int width, 
        int height, 
        int resolution, 
        CoroutineDispatcherBase placeholder, 
        CoroutineDispatcherBase error, 
        CoroutineDispatcherBase fallback, 
        CoroutineDispatcherBase transitionFactory, 
        Lifecycle lifecycle, 
        SizeResolver sizeResolver, 
        int precision, 
        RequestParams decoderFactory, 
        RequestOverrides eventListener, 
        ExtraData extras
    ) {
        this.context = context;
        this.data = data;
        this.target = target;
        this.config = config;
        this.scale = scale;
        this.memoryPolicy = memoryPolicy;
        this.diskPolicy = diskPolicy;
        this.headers = headers;
        this.parameters = parameters;
        this.allowHardware = allowHardware;
        this.allowRgb565 = allowRgb565;
        this.allowInexactSize = allowInexactSize;
        this.allowConversion = allowConversion;
        this.width = width;
        this.height = height;
        this.resolution = resolution;
        this.placeholder = placeholder;
        this.error = error;
        this.fallback = fallback;
        this.transitionFactory = transitionFactory;
        this.lifecycle = lifecycle;
        this.sizeResolver = sizeResolver;
        this.precision = precision;
        this.decoderFactory = decoderFactory;
        this.eventListener = eventListener;
        this.extras = extras;
    }

    /**
     * A static method rather than an instance one. It reads context from the options and passes
     * both to the ImageRequestBuilder constructor, so options must be non-null.
     */
    public static ImageRequestBuilder createRequest(ImageRequestOptions options) {
        Context context = options.context;
        
        return new ImageRequestBuilder(options, context);
    }

    @Override
    public final boolean equals(Object object) {
        // A labeled block: any failed comparison breaks out to return false, and only reaching the
        // end of the block returns true. Nullable references go through Intrinsics.areEqual, which
        // treats two nulls as equal. data, parameters, sizeResolver, decoderFactory and
        // eventListener instead call equals on this instance's value, so that value must be
        // non-null.
        checks : {
            if (this == object) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false without touching any
            // field.
            if (!(object instanceof ImageRequestOptions)) break checks;
            object = (ImageRequestOptions)object;
            Context context = ((ImageRequestOptions) object).context;
            if (!Intrinsics.areEqual(this.context, context)) break checks;
            if (!this.data.equals(((ImageRequestOptions) object).data)) break checks;
            if (!Intrinsics.areEqual(this.target, ((ImageRequestOptions) object).target)) break checks;
            if (!Intrinsics.areEqual((Object) null, (Object) null)) break checks;
            if (!Intrinsics.areEqual((Object) null, (Object) null)) break checks;
            if (!Intrinsics.areEqual((Object) null, (Object) null)) break checks;
            // Bitmap.Config is an enum, so comparing by identity gives the same result as equals.
            if (!(this.config == ((ImageRequestOptions) object).config)) break checks;
            if (Build.VERSION.SDK_INT >= 26 && !Intrinsics.areEqual((Object) null, (Object) null)) break checks;
            if (!(this.scale == ((ImageRequestOptions) object).scale)) break checks;
            if (!Intrinsics.areEqual((Object) null, (Object) null)) break checks;
            if (!Intrinsics.areEqual((Object) null, (Object) null)) break checks;
            if (!Intrinsics.areEqual(this.memoryPolicy, ((ImageRequestOptions) object).memoryPolicy)) break checks;
            if (!Intrinsics.areEqual(this.diskPolicy, ((ImageRequestOptions) object).diskPolicy)) break checks;
            if (!Intrinsics.areEqual(this.headers, ((ImageRequestOptions) object).headers)) break checks;
            if (!this.parameters.equals(((ImageRequestOptions) object).parameters)) break checks;
            if (!(this.allowHardware == ((ImageRequestOptions) object).allowHardware)) break checks;
            if (!(this.allowRgb565 == ((ImageRequestOptions) object).allowRgb565)) break checks;
            if (!(this.allowInexactSize == ((ImageRequestOptions) object).allowInexactSize)) break checks;
            if (!(this.allowConversion == ((ImageRequestOptions) object).allowConversion)) break checks;
            if (!(this.width == ((ImageRequestOptions) object).width)) break checks;
            if (!(this.height == ((ImageRequestOptions) object).height)) break checks;
            if (!(this.resolution == ((ImageRequestOptions) object).resolution)) break checks;
            if (!Intrinsics.areEqual(this.placeholder, ((ImageRequestOptions) object).placeholder)) break checks;
            if (!Intrinsics.areEqual(this.error, ((ImageRequestOptions) object).error)) break checks;
            if (!Intrinsics.areEqual(this.fallback, ((ImageRequestOptions) object).fallback)) break checks;
            if (!Intrinsics.areEqual(this.transitionFactory, ((ImageRequestOptions) object).transitionFactory)) break checks;
            if (!Intrinsics.areEqual((Object) null, (Object) null)) break checks;
            if (!Intrinsics.areEqual((Object) null, (Object) null)) break checks;
            if (!Intrinsics.areEqual((Object) null, (Object) null)) break checks;
            if (!Intrinsics.areEqual((Object) null, (Object) null)) break checks;
            if (!Intrinsics.areEqual((Object) null, (Object) null)) break checks;
            if (!Intrinsics.areEqual((Object) null, (Object) null)) break checks;
            if (!Intrinsics.areEqual((Object) null, (Object) null)) break checks;
            if (!Intrinsics.areEqual(this.lifecycle, ((ImageRequestOptions) object).lifecycle)) break checks;
            if (!this.sizeResolver.equals(((ImageRequestOptions) object).sizeResolver)) break checks;
            if (!(this.precision == ((ImageRequestOptions) object).precision)) break checks;
            if (!this.decoderFactory.equals(((ImageRequestOptions) object).decoderFactory)) break checks;
            if (!this.eventListener.equals(((ImageRequestOptions) object).eventListener)) break checks;
            if (!Intrinsics.areEqual((Object)this.extras, (Object)((ImageRequestOptions) object).extras)) break checks;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds fields in a fixed order using the usual multiply-by-31 accumulation. Changing the
        // order or a multiplier changes every hash value but not equality.
        int result = this.context.hashCode() * 31;
        result = (this.data.hashCode() + result) * 31;
        TypedCallback target = this.target;
        // A null target contributes 0. The multiplier 923521 is 31 to the fourth power, so this
        // single step moves the accumulator as far as four plain multiplications by 31.
        result = (result + (target != null ? target.hashCode() : 0)) * 923521;
        // 961 and 29791 are 31 squared and 31 cubed, moving the accumulator two and three places
        // respectively.
        result = (this.config.hashCode() + result) * 961;
        result = (HashCodes.hash(this.scale) + result) * 29791;
        // 1 and the class hash stand in for the memoryPolicy and diskPolicy hashes
        result = (SingletonMarker.class.hashCode() + (1 + result) * 31) * 31;
        result = (this.headers.hashCode() + result) * 31;
        // parameters contributes only the hash of its tags field here, while equals compares the
        // whole parameters objects. EventLogger.combine receives the running value, 31 and each
        // boolean flag in turn.
        result = EventLogger.combine((this.parameters.tags.hashCode() + result) * 31, 31, this.allowHardware);
        result = EventLogger.combine(result, 31, this.allowRgb565);
        result = EventLogger.combine(result, 31, this.allowInexactSize);
        result = EventLogger.combine(result, 31, this.allowConversion);
        result = (HashCodes.hash(this.width) + result) * 31;
        result = (HashCodes.hash(this.height) + result) * 31;
        result = (HashCodes.hash(this.resolution) + result) * 31;
        result = (this.placeholder.hashCode() + result) * 31;
        result = (this.error.hashCode() + result) * 31;
        result = (this.fallback.hashCode() + result) * 31;
        result = (this.transitionFactory.hashCode() + result) * 31;
        result = (this.lifecycle.hashCode() + result) * 31;
        result = (this.sizeResolver.hashCode() + result) * 31;
        result = (HashCodes.hash(this.precision) + result) * 31;
        // Only decoderFactory.value is hashed; Integer.hashCode returns the int itself. The int
        // arithmetic wraps silently: 31 to the eighth power is 852891037441, and that value taken
        // mod 2^32 and read as signed is -1807454463.
        result = (Integer.hashCode(this.decoderFactory.value) + result) * -1807454463;
        result = (this.eventListener.hashCode() + result) * 31;
        // extras is added last with no trailing multiplication, so it only shifts the final value.
        return this.extras.hashCode() + result;
    }
}
