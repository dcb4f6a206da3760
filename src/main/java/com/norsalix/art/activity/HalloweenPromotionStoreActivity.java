/*
 * Runs an in-app store screen with subscription plans and hint packs. setupViews picks a layout by
 * flags and theme name, finds and wires the plan cards, hint packs, legal links, loading cover and
 * header video, then selects a starting plan through updatePlanLayout. updatePlanLayout switches
 * the normal/selected cards, the plan content panels and the subscribe texts, and records
 * currentPlan; it reads view fields that setupViews has to assign first. The lifecycle callbacks
 * pause, resume and release the header video and save a launch flag set during setup.
 * onAdPreparing and onCleanup show and hide a touch-blocking loading cover, and onStoreEvent plays
 * a hint-count animation.
 */
package com.norsalix.art.activity;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixvonix.lib.AbstractValueEncoder;
import com.ixvonix.lib.ActivityInitializer;
import com.ixvonix.lib.Analytics;
import com.ixvonix.lib.MapCallback;
import com.ixvonix.lib.MiscPrefs;
import com.ixvonix.lib.ScreenUtils;
import com.norsalix.art.coloring.color.number.paint.wolf.R;
import com.ixvonix.lib.ApiClients;
import com.ixvonix.lib.AppConfig;
import com.ixvonix.lib.AutoScrollAdapter;
import com.ixvonix.lib.ContextHolder;
import com.ixvonix.lib.DispatchCallback;
import com.ixvonix.lib.DispatchRunnable9;
import com.ixvonix.lib.FeatureFlags;
import com.ixvonix.lib.HalloweenStoreToggleCallback;
import com.ixvonix.lib.HintAnimationListener;
import kotlin.Lazy;
import com.ixvonix.lib.LoadGalleryCoroutine;
import com.ixvonix.lib.MultiTypeHandler;
import com.ixvonix.lib.PaintingLoadingView;
import com.ixvonix.lib.SubscriptionPlan;
import com.ixvonix.lib.PreparedListener;
import com.ixvonix.lib.SpacingItemDecoration;
import com.ixvonix.lib.StoreBackPressedCallback;
import com.ixvonix.lib.StoreClickListener;
import com.ixvonix.lib.StoreListenerAdapter;
import com.ixvonix.lib.ThemePrefs;
import com.ixvonix.lib.ThemePrefsCompanion;
import com.ixvonix.lib.ValueInitializer;
import com.ixvonix.lib.VideoInfoListener;
import com.norsalix.art.view.GalleryRecyclerView;
import com.norsalix.art.view.HalloweenPromotionStoreHintsPlanView;

import java.util.Locale;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The lint suppression is needed because several included plan layouts reuse the same child ids
 * (cl_year_normal, tv_price_normal and others). Every such lookup is therefore made through its
 * own container view, never through the activity, so each field gets the child of the right card.
 */
@SuppressLint("DuplicateIncludedIds")
public final class HalloweenPromotionStoreActivity extends HintsStoreBaseActivity {
    public static final int INITIAL_INDEX = 0;

    public AppCompatTextView unlimitedOriginalPrice;

    public AppCompatImageView saleIcon;

    public HalloweenPromotionStoreHintsPlanView adPlan;

    public AppCompatImageView closeButton;

    public AppCompatTextView topTitle;

    public HalloweenPromotionStoreHintsPlanView removeAdPlan;

    public AppCompatTextView topTitleShadow;

    public AppCompatTextView removeAdAction;

    public View weekPlan;

    public View yearPlan;

    public View loadingView;

    public View monthlyPlan;

    public ImageView lightImage;

    public View monthDiscountPlan;

    public RelativeLayout hintAnimationLayout;

    public View yearHalloweenPlan;

    public AppCompatTextView hintCountText;

    /**
     * weekNormal and weekSelected are two cards inside weekPlan. Every branch of updatePlanLayout
     * makes one of them VISIBLE (0) and the other INVISIBLE (4), and INVISIBLE keeps the card's
     * space so the container does not change size. The year and month pairs follow the same rule.
     */
    public View weekNormal;

    public View rootContainer;

    public View weekSelected;

    public AppCompatTextView weekPriceNormal;

    public VideoView promoVideo;

    public AppCompatTextView weekPriceSelected;

    /**
     * Playback position in milliseconds, taken from the header video in onPause only while it is
     * playing. setupViews resets it to 0 before it sets the video URI.
     */
    public int videoPosition;

    public View yearNormal;

    /**
     * The plan most recently passed to updatePlanLayout. It is written last in that method, after
     * all visibility and text changes.
     */
    public SubscriptionPlan currentPlan;

    public View yearSelected;

    public AppCompatTextView yearPriceNormal;

    /**
     * Set in setupViews only when the launch-shown preference is still false. onDestroy then
     * writes that preference as true, so the flag and the second_open_store_onCreate event happen
     * only until the store has been destroyed once after being shown.
     */
    public boolean shouldShowWelcome;
    /** The store was opened as the app started (its pay events are then counted as the launch store's). */
    public boolean fromStart;

    public AppCompatTextView yearPriceSelected;

    /**
     * Original-price labels of the year card. setupViews adds a strike-through to their paint so
     * the old price shows crossed out.
     */
    public AppCompatTextView yearOriginalPriceNormal;

    public AppCompatTextView yearOriginalPriceSelected;

    public View halloweenYearNormal;

    public View halloweenYearSelected;

    public AppCompatTextView halloweenPriceNormal;

    public AppCompatTextView halloweenPriceSelected;

    /**
     * Per-day price labels, found by an id resolved by name. They stay null when that name
     * resolves to 0, so layouts without these views are allowed.
     */
    public AppCompatTextView yearPriceNormalDay;

    public AppCompatTextView yearPriceSelectDay;

    public AppCompatTextView halloweenOriginalPriceNormal;

    public AppCompatTextView halloweenOriginalPriceSelected;

    public View monthNormal;

    public View monthSelected;

    /**
     * Cards of the discounted-month plan, found by view tag, not id. They are null when the layout
     * has no view with the layout_plan_month_discount tag, and each use of them is null-checked.
     */
    public View monthDiscountNormal;

    public View monthDiscountSelected;

    public AppCompatTextView monthPriceNormal;

    public AppCompatTextView monthPriceSelected;

    public AppCompatTextView monthPriceNormalDay;

    public AppCompatTextView monthPriceSelectDay;

    public AppCompatTextView monthOriginalPriceNormal;

    public AppCompatTextView monthOriginalPriceSelected;

