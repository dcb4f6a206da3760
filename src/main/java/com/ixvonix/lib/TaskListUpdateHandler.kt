/*
 * Acts as one callback object whose constructor mode picks how the passed value changes a
 * PaintingTaskListActivity. Modes 0 to 8 update the activated tabs, the premium and listener
 * switches, the daily quest notices and the tab bar. Any other mode treats the value as a URL and
 * routes a deep link from its referrer data. An instance always runs the same branch, so the cast
 * in that branch must match what the caller delivers, or a ClassCastException follows. Every path
 * returns Unit, and results reach the app only through the activity, shared singletons and
 * preferences.
 */
package com.ixvonix.lib

import android.os.Bundle
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bluelinelabs.logansquare.LoganSquare
import com.norsalix.art.activity.DeveloperActivity
import com.norsalix.art.activity.PaintingTaskListActivity
import com.norsalix.art.model.DeepLinkInfo
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.PaintingTaskBriefList

class TaskListUpdateHandler(activity: PaintingTaskListActivity, mode: Int) : ValueConsumer {
    /**
     * Selects the branch in invoke: values 0 to 8 have their own branches, and any other value
     * routes deep-link URLs.
     */
    @JvmField
    val mode: Int
    /**
     * The screen whose fields, view models and tab views every branch reads or updates.
     */
    @JvmField
    val activity: PaintingTaskListActivity

    init {
        this.mode = mode
        this.activity = activity
    }

