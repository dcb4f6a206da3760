/*
 * Feeds a grid of daily painting tasks grouped by month. setItems keeps only tasks dated on or
 * before today and pads with null slots so each new month starts a fresh row of spanCount cells.
 * getItemViewType maps a today task at position 0 to a today cell, null slots to hidden cells and
 * other tasks to date cells. bindBrief shows the day number on each date cell and the month name
 * where the month changes. It also adds those positions to records, a set it shares with every
 * DateMonthViewHolder.
 */
package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DailyDetailAdapter2 extends PaintingTaskAdapter3 {

    /**
     * Used as the inflation context for every view holder.
     */
    public final ModuleDetailActivity activity;
    /**
     * Column count used for padding; a zero here makes the padding modulo throw
     * ArithmeticException once a month changes.
     */
    public final int spanCount;
    /**
     * Padded list that actually backs the adapter, separate from the list handed to the
     * superclass; null entries are padding slots.
     */
    public final ArrayList<PaintingTaskBrief> items;
    /**
     * Positions where a month label was shown, in insertion order with duplicates ignored; the
     * same set is passed to each DateMonthViewHolder.
     */
    public final LinkedHashSet<Integer> records;

    public DailyDetailAdapter2(ModuleDetailActivity activity, int spanCount) {
        super(activity, false, false, false, false, true, 0,
                false, 0, null, false, null, false, 14340);
        this.activity = activity;
        this.spanCount = spanCount;
        this.items = new ArrayList<>();
        this.records = new LinkedHashSet<>();
    }

    @Override
    public final PaintingTaskBrief getBrief(int position) {
        PaintingTaskBrief brief;
        try {
            brief = this.items.get(position);
        } catch (IndexOutOfBoundsException e) {
            brief = null;
        }

        return brief;
    }

    @Override
    public final boolean isStaggeredLayout() {
        return false;
    }

    @Override
    public final void setItems(List originList) {
        Intrinsics.checkNotNullParameter(originList, "originList");
        super.setItems(originList);
        List destination = (List) this.items;
        destination.clear();
        int index = 0;
        PaintingTaskBrief previousKept = null;

        for (Object item : originList) {
            // A negative position can only come from int overflow of the counter, which is
            // reported instead of wrapping silently.
            int position = index++;
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            PaintingTaskBrief task = (PaintingTaskBrief) item;
            if (task.beforeOrToday()) {
                // Tests whether this is the first task kept. The month comparison below uses the
                // last task kept, skipping any that were filtered out.
                if (previousKept == null) {

                    destination.add(task);
                } else {
                    PaintingTaskBrief previousTask = previousKept;
                    if (!Intrinsics.areEqual(previousTask.getDateMonth(), task.getDateMonth())) {

                        // Pad the current row with empty slots so a new month starts on a fresh row
                        int currentCount = destination.size();
                        // The first cell is left out of the row count. Example: span 3, size 6
                        // gives remainder 5, so 1 null is added; size 7 gives 0.
                        int remainder = currentCount - 1;

                        int span = this.spanCount;
                        // The outer modulo keeps an already full row from getting a whole extra
                        // row of padding: remainder 3 with span 3 gives (3 - 0) % 3 = 0, not 3.
                        int emptyCount = (span - remainder % span) % span;

                        int slot = 0;
                        for (int count = emptyCount; slot < count; ++slot) {
                            destination.add((PaintingTaskBrief) null);
                        }
                    }

                    destination.add(task);
                }
                previousKept = task;
            }
        }

        // The whole list is rebuilt, so every row is invalidated rather than diffed.
        this.notifyDataSetChanged();
    }

    /** The module screen hands over its paged list (CollectStatusCallback kind 0): its tasks become the items. */
    @Override
    public void submitList(PagedList pagedList) {
        super.submitList(pagedList);
        // A null list leaves items holding their previous contents.
        if (pagedList != null) {
            setItems(pagedList);
        }
    }

    @Override
    public int getItemCount() {
        // Counts padding slots too, since they are real grid cells.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the today cell, and only when its year, month and day strings all
        // parse to the device's current date; Integer.parseInt throws NumberFormatException on
        // non-numeric strings.
        int today = 0;
        if (position == 0) {
            PaintingTaskBrief task = this.getBrief(0);
            if (task != null) {
                String yearStr = task.getDateYear();
                if (yearStr != null) {
                    int year = Integer.parseInt(yearStr);
                    String monthStr = task.getDateMonth();
                    if (monthStr != null) {
                        int month = Integer.parseInt(monthStr);
                        String dayStr = task.getDateDay();
                        if (dayStr != null) {
                            int day = Integer.parseInt(dayStr);
                            Calendar calendar = Calendar.getInstance();
                            int todayYear = calendar.get(Calendar.YEAR);
                            // Calendar.MONTH is zero-based, so March gives 2 + 1 = 3 to match the
                            // one-based month strings.
                            int todayMonth = calendar.get(Calendar.MONTH) + 1;
                            int todayDay = calendar.get(Calendar.DAY_OF_MONTH);
                            if (year == todayYear && month == todayMonth && day == todayDay) {
                                today = 1;
                            }
                        }
                    }
                }
            }
        }

        if (today != 0) {
            return 1;
        } else {
            return this.getBrief(position) == null ? 0 : 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder viewHolder;
        // Type 0 inflates the normal item layout but hides it, so padding slots draw nothing; type
        // 2 gets the shared records set.
        if (viewType != 1) {
            if (viewType != 2) {
                View itemView = LayoutInflater.from(this.activity)
                        .inflate(R.layout.layout_module_daily_detail_item, parent, false);
                Intrinsics.checkNotNull(itemView);
                viewHolder = (RecyclerView.ViewHolder) (new ViewHolderWrapper(itemView, this.listener, 0));
                itemView.setVisibility(View.GONE);
            } else {
                View itemView = LayoutInflater.from(this.activity)
                        .inflate(R.layout.layout_module_daily_detail_item, parent, false);
                Intrinsics.checkNotNull(itemView);
                viewHolder = (RecyclerView.ViewHolder) (new DateMonthViewHolder(itemView, this.listener, this.records));
            }
        } else {
            View itemView = LayoutInflater.from(this.activity)
                    .inflate(R.layout.layout_module_daily_detail_today, parent, false);
            Intrinsics.checkNotNull(itemView);
            viewHolder = (RecyclerView.ViewHolder) (new TodayViewHolder(itemView, this.listener));
        }

        return viewHolder;
    }

    @Override
    public final void bindBrief(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The superclass binds first; today cells and padding wrappers need nothing more here.
        super.bindBrief(viewHolder, position);
        if (viewHolder instanceof TodayViewHolder) {

        } else if (viewHolder instanceof DateMonthViewHolder) {
            String dateMonth = null;
            String dateDay = null;

            boolean showMonth = true;
            // Positions 0 and 1 always try to show the month. Later cells hide it when the
            // previous cell has the same month; a null padding slot before them has a null month,
            // so the first task after padding shows it.
            if (position >= 2) {
                PaintingTaskBrief currentTask = this.getBrief(position);
                String currentMonth = currentTask != null ? currentTask.getDateMonth() : null;
                PaintingTaskBrief previousTask = this.getBrief(position - 1);
                String previousMonth = previousTask != null ? previousTask.getDateMonth() : null;
                if (Intrinsics.areEqual(currentMonth, previousMonth)) {
                    showMonth = false;
                }
            }

            DateMonthViewHolder holder = (DateMonthViewHolder) viewHolder;
            PaintingTaskBrief currentTask = this.getBrief(position);
            if (currentTask != null) {
                dateMonth = currentTask.getDateMonth();
            }

            PaintingTaskBrief task = this.getBrief(position);
            if (task != null) {
                dateDay = task.getDateDay();
            }

            AppCompatTextView dateLabel = holder.dateLabelView;
            AppCompatTextView monthLabel = holder.monthView;
            if (dateMonth != null && dateDay != null) {
                if (!StringsKt.isBlank(dateDay)) {
                    dateLabel.setText(dateDay);
                    dateLabel.setVisibility(View.VISIBLE);
                } else {
                    dateLabel.setVisibility(View.GONE);
                }

                if (showMonth) {
                    try {
                        // The position is recorded before the month is parsed, so it stays in
                        // records even when the label lookup fails.
                        holder.records.add(holder.getPosition());
                        // Month "1" gives index 0, the first entry of the month array; a
                        // non-numeric or out-of-range month throws and the catch hides the label.
                        int monthIndex = Integer.parseInt(dateMonth) - 1;
                        monthLabel.setText(holder.itemView.getContext().getResources().getStringArray(R.array.month)[monthIndex]);
                        monthLabel.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        monthLabel.setVisibility(View.GONE);
                    }
                } else {
                    monthLabel.setVisibility(View.GONE);
                }
            } else {
                // Padding slots and tasks missing a month or day hide both labels.
                dateLabel.setVisibility(View.GONE);
                monthLabel.setVisibility(View.GONE);
            }
        } else if (viewHolder instanceof ViewHolderWrapper) {

        }
    }
}
