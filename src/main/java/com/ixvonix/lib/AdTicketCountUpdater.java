/*
 * Updates the ad-ticket count view of a BadgeQuestActivity whenever a value is delivered, acting
 * as a one-argument Kotlin function through ValueConsumer. The type given at construction picks
 * the branch. Type 0 expects an Integer and writes it as the view's text. Any other type expects a
 * Boolean and switches the view between two backgrounds and text colors. Each call reads the
 * activity's adTicketCountTextView at that moment, so that field must be set before any value
 * arrives, or the call throws an uninitialized-property exception.
 */
package com.ixvonix.lib;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.norsalix.art.activity.BadgeQuestActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AdTicketCountUpdater implements ValueConsumer {
    public final int type;
    public final BadgeQuestActivity activity;

    public AdTicketCountUpdater(BadgeQuestActivity badgeQuestActivity, int type) {
        this.type = type;
        this.activity = badgeQuestActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BadgeQuestActivity badgeQuestActivity = this.activity;
        switch (this.type) {
            case 0:
                Integer num = (Integer) obj;
                // A null count changes nothing in the view; the else branch only reads a static
                // constant.
                if (num != null) {
                    TextView textView = badgeQuestActivity.adTicketCountTextView;
                    if (textView != null) {
                        textView.setText(String.valueOf(num.intValue()));
                    } else {
                        // Runs when the view field is still null, ending the call with an
                        // exception instead of returning.
                        Intrinsics.throwUninitializedPropertyAccessException("tvAdTicketCount");
                        throw null;
                    }
                } else {
                    int defaultValue = BadgeQuestActivity.DEFAULT_VALUE;
                }
                return unit;
            default:
                // The value is unboxed below without a null check, so a null Boolean throws a
                // NullPointerException.
                Boolean bool = (Boolean) obj;
                int defaultValue = BadgeQuestActivity.DEFAULT_VALUE;
                if (bool.booleanValue()) {
                    TextView textView2 = badgeQuestActivity.adTicketCountTextView;
                    if (textView2 != null) {
                        // Color 0 is fully transparent in ARGB, so the number is hidden and only
                        // the infinite-count background shows.
                        textView2.setTextColor(0);
                        AppCompatTextView appCompatTextView = badgeQuestActivity.adTicketCountTextView;
                        if (appCompatTextView != null) {
                            appCompatTextView.setBackgroundResource(R.drawable.ic_badge_quest_count_infinite);
                            return unit;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("tvAdTicketCount");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tvAdTicketCount");
                    throw null;
                }
                TextView textView3 = badgeQuestActivity.adTicketCountTextView;
                if (textView3 != null) {
                    // -1 is 0xFFFFFFFF, opaque white, which makes the number visible again over
                    // the normal count background.
                    textView3.setTextColor(-1);
                    AppCompatTextView appCompatTextView2 = badgeQuestActivity.adTicketCountTextView;
                    if (appCompatTextView2 != null) {
                        appCompatTextView2.setBackgroundResource(R.drawable.ic_badge_quest_count);
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tvAdTicketCount");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tvAdTicketCount");
                throw null;
        }
    }
}
