// Stand-in for the remote-config debug library's ClickableHorizontalScrollView (not served): a
// horizontal scroll view that reports a single tap, which a plain scroll view swallows.
package com.common.firebase.remoteconfig.validation.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class ClickableHorizontalScrollView extends HorizontalScrollView {
    private Runnable onSingleTap;
    private final GestureDetector detector;

    public ClickableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (onSingleTap != null) {
                    onSingleTap.run();
                }
                return onSingleTap != null;
            }
        });
    }

    public void setOnSingleTapListener(Runnable listener) {
        onSingleTap = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        detector.onTouchEvent(ev);
        return super.onTouchEvent(ev);
    }
}
