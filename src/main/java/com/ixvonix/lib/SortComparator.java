package com.ixvonix.lib;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * mode picks the ordering, and context holds what that mode compares against: an adapter, a toggle
 * group or an id list.
 */
public final class SortComparator implements Comparator {
    public final int mode;
    public final Object context;

    public SortComparator(Object block, int mode) {
        this.mode = mode;
        this.context = block;
    }

    /** A mode that needs no context (13: gifts by update time, oldest first). */
    public SortComparator(int mode) {
        this(null, mode);
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.mode) {
            case 13:
                // So a later gift of the same task replaces an earlier one when they are mapped.
                return Long.compare(((com.norsalix.art.database.entity.Gift) a).updatedTime, ((com.norsalix.art.database.entity.Gift) b).updatedTime);
            case 0:
                FeedbackItem o1 = (FeedbackItem) a;
                FeedbackItem o2 = (FeedbackItem) b;
                FeedbackAdapter feedbackItems = (FeedbackAdapter) this.context;
                // Feedback items are ordered by their position in the adapter's items. An item not
                // in that list gets -1 from indexOf, and indexOf scans the list on every
                // comparison.
                return kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(feedbackItems.items.indexOf(o1)), Integer.valueOf(feedbackItems.items.indexOf(o2)));
            case 1:
                MaterialButton button1 = (MaterialButton) a;
                MaterialButton button2 = (MaterialButton) b;
                // Buttons are compared on checked state first, then on pressed state. If both tie, their child
                // index in the group decides, so the order is total among the group's children.
                int result = Boolean.valueOf(button1.isChecked()).compareTo(Boolean.valueOf(button2.isChecked()));
                if (result == 0) {
                    result = Boolean.valueOf(button1.isPressed()).compareTo(Boolean.valueOf(button2.isPressed()));
                    if (result == 0) {
                        MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) this.context;
                        result = Integer.valueOf(group.indexOfChild(button1)).compareTo(Integer.valueOf(group.indexOfChild(button2)));
                    }
                }
                return result;
            default:
                PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) a;
                PaintingTaskBrief paintingTaskBrief2 = (PaintingTaskBrief) b;
                ArrayList idList = (ArrayList) this.context;
                // Tasks are ordered by the position of their id in idList. An id missing from the
                // list yields -1.
                return kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(idList.indexOf(paintingTaskBrief.getId())), Integer.valueOf(idList.indexOf(paintingTaskBrief2.getId())));
        }
    }
}
