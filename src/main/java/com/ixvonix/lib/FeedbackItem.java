/*
 * Immutable value that pairs a resource id with a flag saying whether an email is needed; equality
 * covers both fields.
 */
package com.ixvonix.lib;

public final class FeedbackItem {

    public final int resId;

    public final boolean needEmail;

    public FeedbackItem(int resId, boolean needEmail) {
        this.resId = resId;
        this.needEmail = needEmail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackItem)) {
            return false;
        }
        FeedbackItem feedbackItem = (FeedbackItem) obj;
        return this.resId == feedbackItem.resId && this.needEmail == feedbackItem.needEmail;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 * hash(resId) + hash(needEmail), which matches equals; for
        // example, resId 1 with needEmail true gives 31 + 1231 = 1262.
        return Boolean.hashCode(needEmail) + (Integer.hashCode(resId) * 31);
    }

    @Override
    public final String toString() {
        return HashCodes.appendField(new StringBuilder("FeedbackItem(resId=").append(resId).append(", needEmail="), needEmail, ")");
    }
}
