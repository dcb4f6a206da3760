package com.ixvonix.lib

import android.view.View

// The news rows that show only what BaseNewsViewHolder binds; NewsAdapter tells them apart by
// class to give each its own click code.

/** An event post (view type 3). */
class NewsEventViewHolder(itemView: View) : BaseNewsViewHolder(itemView)

/** A post about an ad (view type 5). */
class NewsAdViewHolder(itemView: View) : BaseNewsViewHolder(itemView)

/** A reward post (view type 6). */
class NewsRewardViewHolder(itemView: View) : BaseNewsViewHolder(itemView)

/** A game post (view type 7). */
class NewsGameViewHolder(itemView: View) : BaseNewsViewHolder(itemView)

/** A post of a user's painting (view type 8). */
class NewsTaskViewHolder(itemView: View) : BaseNewsViewHolder(itemView)

/** An empty post (view type 9). */
class NewsBlankViewHolder(itemView: View) : BaseNewsViewHolder(itemView)

/** A banner post (view type 10). */
class NewsBannerViewHolder(itemView: View) : BaseNewsViewHolder(itemView)
