/*
 * Splits a string into lines lazily. It recognises "\n", "\r" and "\r\n" as breaks and returns
 * each line without its delimiter. hasNext locates the next break and caches its bounds in lineEnd
 * and nextDelimiterLength. next returns that slice and moves lineStart past the delimiter. state
 * is 0 while the next line is unlocated, 1 once it is located, and 2 when iteration is done.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineIterator implements Iterator, KMappedMarker {

    public int lineEnd;
    public final String text;

    public int lineStart;
    public int nextDelimiterLength;
    public int state;

    public LineIterator(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        this.text = string;
    }

    public final boolean hasNext() {
        int currentState = this.state;
        boolean result = false;
        if (currentState != 0) {
            if (currentState == 1) {
                result = true;
            }
            return result;
        }
        int previousDelimiterLength = this.nextDelimiterLength;
        int delimiterLength = 2;
        // A negative length means the previous line ran to the end of the text. For example, "a\n"
        // yields "a" and then "", and an empty string yields a single "".
        if (previousDelimiterLength < 0) {
            this.state = 2;
            return false;
        }
        String text = this.text;
        int end = text.length();
        int index = this.lineStart;
        int length = text.length();
        // Scan for the next line break; "\r\n" counts as a two-character delimiter
        while (true) {
            if (index >= length) {
                delimiterLength = -1;
                break;
            }
            char charAt = text.charAt(index);
            if (charAt != '\n' && charAt != '\r') {
                index++;
                continue;
            }
            int nextIndex;
            // A "\r" directly followed by "\n" keeps the length at 2. A lone "\r" or "\n" sets it
            // to 1.
            if (charAt != '\r' || (nextIndex = index + 1) >= text.length() || text.charAt(nextIndex) != '\n') {
                delimiterLength = 1;
            }
            end = index;
            break;
        }
        this.state = 1;
        this.nextDelimiterLength = delimiterLength;
        this.lineEnd = end;
        return true;
    }

    public final Object next() {
        if (hasNext()) {
            this.state = 0;
            int end = this.lineEnd;
            int start = this.lineStart;
            // After the final line this adds -1 to lineStart, but hasNext has already stopped on
            // the negative length.
            this.lineStart = this.nextDelimiterLength + end;
            return this.text.subSequence(start, end).toString();
        }
        throw new NoSuchElementException();
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
