/*
 * Builds and shows a themed rating dialog from one shared instance. showDialog inflates a layout
 * chosen by theme, swaps drawables and text colors for the current theme, fills the star row with
 * five views tagged with ratings 1 to 5 plus their titles and descriptions, wires the submit and
 * close controls, and shows a new dialog after dismissing any earlier one. The star row, hand
 * image and animator set are held only weakly, so their get() may return null later.
 * clearSelection and updateStarSelection act on the star row after it is built, and findChildAt
 * maps a horizontal position to a star.
 */
package com.ixvonix.lib;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

public final class RateUsDialog {

    //region Members
    public Dialog dialog;
    /**
     * Weakly held, so get() can return null once the set is collected; cancelAnimation reads and
     * clears it.
     */
    public WeakReference animatorSetRef;
    /**
     * Starts at -1, outside the ratings 1 to 5 that the star tags carry.
     */
    public int selectedStars = -1;
    /**
     * Replaced on every showDialog call, so clearSelection always works on the latest row.
     */
    public WeakReference starsContainerRef;
    public WeakReference handImageRef;

    /**
     * Filled lazily by getInstance, and assigned nowhere else in this class.
     */
    public static RateUsDialog instance;

    /** The shared dialog, made on first use. */
    public static RateUsDialog getInstance() {
        if (instance == null) {
            instance = new RateUsDialog();
        }
        return instance;
    }
    public RateUsListener listener;
    public RatingTracker ratingTracker;

    public final int[] starImageIds = {
            R.drawable.rate_us_dialog_img_1,
            R.drawable.rate_us_dialog_img_2,
            R.drawable.rate_us_dialog_img_3,
            R.drawable.rate_us_dialog_img_4,
            R.drawable.rate_us_dialog_img_5
    };

    /**
     * Whether the rate us dialog has already been shown.
     */
    public boolean shown = MiscPrefs.getGlobalBoolean("prefRateUsDialogShowed", false);

    /**
     * Static, so one store is shared by every instance and built when the class loads.
     */
    public static final PreferenceStore cache = new PreferenceStore(20);
    //endregion

    //region Lifecycle
    public RateUsDialog() {
    }
    //endregion

    //region Dialog
    public void cancelAnimation() {
        // Taking the set out and clearing the field before acting makes a repeated call do
        // nothing.
        AnimatorSet animator = animatorSetRef != null ? (AnimatorSet) animatorSetRef.get() : null;
        animatorSetRef = null;
        // Listeners are removed before cancel and end, so neither call reaches them through
        // onAnimationCancel or onAnimationEnd.
        if (animator != null) animator.removeAllListeners();
        if (animator != null) animator.cancel();
        if (animator != null) animator.end();
    }