    /**
     * The subscribe button container. It is dereferenced without a null check in setupViews, so
     * every layout this screen can inflate must contain cl_subscribe_button.
     */
    public ShimmerFrameLayout subscribeBtn;

    public AppCompatTextView subscribeButtonText;

    public View weekPlanContent;

    public View monthPlanContent;

    public View yearPlanContent;

    /**
     * Holds the price line under the subscribe button. The yearly branch of updatePlanLayout
     * refills it from subscribePriceText, because other branches overwrite or hide it.
     */
    public AppCompatTextView subscribeDescription;

    public AppCompatTextView renewalDescription;

    public HalloweenPromotionStoreHintsPlanView hintsPlan12;

    public HalloweenPromotionStoreHintsPlanView hintsPlan50;

    public HalloweenPromotionStoreHintsPlanView hintsPlanUnlimited;

    public AppCompatTextView hintsPlan12Action;

    public AppCompatTextView hintsPlan50ActionView;

    public AppCompatTextView hintsPlanUnlimitedAction;

    public final Lazy lazyHelper = LazyKt.lazy(new ActivityInitializer(this, 9));

    /**
     * Loader overlay that onAdPreparing binds and shows and onCleanup hides, always together with
     * the loadingView cover.
     */
    public final PaintingLoadingView hintsLoader = new PaintingLoadingView();

    /**
     * Starts empty, and the yearly branch of updatePlanLayout writes it into the description only
     * when it is non-empty. Until setupViews copies the description text into it, a yearly
     * selection leaves the description as it was.
     */
    public String subscribePriceText = "";

    /**
     * Resolved by its initializer once, on the first getPriceResId call, and cached for the life
     * of the activity.
     */
    public final Lazy priceResIdLazy = LazyKt.lazy(new ValueInitializer(6));

    /**
     * Returned from getStoreConfig. The same instance is used for the whole life of the activity.
     */
    public final StoreListenerAdapter storeListener = new StoreListenerAdapter(this, 7);

    /**
     * Joins prefix and value through Float.toString. For prefix "$" and 4.99f the result is
     * "$4.99". The %s conversions ignore the default locale, so the decimal separator is always a
     * dot. The activity argument is not read.
     */
    public static final String formatWithPrefix(HalloweenPromotionStoreActivity activity, String prefix, float value) {
        return String.format(Locale.getDefault(), "%s%s", prefix, Float.valueOf(value));
    }

