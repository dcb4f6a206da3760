/*
 * Lazily splits a character sequence into strings at each character the predicate matches. hasNext
 * computes the next piece on demand and caches it in next. next hands that piece out and clears
 * it. offset marks where the next search begins, or -1 once the input is used up. limit counts
 * down the pieces left, and the last one takes the rest of the input. remove is unsupported.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SplittingIterator implements Iterator {
    public final TrimStrategy trimmer;
    public final CharSequence toSplit;
    public final DispatchingHandler splitter;
    public String next;
    public int state = 2;
    public int offset = 0;
    public int limit;

    public SplittingIterator(DispatchingHandler dispatchingHandler, SplitterConfig splitterConfig, CharSequence charSequence) {
        this.splitter = dispatchingHandler;
        this.trimmer = splitterConfig.trimmer;
        this.limit = splitterConfig.limit;
        this.toSplit = charSequence;
    }

    @Override
    public final boolean hasNext() {
        String piece;
        // State 4 is set while a piece is being computed, so a call that finds that state throws
        // IllegalStateException.
        if (this.state == 4) {
            throw new IllegalStateException();
        }
        switch (HashCodes.ordinal(this.state)) {
            case 0:
                return true;
            case 2:
                return false;
            default:
                this.state = 4;
                // start is where the current piece begins; offset is moved past the separator that
                // ends it.
                int start = this.offset;
                while (true) {
                    int end = this.offset;
                    if (end == -1) {
                        this.state = 3;
                        piece = null;
                        break;
                    } else {
                        CharPredicate separator = (CharPredicate) this.splitter.matcher;
                        CharSequence charSequence = this.toSplit;
                        int length = charSequence.length();
                        if (end < 0 || end > length) throw new IndexOutOfBoundsException("index: " + end + ", size: " + length);
                        // find the next separator at or after end, -1 if there is none
                        while (true) {
                            if (end >= length) {
                                end = -1;
                                break;
                            }
                            if (separator.matches(charSequence.charAt(end))) {
                                break;
                            }
                            end++;
                        }
                        // With no separator left, the piece runs to the end of the input and
                        // offset becomes -1. Adjacent or trailing separators therefore give empty
                        // pieces, e.g. 'a,,b' with ',' yields 'a', '' and 'b', and 'a,' yields 'a'
                        // then ''.
                        if (end == -1) {
                            end = charSequence.length();
                            this.offset = -1;
                        } else {
                            this.offset = end + 1;
                        }
                        int nextOffset = this.offset;
                        if (nextOffset == start) {
                            nextOffset++;
                            this.offset = nextOffset;
                            if (nextOffset > charSequence.length()) {
                                this.offset = -1;
                            }
                        } else {
                            // characters at the piece's ends are read but never trimmed
                            if (start < end) {
                                charSequence.charAt(start);
                            }
                            if (end > start) {
                                charSequence.charAt(end - 1);
                            }
                            // When limit is down to 1, this piece takes everything to the end and
                            // offset becomes -1, e.g. limit 2 on 'a,b,c' gives 'a' then 'b,c'.
                            int remaining = this.limit;
                            if (remaining == 1) {
                                end = charSequence.length();
                                this.offset = -1;
                                if (end > start) {
                                    charSequence.charAt(end - 1);
                                }
                            } else {
                                this.limit = remaining - 1;
                            }
                            piece = charSequence.subSequence(start, end).toString();
                            break;
                        }
                    }
                }
                this.next = piece;
                // State 3 means offset was already -1, so there is no piece and the iteration is
                // over.
                if (this.state == 3) {
                    return false;
                }
                this.state = 1;
                return true;
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Puts state back to its starting value of 2 and drops the cached piece, so the next
            // call finds no piece waiting.
            this.state = 2;
            String str = this.next;
            this.next = null;
            return str;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
