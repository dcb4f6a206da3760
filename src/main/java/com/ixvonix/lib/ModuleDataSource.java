package com.ixvonix.lib;

import androidx.paging.PageKeyedDataSource;

/**
 * The pictures of one module (a theme or the daily pictures), page by page: the module's task list
 * as every picture list loads it (PaintingTaskPageDataSource), starting again from page 1.
 */
public final class ModuleDataSource extends PageKeyedDataSource {
    public final String moduleKey;
    private final PaintingTaskPageDataSource pages;

    public ModuleDataSource(String moduleKey) {
        this.moduleKey = moduleKey;
        this.pages = new PaintingTaskPageDataSource(moduleKey, false, false, new MutableFlag());
    }

    @Override
    public void loadInitial(LoadInitialParams params, LoadInitialCallback callback) {
        pages.loadInitial(params, callback);
    }

    @Override
    public void loadBefore(LoadParams params, LoadCallback callback) {
    }

    @Override
    public void loadAfter(LoadParams params, LoadCallback callback) {
        pages.loadAfter(params, callback);
    }
}
