/*
 * Builds a theme-selection screen whose look depends on a theme name passed in the launching
 * intent. onCreate inflates the layout, collects six child views into a binding and reads the
 * "extra_theme_type" extra, falling back to "Mystic Bloom". For any other name it swaps the
 * background, button background, button text color and close icon, and it makes at most one
 * theme-specific title view visible. It then attaches click listeners to the close icon and the
 * choose button, and logs an analytics event with the resolved name.
 */
package com.norsalix.art.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.ixvonix.lib.ActivityStateProvider;
import com.ixvonix.lib.ActionClickListener2;
import com.ixvonix.lib.Analytics;
import com.ixvonix.lib.CalendarDayBinding;
import com.ixvonix.lib.ClickHandler;
import com.ixvonix.lib.DefaultViewModelFactory;
import com.norsalix.art.coloring.color.number.paint.wolf.R;
import com.ixvonix.lib.ReflectionHelper;
import com.ixvonix.lib.SkinThemeViewModel;
import com.ixvonix.lib.ThemePrefs;
import com.ixvonix.lib.ThemePrefsCompanion;
import com.norsalix.art.activity.fragment.SkinThemeData;
import com.norsalix.art.view.RobotoMediumTextView;
import kotlin.Pair;

public final class SelectThemeActivity extends HideNavigationBarActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds the view model lazily, so SkinThemeViewModel is not created until getValue is first
     * called in onCreate.
     */
    public final ViewModelLazy viewModel;
    /**
     * Stays null until onCreate finishes binding the views.
     */
    public CalendarDayBinding binding;

    public SelectThemeActivity() {
        ViewModelLazy _viewModel;
        DefaultViewModelFactory _viewModelFactory = new DefaultViewModelFactory(this);
        _viewModel = new ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SkinThemeViewModel.class),
                new ActivityStateProvider(this, 0), _viewModelFactory,
                new ActivityStateProvider(this, 1));
        viewModel = _viewModel;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with no parent and is not attached, so its top-level view is later
        // cast to ConstraintLayout and handed to setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_select_theme, null, false);
        CalendarDayBinding binding = null;
        ConstraintLayout root = null;
        // Look up each required view; the id of the first missing one is reported
        int id = R.id.iv_close;
        AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (ivClose != null) {
            id = R.id.iv_title_aurora_plume;
            AppCompatImageView ivTitleAuroraPlume = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivTitleAuroraPlume != null) {
                id = R.id.iv_title_grove;
                AppCompatImageView ivTitleGrove = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (ivTitleGrove != null) {
                    id = R.id.iv_title_sky;
                    AppCompatImageView ivTitleSky = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (ivTitleSky != null) {
                        // root is set before the last two lookups, but if either of them fails
                        // binding stays null and the method throws before root is used.
                        root = (ConstraintLayout) view;
                        id = R.id.tv_choose;
                        RobotoMediumTextView tvChoose = (RobotoMediumTextView) ViewBindings.findChildViewById(view, id);
                        if (tvChoose != null) {
                            id = R.id.tv_title_beach;
                            AppCompatTextView tvTitleBeach = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (tvTitleBeach != null) {
                                // root is passed twice, so the binding's secondaryView is the
                                // screen's top-level layout.
                                binding = new CalendarDayBinding(root, ivClose, ivTitleAuroraPlume, ivTitleGrove,
                                        ivTitleSky, root, tvChoose, tvTitleBeach);
                            }
                        }
                    }
                }
            }
        }
        // id is updated just before each lookup, so here it holds the first missing view's id. For
        // example, if iv_title_grove is absent, the lookups stop there and the message names that
        // resource.
        if (binding == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = binding;
        setContentView(root);
        // The fallback keeps themeType non-null. This matters because a switch on a null String
        // throws a NullPointerException.
        String themeType = getIntent().getStringExtra("extra_theme_type");
        if (themeType == null)
            themeType = "Mystic Bloom";
        // The shared ThemePrefs instance and the data loaded below are captured by the
        // choose-button listener.
        ThemePrefs themeManager = ThemePrefs.Companion.getInstance();

        // Getting view model data

            SkinThemeViewModel vm = (SkinThemeViewModel) viewModel.getValue();
            // The data comes from the static load call rather than from the view model instance on
            // the previous line.
            SkinThemeData data = SkinThemeViewModel.load(this);

        // Set background
        if (!themeType.equals("Mystic Bloom")) {
            // Each style uses a boxed Integer that stays null for unmatched names, and null means
            // the layout default is kept. An unknown name such as "Desert" therefore changes
            // nothing.
            Integer bgRes = null;
            // Determine the background resource based on the theme type
            switch (themeType) {
                case "Aurora Plume":
                    bgRes = R.drawable.img_bg_start_aurora_plume;
                    break;
                case "Beach":
                    bgRes = R.drawable.img_bg_start_beach;
                    break;
                case "Starry Sky":
                    bgRes = R.drawable.img_bg_start_sky;
                    break;
                case "Elven Grove":
                    bgRes = R.drawable.img_bg_start_grove;
                    break;
                case "Coral Mirage":
                    bgRes = R.drawable.img_select_theme_sea;
                    break;
            }

            if (bgRes != null) {
                // secondaryView is the same object as root, so this sets the whole screen's
                // background.
                CalendarDayBinding binding1 = this.binding;
                ((ConstraintLayout) binding1.secondaryView).setBackgroundResource(bgRes);
            }
            // Set button background
            Integer bgBtnRes = null;
            switch (themeType) {
                case "Aurora Plume":
                    bgBtnRes = R.drawable.bg_dialog_enable_button_aurora_plume;
                    break;
                case "Beach":
                    bgBtnRes = R.drawable.bg_dialog_enable_button_beach;
                    break;
                case "Starry Sky":
                    bgBtnRes = R.drawable.bg_dialog_enable_button_sky;
                    break;
                case "Elven Grove":
                    bgBtnRes = R.drawable.bg_dialog_enable_button_grove;
                    break;
                case "Coral Mirage":
                    bgBtnRes = R.drawable.bg_dialog_enable_button_sea;
                    break;


            }

            if (bgBtnRes != null) {
                CalendarDayBinding binding1 = this.binding;
                ((RobotoMediumTextView) binding1.titleView).setBackgroundResource(bgBtnRes);

            }


            //Set text color
            Integer textColor = null;
            // Only three themes get a text color. With "Aurora Plume" or "Coral Mirage" the button
            // keeps the color set in the layout.
            switch (themeType) {
                case "Beach":
                case "Starry Sky":
                    textColor = Color.WHITE;
                    break;
                case "Elven Grove":
                    // A six-digit hex string parses to a fully opaque color.
                    textColor = Color.parseColor("#731A10");
                    break;
            }
            if (textColor != null) {
                CalendarDayBinding binding1 = this.binding;
                ((RobotoMediumTextView) binding1.titleView).setTextColor(textColor);
            }

            //Close button
            Integer closeRes = null;
            // "Beach" and "Starry Sky" share one close icon. "Aurora Plume" and "Coral Mirage"
            // keep the layout's icon.
            switch (themeType) {
                case "Beach":
                case "Starry Sky":
                    closeRes = R.drawable.ic_login_cancel_beach;
                    break;
                case "Elven Grove":
                    closeRes = R.drawable.ic_login_cancel_grove;
                    break;
            }
            if (closeRes != null) {
                CalendarDayBinding binding1 = this.binding;

                ((AppCompatImageView) binding1.firstIcon).setImageResource(closeRes);
            }
        }
        // The four checks test different names, so at most one title view becomes visible. "Mystic
        // Bloom", "Coral Mirage" and unknown names leave all four as the layout set them.
        if (themeType.equals("Beach"))
            ((AppCompatTextView) this.binding.labelView).setVisibility(View.VISIBLE);
        if (themeType.equals("Elven Grove"))
            ((AppCompatImageView) this.binding.thirdIcon).setVisibility(View.VISIBLE);
        if (themeType.equals("Starry Sky"))
            ((AppCompatImageView) this.binding.fourthIcon).setVisibility(View.VISIBLE);
        if (themeType.equals("Aurora Plume"))
            ((AppCompatImageView) this.binding.secondIcon).setVisibility(View.VISIBLE);

        //Handle clicks
        ((AppCompatImageView) this.binding.firstIcon).setOnClickListener(new ClickHandler(0, themeType, this));
        ((RobotoMediumTextView) this.binding.titleView).setOnClickListener(
                new ActionClickListener2(themeType, data, themeManager, this));


        //Log
        // This logs the resolved theme name, so a launch without the extra is recorded as "Mystic
        // Bloom".
        Analytics.reportBundleEvent(
                BundleKt.bundleOf(
                        new Pair(
                                "type", themeType
                        )
                ),
                "Theme_Module_UI_onCreate");
    }


}
