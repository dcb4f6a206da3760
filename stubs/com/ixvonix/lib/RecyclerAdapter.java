// Stand-in for com.chad.library.adapter.base.BaseQuickAdapter of BaseRecyclerViewAdapterHelper 3 (not served: only 4.x,
// under another package, is), under the name the app's build gives it: a RecyclerView adapter that inflates one item
// layout per row and hands each row's item to convert; a tapped row goes to its item-click listener, if it has one.
package com.ixvonix.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private final int layoutResId;
    private Context context;
    public List items;
    public AdapterItemClickListener listener;

    public RecyclerAdapter(int layoutResId, List data) {
        this.layoutResId = layoutResId;
        this.items = data != null ? data : new ArrayList();
    }

    /** The context of the list the rows are shown in, once a row was made. */
    public Context getContext() {
        return context;
    }

    /** Shows a new list of items (null shows none). */
    public void setItems(List data) {
        this.items = data != null ? data : new ArrayList();
        notifyDataSetChanged();
    }

    /** Binds one row to its item. */
    public void convert(BaseViewHolder holder, Object item) {
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(context).inflate(layoutResId, parent, false));
        if (listener != null) {
            holder.itemView.setOnClickListener(view -> {
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(this, view, position);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        convert(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
