/*
 * Holds a theme card item and does all its setup in the constructor. It looks up child views,
 * gives the card a uniform margin, then restyles icon, background and text colours by the theme
 * name held in ThemePrefs. Views are exposed as @JvmField so Java code can read them. bindPosition
 * is empty, so this styling happens once per holder, not on each bind.
 */
package com.ixvonix.lib

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.view.setMargins
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import kotlin.math.roundToInt

class ThemeCardViewHolder (
    @JvmField val context: FragmentActivity,
    itemView: View,
    listener: PaintingTaskListener,
    spanCount: Int,
) : ItemViewHolder(itemView, listener, spanCount) {

    // Fields, as the Java adapter (DailyDetailAdapter) reads them.
    @JvmField val dateView: AppCompatTextView?
    @JvmField val monthView: AppCompatTextView?
    @JvmField val mottoView: AppCompatTextView?
    @JvmField var calendarIcon: AppCompatImageView? = null
    @JvmField val playButton: AppCompatImageView?
    @JvmField val cardView: CardView?

    init {
        cardView = itemView.findViewById<CardView>(R.id.card_preview_container)
        dateView = itemView.findViewById(R.id.tv_date)
        monthView = itemView.findViewById(R.id.tv_month)
        // These ids are resolved by name at runtime rather than through R.id, and getIdentifier
        // gives 0 when no such name exists.
        mottoView = itemView.findViewById(
            itemView.resources.getIdentifier(
                "tv_motto", "id", itemView.context.packageName
            )
        )
        playButton = itemView.findViewById(
            itemView.resources.getIdentifier(
                "iv_play", "id", itemView.context.packageName
            )
        )
        // The 4 dp value is rounded to whole pixels and applied to all four sides of the card.
        cardView?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            val margin = 4f.dp().roundToInt()
            setMargins(margin)
        }

        val iconId = itemView.resources.getIdentifier(
            "iv_calendar", "id", itemView.context.packageName
        )
        // Checks for 0 so a layout without iv_calendar leaves calendarIcon null.
        if (iconId != 0) {
            calendarIcon = itemView.findViewById(iconId)
        }

        // When notMysticBloom is false, none of the theme styling below runs and the layout's own
        // resources stay.
        if (ThemePrefs.Companion.getInstance().notMysticBloom) {
            val themeManager = ThemePrefs.Companion.getInstance()
            // A theme outside these five names maps to null and leaves the icon as inflated. For
            // example, "Beach" selects ic_daily_beach.
            val dailyDrawable = when (themeManager.themeName) {
                "Coral Mirage" -> R.drawable.ic_daily_sea
                "Aurora Plume" -> R.drawable.ic_daily_aurora_plume
                "Beach" -> R.drawable.ic_daily_beach
                "Starry Sky" -> R.drawable.ic_daily_sky
                "Elven Grove" -> R.drawable.ic_daily_grove
                else -> null
            }

            dailyDrawable?.let {
                val resId = itemView.resources.getIdentifier(
                    "iv_daily", "id", itemView.context.packageName
                )
                itemView.findViewById<AppCompatImageView>(resId)?.setImageResource(it)
            }

            val contentBgDrawable = when (themeManager.themeName) {
                "Coral Mirage" -> R.drawable.bg_daily_sea
                "Aurora Plume" -> R.drawable.bg_daily_aurora_plume
                "Beach" -> R.drawable.bg_daily_beach
                "Starry Sky" -> R.drawable.bg_daily_sky
                "Elven Grove" -> R.drawable.bg_daily_grove
                else -> null
            }
            if (contentBgDrawable != null) {
                // When a listed theme matches, the item layout must contain a view tagged
                // view_content, because the lookup result is used without a null check.
                itemView.findViewWithTag<View>("view_content")
                    .setBackgroundResource(contentBgDrawable)
            }

            // Four themes use white and Elven Grove uses a fixed hex colour. A tv_tips view is
            // then required in the layout.
            val tipColor = when (themeManager.themeName) {
                "Coral Mirage" -> Color.WHITE
                "Aurora Plume" -> Color.WHITE
                "Beach" -> Color.WHITE
                "Starry Sky" -> Color.WHITE
                "Elven Grove" -> Color.parseColor("#FFE9A6")
                else -> null
            }
            tipColor?.let {
                itemView.findViewWithTag<AppCompatTextView>("tv_tips").setTextColor(it)
            }

            var grove: Int? = null
            grove = if (themeManager.themeName == "Elven Grove") {
                Color.parseColor("#FFE9A6")
            } else {
                null
            }

            // Only Elven Grove recolours the date, month, delimiter and today labels.
            // tv_date_delimiter and tv_today are used without null checks, so they must exist in
            // that layout.
            grove?.let {
                dateView?.setTextColor(it)
                monthView?.setTextColor(it)
                itemView.findViewById<AppCompatTextView>(R.id.tv_date_delimiter)
                    .setTextColor(it)
                itemView.findViewById<AppCompatTextView>(R.id.tv_today).setTextColor(it)
            }
        }
    }

    /**
     * Nothing depends on position, so rebinding a recycled holder changes nothing.
     */
    override fun bindPosition(position: Int) {
    }
}
