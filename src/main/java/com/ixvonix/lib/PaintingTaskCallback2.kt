/*
 * Handles values delivered to a DailyQuestController, and the type fixed at construction decides
 * how each value is cast and applied to the host's paintingTaskAdapter. Type 0 only refreshes the
 * adapter, and type 1 sets the header text from one product's formatted price. Any other type
 * shows a recommended list, but only when the adapter is a CollectAdapter. A value whose runtime
 * type does not match the mode throws on the cast.
 */
package com.ixvonix.lib

import com.norsalix.art.model.SimilarResource
import com.norsalix.art.model.updateRealFrom

class PaintingTaskCallback2(private val host: DailyQuestController, private val type: Int) : ValueConsumer {

    override operator fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val result = value as Boolean
                val adapter = host.paintingTaskAdapter
                adapter.notifyDataSetChanged()
            }
            1 -> {
                val productInfoMap = value as HashMap<String, PurchaseProduct>
                val bundle = DailyQuestController.questList
                // A missing product or a null formatted price leaves the adapter unchanged.
                productInfoMap["3.99usd_unlockhalloweenpics"]?.let {
                    it.formattedPrice?.let {
                        val adapter = host.paintingTaskAdapter
                        adapter.headerText = it
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            else -> {
                val resource = value as Resource<SimilarResource?>
                val bundle = DailyQuestController.questList
                val similar = resource.data
                // A resource with no data changes nothing.
                if (similar != null) {
                    val adapter = host.paintingTaskAdapter
                    if (adapter is CollectAdapter) {
                        val list = similar.list
                        // Each item is marked as coming from "recommend" before it is shown.
                        list.forEach { it.updateRealFrom("recommend") }

                        adapter.items = list
                        adapter.notifyItems()
                    }
                }
            }
        }
    }
}