    /**
     * Casts o to the type its mode expects, applies the change to the activity or shared state,
     * and returns Unit on every path, including the early return in mode 8.
     */
    override fun invoke(o: Any?): Any? {
        when (mode) {
            0 -> {
                // The activity's set object is kept and only its contents are replaced; an empty
                // incoming set simply clears it.
                val activatedTabs = o as Set<PageTab>
                activity.activatedTabs.clear()
                activity.activatedTabs.addAll(activatedTabs)
            }

            1 -> {
                // The value is not used beyond the cast.
                val shown = o as Boolean
            }

            2 -> {
                // The value is not used beyond the cast.
                val sent = o as Boolean
            }

            3 -> {
                // The received flag goes to both the hint reward view model's premium flag and
                // dailyQuestNoticeShown, so the two match after this mode runs.
                val receivedFreeToken = o as Boolean
                PremiumUnlocker.setFlag(
                    activity.hintRewardViewModel.flag,
                    receivedFreeToken
                )
                activity.dailyQuestNoticeShown = receivedFreeToken
            }

            4 -> {
                // promotionPending is stored here because mode 5 later reads it and combines it
                // with the daily ad ticket flag.
                val disablePromotion = o as Boolean
                activity.promotionPending = disablePromotion
                // Listeners are turned off when promotion is disabled or the user is ad-free,
                // except when DeveloperActivity.ignoreVip is set, which leaves them as they were.
                // Otherwise they are turned back on. Example: disablePromotion false and isAdFree
                // true disables them.
                if (disablePromotion || activity.mBillingViewModel.isAdFree) {
                    val instance = ListenerRegistry.instance
                    if (!DeveloperActivity.ignoreVip) {
                        instance.setGlobalEnabled(false)
                    }
                } else {
                    ListenerRegistry.instance.setGlobalEnabled(true)
                }
                // The ad ticket view model receives the same combined condition that drove the
                // listener switch above.
                activity.adTicketViewModel.updateUnlockState(
                    disablePromotion || activity.mBillingViewModel.isAdFree
                )
                if (activity.promotionPending) {
                    UserStateHolder.lazyState
                }
            }

            5 -> {
                val hasAdTicketPerDay = o as Boolean
                // Uses the same rule as mode 4, but combines the stored promotionPending with the
                // per-day ad ticket flag. Example: promotionPending false and hasAdTicketPerDay
                // true turns listeners off unless ignoreVip is set.
                if (activity.promotionPending || hasAdTicketPerDay) {
                    val instance1 = ListenerRegistry.instance
                    if (!DeveloperActivity.ignoreVip) {
                        instance1.setGlobalEnabled(false)
                    }
                } else {
                    ListenerRegistry.instance.setGlobalEnabled(true)
                }
                activity.adTicketViewModel.updateUnlockState(
                    activity.promotionPending || hasAdTicketPerDay
                )
            }

            6 -> {
                // A null resource fails the !! on the next line with a NullPointerException.
                val latest = o as Resource<PaintingTaskBriefList>?
                if (latest!!.isSuccess) {
                    // Today's key and each task's key both come from formatDayOrToday with the
                    // same first argument, so a task counts as today when the two strings are
                    // equal.
                    val today = Analytics.formatDayOrToday(
                        2,
                        System.currentTimeMillis()
                    )
                    val remoteList = latest.data
                    val todayList = ArrayList<PaintingTaskBrief>()
                    // A null display list leaves todayList empty, so no notice is shown.
                    val displayList = remoteList?.displayList
                    if (displayList != null) {
                        for (taskBrief in displayList) {
                            val currentDateStr = Analytics.formatDayOrToday(
                                2,
                                taskBrief.lastUpdateTime
                            )
                            if (currentDateStr == today) {
                                todayList.add(taskBrief)
                            }
                        }
                    }
                    // Only exactly three of today's tasks trigger the second notice; two or four
                    // do not. The preference key is passed on to showDailyQuestNotice.
                    if (todayList.size == 3) {
                        activity.showDailyQuestNotice(
                            R.drawable.img_daily_quest_hint_2,
                            "prefDailyQuestSecondNoticeShownDate"
                        )
                    }
                }
            }

            7 -> {
                val localDailyList = o as Resource<PaintingTaskBriefList>?
                if (localDailyList!!.isSuccess) {
                    val today = Analytics.formatDayOrToday(
                        2,
                        System.currentTimeMillis()
                    )
                    // Reads the remote list's current value from its state holder at this moment;
                    // a missing value or missing data yields a null list.
                    val remoteList = Analytics.getRemoteTaskList().state
                    val remoteValue = remoteList.value as Resource<PaintingTaskBriefList>?
                    val remoteListData = remoteValue?.data
                    val remoteTaskList: List<PaintingTaskBrief>? =
                        if (remoteListData == null) null else remoteListData.displayList
                    val localDispList = localDailyList.data
                    val todayList: ArrayList<PaintingTaskBrief>? =
                        if (localDispList == null) null else {
                            val localTaskList = localDispList.displayList
                            if (localTaskList == null) null else {
                                val collection = ArrayList<Any>()
                                for (taskBrief in localTaskList) {
                                    // Keeps only tasks still in Processing whose last update
                                    // formats to the same string as today.
                                    if (taskBrief.executeStatus == ExecuteStatus.Processing && Analytics.formatDayOrToday(
                                            2,
                                            taskBrief.lastUpdateTime
                                        ) == today
                                    ) {
                                        collection.add(taskBrief)
                                    }
                                }
                                // The list is built as ArrayList<Any> and cast back, and it holds
                                // only the PaintingTaskBrief items added above.
                                collection as ArrayList<PaintingTaskBrief>?
                            }
                        }
                    // The first notice needs a null or empty remote list and exactly one
                    // processing local task from today. Example: an empty remote list with one
                    // such local task shows it, but two local tasks do not.
                    if ((remoteTaskList == null || remoteTaskList.isEmpty()) && todayList != null && todayList.size == 1) {
                        activity.showDailyQuestNotice(
                            R.drawable.img_daily_quest_hint_1,
                            "prefDailyQuestNoticeShownDate"
                        )
                    }
                }
            }

            8 -> {
                // The list gives the desired tab order, and its PageTab ordinals are compared with
                // the ordinals stored on the current tab views.
                val list = o as MutableList<PageTab>
                val tabContainer = activity.llTabContainer
                var skipped = false
                // Rebuilding is skipped only when the counts match and every position holds the
                // same ordinal. Example: views [0,1,2] and list [0,1,2] skip, while [0,2,1]
                // rebuilds everything. An empty list with an empty container also skips.
                if (list.size == tabContainer.childCount) {
                    var allMatches = true
                    var i = 0
                    while (i < list.size) {
                        // Every child is cast to TaskListContainerTabView, so any other view type
                        // in the container makes this throw.
                        val tabBtn = tabContainer.getChildAt(i) as TaskListContainerTabView
                        val tabInfo = list[i]
                        val info_ordinal = tabInfo.ordinal
                        if (tabBtn.tabInfoOrdinal == info_ordinal) {
                            i++
                            continue
                        } else {
                            allMatches = false
                            break
                        }
                    }
                    if (allMatches) {
                        skipped = true
                    }
                }
                if (!skipped) {
                    // The views and the badge list are cleared together, so badgeLazy ends up
                    // holding exactly the buttons added below, in the same order.
                    tabContainer.removeAllViews()
                    activity.badgeLazy.value.clear()
                    for (tabInfo in list) {
                        val tabButton: TaskListContainerTabView = TaskListContainerTabView(activity)
                        // Storing the ordinal lets the next call of this mode detect an unchanged
                        // tab list.
                        tabButton.tabInfoOrdinal = tabInfo.ordinal
                        // Zero width with weight 1 gives every tab an equal share of the
                        // container's width.
                        val params = LinearLayout.LayoutParams(
                            0,
                            ViewGroup.LayoutParams.WRAP_CONTENT, 1f
                        )
                        tabButton.setLayoutParams(params)
                        // In the themed branch, icons come from the theme name only for ordinals
                        // 0, 1, 2 and 11. Tabs with any other ordinal get no drawables here, only
                        // text colors.
                        if (ThemePrefs.Companion.getInstance().notMysticBloom) {
                            val zlTheme = ThemePrefs.Companion.getInstance()
                            when (tabInfo.ordinal) {
                                0 -> {
                                    run {
                                        val themeName = zlTheme.themeName

                                        // A theme name not listed falls back to the default
                                        // library icon, and the inactivated icon uses the same
                                        // name lookup.
                                        val activated_icon = when (themeName) {
                                            "Coral Mirage" -> R.drawable.tab_library_activated_sea
                                            "Aurora Plume" -> R.drawable.tab_library_activated_aurora_plume
                                            "Beach" -> R.drawable.tab_library_activated_beach
                                            "Starry Sky" -> R.drawable.tab_library_activated_sky
                                            "Elven Grove" -> R.drawable.tab_library_activated_grove
                                            else -> R.drawable.tab_library_activated
                                        }
                                        val im = zlTheme.themeName

                                        val inactivated_icon = when (im) {
                                            "Coral Mirage" -> R.drawable.tab_library_inactivated_sea
                                            "Aurora Plume" -> R.drawable.tab_library_inactivated_aurora_plume
                                            "Beach" -> R.drawable.tab_library_inactivated_beach
                                            "Starry Sky" -> R.drawable.tab_library_inactivated_sky
                                            "Elven Grove" -> R.drawable.tab_library_inactivated_grove
                                            else -> R.drawable.tab_library_inactivated
                                        }
                                        tabButton.setDrawables(
                                            activated_icon,
                                            inactivated_icon
                                        )
                                    }
                                }

                                1 -> {
                                    run {
                                        val themeName = zlTheme.themeName

                                        val activated_icon = when (themeName) {
                                            "Coral Mirage" -> R.drawable.tab_my_works_activated_sea
                                            "Aurora Plume" -> R.drawable.tab_my_works_activated_aurora_plume
                                            "Beach" -> R.drawable.tab_my_works_activated_beach
                                            "Starry Sky" -> R.drawable.tab_my_works_activated_sky
                                            "Elven Grove" -> R.drawable.tab_my_works_activated_grove
                                            else -> R.drawable.tab_my_works_activated
                                        }
                                        val im = zlTheme.themeName

                                        val inactivated_icon = when (im) {
                                            "Coral Mirage" -> R.drawable.tab_my_works_inactivated_sea
                                            "Aurora Plume" -> R.drawable.tab_my_works_inactivated_aurora_plume
                                            "Beach" -> R.drawable.tab_my_works_inactivated_beach
                                            "Starry Sky" -> R.drawable.tab_my_works_inactivated_sky
                                            "Elven Grove" -> R.drawable.tab_my_works_inactivated_grove
                                            else -> R.drawable.tab_my_works_inactivated
                                        }
                                        tabButton.setDrawables(
                                            activated_icon,
                                            inactivated_icon
                                        )
                                    }
                                }

                                2 -> {
                                    run {
                                        val themeName = zlTheme.themeName

                                        val activated_icon = when (themeName) {
                                            "Coral Mirage" -> R.drawable.tab_daily_activated_sea
                                            "Aurora Plume" -> R.drawable.tab_daily_activated_aurora_plume
                                            "Beach" -> R.drawable.tab_daily_activated_beach
                                            "Starry Sky" -> R.drawable.tab_daily_activated_sky
                                            "Elven Grove" -> R.drawable.tab_daily_activated_grove
                                            else -> R.drawable.tab_daily_activated
                                        }
                                        val im = zlTheme.themeName

                                        val inactivated_icon = when (im) {
                                            "Coral Mirage" -> R.drawable.tab_daily_inactivated_sea
                                            "Aurora Plume" -> R.drawable.tab_daily_inactivated_aurora_plume
                                            "Beach" -> R.drawable.tab_daily_inactivated_beach
                                            "Starry Sky" -> R.drawable.tab_daily_inactivated_sky
                                            "Elven Grove" -> R.drawable.tab_daily_inactivated_grove
                                            else -> R.drawable.tab_daily_inactivated
                                        }
                                        tabButton.setDrawables(
                                            activated_icon,
                                            inactivated_icon
                                        )
                                    }
                                }

                                11 -> {
                                    run {
                                        val themeName = zlTheme.themeName

                                        val activated_icon = when (themeName) {
                                            "Coral Mirage" -> R.drawable.tab_theme_activated_sea
                                            "Aurora Plume" -> R.drawable.tab_theme_activated_aurora_plume
                                            "Beach" -> R.drawable.tab_theme_activated_beach
                                            "Starry Sky" -> R.drawable.tab_theme_activated_sky
                                            "Elven Grove" -> R.drawable.tab_theme_activated_grove
                                            else -> R.drawable.tab_theme_activated
                                        }
                                        val im = zlTheme.themeName

                                        val inactivated_icon = when (im) {
                                            "Coral Mirage" -> R.drawable.tab_theme_inactivated_sea
                                            "Aurora Plume" -> R.drawable.tab_theme_inactivated_aurora_plume
                                            "Beach" -> R.drawable.tab_theme_inactivated_beach
                                            "Starry Sky" -> R.drawable.tab_theme_inactivated_sky
                                            "Elven Grove" -> R.drawable.tab_theme_inactivated_grove
                                            else -> R.drawable.tab_theme_inactivated
                                        }
                                        tabButton.setDrawables(
                                            activated_icon,
                                            inactivated_icon
                                        )
                                    }
                                }
                            }

                            // Every tab in this branch uses the theme's library-activated color
                            // for its first text color, whatever its ordinal, and the theme's
                            // tabTextColor for the second.
                            val tab_text_color = when (zlTheme.themeName) {
                                "Coral Mirage" -> R.color.tab_text_color_library_activated_sea
                                "Aurora Plume" -> R.color.tab_text_color_library_activated_aurora_plume
                                "Beach" -> R.color.tab_text_color_library_activated_beach
                                "Starry Sky" -> R.color.tab_text_color_library_activated_sky
                                "Elven Grove" -> R.color.tab_text_color_library_activated_grove
                                else -> R.color.tab_text_color_library_activated
                            }
                            tabButton.setTextColors(
                                tab_text_color,
                                zlTheme.tabTextColor
                            )
                        } else {
                            // Outside the themed branch, icons and colors come straight from the
                            // PageTab entry.
                            tabButton.setDrawables(tabInfo.activatedIcon, tabInfo.inactivatedIcon)
                            tabButton.setTextColors(
                                tabInfo.activatedTextColor,
                                tabInfo.inactivatedTextColor
                            )
                        }
                        // Each new button starts with no activated Lottie animation.
                        tabButton.setTabActivatedLottie(null)
                        tabButton.setTabText(tabInfo)
                        // Clicks go through a TaggedClickListener that carries the activity and
                        // this tab.
                        tabButton.setOnClickListener(
                            TaggedClickListener(
                                24,
                                activity, tabInfo
                            )
                        )
                        activity.badgeLazy.value.add(tabButton)
                        tabContainer.addView(tabButton)
                    }
                    // The discover follow-up is posted to the container's queue, so it runs only
                    // after this whole rebuild has finished.
                    if (list.contains(PageTab.TAB_INFO_DISCOVER)) {
                        tabContainer.post(DispatchRunnable4(activity, 13))
                    }
                    // Labels are refreshed against the currently selected tab; both the daily tab
                    // label and the new daily label depend on TAB_INFO_NEW_DAILY.
                    activity.updateDailyTabLabel(activity.selectedTab == PageTab.TAB_INFO_NEW_DAILY)
                    activity.updateThemeTabLabel(activity.selectedTab == PageTab.TAB_INFO_THEME)
                    activity.updateNewDailyLabel(activity.selectedTab == PageTab.TAB_INFO_NEW_DAILY)
                    // After a rebuild, the free VIP tab's red dot is hidden if that tab is
                    // present.
                    activity.findTabView(PageTab.TAB_INFO_FREE_VIP)?.setRedDotVisibility(View.GONE)
                    if (list.isNotEmpty()) {
                        // If any rebuilt tab view is already activated, the intent is handled and
                        // the method returns at once, which skips the fallback launch below.
                        for (tabInfo in list) {
                            val tabButton: TaskListContainerTabView?
                            tabButton = activity.findTabView(tabInfo)
                            if (tabButton != null && tabButton.isActivated) {
                                val incomingIntent = activity.intent
                                activity.handleIntentTarget(incomingIntent)
                                return Unit
                            }
                        }
                    }
                    // When no tab is activated, the image library tab is launched first and the
                    // incoming intent is handled after it.
                    PaintingTaskListActivity.launchTab(
                        activity,
                        PageTab.TAB_INFO_IMAGE_LIBRARY,
                        null,
                        0x0008
                    )
                    val incomingIntent = activity.intent
                    activity.handleIntentTarget(incomingIntent)
                }
            }

            else -> {
                // Any other mode treats the value as a URL string and reads the data that follows
                // referrer=.
                val finalUrl = o as String
                // Exactly one referrer= occurrence is required. Example: a?referrer=J&x=1 splits
                // into a? and J&x=1, and the text before the first & gives J, which LoganSquare
                // parses as JSON. With zero or two occurrences nothing happens.
                val segments = finalUrl.split("referrer=")
                if (segments.size == 2) {
                    val parts = segments[1].split("&")
                    if (parts.isNotEmpty()) {
                        // Any parse failure, or any exception in the navigation below, is printed
                        // to standard error and otherwise swallowed.
                        try {
                            val info = LoganSquare.parse(
                                parts[0],
                                DeepLinkInfo::class.java
                            )
                            // Only the news, event and gallery targets act; any other targetPage
                            // is ignored.
                            when (info.targetPage) {
                                "news" -> {
                                    // An empty postKey opens the news tab itself; otherwise the
                                    // key is passed in a Bundle under key_move_to_subpage_key.
                                    if (info.postKey.isEmpty()) {
                                        PaintingTaskListActivity.launchTab(
                                            activity,
                                            PageTab.TAB_INFO_NEWS_MODULE,
                                            null,
                                            0x001e
                                        )
                                    } else {
                                        val postKey = info.postKey
                                        val b = Bundle()
                                        b.putString(
                                            "key_move_to_subpage_key",
                                            postKey
                                        )
                                        PaintingTaskListActivity.launchTab(
                                            activity,
                                            PageTab.fromOrdinal(PageTab.TAB_INFO_NEWS_MODULE.ordinal),
                                            b,
                                            0x001c
                                        )
                                    }
                                }

                                "event" -> {
                                    // An empty eventKey opens the event tab; a given key opens
                                    // that event with deep_link as its source.
                                    if (info.eventKey.isEmpty()) {
                                        PaintingTaskListActivity.launchTab(
                                            activity,
                                            PageTab.fromOrdinal(PageTab.TAB_INFO_EVENT.ordinal),
                                            null,
                                            0x001e
                                        )
                                    } else {
                                        activity.openEventTab(info.eventKey, "deep_link")
                                    }
                                }

                                "gallery" -> {
                                    val intent: Intent
                                    // An empty catKey opens the page without a category. Otherwise
                                    // the category page opens, or the card page when cardKey is
                                    // set.
                                    if (info.catKey.isEmpty()) {
                                        intent = AppUtils.createPageIntent(activity, null, 14, null)
                                    } else {
                                        // For this one category key, a preference flag is set
                                        // before the page opens.
                                        if (info.catKey == "ra3KHGX2fm") {
                                            MiscPrefs.putBoolean(
                                                activity,
                                                "prefShowPushGiftTaskList",
                                                true
                                            )
                                        }
                                        if (info.cardKey.isEmpty()) {
                                            intent =
                                                AppUtils.createPageIntent(activity, info.catKey, 12, null)
                                        } else {
                                            // The task for cardKey is deleted asynchronously, so
                                            // the deletion may still be running after
                                            // startActivity below.
                                            PaintingTaskRepository.deleteTaskAsync(info.cardKey)
                                            intent =
                                                AppUtils.createPageIntent(
                                                    activity,
                                                    info.catKey,
                                                    4,
                                                    info.cardKey
                                                )
                                        }
                                    }
                                    // All three gallery cases end in this same startActivity call.
                                    activity.startActivity(intent)
                                }
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace(System.err)
                        }
                    }
                }
            }
        }

        return Unit
    }
}
