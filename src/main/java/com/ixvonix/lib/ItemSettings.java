/*
 * Holds a label, flags, counts, times and an optional item list, with value equality over all of
 * them. setItems stores a read-only LinkedList filled through CollectingConsumer, or null for null
 * input. equals compares every scalar field, then the lists element by element in order.
 */
package com.ixvonix.lib;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class ItemSettings {
    /**
     * A shared zero-length array for places needing an empty ItemSettings[] without allocating.
     */
    public static final ItemSettings[] EMPTY = new ItemSettings[0];
    public String label;
    public boolean enabledB;
    public boolean enabledC;
    public boolean enabledD;
    public boolean enabledE;
    public boolean enabledF;
    public boolean enabledG;
    public long timeH;
    public long timeI;
    public long timeJ;
    public boolean flagK;
    public int countL;
    public boolean flagM;
    public long valueN;
    public long valueO;
    public List<ObjectItem> items;

    public final void setItems(List<ObjectItem> src) {
        List<ObjectItem> result;
        if (src != null) {
            LinkedList<ObjectItem> copy = new LinkedList<>();
            src.forEach(new CollectingConsumer(copy, 2));
            // items wraps the new LinkedList, not src, so later changes to src do not show
            // through, and callers cannot modify it.
            result = Collections.unmodifiableList(copy);
        } else {
            result = null;
        }
        this.items = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && ItemSettings.class == obj.getClass()) {
                ItemSettings customAudience = (ItemSettings) obj;
                if (Objects.equals(this.label, customAudience.label) && this.enabledB == customAudience.enabledB && this.enabledC == customAudience.enabledC && this.enabledD == customAudience.enabledD && this.enabledE == customAudience.enabledE && this.enabledF == customAudience.enabledF && this.enabledG == customAudience.enabledG && this.timeH == customAudience.timeH && this.timeI == customAudience.timeI && this.timeJ == customAudience.timeJ && this.flagK == customAudience.flagK && this.countL == customAudience.countL && this.flagM == customAudience.flagM && this.valueN == customAudience.valueN && this.valueO == customAudience.valueO) {
                    List<ObjectItem> items = this.items;
                    List<ObjectItem> items2 = customAudience.items;
                    // Null items equal only null items, so a null list and an empty list are not
                    // equal.
                    if (items == null) {
                        return items2 == null;
                    }
                    if (items2 != null) {
                        // Walks both lists together. [a, b] vs [a] fails when the second iterator
                        // runs out, and [a] vs [a, b] fails at the final hasNext check, so only
                        // lists of equal length with equal elements pass.
                        Iterator<ObjectItem> it = items2.iterator();
                        Iterator<ObjectItem> it2 = items.iterator();
                        while (it2.hasNext()) {
                            ObjectItem item = it2.next();
                            if (!it.hasNext() || !item.equals(it.next())) {
                                return false;
                            }
                        }
                        return !it.hasNext();
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only label feeds the hash, which stays consistent with equals because equal objects
        // share a label; objects differing only in other fields collide.
        String label = this.label;
        return label == null ? 0 : label.hashCode();
    }
}
