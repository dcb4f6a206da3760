/*
 * Binds a paged list of PaintingTaskBrief items into a daily calendar: position 0 is today's card,
 * briefs with an empty id are month headers, and the rest are day cells. getItemViewType picks a
 * type from the position, the id and the wallpaper flag. onCreateViewHolder inflates the matching
 * layout and holder, and bindBrief fills each holder after the superclass has bound it. submitList
 * keeps the latest PagedList so month headers can count the finished tasks in their month.
 * Wallpaper variants (types 4 and 5) reuse the same holder classes with a different layout and a
 * trailing 1 flag.
 */
package com.ixvonix.lib;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DailyDetailAdapter extends PaintingTaskAdapter3 {
    /**
     * Context used to inflate every row layout in onCreateViewHolder.
     */
    public final FragmentActivity activity;

    public final ArrayList<String> selectedDates;

    /**
     * Latest list from submitList. It stays null until the first submission, and while it is null
     * month headers read 0/0.
     */
    public PagedList<PaintingTaskBrief> currentList;
    /**
     * Only ever set to true, so isWallpaperGrid reports true for every instance.
     */
    public final boolean showToday;

    public DailyDetailAdapter(FragmentActivity activity) {
        super(activity, false, false, false, false, true, 0, false, 0, null, false, null, false, 14340);
        this.activity = activity;
        this.showToday = true;
        this.selectedDates = new ArrayList<>();
    }

    @Override
    public final void submitList(PagedList pagedList) {
        // The list goes to the superclass first and is then cached for the header counts.
        Intrinsics.checkNotNullParameter(pagedList, "pagedList");
        super.submitList(pagedList);
        this.currentList = pagedList;
        Intrinsics.checkNotNullParameter(this.activity, "context");
    }

    @Override
    public final boolean isStaggeredLayout() {
        return false;
    }

    @Override
    public final boolean isWallpaperGrid() {
        return this.showToday;
    }

    @Override
    public final void bindBrief(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The superclass binds first; the branches below add the content for each holder type.
        super.bindBrief(viewHolder, i);
        if (viewHolder instanceof ThemeCardViewHolder) {
            ThemeCardViewHolder card = (ThemeCardViewHolder) viewHolder;
            PaintingTaskBrief brief = this.getBrief(i);
            String dateMonth = brief != null ? brief.getDateMonth() : null;
            if (dateMonth == null) {
                dateMonth = "";
            }
            PaintingTaskBrief dayBrief = this.getBrief(i);
            String dateDay = dayBrief != null ? dayBrief.getDateDay() : null;
            if (dateDay == null) {
                dateDay = "";
            }
            AppCompatTextView tvMonth = card.monthView;
            // Both month and day must be non-empty, otherwise the month label is left untouched.
            if (dateMonth.length() != 0 && dateDay.length() != 0) {
                // The month text is 1-based, so "3" selects index 2 of the month array. A
                // non-numeric or out-of-range month throws and hides the month label instead.
                try {
                    int monthIndex = Integer.parseInt(dateMonth) - 1;
                    if (tvMonth != null)
                        tvMonth.setText(card.context.getResources().getStringArray(R.array.month)[monthIndex]);
                    if (tvMonth != null)
                        tvMonth.setVisibility(0);
                    TextView dateView = card.dateView;
                    if (dateView != null)
                        dateView.setText(dateDay);
                } catch (Exception e) {
                    if (tvMonth != null)
                        tvMonth.setVisibility(8);
                }
            }
            PaintingTaskBrief tipsBrief = this.getBrief(i);
            String tipsText = tipsBrief != null ? tipsBrief.getTodayTipsText() : null;
            // Fallback motto used when the brief or its tips text is missing.
            if (tipsText == null) {
                tipsText = "The greatest test of courage on earth is to bear defeat without losing heart.";
            }
            TextView mottoView = card.mottoView;
            if (mottoView != null) {
                mottoView.setText(tipsText);
            }
            PaintingTaskBrief clickBrief = this.getBrief(i);
            // Without a brief, no click handlers are attached here.
            if (clickBrief == null) return;
            // The card and the play button share BriefClickListener, told apart by the last
            // argument: 0 for the card, 1 for play.
            card.cardView.setOnClickListener(new BriefClickListener(clickBrief, this, i, 0));
            View playView = card.playButton;
            if (playView != null) {
                playView.setOnClickListener(new BriefClickListener(clickBrief, this, i, 1));
            }
            View calendarView = card.calendarIcon;
            if (calendarView != null) {
                // The calendar icon asks the page to show its calendar (the listener's onFinished).
                calendarView.setOnClickListener(v -> {
                    PaintingTaskListener listener = this.getListener();
                    if (listener != null) {
                        listener.onFinished();
                    }
                });
            }
        } else if (viewHolder instanceof DateViewHolder) {
            PaintingTaskBrief brief = this.getBrief(i);
            if (brief == null) return;
            DateViewHolder pn = (DateViewHolder) viewHolder;
            String dateMonth = brief.getDateMonth();
            String dateDay = brief.getDateDay();
            selectedDates.contains(brief.getDate());
            ThemePrefsCompanion themeProvider = ThemePrefs.Companion;
            // Theme backgrounds and colors are applied only when notMysticBloom is set.
            boolean themed = themeProvider.getInstance().notMysticBloom;
            AppCompatTextView dateLabel = pn.tvDateLabel;
            if (themed) {
                ThemePrefs instance = themeProvider.getInstance();
                String themeName = instance.themeName;
                Integer background;
                // Only these five theme names have a date background; any other name leaves the
                // label's background as it was. A null themeName throws NullPointerException,
                // because a String switch calls hashCode.
                switch (themeName) {
                    case "Beach": {
                        background = R.drawable.img_module_daily_date_big_beach;
                    }
                    break;
                    case "Coral Mirage": {
                        background = R.drawable.img_module_daily_date_big_sea;
                    }
                    break;
                    case "Starry Sky": {
                        background = R.drawable.img_module_daily_date_big_sky;
                    }
                    break;
                    case "Aurora Plume": {
                        background = R.drawable.img_module_daily_date_big_aurora;
                    }
                    break;
                    case "Elven Grove": {
                        background = R.drawable.img_module_daily_date_big_grove;
                    }
                    break;
                    default: {
                        background = null;
                    }
                }
                if (background != null) {
                    dateLabel.setBackgroundResource(background.intValue());
                }
                Integer textColor = null;
                // Only Aurora Plume also overrides the text color, with a fixed value.
                if (Intrinsics.areEqual(instance.themeName, "Aurora Plume")) {
                    textColor = Color.parseColor("#1E112F");
                }
                if (textColor != null) {
                    dateLabel.setTextColor(textColor.intValue());
                }
            }
            View monthLabel = pn.tvMonth;
            // With both parts present, the day shows unless it is blank. The month label is hidden
            // on both paths.
            if ((dateMonth != null) && (dateDay != null)) {
                if (StringsKt.isBlank(dateDay)) {
                    dateLabel.setVisibility(8);
                } else {
                    dateLabel.setText(dateDay);
                    dateLabel.setVisibility(0);
                }
                monthLabel.setVisibility(8);
            } else {
                dateLabel.setVisibility(8);
                monthLabel.setVisibility(8);
            }
            int percentage = brief.getPercentage();
            // A brief at 0% or at 100% or more forces the date label visible, even when it was
            // hidden above. For 1 to 99 the earlier visibility stands; for example, a blank day at
            // 50% stays hidden.
            if (percentage >= 100 || percentage <= 0) {
                dateLabel.setVisibility(0);
            }
        } else if (viewHolder instanceof MonthHeaderViewHolder) {
            //Bind Month title
            int itemCount = this.getItemCount();
            // Positions outside the adapter's range leave the header unbound.
            if (i >= 0 && i < itemCount) {
                PaintingTaskBrief brief = this.getBrief(i);
                String dateMonth = brief != null ? brief.getDateMonth() : null;
                if (dateMonth == null) {
                    dateMonth = "";
                }
                String dateYear = brief != null ? brief.getDateYear() : null;
                if (dateYear == null) {
                    dateYear = "";
                }
                MonthHeaderViewHolder tv = (MonthHeaderViewHolder) viewHolder;
                AppCompatTextView monthTitle = tv.tvMonthTitle;
                if (dateMonth.length() == 0) {
                    monthTitle.setVisibility(8);
                } else {
                    try {
                        // Month "12" picks index 11 of the month array, followed by a space and
                        // the year text. Bad month text hides the title.
                        int monthIndex = Integer.parseInt(dateMonth) - 1;
                        String monthName = monthTitle.getContext().getResources().getStringArray(R.array.month)[monthIndex];
                        monthTitle.setText(new StringBuilder(monthName).append(" ").append(dateYear));
                        monthTitle.setVisibility(0);
                    } catch (Exception e) {
                        monthTitle.setVisibility(8);
                    }
                    dateYear.concat(dateMonth);
                }
                // Only day items count: briefs with a non-blank id whose month text equals this
                // header's month.
                Iterable<PaintingTaskBrief> currentList = this.currentList;
                ArrayList<PaintingTaskBrief> items = null;
                if (currentList != null) {
                    items = new ArrayList<>();
                    for (Object next : currentList) {
                        PaintingTaskBrief item = (PaintingTaskBrief) next;
                        if (!StringsKt.isBlank(item.getId()) && Intrinsics.areEqual(item.getDateMonth(), dateMonth)) {
                            items.add(item);
                        }
                    }
                }

                int finishedCount;
                int totalCount;
                if (items != null) {
                    ArrayList<PaintingTaskBrief> finished = new ArrayList<>();
                    Iterator<PaintingTaskBrief> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        PaintingTaskBrief item = iterator.next();
                        // Finished means ExecuteStatus.Done. For example, 3 done out of 10
                        // matching briefs shows "3/10".
                        if (item.getExecuteStatus() == ExecuteStatus.Done) {
                            finished.add(item);
                        }
                    }
                    finishedCount = finished.size();
                    totalCount = items.size();
                } else {
                    finishedCount = 0;
                    // With no submitted list, the header reads "0/0".
                    totalCount = 0;
                }

                TextView countText = tv.tvCount;
                if (countText != null) {
                    countText.setText(new StringBuilder(String.valueOf(finishedCount)).append("/").append(totalCount));
                }
                if (countText != null) {
                    countText.setVisibility(0);
                }

                // The selected state comes from the brief and is false when the brief is missing.
                boolean selected = brief != null ? brief.isSelected() : false;
                viewHolder.itemView.setSelected(selected);
                // Hides the item and container children when the header layout contains them.
                View itemView = viewHolder.itemView.findViewById(R.id.layout_item);
                if (itemView != null) {
                    itemView.setVisibility(8);
                }
                View containerView = viewHolder.itemView.findViewById(R.id.cl_container);
                if (containerView != null) {
                    containerView.setVisibility(8);
                }
            }
        } else if (viewHolder instanceof DailyDetailViewHolder) {
        }
    }

    // 4/1: today's card (wallpaper or not), 3: month header, 5/2: day item (wallpaper or not), 0: placeholder
    @Override
    public final int getItemViewType(int i) {
        // Position 0 is always today's card, whatever its id.
        if (i == 0) {
            PaintingTaskBrief firstBrief = this.getBrief(i);
            return firstBrief != null && firstBrief.isWallPaper() ? 4 : 1;
        }

        int itemCount = this.getItemCount();
        // The header check runs only for in-range positions.
        if (i < itemCount) {
            PaintingTaskBrief headerBrief = this.getBrief(i);
            if (headerBrief != null) {
                String id = headerBrief.getId();
                // An empty, non-null id marks a month header; a null id falls through to the day
                // types.
                if (id != null && id.length() == 0)
                    return 3;
            }
        }
        // A position with no brief gets type 0, the hidden placeholder.
        if (this.getBrief(i) == null) {
            return 0;
        }
        PaintingTaskBrief brief = this.getBrief(i);
        if (brief != null && brief.isWallPaper()) {
            return 5;
        }
        return 2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        FragmentActivity context = this.activity;
        View view;
        RecyclerView.ViewHolder viewHolder;
        // Types 1 and 4 share ThemeCardViewHolder, and types 2 and 5 share DateViewHolder; each
        // pair differs only in its layout and its trailing 0 or 1 flag.
        switch (i) {
            case (1): {
                view = LayoutInflater.from(context).inflate(R.layout.layout_daily_detail_today, parent, false);
                Intrinsics.checkNotNull(view);
                PaintingTaskListener taskListener = this.getListener();
                viewHolder = new ThemeCardViewHolder(context, view, taskListener, 0);
            } break;
            case (2): {
                view = LayoutInflater.from(context).inflate(R.layout.layout_module_daily_detail_item, parent, false);
                Intrinsics.checkNotNull(view);
                PaintingTaskListener taskListener = this.getListener();
                viewHolder = new DateViewHolder(view, taskListener, 0);
            } break;
            case (3): {
                view = LayoutInflater.from(context).inflate(R.layout.layout_daily_month_item, parent, false);
                Intrinsics.checkNotNull(view);
                PaintingTaskListener taskListener = this.getListener();
                viewHolder = new MonthHeaderViewHolder(view, taskListener);
            } break;
            case (4): {
                view = LayoutInflater.from(context).inflate(R.layout.layout_daily_detail_wallpaper_today, parent, false);
                Intrinsics.checkNotNull(view);
                PaintingTaskListener taskListener = this.getListener();
                viewHolder = new ThemeCardViewHolder(context, view, taskListener, 1);
            } break;
            case (5): {
                view = LayoutInflater.from(context).inflate(R.layout.layout_module_daily_detail_wallpaper_item, parent, false);
                Intrinsics.checkNotNull(view);
                PaintingTaskListener taskListener = this.getListener();
                viewHolder = new DateViewHolder(view, taskListener, 1);
            } break;
            // Type 0 and any unknown type get a day-item layout wrapped in DailyDetailViewHolder,
            // and the view is then hidden.
            case (0):
            default: {
                view = LayoutInflater.from(context).inflate(R.layout.layout_module_daily_detail_item, parent, false);
                Intrinsics.checkNotNull(view);
                PaintingTaskListener taskListener = this.getListener();
                viewHolder = new DailyDetailViewHolder(view, taskListener, 0);
                view.setVisibility(8);
            }
        }
        return viewHolder;
    }

    /**
     * The types that are not day cells: today's card in both variants (1, 4) and the month header
     * (3).
     */
    public static final Set SPECIAL_VIEW_TYPES;
    static {
        SPECIAL_VIEW_TYPES = kotlin.collections.SetsKt.setOf(new Integer[]{1, 4, 3});
    }
}
