package com.ixvonix.lib

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Pull-to-refresh of the news page (kind 28): shows the news that NewsDataStore holds again. */
class RefreshListener(val target: Any, val kind: Int) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        val fragment = target as NewsFragment
        val news = NewsDataStore.state.value.data.value
        NewsFragmentObserver(fragment, 0).invoke(news)
        fragment.refreshLayout?.isRefreshing = false
    }
}
