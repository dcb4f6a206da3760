/*
 * Shows the reward of a finished theme: a gift image, two hidden reward rows and a collect button,
 * all built in code. buildViews runs before the theme id check, so the row fields always exist by
 * the time rewards arrive. When extra_theme_id is present, the theme's LiveData is observed with a
 * ScreenObserver. That observer is given the RewardCounter model, the inherited adTicketViewModel
 * and the mode 3. showReward fills one row and reveals it. Rows start hidden, so a reward slot
 * nobody fills stays off screen.
 */
package com.norsalix.art.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.ixvonix.lib.ClickHandler2;
import com.ixvonix.lib.RewardCounter;
import com.ixvonix.lib.ScreenObserver;
import com.ixvonix.lib.ThemeDetailViewModel;
import com.ixvonix.lib.ThemeDetailViewModelFactory;
import com.norsalix.art.coloring.color.number.paint.wolf.R;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.ThemeReward;

/**
 * The gift of a theme whose pictures are all done (extra_theme_id): its rewards (coins, ad
 * tickets, event items) are granted once and shown, at most two.
 */
public class ThemeRewardActivity extends BaseActivity {

    public static int INITIAL_FLAG = 0;

    /**
     * Fields ending in 1 belong to the first row and those ending in 2 to the second; buildViews
     * sets them all before any reward can be shown.
     */
    public AppCompatImageView rewardIcon1;
    public AppCompatImageView rewardIcon2;
    public AppCompatImageView rewardItemIcon1;
    public AppCompatImageView rewardItemIcon2;
    public AppCompatTextView rewardCount1;
    public AppCompatTextView rewardCount2;
    public AppCompatTextView description1;
    public AppCompatTextView description2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String themeId = getIntent().getStringExtra("extra_theme_id");
        // Set before the id check, so even a screen that closes at once has its views.
        setContentView(buildViews());
        if (themeId == null) {
            finish();
            return;
        }
        // Activity-scoped model built by the stock AndroidViewModelFactory.
        RewardCounter coins = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(RewardCounter.class);
        // The theme's info, as the theme detail screen's header loads it.
        ThemeDetailViewModel theme = new ViewModelProvider(this, new ThemeDetailViewModelFactory(getApplication(), themeId)).get(ThemeDetailViewModel.class);
        // adTicketViewModel is inherited from BaseActivity; 3 selects the observer's mode.
        theme.theme.observe(this, new ScreenObserver(this, coins, adTicketViewModel, 3));
    }

    private View buildViews() {
        float density = getResources().getDisplayMetrics().density;
        // 16dp base padding; the collect button uses twice that sideways and half of it
        // vertically, 32dp and 8dp.
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundResource(R.drawable.bg_theme_reward_light);
        AppCompatImageView gift = new AppCompatImageView(this);
        gift.setImageResource(R.drawable.ic_theme_reward_gift);
        root.addView(gift);
        rewardIcon1 = new AppCompatImageView(this);
        rewardItemIcon1 = new AppCompatImageView(this);
        description1 = new AppCompatTextView(this);
        rewardCount1 = new AppCompatTextView(this);
        root.addView(row(rewardIcon1, rewardItemIcon1, description1, rewardCount1));
        rewardIcon2 = new AppCompatImageView(this);
        rewardItemIcon2 = new AppCompatImageView(this);
        description2 = new AppCompatTextView(this);
        rewardCount2 = new AppCompatTextView(this);
        root.addView(row(rewardIcon2, rewardItemIcon2, description2, rewardCount2));
        AppCompatTextView ok = new AppCompatTextView(this);
        ok.setText(R.string.theme_reward_collect);
        ok.setGravity(Gravity.CENTER);
        ok.setTextColor(0xFFFFFFFF);
        // Opaque ARGB colours: white text on a blue background.
        ok.setBackgroundColor(0xFF1E88E5);
        ok.setPadding(pad * 2, pad / 2, pad * 2, pad / 2);
        // 99 selects the handler's action for the collect button.
        ok.setOnClickListener(new ClickHandler2(this, 99));
        root.addView(ok);
        return root;
    }

    private LinearLayout row(View icon, View itemIcon, View description, View count) {
        LinearLayout row = new LinearLayout(this);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // Hidden until showReward makes its parent row visible.
        row.setVisibility(View.GONE);
        row.addView(icon);
        row.addView(itemIcon);
        row.addView(description);
        row.addView(count);
        return row;
    }

    /** Shows one reward: its icon, what it is and how many. */
    public void showReward(ThemeReward reward, AppCompatImageView icon, AppCompatImageView itemIcon, AppCompatTextView description, AppCompatTextView count, CardEventInfo event) {
        // 0 means coins and 1 ad tickets; any other value, such as 5, falls through to event
        // items.
        int type = reward.getRewardType();
        int iconRes = type == 0 ? R.drawable.bg_diamond : type == 1 ? R.drawable.ic_ad_ticket_select : R.drawable.bg_event_card;
        icon.setImageResource(iconRes);
        // The same drawable goes to both image views of the row.
        itemIcon.setImageResource(iconRes);
        description.setText(type == 0 ? R.string.theme_reward_coins : type == 1 ? R.string.theme_reward_ad_tickets : R.string.theme_reward_event_items);
        // A count of 50 shows as "x50"; after this the icon's parent row is made visible.
        count.setText("x" + reward.getRewardCount());
        ((View) icon.getParent()).setVisibility(View.VISIBLE);
    }
}
