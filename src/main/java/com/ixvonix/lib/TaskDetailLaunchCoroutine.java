/*
 * Coroutine body that opens a painting task from a task list when it runs. create copies the
 * fragment, activity and brief into a fresh instance. invoke runs that instance's body immediately
 * and returns Unit. The body does nothing if the fragment is no longer added. Otherwise a finished
 * task opens a non-cancelable detail dialog, and a processing or untouched task starts the
 * painting activity with source "push" through startFragmentActivity.
 */
package com.ixvonix.lib;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class TaskDetailLaunchCoroutine extends SuspendLambda
        implements SuspendFunction2 {

    public final TaskListFragment fragment;
    public final FragmentActivity activity;
    public final PaintingTaskBrief brief;

    public TaskDetailLaunchCoroutine(TaskListFragment taskListFragment, FragmentActivity fragmentActivity, PaintingTaskBrief paintingTaskBrief, Continuation continuation2) {
        // Arity 2 matches invoke's (scope, continuation) arguments.
        super(2, continuation2);
        this.fragment = taskListFragment;
        this.activity = fragmentActivity;
        this.brief = paintingTaskBrief;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        FragmentActivity fragmentActivity = this.activity;
        PaintingTaskBrief paintingTaskBrief = this.brief;
        return new TaskDetailLaunchCoroutine(this.fragment, fragmentActivity, paintingTaskBrief, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskDetailLaunchCoroutine coroutine = (TaskDetailLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's return value is discarded, and the caller always receives Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If resumed with a failure result, it is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        Fragment fragment = this.fragment;
        boolean isAdded = fragment.isAdded();
        Unit unit = Unit.INSTANCE;
        // A fragment that is not added cannot start activities, so the body returns early.
        if (!isAdded) {
            return unit;
        }
        FragmentActivity fragmentActivity = this.activity;
        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        PaintingTaskBrief paintingTaskBrief = this.brief;
        ExecuteStatus executeStatus = paintingTaskBrief.getExecuteStatus();
        switch (executeStatus) {
            // Done opens the dialog tagged "task_detail_dialog", and setCancelable(false) stops
            // back presses or outside taps from dismissing it.
            case Done: {
                TaskDetailDialog taskFragment = AppUtils2.newTaskFragment(null, paintingTaskBrief.getId());
                taskFragment.setCancelable(false);
                taskFragment.show(supportFragmentManager, "task_detail_dialog");
                break;
            }
            // Processing and None build the same intent and start the activity the same way.
            case Processing: {
                int i = PaintingTaskActivity.defaultMode;
                startFragmentActivity(fragment, ReportLogger.createIntent(fragmentActivity, paintingTaskBrief, "push"));
                break;
            }
            case None: {
                int i2 = PaintingTaskActivity.defaultMode;
                startFragmentActivity(fragment, ReportLogger.createIntent(fragmentActivity, paintingTaskBrief, "push"));
                break;
            }
            // Any other status throws NoWhenBranchMatchedException.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return unit;
    }

    /**
     * Logs the call and returns on a null intent. Otherwise it passes the intent to
     * BrandSafetyUtils.detectAdClick with "com.airbnb.lottie" and then starts it from the
     * fragment.
     */
    public static void startFragmentActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }
}
