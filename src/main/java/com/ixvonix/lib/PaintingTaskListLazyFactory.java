/*
 * Produces one of several activity-bound values on each invoke, chosen by the kind fixed at
 * construction. Kind 0 is a side effect: it may hide the loading view, clears the pending task id
 * and returns Unit. Kind 1 builds an ActivityTaskAction. Kinds 2 and 4, and any other value, fetch
 * view models scoped to the activity, and kind 3 does the same through an application-based
 * factory.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.norsalix.art.activity.PaintingTaskListActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PaintingTaskListLazyFactory implements ValueProducer {
    public final int kind;
    public final PaintingTaskListActivity activity;

    // 构造函数，捕获 Activity 实例
    public PaintingTaskListLazyFactory(PaintingTaskListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // 重写 invoke 方法
    @Override
    public final Object invoke() {
        PaintingTaskListActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // keepLoadingView only suppresses hiding the view. pendingTaskId is cleared in
                // every case.
                if (!activity.keepLoadingView) {
                    View view = activity.loadingView;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
                activity.pendingTaskId = "";
                return Unit.INSTANCE;
            case 1:
                return new ActivityTaskAction(activity, 2);
            case 2:
                // ViewModelProvider returns the same stored instance for repeated requests on the
                // same activity, so invoking this again does not create a second view model.
                return new ViewModelProvider(activity).get(ListPageViewModel.class);
            case 3: {
                Application application = activity.getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                AppScopedViewModelFactory factory = new AppScopedViewModelFactory(application);
                return new ViewModelProvider(activity, factory).get(AppScopedViewModel.class);
            }
            case 4:
                return new ViewModelProvider(activity).get(ActivityStateViewModel.class);
            default:
                // Every kind outside 0 to 4, including negative values, ends up here.
                return new ViewModelProvider(activity).get(ExtraViewModel.class);
        }
    }
}
