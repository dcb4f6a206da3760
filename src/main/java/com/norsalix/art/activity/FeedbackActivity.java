/*
 * Lets the user pick feedback reasons from a fixed list and sends feedback by email. onCreate
 * chooses a layout by the current theme, fills the list adapter with feedbackOptions (clearing any
 * earlier selection) and starts the submit button disabled. It wires the close and submit buttons
 * to click listeners, then applies theme-specific backgrounds and a text color. sendEmail builds
 * an email intent limited to mail apps and shows a toast when none can open it. Reads of
 * closeIcon, optionList, optionAdapter and submitView throw if the field is still null.
 */
package com.norsalix.art.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.coloring.color.number.paint.wolf.R;
import com.ixvonix.lib.FeedbackAdapter;
import com.ixvonix.lib.FeedbackClickListener;
import com.ixvonix.lib.FeedbackHolder;
import com.ixvonix.lib.FeedbackItem;
import com.ixvonix.lib.KindDispatcher;
import com.ixvonix.lib.TabIndicatorBase;
import com.ixvonix.lib.TaskDispatcher3;
import com.ixvonix.lib.ThemePrefs;
import com.ixvonix.lib.ThemePrefsCompanion;
import com.norsalix.art.view.RewardNotifyView;
import com.safedk.android.utils.Logger;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("AppBundleLocaleChanges")
public final class FeedbackActivity extends BaseActivity {
    public final Lazy titleView = LazyKt.lazy(new TaskDispatcher3(this, 7));
    public AppCompatImageView closeIcon;
    public RecyclerView optionList;
    /**
     * Holds the current items and the set of selected ones; onCreate replaces the list and clears
     * the selection together.
     */
    public FeedbackAdapter optionAdapter;
    public AppCompatTextView submitView;
    public View rootView;
    public RewardNotifyView rewardNotify;
    public static final String supportEmail = "contact@app.example";
    /**
     * Eight reasons shown in this order, each a string resource with a flag; the first three carry
     * false and the last five true.
     */
    public static final List feedbackOptions = CollectionsKt.listOf(new FeedbackItem[]{new FeedbackItem(R.string.feedback_pics_not_enough, false), new FeedbackItem(R.string.feedback_pics_not_attractive, false), new FeedbackItem(R.string.feedback_too_many_ads, false), new FeedbackItem(R.string.feedback_no_promotional_pics, true), new FeedbackItem(R.string.feedback_ad_not_reward_hint, true), new FeedbackItem(R.string.feedback_crash_anr, true), new FeedbackItem(R.string.feedback_progress_cannot_save, true), new FeedbackItem(R.string.feedback_others, true)});

