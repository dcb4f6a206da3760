// Stand-in for com.chad.library.adapter.base.viewholder.BaseViewHolder (BaseRecyclerViewAdapterHelper 3, not served here): only the members that the app's files use, doing nothing.
package com.chad.library.adapter.base.viewholder;

public class BaseViewHolder {
    public <T> T getView(int p0) { return null; }
    public void setGone(int p0, boolean p1) { }
    public void setImageResource(int p0, int p1) { }
}
