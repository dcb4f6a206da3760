/*
 * Acts as a Tasks continuation whose then branches on kind. For kind 11 it turns a token task into
 * a call on the CoroutineLauncher held in target. For every other kind it runs the RecaptchaAction
 * held in target on the client that a successful task yields. The int constructor leaves target
 * null for kind 11 and gives it a BarcodeWriter otherwise, so each object has to be built with the
 * target its branch casts to.
 */
package com.ixvonix.lib;

import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.WindowManager;

import androidx.paging.PagedList;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.internal.zzac;
import com.norsalix.art.model.ThemeInfo;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Left out of the build (build/left-out.txt). The first commit's text of MultiCallback's task
 * continuation, which R8 merged into MultiCallback: Firebase Auth's reCAPTCHA token and config
 * continuations, and its int constructor (zxing's UPC-A writer, which builds the abstract
 * BarcodeWriter). They use the SDK's obfuscated members and nothing in the app makes them, so they
 * were dropped; they stand here unchanged.
 */
public final class MultiCallbackLibraryRoles implements LoadCallback, LoadWindowActions, RequestFactory, FileChannelProvider, ParametersBuilder, DisplayChangeSource, DownloadListener, OnFailureListener, Continuation {
    /**
     * Fixed at construction; then reads it on each call to pick a branch, and it decides what
     * target must hold.
     */
    public final int kind;
    public Object target;

    public MultiCallbackLibraryRoles(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    public MultiCallbackLibraryRoles(int n) {
        this.kind = n;
        // Only kind 11 returns early with target still unset; any other kind falls through and
        // gets a new BarcodeWriter(0).
        switch (n) {
            case 11: {
                return;
            }
        }
        this.target = new BarcodeWriter(0);
    }

    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 11: {
                // Both outcomes ask the launcher for the next task, so the chain goes on whether
                // or not the token task failed.
                boolean successful = task.isSuccessful();
                CoroutineLauncher launcher = (CoroutineLauncher) this.target;
                Task task3;
                if (successful) {
                    task3 = launcher.executeWithToken((String) task.getResult());
                } else {
                    // checkNotNull throws if a failed task reports no exception, so this log line
                    // needs one to build its message.
                    Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + Preconditions.checkNotNull(task.getException()).getMessage() + "\n\n Failing open with a fake token.");
                    // Goes on with the fixed string token in place of a real one instead of ending
                    // the chain with the failure.
                    task3 = launcher.executeWithToken("NO_RECAPTCHA");
                }
                return task3;
            }
            default: {
                Task task2;
                if (task.isSuccessful()) {
                    // On success the task's result is a RecaptchaTasksClient, which runs the
                    // action stored in target.
                    task2 = ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) this.target);
                } else {
                    Exception exception = Preconditions.checkNotNull(task.getException());
                    // Only config-fetch errors are absorbed, into a completed task whose result is
                    // an empty string; any other error passes on as a failed task. Level 4 is
                    // Log.INFO.
                    if (exception instanceof RecaptchaConfigException) {
                        if (Log.isLoggable("RecaptchaHandler", 4)) {
                            Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.getMessage());
                        }
                        task2 = Tasks.forResult("");
                    } else {
                        task2 = Tasks.forException(exception);
                    }
                }
                return task2;
            }
        }
    }
}
