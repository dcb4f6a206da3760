package com.ixvonix.lib

/** A named group of store items from the remote sku groups ("k": the skus, "v": its value). */
class SkuGroup(val name: String, val skus: List<String>, val value: String) {
    companion object {
        private val groups = ArrayList<SkuGroup>()

        /** The groups registered so far, in the order they were read. */
        @JvmStatic
        fun registry(): MutableList<SkuGroup> = groups
    }
}
