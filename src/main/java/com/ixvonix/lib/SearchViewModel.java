package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * View model of the search screen: runs searches through the app's search result holder and
 * exposes its result (a Resource of SearchResult).
 */
public final class SearchViewModel extends AndroidViewModel {
    public final RecommendHelper results = Analytics.getSearchResultModel();

    public SearchViewModel(Application application) {
        super(application);
    }

    public final LiveData getSearchResult() {
        return results.resultLiveData;
    }

    public final void search(String keyword, List<String> filters) {
        results.search(keyword, filters);
    }
}
