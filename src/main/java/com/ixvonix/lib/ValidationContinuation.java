/*
 * Continuation object for ResourceValidationActivity.runValidation. On resume it stores the value,
 * sets the top bit of suspendFlags, and calls runValidation again with itself as the continuation.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.ResourceValidationActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidationContinuation extends ContinuationImpl {
    public Object result;
    public int suspendFlags;

    public final ResourceValidationActivity activity;

    public ValidationContinuation(ResourceValidationActivity resourceValidationActivity, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.activity = resourceValidationActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the other bits and sets only the sign bit.
        this.suspendFlags |= Integer.MIN_VALUE;
        int i = ResourceValidationActivity.requestCode;
        return this.activity.runValidation(this);
    }
}