    // Switches on the SubscriptionPlan ordinal.
    public final void updatePlanLayout(final SubscriptionPlan plan) {
        // SubscriptionPlan is matched by ordinal, so reordering or inserting enum constants silently moves
        // plans between branches. Ordinals 0, 1 and any value above 12 fall through to the default
        // and change no visibility, but the plan containers are still re-laid out and currentPlan
        // is still recorded.
        switch (plan.ordinal()) {
            // Week plan selected: the week card shows as selected, the year and month cards as
            // normal, and both halloween-year cards are hidden. The renewal text switches to
            // weekly.
            case 2:
            case 3:
                View view = this.weekNormal;
                if (view != null) {
                    view.setVisibility(4);
                }
                View view2 = this.weekSelected;
                if (view2 != null) {
                    view2.setVisibility(0);
                }
                View view3 = this.yearNormal;
                if (view3 != null) {
                    view3.setVisibility(0);
                }
                View view4 = this.yearSelected;
                if (view4 != null) {
                    view4.setVisibility(4);
                }
                View view5 = this.halloweenYearNormal;
                if (view5 != null) {
                    view5.setVisibility(4);
                }
                View view6 = this.halloweenYearSelected;
                if (view6 != null) {
                    view6.setVisibility(4);
                }
                View view7 = this.monthNormal;
                // monthNormal and monthSelected are used without null checks in every branch, so a
                // layout missing layout_plan_month or its month cards fails here with a
                // NullPointerException.
                view7.setVisibility(0);
                View view8 = this.monthSelected;
                view8.setVisibility(4);
                View view9 = this.weekPlanContent;
                if (view9 != null) {
                    view9.setVisibility(0);
                }
                View view10 = this.monthPlanContent;
                if (view10 != null) {
                    view10.setVisibility(4);
                }
                View view11 = this.yearPlanContent;
                if (view11 != null) {
                    view11.setVisibility(4);
                }
                View view11a = this.monthDiscountNormal;
                if (view11a != null) {
                    view11a.setVisibility(0);
                }
                View view11b = this.monthDiscountSelected;
                if (view11b != null) {
                    view11b.setVisibility(4);
                }
                TextView textView = this.subscribeButtonText;
                if (textView != null) {
                    textView.setText(getString(R.string.christmas_promotion_btn_subscribe));
                }
                TextView textView2 = this.renewalDescription;
                if (textView2 != null) {
                    textView2.setText(R.string.promotion_store_subscribe_button_description_weekly);
                }
                View view12 = this.subscribeDescription;
                if (view12 != null) {
                    // With enableLogging the description is GONE (8), so its space collapses;
                    // otherwise it is INVISIBLE (4) and its space stays.
                    view12.setVisibility(HintsStoreBaseActivity.enableLogging ? 8 : 4);
                }
                break;
            // This branch shows the discounted-month card as selected and the month plan content.
            // It leaves the halloween-year cards as the previous plan left them.
            case 6:
                View view13 = this.yearNormal;
                if (view13 != null) {
                    view13.setVisibility(0);
                }
                View view14 = this.yearSelected;
                if (view14 != null) {
                    view14.setVisibility(4);
                }
                View view14a = this.weekNormal;
                if (view14a != null) {
                    view14a.setVisibility(0);
                }
                View view14b = this.weekSelected;
                if (view14b != null) {
                    view14b.setVisibility(4);
                }
                View view14c = this.weekPlanContent;
                if (view14c != null) {
                    view14c.setVisibility(4);
                }
                View view14d = this.monthPlanContent;
                if (view14d != null) {
                    view14d.setVisibility(0);
                }
                View view14e = this.yearPlanContent;
                if (view14e != null) {
                    view14e.setVisibility(4);
                }
                View view15 = this.monthNormal;
                view15.setVisibility(0);
                View view16 = this.monthSelected;
                view16.setVisibility(4);
                View view20 = this.monthDiscountNormal;
                if (view20 != null) {
                    view20.setVisibility(4);
                }
                View view21 = this.monthDiscountSelected;
                if (view21 != null) {
                    view21.setVisibility(0);
                }
                TextView textView3 = this.subscribeButtonText;
                if (textView3 != null) {
                    textView3.setText(getString(R.string.christmas_promotion_btn_subscribe));
                }
                View view22 = this.subscribeDescription;
                if (view22 != null) {
                    view22.setVisibility(0);
                }
                // The description becomes visible with the no-event tip text, and it keeps that
                // text until the yearly branch restores subscribePriceText.
                TextView textView4 = this.subscribeDescription;
                if (textView4 != null) {
                    textView4.setText(getString(R.string.store_no_event_subscribe_tips));
                }
                TextView textView4a = this.renewalDescription;
                if (textView4a != null) {
                    textView4a.setText(R.string.promotion_store_subscribe_button_description_monthly);
                }
                break;
            // Month plan selected: the month card shows as selected, the week, year and
            // discounted-month cards as normal, and both halloween-year cards are hidden.
            case 5:
                View view23a = this.weekNormal;
                if (view23a != null) {
                    view23a.setVisibility(0);
                }
                View view23b = this.weekSelected;
                if (view23b != null) {
                    view23b.setVisibility(4);
                }
                View view23 = this.yearNormal;
                if (view23 != null) {
                    view23.setVisibility(0);
                }
                View view24 = this.yearSelected;
                if (view24 != null) {
                    view24.setVisibility(4);
                }
                View view25 = this.halloweenYearNormal;
                if (view25 != null) {
                    view25.setVisibility(4);
                }
                View view26 = this.halloweenYearSelected;
                if (view26 != null) {
                    view26.setVisibility(4);
                }
                View view27 = this.monthNormal;
                view27.setVisibility(4);
                View view28 = this.monthSelected;
                view28.setVisibility(0);
                View view29 = this.weekPlanContent;
                if (view29 != null) {
                    view29.setVisibility(4);
                }
                View view30 = this.monthPlanContent;
                if (view30 != null) {
                    view30.setVisibility(0);
                }
                View view31 = this.yearPlanContent;
                if (view31 != null) {
                    view31.setVisibility(4);
                }
                View view32 = this.monthDiscountNormal;
                if (view32 != null) {
                    view32.setVisibility(0);
                }
                View view33 = this.monthDiscountSelected;
                if (view33 != null) {
                    view33.setVisibility(4);
                }
                TextView textView5 = this.subscribeButtonText;
                if (textView5 != null) {
                    textView5.setText(getString(R.string.christmas_promotion_btn_subscribe));
                }
                // All-caps is set only when both flags are on and is never reset to false by any
                // branch, so once applied the button keeps it for every later plan.
                if (HintsStoreBaseActivity.enableLogging && FeatureFlags.allCaps) {
                    AppCompatTextView buttonText = this.subscribeButtonText;
                    if (buttonText != null) {
                        buttonText.setAllCaps(true);
                    }
                }
                TextView textView6 = this.renewalDescription;
                if (textView6 != null) {
                    textView6.setText(R.string.promotion_store_subscribe_button_description_monthly);
                }
                View view34 = this.subscribeDescription;
                if (view34 != null) {
                    view34.setVisibility(HintsStoreBaseActivity.enableLogging ? 8 : 4);
                }
                break;
            // Same visible result as the month branch, but the discounted-month cards are not
            // touched, so they keep whatever state the previous plan left. Here all-caps depends
            // only on enableLogging.
            case 10:
            case 12:
                View view35 = this.weekNormal;
                if (view35 != null) {
                    view35.setVisibility(0);
                }
                View view36 = this.weekSelected;
                if (view36 != null) {
                    view36.setVisibility(4);
                }
                View view37 = this.yearNormal;
                if (view37 != null) {
                    view37.setVisibility(0);
                }
                View view38 = this.yearSelected;
                if (view38 != null) {
                    view38.setVisibility(4);
                }
                View view39 = this.halloweenYearNormal;
                if (view39 != null) {
                    view39.setVisibility(4);
                }
                View view40 = this.halloweenYearSelected;
                if (view40 != null) {
                    view40.setVisibility(4);
                }
                View view41 = this.monthNormal;
                view41.setVisibility(4);
                View view42 = this.monthSelected;
                view42.setVisibility(0);
                View view43 = this.weekPlanContent;
                if (view43 != null) {
                    view43.setVisibility(4);
                }
                View view44 = this.monthPlanContent;
                if (view44 != null) {
                    view44.setVisibility(0);
                }
                View view45 = this.yearPlanContent;
                if (view45 != null) {
                    view45.setVisibility(4);
                }
                TextView textView7 = this.subscribeButtonText;
                if (textView7 != null) {
                    textView7.setText(getString(R.string.christmas_promotion_btn_subscribe));
                }
                if (HintsStoreBaseActivity.enableLogging) {
                    AppCompatTextView buttonText2 = this.subscribeButtonText;
                    if (buttonText2 != null) {
                        buttonText2.setAllCaps(true);
                    }
                }
                TextView textView8 = this.renewalDescription;
                if (textView8 != null) {
                    textView8.setText(R.string.promotion_store_subscribe_button_description_monthly);
                }
                View view46 = this.subscribeDescription;
                if (view46 != null) {
                    view46.setVisibility(HintsStoreBaseActivity.enableLogging ? 8 : 4);
                }
                break;
            // Year plan selected: the year card shows as selected, the week and month cards as
            // normal, and the halloween-year cards are hidden. Only this branch makes the
            // description visible and refills it with the saved yearly price text.
            case 4:
            case 7:
            case 8:
            case 9:
            case 11:
                View view47 = this.weekNormal;
                if (view47 != null) {
                    view47.setVisibility(0);
                }
                View view48 = this.weekSelected;
                if (view48 != null) {
                    view48.setVisibility(4);
                }
                View view49 = this.yearNormal;
                if (view49 != null) {
                    view49.setVisibility(4);
                }
                View view50 = this.yearSelected;
                if (view50 != null) {
                    view50.setVisibility(0);
                }
                View view51 = this.halloweenYearNormal;
                if (view51 != null) {
                    view51.setVisibility(4);
                }
                View view52 = this.halloweenYearSelected;
                if (view52 != null) {
                    view52.setVisibility(4);
                }
                View view53 = this.monthNormal;
                view53.setVisibility(0);
                View view54 = this.monthSelected;
                view54.setVisibility(4);
                View view55 = this.weekPlanContent;
                if (view55 != null) {
                    view55.setVisibility(4);
                }
                View view56 = this.monthPlanContent;
                if (view56 != null) {
                    view56.setVisibility(4);
                }
                View view57 = this.yearPlanContent;
                if (view57 != null) {
                    view57.setVisibility(0);
                }
                View view58 = this.monthDiscountNormal;
                if (view58 != null) {
                    view58.setVisibility(0);
                }
                View view59 = this.monthDiscountSelected;
                if (view59 != null) {
                    view59.setVisibility(4);
                }
                TextView textView9 = this.subscribeButtonText;
                if (textView9 != null) {
                    textView9.setText(getString(R.string.christmas_promotion_btn_subscribe));
                }
                TextView textView10 = this.renewalDescription;
                if (textView10 != null) {
                    textView10.setText(R.string.promotion_store_subscribe_button_description_yearly);
                }
                View view60 = this.subscribeDescription;
                if (view60 != null) {
                    view60.setVisibility(0);
                }
                // When subscribePriceText is still empty, the description keeps its current text
                // instead of being cleared. For example, it still shows the tip text left by the
                // discounted-month branch.
                if (this.subscribePriceText.length() > 0) {
                    TextView textView11 = this.subscribeDescription;
                    if (textView11 != null) {
                        textView11.setText(this.subscribePriceText);
                    }
                }
                break;
            default:
                break;
        }
        // Each plan container is re-laid out after its children change visibility. weekPlan,
        // yearPlan and yearHalloweenPlan are null-checked, but monthlyPlan is required to exist.
        View view72 = this.weekPlan;
        if (view72 != null) {
            view72.requestLayout();
        }
        View view73 = this.yearPlan;
        if (view73 != null) {
            view73.requestLayout();
        }
        View view74 = this.monthlyPlan;
        view74.requestLayout();
        View view75 = this.yearHalloweenPlan;
        if (view75 != null) {
            view75.requestLayout();
        }
        this.currentPlan = plan;
    }

