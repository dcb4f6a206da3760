/*
 * Zero-argument function that, on each call, reads the bucket and key from its BucketChecker and
 * passes them to Analytics. It returns the painting task for kind 0 and the task-progress LiveData
 * for any other kind.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

public final class ResultSupplier implements Function0 {
    public final int kind;
    public final BucketChecker source;

    public ResultSupplier(BucketChecker bucketChecker, int i) {
        this.kind = i;
        this.source = bucketChecker;
    }

    @Override
    public final Object invoke() {
        BucketChecker source = this.source;
        switch (this.kind) {
            case 0:
                return Analytics.getPaintingTask(source.bucket, source.key);
            default:
                return Analytics.getTaskProgressLiveData(source.bucket, source.key, 12);
        }
    }
}
