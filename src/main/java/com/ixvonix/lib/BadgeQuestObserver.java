/*
 * Pushes LiveData values into the badge quest activity's hint-count text view, with one class
 * doing two jobs picked by kind. Kind 0 takes an Integer and shows it as the view's text. Any
 * other kind takes a Boolean and swaps the view's text colour and background drawable. A null
 * value changes nothing. If the activity's hintCountTextView is still null when a value arrives,
 * the Kotlin uninitialized-property exception naming "tvHintCount" is thrown instead.
 */
package com.ixvonix.lib;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.norsalix.art.activity.BadgeQuestActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeQuestObserver implements Observer {

    /**
     * 0 selects the count update and every other value selects the flag update, so the LiveData's
     * value type must match or the cast in onChanged throws ClassCastException.
     */
    public final int kind;

    public final BadgeQuestActivity activity;

    public BadgeQuestObserver(BadgeQuestActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * The activity's view field is read again at each use rather than cached, so each read gets
     * its own null check.
     */
    @Override
    public final void onChanged(Object t) {
        final int kind = this.kind;
        final BadgeQuestActivity badgeQuestActivity = this.activity;
        switch (kind) {
            case 0:
                // Hint count update
                final Integer count = (Integer) t;
                // A null count is ignored and the view keeps its last text.
                if(count != null) {
                    TextView hintCountTextView = badgeQuestActivity.hintCountTextView;
                    if (hintCountTextView != null) {
                        hintCountTextView.setText(count.toString());
                        return;
                    }
                    // Reached only if a value arrives before the activity assigns its view; this
                    // call always throws, so the throw null after it never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("tvHintCount");
                    throw null;
                }
                return;
            default:
                // Infinite hints flag update
                final Boolean b = (Boolean) t;
                if(b != null) {
                    // true hides the number with text colour 0 (fully transparent) over the
                    // infinite drawable; false restores colour -1, which is opaque white
                    // (0xFFFFFFFF), over the normal count drawable.
                    if (b) {
                        TextView hintCountTextView3 = badgeQuestActivity.hintCountTextView;
                        if (hintCountTextView3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvHintCount");
                            throw null;
                        }
                        hintCountTextView3.setTextColor(0);
                        AppCompatTextView hintCountTextView4 = badgeQuestActivity.hintCountTextView;
                        if (hintCountTextView4 != null) {
                            hintCountTextView4.setBackgroundResource(R.drawable.ic_badge_quest_count_infinite);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tvHintCount");
                            throw null;
                        }
                    } else {
                        TextView hintCountTextView5 = badgeQuestActivity.hintCountTextView;
                        if (hintCountTextView5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvHintCount");
                            throw null;
                        }
                        hintCountTextView5.setTextColor(-1);
                        AppCompatTextView hintCountTextView6 = badgeQuestActivity.hintCountTextView;
                        if (hintCountTextView6 != null) {
                            hintCountTextView6.setBackgroundResource(R.drawable.ic_badge_quest_count);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tvHintCount");
                            throw null;
                        }
                    }
                }
                return;
        }
    }
}
