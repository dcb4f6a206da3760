/*
 * A ViewModel for painting tasks that holds values created lazily by ValueFactory2 and searches a
 * paged list of briefs for the next one to work on.
 */
package com.ixvonix.lib;

import kotlin.LazyKt;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.Lazy;

public final class PaintingTaskViewModel extends ViewModel {
    public static final Lazy sharedLazy = LazyKt.lazy(new ValueFactory2(11));

    public final Lazy lazyValue = LazyKt.lazy(new ValueFactory2(12));

    static {
        Analytics.getServerTimeMillis();
    }

    public PaintingTaskViewModel() {
        LazyKt.lazy(new ValueFactory2(13));
    }

    // First unfinished brief with an id; otherwise the first brief with an id.
    public static PaintingTaskBrief findFirstPendingBrief(PagedList pagedList) {
        // Each element must be a non-null PaintingTaskBrief with a non-null id, or the cast or the
        // length check throws.
        Iterator iterator = pagedList.iterator();
        Object found;
        PaintingTaskBrief brief;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            brief = (PaintingTaskBrief) found;
        } while (brief.getExecuteStatus() == ExecuteStatus.Done || brief.getId().length() <= 0);

        PaintingTaskBrief result = (PaintingTaskBrief) found;
        if (result == null) {
            // The second pass ignores status. If no brief has a non-empty id, or the list is
            // empty, it throws NoSuchElementException.
            Iterator fallbackIterator = pagedList.iterator();
            do {
                if (!fallbackIterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                result = (PaintingTaskBrief) fallbackIterator.next();
            } while (result.getId().length() <= 0);
        }
        return result;
    }
}
