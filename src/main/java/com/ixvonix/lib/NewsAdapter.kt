/*
 * Shows news posts in a RecyclerView but keeps rows in its own nullable items list, so item count,
 * view types and binding all read from items and not from the paged list held by the superclass.
 * onCreateViewHolder turns each item's type into a holder class and layout, and onBindViewHolder
 * fills that holder. Binding also attaches click listeners, chosen by holder class and an int
 * code, adds a position label in debug mode and reports one show event per item view. Ids
 * collected in heartedItems and rewardItems are merged into JSON string lists in preferences by
 * persistSelections.
 */
package com.ixvonix.lib

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagedListAdapter
import com.bluelinelabs.logansquare.LoganSquare
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.DeveloperActivity
import com.norsalix.art.model.NewsInfo

class NewsAdapter(val activity: FragmentActivity, val listener: NewsLikeListener) :
    PagedListAdapter<NewsInfo, NewsViewHolder2>(DIFF_CALLBACK) {
    /**
     * Ids that persistSelections appends to the stored heart list; ids already stored are not
     * added again.
     */
    @JvmField
    val heartedItems = ArrayList<String>()
    /**
     * Created on first access and merged into the stored reward list in the same way as
     * heartedItems.
     */
    val rewardItems by lazy { ArrayList<String>() }

    companion object {

        /**
         * The callback is cast to the item callback type that the paged superclass constructor
         * requires.
         */
        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = NewsInfoDiffCallback() as androidx.recyclerview.widget.DiffUtil.ItemCallback<NewsInfo>
    }

    /**
     * Row count follows items and not the superclass's paged list, so rows appear only once they
     * are in items.
     */
    public override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null slot reports type 0, which onCreateViewHolder maps to SimpleViewHolder3.
        val item = items[position] ?: return 0
        return item.type
    }


    override fun onBindViewHolder(holder: NewsViewHolder2, position: Int) {
        val item = items[position]
        // A null slot leaves the holder untouched, so a recycled view keeps whatever it showed
        // before.
        if (item == null) {
            return
        }
        val title = item.content
        holder.descriptionView.text = title
        holder.bind(item)
        // The heart tap always goes through DispatchingClickListener with code 4, whatever the
        // holder class.
        holder.heartView.setOnClickListener(
            DispatchingClickListener(
                holder,
                item,
                this,
                4
            )
        )
        if (DeveloperActivity.debugMode) {
            val str = (position + 1).toString()
            // Reusing the label found by id keeps a recycled item view from getting a second label
            // on each bind.
            val textView = holder.itemView.findViewById<TextView>(R.id.debug_text)
            // Create the debug label on first use, with the best context available
            val textView2: TextView = textView ?: TextView(
                ContextHolder.contextRef?.get() as Context?
                    ?: ActivityProvider.currentActivity()
                    ?: PaintingApplication.instance!!
            ).apply {
                id = R.id.debug_text
                setTextColor(Color.RED)
                textSize = 20f
                // The maximum elevation draws the label above the row's other children.
                elevation = Float.MAX_VALUE
            }.also { newView ->
                val lp = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The item's root view must be a ViewGroup; any other view type makes this cast
                // throw.
                holder.itemView.let { (it as ViewGroup).addView(newView, lp) }
            }
            // The label is one-based: position 0 shows "1".
            textView2.text = str
        }
        // Each holder class passes its own int code to the click listener; the first matching
        // branch wins, and a holder class with no branch gets no item click listener here.
        when (holder) {
            is SimpleViewHolder3 -> {
                holder.itemView.setOnClickListener(
                    NewsItemClickListener(
                        item,
                        this,
                        1
                    )
                )
            }
            is ViewHolderImpl -> {
                holder.itemView.setOnClickListener(
                    NewsItemClickListener(
                        item,
                        this,
                        3
                    )
                )
            }
            is NewsViewHolder -> {
                holder.itemView.setOnClickListener(
                    NewsItemClickListener(
                        item,
                        this,
                        2
                    )
                )
            }
            is NewsEventViewHolder -> {
                holder.itemView.setOnClickListener(
                    NewsItemClickListener(
                        item,
                        this,
                        4
                    )
                )
            }
            is NewsStoreViewHolder -> {

                // The literal "$9.99" in the string resource is replaced by price before HTML
                // parsing, so with price still at its default the text is unchanged, and with
                // price "€10.99" that amount appears instead.
                holder.descriptionView.text = HtmlCompat.fromHtml(
                    holder.itemView.context.resources.getString(
                        R.string.news_store_tips_desc
                    ).replace("\$9.99", price), HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                holder.itemView.setOnClickListener(
                    NewsItemClickListener(
                        item,
                        this,
                        5
                    )
                )
            }
            is NewsAdViewHolder -> {
                holder.itemView.setOnClickListener(
                    NewsItemClickListener(
                        item,
                        this,
                        6
                    )
                )
            }
            is NewsRewardViewHolder -> {
                holder.itemView.setOnClickListener(
                    NewsItemClickListener(
                        item,
                        this,
                        7
                    )
                )
            }
            is NewsTaskViewHolder -> {
                // Unlike the other branches, this listener gets no adapter reference, and it
                // reuses code 7.
                holder.itemView.setOnClickListener(
                    ClickHandler2(
                        item,
                        7
                    )
                )
            }
            is NewsBlankViewHolder -> {
                holder.itemView.setOnClickListener(
                    NewsItemClickListener(
                        item,
                        this,
                        0
                    )
                )
            }

        }
        // The tag stays on the view, so the event fires on the first bind of each item view and
        // not again when that recycled view binds another item; the placeholder id "invalid_id" is
        // never reported.
        if (holder.itemView.tag != "showed" && item.id != "invalid_id") {
            holder.itemView.tag = "showed"
            val bundle = Bundle()
            bundle.putString("PostKey", item.id)
            Analytics.reportBundleEvent(bundle, "Newspage_post_show")
        }
    }

    /**
     * Backing rows for this adapter; entries may be null, and getItemViewType and onBindViewHolder
     * tolerate that.
     */
    val items = ArrayList<NewsInfo?>()

    /**
     * Amount put into the store card's description; set it before store rows bind.
     */
    var price = "$9.99"

    fun persistSelections() {
        val isLegacyDevice: Boolean = MiscPrefs.IS_LEGACY_DEVICE
        var string =
            MiscPrefs.getString2(activity, "prefNewsHeartList")
        // A missing preference is treated as an empty JSON array, so parsing always gets valid
        // input.
        if (string == null) {
            string = "[]"
        }
        val spKeyNewsHeartList = string
        val list = LoganSquare.parseList(spKeyNewsHeartList, String::class.java)
        var saveList = false
        // Only ids not yet stored are appended, and the list is saved only when something was
        // added; for example, stored ["a"] with heartedItems ["a","b"] saves ["a","b"].
        for (item in heartedItems.filter { !list.contains(it) }) {
            list.add(item)
            saveList = true
        }
        if (saveList) {
            val listString = LoganSquare.serialize(list)
            MiscPrefs.putString(activity, "prefNewsHeartList", listString)
        }
        var string2 =
            MiscPrefs.getString2(activity, "prefNewsGetRewardList")
        // Same merge as for hearts, against the reward list key.
        if (string2 == null) {
            string2 = "[]"
        }
        val spKeyRewardNewsList = string2
        val rewardList = LoganSquare.parseList(spKeyRewardNewsList, String::class.java)
        var saveRewardList = false
        for (item in rewardItems.filter { !rewardList.contains(it) }) {
            rewardList.add(item)
            saveRewardList = true
        }
        if (saveRewardList) {
            val listString = LoganSquare.serialize(rewardList)
            MiscPrefs.putString(activity, "prefNewsGetRewardList", listString)
        }
    }

    /**
     * Several types share the event layout but get different holder classes; type 9 gives
     * NewsBlankViewHolder, and any type not listed falls back to the base NewsViewHolder2.
     */
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder2 {
        val inflate: View
        val layoutInflater = LayoutInflater.from(activity)
        when (viewType) {
            10 -> {
                inflate = layoutInflater.inflate(R.layout.layout_news_banner_item, parent, false)
                return NewsBannerViewHolder(inflate)
            }
            9 -> {
                inflate = layoutInflater.inflate(R.layout.layout_news_event_item, parent, false)
                return NewsBlankViewHolder(inflate)
            }
            8 -> {
                inflate = layoutInflater.inflate(R.layout.layout_news_task_item, parent, false)
                return NewsTaskViewHolder(inflate)
            }
            7 -> {
                inflate = layoutInflater.inflate(R.layout.layout_news_event_item, parent, false)
                return NewsGameViewHolder(inflate)
            }
            6 -> {
                inflate = layoutInflater.inflate(R.layout.layout_news_event_item, parent, false)
                return NewsRewardViewHolder(inflate)
            }
            5 -> {
                inflate = layoutInflater.inflate(R.layout.layout_news_event_item, parent, false)
                return NewsAdViewHolder(inflate)
            }
            4 -> {
                inflate = layoutInflater.inflate(R.layout.layout_news_store_item, parent, false)
                return NewsStoreViewHolder(inflate)
            }
            3 -> {
                inflate = layoutInflater.inflate(R.layout.layout_news_event_item, parent, false)
                return NewsEventViewHolder(inflate)
            }
            2 -> {
                inflate = layoutInflater.inflate(R.layout.layout_news_event_item, parent, false)
                return ViewHolderImpl(inflate)
            }
            1 -> {
                inflate = layoutInflater.inflate(R.layout.layout_news_task_item, parent, false)
                return NewsViewHolder(inflate)
            }
            0 -> {
                inflate = layoutInflater.inflate(R.layout.layout_news_event_item, parent, false)
                return SimpleViewHolder3(inflate)
            }
            else -> {
                inflate = layoutInflater.inflate(R.layout.layout_news_event_item, parent, false)
                return NewsViewHolder2(inflate)
            }
        }
    }

}
