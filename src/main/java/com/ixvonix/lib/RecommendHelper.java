package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Iterator;
import java.util.List;

/**
 * Holds a search or recommendation result (resultLiveData, a Resource of SearchResult) and puts
 * the user's painting progress on the briefs it shows.
 */
public final class RecommendHelper extends ViewModel {
    public final MutableLiveData resultLiveData = new MutableLiveData();
    public String keyword;
    public List<String> filters;

    /**
     * Searches the server for keyword with the given filters; the result (or the error, with the
     * keyword) is posted to resultLiveData by MultiActionHandler kind 7.
     */
    public final void search(String keyword, List<String> filters) {
        this.keyword = keyword;
        this.filters = filters;
        resultLiveData.postValue(new Resource(ResourceStatus2.LOADING, null, null));
        String filterText = filters == null ? "" : String.join(",", filters);
        ApiClients.instance.getCommonApi().searchTasks(keyword, filterText).enqueue(new MultiActionHandler(7, this, keyword));
    }

    /** Runs the last search again, if there was one. */
    public final void refresh() {
        if (keyword != null) {
            search(keyword, filters);
        }
    }

    /** Forgets the last search and its result. */
    public final void clear() {
        keyword = null;
        filters = null;
        resultLiveData.postValue(null);
    }

    /**
     * Gives every brief the state saved for its task: execute status, last update time and the
     * filled percentage (at least 1 once a task is started). Briefs without a state are None.
     */
    public static void applyStates(List executeStates, Iterator<PaintingTaskBrief> briefs) {
        while (briefs.hasNext()) {
            PaintingTaskBrief brief = briefs.next();
            ExecuteStatus status = ExecuteStatus.None;
            long lastUpdateTime = 0L;
            int percentage = 0;
            if (executeStates != null) {
                for (Object o : executeStates) {
                    ExecuteState state = (ExecuteState) o;
                    if (!state.id.equals(brief.getId())) {
                        continue;
                    }
                    try {
                        status = ExecuteStatus.valueOf(state.status);
                    } catch (IllegalArgumentException e) {
                        status = ExecuteStatus.None;
                    }
                    lastUpdateTime = state.updatedTime;
                    if (status == ExecuteStatus.Processing && state.executedRegions != null && !state.executedRegions.isEmpty()) {
                        int filled = state.executedRegions.split(",").length;
                        if (state.sectionCount > 0 && filled <= state.sectionCount) {
                            percentage = Math.max(1, filled * 100 / state.sectionCount);
                        }
                    }
                    break;
                }
            }
            brief.setExecuteStatus(status);
            brief.setLastUpdateTime(lastUpdateTime);
            brief.setPercentage(percentage);
        }
    }
}
