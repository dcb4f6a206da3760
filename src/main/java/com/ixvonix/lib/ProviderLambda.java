/*
 * Bundles many unrelated zero-argument providers into one Function0. The constructor stores a
 * captured object and a case number, and invoke() casts the object to what that case expects and
 * returns something built from it. Many cases fetch a ViewModelStore or return a captured
 * fragment, and others build a serialization descriptor or a coroutine context. Case 2 is a full
 * bitmap decoder: it reads bounds, applies orientation, picks config and sample size, decodes, and
 * wraps the bitmap in a drawable. Any throwable, checked ones included, is rethrown unchanged.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.datastore.core.DataStore;
import androidx.exifinterface.media.ExifInterface;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.InputStream;
import java.util.Set;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.descriptors.SerialDescriptor;

import okio.BufferedSource;
import okio.Okio;

public final class ProviderLambda extends Lambda implements Function0 {
    /**
     * Picks the branch in invoke(). Any value outside 0 to 22 takes the default branch, which
     * expects a ProviderLambda wrapping a ThemeFragment.
     */
    public final int caseId;
    /**
     * Its runtime type must match the cast made by the chosen case, or invoke() throws
     * ClassCastException.
     */
    public final Object captured;

    public ProviderLambda(Object obj, int i) {
        // Arity 0 matches Function0.
        super(0);
        this.caseId = i;
        this.captured = obj;
    }

    @Override // com.ixvonix.lib.Supplier3
    public final Object invoke() {
        try {
            final Object target = this.captured;
            switch (this.caseId) {
                case 0:
                    return ((Function0) target).invoke();
                case 1:
                    return (Scope3) ((CoroutineScope) target).lazyParent.getValue();
                case 2: {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    AsyncLoader asyncLoader = (AsyncLoader) target;
                    StreamedBody streamedBody = asyncLoader.request;
                    // lastException is checked after each pass over the stream and rethrown. A
                    // read failure therefore surfaces as that exception rather than only as a null
                    // bitmap.
                    ExceptionRecordingSource readableRecordingSource = new ExceptionRecordingSource(streamedBody.source());
                    BufferedSource bufferedSource = Okio.buffer(readableRecordingSource);
                    // This first pass fills only outWidth, outHeight, outMimeType and outConfig.
                    // It reads through peek(), so the buffered bytes stay unconsumed for the real
                    // decode.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options);
                    Exception exc = readableRecordingSource.lastException;
                    if (exc != null) {
                        throw exc;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = PaintCache.paint;
                    String str = options.outMimeType;
                    Set set = MimeTypes.types;
                    // The ordinal chooses EXIF handling. 0 skips it, 1 reads it only for MIME
                    // types in MimeTypes.types, 2 always reads it, and anything else throws.
                    int policy = DimensionType.ordinalOf(asyncLoader.retryCount);
                    coil.decode.ExifData mutableFlag;
                    if (policy == 0) {
                        mutableFlag = coil.decode.ExifData.NONE;
                    } else if (policy == 1 && (str == null || !MimeTypes.types.contains(str))) {
                        mutableFlag = coil.decode.ExifData.NONE;
                    } else if (policy == 1 || policy == 2) {
                        // Read flip and rotation from the EXIF orientation of the image
                        boolean exifFlag = ExifInterface.m;
                        // A second peek() keeps the EXIF read from consuming the bytes the decode
                        // needs.
                        InputStream stream = bufferedSource.peek().inputStream();
                        ExifInterface exifInterface = new ExifInterface(new EofAwareInputStream(stream));
                        Object companion = coil.decode.ExifData.Companion;
                        int orientation = exifInterface.c();
                        // Values 2, 4, 5 and 7 mean a mirror. Value 7 gives flipped with 90
                        // degrees, while 6 gives 90 degrees without a flip.
                        boolean isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                        int rotationDegrees;
                        switch (exifInterface.c()) {
                            case 3:
                            case 4:
                                rotationDegrees = 180;
                                break;
                            case 5:
                            case 8:
                                rotationDegrees = 270;
                                break;
                            case 6:
                            case 7:
                                rotationDegrees = 90;
                                break;
                            default:
                                rotationDegrees = 0;
                                break;
                        }
                        mutableFlag = new coil.decode.ExifData(isFlipped, rotationDegrees);
                    } else {
                        throw new com.facebook.bolts.h();
                    }
                    Exception exc2 = readableRecordingSource.lastException;
                    if (exc2 != null) {
                        throw exc2;
                    }
                    options.inMutable = false;
                    int sdkInt = Build.VERSION.SDK_INT;
                    DecodeOptions decodeOptions = asyncLoader.repository;
                    if (sdkInt >= 26) {
                        ColorSpace colorSpace = decodeOptions.colorSpace;
                        if (colorSpace != null) {
                            options.inPreferredColorSpace = colorSpace;
                        }
                    }
                    options.inPremultiplied = decodeOptions.premultipliedAlpha;
                    int rotation = mutableFlag.getRotationDegrees();
                    Bitmap.Config config = decodeOptions.config;
                    boolean flipped = mutableFlag.isFlipped();
                    // A flip or rotation means the bitmap is redrawn on a software Canvas later. A
                    // null config, or one isHardwareConfig accepts, becomes ARGB_8888, because a
                    // hardware bitmap cannot be drawn there.
                    if ((flipped || rotation > 0) && (config == null || AppUtils3.isHardwareConfig(config))) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // JPEG has no alpha, so when allowed, ARGB_8888 drops to RGB_565. That halves
                    // the bytes per pixel from 4 to 2.
                    if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    // An F16 source keeps RGBA_F16 unless a hardware bitmap was asked for. This
                    // check runs last, so it overrides an RGB_565 choice.
                    if (sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        config = Bitmap.Config.RGBA_F16;
                    }
                    options.inPreferredConfig = config;
                    AbstractValueEncoder abstractValueEncoder = streamedBody.contentType();
                    Context context = decodeOptions.context;
                    Size3 size = decodeOptions.scale;
                    // A resource decoded at unspecified size lets BitmapFactory scale it from the
                    // resource density to the screen density. DENSITY_DEFAULT maps to 160 dpi, and
                    // DENSITY_NONE maps to 0, which turns that scaling off.
                    if ((abstractValueEncoder instanceof ResourceIdWrapper) && Intrinsics.areEqual(size, Size3.UNSPECIFIED)) {
                        options.inSampleSize = 1;
                        options.inScaled = true;
                        TypedValue typedValue = new TypedValue();
                        context.getResources().getValue(((ResourceIdWrapper) abstractValueEncoder).resId, typedValue, true);
                        int resDensity = typedValue.density;
                        options.inDensity = resDensity == TypedValue.DENSITY_DEFAULT ? DisplayMetrics.DENSITY_DEFAULT : resDensity == TypedValue.DENSITY_NONE ? 0 : resDensity;
                        options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                    } else if (options.outWidth > 0 && options.outHeight > 0) {
                        // Source dimensions as seen after the rotation is applied
                        int srcWidth = rotation == 90 || rotation == 270 ? options.outHeight : options.outWidth;
                        int srcHeight = rotation == 90 || rotation == 270 ? options.outWidth : options.outHeight;
                        // The same value is a pixel cap for toIntLimit, and its ordinal picks the
                        // fit mode below.
                        int sizeLimit = decodeOptions.sizeLimit;
                        int dstWidth;
                        if (Intrinsics.areEqual(size, Size3.UNSPECIFIED)) {
                            dstWidth = srcWidth;
                        } else {
                            dstWidth = ImageUtils.toIntLimit(size.width, sizeLimit);
                        }
                        int dstHeight;
                        if (Intrinsics.areEqual(size, Size3.UNSPECIFIED)) {
                            dstHeight = srcHeight;
                        } else {
                            dstHeight = ImageUtils.toIntLimit(size.height, sizeLimit);
                        }
                        // Sample sizes are powers of two, so each axis ratio is rounded down to
                        // one. A 4000x3000 source aimed at 1000x1000 gives ratios 4 and 3, which
                        // round to 4 and 2.
                        int highestOneBit = Integer.highestOneBit(srcWidth / dstWidth);
                        int highestOneBit2 = Integer.highestOneBit(srcHeight / dstHeight);
                        int min;
                        // Mode 1 takes the smaller factor, so the sampled image still covers the
                        // target on both axes. Mode 2 takes the larger one; in the example that
                        // gives 2 or 4.
                        switch (DimensionType.ordinalOf(sizeLimit) + 1) {
                            case 1:
                                min = Math.min(highestOneBit, highestOneBit2);
                                break;
                            case 2:
                                min = Math.max(highestOneBit, highestOneBit2);
                                break;
                            default:
                                throw new com.facebook.bolts.h();
                        }
                        if (min < 1) {
                            min = 1;
                        }
                        options.inSampleSize = min;
                        double d = min;
                        // In mode 1 of the example, sample 2 leaves 2000x1500. The per-axis scales
                        // are then 0.5 and about 0.667. The max, 0.667, brings the height to
                        // exactly 1000 while the width stays above it, and mode 2 takes the min so
                        // both sides fit inside.
                        double d2 = dstWidth / (srcWidth / d);
                        double d3 = dstHeight / (srcHeight / d);
                        double scale;
                        switch (DimensionType.ordinalOf(sizeLimit) + 1) {
                            case 1:
                                scale = Math.max(d2, d3);
                                break;
                            case 2:
                                scale = Math.min(d2, d3);
                                break;
                            default:
                                throw new com.facebook.bolts.h();
                        }
                        // With allowInexactSize, upscaling is refused, so a scale above 1 is
                        // capped and the sampled size is kept.
                        if (decodeOptions.allowInexactSize && scale > 1.0d) {
                            scale = 1.0d;
                        }
                        boolean z = scale == 1.0d;
                        options.inScaled = !z;
                        if (!z) {
                            // The remaining scale is expressed as a density ratio that
                            // BitmapFactory applies while decoding. Putting Integer.MAX_VALUE on
                            // one side keeps the ratio precise; for example, scale 0.5 sets
                            // inTargetDensity to about half of MAX_VALUE.
                            if (scale > 1.0d) {
                                options.inDensity = MathKt.roundToInt(Integer.MAX_VALUE / scale);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                options.inDensity = Integer.MAX_VALUE;
                                options.inTargetDensity = MathKt.roundToInt(Integer.MAX_VALUE * scale);
                            }
                        }
                    } else {
                        // Unknown bounds, with width or height not positive, decode at full size
                        // with no scaling.
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    }
                    Bitmap decodeStream;
                    try {
                        // This decode consumes the buffer. closeFinally closes it on success or
                        // failure, and on failure it attaches any close error as suppressed to the
                        // original.
                        decodeStream = BitmapFactory.decodeStream(bufferedSource.inputStream(), null, options);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(bufferedSource, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(bufferedSource, null);
                    // Checked again because a source error may occur only during the full read.
                    Exception exc3 = readableRecordingSource.lastException;
                    if (exc3 != null) {
                        throw exc3;
                    }
                    if (decodeStream == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    // The bitmap gets the screen density so the BitmapDrawable, built from the
                    // same Resources, draws it at its pixel size.
                    decodeStream.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    if (flipped || rotation > 0) {
                        // The flip is applied before the rotation, both about the centre. The
                        // mapped bounds are then shifted back to the origin, so no pixel lands at
                        // negative coordinates.
                        Matrix matrix = new Matrix();
                        float width = decodeStream.getWidth() / 2.0f;
                        float height = decodeStream.getHeight() / 2.0f;
                        if (flipped) {
                            matrix.postScale(-1.0f, 1.0f, width, height);
                        }
                        if (rotation > 0) {
                            matrix.postRotate(rotation, width, height);
                        }
                        RectF rectF = new RectF(0.0f, 0.0f, decodeStream.getWidth(), decodeStream.getHeight());
                        matrix.mapRect(rectF);
                        float f = rectF.left;
                        if (f != 0.0f || rectF.top != 0.0f) {
                            matrix.postTranslate(-f, -rectF.top);
                        }
                        // A 90 or 270 degree turn swaps the output sides, so 400x300 becomes
                        // 300x400.
                        boolean z2 = rotation == 90 || rotation == 270;
                        if (z2) {
                            Bitmap createBitmap = Bitmap.createBitmap(decodeStream.getHeight(), decodeStream.getWidth(), decodeStream.getConfig() != null ? decodeStream.getConfig() : Bitmap.Config.ARGB_8888);
                            new Canvas(createBitmap).drawBitmap(decodeStream, matrix, PaintCache.paint);
                            // The decoded bitmap is recycled right after drawing, and only the
                            // transformed copy is kept.
                            decodeStream.recycle();
                            decodeStream = createBitmap;
                        } else {
                            Bitmap createBitmap2 = Bitmap.createBitmap(decodeStream.getWidth(), decodeStream.getHeight(), decodeStream.getConfig() != null ? decodeStream.getConfig() : Bitmap.Config.ARGB_8888);
                            new Canvas(createBitmap2).drawBitmap(decodeStream, matrix, PaintCache.paint);
                            decodeStream.recycle();
                            decodeStream = createBitmap2;
                        }
                    }
                    Resources resources = context.getResources();
                    BitmapDrawable drawable = new BitmapDrawable(resources, decodeStream);
                    // The result is flagged whenever sampling or density scaling may have changed
                    // the size from the source.
                    boolean z3 = options.inSampleSize > 1 || options.inScaled;
                    return new DecodeResult(drawable, z3);
                }
                case 3:
                    Messaging messaging = (Messaging) target;
                    return new MessagingHolder(messaging);
                case 4:
                    return (EventPageFragment) target;
                case 5:
                    // Cases 5, 15 and the default expect another ProviderLambda and read the
                    // fragment it captured. They pair with cases 4, 14 and 22, which return that
                    // fragment.
                    ViewModelStore viewModelStore = ((EventPageFragment) ((ProviderLambda) target).captured).getViewModelStore();
                    return viewModelStore;
                case 6:
                    return ((StreamCopier) target).context;
                case 7: {
                    ExceptionHandler exceptionHandler = new ExceptionHandler(null);
                    Dispatchers dispatcherHolder = Dispatchers.INSTANCE;
                    // Context elements are chained with plus, and a later element replaces an
                    // earlier one with the same key. The client's dispatcher and the fixed
                    // coroutine name therefore win over the base elements.
                    return exceptionHandler.plus(new ContextElement(dispatcherHolder)).plus(((ClientConfig) target).dispatcher).plus(new CoroutineName("ktor-android-context"));
                }
                case 8:
                    ViewModelStore viewModelStore2 = ((ViewModelStoreOwner) target).getViewModelStore();
                    return viewModelStore2;
                case 9:
                    ViewModelStore viewModelStore3 = ((ViewModelStoreOwner) target).getViewModelStore();
                    return viewModelStore3;
                case 10: {
                    ObjectKind objectKind = ObjectKind.INSTANCE;
                    SerialDescriptor[] descriptors = new SerialDescriptor[0];
                    UnitSerializer unitSerializer = (UnitSerializer) target;
                    // Describes the unit serializer as an object kind with no element descriptors.
                    // The builder block is a TouchEventInterceptor with selector 11.
                    return kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor("kotlin.Unit", objectKind, descriptors, new TouchEventInterceptor(unitSerializer, 11));
                }
                case 11:
                    // Cases 11 to 13 share one body, as do cases 16 to 18 and cases 8 and 9.
                    ViewModelStore viewModelStore4 = ((ConstantProvider) target).source.getViewModelStore();
                    return viewModelStore4;
                case 12:
                    ViewModelStore viewModelStore5 = ((ConstantProvider) target).source.getViewModelStore();
                    return viewModelStore5;
                case 13:
                    ViewModelStore viewModelStore6 = ((ConstantProvider) target).source.getViewModelStore();
                    return viewModelStore6;
                case 14:
                    return (DailyTaskFragment) target;
                case 15:
                    ViewModelStore viewModelStore7 = ((DailyTaskFragment) ((ProviderLambda) target).captured).getViewModelStore();
                    return viewModelStore7;
                case 16:
                    ViewModelStore viewModelStore8 = ((ActivityViewModelFactory) target).fragment.getViewModelStore();
                    return viewModelStore8;
                case 17:
                    ViewModelStore viewModelStore9 = ((ActivityViewModelFactory) target).fragment.getViewModelStore();
                    return viewModelStore9;
                case 18:
                    ViewModelStore viewModelStore10 = ((ActivityViewModelFactory) target).fragment.getViewModelStore();
                    return viewModelStore10;
                case 19: {
                    SharedSentinel first = SharedSentinel.first;
                    SerialDescriptor[] descriptors = new SerialDescriptor[0];
                    SerializerHolder serializerHolder = (SerializerHolder) target;
                    // The polymorphic descriptor built here is then paired with the serializer's
                    // base class reference.
                    ContextualDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic", first, descriptors, new TouchEventInterceptor(serializerHolder, 13));
                    ClassReference classDiscriminatorKey = serializerHolder.baseClassKey;
                    return new PolymorphicDescriptor(descriptor, classDiscriminatorKey);
                }
                case 20:
                    DataStore dataStore = (DataStore) target;
                    return new DataStoreWrapper(dataStore);
                case 21:
                    ContextualDescriptor contextualDescriptor = (ContextualDescriptor) target;
                    return Closer.create(contextualDescriptor, contextualDescriptor.serializers);
                case 22:
                    return (ThemeFragment) target;
                default:
                    ViewModelStore viewModelStore11 = ((ThemeFragment) ((ProviderLambda) target).captured).getViewModelStore();
                    return viewModelStore11;
            }
        } catch (Throwable throwable) {
            // Every throwable from any case, including the decoder's checked exceptions, leaves
            // invoke() unchanged, although Function0.invoke declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
