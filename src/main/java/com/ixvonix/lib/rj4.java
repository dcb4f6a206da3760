/*
 * A runnable, meant to run once the title view has its size, that paints the promotion's top title
 * with a vertical two-colour gradient from its top edge to its bottom edge.
 */
package com.ixvonix.lib;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norsalix.art.activity.ChristmasPromotionActivity;

// Kind 1: once laid out, the Christmas promotion's top title gets its vertical colour gradient.
public final class rj4 implements Runnable {
    public final ChristmasPromotionActivity activity;
    public final int kind;

    public rj4(ChristmasPromotionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        TextView title = this.activity.tvTopTitle;
        if (title == null) {
            return;
        }
        // The gradient is sized to the height read at this moment, so it does not follow later
        // size changes.
        title.getPaint().setShader(new LinearGradient(0.0f, 0.0f, 0.0f, title.getHeight(),
                new int[]{ContextCompat.getColor(this.activity, R.color.promotion_title_text_color_start), ContextCompat.getColor(this.activity, R.color.promotion_title_text_color_end)},
                null, Shader.TileMode.CLAMP));
        // Redraws so that the new shader shows.
        title.invalidate();
    }
}
