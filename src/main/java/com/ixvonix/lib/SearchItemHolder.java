package com.ixvonix.lib;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.view.MultipleTextViewGroup;

/**
 * A row of search words on the search screen: the recent searches (itemType 1) or the hot topics
 * (itemType 3), as chips under a title. A tapped word goes to listener.
 */
public final class SearchItemHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final MultipleTextViewGroup wordsView;
    public KeywordClickListener listener;
    public int itemType;
    public int start;
    public int end;
    public int bottom;

    public SearchItemHolder(LinearLayout row, TextView titleView, MultipleTextViewGroup wordsView) {
        super(row);
        this.titleView = titleView;
        this.wordsView = wordsView;
    }

    /** Builds the row: a title over the chips, padded by start, end and bottom. */
    public static SearchItemHolder create(View parent, int start, int end, int bottom) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(start, 0, end, bottom);
        TextView title = new TextView(parent.getContext());
        title.setTextSize(16f);
        title.setTextColor(0xFF222222);
        row.addView(title);
        MultipleTextViewGroup words = new MultipleTextViewGroup(parent.getContext(), null);
        row.addView(words);
        row.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        SearchItemHolder holder = new SearchItemHolder(row, title, words);
        holder.start = start;
        holder.end = end;
        holder.bottom = bottom;
        return holder;
    }
}
