/*
 * Keeps the current skin theme name, loaded from a JSON string saved in preferences, and maps it
 * to theme-specific resource ids and colors. loadTheme must run first, because it sets the name
 * and the flags derived from it. The getters mostly match Coral Mirage, Aurora Plume, Beach,
 * Starry Sky and Elven Grove, and give null or a shared fallback for any other name, such as
 * Mystic Bloom. A shared instance and a companion are held in static fields.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Color;

import com.bluelinelabs.logansquare.LoganSquare;
import com.norsalix.art.activity.fragment.SkinThemeData;
import kotlin.jvm.internal.Intrinsics;

public final class ThemePrefs {
    /**
     * Volatile so a reference published by one thread is seen by others.
     */
    public static volatile ThemePrefs instance;
    /**
     * True for every theme name except Mystic Bloom, and also true when the name is null.
     */
    public boolean notMysticBloom;
    /**
     * Set by loadTheme from the saved data's selectedTheme and read by every getter.
     */
    public String themeName;
    public static final KindDispatcher defaultTheme = new KindDispatcher(21);
    public static final ThemePrefsCompanion Companion = new ThemePrefsCompanion();
    /**
     * True only for Beach, Starry Sky and Aurora Plume, as set by loadTheme.
     */
    public boolean isLightTheme;
    public boolean isEnabled;
    /** Set when the user picks another theme on the theme screen. */
    public boolean changed;

    /**
     * Throws when context is null, through checkNotNullParameter.
     */
    public final void loadTheme(Context context) {
        try {
            String savedData;
            SkinThemeData themeData;
            Intrinsics.checkNotNullParameter(context, "context");
            boolean isLegacyDevice = MiscPrefs.IS_LEGACY_DEVICE;
            // A missing preference counts as an empty string, so the JSON parser runs only on
            // stored text; otherwise a SkinThemeData(0) supplies the defaults.
            savedData = MiscPrefs.getString2(context, "prefThemeData");
            String json = savedData == null ? "" : savedData;
            if (json.length() > 0) {
                // Malformed JSON makes LoganSquare throw an IOException. It leaves loadTheme
                // through rethrow before any field is assigned, so the earlier values stay.
                themeData = (SkinThemeData) LoganSquare.parse(json, SkinThemeData.class);
            } else {
                themeData = new SkinThemeData(0);
            }
            this.themeName = themeData.selectedTheme;
            // Names are compared as exact strings, so spelling and case must match the saved
            // value.
            this.notMysticBloom = !Intrinsics.areEqual(this.themeName, "Mystic Bloom");
            String name = this.themeName;
            this.isLightTheme = Intrinsics.areEqual(name, "Beach") || Intrinsics.areEqual(name, "Starry Sky") || Intrinsics.areEqual(name, "Aurora Plume");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a color value rather than a resource id, unlike most getters here.
     */
    public final Integer getAccentColor() {
        // A string switch throws NullPointerException on null, so this and the other switch
        // getters need loadTheme to have set a non-null name.
        switch (this.themeName) {
            case "Coral Mirage":
            case "Aurora Plume":
            case "Beach":
            case "Starry Sky":
                // -1 is opaque white as an ARGB int and is shared by these four themes. Elven
                // Grove gets the parsed #731A10, and any other name gets null.
                return -1;
            case "Elven Grove":
                return Integer.valueOf(Color.parseColor("#731A10"));
            default:
                return null;
        }
    }

    public final Integer getAccountIcon() {
        switch (this.themeName) {
            case "Coral Mirage":
                return R.drawable.img_account_sea;
            case "Aurora Plume":
                return R.drawable.img_account_aurora_plume;
            case "Beach":
                return R.drawable.img_account_beach;
            case "Starry Sky":
                return R.drawable.img_account_sky;
            case "Elven Grove":
                return R.drawable.img_account_grove;
            default:
                return null;
        }
    }

    public final Integer getButtonBackground() {
        switch (this.themeName) {
            case "Coral Mirage":
                return R.drawable.bg_dialog_enable_button_sea;
            case "Aurora Plume":
                return R.drawable.bg_dialog_enable_button_aurora_plume;
            case "Beach":
                return R.drawable.bg_dialog_enable_button_beach;
            case "Starry Sky":
                return R.drawable.bg_dialog_enable_button_sky;
            case "Elven Grove":
                return R.drawable.bg_dialog_enable_button_grove;
            default:
                return null;
        }
    }

    public final Integer getCancelIcon() {
        switch (this.themeName) {
            case "Coral Mirage":
                return R.drawable.ic_login_cancel_sea;
            case "Aurora Plume":
                // Aurora Plume and Starry Sky reuse the Beach cancel icon.
                return R.drawable.ic_login_cancel_beach;
            case "Beach":
                return R.drawable.ic_login_cancel_beach;
            case "Starry Sky":
                return R.drawable.ic_login_cancel_beach;
            case "Elven Grove":
                return R.drawable.ic_login_cancel_grove;
            default:
                return null;
        }
    }

    public final Integer getDarkTextColor() {
        // Mystic Bloom and Starry Sky get white (-1). Every other name, null included, gets the
        // parsed #333333, because areEqual accepts null.
        return (Intrinsics.areEqual(this.themeName, "Mystic Bloom") || Intrinsics.areEqual(this.themeName, "Starry Sky")) ? -1 : Integer.valueOf(Color.parseColor("#333333"));
    }

    public final Integer getDialogBackground() {
        switch (this.themeName) {
            case "Coral Mirage":
                return R.drawable.bg_dialog_sea;
            case "Aurora Plume":
                return R.drawable.bg_dialog_aurora_plume;
            case "Beach":
                return R.drawable.bg_dialog_beach;
            case "Starry Sky":
                return R.drawable.bg_dialog_sky;
            case "Elven Grove":
                return R.drawable.bg_dialog_grove;
            default:
                return null;
        }
    }

    public final Integer getDownloadIcon() {
        switch (this.themeName) {
            case "Coral Mirage":
                return R.drawable.icon_download_sea;
            case "Aurora Plume":
                return R.drawable.icon_download_aurora;
            case "Beach":
                return R.drawable.icon_download_beach;
            case "Starry Sky":
                return R.drawable.icon_download_sky;
            case "Elven Grove":
                return R.drawable.icon_download_grove;
            default:
                return null;
        }
    }

    /**
     * Gives the same drawables as getSmallButtonDrawable for every name.
     */
    public final Integer getEnabledSmallButtonDrawable() {
        switch (this.themeName) {
            case "Coral Mirage":
                return R.drawable.bg_dialog_enable_small_button_sea;
            case "Aurora Plume":
                return R.drawable.bg_dialog_enable_small_button_aurora_plume;
            case "Beach":
                return R.drawable.bg_dialog_enable_small_button_beach;
            case "Starry Sky":
                return R.drawable.bg_dialog_enable_small_button_sky;
            case "Elven Grove":
                return R.drawable.bg_dialog_enable_small_button_grove;
            default:
                return null;
        }
    }

    public final Integer getFinishedBackground() {
        switch (this.themeName) {
            case "Coral Mirage":
                return R.drawable.img_bg_finished_sea;
            case "Aurora Plume":
                return R.drawable.img_bg_finished_aurora;
            case "Beach":
                return R.drawable.img_bg_finished_beach;
            case "Starry Sky":
                // Starry Sky gets the gallery background drawable, while the other themes get a
                // finished one.
                return R.drawable.img_bg_gallery_sky;
            case "Elven Grove":
                return R.drawable.img_bg_finished_grove;
            default:
                return null;
        }
    }

    public final Integer getLogoutButtonBackground() {
        switch (this.themeName) {
            case "Aurora Plume":
                return R.drawable.bg_logout_confirm_button_aurora_plume;
            case "Beach":
                return R.drawable.bg_logout_confirm_button_beach;
            case "Starry Sky":
                return R.drawable.bg_logout_confirm_button_sky;
            default:
                // Coral Mirage, Elven Grove and every other name fall back to the sea button, so
                // this never returns null.
                return R.drawable.bg_logout_confirm_button_sea;
        }
    }

    /**
     * Beach and Starry Sky give white (-1), Elven Grove gives the parsed #731A10, and every other
     * name gives null.
     */
    public final Integer getLogoutTextColor() {
        switch (this.themeName) {
            case "Beach":
                return -1;
            case "Starry Sky":
                return -1;
            case "Elven Grove":
                return Color.parseColor("#731A10");
            default:
                return null;
        }
    }

    /**
     * Returns a layout resource id, not a drawable, for each theme.
     */
    public final Integer getPromotionPlanCardLayout() {
        switch (this.themeName) {
            case "Coral Mirage":
                return R.layout.layout_promotion_store_hints_plan_card_test_sea;
            case "Aurora Plume":
                return R.layout.layout_promotion_store_hints_plan_card_test_aurora;
            case "Beach":
                return R.layout.layout_promotion_store_hints_plan_card_test_beach;
            case "Starry Sky":
                return R.layout.layout_promotion_store_hints_plan_card_test_sky;
            case "Elven Grove":
                return R.layout.layout_promotion_store_hints_plan_card_test_gorve;
            default:
                return null;
        }
    }

    public final Integer getShareIcon() {
        switch (this.themeName) {
            case "Coral Mirage":
                return R.drawable.icon_share_sea;
            case "Aurora Plume":
                return R.drawable.icon_share_aurora;
            case "Beach":
                return R.drawable.icon_share_beach;
            case "Starry Sky":
                return R.drawable.icon_share_sky;
            case "Elven Grove":
                return R.drawable.icon_share_grove;
            default:
                return null;
        }
    }

    public final Integer getSmallButtonDrawable() {
        switch (this.themeName) {
            case "Coral Mirage":
                return R.drawable.bg_dialog_enable_small_button_sea;
            case "Aurora Plume":
                return R.drawable.bg_dialog_enable_small_button_aurora_plume;
            case "Beach":
                return R.drawable.bg_dialog_enable_small_button_beach;
            case "Starry Sky":
                return R.drawable.bg_dialog_enable_small_button_sky;
            case "Elven Grove":
                return R.drawable.bg_dialog_enable_small_button_grove;
            default:
                return null;
        }
    }

    /**
     * Unlike the Integer getters, this returns a plain int color resource id. Other names fall
     * back to the shared normal tab color instead of null.
     */
    public final int getTabTextColor() {
        switch (this.themeName) {
            case "Coral Mirage":
                return R.color.tab_text_color_library_normal_sea;
            case "Aurora Plume":
                return R.color.tab_text_color_library_normal_aurora_plume;
            case "Beach":
                return R.color.tab_text_color_library_normal_beach;
            case "Starry Sky":
                return R.color.tab_text_color_library_normal_sky;
            case "Elven Grove":
                return R.color.tab_text_color_library_normal_grove;
            default:
                return R.color.tab_text_color_normal;
        }
    }

    public final Integer getTaskPreviewBackground() {
        switch (this.themeName) {
            case "Coral Mirage":
                return R.drawable.bg_finished_task_preview_sea;
            case "Aurora Plume":
                return R.drawable.bg_finished_task_preview_aurora;
            case "Beach":
                return R.drawable.bg_finished_task_preview_beach;
            case "Starry Sky":
                return R.drawable.bg_finished_task_preview_sky;
            case "Elven Grove":
                return R.drawable.bg_finished_task_preview_grove;
            default:
                return null;
        }
    }

    public final Integer getVideoIcon() {
        switch (this.themeName) {
            case "Coral Mirage":
                return R.drawable.ic_video_sea;
            case "Aurora Plume":
                return R.drawable.ic_video_aurora;
            case "Beach":
                return R.drawable.ic_video_beach;
            case "Starry Sky":
                return R.drawable.ic_video_sky;
            case "Elven Grove":
                return R.drawable.ic_video_grove;
            default:
                return null;
        }
    }

    // Lets checked exceptions (such as from the JSON parser) pass through without being declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