    /**
     * Unboxes the lazily computed resource id. setupViews uses it as a format string with one
     * argument (the yearly price), so the resource has to accept that argument.
     */
    public final int getPriceResId() {
        return ((Number) this.priceResIdLazy.getValue()).intValue();
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public final void finish() {
        super.finish();
    }

    /**
     * Hands the base class the store listener built at construction.
     */
    @Override
    public final MapCallback getStoreConfig() {
        return this.storeListener;
    }

    /**
     * Constant screen name that this activity reports to the base class.
     */
    @Override
    public final String getScreenName() {
        return "HintStore";
    }

    /**
     * Undoes onAdPreparing: the cover is set GONE (8), which also stops it from taking touches,
     * and the painting loader is hidden.
     */
    @Override
    public final void onCleanup() {
        View view = this.loadingView;
        if (view != null) {
            view.setVisibility(8);
        }
        this.hintsLoader.hideLoading();
    }

    /**
     * Phones are locked to portrait (requested orientation 1); tablets keep the default
     * orientation.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!ScreenUtils.isTablet(this)) {
            setRequestedOrientation(1);
        }
    }

    /**
     * Saves the launch-shown flag before the video is released, so the next setupViews reads true
     * and does not report the second-open event again.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.shouldShowWelcome) {
            MiscPrefs.putBoolean(this, "prefHalloweenPromotionShownWhenLaunchApp", true);
        }
        // Stops playback and detaches both listeners, which hold references to this activity, so
        // the video view no longer calls back into a destroyed screen. The foreground is cleared
        // as well.
        VideoView videoView = this.promoVideo;
        if (videoView != null) {
            videoView.stopPlayback();
            videoView.setOnPreparedListener(null);
            videoView.setOnInfoListener(null);
            videoView.setForeground(null);
        }
    }

    /**
     * The position is saved only while the video is playing; a video that was never prepared or
     * has already finished keeps the previous videoPosition.
     */
    @Override
    public final void onPause() {
        super.onPause();
        VideoView videoView = this.promoVideo;
        if (videoView != null && videoView.isPlaying()) {
            this.videoPosition = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    /**
     * resume() is called even if playback was never paused. This method does not seek to
     * videoPosition.
     */
    @Override
    public final void onResume() {
        super.onResume();
        VideoView videoView = this.promoVideo;
        if (videoView != null) {
            videoView.resume();
        }
    }

    /**
     * Builds the whole screen in one pass. Views are found and stored in fields first, listeners
     * and purchase buttons are bound next, and updatePlanLayout runs only after every field it
     * reads and subscribePriceText are set. The video and the back handler come last.
     */
    @Override
    public final void setupViews() {
        int i;
        // Layout choice: without enableLogging the regular layout is used. With it, a theme whose
        // notMysticBloom is true picks a themed test layout by name, and everything else falls
        // back to the plain test layout.
        if (HintsStoreBaseActivity.enableLogging) {
            ThemePrefsCompanion themeConfig = ThemePrefs.Companion;
            if (themeConfig.getInstance().notMysticBloom) {
                String variantName = themeConfig.getInstance().themeName;
                Integer layoutId;
                // Matching is exact and case-sensitive. "Beach" picks the beach test layout, while
                // "beach" or any unknown name leaves layoutId null. A null themeName would throw a
                // NullPointerException in this String switch.
                switch (variantName) {
                    case "Coral Mirage":
                        layoutId = R.layout.activity_halloween_promotion_store_test_sea;
                        break;
                    case "Aurora Plume":
                        layoutId = R.layout.activity_halloween_promotion_store_test_aurora;
                        break;
                    case "Beach":
                        layoutId = R.layout.activity_halloween_promotion_store_test_beach;
                        break;
                    case "Starry Sky":
                        layoutId = R.layout.activity_halloween_promotion_store_test_sky;
                        break;
                    case "Elven Grove":
                        layoutId = R.layout.activity_halloween_promotion_store_test_grove;
                        break;
                    default:
                        layoutId = null;
                        break;
                }
                if (layoutId != null) {
                    i = layoutId.intValue();
                } else {
                    i = R.layout.activity_halloween_promotion_store_test;
                }
            } else {
                i = R.layout.activity_halloween_promotion_store_test;
            }
        } else {
            i = R.layout.activity_halloween_promotion_store;
        }
        // Must run before any findViewById below, since all lookups depend on the inflated layout.
        setContentView(i);
        // The preference defaults to false, so a store that has never been destroyed after showing
        // sets shouldShowWelcome and reports the event.
        if (!MiscPrefs.getBoolean2(this, "prefHalloweenPromotionShownWhenLaunchApp", false)) {
            this.shouldShowWelcome = true;
            Analytics.reportSimpleEvent("second_open_store_onCreate");
        }
        this.rootContainer = findViewById(R.id.cl_container);
        this.closeButton = (AppCompatImageView) findViewById(R.id.iv_close_btn);
        // The close button has no null check and gets a click listener built with this activity
        // and index 6; every layout must provide iv_close_btn.
        this.closeButton.setOnClickListener(new StoreClickListener(this, 6));
        // The description, the gallery and the auto-scroll list exist only in the test layouts, so
        // they are wired only when enableLogging is on.
        if (HintsStoreBaseActivity.enableLogging) {
            Resources resources = getResources();
            // This id is resolved by name at runtime rather than through R.id. The view exists
            // only in some layouts, and a missing view is skipped by the null check.
            TextView textView = (TextView) findViewById(AbstractValueEncoder.getResourceId(resources, "tv_unlock_and_unlimited_hints_description", "id", getPackageName()));
            if (textView != null) {
                String descriptionRaw = textView.getResources().getString(R.string.unlock_pics_and_unlimited_hints_description);
                String string = getString(R.string.promotion_unlock_desc_value_color);
                // The raw HTML string's literal colour value is replaced with the configured
                // colour string (case-sensitive, ignoreCase false) before it is parsed in legacy
                // mode, so the highlighted span takes the configured colour.
                textView.setText(HtmlCompat.fromHtml(StringsKt.replace(descriptionRaw, "#F85D74", string, false), HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
            Resources resources2 = getResources();
            if (findViewById(AbstractValueEncoder.getResourceId(resources2, "rv_auto_scroll", "id", getPackageName())) != null) {
                throw new ClassCastException();
            }
            // One adapter is shared by the gallery list and by both loading paths below, which
            // fill it once data arrives.
            AutoScrollAdapter autoScrollAdapter = new AutoScrollAdapter(this);
            Resources resources3 = getResources();
            RecyclerView galleryRecyclerView = (GalleryRecyclerView) findViewById(AbstractValueEncoder.getResourceId(resources3, "rv_gallery", "id", getPackageName()));
            if (galleryRecyclerView != null) {
                SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration();
                // The spacing is negative so neighbouring items overlap. The dp value is converted
                // to pixels and truncated before negation: at density 2, 44.5 gives 89 and the
                // spacing is -89; at density 3, 133.5 truncates to 133, giving -133.
                spacingItemDecoration.spacing = -(int) ContextHolder.dpToPx(44.5f);
                spacingItemDecoration.edgeSpacing = 0;
                galleryRecyclerView.addItemDecoration(spacingItemDecoration);
                galleryRecyclerView.setAdapter(autoScrollAdapter);
            }
            // A null gallery id falls back to a fixed non-blank literal, so the coroutine branch
            // runs only when AppConfig.galleryId is set but blank.
            String str = AppConfig.galleryId;
            if (str == null) {
                str = "r-UI1Oew7f";
            }
            if (!StringsKt.isBlank(str)) {
                // The network request asks for page 1 with 100 items and is enqueued, so it runs
                // asynchronously. Its callback gets the adapter and the list, and the list may be
                // null when the layout lacks rv_gallery.
                ApiClients.instance.getCommonApi().getGalleryImages(str, 1, 100).enqueue((retrofit2.Callback) new MultiTypeHandler(28, autoScrollAdapter, galleryRecyclerView));
            } else {
                DispatchCallback dispatchCallback = new DispatchCallback(this, autoScrollAdapter, galleryRecyclerView, 2);
                // The coroutine is launched in the activity's lifecycle scope, so it is cancelled
                // when the activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadGalleryCoroutine(dispatchCallback, this, null));
            }
        }
        this.topTitleShadow = (AppCompatTextView) findViewById(R.id.tv_top_title_shadow);
        this.topTitle = (AppCompatTextView) findViewById(R.id.tv_top_title);
        TextView topTitle = this.topTitle;
        // topTitle is required (no null check), while the shadow title is optional. Both get the
        // same font so the shadow lines up with the title.
        topTitle.setTypeface(AbstractValueEncoder.loadFont(this, "Exo2-Black.ttf"));
        View view = this.topTitle;
        // The runnable is posted to the title's queue, so it runs after setupViews returns, not
        // during this call.
        view.post(new DispatchRunnable9(this, 26));
        TextView topTitleShadow = this.topTitleShadow;
        if (topTitleShadow != null) {
            topTitleShadow.setTypeface(AbstractValueEncoder.loadFont(this, "Exo2-Black.ttf"));
        }
        this.weekPlanContent = findViewById(R.id.cl_plan_content_week);
        this.monthPlanContent = findViewById(R.id.cl_plan_content_month);
        this.yearPlanContent = findViewById(R.id.cl_plan_content_year);
        // Week plan lookups go through weekPlan, so the shared child ids resolve inside this card.
        // A missing weekPlan leaves all four week fields null.
        this.weekPlan = findViewById(R.id.layout_plan_week);
        View view2 = this.weekPlan;
        this.weekNormal = view2 != null ? view2.findViewById(R.id.cl_week_normal) : null;
        View view3 = this.weekPlan;
        this.weekSelected = view3 != null ? view3.findViewById(R.id.cl_week_selected) : null;
        View view4 = this.weekPlan;
        this.weekPriceNormal = view4 != null ? (AppCompatTextView) view4.findViewById(R.id.tv_price_normal) : null;
        View view5 = this.weekPlan;
        this.weekPriceSelected = view5 != null ? (AppCompatTextView) view5.findViewById(R.id.tv_price_selected) : null;
        View view6 = this.weekPlan;
        if (view6 != null) {
            view6.setOnClickListener(new StoreClickListener(this, 0));
        }
        this.yearPlan = findViewById(R.id.layout_plan_year);
        View view7 = this.yearPlan;
        this.yearNormal = view7 != null ? view7.findViewById(R.id.cl_year_normal) : null;
        View view8 = this.yearPlan;
        this.yearSelected = view8 != null ? view8.findViewById(R.id.cl_year_selected) : null;
        View view9 = this.yearPlan;
        this.yearPriceNormal = view9 != null ? (AppCompatTextView) view9.findViewById(R.id.tv_price_normal) : null;
        View view10 = this.yearPlan;
        this.yearPriceSelected = view10 != null ? (AppCompatTextView) view10.findViewById(R.id.tv_price_selected) : null;
        View view11 = this.yearPlan;
        this.yearOriginalPriceNormal = view11 != null ? (AppCompatTextView) view11.findViewById(R.id.tv_original_price_normal) : null;
        View view12 = this.yearPlan;
        this.yearOriginalPriceSelected = view12 != null ? (AppCompatTextView) view12.findViewById(R.id.tv_original_price_selected) : null;
        View view13 = this.yearPlan;
        if (view13 != null) {
            // Year plan click listener, index 1; it is attached only when the year container
            // exists.
            view13.setOnClickListener(new StoreClickListener(this, 1));
        }
        // The flag is OR-ed in, keeping anti-aliasing and any other paint flags already set.
        AppCompatTextView appCompatTextView = this.yearOriginalPriceNormal;
        if (appCompatTextView != null) {
            Paint paint = appCompatTextView.getPaint();
            if (paint != null) {
                // The strike-through crosses out the original price, keeping the other flags.
                paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
        AppCompatTextView appCompatTextView2 = this.yearOriginalPriceSelected;
        if (appCompatTextView2 != null) {
            Paint paint2 = appCompatTextView2.getPaint();
            if (paint2 != null) {
                paint2.setFlags(paint2.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
        // The halloween-year container reuses the year card's child ids and is read through its
        // own container for that reason. It starts INVISIBLE further down.
        this.yearHalloweenPlan = findViewById(R.id.layout_plan_year_halloween);
        View view14 = this.yearHalloweenPlan;
        this.halloweenYearNormal = view14 != null ? view14.findViewById(R.id.cl_year_normal) : null;
        View view15 = this.yearHalloweenPlan;
        this.halloweenYearSelected = view15 != null ? view15.findViewById(R.id.cl_year_selected) : null;
        View view16 = this.yearHalloweenPlan;
        this.halloweenPriceNormal = view16 != null ? (AppCompatTextView) view16.findViewById(R.id.tv_price_normal) : null;
        View view17 = this.yearHalloweenPlan;
        this.halloweenPriceSelected = view17 != null ? (AppCompatTextView) view17.findViewById(R.id.tv_price_selected) : null;
        View view18 = this.yearHalloweenPlan;
        this.halloweenOriginalPriceNormal = view18 != null ? (AppCompatTextView) view18.findViewById(R.id.tv_original_price_normal) : null;
        View view19 = this.yearHalloweenPlan;
        this.halloweenOriginalPriceSelected = view19 != null ? (AppCompatTextView) view19.findViewById(R.id.tv_original_price_selected) : null;
        View view20 = this.yearHalloweenPlan;
        if (view20 != null) {
            view20.setOnClickListener(new StoreClickListener(this, 2));
        }
        AppCompatTextView appCompatTextView3 = this.halloweenOriginalPriceSelected;
        if (appCompatTextView3 != null) {
            Paint paint3 = appCompatTextView3.getPaint();
            if (paint3 != null) {
                paint3.setFlags(paint3.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
        AppCompatTextView appCompatTextView4 = this.halloweenOriginalPriceNormal;
        if (appCompatTextView4 != null) {
            Paint paint4 = appCompatTextView4.getPaint();
            if (paint4 != null) {
                paint4.setFlags(paint4.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
        // Unlike the other plans, the month container and its six children are read without null
        // checks, so the layout must contain them.
        this.monthlyPlan = findViewById(R.id.layout_plan_month);
        View view21 = this.monthlyPlan;
        this.monthNormal = view21.findViewById(R.id.cl_month_normal);
        View view22 = this.monthlyPlan;
        this.monthSelected = view22.findViewById(R.id.cl_month_selected);
        View view23 = this.monthlyPlan;
        this.monthPriceNormal = (AppCompatTextView) view23.findViewById(R.id.tv_price_normal);
        View view24 = this.monthlyPlan;
        this.monthPriceSelected = (AppCompatTextView) view24.findViewById(R.id.tv_price_selected);
        View view25 = this.monthlyPlan;
        this.monthOriginalPriceNormal = (AppCompatTextView) view25.findViewById(R.id.tv_original_price_normal);
        View view26 = this.monthlyPlan;
        this.monthOriginalPriceSelected = (AppCompatTextView) view26.findViewById(R.id.tv_original_price_selected);
        AppCompatTextView appCompatTextView5 = this.monthOriginalPriceNormal;
        if (appCompatTextView5 != null) {
            Paint paint5 = appCompatTextView5.getPaint();
            if (paint5 != null) {
                paint5.setFlags(paint5.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
        AppCompatTextView appCompatTextView6 = this.monthOriginalPriceSelected;
        if (appCompatTextView6 != null) {
            Paint paint6 = appCompatTextView6.getPaint();
            if (paint6 != null) {
                paint6.setFlags(paint6.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
        View view27 = this.rootContainer;
        // Tag lookups search the root container and its descendants. They return null when no view
        // carries the tag, and each step is null-checked.
        this.monthDiscountPlan = view27 != null ? view27.findViewWithTag("layout_plan_month_discount") : null;
        View view28 = this.monthDiscountPlan;
        this.monthDiscountNormal = view28 != null ? view28.findViewWithTag("cl_month_discount_normal") : null;
        View view29 = this.monthDiscountPlan;
        this.monthDiscountSelected = view29 != null ? view29.findViewWithTag("cl_month_discount_selected") : null;
        View view30 = this.monthDiscountPlan;
        AppCompatTextView appCompatTextView7 = view30 != null ? (AppCompatTextView) view30.findViewWithTag("tv_price_normal") : null;
        View view31 = this.monthDiscountPlan;
        AppCompatTextView appCompatTextView8 = view31 != null ? (AppCompatTextView) view31.findViewWithTag("tv_price_selected") : null;
        View view32 = this.monthDiscountPlan;
        AppCompatTextView appCompatTextView9 = view32 != null ? (AppCompatTextView) view32.findViewWithTag("tv_price_normal_day") : null;
        View view33 = this.monthDiscountPlan;
        AppCompatTextView appCompatTextView10 = view33 != null ? (AppCompatTextView) view33.findViewWithTag("tv_price_select_day") : null;
        Resources resources4 = getResources();
        // One id resolved by name serves both the month and year containers. A result of 0 means
        // the name is not in the app's resources, and the lookup is skipped so these fields stay
        // null.
        int resourceId = AbstractValueEncoder.getResourceId(resources4, "tv_price_select_day", "id", getPackageName());
        if (resourceId != 0) {
            View view34 = this.monthlyPlan;
            this.monthPriceSelectDay = (AppCompatTextView) view34.findViewById(resourceId);
            View view35 = this.yearPlan;
            this.yearPriceSelectDay = view35 != null ? (AppCompatTextView) view35.findViewById(resourceId) : null;
        }
        Resources resources5 = getResources();
        int resourceId2 = AbstractValueEncoder.getResourceId(resources5, "tv_price_normal_day", "id", getPackageName());
        if (resourceId2 != 0) {
            View view36 = this.monthlyPlan;
            this.monthPriceNormalDay = (AppCompatTextView) view36.findViewById(resourceId2);
            View view37 = this.yearPlan;
            this.yearPriceNormalDay = view37 != null ? (AppCompatTextView) view37.findViewById(resourceId2) : null;
        }
        View view38 = this.monthlyPlan;
        // The monthly container gets click index 3, and the discounted-month container below gets
        // index 4 only when it exists.
        view38.setOnClickListener(new StoreClickListener(this, 3));
        View view39 = this.monthDiscountPlan;
        if (view39 != null) {
            view39.setOnClickListener(new StoreClickListener(this, 4));
        }
        // Initial state: week, year and month containers are VISIBLE (0), and the halloween-year
        // container is INVISIBLE (4), so it keeps its space without being drawn.
        View view40 = this.yearPlan;
        if (view40 != null) {
            view40.setVisibility(0);
        }
        View view41 = this.yearHalloweenPlan;
        if (view41 != null) {
            view41.setVisibility(4);
        }
        View view42 = this.weekPlan;
        if (view42 != null) {
            view42.setVisibility(0);
        }
        View view43 = this.monthlyPlan;
        view43.setVisibility(0);
        // The subscribe button is required (no null check) and gets click index 5.
        this.subscribeBtn = (ShimmerFrameLayout) findViewById(R.id.cl_subscribe_button);
        ShimmerFrameLayout shimmerFrameLayout = this.subscribeBtn;
        shimmerFrameLayout.setOnClickListener(new StoreClickListener(this, 5));
        this.subscribeButtonText = (AppCompatTextView) findViewById(R.id.tv_subscribe_button_text);
        this.subscribeDescription = (AppCompatTextView) findViewById(R.id.tv_subscribe_description);
        this.renewalDescription = (AppCompatTextView) findViewById(R.id.iv_subscribe_renewal_description);
        TextView textView2 = this.subscribeDescription;
        if (textView2 != null) {
            // The yearly description is built from the lazily resolved price format plus the
            // "yearly" suffix. It is then copied into subscribePriceText, so this block must stay
            // before updatePlanLayout(SubscriptionPlan.YEARLY_DISCOUNT) further down.
            textView2.setText(getString(getPriceResId(), "$59.99") + getString(R.string.yearly));
        }
        // The text is copied back out of the view, so subscribePriceText holds the fully formatted
        // yearly line that updatePlanLayout later restores. If the description view is missing, it
        // stays empty.
        TextView textView3 = this.subscribeDescription;
        if (textView3 != null) {
            CharSequence text = textView3.getText();
            if (text != null) {
                this.subscribePriceText = text.toString();
            }
        }
        // hintsPlan12 is optional, but hintsPlan50 and hintsPlanUnlimited are read without null
        // checks, so the layout must provide both.
        this.hintsPlan12 = (HalloweenPromotionStoreHintsPlanView) findViewById(R.id.hint_plan12);
        this.hintsPlan50 = (HalloweenPromotionStoreHintsPlanView) findViewById(R.id.hint_plan50);
        this.hintsPlanUnlimited = (HalloweenPromotionStoreHintsPlanView) findViewById(R.id.hint_plan_unlimited);
        this.adPlan = (HalloweenPromotionStoreHintsPlanView) findViewById(R.id.hint_plan_ad);
        View view44 = this.hintsPlan12;
        this.hintsPlan12Action = view44 != null ? (AppCompatTextView) view44.findViewById(R.id.tv_action) : null;
        View view45 = this.hintsPlan50;
        this.hintsPlan50ActionView = (AppCompatTextView) view45.findViewById(R.id.tv_action);
        View view46 = this.hintsPlanUnlimited;
        this.hintsPlanUnlimitedAction = (AppCompatTextView) view46.findViewById(R.id.tv_action);
        View view47 = this.hintsPlanUnlimited;
        // The sale badge and the original price inside the unlimited pack are made visible. The
        // original price gets a strike-through and a fixed USD string.
        this.saleIcon = (AppCompatImageView) view47.findViewById(R.id.iv_sale);
        AppCompatImageView appCompatImageView2 = this.saleIcon;
        if (appCompatImageView2 != null) {
            appCompatImageView2.setVisibility(0);
        }
        View view48 = this.hintsPlanUnlimited;
        this.unlimitedOriginalPrice = (AppCompatTextView) view48.findViewById(R.id.tv_uh_original_price);
        TextView textView4 = this.unlimitedOriginalPrice;
        if (textView4 != null) {
            textView4.setVisibility(0);
        }
        AppCompatImageView appCompatImageView3 = this.saleIcon;
        if (appCompatImageView3 != null) {
            appCompatImageView3.setVisibility(0);
        }
        TextView textView5 = this.unlimitedOriginalPrice;
        if (textView5 != null) {
            Paint paint7 = textView5.getPaint();
            if (paint7 != null) {
                paint7.setFlags(paint7.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
        TextView textView6 = this.unlimitedOriginalPrice;
        if (textView6 != null) {
            textView6.setText(getString(R.string.promotion_store_unlimited_hints_original_price_USD));
        }
        this.removeAdPlan = (HalloweenPromotionStoreHintsPlanView) findViewById(R.id.hint_plan_remove_ad);
        HalloweenPromotionStoreHintsPlanView halloweenPromotionStoreHintsPlanView = this.removeAdPlan;
        this.removeAdAction = halloweenPromotionStoreHintsPlanView != null ? (AppCompatTextView) halloweenPromotionStoreHintsPlanView.findViewById(R.id.tv_action) : null;
        HalloweenPromotionStoreHintsPlanView halloweenPromotionStoreHintsPlanView2 = this.hintsPlanUnlimited;
        // Each pack view is bound with a product id and the "inapp" product type. hintsPlan12 gets
        // no callback, and adPlan gets nulls for id, type and callback.
        bindPurchaseButton(halloweenPromotionStoreHintsPlanView2, "9.99usd_unlimitedhints", "inapp", new HalloweenStoreToggleCallback(this, 0));
        HalloweenPromotionStoreHintsPlanView halloweenPromotionStoreHintsPlanView3 = this.hintsPlan50;
        bindPurchaseButton(halloweenPromotionStoreHintsPlanView3, "5.99usd_50hints", "inapp", new HalloweenStoreToggleCallback(this, 1));
        bindPurchaseButton(this.hintsPlan12, "1.99usd_12hints", "inapp", null);
        bindPurchaseButton(this.adPlan, null, null, null);
        bindPurchaseButton(this.removeAdPlan, "6.99_remove_ads", "inapp", new HalloweenStoreToggleCallback(this, 2));
        View findViewById10 = findViewById(R.id.loading);
        this.loadingView = findViewById10;
        if (findViewById10 != null) {
            // The loading cover takes every touch, so nothing under it is tapped while it shows.
            findViewById10.setOnTouchListener((v, event) -> true);
        }
        // The terms and privacy links are required views with click indices 7 and 8.
        AppCompatTextView appCompatTextView12 = (AppCompatTextView) findViewById(R.id.tv_terms_of_service);
        appCompatTextView12.setOnClickListener(new StoreClickListener(this, 7));
        AppCompatTextView appCompatTextView13 = (AppCompatTextView) findViewById(R.id.tv_privacy_policy);
        appCompatTextView13.setOnClickListener(new StoreClickListener(this, 8));
        // These three views make up the hint reward overlay that onStoreEvent fills and animates.
        // All of them may be absent and are null-checked there.
        this.lightImage = (ImageView) findViewById(R.id.light);
        this.hintAnimationLayout = (RelativeLayout) findViewById(R.id.hint_animation);
        this.hintCountText = (AppCompatTextView) findViewById(R.id.tv_hint_count);
        // Selects the starting plan. It must come after all card fields and subscribePriceText are
        // set, and it records YEARLY_DISCOUNT in currentPlan.
        updatePlanLayout(SubscriptionPlan.YEARLY_DISCOUNT);
        View view49 = this.rootContainer;
        // The video view is found by a tag taken from a string resource, searched under the root
        // container, so layouts without the tagged view skip the whole video block.
        this.promoVideo = view49 != null ? (VideoView) view49.findViewWithTag(getString(R.string.view_tag_vv_promotion_video)) : null;
        VideoView videoView = this.promoVideo;
        if (videoView != null) {
            try {
                this.videoPosition = 0;
                String packageName = getPackageName();
                Resources resources6 = videoView.getResources();
                videoView.setVideoURI(Uri.parse("android.resource://" + packageName + "/" + AbstractValueEncoder.getResourceId(resources6, "promotion_header_video", "raw", getPackageName())));
                // Both listeners get the video view and this activity; onDestroy detaches them
                // again.
                videoView.setOnPreparedListener(new PreparedListener(0, videoView, this));
                videoView.setOnInfoListener(new VideoInfoListener(videoView, this));
            } catch (Exception e) {
                e.printStackTrace(System.err);
            }
            // The pulsing subscribe button runs only when a video view was found and the flag is
            // on.
            if (FeatureFlags.animateSubscribe) {
                // The scale goes from 100% to 90% on both axes, pivoting at the button's centre
                // (type 1 means relative to the view itself, at 0.5).
                ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, 1, 0.5f, 1, 0.5f);
                scaleAnimation.setDuration(500L);
                // A repeat count of -1 repeats forever and mode 2 reverses each cycle, so the
                // button shrinks over 500 ms, grows back over 500 ms and repeats.
                scaleAnimation.setRepeatCount(-1);
                scaleAnimation.setRepeatMode(2);
                ShimmerFrameLayout shimmerFrameLayout2 = this.subscribeBtn;
                shimmerFrameLayout2.startAnimation(scaleAnimation);
            }
        }
        // The close button and top title are handed to setStateBarMargin after the layout is set,
        // so the base class can reposition them.
        AppCompatImageView appCompatImageView4 = this.closeButton;
        setStateBarMargin(appCompatImageView4);
        AppCompatTextView appCompatTextView14 = this.topTitle;
        setStateBarMargin(appCompatTextView14);
        // Reported on every setup, unlike the second-open event above.
        Analytics.reportSimpleEvent("store_page_show");
        // Registering with this activity as owner ties the back callback to its lifecycle, so it
        // is removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new StoreBackPressedCallback(this, 1));
    }

    /**
     * Plays the hint reward overlay. The count is formatted into the text, the light image starts
     * its frame animation, and the overlay is shown and then scaled.
     */
    @Override
    public final void onStoreEvent(final int hintNumber) {
        AppCompatTextView appCompatTextView = this.hintCountText;
        if (appCompatTextView != null) {
            // hintNumber is passed as the format argument, so with 50 the string resource's
            // placeholder receives 50.
            appCompatTextView.setText(getString(R.string.achievement_task_list_get_hint_animation, Integer.valueOf(hintNumber)));
        }
        ImageView imageView = this.lightImage;
        if (imageView != null) {
            imageView.setImageResource(R.drawable.hint_animation_change_image);
        }
        // Setting the image resource creates a new drawable, and start() is called only when that
        // drawable is an AnimationDrawable; any other drawable is shown without animation.
        ImageView imageView2 = this.lightImage;
        Drawable drawable = imageView2 != null ? imageView2.getDrawable() : null;
        AnimationDrawable animationDrawable = drawable instanceof AnimationDrawable ? (AnimationDrawable) drawable : null;
        if (animationDrawable != null) {
            animationDrawable.start();
        }
        // The overlay has to be visible before the scale animation starts, or the animation would
        // run on a view that is not drawn.
        RelativeLayout relativeLayout = this.hintAnimationLayout;
        if (relativeLayout != null) {
            relativeLayout.setVisibility(0);
        }
        // A fresh animation is loaded on each call, and its listener gets this activity with index
        // 0.
        Animation hintAnim = AnimationUtils.loadAnimation(this, R.anim.hint_animation_scale);
        hintAnim.setAnimationListener(new HintAnimationListener(this, 0));
        RelativeLayout relativeLayout2 = this.hintAnimationLayout;
        if (relativeLayout2 != null) {
            relativeLayout2.startAnimation(hintAnim);
        }
    }

    /**
     * Shows the loading cover, which takes every touch while visible, and the painting loader. The
     * loader's views are bound before showLoading, and onCleanup hides both again.
     */
    @Override
    public final void onAdPreparing() {
        View view = this.loadingView;
        if (view != null) {
            view.setVisibility(0);
        }
        PaintingLoadingView paintingLoadingView = this.hintsLoader;
        paintingLoadingView.bindViews(this);
        paintingLoadingView.showLoading(this);
    }

    /**
     * This activity always returns null as its source name.
     */
    @Override
    public final String getSourceName() {
        return null;
    }
}
