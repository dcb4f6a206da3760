/*
 * A Callable that loads a raw resource by id on whatever thread runs it and returns the result of
 * ResourceReader.decode. The context comes from a weak reference, and a strongly held fallback is
 * used when that reference has been cleared. A resource that cannot be found is returned as a
 * failed LottieResult instead of being thrown from call().
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.res.Resources;

import com.airbnb.lottie.LottieResult;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class ResourceLoadTask implements Callable {
    public final WeakReference<Context> contextRef;
    public final Context fallbackContext;
    public final int resourceId;

    public ResourceLoadTask(WeakReference<Context> contextRef, Context fallbackContext, int resourceId) {
        this.contextRef = contextRef;
        this.fallbackContext = fallbackContext;
        this.resourceId = resourceId;
    }

    @Override
    public final Object call() {
        Context ctx = contextRef.get();
        // The weak reference does not keep the first context alive while the task waits to run.
        // Once it has been collected, fallbackContext supplies the resources, so it must be
        // non-null in that case.
        if (ctx == null) ctx = fallbackContext;
        String resourceName = ResourceReader.resolveName(resourceId, ctx);
        try {
            return ResourceReader.decode(ctx.getResources().openRawResource(resourceId), resourceName);
        } catch (Resources.NotFoundException e) {
            return new LottieResult(e);
        }
    }
}
