/*
 * Builds the events tab. A remote config switch picks one of two layouts, and the
 * EventProgressViewModel's puzzle event store feeds either the recommend card and theme list (new
 * UI) or the card list (old UI). Each emission is trimmed into currentEvents, which fills the
 * adapters. Clicks go through onEventClicked, which may show the interstitial ad first, and then
 * openEvent, which picks a dialog or activity from the event or its type. In the new UI,
 * handleArguments opens an event from the fragment arguments once the card or event key stores
 * emit. The static pendingFrom gives a fallback origin and is cleared in onDestroy.
 */
package com.ixvonix.lib

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norsalix.art.activity.BadgeEventActivity
import com.norsalix.art.activity.CardEventActivity
import com.norsalix.art.activity.PaintingTaskListActivity
import com.norsalix.art.activity.PuzzleEventActivity
import com.norsalix.art.model.Event
import com.norsalix.art.model.EventItem
import com.norsalix.art.model.EventType
import com.norsalix.art.model.forceHideEvent
import com.norsalix.art.view.LoadingView
import kotlinx.coroutines.launch
import java.util.Calendar

class EventPageFragment : BaseFragment() {

    private var scrollView: ScrollView? = null
    private lateinit var cardEventContainer : ConstraintLayout
    private lateinit var cardEventList: RecyclerView
    private lateinit var cardFirstContainer: ConstraintLayout
    private var cardEventMoreIcon: AppCompatImageView? = null

    private lateinit var themeEventContainer : ConstraintLayout
    // Fields, as the Java event callback (CallbackDispatcher) reads them.
    lateinit var recommendEventContainer : View
    @JvmField var recommendTitle : AppCompatTextView? = null
    @JvmField var recommendTag : AppCompatImageView? = null
    @JvmField var recommendPreview : AppCompatImageView? = null
    private lateinit var themeEventList: RecyclerView
    private lateinit var loadingView: LoadingView

    private lateinit var eventLockView: View
    private var buyCouponFloatButton: AppCompatImageView? = null

    private var cardEventAdapter: CardEventListAdapter? = null
    private var themeEventAdapter: EventListAdapter? = null

    @JvmField var recommendViewModel: EventProgressViewModel? = null
    /**
     * Resolved lazily through getViewModelByInject with this fragment, first accessed in
     * onViewCreated.
     */
    private val configViewModel by lazy { com.norsalix.art.extension.getViewModelByInject(this) }
    private val eventPageViewModel by viewModels<StartupViewModel>()

    /**
     * Set once in onCreateView before inflation; it fixes both the layout and which branch
     * onViewCreated takes, so it must be set before the view exists.
     */
    @JvmField
    var newEventUiEnabled = false

    private var pageStartTime = 0L

    /**
     * Cache of at most five (new UI) or four (old UI) events; it is refilled only when
     * isEventListChanged reports a different id sequence, and otherwise kept for the next
     * emission.
     */
    private val currentEvents = ArrayList<EventItem>()

    /**
     * The cast runs when the fragment is constructed, so the registry's eventSpace value must be
     * an AdSpace; this fragment drives its pause, resume and destroy from its own lifecycle.
     */
    private val interstitialAdManager = AdSpaceRegistry.eventSpace.value as AdSpace

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val remoteConfig = AdRemoteConfig.getInstance()
        // The fallback is the defaults map entry for the same key cast to Boolean, so that entry
        // must exist and be a Boolean or the cast throws.
        newEventUiEnabled = remoteConfig.isSwitchOn(
            "new_event_ui_enable",
            remoteConfig.defaults["new_event_ui_enable"] as Boolean
        )
        return inflater.inflate(
            if (newEventUiEnabled) R.layout.fragment_new_event else R.layout.fragment_event,
            container,
            false
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the static origin here makes later pages fall back to "tab", "event" or "push"
        // unless it is set again.
        pendingFrom = null
        interstitialAdManager.destroy()
    }

    override fun onPause() {
        super.onPause()
        interstitialAdManager.pause()
    }

    override fun onResume() {
        super.onResume()
        // Resume needs the host activity, so it is skipped while detached.
        activity?.let { interstitialAdManager.resume(it) }
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so each visible stretch of the page is timed on its own.
        pageStartTime = System.currentTimeMillis()
        if (recommendViewModel != null) {
            forceHideEvent
        }
    }

