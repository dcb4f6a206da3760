/*
 * Supplies LiveData for the view model's task. Kind 0 wraps a one-off Analytics.findTaskBrief
 * lookup in a new MutableLiveData. Any other kind returns PaintingTaskRepository.observeTaskInfo.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.PaintingTaskBrief;
import kotlin.jvm.functions.Function0;

public final class TaskBriefSupplier implements Function0 {

    /**
     * Picks the branch in invoke; only 0 is special-cased.
     */
    public final int kind;

    public final WatermarkTaskViewModel viewModel;

    public TaskBriefSupplier(WatermarkTaskViewModel watermarkTaskViewModel, int i) {
        this.kind = i;
        this.viewModel = watermarkTaskViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        WatermarkTaskViewModel watermarkTaskViewModel = this.viewModel;
        switch (i) {
            case 0:
                // taskKey is read when invoke runs, not when the supplier is built.
                PaintingTaskBrief paintingTaskBriefFindTaskBrief = Analytics.findTaskBrief(watermarkTaskViewModel.taskKey);
                MutableLiveData mutableLiveData = new MutableLiveData();
                // setValue must run on the main thread, so invoking kind 0 elsewhere throws.
                mutableLiveData.setValue(paintingTaskBriefFindTaskBrief);
                return mutableLiveData;
            default:
                return PaintingTaskRepository.observeTaskInfo(watermarkTaskViewModel.taskKey);
        }
    }
}
