/*
 * Keeps a list of meteors in flight, each paired with its arrival listener. addMeteor schedules
 * the arrival for the meteor's endTime and starts redrawing. onDraw places each started meteor on
 * a quadratic Bézier from start through getControlPoint() to end, and keeps asking for frames
 * while any remain. arrive removes the meteor and then runs its listener. All times are compared
 * with System.currentTimeMillis, so startTime and endTime must be wall-clock milliseconds.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.ixvonix.lib.Meteor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Draws meteors flying along a curve from their start to their end point in their time window.
 * When a meteor arrives, its listener runs.
 */
public class MeteorView extends View {

    public static int defaultMode = 0;

    private static final class Flight {
        final Meteor meteor;
        /**
         * The listener may be null; arrive checks for that before calling it.
         */
        final Function0 listener;
        /**
         * Set on the first arrival, so the removal and the listener run at most once per flight.
         */
        boolean done;

        Flight(Meteor meteor, Function0 listener) {
            this.meteor = meteor;
            this.listener = listener;
        }
    }

    private final List<Flight> flights = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MeteorView(Context context) {
        this(context, null);
    }

    public MeteorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(false);
        setFocusable(false);
    }

    public void addMeteor(Meteor meteor, Function0 listener) {
        Flight flight = new Flight(meteor, listener);
        flights.add(flight);
        // An endTime already in the past gives a delay of 0, so the arrival runs on the next pass
        // of the message loop.
        long delay = Math.max(0L, meteor.endTime - System.currentTimeMillis());
        postDelayed(() -> arrive(flight), delay);
        postInvalidateOnAnimation();
    }

    private void arrive(Flight flight) {
        if (flight.done) {
            return;
        }
        flight.done = true;
        // The flight is removed and a redraw requested before the listener runs, so the meteor is
        // already gone from the next frame.
        flights.remove(flight);
        invalidate();
        if (flight.listener != null) {
            flight.listener.invoke();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = System.currentTimeMillis();
        // Iterates a copy, so the list can change during drawing without disturbing the loop.
        Iterator<Flight> it = new ArrayList<>(flights).iterator();
        while (it.hasNext()) {
            Meteor meteor = it.next().meteor;
            // A meteor that has not started is not drawn, but it still counts toward requesting
            // the next frame.
            if (now < meteor.startTime) {
                continue;
            }
            // The span is at least 1 ms, which avoids dividing by zero. For start 1000 and end
            // 2000 at now 1500, t is 0.5.
            float span = Math.max(1L, meteor.endTime - meteor.startTime);
            float t = Math.min(1f, (now - meteor.startTime) / span);
            Point control = meteor.getControlPoint();
            // The colour is forced opaque here; each dot then sets its own alpha.
            paint.setColor(meteor.color | 0xFF000000);
            // The head and a short tail of fading dots behind it.
            for (int i = 0; i < 6; i++) {
                // Each dot sits 0.04 further back along the path, clamped at the start. Alpha
                // falls from 255 to 55 and the radius from 12 to 4.5.
                float s = Math.max(0f, t - i * 0.04f);
                float u = 1f - s;
                float x = u * u * meteor.start.x + 2 * u * s * control.x + s * s * meteor.end.x;
                float y = u * u * meteor.start.y + 2 * u * s * control.y + s * s * meteor.end.y;
                paint.setAlpha(255 - i * 40);
                canvas.drawCircle(x, y, 12f - i * 1.5f, paint);
            }
        }
        if (!flights.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