    override fun onStop() {
        super.onStop()
        // Whole seconds by integer division: 2999 ms gives 2, and any stretch under a second
        // reports "0".
        val totalTime = (System.currentTimeMillis() - pageStartTime) / 1000
        AnalyticsHolder.reportBundleEvent(
            bundleOf(
                "total" to totalTime.toString()
            ),
            "event_page_duration"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners, adapters and the view model factory all need the host activity, so nothing is
        // wired while detached.
        val activity = activity ?: return

        scrollView = view.findViewById(R.id.scroll_view)

        cardEventContainer = view.findViewById(R.id.cl_card_event_container)
        cardEventList = view.findViewById(R.id.rv_card_event_list)
        cardFirstContainer = view.findViewById(R.id.cl_card_event_first_container)
        cardEventMoreIcon = view.findViewById(R.id.iv_card_event_more)


        themeEventContainer = view.findViewById(R.id.cl_theme_event_container)
        themeEventList = view.findViewById(R.id.rv_theme_event_list)

        loadingView = view.findViewById(R.id.loading)

        eventLockView = view.findViewById(R.id.event_lock_view)

        // This text link and the more icon below both open the event page with the same
        // "card_more" origin.
        view.findViewById<AppCompatTextView>(R.id.tv_more).setOnClickListener {
            Analytics.openEventPage(activity, "card_more")
        }
        cardEventAdapter = CardEventListAdapter(activity).apply {
            holder = EventPageHolder(this@EventPageFragment)
        }

        cardEventList.apply {
            adapter = cardEventAdapter
            // A span count of 1 with horizontal orientation lays the items out as one scrolling
            // row; the theme list below uses the same setup.
            layoutManager = GridLayoutManager(view.context, 1).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        }

        cardEventMoreIcon?.setOnClickListener {
            Analytics.openEventPage(activity, "card_more")
        }


        themeEventAdapter = EventListAdapter(activity, newEventUiEnabled).apply {
            clickListener = EventPageHolder(this@EventPageFragment)
        }

        themeEventList.apply {
            adapter = themeEventAdapter
            layoutManager = GridLayoutManager(view.context, 1).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        }

        // The origin is reported as "tab" when no pendingFrom was set before the view was created.
        AnalyticsHolder.reportBundleEvent(
            bundleOf(
                "from" to (pendingFrom ?: "tab")
            ),
            "TabEventPage_onCreate"
        )

        buyCouponFloatButton = view.findViewById(R.id.iv_buy_coupon_float_button)

        // Both branches create the same fragment-scoped EventProgressViewModel; they differ in
        // which views the puzzle store feeds and how many events are kept.
        if (newEventUiEnabled) {
            recommendViewModel = ViewModelProvider(
                this,
                EventProgressViewModelFactory(activity.application)
            )[EventProgressViewModel::class.java]

            view.findViewById<View>(R.id.iv_puzzle_event_more).setOnClickListener {
                Analytics.openEventPage(activity, "puzzle_more")
            }
            view.findViewById<View>(R.id.tv_puzzle_more).setOnClickListener {
                Analytics.openEventPage(activity, "puzzle_more")
            }

            recommendEventContainer = view.findViewById(R.id.cl_recommend_event_first_container)
            recommendTitle = recommendEventContainer.findViewById(R.id.tv_title)
            recommendTag = recommendEventContainer.findViewById(R.id.iv_tag)
            recommendPreview = recommendEventContainer.findViewById(R.id.iv_preview)

            // Only the new UI handles the deep-link arguments; the old UI branch never calls
            // handleArguments.
            lifecycleScope.launch {
                handleArguments()
            }

            // The first cached event fills the card and up to four more go to the theme adapter.
            // isEventListChanged compares the full incoming list with the trimmed cache, so a list
            // of 7 never matches the 5 cached ids and is re-trimmed on every emission, while an
            // unchanged list of 3 keeps the cache.
            recommendViewModel?.puzzleEventStore?.value?.observe(viewLifecycleOwner) {
                if (isEventListChanged(it)) {
                    currentEvents.clear()
                    currentEvents.addAll(it.subList(0, Math.min(it.size, 5)))
                }

                themeEventAdapter?.setData(
                    currentEvents.drop(1)
                )
                if (currentEvents.isNotEmpty()) {
                    recommendEventContainer.show()
                    // With first false the data is bound into themeEventContainer, with the theme
                    // labels and the "puzzle_event1" click origin.
                    bindEventCard(currentEvents[0], false)
                } else {
                    recommendEventContainer.hide()
                }
                hideLoadingIndicator()
            }

        } else {
            recommendViewModel = ViewModelProvider(
                this,
                EventProgressViewModelFactory(activity.application)
            )[EventProgressViewModel::class.java]

            // Old UI: up to four events, all sent to the card adapter; the container is hidden
            // when none remain.
            recommendViewModel?.puzzleEventStore?.value?.observe(viewLifecycleOwner) {
                if (isEventListChanged(it)) {
                    currentEvents.clear()
                    currentEvents.addAll(it.subList(0, Math.min(it.size, 4)))
                }

                if (currentEvents.isNotEmpty()) {
                    cardEventContainer.show()
                } else {
                    cardEventContainer.hide()
                }
                hideLoading()

                cardEventAdapter?.setData(currentEvents)
            }
        }

        // Returning true consumes every touch, so while the lock view is visible it blocks the
        // views beneath; openEvent and onEventClicked also do nothing while it is visible.
        eventLockView.setOnTouchListener { _, _ ->
            true
        }
        // A new observer each time: the flag is shared, and one observer can't serve two pages' lifecycles.
        configViewModel.trialFlag.observe(viewLifecycleOwner, object : androidx.lifecycle.Observer<Any?> { override fun onChanged(value: Any?) {} })
        eventPageViewModel
        // Hidden right after setup, so the page starts unlocked.
        eventLockView.hide()

        setupInsets(cardEventContainer)

    }

    /**
     * Origin precedence is ARG_FROM, then pendingFrom, then "event"; a "targetValue" argument
     * replaces the subpage key and sets the origin to "push".
     */
    private fun handleArguments() {
        val activity = activity ?: return
        arguments ?: return
        var from = arguments?.getString(ARG_FROM) ?: (pendingFrom ?: "event")

        var move2subPageKey = arguments?.getString(ARG_KEY_MOVE_TO_SUBPAGE_KEY)
        val targetValue = arguments?.getString("targetValue")
        if (targetValue != null) {
            move2subPageKey = targetValue
            from = "push"
        }

        // Defaults to 0 when absent and is appended to the key, so key
        // "card_event_level_pack_keyA" with widget 12 opens "card_event_level_pack_keyA-12".
        val widgetId = arguments?.getInt("widget_id", 0)

        // Observed with the fragment's view as owner, so this stops when the fragment's view is
        // gone. With empty data only card pack keys open a page. Otherwise the first event opens,
        // and the subpage key takes over from.
        recommendViewModel?.cardEventStore?.value?.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                move2subPageKey?.let { key ->
                    if (key.startsWith("card_event_level_pack_key")) {
                        Analytics.openEventPage(activity, "$key-$widgetId", pendingFrom ?: "push")
                    }
                }
            } else {
                // When a subpage key is present it is passed to openEvent in place of the origin.
                openEvent(it[0], move2subPageKey ?: from)
            }
        }

