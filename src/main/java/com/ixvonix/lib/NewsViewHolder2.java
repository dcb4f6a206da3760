/*
 * Binds one NewsInfo item to a list row. The row shows a relative or absolute publish date, a
 * formatted like count, the heart state, the username and a 36dp avatar loaded through Glide. The
 * constructor looks up seven child views once. The three SimpleDateFormat instances are built
 * lazily on first use and then reused for every later bind of this holder. Each bind overwrites
 * the date, count, heart and username views, and the avatar too when the context is alive. It
 * leaves the description and default icon untouched.
 */
package com.ixvonix.lib;

import kotlin.LazyKt;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.model.NewsInfo;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class NewsViewHolder2 extends RecyclerView.ViewHolder {
    public final AppCompatImageView avatarView;
    public final AppCompatImageView defaultIconView;
    public final AppCompatImageView heartView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView heartCountView;
    public final AppCompatTextView usernameView;
    public final Lazy yesterdayFormat;
    public final Lazy recentDateFormat;
    public final Lazy oldDateFormat;

    public static final int NONE = 0;

    public NewsViewHolder2(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.iv_avatar);
        // checkNotNullExpressionValue throws if the layout lacks this id, so a wrong layout fails
        // here rather than at bind time.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.avatarView = (AppCompatImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_date);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.dateView = (AppCompatTextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_username);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.usernameView = (AppCompatTextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tv_description);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.descriptionView = (AppCompatTextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.iv_heart);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.heartView = (AppCompatImageView) findViewById5;
        View findViewById6 = view.findViewById(R.id.tv_heart_count);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.heartCountView = (AppCompatTextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.iv_default_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.defaultIconView = (AppCompatImageView) findViewById7;
        // Each lazy is filled from a SwitchSupplier on its first getValue, and bind casts the
        // result to SimpleDateFormat.
        this.yesterdayFormat = LazyKt.lazy(new SwitchSupplier(4));
        this.recentDateFormat = LazyKt.lazy(new SwitchSupplier(5));
        this.oldDateFormat = LazyKt.lazy(new SwitchSupplier(6));
        // All three views take clicks and do nothing with them.
        this.avatarView.setOnClickListener(view1 -> { });
        this.usernameView.setOnClickListener(view1 -> { });
        this.dateView.setOnClickListener(view1 -> { });
    }

    /**
     * Counts up to 1000 print unchanged, so 1000 gives "1000". Negative counts also fall into this
     * branch.
     */
    public static String formatCount(long count) {
        if (count <= 1000) {
            return String.valueOf(count);
        }
        if (count < 10000L) {
            // Thousands get one decimal. For example, 1500 gives "1.5k", 2000 gives "2.0", which
            // is stripped to "2k", and 9999 rounds to "10.0", which becomes "10k".
            String format = String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(count / 1000.0d)}, 1));
            return StringsKt.replace(format, ".0", "", false) + "k";
        }
        // From 10000 upward the unit is ten thousand with the suffix "w". For example, 15000 gives
        // "1.5w", and 100000 gives "10.0", which is stripped to "10w".
        String format2 = String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(count / 10000.0d)}, 1));
        return StringsKt.replace(format2, ".0", "", false) + "w";
    }

    public void bind(NewsInfo newsInfo) {
        boolean shouldRecord = false;
        String newsDateStr;
        // The publish time is treated as seconds since the epoch: it is compared with the current
        // time in seconds and multiplied by 1000 before formatting.
        long dateMillis = newsInfo.getPublishTime();
        try {
            long currentTimeSeconds = System.currentTimeMillis() / 1000;
            long elapsedSeconds = currentTimeSeconds - dateMillis;
            // Units are truncated by integer division. For example, 7300 seconds gives 121 minutes
            // and 2 hours, so the text uses the hour plural for 2.
            int elapsedMinutes = (int) (elapsedSeconds / 60);
            int elapsedHours = elapsedMinutes / 60;
            int elapsedDays = elapsedHours / 24;
            Resources resources = this.itemView.getContext().getResources();
            boolean withSuffix = true;
            // A publish time ahead of the clock makes elapsedSeconds negative, so it lands in this
            // first branch with a negative count.
            if (elapsedSeconds < 60) {
                newsDateStr = elapsedSeconds + " " + resources.getQuantityString(R.plurals.second, (int) elapsedSeconds);
            } else if (elapsedMinutes < 60) {
                newsDateStr = elapsedMinutes + " " + resources.getQuantityString(R.plurals.minute, elapsedMinutes);
            } else if (elapsedHours < 24) {
                newsDateStr = elapsedHours + " " + resources.getQuantityString(R.plurals.hour, elapsedHours);
            } else {
                // Days count whole 24-hour periods, not calendar days. So 30 hours ago reads as
                // yesterday, while 20 hours ago still reads in hours.
                if (elapsedDays == 1) {
                    newsDateStr = new StringBuilder(resources.getString(R.string.yesterday)).append(" at ").append(((SimpleDateFormat) this.yesterdayFormat.getValue()).format(Long.valueOf(dateMillis * 1000))).toString();
                } else if (elapsedDays <= 365) {
                    newsDateStr = ((SimpleDateFormat) this.recentDateFormat.getValue()).format(Long.valueOf(dateMillis * 1000));
                } else {
                    newsDateStr = ((SimpleDateFormat) this.oldDateFormat.getValue()).format(Long.valueOf(dateMillis * 1000));
                }
                // Absolute dates skip the news_date wrapper; only the second, minute and hour
                // texts go through it.
                withSuffix = false;
            }
            if (withSuffix) {
                String string = resources.getString(R.string.news_date, new Object[]{newsDateStr});
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                newsDateStr = string;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // nextInt(0, 100) returns 0 to 99, so this test always passes and every caught
            // exception is recorded.
            int sample = kotlin.random.Random.Default.nextInt(0, 100);
            if (100 > sample) {
                shouldRecord = true;
            }
            if (shouldRecord) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            // The fallback drops all the relative rules and formats the full date down to the
            // minute in the default locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            newsDateStr = simpleDateFormat.format(new Date(dateMillis * 1000));
            Intrinsics.checkNotNullExpressionValue(newsDateStr, "format(...)");
        }
        this.dateView.setText(newsDateStr);
        this.heartCountView.setText(formatCount(newsInfo.getLike()));
        this.heartView.setSelected(newsInfo.isHeart());
        this.usernameView.setText(newsInfo.getUsername());
        // The avatar request runs only while the row's context is alive; otherwise the previous
        // image stays in avatarView.
        if (ContextUtils.isContextAlive(this.itemView.getContext())) {
            // 36dp converted to pixels and rounded gives both the width and the height for
            // override, a square request that centerCrop then fills.
            int roundToInt = kotlin.math.MathKt.roundToInt(ContextHolder.dpToPx(36.0f));
            ((RequestBuilder) ((RequestBuilder) Glide.with(this.itemView.getContext()).load(newsInfo.getAvatar()).centerCrop()).override(roundToInt, roundToInt)).into(this.avatarView);
        }

    }

    /**
     * Takes a View visibility constant and applies it only to the default icon, which bind never
     * changes.
     */
    public final void setDefaultIconVisibility(int visibility) {
        this.defaultIconView.setVisibility(visibility);
    }
}
