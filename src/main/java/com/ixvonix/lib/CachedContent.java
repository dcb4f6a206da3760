/*
 * Tracks the cached spans of one content key, kept sorted by position in a TreeSet, plus a list of
 * ContentRange entries. findSpan tells what lies at a position: either the stored span covering
 * it, or a new hole span reaching up to the next stored span. getCachedLength builds on findSpan
 * to measure contiguous cached bytes. isDataCached checks a range against the ContentRange list
 * alone.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.DefaultContentMetadata;
import com.google.android.exoplayer2.util.Assertions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

public final class CachedContent {
    public final int id;
    public final String key;
    public DefaultContentMetadata metadata;
    public final TreeSet spans;
    public final ArrayList holes;

    public CachedContent(int i, String str, DefaultContentMetadata defaultContentMetadata) {
        this.id = i;
        this.key = str;
        this.metadata = defaultContentMetadata;
        this.spans = new TreeSet();
        this.holes = new ArrayList();
    }

    /**
     * Returns the cached byte count from position, joining spans that touch or overlap and capping
     * the total at length; for an uncached position it returns the hole size negated. Example:
     * spans [0,100) and [100,150) with position 50 and length 200 give cachedEnd 150 and a result
     * of 100; with only [100,150), position 20 and length 50 give a 50-byte hole and -50.
     */
    public final long getCachedLength(long position, long length) {
        Assertions.checkArgument(position >= 0);
        Assertions.checkArgument(length >= 0);
        CacheSpan span = findSpan(position, length);
        if (span.isHoleSpan()) {
            return -Math.min(span.isOpenEnded() ? Long.MAX_VALUE : span.length, length);
        }
        long queryEnd = position + length;
        // A sum past Long.MAX_VALUE wraps to a negative value, so the end is clamped.
        if (queryEnd < 0) {
            queryEnd = Long.MAX_VALUE;
        }
        long cachedEnd = span.position + span.length;
        if (cachedEnd < queryEnd) {
            Iterator it = this.spans.tailSet(span, false).iterator();
            while (it.hasNext()) {
                CacheSpan cacheSpan = (CacheSpan) it.next();
                long spanPosition = cacheSpan.position;
                // A gap after cachedEnd ends the contiguous run.
                if (spanPosition > cachedEnd) {
                    break;
                }
                cachedEnd = Math.max(cachedEnd, spanPosition + cacheSpan.length);
                if (cachedEnd >= queryEnd) {
                    break;
                }
            }
        }
        return Math.min(cachedEnd - position, length);
    }

    public final CachedSpan findSpan(long position, long length) {
        // Probe span at position with length -1, used only to search the sorted set.
        CachedSpan lookup = new CachedSpan(this.key, position, -1L, -9223372036854775807L, null);
        TreeSet treeSet = this.spans;
        CachedSpan cachedSpan = (CachedSpan) treeSet.floor(lookup);
        // Either no span starts at or before position, or the one that does ends at or before it,
        // so position is uncached.
        if (cachedSpan == null || cachedSpan.position + cachedSpan.length <= position) {
            CacheSpan cacheSpan = (CachedSpan) treeSet.ceiling(lookup);
            if (cacheSpan != null) {
                long gap = cacheSpan.position - position;
                // An unbounded request (-1) takes the whole gap to the next span; with no next
                // span, the length passed in is kept.
                if (length == -1) {
                    length = gap;
                } else {
                    length = Math.min(gap, length);
                }
            }
            return new CachedSpan(this.key, position, length, -9223372036854775807L, null);
        }
        return cachedSpan;
    }

    public final boolean isDataCached(long position, long length) {
        // True when one range contains [position, position + length). A range of length -1
        // contains any position from its start onward, while a bounded range needs a known length.
        // Example: start 10 and length 20 contain position 15 with length 10, since 25 <= 30.
        for (int i = 0; i < this.holes.size(); i++) {
            ContentRange contentRange = (ContentRange) this.holes.get(i);
            long rangeLength = contentRange.length;
            long rangeStart = contentRange.start;
            if (rangeLength == -1
                    ? position >= rangeStart
                    : length != -1 && rangeStart <= position && position + length <= rangeStart + rangeLength) {
                return true;
            }
        }
        return false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CachedContent.class != obj.getClass()) {
            return false;
        }
        CachedContent cachedContent = (CachedContent) obj;
        return this.id == cachedContent.id && this.key.equals(cachedContent.key) && this.spans.equals(cachedContent.spans) && this.metadata.equals(cachedContent.metadata);
    }

    public final int hashCode() {
        return this.metadata.hashCode() + HashHelper.combine(this.id * 31, 31, this.key);
    }
}
