package com.ixvonix.lib

import com.norsalix.art.model.NewsInfo

/**
 * The news page's observers: kind 0 takes the news posts, kind 1 the subscription prices (the
 * store post shows the unlimited hints price) and kind 2 a change of the posts.
 */
class NewsFragmentObserver(val fragment: NewsFragment, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val adapter = fragment.adapter ?: return
        when (kind) {
            0 -> {
                fragment.refreshLayout?.isRefreshing = false
                // An empty answer keeps the placeholder rows.
                @Suppress("UNCHECKED_CAST")
                val news = value as List<NewsInfo>?
                if (news.isNullOrEmpty()) return
                adapter.items.clear()
                adapter.items.addAll(news)
                fragment.initialLoadDone = true
                adapter.notifyDataSetChanged()
            }
            1 -> {
                val product = (value as Map<*, *>?)?.get("9.99usd_unlimitedhints") as PurchaseProduct? ?: return
                adapter.price = product.formattedPrice
                adapter.notifyDataSetChanged()
            }
            else -> adapter.notifyDataSetChanged()
        }
    }
}
