/*
 * Shows the screen that explains how to add the app's home-screen widget and hands out rewards for
 * it. onCreate binds the views, fills the two step texts from HTML strings with their highlight
 * color swapped for a themed one, labels the widget, and wires the back, ad, hint and ad-image
 * clicks to AddWidgetClickListener variants. Two stored reward flags, one for the ad and one for
 * the hint reward, are wrapped in LiveData and observed for this activity's lifecycle.
 * showAdRewardDialog grants the ad reward when the ad view is selected and stores that it was
 * given. Opening the screen is recorded both in preferences and in analytics.
 */
package com.norsalix.art.activity;

import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import com.ixvonix.lib.ActivityViewModelFactoryProvider;
import com.ixvonix.lib.ActivityViewModelProducer;
import com.ixvonix.lib.AddWidgetClickListener;
import com.ixvonix.lib.AddWidgetRewardObserver;
import com.ixvonix.lib.AddWidgetViewModel;
import com.ixvonix.lib.AdRemoteConfig;
import com.ixvonix.lib.Analytics;
import com.ixvonix.lib.ErrorUtils;
import com.norsalix.art.coloring.color.number.paint.wolf.R;
import com.ixvonix.lib.MiscPrefs;
import com.ixvonix.lib.ObserverWrapper;
import com.ixvonix.lib.PreferenceStore;
import com.ixvonix.lib.ReflectionHelper;
import com.ixvonix.lib.GiftRewardDialogFragment;
import com.ixvonix.lib.ScrollChangeListener;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AddWidgetActivity extends BaseActivity {

    public boolean rewardShown;

    public AppCompatTextView step2TextView;
    public AppCompatTextView step3TextView;
    public AppCompatTextView widgetNameTextView;
    public AppCompatImageView backImageView;
    public View adView;
    public View hintView;
    public AppCompatImageView adImageView;

    /**
     * Creates the AddWidgetViewModel on the first getValue, from the two producers and the factory
     * built in the constructor.
     */
    public final ViewModelLazy viewModelLazy;

    public static final int DEFAULT_VALUE = 0;

    public AddWidgetActivity() {
        super();
        ActivityViewModelFactoryProvider factory = new ActivityViewModelFactoryProvider(this);
        this.viewModelLazy = new ViewModelLazy(
            ReflectionHelper.getKotlinClass(AddWidgetViewModel.class),
            new ActivityViewModelProducer(this, 0),
            factory,
            new ActivityViewModelProducer(this, 1)
        );
    }

    /**
     * Only acts when adView is selected: it shows a gift dialog with the ad-reward pair's second
     * value as the count, saves prefAddWidgetAdReward as true and deselects the view, so a second
     * click shows nothing; the click event is logged in every case.
     */
    public final void showAdRewardDialog() {
        Pair reward = PreferenceStore.getSettings().getAdReward();

        View adViewRef = this.adView;
        if (adViewRef != null) {
            if (adViewRef.isSelected()) {
                // E.g. a reward pair whose second value is 3 puts reward_count 3 into the dialog
                // arguments.
                int intValue = ((Number) reward.getSecond()).intValue();
                GiftRewardDialogFragment rewardDialog = new GiftRewardDialogFragment();
                Bundle args = new Bundle();
                args.putString("reward_type", "ad");
                args.putInt("reward_count", intValue);
                rewardDialog.setArguments(args);
                // Not cancelable, so a back press or an outside tap does not dismiss the dialog.
                rewardDialog.setCancelable(false);
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                rewardDialog.show(supportFragmentManager, "widget_ad_reward");
                MiscPrefs.putBoolean(this, "prefAddWidgetAdReward", true);
                adViewRef.setSelected(false);
            }
        }

        ErrorUtils.logEvent("Button", "ad", "AddWidget_Reward_onClick");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_widget);
        // Each lookup may return null if the layout lacks the id; every later use of these fields
        // is null-checked.
        this.step2TextView = (AppCompatTextView) findViewById(R.id.tv_step2);
        this.step3TextView = (AppCompatTextView) findViewById(R.id.tv_step3);
        this.widgetNameTextView = (AppCompatTextView) findViewById(R.id.tv_widget_name);
        this.backImageView = (AppCompatImageView) findViewById(R.id.iv_back);
        this.adView = findViewById(R.id.view_ad);
        this.hintView = findViewById(R.id.view_hint);
        this.adImageView = (AppCompatImageView) findViewById(R.id.iv_ad);

        NestedScrollView scrollView = (NestedScrollView) findViewById(R.id.view_scroll);
        if (scrollView != null) {
            scrollView.setOnScrollChangeListener(new ScrollChangeListener(this, 7));
        }


        String objStringResourcesadd_widget_step2_content = getResources().getString(R.string.add_widget_step2_content);
        Intrinsics.checkNotNullExpressionValue(objStringResourcesadd_widget_step2_content, "getString(...)");
        String objStringResourcesadd_widget_step2_content1 = getResources().getString(R.string.add_widget_step2_content1);
        Intrinsics.checkNotNullExpressionValue(objStringResourcesadd_widget_step2_content1, "getString(...)");


        // Swap the placeholder color in the HTML text for the themed one
        String objStringResourcesadd_widget_step2_contentR = getString(R.string.add_widget_step_text_color);
        Intrinsics.checkNotNullExpressionValue(objStringResourcesadd_widget_step2_contentR, "getString(...)");
        // replace is case-sensitive here (ignoreCase false), so only the exact uppercase "#D4448D"
        // is swapped; e.g. a font tag with that color takes the value of
        // add_widget_step_text_color, while "#d4448d" would stay.
        String objStringResourcesadd_widget_step2_contentR2 = StringsKt.replace(objStringResourcesadd_widget_step2_content, "#D4448D", objStringResourcesadd_widget_step2_contentR, false);

        String objStringResourcesadd_widget_step2_content1R = getString(R.string.add_widget_step_text_color);
        Intrinsics.checkNotNullExpressionValue(objStringResourcesadd_widget_step2_content1R, "getString(...)");
        String objStringResourcesadd_widget_step2_content1R2 = StringsKt.replace(objStringResourcesadd_widget_step2_content1, "#D4448D", objStringResourcesadd_widget_step2_content1R, false);


        Spanned htmlStep2;
        Spanned htmlStep3;
        // Legacy mode puts two newlines between block elements such as paragraphs.
        htmlStep2 = HtmlCompat.fromHtml(objStringResourcesadd_widget_step2_contentR2, HtmlCompat.FROM_HTML_MODE_LEGACY);
        Intrinsics.checkNotNullExpressionValue(htmlStep2, "fromHtml(...)");
        htmlStep3 = HtmlCompat.fromHtml(objStringResourcesadd_widget_step2_content1R2, HtmlCompat.FROM_HTML_MODE_LEGACY);
        Intrinsics.checkNotNullExpressionValue(htmlStep3, "fromHtml(...)");
        TextView step2TextView = this.step2TextView;
        if (step2TextView != null) {
            step2TextView.setText(htmlStep2);
        }
        TextView step3TextView = this.step3TextView;
        if (step3TextView != null) {
            step3TextView.setText(htmlStep3);
        }

        String appName = getResources().getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(appName, "getString(...)");
        TextView widgetNameTextView = this.widgetNameTextView;
        if (widgetNameTextView != null) {
            // E.g. an app name "Paint" is shown as "Paint Widget".
            widgetNameTextView.setText(new StringBuilder(appName).append(" Widget"));
        }

        View backImageView = this.backImageView;
        if (backImageView != null) {
            backImageView.setOnClickListener(new AddWidgetClickListener(this, 0));
        }

        // getValue creates the view model on first access and ties it to this activity.
        AddWidgetViewModel viewModel = (AddWidgetViewModel) this.viewModelLazy.getValue();
        Boolean adRewardClaimed = MiscPrefs.getBoolean2(this, "prefAddWidgetAdReward", false);
        // Each LiveData starts with the stored flag, false when unset, and delivers that value to
        // its observer once the activity is at least started.
        MutableLiveData mutableLiveData = new MutableLiveData(adRewardClaimed);
        AddWidgetRewardObserver adRewardObserver = new AddWidgetRewardObserver(this, 0);
        mutableLiveData.observe(this, new ObserverWrapper(0, adRewardObserver));

        AddWidgetViewModel viewModel2 = (AddWidgetViewModel) this.viewModelLazy.getValue();
        Boolean hintRewardClaimed = MiscPrefs.getBoolean2(this, "prefAddWidgetHintReward", false);
        MutableLiveData mutableLiveData2 = new MutableLiveData(hintRewardClaimed);
        // Observer variant 1 receives the hint flag, variant 0 the ad flag.
        AddWidgetRewardObserver hintRewardObserver = new AddWidgetRewardObserver(this, 1);
        mutableLiveData2.observe(this, new ObserverWrapper(0, hintRewardObserver));

        View adView = this.adView;
        if (adView != null) {
            adView.setOnClickListener(new AddWidgetClickListener(this, 1));
        }

        // hintView holds the view_hint container from the lookups above.
        View hintView = this.hintView;
        if (hintView != null) {
            hintView.setOnClickListener(new AddWidgetClickListener(this, 2));
        }
        View adImageView = this.adImageView;
        if (adImageView != null) {
            adImageView.setOnClickListener(new AddWidgetClickListener(this, 3));
        }

        // Set on every creation of this screen, not only the first.
        MiscPrefs.putBoolean(this, "prefIsOpenWidgetPage", true);

        Analytics.reportSimpleEvent("AddWidget_Show");
    }
}
