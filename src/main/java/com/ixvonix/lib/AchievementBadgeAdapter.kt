/*
 * Shows achievement badges in a RecyclerView, one row per entry of achievements, each inflated
 * from the same layout. Binding fills the row from its Achievement: badge and level images for the
 * level after the collected one, a counter and a done marker. Every row opens the achievements
 * screen when tapped.
 */
package com.ixvonix.lib

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.norsalix.art.model.Achievement

class AchievementBadgeAdapter(val activity: FragmentActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField val achievements: List<Achievement> = listOf()

    @JvmField var itemListener: BadgeItemListener? = null

    override fun getItemCount(): Int = achievements.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val i = position
        val itemRef = achievements[i]
        // A holder of any other type is left unbound, and its images, texts and click listener are
        // not touched.
        val viewHolder = holder as? AchievementViewHolder ?: return

        // The level requested is collectedLevel + 1, so with level 2 collected the row shows the
        // badge art for level 3.
        val bitmap: Bitmap? = itemRef.getBadgeBitmap(activity, itemRef.collectedLevel + 1)
        viewHolder.badgeImage.setImageBitmap(bitmap)

        val levelBitmap: Bitmap? = itemRef.getBadgeLevelBitmap(activity, itemRef.collectedLevel + 1)
        viewHolder.levelImage.setImageBitmap(levelBitmap)

        val lastAchievementCount: Int = itemRef.lastCollectedAchievementCount
        val achievementLevel: Int = itemRef.collectedLevel
        // A collected level of 0 marks the counter as disabled.
        val enabled: Boolean = achievementLevel > 0
        viewHolder.countText?.let { counterTextView ->
            if (lastAchievementCount > 0) {
                counterTextView.text = lastAchievementCount.toString()
            } else {
                counterTextView.text = ""
            }
            counterTextView.isEnabled = enabled
        }

        val achievementUnlocked: Boolean = itemRef.isCurrentLevelAchieved
        viewHolder.doneView?.let { doneImageView ->
            doneImageView.visibility = if (achievementUnlocked) View.VISIBLE else View.GONE
        }

        // A badge opens the achievements, which this build leaves disabled (Achievement).
        viewHolder.itemView.setOnClickListener { Achievement.startAchievement(activity) }
    }

    /**
     * The view type argument is not used. The row is inflated with attachToRoot false because
     * RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val i = R.layout.layout_achievement_badge_list_item
        val inflater = LayoutInflater.from(activity)
        val item = inflater.inflate(i, viewGroup, false)
        return AchievementViewHolder(item)
    }
}
