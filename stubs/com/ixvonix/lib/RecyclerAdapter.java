// Stand-in for com.chad.library.adapter.base.BaseQuickAdapter (not served here), under the name the app's build gives it: only the members
// that the app's files use, doing nothing.
package com.ixvonix.lib;

public class RecyclerAdapter {
    public RecyclerAdapter(int p0, java.util.List p1) { }
    public Object items;
    public <T> T notifyItemChanged(int p0) { return null; }
}
