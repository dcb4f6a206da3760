/*
 * A single Observer routes each emitted value by the fixed integer kind, casting both value and
 * host to the types that kind expects. Kind 0 refreshes a config list adapter and keeps each row's
 * expand flag. Kind 1 writes a coin count into a text view. Kind 3 records a load state and ends
 * refresh or load-more on the owner's refresh layout. Any other kind forwards a successful theme
 * to a callback. If kind does not match the host or value type, onChanged throws
 * ClassCastException.
 */
package com.ixvonix.lib

import androidx.lifecycle.Observer
import com.common.firebase.remoteconfig.validation.activity.AdmConfigSearchActivity
import com.common.firebase.remoteconfig.validation.model.FirebaseConfigItem
import com.norsalix.art.activity.DiamondRewardFinishActivity
import com.norsalix.art.activity.PaintingTaskListActivity
import com.norsalix.art.model.ThemeInfo

/**
 * 按 [kind] 分发的 Observer。
 *
 * @param kind 哪种 Observer：
 *   0 = 配置列表（AdmConfigSearchActivity）
 *   1 = 钻石数量（DiamondRewardFinishActivity）
 *   2 = 商品信息（PaintingTaskListActivity）
 *   3 = 加载状态（PaintingTaskAdapter3）
 *   其他 = 主题加载结果（VipTaskInitCallback）
 */
class ObserverDispatcher<T>(
    val host: Any,
    val kind: Int
) : Observer<T> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: T) {
        when (kind) {
            0 -> {
                // Matching is by key. If the shown row "a" has expand = true, the incoming item
                // "a" gets expand = true. Keys not yet shown keep their own expand value.
                val items = value as List<FirebaseConfigItem>
                val adapter = (host as AdmConfigSearchActivity).adapter
                // Keep the expand state of items that are already shown
                val newList = items.map { newItem ->
                    val old = adapter.currentList.find { it.key == newItem.key }
                    if (old != null) newItem.also { it.expand = old.expand } else newItem
                }
                // fullList and the submitted list are set to the same mapped list.
                adapter.fullList = newList
                adapter.submitList(newList)
            }
            1 -> {
                val coins = value as Int
                val activity = host as DiamondRewardFinishActivity
                // If tvDiamondCount is null, the count is silently not shown.
                activity.tvDiamondCount?.text = coins.toString()
            }
            2 -> {
                val detail = value as ProductDetail?
                if (detail != null) {
                    detail.productIds.any { AppUtils.findMerchandise(it) != null }
                    host as PaintingTaskListActivity
                }
            }
            3 -> {
                // With no adapterHelper, the update is dropped and loadState stays unchanged.
                val holder = (host as PaintingTaskAdapter3).adapterHelper ?: return
                val state = value as ResourceStatus2
                val owner = holder.owner
                // loadState is updated for every state, including LOADING, before any refresh
                // layout call.
                owner.loadState = state
                when (state) {
                    ResourceStatus2.SUCCESS -> {
                        // SUCCESS ends both refresh and load-more as successful. ERROR, below,
                        // ends both as failed.
                        owner.refreshLayout?.finishRefresh(true)
                        owner.refreshLayout?.finishLoadMore(true)
                    }
                    // LOADING only records the state and leaves the refresh layout running.
                    ResourceStatus2.LOADING -> { /* no-op */ }
                    ResourceStatus2.ERROR -> {
                        owner.refreshLayout?.finishRefresh(0, false, null)
                        owner.refreshLayout?.finishLoadMore(false)
                    }
                }
            }
            else -> {
                // The callback fires only for a non-null resource with status SUCCESS and a
                // non-null theme. A null resource, an ERROR status or missing data does nothing.
                val resource = value as Resource<ThemeInfo>?
                if (resource != null && resource.status == ResourceStatus2.SUCCESS) {
                    val theme = resource.data?.theme
                    if (theme != null) {
                        (host as VipTaskInitCallback).invoke(theme)
                    }
                }
            }
        }
    }
}