        // Same pattern as the card store, but with empty data an "event_banner" key also opens a
        // page; if both stores emit non-empty lists, each one opens its first event.
        recommendViewModel?.eventKeyStore?.value?.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                move2subPageKey?.let { key ->
                    if (key.startsWith("card_event_level_pack_key")) {
                        Analytics.openEventPage(activity, "$key-$widgetId", pendingFrom ?: "push")
                    } else if (key.startsWith("event_banner")) {
                        Analytics.openEventPage(activity, "$key-$widgetId", pendingFrom ?: "push")
                    }
                }
            } else {
                openEvent(it[0], move2subPageKey ?: from)
            }
        }

        // Removing the consumed keys means a later handleArguments call on the same arguments
        // finds no subpage key or target; ARG_FROM stays in place.
        arguments?.remove(ARG_KEY_MOVE_TO_SUBPAGE_KEY)
        arguments?.remove("targetValue")
    }

    /**
     * Returns true when the cache is empty, and otherwise compares the id lists in order, so a
     * reorder or any size difference counts as a change; an empty input against an empty cache
     * also returns true.
     */
    private fun isEventListChanged(list: List<EventItem>) : Boolean {
        if (currentEvents.isEmpty()) {
            return true
        }

        return list.map {
            it.id
        } != currentEvents.map {
            it.id
        }
    }

    // 打开活动

    private fun openEvent(data: EventItem, from: String) {
        val activity = activity ?: return
        if (eventLockView.isVisible) {
            // 被锁屏时,无法对活动进行任何操作
            return
        }

        when (data.event) {
            Event.PRINCESS_EVENT -> {
                val dialog: BaseDialogFragment = PrincessEventDialog()
                dialog.callback = { }
                dialog.show(childFragmentManager, "princess_event")
            }
            Event.FURIOUS_RACING_EVENT -> {
                val dialog: BaseDialogFragment = FuriousRacingEventDialog()
                dialog.callback = { }
                dialog.show(childFragmentManager, "furious_racing_event")
            }
            Event.CONSTELLATIONS_2023 -> {
                SharedHolder.instance
            }
            else -> {
                when (data.type) {
                    EventType.CARD.type -> {
                        startActivity(Intent(activity, CardEventActivity::class.java))
                    }
                    EventType.PUZZLE.type -> {
                        startActivity(Intent(activity, PuzzleEventActivity::class.java))
                    }
                    EventType.BADGE.type -> {
                        startActivity(Intent(activity, BadgeEventActivity::class.java))
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The ad is tried only for the origins "banner", "gif", "event" and "guide", so the cards
     * bound by bindEventCard ("card_event1", "puzzle_event1") open directly. Whether the ad closes
     * or fails, openEvent runs afterwards, and the return keeps it from also running at once.
     */
    fun onEventClicked(data: EventItem, from: String) {
        val activity = activity ?: return
        if (eventLockView.isVisible) {
            // 被锁屏时,无法对活动进行任何操作
            return
        }

        // 跳转活动时展示广告，找得到广告才展示
        if (AdConfig.enabled && (from == "banner" || from == "gif" || from == "event" || from == "guide")
            && interstitialAdManager.isReady(true)) {
            // Show ad
            (activity as? PaintingTaskListActivity)?.showLoading()
            GlobalState.lock.logAdEvent(
                AdEventCode.AD_EVENT_CODE_SHOULD_SHOW_AD,
                false
            )
            interstitialAdManager.show(activity, object : AdCallback() {
                override fun onAdClosed() = openEvent(data, from)

                override fun onAdFailedToLoad(error: String) = openEvent(data, from)
            })
            return
        }

        openEvent(data, from)
    }

    /**
     * Same effect as hideLoading; the new UI observer calls this one and the old UI observer calls
     * hideLoading.
     */
    private fun hideLoadingIndicator() {
        loadingView.hide()
    }

    /**
     * first chooses between cardFirstContainer, with card labels and a date range, and
     * themeEventContainer, with theme labels and the start date only.
     */
    private fun bindEventCard(data: EventItem, first: Boolean) {
        (if (first) cardFirstContainer else themeEventContainer).apply {
            findViewById<AppCompatTextView>(R.id.tv_title).apply {
                text = data.name ?: ""
            }
            val ivCover = findViewById<AppCompatImageView>(R.id.iv_preview)
            val tvDate = findViewById<AppCompatTextView>(R.id.tv_duration)
            val ivTag = findViewById<AppCompatImageView>(R.id.iv_event_tag)
            val clStateInProgress = findViewById<View>(R.id.cl_state_in_progress)
            setOnClickListener {
                onEventClicked(data, if (first) "card_event1" else "puzzle_event1")
            }

            // The end date loses a leading current-year-and-slash prefix: in year Y an end date
            // "Y/06/30" shows as "06/30", while the start date keeps its year.
            tvDate.text = if (first) {
                getString(
                    R.string.string_dash_string,
                    data.startDate,
                    data.endDate.replace(Calendar.getInstance().get(Calendar.YEAR).toString() + "/", "")
                )
            } else data.startDate

            // Glide loads the banner only when the cover's context passes isValidContext.
            if (ContextUtils.isValidContext(ivCover.context)) {
                Glide.with(ivCover.context)
                    .load(data.banner)
                    .into(ivCover)
            }
            if (first) {
                ivTag.setImageResource(R.drawable.bg_card_label)
                clStateInProgress.setBackgroundResource(R.drawable.bg_recommend_event_label)
            } else {
                ivTag.setImageResource(R.drawable.bg_theme_label)
                clStateInProgress.setBackgroundResource(R.drawable.bg_first_theme_event_label)
            }
            // A second title update for a view tagged "tv_title"; the safe call makes it do
            // nothing when no such view exists.
            findViewWithTag<AppCompatTextView>("tv_title")?.text = data.name

        }
    }

    // 加载中
    fun hideLoading() {
        loadingView.hide()
    }

    override fun setUpViews() {
        // Scrolls back to the top, and does nothing if the scroll view was never found.
        scrollView?.fullScroll(ScrollView.FOCUS_UP)
    }

    companion object {
        const val ARG_FROM = "key_from"
        const val ARG_KEY_MOVE_TO_SUBPAGE_KEY = "key_move_to_subpage_key"

        /**
         * Static and exposed as a Java field, so one value is shared by all instances;
         * onViewCreated and handleArguments use it as the origin fallback.
         */
        @JvmField
        var pendingFrom: String? = null
    }

}
