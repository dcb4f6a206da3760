/*
 * Builds the search screen's list as up to two full-width word rows followed by picture rows, and
 * maps each adapter position to one of them through headerCount. Hot words arrive through a
 * LiveData observed for the activity's lifecycle and replace topics, while update replaces the
 * pictures and resets the preview state. Picture rows are bound by SearchTaskAdapter.bindHolder,
 * and togglePreview keeps at most two playing previews, one in each preview slot.
 */
package com.ixvonix.lib;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * The search screen's list: the recent searches and the hot topics (the server's hot words, from
 * HotWords2) as word chips, then the found pictures and the recommended ones. A word searches for it (through the callback), a picture
 * opens it. firstPreview and lastPreview are the pictures whose video preview plays, by position.
 */
public final class SearchAdapter extends SearchTaskAdapter {

    /**
     * The header types are also stored in SearchItemHolder.itemType, which later picks the title
     * and word list at bind time.
     */
    private static final int TYPE_RECENT = 1;
    private static final int TYPE_TOPICS = 3;
    private static final int TYPE_TASK = 7;

    public final SearchActivity activity;
    public final ArrayList<String> recentSearches;
    public final SearchItemCallback callback;
    public final ArrayList<String> topics = new ArrayList<>();
    public final ArrayList<PaintingTaskBrief> tasks = new ArrayList<>();
    /**
     * A slot holding position -1 and a null picture is empty; togglePreview fills firstPreview
     * before lastPreview.
     */
    public Pair<Integer, PaintingTaskBrief> firstPreview = new Pair<>(-1, null);
    public Pair<Integer, PaintingTaskBrief> lastPreview = new Pair<>(-1, null);

    public SearchAdapter(SearchActivity activity, ArrayList<String> recentSearches, SearchItemCallback callback) {
        this.activity = activity;
        this.recentSearches = recentSearches;
        this.callback = callback;
        // The same callback, when it is a SearchItemListener, receives the long-press panel events
        // raised from picture rows.
        if (callback instanceof SearchItemListener) {
            this.itemListener = (SearchItemListener) callback;
        }
        // The observer stops once the activity is destroyed; each emission rebuilds the topics
        // row.
        HotWords2.hotWordsLiveData.observe(activity, words -> setHotWords((List) words));
    }

    /** The hot topics: the server's words, or the built-in ones (HotWord) until they come. */
    public void setHotWords(List words) {
        // Cleared first so a repeated emission replaces rather than appends; HotWord entries give
        // their name, anything else its string form.
        topics.clear();
        for (Object word : words) {
            topics.add(word instanceof com.norsalix.art.model.HotWord ? ((com.norsalix.art.model.HotWord) word).getName() : String.valueOf(word));
        }
        notifyDataSetChanged();
    }

    /** New found pictures and recommended pictures. */
    public void update(List found, List recommended) {
        // Found pictures go first, then recommended ones, so found results sit right after the
        // headers; a null list adds nothing.
        tasks.clear();
        if (found != null) {
            tasks.addAll(found);
        }
        if (recommended != null) {
            tasks.addAll(recommended);
        }
        // Old positions no longer match the new list, so the loaded-preview set and both preview
        // slots are reset.
        animatedPositions.clear();
        firstPreview = new Pair<>(-1, null);
        lastPreview = new Pair<>(-1, null);
        notifyDataSetChanged();
    }

    private int headerCount() {
        // Each non-empty word list adds one row, giving 0, 1 or 2.
        return (recentSearches.isEmpty() ? 0 : 1) + (topics.isEmpty() ? 0 : 1);
    }

    @Override
    public int getItemCount() {
        return headerCount() + tasks.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with recent searches empty and topics set, headerCount is 1, so position 0 is
        // TYPE_TOPICS and 1 onward are pictures.
        if (position == 0 && !recentSearches.isEmpty()) {
            return TYPE_RECENT;
        }
        return position < headerCount() ? TYPE_TOPICS : TYPE_TASK;
    }

    @Override
    public PaintingTaskBrief getTaskBrief(int position) {
        // With both header rows, position 2 maps to tasks[0]; header positions give a negative
        // index and return null.
        int index = position - headerCount();
        return index >= 0 && index < tasks.size() ? tasks.get(index) : null;
    }

    /** The playing preview of a picture, if any: none plays yet. */
    public PaintingTaskBrief findLoadedPreview(PaintingTaskBrief brief) {
        if (brief == null) {
            return null;
        }
        // Matches by identity, not equals, so only the very object placed in a slot counts.
        if (brief == firstPreview.getSecond()) {
            return firstPreview.getSecond();
        }
        return brief == lastPreview.getSecond() ? lastPreview.getSecond() : null;
    }

    /** Starts the preview of the picture at position, or stops it when it plays. */
    public void togglePreview(PaintingTaskBrief brief, Integer position) {
        if (brief == null || position == null || position < 0) {
            return;
        }
        Pair<Integer, PaintingTaskBrief> slot = new Pair<>(position, brief);
        // Example: firstPreview at 3, lastPreview empty. Toggling 5 fills lastPreview; toggling 8
        // then replaces 5, redraws row 5 and row 8; toggling 3 empties firstPreview.
        if (position.equals(firstPreview.getFirst())) {
            firstPreview = new Pair<>(-1, null);
        } else if (position.equals(lastPreview.getFirst())) {
            lastPreview = new Pair<>(-1, null);
        } else if (firstPreview.getFirst() < 0) {
            firstPreview = slot;
        } else {
            int replaced = lastPreview.getFirst();
            lastPreview = slot;
            if (replaced >= 0) {
                notifyItemChanged(replaced);
            }
        }
        notifyItemChanged(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Picture rows take one column; both word rows span the whole grid.
                    return getItemViewType(position) == TYPE_TASK ? 1 : grid.getSpanCount();
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TASK) {
            return createTaskHolder(parent);
        }
        // 12 dp of padding on start, end and bottom, converted to pixels.
        int pad = (int) ContextHolder.dpToPx(12f);
        SearchItemHolder holder = SearchItemHolder.create(parent, pad, pad, pad);
        holder.itemType = viewType;
        // Chip taps reach the callback only when it is a KeywordClickListener.
        if (callback instanceof KeywordClickListener) {
            holder.listener = (KeywordClickListener) callback;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SearchItemHolder) {
            SearchItemHolder words = (SearchItemHolder) holder;
            boolean recent = words.itemType == TYPE_RECENT;
            words.titleView.setText(recent ? R.string.search_recent : R.string.search_hot_topics);
            ArrayList<String> list = recent ? recentSearches : topics;
            com.norsalix.art.view.MultipleTextViewGroup.a(words.wordsView, list);
            MultiActionHandler handler = new MultiActionHandler(0, words, list);
            words.wordsView.onTextClickListener = handler::onSearchItemClick;
            return;
        }
        bindHolder(holder, position);
        PaintingTaskBrief brief = getTaskBrief(position);
        if (brief != null) {
            // Tapping a bound picture row opens that picture through the activity.
            holder.itemView.setOnClickListener(v -> activity.openPaintingTask(brief));
        }
    }
}