    /**
     * The recipient goes in as a one-element address array, and the subject and content go in as
     * the subject and body extras.
     */
    public final void sendEmail(String recipient, String subject, String content) {
        // Selector restricts the chooser to apps that handle mailto: links
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:"));

        // This SEND intent carries the data; the SENDTO/mailto intent set as its selector below
        // only decides which apps may handle it.
        Intent emailIntent = new Intent();
        emailIntent.setAction("android.intent.action.SEND");
        emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{recipient});
        emailIntent.putExtra("android.intent.extra.SUBJECT", subject);
        emailIntent.putExtra("android.intent.extra.TEXT", content);
        emailIntent.setSelector(intent);
        // Any exception from launching, such as no matching activity, ends in a toast instead of a
        // crash.
        try {
            startActivitySafely(this, emailIntent);
        } catch (Exception e) {
            TabIndicatorBase.makeToast(this, R.string.toast_message_no_email_app, 0).show();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ThemePrefsCompanion theme = ThemePrefs.Companion;
        int layoutId;
        // The Aurora Plume theme has its own layout and every other theme uses the default one;
        // both must contain iv_close, rv_item_list and tv_submit, or the checks below throw.
        if (Intrinsics.areEqual(theme.getInstance().themeName, "Aurora Plume")) {
            theme.getInstance();
            layoutId = R.layout.activity_feedback_aurora;
        } else {
            layoutId = R.layout.activity_feedback;
        }
        setContentView(layoutId);
        AppCompatImageView closeView = (AppCompatImageView) findViewById(R.id.iv_close);
        this.closeIcon = closeView;
        if (closeView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivClose");
            throw null;
        }
        // FeedbackClickListener with index 0 goes on the close icon and index 1 on submit, so both
        // buttons share one listener class.
        closeView.setOnClickListener(new FeedbackClickListener(this, 0));
        RecyclerView listView = (RecyclerView) findViewById(R.id.rv_item_list);
        this.optionList = listView;
        if (listView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvList");
            throw null;
        }
        // Vertical, non-reversed list.
        listView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        FeedbackAdapter adapter = new FeedbackAdapter(this);
        this.optionAdapter = adapter;
        // Adapter events go to a FeedbackHolder built with this activity, set before the adapter
        // is attached to the list.
        adapter.listener = new FeedbackHolder(this, 3);
        RecyclerView recyclerView = this.optionList;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvList");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        FeedbackAdapter currentAdapter = this.optionAdapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        List list = feedbackOptions;
        Intrinsics.checkNotNullParameter(list, "list");
        // The selection is cleared before the list is swapped so no stale selection points at old
        // items; notifyDataSetChanged then redraws every row.
        currentAdapter.selectedItems.clear();
        currentAdapter.items = list;
        currentAdapter.notifyDataSetChanged();
        AppCompatTextView submit = (AppCompatTextView) findViewById(R.id.tv_submit);
        this.submitView = submit;
        if (submit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvSubmit");
            throw null;
        }
        // Enabled once an option is picked
        submit.setEnabled(false);
        // rootView is allowed to be missing; the background step below skips it when null.
        this.rootView = findViewById(R.id.view_root);
        View submitButton = this.submitView;
        if (submitButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvSubmit");
            throw null;
        }
        submitButton.setOnClickListener(new FeedbackClickListener(this, 1));
        rewardNotify = (RewardNotifyView) findViewById(R.id.reward_notify);
        // The title and close icon both get the insets listener from setStateBarMargin, which
        // ignores a null view.
        setStateBarMargin(findViewById(R.id.tv_title));
        AppCompatImageView close = this.closeIcon;
        if (close == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivClose");
            throw null;
        }
        setStateBarMargin(close);
        // The theme overrides below run only when notMysticBloom is true; otherwise the layout's
        // own backgrounds and colors stay.
        if (theme.getInstance().notMysticBloom) {
            ThemePrefs themeManager = theme.getInstance();
            // Themed page background
            String themeName = themeManager.themeName;
            Number background;
            // Maps the theme name to a page background; an unlisted name yields null and leaves
            // the background unchanged.
            switch (themeName) {
                case "Coral Mirage":
                    background = R.drawable.bg_feedback_sea;
                    break;
                case "Aurora Plume":
                    background = R.drawable.img_bg_settings_aurora;
                    break;
                case "Beach":
                    background = R.drawable.bg_settings_beach;
                    break;
                case "Starry Sky":
                    background = R.drawable.bg_settings_sky;
                    break;
                case "Elven Grove":
                    background = R.drawable.bg_feedback_grove;
                    break;
                default:
                    background = null;
                    break;
            }
            if (background != null) {
                int intValue = background.intValue();
                View root = this.rootView;
                if (root != null) {
                    root.setBackgroundResource(intValue);
                }
            }
            // Themed submit button
            String buttonThemeName = themeManager.themeName;
            Number buttonBackground;
            // The same theme names map to submit button backgrounds; unlisted names leave the
            // button as the layout defines it.
            switch (buttonThemeName) {
                case "Coral Mirage":
                    buttonBackground = R.drawable.bg_feedback_button_sea;
                    break;
                case "Aurora Plume":
                    buttonBackground = R.drawable.bg_feedback_button_aurora_plume;
                    break;
                case "Beach":
                    buttonBackground = R.drawable.bg_feedback_button_beach;
                    break;
                case "Starry Sky":
                    buttonBackground = R.drawable.bg_feedback_button_sky;
                    break;
                case "Elven Grove":
                    buttonBackground = R.drawable.bg_feedback_button_grove;
                    break;
                default:
                    buttonBackground = null;
                    break;
            }
            if (buttonBackground != null) {
                int intValue = buttonBackground.intValue();
                AppCompatTextView submitText = this.submitView;
                if (submitText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvSubmit");
                    throw null;
                }
                submitText.setBackgroundResource(intValue);
            }
            Number textColor;
            // Only Elven Grove swaps the submit text color, read as a ColorStateList, which can
            // vary with the button's state, such as enabled.
            if (Intrinsics.areEqual(themeManager.themeName, "Elven Grove")) {
                textColor = R.drawable.select_feedback_text_color_grove;
            } else {
                textColor = null;
            }
            if (textColor != null) {
                int intValue = textColor.intValue();
                TextView submitText = this.submitView;
                if (submitText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvSubmit");
                    throw null;
                }
                submitText.setTextColor(ContextCompat.getColorStateList(this, intValue));
            }
        }
    }

    /**
     * Returns without doing anything for a null intent; otherwise it starts the intent directly,
     * so a missing handler surfaces as an exception to the caller, which sendEmail catches.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
