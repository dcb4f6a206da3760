/*
 * Turns a Resource for a debug event into an action based on its status ordinal. Ordinal 0 starts
 * the event activity chosen by mode, ordinal 1 toasts the result message, and ordinal 2 does
 * nothing. Any other ordinal throws. Activities start through a helper that logs the call and
 * passes the intent to an ad-click check before starting it.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

import com.norsalix.art.activity.BadgeEventActivity;
import com.norsalix.art.activity.CardEventActivity;
import com.norsalix.art.activity.PuzzleEventActivity;
import com.norsalix.art.activity.UITestActivity;
import com.norsalix.art.model.BadgeEventInfo;
import com.norsalix.art.model.EventItem;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import kotlin.Unit;

/**
 * Handles a Resource for opening an event screen in debug. Mode 0 opens the badge screen, 1
 * the puzzle screen, and any other value the card screen.
 */
public final class EventTestResultHandler implements ValueConsumer {
    public final int mode;
    public final UITestActivity activity;
    public final String eventId;

    public EventTestResultHandler(UITestActivity activity, String eventId, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.eventId = eventId;
    }

    /**
     * This constructor fixes mode 0, so instances built this way always take the badge path.
     */
    public EventTestResultHandler(String eventId, UITestActivity activity) {
        this.mode = 0;
        this.eventId = eventId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        // Every branch returns Unit. The argument must be a Resource, or the cast throws.
        Unit unit = Unit.INSTANCE;
        UITestActivity activity = this.activity;
        switch (mode) {
            case 0: {
                Resource result = (Resource) o;
                int ordinal = result.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Any status other than the three known ones is unexpected
                        if (ordinal != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    } else {
                        String message = result.message;
                        // A null message shows an empty toast instead of failing.
                        PreferenceStore.makeText(activity, message != null ? message : "", 1, 0).show();
                    }
                } else {
                    BadgeEventInfo.Companion companion = BadgeEventInfo.Companion;
                    // Only the badge path sets the debug flag, and only when getEvent finds an
                    // event for this id; the activity starts either way.
                    BadgeEventInfo event = companion.getEvent(eventId);
                    if (event != null) {
                        event.setDebugging(true);
                    }
                    new EventItem(eventId, 0, null, null, null, null, null, null, 254, null);
                    // The intent carries no extras, so the event id is not sent with it.
                    startActivityTracked(activity, new Intent(activity, BadgeEventActivity.class));
                }
                return unit;
            }
            case 1: {
                // Ordinals are handled as in mode 0, but this path sets no debug flag.
                Resource result = (Resource) o;
                int ordinal = result.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    } else {
                        String message = result.message;
                        PreferenceStore.makeText(activity, message != null ? message : "", 1, 0).show();
                    }
                } else {
                    new EventItem(eventId, 0, null, null, null, null, null, null, 254, null);
                    startActivityTracked(activity, new Intent(activity, PuzzleEventActivity.class));
                }
                return unit;
            }
            default: {
                // Every mode other than 0 and 1 lands here and opens the card screen.
                Resource result = (Resource) o;
                int ordinal = result.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    } else {
                        String message = result.message;
                        PreferenceStore.makeText(activity, message != null ? message : "", 1, 0).show();
                    }
                } else {
                    new EventItem(eventId, 0, null, null, null, null, null, null, 254, null);
                    startActivityTracked(activity, new Intent(activity, CardEventActivity.class));
                }
                return unit;
            }
        }
    }

    /**
     * The log line is written for every call. A null intent returns early; otherwise the intent
     * goes to BrandSafetyUtils.detectAdClick with a fixed package name before
     * Context.startActivity.
     */
    public static void startActivityTracked(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
