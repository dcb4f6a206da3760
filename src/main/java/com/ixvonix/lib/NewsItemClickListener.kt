package com.ixvonix.lib

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.norsalix.art.activity.HintsStoreBaseActivity
import com.norsalix.art.model.NewsInfo

/**
 * A click on a news row; kind is the row's holder (see NewsAdapter.onBindViewHolder). Every click
 * on a real post is reported; a post with a picture (kind 2) opens it, the store post (kind 5) the
 * store, as the library's store entry does (TaggedClickListener kind 26).
 */
class NewsItemClickListener(val item: NewsInfo, val adapter: NewsAdapter, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Placeholder rows ("invalid_id") do nothing.
        if (item.id == "invalid_id") return
        val bundle = Bundle()
        bundle.putString("PostKey", item.id)
        Analytics.reportBundleEvent(bundle, "Newspage_post_onClick")
        val brief = item.paintingTaskBrief
        if (kind == 2 && brief != null) {
            HintsStoreBaseActivity.startActivitySafely(adapter.activity, ReportLogger.createIntent(adapter.activity, brief, "news_page"))
        } else if (kind == 5) {
            val activity = adapter.activity
            HintsStoreBaseActivity.startActivitySafely(activity, Intent(activity, storeScreen(activity)))
        }
    }
}
