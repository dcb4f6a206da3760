/*
 * Paging DataSource.Factory that builds a new PaintingTaskPageDataSource for one list key and two
 * filter flags each time paging asks for a source. Every source it creates shares the one
 * MutableFlag made in the constructor. Anything a source stores there, such as currentPage, is
 * seen by the next source built after an invalidation.
 */
package com.ixvonix.lib;

import android.util.Log;

import androidx.paging.DataSource;
import kotlin.jvm.internal.Intrinsics;

public final class PaintingTaskDataSourceFactory extends DataSource.Factory {
    public final boolean autoPaintingOnly;
    public final String listKey;
    public final MutableFlag pageState;
    public final boolean reverseOrder;
    public final boolean showPaintedOnly;

    public PaintingTaskDataSourceFactory(String listKey, boolean autoPaintingOnly, boolean showPaintedOnly, boolean reverseOrder) {
        Intrinsics.checkNotNullParameter(listKey, "listKey");
        this.listKey = listKey;
        this.autoPaintingOnly = autoPaintingOnly;
        this.showPaintedOnly = showPaintedOnly;
        this.reverseOrder = reverseOrder;
        this.pageState = new MutableFlag();
    }

    @Override
    public final DataSource create() {
        MutableFlag mutableFlag = this.pageState;
        // reverseOrder is copied into the shared flag on every create, before the source is built,
        // so each new source reads the factory's current value.
        mutableFlag.reverseOrder = this.reverseOrder;
        StringBuilder builder = new StringBuilder("PaintingTaskDataSourceFactory create currentPage ");
        int currentPage = mutableFlag.currentPage;
        builder.append(currentPage);
        String msg = builder.toString();
        // The message is always built, but it is only written under tag "c30" when
        // DebugFlags.isLoggingEnabled returns true.
        if ((Boolean) DebugFlags.isLoggingEnabled.invoke()) {
            Log.d("c30", msg);
        }
        return new PaintingTaskPageDataSource(this.listKey, this.autoPaintingOnly, this.showPaintedOnly, mutableFlag);
    }
}
