package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.activity.PaintingTaskActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The model of one task (the painting screen's, the finish screen's, the task detail's): the
 * task's resource (loaded painting task), shared live data of the app's task cache. Its statics
 * tell whether the paint bucket is in use on a painting screen.
 */
public final class BucketChecker extends AndroidViewModel {
    public final Application application;
    public final String taskId;
    /** Where the task cache is kept (the application) and the task's key. */
    public final Application bucket;
    public final String key;
    public final Context host;
    public final Lazy resultLiveData;
    public final MutableLiveData taskState;

    public BucketChecker(Application application, String taskId) {
        super(application);
        this.application = application;
        this.taskId = taskId;
        this.bucket = application;
        this.key = taskId;
        this.host = application;
        this.resultLiveData = LazyKt.lazy(new ResultSupplier(this, 0));
        this.taskState = (MutableLiveData) resultLiveData.getValue();
    }

    /** Stops watching the task: the painting screen closed. */
    public void release() {
        onCleared();
    }

    /** The bucket is in use when it was used on this task, or the screen recorded that it was. */
    public static boolean isBucketInUse(Activity activity, boolean used) {
        return used || (activity instanceof PaintingTaskActivity && ((PaintingTaskActivity) activity).paintBucket.getAlreadyUseBucket());
    }

    public static boolean canUse(Activity activity, boolean used) {
        return isBucketInUse(activity, used);
    }

    public static boolean canUseBucket(Activity activity, boolean used) {
        return isBucketInUse(activity, used);
    }

    public static boolean isEnabled(Activity activity, boolean used) {
        return isBucketInUse(activity, used);
    }

    public static boolean check(Activity activity, boolean used) {
        return isBucketInUse(activity, used);
    }
}
