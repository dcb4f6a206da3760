package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.tabs.TabLayout;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.HashSet;
import kotlin.text.StringsKt;

/**
 * A compiler-merged class that the code names for several unrelated roles. Its static helpers
 * hand each role to its owner: the remote settings (AdRemoteConfig), toasts, preferences
 * (MiscPrefs), the module detail screen's intent and the ad types. Its instances are the merged
 * lambda objects (new PreferenceStore(kind)), and with kind 22 the base of the tab indicator
 * effects.
 */
public class PreferenceStore {
    /** The shared instance of the merged lambdas. */
    public static final PreferenceStore DEFAULT = new PreferenceStore(-1);

    /** The shared lambda object of kind 15, made on first use (AppUtils4.getSharedInstance). */
    public static PreferenceStore instance;

    public final int kind;

    public PreferenceStore(int kind) {
        this.kind = kind;
    }

    // ---- the remote settings

    public static AdRemoteConfig getInstance() {
        return AdRemoteConfig.getInstance();
    }

    public static AdRemoteConfig getInstance(Context context) {
        return AdRemoteConfig.getInstance(context);
    }

    public static AdRemoteConfig instance() {
        return AdRemoteConfig.getInstance();
    }

    public static AdRemoteConfig getSettings() {
        return AdRemoteConfig.getInstance();
    }

    public static AdRemoteConfig getConfig() {
        return AdRemoteConfig.getInstance();
    }

    public static AdRemoteConfig getDefault() {
        return AdRemoteConfig.getInstance();
    }

    public static AdRemoteConfig getDefaultInstance() {
        return AdRemoteConfig.getInstance();
    }

    // ---- toasts (the last int of the four-argument forms is unused)

    public static Toast makeToast(Context context, CharSequence text, int duration, int unused) {
        return Toast.makeText(context, text, duration);
    }

    public static Toast makeToast(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }

    public static Toast makeText(Context context, CharSequence text, int duration, int unused) {
        return Toast.makeText(context, text, duration);
    }

    public static Toast makeText(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }

    public static Toast create(Context context, CharSequence text, int duration, int unused) {
        return Toast.makeText(context, text, duration);
    }

    public static Toast makeTextToast(Context context, CharSequence text, int duration, int unused) {
        return Toast.makeText(context, text, duration);
    }

    public static Toast makeResToast(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }

    public static Toast makeTextFromRes(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }

    // ---- preferences

    public static HashSet getStringSet(Context context, String key) {
        return MiscPrefs.getStringSet2(context, key);
    }

    public static boolean contains(Context context, String key) {
        return MiscPrefs.contains2(context, key);
    }

    public static int getInt(Context context, int defValue, String key) {
        return MiscPrefs.getInt2(context, defValue, key);
    }

    public static void putInt(Context context, int value, String key) {
        MiscPrefs.putInt(context, value, key);
    }

    // ---- the module detail screen

    public static Intent createDetailIntent(Context context, int moduleType, String moduleId, PaintingTaskBrief task) {
        Intent intent = new Intent(context, ModuleDetailActivity.class);
        intent.putExtra("extra_module_type", moduleType);
        intent.putExtra("extra_module_id", moduleId);
        if (task != null) {
            intent.putExtra("extra_task_type", task.getTaskType());
        }
        return intent;
    }

    public static Intent createIntent(Context context, int moduleType, String moduleId, PaintingTaskBrief task) {
        return createDetailIntent(context, moduleType, moduleId, task);
    }

    /** The theme guide's Explore: the guide's picture names its theme, the module screen's title and text. */
    public static Intent createModuleDetailIntent(Context context, int moduleType, String moduleId, PaintingTaskBrief task) {
        return createDetailIntent(context, moduleType, moduleId, task).putExtra("extra_module_title", task.getThemeName())
                .putExtra("extra_module_description", task.getThemeBrief()).putExtra("extra_module_image", task.getThemePreview());
    }

    // ---- ad types and text

    public static boolean isValidAdType(String type) {
        return AdType.isValid(type);
    }

    public static AdType toAdType(String type) {
        return AdType.fromTypeName(type);
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    // ---- kind 22: the base of the tab indicator effects (the indicator covers the selected tab)

    public static RectF calculateTabBounds(TabLayout tabLayout, View tab) {
        return tab == null ? new RectF() : new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    public void updateIndicatorForOffset(TabLayout tabLayout, View startTab, View endTab, float offset, Drawable indicator) {
        RectF bounds = calculateTabBounds(tabLayout, offset < 0.5f ? startTab : endTab);
        indicator.setBounds((int) bounds.left, indicator.getBounds().top, (int) bounds.right, indicator.getBounds().bottom);
    }

    // ---- helpers of library copies (app-event suggestion and codeless logging) with no body here

    public static void register(View view, View rootView, String activityName) {
    }

    public static void putFloats(String key, String buttonText, float[] features) {
    }

    public static void processPredictedResult(Object result, Object placement, Object features) {
    }
}
