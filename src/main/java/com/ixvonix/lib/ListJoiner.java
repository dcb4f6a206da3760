/*
 * Joins items into one string, placing the fixed separator between consecutive items and never
 * before the first or after the last.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ListJoiner {
    public final String separator;

    public ListJoiner(String separator) {
        this.separator = Objects.requireNonNull(separator);
    }

    /**
     * A null part throws NullPointerException. CharSequence parts are appended as they are and
     * other objects through toString(), and an empty iterator appends nothing.
     */
    public final void appendAll(StringBuilder appendable, Iterator parts) {
        try {
            if (parts.hasNext()) {
                Object first = parts.next();
                Objects.requireNonNull(first);
                ((Appendable) appendable).append(first instanceof CharSequence ? (CharSequence) first : first.toString());

                while (parts.hasNext()) {
                    ((Appendable) appendable).append(this.separator);
                    Object part = parts.next();
                    Objects.requireNonNull(part);
                    ((Appendable) appendable).append(part instanceof CharSequence ? (CharSequence) part : part.toString());
                }
            }
        } catch (IOException e) {
            // StringBuilder's append never throws IOException, so this catch only satisfies the
            // Appendable signature and marks that path as unreachable.
            throw new AssertionError(e);
        }
    }

    /**
     * e.g. separator ", " with [a, b, c] gives "a, b, c", and an empty list gives "".
     */
    public final String joinList(List parts) {
        Iterator iterator = parts.iterator();
        StringBuilder builder = new StringBuilder();
        this.appendAll(builder, iterator);
        return builder.toString();
    }
}
