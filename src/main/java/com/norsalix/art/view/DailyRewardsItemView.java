/*
 * Builds a reward row entirely in code: an icon on the left, a weighted middle column with the
 * description and a progress bar and count, and the coin label on the right. Callers fill the row
 * through the setters. updateProgress is the only place that makes the bar visible.
 * setRewardAmount and setCoinsAmount both store the amount and write the "+amount" label.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * One row of the daily rewards card: an icon, what the reward is for, its progress and the coins
 * it gives (rewardAmount).
 */
public class DailyRewardsItemView extends LinearLayout {

    public final ImageView iconView;
    private final TextView descriptionView;
    private final ProgressBar progressBar;
    private final TextView progressText;
    private final TextView coinsView;
    private int rewardAmount;

    public DailyRewardsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Sizes are given in dp and scaled by the screen density, so 8 dp on a density-2 screen
        // gives 16 px of padding.
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (8 * density);
        setPadding(pad, pad, pad, pad);
        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int icon = (int) (44 * density);
        addView(iconView, new LayoutParams(icon, icon));
        LinearLayout middle = new LinearLayout(context);
        middle.setOrientation(VERTICAL);
        middle.setPadding(pad, 0, pad, 0);
        descriptionView = new TextView(context);
        descriptionView.setTextColor(0xFF333333);
        middle.addView(descriptionView);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The bar and its count stay hidden until the first updateProgress call.
        progressBar.setVisibility(GONE);
        middle.addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (6 * density)));
        progressText = new TextView(context);
        progressText.setVisibility(GONE);
        middle.addView(progressText);
        // A width of 0 with weight 1 gives the middle column whatever space the icon and the coin
        // label leave, so the coins sit at the right edge.
        addView(middle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        coinsView = new TextView(context);
        coinsView.setTextColor(0xFFF9A825);
        addView(coinsView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    /**
     * Delegates to setCoinsAmount, so the stored amount and the shown label are always set
     * together.
     */
    public void setRewardAmount(int amount) {
        setCoinsAmount(amount);
    }

    public void setCoinsAmount(int amount) {
        rewardAmount = amount;
        coinsView.setText("+" + amount);
    }

    public void setDescriptionText(CharSequence text) {
        descriptionView.setText(text);
    }

    /** The picture file at path; nothing when it can't be read. */
    public void setIcon(String path) {
        // A null path skips decoding. When decoding fails, the previously shown image stays.
        Bitmap bitmap = path != null ? BitmapFactory.decodeFile(path) : null;
        if (bitmap != null) {
            iconView.setImageBitmap(bitmap);
        }
    }

    public void updateProgress(int current, int max, boolean showCount) {
        progressBar.setVisibility(VISIBLE);
        // The max is never below 1, and progress is capped at max. For example, current 7 with max
        // 5 shows a full bar and "5/5".
        progressBar.setMax(Math.max(1, max));
        progressBar.setProgress(Math.min(current, max));
        // The count text is updated even while hidden, so turning showCount on later shows the
        // latest value.
        progressText.setVisibility(showCount ? VISIBLE : GONE);
        progressText.setText(Math.min(current, max) + "/" + max);
    }
}
