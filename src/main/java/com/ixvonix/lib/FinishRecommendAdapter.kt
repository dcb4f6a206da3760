/*
 * Builds the list shown when a painting task is finished: one preview header, then, when
 * recommendations exist, a list header, recommended painting briefs from the superclass and a
 * footer. The preview header is inflated once and cached. On that first inflation, prepare wires
 * the host activity's views, click listeners, theme drawables, view models, ads and analytics
 * events. Row positions are shifted so that brief rows map back to the superclass's indices. Each
 * data observer registered here is replaced by a wrapper, and a map keeps the pair so the wrapper
 * can be found again at unregistration.
 */
package com.ixvonix.lib

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.BadgeEventInfo
import com.norsalix.art.model.CardEventInfo
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.PuzzleEventInfo
import com.norsalix.art.view.RewardNotifyView
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * mode and showRecommend decide the row layout. mode 1 has only the preview header before the
 * briefs. Any other mode adds a list header and a footer. When showRecommend is false, only the
 * preview header row exists.
 */
class FinishRecommendAdapter(
    val activity: TaskFinishedWithRecommendListActivity,
    val mode: Int,
    val showRecommend: Boolean
) : PaintingTaskAdapter3(
    activity, false, false, false, false,
    collectMode = 0, footerEnabled = false
) {

    /**
     * The single cached preview header view. It stays null until view type 8 is first created, and
     * findHeaderView reads it.
     */
    var headerView: View? = null
    /**
     * Used on the first header inflation: prepare takes the activity from host.first and this
     * adapter type from host.second. It is also handed to every ScrollDownViewHolder.
     */
    var host: MultiActionHandler? = null
    /**
     * Assigned inside prepare from the activity's recommendItemClickListener, so it is null until
     * the preview header has been inflated with a host set.
     */
    var itemClickListener: RecommendItemClickHandler? = null

    /**
     * Constant that backs useAdLayout, so the superclass is always told to use its ad layout.
     */
    val useAdLayoutFlag = true

    /**
     * Keys are the observers callers pass in. Values are the PositionShiftingObserver wrappers
     * actually registered with the superclass.
     */
    private val observerWrappers =
        HashMap<RecyclerView.AdapterDataObserver, RecyclerView.AdapterDataObserver>()

    override fun useAdLayout(): Boolean {
        return useAdLayoutFlag
    }

    override fun isStaggeredLayout(): Boolean {
        return false
    }

    /**
     * The caller's observer never reaches the superclass directly. Only its wrapper is registered,
     * and the pair is stored so unregistration can find it.
     */
    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        val wrapper = PositionShiftingObserver(observer)
        observerWrappers[observer] = wrapper
        super.registerAdapterDataObserver(wrapper)
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        // Removing the map entry returns the wrapper that was registered. If the observer was
        // never wrapped here, it is passed through unchanged.
        super.unregisterAdapterDataObserver(observerWrappers.remove(observer) ?: observer)
    }

    override fun getItemCount(): Int {
        // Example: the superclass holds 10 briefs and mode is 0, so there are 13 rows: row 0
        // preview, row 1 list header, rows 2 to 11 briefs, row 12 footer. In mode 1 the count is
        // 11. With recommendations off or no briefs, the count is 1.
        return if (showRecommend && super.getItemCount() > 0) {
            // mode 1: preview only; otherwise preview + list header + footer
            super.getItemCount() + if (mode != 1) 3 else 1
        } else {
            1
        }
    }

    override fun getItemViewType(position: Int): Int {
        // In mode 1 only row 0 is special, and there are no list header or footer types.
        if (mode == 1) {
            return if (position != 0) super.getItemViewType(position) else 8
        }
        return when (position) {
            0 -> 8
            1 -> 9
            // With recommendations off, itemCount is 1, so row 0 matches the first branch as the
            // preview header before this one is checked. Type 28 is never returned here, so it can
            // only come from the superclass's types.
            itemCount - 1 -> 10
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Converts an adapter row into the superclass's brief index by removing the rows in front of
     * it: one row in mode 1, two otherwise. Example: in mode 0, row 5 reads brief 3. When
     * recommendations are hidden or empty, every row yields null.
     */
    override fun getBrief(position: Int): PaintingTaskBrief? {
        return if (showRecommend && super.getItemCount() > 0) {
            if (mode == 1) {
                super.getBrief(position - 1)
            } else {
                super.getBrief(position - 2)
            }
        } else {
            null
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The superclass binds first. The scroll-down button is then hidden on every bind, so a
        // state set by the superclass or an earlier bind does not last.
        super.onBindViewHolder(holder, position)
        if (holder is ScrollDownViewHolder) {
            if (showRecommend) super.getItemCount()
            holder.scrollDownButton?.visibility = View.GONE
        } else if (holder is BorderViewHolder) {
            // do nothing
        } else if (holder is PreviewViewHolder) {}
    }

    // view types: 8 preview header, 9 list header, 10 list footer, 28 banner ad
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The preview header is inflated only when the cache is empty. Later type-8 requests
            // reuse the same view instance, so prepare wires it only once.
            8 -> {
                if (headerView == null) {
                    // Layout choice: mode 1 uses the wallpaper layout. Otherwise, the simple
                    // layout is used when PaintingApplication.processReady is true and the full
                    // layout when it is false.
                    val resId: Int =
                        if (mode == 1) {
                            R.layout.layout_wallpaper_task_finished_with_scroll_down
                        } else if (PaintingApplication.processReady) {
                            R.layout.layout_task_finished_with_scroll_down_simple
                        } else {
                            R.layout.layout_task_finished_with_scroll_down
                        }
                    val view = LayoutInflater.from(activity).inflate(
                        resId,
                        parent, false
                    )
                    // Stored before prepare runs, because prepare's findHeaderView lookups through
                    // the activity's recommendAdapter read headerView.
                    headerView = view
                    // Only in mode 1 is the header's height forced to the value computed by
                    // getHeaderHeight. Other modes keep the height from the layout file.
                    if (mode == 1) {
                        val layoutParams = (view as? ViewGroup)?.layoutParams
                        if (layoutParams != null) {
                            layoutParams.height = getHeaderHeight(activity)
                        }
                        (headerView as? ViewGroup)?.layoutParams = layoutParams
                    }
                    // When host is null, no wiring happens. Because the header is cached, a later
                    // call will not retry prepare.
                    host?.let { prepare(it) }
                }
                // Not null here: either it was assigned just above or it was cached by an earlier
                // type-8 call.
                ScrollDownViewHolder(headerView!!, host)
            }
            9 -> {
                ListHeaderViewHolder(
                    LayoutInflater.from(activity).inflate(
                        R.layout.layout_finish_recommend_list_header, parent, false
                    ), true
                )
            }
            10 -> {
                ListFooterViewHolder(
                    LayoutInflater.from(activity).inflate(
                        R.layout.layout_finish_recommend_list_footer, parent, false
                    )
                )
            }
            28 -> {
                BorderViewHolder(
                    LayoutInflater.from(activity).inflate(
                        R.layout.layout_finish_banner_ad, parent, false
                    )
                )
            }
            else -> {
                // Any type other than 8, 9, 10 and 28 gets the superclass's view holders,
                // including the brief rows.
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    // Binds the finish page views once the preview header has been inflated.
    private fun prepare(host: MultiActionHandler) {
        (host.first as TaskFinishedWithRecommendListActivity).let {
            // cardName and id read the same extra. When it is missing, cardName becomes "Null" and
            // id becomes an empty string.
            val cardName = it.intent.getStringExtra("extra_id") ?: "Null"
            val from = it.intent.getStringExtra("from")
            val id = it.intent.getStringExtra("extra_id") ?: ""

            val rewardNotifyView = it.findViewById<RewardNotifyView>(R.id.reward_notify)
            // Some views are looked up by resource name at runtime through getIdentifier instead
            // of through R ids. findViewById searches the whole activity window, while
            // findHeaderView searches only the cached header.
            it.rewardMask = it.findViewById(
                it.resources.getIdentifier("v_reward_mask", "id", it.packageName)
            )
            // The loading mask is searched only inside the header of the activity's
            // recommendAdapter, not in the activity's window.
            it.loadingMask = it.recommendAdapter?.let { adapter ->
                adapter.headerView?.findViewById<View>(
                    adapter.activity.resources.getIdentifier("loading_continue", "id", adapter.activity.packageName)
                )
            }

            it.tvTitle = it.findViewInList(R.id.tv_continue)
            // Each control gets a FinishClickListener with its own integer code. The share
            // controls also receive the task id.
            it.tvTitle?.setOnClickListener(FinishClickListener(it, 1))
            val ivClose = it.findViewInList<AppCompatImageView>(R.id.iv_close)
            ivClose?.setOnClickListener(FinishClickListener(it, 5))
            it.tvExpand = it.findViewInList(R.id.tv_more_features)
            it.tvExpand?.setOnClickListener(FinishClickListener(it, 6))
            val videoLayout = it.findViewInList<AppCompatImageView>(R.id.iv_set_as_wallpaper)
            videoLayout?.setOnClickListener(FinishClickListener(it, 7))
            it.tvHintD = it.findViewInList(R.id.tv_set_as_wallpaper)
            it.tvHintD?.setOnClickListener(FinishClickListener(it, 9))

            it.clVideoContainer =
                it.recommendAdapter?.findHeaderView(R.id.cl_container) as ConstraintLayout?
            it.ivDownload = it.findViewInList(R.id.iv_download)
            // The download and share controls start disabled when the activity has no current
            // task.
            it.ivDownload?.isEnabled = it.currentTask != null
            it.ivDownload?.setOnClickListener(FinishClickListener(it, 10))
            it.tvDownload = it.findViewInList(R.id.tv_download)
            it.tvDownload?.isEnabled = it.currentTask != null
            it.tvDownload?.setOnClickListener(FinishClickListener(it, 11))
            it.ivHeader = it.recommendAdapter?.findHeaderView(R.id.iv_header) as AppCompatImageView?
            it.ivPreviewBg = it.recommendAdapter?.findHeaderView(R.id.iv_preview_bg) as AppCompatImageView?
            it.lottiePreview = it.findViewInList(R.id.lottie_preview_animation)
            it.tvShareVideo = it.findViewInList(R.id.tv_download_video)
            it.ivShareVideo = it.findViewInList(R.id.iv_download_video)
            it.ivShareVideo?.setOnClickListener(FinishClickListener(it, 12))
            it.tvShareVideo?.setOnClickListener(FinishClickListener(it, 13))

            it.ivShare = it.findViewInList(R.id.iv_share)
            it.ivShare?.isEnabled = (it.currentTask != null)
            it.ivShare?.setOnClickListener(FinishClickListener(it, id, 14))
            it.tvShare = it.findViewInList(R.id.tv_share)
            it.tvShare?.isEnabled = (it.currentTask != null)
            it.tvShare?.setOnClickListener(FinishClickListener(it, id, 2))
            it.finishBannerAdView = it.findViewInList(R.id.banner_ad)

            // This branch uses the activity's mode, not the adapter's. In mode 1 the close button
            // is found by tag in containerView, and otherwise in the header's clVideoContainer.
            if (it.mode == 1) {
                it.ivBannerClose = it.containerView?.findViewWithTag("iv_close_ad")
            } else {
                it.ivBannerClose = it.clVideoContainer?.findViewWithTag("iv_close_ad")
            }
            it.ivBannerClose?.setOnClickListener(FinishClickListener(it, 3))
            // The banner is added as a lifecycle observer, so it receives the activity's lifecycle
            // events from this point on.
            it.finishBannerAdView?.onCloseButtonAvailable = FinishActionCallback(it, 8)
            it.finishBannerAdView?.let { bannerAd ->
                it.lifecycle.addObserver(bannerAd)
            }
            ListenerRegistry.instance.run {
                // The banner close button is hidden when AppState is disabled. The activity's
                // handler is registered with the shared ListenerRegistry either way.
                if (!AppState.enabled) {
                    it.ivBannerClose?.visibility = View.GONE
                }
                addListener(it.handler)
            }

            val tagLabelId = it.resources.getIdentifier("iv_tag_label", "id", it.packageName)
            it.ivTagLabel = it.recommendAdapter?.findHeaderView(tagLabelId) as AppCompatImageView?

            it.ivWatermark =
                if (it.initialType != 1) {
                    it.recommendAdapter?.findHeaderView(R.id.iv_watermark) as AppCompatImageView?
                } else {
                    it.findViewById<AppCompatImageView>(
                        it.resources.getIdentifier("iv_watermark", "id", it.packageName)
                    )
                }

            // This event is reported whether or not a watermark view was found.
            com.ixvonix.lib.Analytics.reportSimpleEvent("WaterMark_CloseButton_show")
            it.ivWatermark?.setOnClickListener(FinishClickListener(it, 15))

            // The controller is looked up only if it was not set earlier. It is hidden either way,
            // and its clicks are throttled to one per 800 ms.
            if (it.ivVideoController == null) {
                it.ivVideoController = it.findViewInList(R.id.iv_video_controller)
            }
            it.ivVideoController?.visibility = View.GONE
            it.ivVideoController?.let { view ->
                AdDebugConfig.setThrottledClickListener(800L, view) { v -> BooleanCallback(7, it, id).invoke(v) }
            }
            it.dailyQuest = it.findViewInList(R.id.daily_quest)
            it.badgeQuestGuide = it.findViewById(R.id.badge_quest_guide)
            // The diamond container starts hidden but already has its click listener (code 4).
            val cl_diamond_add_container =
                it.recommendAdapter?.findHeaderView(R.id.cl_diamond_add_container) as ConstraintLayout?
            cl_diamond_add_container?.run {
                visibility = View.GONE
                setOnClickListener(FinishClickListener(it, 4))
            }
            it.tvDiamondCount = it.recommendAdapter?.findHeaderView(R.id.tv_diamond_count) as AppCompatTextView?
            val animDiamondCount =
                it.recommendAdapter?.findHeaderView(R.id.anim_diamond_count) as AppCompatTextView?
            val light = it.recommendAdapter?.findHeaderView(R.id.light) as ImageView?
            it.hintAnimation =
                it.recommendAdapter?.findHeaderView(R.id.hint_animation) as RelativeLayout?
            val tvHintCount =
                it.recommendAdapter?.findHeaderView(R.id.tv_hint_count) as AppCompatTextView?

            it.dailyQuest?.visibility = View.GONE
            val transition = it.intent.getBooleanExtra("extra_transition", false)
            // The two conditions are exact opposites. With a shared-element transition
            // (initialType 0 and the extra set), entry is postponed and EnterTransitionListener is
            // attached. Only without one is playEnterAnimation called here.
            if (it.initialType == 0 && transition) {
                it.supportPostponeEnterTransition()
                it.window.sharedElementEnterTransition.addListener(EnterTransitionListener(it))
            }
            it.ivPaintingPreview = it.findViewInList(R.id.iv_preview_animation)
            val previewMaskId =
                it.resources.getIdentifier("iv_preview_mask", "id", it.packageName)
            it.ivPaintingOverlay = it.recommendAdapter?.findHeaderView(previewMaskId) as AppCompatImageView?
            // With no shared-element transition to wait for, the page's enter animation plays now.
            if (it.initialType != 0 || !transition) {
                it.playEnterAnimation()
            }
            it.refreshHeader()
            // Theme drawables are applied only when notMysticBloom holds. Each lookup that returns
            // null, or a theme name outside the listed ones, leaves the drawable from the layout
            // in place.
            if (ThemePrefs.Companion.getInstance().notMysticBloom) {
                ThemePrefs.Companion.getInstance().run {
                    getFinishedBackground()?.let { value ->
                        if (!PaintingApplication.processReady && it.mode != 1) {
                            it.clVideoContainer?.setBackgroundResource(value)
                        } else {
                            it.findViewById<View>(R.id.cl_container)
                                ?.setBackgroundResource(value)
                        }
                    }
                    val headerId = when (themeName) {
                        "Coral Mirage" -> {
                            R.drawable.task_finished_header_sea
                        }
                        "Aurora Plume" -> {
                            R.drawable.task_finished_header_aurora
                        }
                        "Beach" -> {
                            R.drawable.task_finished_header_beach
                        }
                        "Starry Sky" -> {
                            R.drawable.task_finished_header_sky
                        }
                        "Elven Grove" -> {
                            R.drawable.task_finished_header_grove
                        }
                        else -> {
                            null
                        }
                    }
                    headerId?.let { id ->
                        it.ivHeader?.setImageResource(id)
                    }
                    val coverId =
                        getTaskPreviewBackground()
                    coverId?.let { id ->
                        it.ivPreviewBg?.setBackgroundResource(id)
                    }
                    val leftIconId = getDownloadIcon()
                    leftIconId?.let { id ->
                        it.ivDownload?.setImageResource(id)
                    }
                    val rightIconId = getShareIcon()
                    rightIconId?.let { id ->
                        it.ivShare?.setImageResource(id)
                    }
                    val videoIconId = getVideoIcon()
                    videoIconId?.let { id ->
                        it.ivShareVideo?.setImageResource(id)
                    }
                    val background = when (themeName) {
                        "Coral Mirage" -> {
                            R.drawable.ic_continue_sea
                        }
                        "Aurora Plume" -> {
                            R.drawable.ic_continue_aurora
                        }
                        "Beach" -> {
                            R.drawable.ic_continue_beach
                        }
                        "Starry Sky" -> {
                            R.drawable.ic_continue_sky
                        }
                        "Elven Grove" -> {
                            R.drawable.ic_continue_grove
                        }
                        else -> {
                            null
                        }
                    }
                    // The continue background is applied to both the in-list title and the
                    // floating continue view, so the two stay matched.
                    background?.let { id ->
                        it.tvTitle?.setBackgroundResource(id)
                        it.tvFloatingContinue?.setBackgroundResource(id)
                    }
                    // Only three themes replace the download progress drawable. Here
                    // videoProgressBar is taken from the header just for that, and it is assigned
                    // again below when a task id exists.
                    val downloadProgressFinishColor = when (themeName) {
                        "Aurora Plume",
                        "Beach",
                        "Starry Sky" -> {
                            R.drawable.progress_download_finish_view_beach
                        }
                        else -> {
                            null
                        }
                    }
                    downloadProgressFinishColor?.let { id ->
                        it.videoProgressBar =
                            it.recommendAdapter?.findHeaderView(R.id.download_progress) as ProgressBar?
                        it.videoProgressBar?.progressDrawable = AppCompatResources.getDrawable(it, id)
                    }
                }
            }

            val factory = WatermarkTaskViewModelFactory(it.application, cardName)
            // The view model is built with cardName, so with a missing extra it receives the
            // "Null" string.
            it.model = ViewModelProvider(it, factory).get(
                WatermarkTaskViewModel::class.java
            )
            // Launched in lifecycleScope, so the check is cancelled when the activity's lifecycle
            // is destroyed.
            it.lifecycleScope.launch(
                block = RecommendCheckCoroutine(
                    null,
                    it,
                    cardName
                ) as suspend CoroutineScope.() -> Unit
            )

            val extraId = it.intent.getStringExtra("extra_id")
            // With a non-empty task id, both the model's liveData and its state are observed with
            // the same progress view model. Without one, loadWithoutTaskId takes over.
            if (extraId != null && !TextUtils.isEmpty(extraId)) {
                val progressViewModel = ViewModelProvider(it, ModelFactory()).get(
                    LazyViewModel::class.java
                )
                it.model.liveData.observe(it, com.ixvonix.lib.ChangeObserver(it, extraId, progressViewModel))
                it.videoProgressBar =
                    it.recommendAdapter?.findHeaderView(R.id.download_progress) as ProgressBar?
                val state = it.model.state.value as androidx.lifecycle.LiveData<Any?>
                state.observe(it, ResultObserver(state, it, extraId, progressViewModel, 1))
            } else {
                it.loadWithoutTaskId()
            }

            // The continue and download spaces show later on this page, so they load now.
            if (AdConfig.enabled) {
                // Each ad manager loads only when canShow(false) allows it.
                if (it.adManagerS.canShow(false)) {
                    it.adManagerS.load(it, null)
                }
                if (it.downloadAdManager.canShow(false)) {
                    it.downloadAdManager.load(it, null)
                }
            }
            if (AppState.enabled) {
                val adFullScreen = it.adManager
                // When a full-screen ad may show, preferFinishAd is set and the should-show event
                // is reported. If the ad is already loaded, it is shown at once, the flag is
                // cleared, and the displayed event follows. If it is not loaded, the flag stays
                // true.
                if (adFullScreen.canShow(true)) {
                    it.preferFinishAd = true
                    Analytics.reportAdEvent(AdEventCode.AD_EVENT_CODE_SHOULD_SHOW_AD, false, "", "finish", null)
                    if (adFullScreen.isLoaded()) {
                        adFullScreen.show(it, FinishAdCallback(it))
                        it.preferFinishAd = false
                        Analytics.reportAdEvent(AdEventCode.AD_EVENT_CODE_DISPLAYED, false, "", "finish", null)
                    }
                }
            }
            // Premium status and diamond count share FinishObserver, told apart by codes 0 and 1.
            it.mBillingViewModel.premiumFlag.observe(it, FinishObserver(it, 0))
            it.assetsViewModel = ViewModelProvider(it, ViewModelFactory(it.application)).get(
                DiamondViewModel::class.java
            )
            it.assetsViewModel.diamondCount.observe(it, FinishObserver(it, 1))
            it.adTicketViewModel = ViewModelProvider(
                it,
                ApplicationViewModelFactory(it.application)
            ).get(AdTicketViewModel::class.java)

            it.bucketChecker = ViewModelProvider(
                it,
                BucketCheckerFactory(it.application, cardName)
            ).get(BucketChecker::class.java)

            it.bucketChecker.taskState.observe(it, com.ixvonix.lib.TaskObserver(it, it, cardName, from))

            // Called after every view and view model above is assigned.
            it.refreshViewState()

            // The work in MultiTaskHandler (code 21) runs on the io scheduler, and its result is
            // delivered to MultiActionHandler (code 18) on the main thread.
            val single = Single.create(MultiTaskHandler(21, it, cardName) as SingleOnSubscribe<Any?>).subscribeOn(Schedulers.io())
            val scheduler = AndroidSchedulers.mainThread()
            val observer = MultiActionHandler(18, it, cardName)
            // Errors thrown while subscribing are rethrown here. A NullPointerException is
            // rethrown as is, and any other throwable is wrapped by
            // EventLogger.toNullPointerException first.
            try {
                single.observeOn(scheduler).subscribe(observer as SingleObserver<Any?>)
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                throw EventLogger.toNullPointerException(e, "subscribeActual failed", e)
            }

            AdLoadTracker.track(TokenEvent.TokenTaskFinishPageShow)

            // Maps the "from" extra to an event prefix. Any source not listed, including null,
            // yields null, and then no onCreate event is reported below.
            fun getCardName(from: String?): String? {
                when (from) {
                    "module_detail" -> {
                        return "Collection"
                    }
                    "easter" -> {
                        return "EasterEvent"
                    }
                    "theme_detail" -> {
                        return "Theme"
                    }
                    "badge_event" -> {
                        return "BadgeEvent"
                    }
                    "badge_quest" -> {
                        return "CollectionCategory"
                    }
                    "voting" -> {
                        return "VoteEvent"
                    }
                    "puzzle_event" -> {
                        return "PuzzleEvent"
                    }
                    "gallery" -> {
                        return "Gallery"
                    }
                    "constellations" -> {
                        return "GachaEvent"
                    }
                    "spd" -> {
                        return "StPatrickEvent"
                    }
                    "ugc" -> {
                        return "UGC"
                    }
                    "daily" -> {
                        return "Daily"
                    }
                    "princess_event" -> {
                        return "PrincessEvent"
                    }
                    "card_event" -> {
                        return "CardEvent"
                    }
                    "furious_racing" -> {
                        return "RacingEvent"
                    }
                    else -> {
                        return null
                    }
                }
            }

            val baseName = getCardName(from)
            // Six sources use the "_TaskFinishedActivity" suffix and the rest use "_TaskFinish".
            // Example: "gallery" gives "Gallery_TaskFinishedActivity_onCreate", and "easter" gives
            // "EasterEvent_TaskFinish_onCreate".
            val suffix = when (from) {
                "module_detail",
                "voting",
                "gallery",
                "spd",
                "ugc",
                "daily" -> {
                    "_TaskFinishedActivity"
                }
                else -> {
                    "_TaskFinish"
                }
            }
            baseName?.let { name ->
                val commonInfo = "$name${suffix}_onCreate"
                val arg: Bundle = bundleOf("cardName" to cardName)
                when (from) {
                    "theme_detail" -> {
                        val theme_key =
                            it.intent.getStringExtra("extra_theme_key") ?: ""
                        arg.putString("themeKey", theme_key)
                    }
                    "badge_event" -> {
                        // Each badge event whose resource ids contain cardName writes eventKey. If
                        // several match, the last one iterated overwrites the earlier ones.
                        BadgeEventInfo.badgeInfoMap.values.forEach { info ->
                            val resList = info.resList
                            val idList = resList.map { brief ->
                                brief.id
                            }
                            if (idList.contains(cardName)) {
                                arg.putString("eventKey", info.id ?: "")
                            }
                        }
                    }
                    "puzzle_event" -> {
                        // Only puzzle events with isFromServer set are checked for this task.
                        PuzzleEventInfo.puzzleInfoMap.values.forEach { info ->
                            if (info.isFromServer) {
                                val resList = info.resList
                                val idList = resList.map { brief ->
                                    brief.id
                                }
                                if (idList.contains(cardName)) {
                                    arg.putString("eventKey", info.id ?: "")
                                }
                            }
                        }
                    }
                    "card_event" -> {
                        // Card events do not add to arg. Each match reports its own
                        // CardEvent_PaintingTask_onCreate event with that event's key.
                        CardEventInfo.cardInfoMap.values.forEach { info ->
                            val resList = info.resList
                            val idList = resList.map { brief ->
                                brief.id
                            }
                            if (idList.contains(cardName)) {
                                com.ixvonix.lib.Analytics.reportBundleEvent(
                                    Bundle().apply {
                                        putString("eventKey", info.id ?: "")
                                    },
                                    "CardEvent_PaintingTask_onCreate"
                                )
                            }
                        }
                    }
                }
                com.ixvonix.lib.Analytics.reportBundleEvent(arg, commonInfo)
            }
            // "exhibition" and "luckyFlop" have no prefix in getCardName, so this is the only
            // event they log.
            when (from) {
                "exhibition" -> {
                    EventLogger.logCardEvent(
                        "cardName",
                        cardName,
                        "Exhibition_TaskFinish_onCreate"
                    )
                }
                "luckyFlop" -> {
                    EventLogger.logCardEvent(
                        "cardName",
                        cardName,
                        "Flop_TaskFinish_onCreate"
                    )
                }
                "module_detail" -> {
                    // do nothing
                }
            }
            // The header's top margin is raised to at least the status bar height and never
            // lowered. Example: with a 72 px status bar, a 40 px margin becomes 72, while a 100 px
            // margin stays 100.
            if (it.initialType != 1) {
                val statusBarInsetHeight: Int = ContextHolder.getStatusBarHeight(it)
                it.ivHeader?.let { header ->
                    val params = header.layoutParams as ViewGroup.MarginLayoutParams
                    if (params.topMargin < statusBarInsetHeight) {
                        params.topMargin = statusBarInsetHeight
                    }
                    header.layoutParams = params
                }
            }
            // share variable
            (host.second as FinishRecommendAdapter).itemClickListener = it.recommendItemClickListener
            val recommendAdapter = it.recommendAdapter
            if (recommendAdapter != null) {
                // The back button is looked up by name in the header. If the adapter or the view
                // is missing, no listener is set.
                recommendAdapter.findHeaderView(
                    it.resources.getIdentifier("iv_finish_back", "id", it.packageName)
                )?.run {
                    setOnClickListener(FinishClickListener(it, 0))
                }
            }
            com.ixvonix.lib.Analytics.reportSimpleEvent("FinishedRecommend_Guide_onCreate")
        }
    }

    /**
     * Result = screen height - (margin top - visible height - title height). For example, 2000 -
     * (600 - 300 - 100) = 1800 px. All dimens are read as float pixels, and the sum is rounded
     * through Math.round.
     */
    fun measureHeaderHeight(context: Context): Int = getHeaderHeight(context)

    /**
     * Uses the second component of getScreenSize as the screen height. The visible list height and
     * the title height are added, and the list's top margin is subtracted, before rounding.
     * onCreateViewHolder uses the result for the mode-1 header.
     */
    fun getHeaderHeight(context: Context): Int {
        val screenHeight = (ContextHolder.getScreenSize(context).second as Number).toInt()
        val titleHeight = context.resources.getDimension(R.dimen.wallpaper_recommend_title_height)
        return Math.round(
            screenHeight - (context.resources.getDimension(R.dimen.wallpaper_finish_recommend_list_margin_top)
                    - context.resources.getDimension(R.dimen.wallpaper_recommend_list_visible_height) - titleHeight)
        )
    }

    /**
     * Returns null before the preview header has been inflated, or when the id is not inside it.
     */
    fun findHeaderView(res: Int): View? {
        return headerView?.findViewById(res)
    }
}
