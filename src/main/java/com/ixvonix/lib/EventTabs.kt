/*
 * Publishes the page tab list through tabsLiveData, minus four tab types, with the event tab moved
 * to a remote-configured position.
 */
package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

object EventTabs {
    val tabs = lazy(LazyInitializer(12))

    /**
     * Starts with the unfiltered list; only updateTabOrder publishes the filtered, reordered one.
     */
    val tabsLiveData = MutableLiveData(tabs.value as List<PageTab>)

    fun updateTabOrder() {
        // Tab types at ordinals 5, 7, 8 and 10 are left out
        val tabList = (tabs.value as List<PageTab>)
            .filter { it.ordinal != 5 && it.ordinal != 10 && it.ordinal != 7 && it.ordinal != 8 }
            .toMutableList()

        val store = PreferenceStore.getDefaultInstance()
        // The configured position is 1-based
        val toInt = store.getLong(store.defaults["event_tab_order"] as Long, "event_tab_order").toInt() - 1
        val eventTab = PageTab.TAB_INFO_EVENT

        if (tabList.contains(eventTab)) {
            if (tabList.indexOf(eventTab) != toInt) {
                tabList.remove(eventTab)
                try {
                    // A position outside the list throws, so the tab goes last; a configured 0
                    // gives index -1 and ends up at the end.
                    tabList.add(toInt, eventTab)
                } catch (e: Exception) {
                    tabList.add(eventTab)
                }
            }
        }
        tabsLiveData.setValue(tabList)
    }
}