    public void showDialog(final Context context) {
        // A non-Activity context, or an Activity that is finishing, returns before anything is
        // built or shown.
        if (!(context instanceof Activity)) return;
        if (((Activity) context).isFinishing()) return;

        View view = null;
        // Always true here, since a null context already failed the Activity check above.
        if (context != null) {
            FrameLayout contentView = new FrameLayout(context);

            ThemePrefsCompanion themeCompanion = ThemePrefs.Companion;
            ThemePrefs themeManager = themeCompanion.getInstance();
            // Aurora Plume gets the aurora layout; every other theme name gets the default layout.
            int layoutResource = "Aurora Plume".equals(themeManager.themeName)
                    ? ("Aurora Plume".equals(themeManager.themeName) ? R.layout.dialog_rate_us_aurora : 0)
                    : R.layout.dialog_rate_us;

            // Inflating against contentView with attachToRoot false resolves the root's layout
            // parameters without attaching it, so setContentView can take the view later.
            view = LayoutInflater.from(context).inflate(layoutResource, contentView, false);
            View close = view.findViewById(R.id.rate_us_close_btn_img);
            View closeButton = view.findViewById(R.id.rate_us_close_btn_hit_area);
            ImageView hand = view.findViewById(R.id.rate_us_hand);
            View submit = view.findViewById(R.id.submit);

            //region Theming
            if (themeManager.notMysticBloom) {
                String themeName = themeManager.themeName;
                int handBg = 0;
                switch (themeName) {
                    case "Starry Sky":
                        handBg = R.drawable.ic_rate_us_finger_sky;
                        break;
                    case "Beach":
                        handBg = R.drawable.ic_rate_us_finger_beach;
                        break;
                    case "Elven Grove":
                        handBg = R.drawable.ic_rate_us_finger_grove;
                        break;
                    case "Coral Mirage":
                        handBg = R.drawable.ic_rate_us_finger_sea;
                        break;
                    case "Aurora Plume":
                        handBg = R.drawable.ic_rate_us_finger_aurora_plume;
                        break;
                }


                // A theme name missing from the switch leaves 0, which keeps the layout's hand
                // image.
                if (handBg != 0) {
                    hand.setImageResource(handBg);
                }

                if (close != null) {
                    int ic_login_cancel_btn = 0;
                    // Starry Sky, Beach and Aurora Plume all use the beach close icon; only Elven
                    // Grove and Coral Mirage have their own.
                    switch (themeName) {
                        case "Starry Sky":
                            ic_login_cancel_btn = R.drawable.ic_login_cancel_beach;
                            break;
                        case "Beach":
                            ic_login_cancel_btn = R.drawable.ic_login_cancel_beach;
                            break;
                        case "Elven Grove":
                            ic_login_cancel_btn = R.drawable.ic_login_cancel_grove;
                            break;
                        case "Coral Mirage":
                            ic_login_cancel_btn = R.drawable.ic_login_cancel_sea;
                            break;
                        case "Aurora Plume":
                            ic_login_cancel_btn = R.drawable.ic_login_cancel_beach;
                            break;
                    }

                    if (ic_login_cancel_btn != 0) {
                        close.setBackgroundResource(ic_login_cancel_btn);
                    }
                }
            }
            //endregion



            ViewGroup starsContainer = view.findViewById(R.id.rate_us_stars_container);
            // Stored even when the lookup returns null, so a later clearSelection never reaches a
            // row from an earlier dialog.
            starsContainerRef = new WeakReference<>(starsContainer);

            //region Stars Listeners
            if (starsContainer != null) {
                final AppCompatImageView mainImg = view.findViewById(R.id.rate_us_main_img);
                Resources resources = context.getResources();
                // The background view is found by looking its name up at run time instead of
                // through a generated id.
                final View bgView = view.findViewById(resources.getIdentifier("rate_us_bg", "id", context.getPackageName()));
                final TextView[] titleDescText = {
                        (TextView) view.findViewById(R.id.rate_us_title),
                        (TextView) view.findViewById(R.id.rate_us_description)
                };
                final View submitBtn = view.findViewById(R.id.submit);

                //region Theming
                ThemePrefs currentTheme = themeCompanion.getInstance();
                // The theme is fetched again, and the same notMysticBloom check decides whether
                // background, button and text colors change.
                if (currentTheme.notMysticBloom) {
                    String themeName = currentTheme.themeName;

                    int bestBg = 0;

                    switch (themeName) {
                        case "Starry Sky":
                            bestBg = R.drawable.bg_rate_us_dialog_sky;
                            break;
                        case "Beach":
                            bestBg = R.drawable.bg_rate_us_dialog_beach;
                            break;
                        case "Elven Grove":
                            bestBg = R.drawable.bg_rate_us_dialog_grove;
                            break;
                        case "Coral Mirage":
                            bestBg = R.drawable.bg_rate_us_dialog_sea;
                            break;
                        case "Aurora Plume":
                            bestBg = R.drawable.bg_rate_us_dialog_aurora_plume;
                            break;
                    }

                    // Zero means no entry, so an unlisted theme keeps the layout's background.
                    if(bestBg != 0){
                        bgView.setBackgroundResource(bestBg);
                    }

                    int submitBg = 0;
                    switch (themeName) {
                        case "Starry Sky":
                            submitBg = R.drawable.bg_feedback_button_sky;
                            break;
                        case "Beach":
                            submitBg = R.drawable.bg_rate_us_submit_btn_beach;
                            break;
                        case "Elven Grove":
                            submitBg = R.drawable.bg_rate_us_submit_btn_grove;
                            break;
                        case "Coral Mirage":
                            submitBg = R.drawable.bg_rate_us_submit_btn_sea;
                            break;
                        case "Aurora Plume":
                            submitBg = R.drawable.bg_feedback_button_aurora_plume;
                            break;
                    }

                    if(submitBg != 0 && submitBtn != null) {
                        submitBtn.setBackgroundResource(submitBg);
                    }

                    // Only Elven Grove gets a color state list for the button text, and only when
                    // the submit view is a Button.
                    int btnTextColor = "Elven Grove".equals(currentTheme.themeName) ? R.drawable.select_feedback_text_color_grove : 0;
                    if (btnTextColor != 0 && submitBtn instanceof Button) {
                        ((Button) submitBtn).setTextColor(ContextCompat.getColorStateList(view.getContext(), btnTextColor));
                    }

                    // -1 is 0xFFFFFFFF, opaque white, so a theme name missing from the switch
                    // gives white title and description text.
                    int titleColor = -1;
                    switch (themeName) {
                        case "Starry Sky":
                            titleColor = Color.parseColor("#333333");
                            break;
                        case "Beach":
                            titleColor = Color.parseColor("#030D1A");
                            break;
                        case "Elven Grove":
                            titleColor = Color.parseColor("#333333");
                            break;
                        case "Coral Mirage":
                            titleColor = Color.parseColor("#333333");
                            break;
                        case "Aurora Plume":
                            titleColor = Color.parseColor("#333333");
                            break;
                    }

                    titleDescText[0].setTextColor(titleColor);
                    titleDescText[1].setTextColor(titleColor);
                    //endregion
                }

                final ViewGroup finalStarsContainer = starsContainer;
                // One listener on the whole star row takes the touches, and it receives the title
                // and description views, main image, background and submit button it may change.
                starsContainer.setOnTouchListener(new ItemHoverListener(this, titleDescText[0], titleDescText[1], mainImg, bgView, submitBtn));

                //Removing stars
                finalStarsContainer.removeAllViews();

                //Inflating stars
                LayoutInflater inflater = LayoutInflater.from(context);
                Resources rs = context.getResources();
                // One params object with equal left and right margins is shared by all five stars.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                int margin = rs.getDimensionPixelSize(R.dimen.rate_us_star_margin);
                params.leftMargin = margin;
                params.rightMargin = margin;
                String[] titleArray = rs.getStringArray(R.array.rate_us_title_ary);
                String[] descriptionArray = rs.getStringArray(R.array.rate_us_description_ary);
                int starIndex = 0;
                // Exactly five stars are attempted, however long the title and description arrays
                // are.
                for (int i = 0; i < 5; ++i) {
                    String title = null;
                    String description = null;

                    // Inflating with a null parent leaves the star without layout parameters, so
                    // the params passed to addView below apply.
                    View starView = inflater.inflate(R.layout.view_rate_us_star, null);
                    if (starView != null) {
                        // starIndex advances only for inflated stars while the rating uses the
                        // loop index; with all five inflated, star i + 1 takes entry i of each
                        // array, and an array shorter than five leaves the later stars' title or
                        // description null.
                        if (starIndex >= 0) {
                            if (starIndex < titleArray.length) {
                                title = titleArray[starIndex];
                            }
                            if (starIndex < descriptionArray.length) {
                                description = descriptionArray[starIndex];
                            }
                        }
                        starIndex++;

                        StarInfo starInfo = new StarInfo();
                        // Ratings 1 to 5 in the tag are what updateStarSelection compares.
                        starInfo.rating = i + 1;
                        starInfo.title = title;
                        starInfo.description = description;
                        starView.setTag(starInfo);

                        finalStarsContainer.addView(starView, params);
                    }
                }
                //endregion
            }

            if (submit != null) {
                // Submit starts disabled, and its clicks go to the listener built with code 0.
                submit.setEnabled(false);
                submit.setOnClickListener(new DialogClickListener3(this, 0));
            }
            if (close != null) {
                // The image takes no touch, so a tap on it reaches the hit area under it.
                close.setOnTouchListener((v, event) -> false);
            }
            if (closeButton != null) {
                // Close clicks are taken on the hit area, through the listener built with code 1.
                closeButton.setOnClickListener(new DialogClickListener3(this, 1));
            }

            // Held weakly, like the star row.
            handImageRef = new WeakReference<>(hand);
        }

        //region Show Dialog
        if (view != null && context != null) {
            // A fresh Dialog is built on every call, tied to the Activity context.
            Dialog newDialog = new Dialog(context);
            newDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = newDialog.getWindow();
            if (window != null) {
                // A color of 0 is fully transparent, so the window shows no frame of its own
                // behind the inflated layout.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            newDialog.setContentView(view);
            // A tap outside leaves the dialog open, while setCancelable keeps cancellation
            // possible.
            newDialog.setCanceledOnTouchOutside(false);
            newDialog.setCancelable(true);
            newDialog.setOnShowListener(new DialogShowListener(1, this, context));
            // Cancelling (the back key) stops the hand animation.
            newDialog.setOnCancelListener(d -> cancelAnimation());

            // Any earlier dialog is dismissed before being replaced, so this instance holds at
            // most one.
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            dialog = newDialog;
        }

        Dialog shownDialog = dialog;
        if (shownDialog != null) {
            shownDialog.show();
        }
        //endregion
    }
    //endregion

    //region Selection
    public void clearSelection() {
        // Does nothing before the first showDialog or once the row has been collected; otherwise
        // every selected star is cleared.
        if (starsContainerRef != null) {
            ViewGroup starsContainer = (ViewGroup) starsContainerRef.get();
            if (starsContainer != null) {
                final int starsCount = starsContainer.getChildCount();
                for (int i = 0; i < starsCount; i++) {
                    View starView = starsContainer.getChildAt(i);
                    if (starView != null && starView.isSelected()) {
                        starView.setSelected(false);
                    }
                }
            }
        }
    }

    /**
     * Selects every star whose rating is at most the chosen one and clears the rest: choosing
     * rating 3 selects stars 1, 2 and 3 and clears 4 and 5. A null choice changes nothing, and a
     * child without a StarInfo tag is cleared.
     */
    public static void updateStarSelection(StarInfo starInfo, ViewGroup starsContainer) {
        if (starInfo == null) return;
        final int starsCount = starsContainer.getChildCount();
        for (int i = 0; i < starsCount; i++) {
            final View starView = starsContainer.getChildAt(i);
            if (starView == null) continue;
            Object tag = starView.getTag();
            boolean newSelectValue = false;
            if (tag instanceof StarInfo) {
                newSelectValue = ((StarInfo) tag).rating <= starInfo.rating;
            }
            if (starView.isSelected() != newSelectValue) {
                starView.setSelected(newSelectValue);
            }
        }
    }
    //endregion

    //region Utils
    public static View findChildAt(int x, ViewGroup vg) {
        // Returns the first child whose horizontal span holds x, or null; x is in the parent's
        // coordinates, as getHitRect reports child bounds in that space.
        View child = null;
        final int childrenCount = vg.getChildCount();
        for (int i = 0; i < childrenCount; i++) {
            final View view = vg.getChildAt(i);
            final Rect rect = new Rect();
            view.getHitRect(rect);
            //important: we need to check X only
            if (rect.contains(x, rect.top)) {
                child = view;
                break;
            }
        }
        return child;
    }
    //endregion
}
