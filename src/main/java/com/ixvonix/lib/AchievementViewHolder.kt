package com.ixvonix.lib

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** One badge row of the achievements (AchievementBadgeAdapter): badge, level, count and done mark. */
class AchievementViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val badgeImage: ImageView = itemView.findViewById(R.id.iv_badge)!!
    val levelImage: ImageView = itemView.findViewById(R.id.iv_level)!!
    val countText: TextView? = itemView.findViewById(R.id.tv_count)
    val doneView: View? = itemView.findViewById(R.id.iv_done)
}
