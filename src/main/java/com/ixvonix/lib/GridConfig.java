/*
 * Immutable grid settings whose only constructor turns on title, hint and border and sets four
 * columns by two rows.
 */
package com.ixvonix.lib;

public final class GridConfig {
    public final boolean showTitle;
    public final boolean showHint;
    public final boolean showBorder;
    public final int columnCount;
    public final int rowCount;

    public GridConfig() {
        this.showTitle = true;
        this.showHint = true;
        this.showBorder = true;

        this.columnCount = 4;
        this.rowCount = 2;
    }
}
