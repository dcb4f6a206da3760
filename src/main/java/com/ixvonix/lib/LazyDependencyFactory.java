/*
 * Supplies an object tied to a CheckInDialog each time invoke runs, with the selector fixed at
 * construction: 0 returns the dialog's ProviderComponent view model, 1 builds a CheckInListHost,
 * and any other value builds a TaskItemAdapter for item_task_layout.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

public final class LazyDependencyFactory implements Function0 {
    public final int selector;
    public final CheckInDialog module;

    public LazyDependencyFactory(CheckInDialog checkInRewardDispatcher, int selector) {
        this.selector = selector;
        this.module = checkInRewardDispatcher;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                CheckInDialog checkInRewardDispatcher = this.module;
                // ViewModelProvider returns the same ProviderComponent on repeated calls while the
                // dialog's view model store lives; case 1 and the default case build new objects
                // on every call.
                return new androidx.lifecycle.ViewModelProvider(checkInRewardDispatcher).get(ProviderComponent.class);
            case 1:
                CheckInDialog checkInRewardDispatcher2 = this.module;
                CheckInListHost checkInListHost = new CheckInListHost();
                checkInListHost.listener = new MultiTaskHandler(19, checkInListHost, checkInRewardDispatcher2);
                return checkInListHost;
            default:
                CheckInDialog checkInRewardDispatcher3 = this.module;
                TaskItemAdapter taskItemAdapter = new TaskItemAdapter(R.layout.item_task_layout, null);
                // Only tv_operator is added to the adapter's ids.
                int[] viewIds = {R.id.tv_operator};
                for (int viewId : viewIds) {
                    taskItemAdapter.ids.add(viewId);
                }
                taskItemAdapter.clickHandler = new MultiTaskHandler(20, taskItemAdapter, checkInRewardDispatcher3);
                return taskItemAdapter;
        }
    }
}
