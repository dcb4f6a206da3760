/*
 * A callback interface with one method that receives a LayoutProvider.
 */
package com.ixvonix.lib;

public interface OnRefreshListener {
    void onRefresh(LayoutProvider layoutProvider);
}
