/*
 * Drives a library screen built around a tabbed ViewPager2 of task lists, with an auto-scrolling
 * banner pager, a bottom-left GIF player, store and diamond entries, and theme-specific
 * backgrounds. onCreate creates fragment-scoped view models and observers, and onViewCreated binds
 * every view, adapter and view-lifecycle observer; the later lifecycle callbacks then start and
 * stop work on the objects built there. Those callbacks include the banner runnables on uiHandler,
 * the playing-time countdown, the GIF timer and the impression tracker. Task-list indices double
 * as pager and tab positions, so taskList, the pager and the TabLayout must stay aligned.
 * Companion fields are process-wide and shared by every instance: the saved banner position, the
 * default tab index, the GIF switch and the entry flags.
 */
package com.ixvonix.lib

import android.widget.Toast

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norsalix.art.PaintingApplication
import androidx.fragment.app.FragmentActivity
import com.norsalix.art.activity.QuestionnaireActivity
import com.norsalix.art.model.CollectDialogViewModel
import com.norsalix.art.model.CollectDialogViewModelFactory
import com.norsalix.art.tasklist.LibraryTaskData
import com.norsalix.art.view.AchievementReturnDayView
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.random.Random

/**
 * Many lateinit fields are assigned only in onViewCreated, so the lifecycle methods that read them
 * (onStart, onPause, onDestroyView) rely on the fragment lifecycle running onViewCreated first.
 */
class TaskListFragment : BaseFragment() {
    /**
     * Nullable because the layout may lack the view; setUpViews does nothing while it is null.
     */
    @JvmField var appBar: AppBarLayout? = null
    /**
     * Assigned in onViewCreated; switchToPage, updateTabStyles and onDestroyView use it without an
     * initialization check.
     */
    lateinit var pager: ViewPager2
    /**
     * setUpViews checks isInitialized before use, but onStart reads its task list directly.
     */
    lateinit var pagerAdapter: LibraryTaskAdapter
    var notHighlightArea: View? = null
    var notHighlightAreaBody: View? = null
    lateinit var clContainer: CoordinatorLayout
    lateinit var clTopContainer: ConstraintLayout
    @JvmField var clTabContainer: ConstraintLayout? = null
    lateinit var tabLayout: TabLayout
    var clPlayingTimeGuide: ConstraintLayout? = null
    lateinit var ivScrollToTop: AppCompatImageView
    var topTitle: View? = null
    /**
     * Created in onViewCreated with ModelFactory; onStart asks it to load task lists only when the
     * adapter has none yet.
     */
    lateinit var libraryTaskListViewModel: LazyViewModel
    var sharedViewModel: BillingViewModel? = null
    /**
     * Scoped to the activity through ownerProducer, so other fragments of the same activity get
     * this same instance; requireActivity throws if the fragment is detached on first access.
     */
    val userViewModel: PaintingTaskViewModel by viewModels(ownerProducer = { requireActivity() })
    val viewModel by viewModels<PageStateViewModel>(ownerProducer = { requireActivity() })
    lateinit var bannerPager: ViewPager2
    lateinit var bannerPagerAdapter: BannerAdapter
    lateinit var bottomLeftGifViewGroup: CoordinatorLayout
    lateinit var bottomLeftGifCancelIcon: AppCompatImageView
    lateinit var imagePlayer: GifPlayer
    var gifViewModel: GifViewModel? = null
    val bannerEnabled = true
    var achievementReturnDayContainer: ViewGroup? = null
    var diamondAddContainer: ConstraintLayout? = null
    var diamondCountView: AppCompatTextView? = null
    var diamondBackground: View? = null
    /**
     * Only its absolute value is compared with the top container height, so a negative offset
     * counts the same as a positive one.
     */
    @JvmField var scrollOffset = 0
    var searchButton: ImageView? = null
    @JvmField var isAnimating = false
    var loadingView: View? = null
    var searchText: TextView? = null
    @JvmField var searchLayout: View? = null
    /** The Halloween coins that a failed reward ad grants instead (AdListenerWrapper kind 9). */
    @JvmField val rewardViewModel = lazy { ViewModelProvider(this)[HalloweenViewModel::class.java] }
    /**
     * Kept so a new offset animation cancels the previous one, and so onStop can cancel whichever
     * is running.
     */
    var scrollAnimator: ValueAnimator? = null
    /**
     * Holds the single tip dialog currently shown; showTipDialog and onPause dismiss it before
     * replacing or clearing it.
     */
    var tipDialog: ComponentContainer? = null
    val pendingActions = ArrayList<Any>()
    @JvmField
    val queuedCallbacks = ArrayList<Any>()
    val tabsEnabled = true
    /**
     * Stamped with the wall-clock time each time the fragment starts.
     */
    @JvmField var startTimeMillis: Long = 0L
    /**
     * Obtained once when the fragment is constructed; onPause, onResume and onDestroyView pause,
     * resume and destroy it.
     */
    val impressionTracker: AdSpace = AdSpaceRegistry.getUnlockRewardSpace()
    /**
     * Lazy so every .value returns the same listener, which lets onDestroyView remove exactly the
     * instance it was given.
     */
    @JvmField val tabListenerLazy = lazy {
        TabSelectionListener(this, 0)
    }
    val dayTip: DayKeyViewModel by activityViewModels()
    /** The activity's hint view model (the notification request reads its day key). */
    @JvmField val hintViewModel = lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        )[HintViewModel::class.java]
    }
    var lastTabPosition = 0
    var currentTaskKey = ""
    /** The selected tab's category (TabSelectionListener), "" when it has none. */
    @JvmField var currentCategory = ""
    /**
     * Created on first use; onResume starts it and onPause cancels it and runs its finish step.
     */
    val countdownLazy = lazy {
        PlayingTimeCountDown(this)
    }
    @JvmField val scrollListener = TaskListGifListener(this)
    val bannerListener = BannerClickHandler(this)
    /**
     * Keys have the form "id,moduleKey"; shouldShowHint reports a hint as already dismissed when
     * its key is present.
     */
    val dismissedHints = LinkedHashMap<String, Any>()
    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment; the
     * banner runnables and the GIF player post onto it.
     */
    val uiHandler = Handler()
    /**
     * Two separate scrollers, each with its own running flag: this one is for two or more banners,
     * the next one for exactly one.
     */
    val bannerScrollTask = BannerAutoScroller(this)
    val singleBannerTask = BannerAutoScroller(this)
    var galleryViewModel: GalleryViewModel? = null
    lateinit var collectDialogViewModel: CollectDialogViewModel
    /**
     * When set, startBannerAutoScroll stops both banner runnables instead of posting them.
     */
    @JvmField var isBannerDisabled = false
    var isFirstResume = false
    /**
     * Indices into this list are used directly as pager and tab positions by switchToPage,
     * resolveDefaultTabIndex, selectTabByThemeKey and onStart.
     */
    @JvmField var taskList: ArrayList<LibraryTaskData>? = null
    var taskListCallback: TaskListCallback? = null
    /**
     * switchToPage calls this with the key of the task list it switched to.
     */
    var onTaskListSelected: ((String) -> Unit)? = null
    @JvmField var canShowHint = false
    @JvmField var isVisibleToUser = false
    /**
     * When false, neither switchToPage nor updateTabSelect moves the pager or the tabs.
     */
    var tabSyncEnabled = true

    /**
     * Returns the screen to its top state: it expands the app bar, scrolls the current page's list
     * to its first item and hides the playing-time guide. It acts only once the app bar exists and
     * the pager adapter is built.
     */
    override fun setUpViews() {
        val appBar = appBar
        if (appBar != null && this::pagerAdapter.isInitialized) {
            appBar.setExpanded(true)
            // Any exception from looking up the page fragment is swallowed, so a missing page
            // leaves the list where it was while the app bar is still expanded.
            try {
                val fragment = pagerAdapter.findFragment(pager.currentItem)
                if (fragment is DailyQuestController) {
                    fragment.recyclerView?.scrollToPosition(0)
                }
            } catch (e: Exception) {
            }
            hidePlayingTimeGuide()
        }
    }

    /**
     * Animates an integer from `from` to `to` over 150 ms at a constant rate and hands each value
     * to AnimatorUpdateHandler.
     */
    fun startOffsetAnimation(from: Int, to: Int) {
        // Cancelling first keeps two animators from feeding values at the same time.
        scrollAnimator?.cancel()
        val animator = ValueAnimator.ofInt(from, to)
        animator.duration = 150L
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener(AnimatorUpdateHandler(this, 8))
        animator.start()
        scrollAnimator = animator
    }

    /**
     * Removing the pending runnable and clearing the flag lets the next startBannerAutoScroll post
     * it again.
     */
    fun stopSingleBannerTask() {
        uiHandler.removeCallbacks(singleBannerTask)
        singleBannerTask.running = false
    }

    fun stopBannerAutoScroll() {
        uiHandler.removeCallbacks(bannerScrollTask)
        bannerScrollTask.running = false
    }

    /**
     * Shows the collect hint on the current page only if hints are allowed, the fragment is
     * visible, the registered pop-view event has not been shown yet and the view model agrees.
     */
    fun hintCollectItem() {
        // The cast throws ClassCastException if the registry's second element is not a
        // PopViewEvent.
        if (canShowHint && isVisibleToUser && !(LifecycleBinder.registry.second as PopViewEvent).hasShown) {
            val vm = collectDialogViewModel
            if (vm.canShowCollectHint()) {
                val adapter = pager.adapter as? LibraryTaskAdapter
                if (adapter != null) {
                    // getExistingFragment is used, so no page fragment is created just to show the
                    // hint; a page that has not been built yet gets nothing.
                    val fragment = adapter.getExistingFragment(pager.currentItem)
                    if (fragment != null) {
                        fragment.prepareCollectHint()
                        // The list is scrolled to its first item before the dialog opens so that
                        // the hinted item is in view.
                        fragment.recyclerView?.scrollToPosition(0)
                        // The dialog is shown from a coroutine on the main dispatcher.
                        CoroutineScope(Dispatchers.Main).launch {
                            fragment.showCollectDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts one delayed banner runnable depending on how many banners the adapter holds. With 3
     * banners the multi-page scroller runs after 3000 ms; with 1 banner the single-banner task
     * runs after 5000 ms. With 0 banners nothing is posted and nothing is stopped.
     */
    fun startBannerAutoScroll() {
        // isResumed is already true when onResume calls this after super.onResume, so the check
        // only blocks calls made while the fragment is paused.
        if (bannerEnabled && !isBannerDisabled && isResumed) {
            if (bannerPagerAdapter.items.size > 1) {
                // The running flag keeps repeated calls, such as one on every resume, from
                // stacking extra copies of the runnable.
                if (!bannerScrollTask.running) {
                    // Clears any stale queued copy before posting, so at most one copy of each
                    // runnable is pending.
                    uiHandler.removeCallbacks(bannerScrollTask)
                    uiHandler.postDelayed(bannerScrollTask, bannerDelayMs)
                    bannerScrollTask.running = true
                }
            } else if (bannerPagerAdapter.items.size > 0) {
                if (!singleBannerTask.running) {
                    uiHandler.removeCallbacks(singleBannerTask)
                    uiHandler.postDelayed(singleBannerTask, singleBannerDelayMs)
                    singleBannerTask.running = true
                }
            }
        } else {
            stopBannerAutoScroll()
            stopSingleBannerTask()
        }
    }

    /**
     * Replaces any open tip dialog with a new ComponentContainer built from the arguments
     * unchanged, and routes its clicks to a BannerClickHandler; it returns without doing anything
     * when detached.
     */
    fun showTipDialog(
        amount: String?,
        description: String?,
        url: String?,
        buttonText: String?,
        dialogType: String?,
        eventName: String?,
        colorType: Int,
        codeText: String?
    ) {
        val activity = getActivity() ?: return
        val existingDialog = tipDialog
        // The old dialog is dismissed first, so at most one tip dialog is on screen.
        if (existingDialog != null) {
            (existingDialog.dialog as Dialog?)?.dismiss()
        }

        val dialog = ComponentContainer(
            activity,
            amount,
            description,
            url,
            buttonText,
            dialogType,
            eventName,
            colorType,
            codeText
        )
        dialog.listener = BannerClickHandler(this)
        (dialog.dialog as Dialog?)?.show()
        tipDialog = dialog
    }

    /**
     * Picks the starting tab by the first match in a fixed order of priority. First comes the
     * current theme name (only after at least one launch), then the stored default task-list key,
     * then each stored module theme key in the set's iteration order; it falls back to 0. For
     * example, keys [a, b, c] with theme "c" and a launch count of 2 give 2. A null taskList or a
     * detached fragment gives 0.
     */
    fun resolveDefaultTabIndex(): Int {
        val activity = getActivity() ?: return 0

        if (AppUtils.launchCount > 0) {
            val theme = ThemePrefs.Companion.getInstance().themeName
            taskList?.forEachIndexed { index, item ->
                if (theme == item.key) {
                    // forEachIndexed is inline, so this return leaves resolveDefaultTabIndex
                    // itself, not just the lambda.
                    return index
                }
            }
        }

        // An empty or null stored key skips this stage.
        val taskListKey = MiscPrefs.getString2(activity, "prefDefaultTaskListKey")
        if (!TextUtils.isEmpty(taskListKey)) {
            taskList?.forEachIndexed { index, item ->
                if (taskListKey == item.key) {
                    return index
                }
            }
        }

        // When several stored keys match, the one met first in the set's iteration order wins.
        for (themeKey in MiscPrefs.getStringSet2(activity, "prefLibraryToModuleThemeKeys")) {
            taskList?.forEachIndexed { index, item ->
                if (themeKey == item.key) {
                    return index
                }
            }
        }
        return 0
    }

    /**
     * Calls updateTabSelect for every index whose key equals themeKey, so with duplicate keys the
     * last match ends up selected; a null themeKey matches items whose key is null.
     */
    fun selectTabByThemeKey(themeKey: String?) {
        taskList?.forEachIndexed { index, item ->
            if (item.key == themeKey) {
                updateTabSelect(index)
            }
        }
    }

    /**
     * Hides the banner pager and stops both banner runnables so nothing scrolls it while it is
     * hidden.
     */
    fun hideBannerSection() {
        bannerPager.visibility = View.GONE
        stopBannerAutoScroll()
        stopSingleBannerTask()
    }

    fun hidePlayingTimeGuide() {
        clPlayingTimeGuide?.visibility = View.INVISIBLE
    }

    /**
     * Returns true when detached; otherwise it returns false only if the key id + "," + moduleKey
     * was recorded, so id "7" with module "m" looks up "7,m".
     */
    fun shouldShowHint(id: String, moduleKey: String): Boolean {
        if (getActivity() == null) {
            return true
        }
        return !dismissedHints.containsKey("$id,$moduleKey")
    }

    /**
     * Observers registered here use the fragment itself as owner, so they last until the fragment
     * is destroyed rather than only while its view exists.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        Analytics.reportSimpleEvent("Gallery_onCreate")
        // Throws instead of returning so the view models below are never built without an
        // application.
        val activity = getActivity() ?: throw Exception("Invalid activity")
        if (bannerEnabled) {
            val viewModel = ViewModelProvider(
                this,
                ApplicationViewModelFactory(activity.getApplication()),
            )[GalleryViewModel::class.java]
            galleryViewModel = viewModel
            // Banner updates from the gallery view model go to ChangeObserver.
            viewModel.banners.observe(this, ChangeObserver(activity, this, 5))
        }
        ViewModelProvider(
            this,
            ApplicationViewModelFactory(activity.getApplication()),
        )[InstallChannelViewModel::class.java].channel.observe(
            this,
            CallbackObserver(14, StateHolder(this, 0)),
        )
        // Getting the FeedViewModel here creates it in this fragment's store, so later lookups
        // with the same owner get this instance.
        ViewModelProvider(
            this,
            ApplicationViewModelFactory(activity.getApplication()),
        )[FeedViewModel::class.java]
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_painting_task_list_container, viewGroup, false)
    }

    override fun onDestroyView() {
        // Posted before super.onDestroyView, so PagerRunnable runs on a later loop pass, after the
        // view has been torn down.
        pager.post(PagerRunnable(this, 0))
        super.onDestroyView()
        // If the lazy listener was never created, .value creates it here and the removal does
        // nothing.
        tabLayout.removeOnTabSelectedListener(tabListenerLazy.value)
        imagePlayer.container.visibility = View.GONE
        // purge drops the cancelled tasks from the timer's queue after cancel.
        imagePlayer.timer.cancel()
        imagePlayer.timer.purge()
        impressionTracker.destroy()
        // A null token removes every pending callback and message on the view's handler.
        this.getView()?.getHandler()?.removeCallbacksAndMessages(null)
        // Idle handlers are kept under this fragment's toString(); each is removed from the
        // current thread's message queue, and the list is emptied so none is removed twice.
        val list = FragmentTaskRunner.instance.handlers[toString()]
        if (list != null) {
            for (handler in list) {
                Looper.myQueue().removeIdleHandler(handler)
            }
            list.clear()
        }
    }

    /**
     * Stops all timed work started in onResume and onStart, and dismisses the tip dialog so it
     * does not outlive the visible screen.
     */
    override fun onPause() {
        super.onPause()
        // Stored in the companion, so the position is shared by all instances and survives
        // recreation of this fragment within the process.
        savedBannerPosition = bannerPager.currentItem
        stopBannerAutoScroll()
        stopSingleBannerTask()
        hidePlayingTimeGuide()
        val existingDialog = tipDialog
        if (existingDialog != null) {
            (existingDialog.dialog as Dialog?)?.dismiss()
        }
        tipDialog = null
        val countDownTimer = countdownLazy
        countDownTimer.value.cancel()
        // onFinish is called directly after cancel, so the countdown's end-of-count work still
        // runs when the screen is left early.
        countDownTimer.value.onFinish()
        impressionTracker.pause()
    }

    /**
     * Restarts what onPause stopped: banner scrolling, the countdown and the impression tracker.
     */
    override fun onResume() {
        super.onResume()
        startBannerAutoScroll()
        countdownLazy.value.start()
        val act = getActivity()
        if (act != null) {
            impressionTracker.resume(act)
        }
    }

    /**
     * Refreshes data each time the fragment becomes visible and applies a one-shot default task
     * list if one was stored.
     */
    override fun onStart() {
        super.onStart()
        startTimeMillis = System.currentTimeMillis()
        val activity = getActivity() ?: return
        // Task lists are loaded only when the adapter is still empty, so coming back to the screen
        // does not reload them.
        if ((pagerAdapter.tasks as List<*>).size == 0) {
            libraryTaskListViewModel.loadTaskLists(activity, false)
        }
        if (galleryViewModel != null) {
            galleryViewModel?.refresh(false)
        }

        // The GIF data holder is reloaded only when the GIF view model exists and the GIF switch
        // is on.
        if (gifViewModel != null && gifEnabled) {
            LiveDataHolder2.instance?.load(false)
        }

        // The key is read and then removed at once, so the stored page switch happens on one start
        // only.
        if (MiscPrefs.contains2(activity, "prefDisposableDefaultTaskListKey")) {
            val disposableDefaultTaskListKey =
                MiscPrefs.getString2(activity, "prefDisposableDefaultTaskListKey") ?: ""
            MiscPrefs.remove(activity, "prefDisposableDefaultTaskListKey")
            // switchToPage runs for every matching index, so with duplicate keys the last match
            // ends up as the current page.
            taskList?.forEachIndexed { index, item ->
                if (disposableDefaultTaskListKey == item.key) {
                    switchToPage(index)
                }
            }
        }

        // The timers for the GIF player are stopped again in onStop and onDestroyView.
        imagePlayer.start()
    }

    override fun onStop() {
        super.onStop()

        // Clearing the field after cancelling lets a later startOffsetAnimation begin without an
        // animator left over from before.
        scrollAnimator?.cancel()
        scrollAnimator = null
        imagePlayer.timer.cancel()
        imagePlayer.timer.purge()
    }

    /**
     * Views, adapters and observers are set up in order; fields that the lifecycle methods need
     * (imagePlayer, pager, bannerPager, libraryTaskListViewModel) are assigned here.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val activity = getActivity() ?: return
        val activity2 = getActivity()
        if (activity2 != null) {
            // Four startup tasks are handed to LifecycleBinder under a WeakReference to this
            // fragment, so the binder does not keep the fragment alive.
            val tasks = ArrayList<Any>()
            tasks.add(ModalActionHandler(this, activity2, 0))
            tasks.add(CollectHintController(this))
            tasks.add(ModalActionHandler(activity2, this))
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (Android 13); below that
            // an empty array is passed.
            val notificationPermissions = if (Build.VERSION.SDK_INT >= 33) {
                arrayOf("android.permission.POST_NOTIFICATIONS")
            } else {
                arrayOf<String>()
            }
            tasks.add(NotificationPermissionRequest(activity2, this, notificationPermissions))
            LifecycleBinder.register(WeakRefHolder2(1, WeakReference(this)), tasks)
        }

        // Creates the ExploreViewModel in this fragment's store without keeping a reference.
        ViewModelProvider(
            this,
            ApplicationViewModelFactory(activity.getApplication()),
        )[ExploreViewModel::class.java]
        notHighlightArea = view.findViewById(R.id.not_highlight_area)
        notHighlightAreaBody = view.findViewById(R.id.not_highlight_area_body)
        bottomLeftGifViewGroup = view.findViewById<CoordinatorLayout>(R.id.cl_bottom_left_player)!!
        bottomLeftGifCancelIcon = view.findViewById<AppCompatImageView>(R.id.iv_bottom_left_close)!!
        // The GIF player shares uiHandler with the banner runnables and controls the bottom-left
        // container and its close icon.
        imagePlayer = GifPlayer(
            activity,
            uiHandler,
            view.findViewById<AppCompatImageView>(R.id.iv_bottom_left),
            bottomLeftGifCancelIcon,
            bottomLeftGifViewGroup,
        )
        collectDialogViewModel = ViewModelProvider(
            this, CollectDialogViewModelFactory(activity.getApplication())
        )[CollectDialogViewModel::class.java]
        appBar = view.findViewById<AppBarLayout>(R.id.app_bar)
        // onDestroyView later removes the idle handlers that FragmentTaskRunner keeps under this
        // fragment's toString().
        FragmentTaskRunner.instance.post(this, IdleTaskHandler(activity, this))

        val ivScrollToTop = view.findViewById<AppCompatImageView>(R.id.iv_scroll_to_top)!!
        this.ivScrollToTop = ivScrollToTop
        ivScrollToTop.setOnClickListener(GalleryClickListener(this, 3))
        val stub2 = view.findViewById<ViewStub>(R.id.vs_reward_notify)
        val rewardDiamondCountView = view.findViewById<AppCompatTextView>(R.id.tv_reward_diamond_count)
        pager = view.findViewById(R.id.pager)!!
        pagerAdapter = LibraryTaskAdapter(this)
        val adapter = pagerAdapter
        // Page state from the adapter is reported through a StateHolder bound to this fragment.
        adapter.holder = StateHolder(this, 4)
        topTitle = ViewLookup.findByName(activity, resources, "top_title", "id", view)
        if (ViewLookup.findByName(activity, resources, "btn_nav_pager", "id", view) != null) {
            throw ClassCastException()
        }
        pager.registerOnPageChangeCallback(PageChangeListener(this))

        clContainer = view.findViewById(R.id.cl_container)!!
        clTopContainer = view.findViewById(R.id.cl_top_container)!!
        clTabContainer = view.findViewById(R.id.cl_tab_container)
        tabLayout = view.findViewById(R.id.tab)!!

        if (bannerEnabled) {
            val bannerPager = view.findViewById<ViewPager2>(R.id.banner_pager)!!
            this.bannerPager = bannerPager
            // Orientation 0 is ViewPager2's horizontal orientation.
            bannerPager.setOrientation(0)
            bannerPager.visibility = View.VISIBLE
            if (ScreenUtils.isTablet(activity)) {
                // Let neighbouring banners peek in on large screens
                val recyclerView = bannerPager.getChildAt(0) as RecyclerView
                // With clipToPadding off, pages draw inside the padding, so the neighbours show at
                // each side.
                recyclerView.setClipToPadding(false)
                val displayMetrics = DisplayMetrics()
                val windowManager = activity.getWindowManager()
                if (windowManager != null) {
                    val defaultDisplay = windowManager.getDefaultDisplay()
                    // If the window manager is missing, the metrics stay zero and the padding
                    // becomes 0.
                    defaultDisplay?.getMetrics(displayMetrics)
                }
                // The padding is 18% of the screen width on each side; on a 1600 px wide screen
                // that is 288 px, which leaves 1024 px for the centre page.
                val padding = (displayMetrics.widthPixels * 0.18f).roundToInt()
                recyclerView.setPaddingRelative(padding, 0, padding, 0)
            }
            bannerPager.registerOnPageChangeCallback(BannerPageChangeCallback(this))
        } else {
            // bannerPager is assigned here as well because onPause and hideBannerSection read it
            // whatever the banner setting.
            bannerPager = view.findViewById<ViewPager2>(R.id.banner_pager)!!
            hideBannerSection()
        }

        this.achievementReturnDayContainer =
            view.findViewById<ViewGroup>(R.id.achievement_return_day_container)
        val achievementReturnDayView =
            view.findViewById<AchievementReturnDayView>(R.id.achievement_return_day_view)
        val imageView = view.findViewById<AppCompatImageView>(R.id.ic_achievement_cancel)
        // The achievement container starts hidden.
        this.achievementReturnDayContainer?.visibility = View.GONE

        val diamondAddContainer = view.findViewById<ConstraintLayout>(R.id.cl_diamond_add_container)
        this.diamondAddContainer = diamondAddContainer
        diamondAddContainer?.setOnClickListener(TaggedClickListener(26, this, activity))

        val addContainer = this.diamondAddContainer
        // This check runs before the line below hides the container, so the event reflects the
        // layout's own initial visibility.
        if (addContainer != null && addContainer.visibility == View.VISIBLE) {
            Analytics.reportSimpleEvent("Library_DiamondStore_onCreate")
        }
        this.diamondAddContainer?.visibility = View.GONE

        val activity3 = getActivity()
        // The shop view is found by resource name through getIdentifier, which gives 0 when no
        // such name exists.
        val shopView = view.findViewById<View>(
            resources.getIdentifier("library_shop", "id", activity3?.getPackageName())
        )

        // The shop entry is shown only when the store is not hidden and the default theme is
        // enabled.
        if (!PaintingApplication.hideStore && ThemePrefs.defaultTheme.isEnabled()) {
            if (shopView != null) {
                shopView.visibility = View.VISIBLE
                shopView.setOnClickListener(TaggedClickListener(26, this, activity))
                // Rocks the shop icon between -25° and 0°, taking one second for each direction
                // and reversing without end.
                val rotation = ObjectAnimator.ofFloat(
                    shopView,
                    "rotation",
                    -25.0f,
                    0.0f
                )
                rotation.duration = 1000L
                rotation.interpolator = LinearInterpolator()
                rotation.repeatCount = ValueAnimator.INFINITE
                rotation.repeatMode = ValueAnimator.REVERSE
                rotation.start()
            }
        } else {
            shopView?.visibility = View.GONE
        }
        // The analytics event is sent only when the shop view ended up visible.
        if (shopView != null && shopView.getVisibility() == View.VISIBLE) {
            Analytics.reportSimpleEvent("library_store_onCreate")
        }

        libraryTaskListViewModel =
            ViewModelProvider(this, ModelFactory())[LazyViewModel::class.java]
        val activity4 = getActivity()
        val badgeQuestView =
            view.findViewById<View>(
                resources.getIdentifier("library_badge_quest", "id", activity4?.getPackageName())
            )
        badgeQuestView?.visibility = View.GONE
        this.diamondCountView = view.findViewById<AppCompatTextView>(R.id.tv_diamond_count)
        val activity5 = getActivity()
        this.diamondBackground = view.findViewById<View>(
            resources.getIdentifier("v_diamond_bg", "id", activity5?.getPackageName())
        )
        val activity6 = getActivity()
        val diamondStoreIcon =
            view.findViewById<ImageView>(
                resources.getIdentifier("iv_diamond_store", "id", activity6?.getPackageName())
            )
        val clockIcon =
            ViewLookup.findByName(activity, resources, "iv_clock", "id", view) as AppCompatImageView?
        clPlayingTimeGuide = ViewLookup.findByName(
            activity,
            resources,
            "cl_playing_time_guide",
            "id",
            view
        ) as ConstraintLayout?

        val progressPlayingTime =
            ViewLookup.findByName(activity, resources, "progress_playing_time", "id", view) as ProgressBar?
        val progressDescription = ViewLookup.findByName(
            activity,
            resources,
            "tv_playing_time_progress_description",
            "id",
            view
        ) as AppCompatTextView?
        searchText = ViewLookup.findByName(activity, resources, "tv_search", "id", view) as TextView?

        val ivDaily = ViewLookup.findByName(activity, resources, "iv_daily", "id", view) as ImageView?

        if (ivDaily != null) {
            Analytics.reportSimpleEvent("Gallery_DailyIcon_onCreate")

            // Glide refuses to start a load for a destroyed activity, so the image is loaded only
            // while the context is alive.
            if (ContextUtils.isAlive(context)) {
                Glide.with(this).load(R.drawable.img_daily_entry).let {
                    // With the debug switch on, the daily icon loads without Glide's transition
                    // animation.
                    if (DebugConfig.disableAnimations)
                        it.dontAnimate()
                    else
                        it
                }
                    .into(ivDaily)
            }
            ivDaily.setOnClickListener(GalleryClickListener(this, 2))
        }

        if (bannerEnabled) {
            // startBannerAutoScroll and scrollBannerTo read this adapter's items and item count.
            val bannerAdapter = BannerAdapter(activity, this)
            bannerPager.setAdapter(bannerAdapter)
            bannerAdapter.listener = bannerListener
            bannerPagerAdapter = bannerAdapter
        }

        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, unlike the
        // onCreate ones that are tied to the fragment.
        libraryTaskListViewModel.taskLists.observe(
            viewLifecycleOwner,
            TaskListObserver(this, 0)
        )
        searchButton = view.findViewById<ImageView>(R.id.btn_search)
        if (!gifSettingChecked) {
            // The GIF switch comes from remote config, with the config's own default as fallback;
            // the Boolean cast throws if that default is missing or not a Boolean.
            val config = AdRemoteConfig.getInstance(activity)
            gifEnabled = config.isSwitchOn(
                "Gif_DisplayEnable",
                config.defaults["Gif_DisplayEnable"] as Boolean
            )
        }
        if (gifEnabled) {
            val viewModel = ViewModelProvider(
                this,
                ApplicationViewModelFactory(activity.getApplication())
            )[GifViewModel::class.java]
            gifViewModel = viewModel
            viewModel.gifs.observe(
                viewLifecycleOwner, TaskListObserver(this, 1)
            )
            PaintingTaskRepository.taskListState
                .observe(viewLifecycleOwner, CallbackObserver(14, StateHolder(this, 1)))
        } else {
            // With GIFs off, the player's container stays hidden and no GIF view model is created.
            imagePlayer.container.visibility = View.GONE
        }

        val searchButton = searchButton
        // The shared config holder is created and stored on first use, so every later caller
        // observes the same LiveData.
        val configHolder = ConfigUpdateStore.instance
            ?: ConfigUpdateHolder().also { ConfigUpdateStore.instance = it }
        configHolder.liveData.observe(
            viewLifecycleOwner,
            CallbackObserver(14, ActionLambda(searchButton, this, view, activity)),
        )

        PaintingTaskRepository.selectedTaskState.observe(viewLifecycleOwner, CallbackObserver(14, StateHolder(this, 2)))

        // Changes to the activity-scoped day key are handled by a StateHolder bound to this
        // fragment.
        dayTip.key.observe(viewLifecycleOwner, CallbackObserver(14, StateHolder(this, 3)))

        val activity7 = getActivity()
        if (activity7 != null) {
            // The billing view model is scoped to the activity, so it is shared with the
            // activity's other fragments.
            this.sharedViewModel =
                ViewModelProvider(activity7).get(BillingViewModel::class.java)
        }
        if (getActivity() != null) {
            val modules = AnalyticsHolder.modules
        }

        getActivity()
        setupInsets(this.topTitle)
        // Picks background, title and store drawables by theme name; names that are not listed
        // keep the layout's own drawables.
        if (ThemePrefs.Companion.getInstance().notMysticBloom) {
            val themeData = ThemePrefs.Companion.getInstance()
            val resId = when (themeData.themeName) {
                "Coral Mirage" -> R.drawable.img_bg_gallery_sea
                "Aurora Plume" -> R.drawable.img_bg_gallery_aurora_plume
                "Beach" -> R.drawable.img_bg_gallery_breach
                "Starry Sky" -> R.drawable.img_bg_gallery_sky
                "Elven Grove" -> R.drawable.img_bg_gallery_grove
                else -> null
            }
            if (resId != null) {
                clContainer.setBackgroundResource(resId)
            }
            val resId2 = when (themeData.themeName) {
                "Coral Mirage" -> R.drawable.ic_gallery_sea
                "Aurora Plume" -> R.drawable.ic_gallery_aurora_plume
                "Beach" -> R.drawable.ic_gallery_beach
                "Starry Sky" -> R.drawable.ic_gallery_sky
                "Elven Grove" -> R.drawable.ic_gallery_grove
                else -> null
            }
            if (resId2 != null) {
                topTitle?.setBackgroundResource(resId2)
            }

            val resId3 = when (themeData.themeName) {
                "Aurora Plume" -> R.drawable.ic_library_store_aurora_plume
                "Beach" -> R.drawable.ic_library_store_beach
                "Elven Grove" -> R.drawable.ic_library_store_grove
                else -> null
            }
            // Only three themes have a store icon, and it is applied only if the shop view is an
            // AppCompatImageView.
            if (resId3 != null) {
                (shopView as? AppCompatImageView)?.setImageResource(resId3)
            }
        }
        setupInsets(shopView)
    }

    /**
     * Moves the banner pager to the copy of a banner near the middle of a looping adapter. With 4
     * items and an item count of 1000, 1000 / 4 / 2 = 125 and 4 × 125 = 500, so target 1 becomes
     * 501, which leaves room to swipe both ways. The second argument is passed as setCurrentItem's
     * smooth-scroll flag.
     */
    fun scrollBannerTo(targetIndex: Int, singlePage: Boolean) {
        val adapter = bannerPager.getAdapter()
        val bannerAdapter = if (adapter is BannerAdapter) adapter else null
        if (bannerAdapter != null) {
            // A negative index is ignored, and an index at or past the item count is used
            // unchanged.
            if (targetIndex >= 0) {
                var realIndex = targetIndex
                val items = bannerAdapter.items
                // If Banner Adapter loops data, it needs to enlarge the index to support scrolling.
                // 如果 Banner Adapter 循环数据，则需要放大 index 适配滑动
                if (targetIndex < items.size) {
                    val subIndex = bannerAdapter.getItemCount() / items.size / 2
                    realIndex += items.size * subIndex
                }
                bannerPager.setCurrentItem(realIndex, singlePage)
            }
        }
    }

    /**
     * Jumps the pager to page i without animation and then reports that page's task-list key; an
     * index past the list or a null key skips the report.
     */
    fun switchToPage(i: Int) {
        try {
            if (tabSyncEnabled) {
                pager.setCurrentItem(i, false)
                val list = taskList
                if (list != null) {
                    val cur = list.getOrNull(i)
                    if (cur != null) {
                        val str = cur.key
                        if (str != null) {
                            val tabSelected = this.onTaskListSelected
                            tabSelected?.invoke(str)
                        }
                    }
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the scroll-to-top button once the header has scrolled at least its own height, or when
     * the current page's list is visible and scrolled down. With a 300 px header, an offset of
     * -320 shows it; at -100 the list's own scroll offset decides.
     */
    fun updateScrollToTopButton() {
        val offset = abs(scrollOffset)
        val height = clTopContainer.getHeight()
        var showButton = true
        if (offset < height) {
            // Any failure while looking up the page counts as not scrolled, which hides the
            // button.
            showButton = try {
                val fragment = pagerAdapter.findFragment(pager.currentItem)
                if (fragment is DailyQuestController) {
                    val recyclerView = fragment.recyclerView
                    recyclerView != null && recyclerView.visibility == View.VISIBLE && recyclerView.computeVerticalScrollOffset() > 0
                } else {
                    false
                }
            } catch (e: Exception) {
                false
            }
        }
        if (showButton) {
            // The analytics event is logged only when the button changes from hidden to visible.
            if (ivScrollToTop.visibility != View.VISIBLE) {
                ivScrollToTop.visibility = View.VISIBLE
                ErrorUtils.logEvent(
                    "page",
                    "gallery",
                    "ScrollToTop_Button_show",
                )
            }
        } else {
            ivScrollToTop.visibility = View.GONE
        }
    }

    /**
     * Styles each tab's custom view for every page in the adapter: the tab at defaultTabIndex
     * shows its icon, stars and selected markers and hides anchor_right, and every other tab gets
     * the reverse.
     */
    fun updateTabStyles() {
        val activity = getActivity() ?: return
        val list = taskList
        if (list != null) {
            list.getOrNull(defaultTabIndex)?.key
        }
        if (tabsEnabled) {
            val adapter = pager.getAdapter()
            val count = if (adapter != null) adapter.getItemCount() else 0
            // Tabs that are missing or have no custom view leave every looked-up view null, and
            // the null-safe calls skip them.
            for (i in 0..<count) {
                val tabAt = tabLayout.getTabAt(i)
                val iconView: View? = if (tabAt != null && tabAt.customView != null)
                    tabAt.customView!!.findViewById<View>(android.R.id.icon) else null
                val tabAt2 = tabLayout.getTabAt(i)
                val star1: ImageView? = if (tabAt2 != null && tabAt2.customView != null)
                    ViewLookup.findByName(
                        activity,
                        this.getResources(),
                        "star1",
                        "id",
                        tabAt2.customView!!
                    ) as ImageView? else null
                val tabAt3 = tabLayout.getTabAt(i)
                val star2: ImageView? = if (tabAt3 != null && tabAt3.customView != null)
                    ViewLookup.findByName(
                        activity,
                        this.getResources(),
                        "star2",
                        "id",
                        tabAt3.customView!!
                    ) as ImageView? else null
                val tabAt4 = tabLayout.getTabAt(i)
                if (tabAt4 != null && tabAt4.customView != null) {
                    ViewLookup.findByName(
                        activity,
                        this.getResources(),
                        "iv_tab",
                        "id",
                        tabAt4.customView!!
                    ) as ImageView?
                }
                val tabAt5 = tabLayout.getTabAt(i)
                val selectedIcon: AppCompatImageView? =
                    if (tabAt5 != null && tabAt5.customView != null)
                        ViewLookup.findByName(
                            activity,
                            this.getResources(),
                            "selected_icon",
                            "id",
                            tabAt5.customView!!
                        ) as AppCompatImageView? else null
                val tabAt6 = tabLayout.getTabAt(i)
                val selectedIconEnd: View? =
                    if (tabAt6 != null && tabAt6.customView != null)
                        ViewLookup.findByName(
                            activity,
                            this.getResources(),
                            "selected_icon_end",
                            "id",
                            tabAt6.customView!!
                        ) else null
                val tabAt7 = tabLayout.getTabAt(i)
                val anchorRight: View? = if (tabAt7 != null && tabAt7.customView != null)
                    ViewLookup.findByName(
                        activity,
                        this.getResources(),
                        "anchor_right",
                        "id",
                        tabAt7.customView!!
                    ) else null
                // With the default of -1, no tab gets the selected styling.
                if (i == defaultTabIndex) {
                    val tabAt8 = tabLayout.getTabAt(i)
                    if (tabAt8 != null && tabAt8.customView != null) {
                        val text1 = tabAt8.customView!!.findViewById<View?>(android.R.id.text1) as TextView?
                        text1?.setTextSize(1, 14.0f)
                    }
                    iconView?.visibility = View.VISIBLE
                    star1?.visibility = View.VISIBLE
                    star2?.visibility = View.VISIBLE
                    selectedIcon?.visibility = View.VISIBLE
                    selectedIconEnd?.visibility = View.VISIBLE
                    anchorRight?.visibility = View.GONE
                } else {
                    val tabAt9 = tabLayout.getTabAt(i)
                    if (tabAt9 != null && tabAt9.customView != null) {
                        val text1 = tabAt9.customView!!.findViewById<View?>(android.R.id.text1) as TextView?
                        text1?.setTextSize(1, 14.0f)
                    }
                    iconView?.visibility = View.GONE
                    star1?.visibility = View.GONE
                    star2?.visibility = View.GONE
                    selectedIcon?.visibility = View.GONE
                    selectedIconEnd?.visibility = View.GONE
                    anchorRight?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Selects the tab at index unless page state is being restored or tab sync is off; an index
     * with no tab makes getTabAt return null, so nothing happens.
     */
    fun updateTabSelect(index: Int) {
        val str = "updateTabSelect $index"
        if (DebugFlag.isDebug()) {
            Log.d("u40", str)
        }
        if (!PageState.isRestoring && tabSyncEnabled) {
            // select() throws if the tab is not attached to a TabLayout
            tabLayout.getTabAt(index)?.select()
        }
    }

    /**
     * These fields are static, so they are shared across fragment instances and keep their values
     * for the life of the process.
     */
    companion object {
        @JvmField var tabSyncPending = false
        @JvmField var pageChangePending = false
        @JvmField var bannerLoaded = false
        @JvmField var scrollRequested = false
        @JvmField var hintPendingFlag = false
        @JvmField
        var savedBannerPosition = 0
        var gifSettingChecked = false
        /**
         * 3000 ms before the multi-banner scroller runs.
         */
        val bannerDelayMs: Long = TimeUnit.SECONDS.toMillis(3L)
        /**
         * 5000 ms before the single-banner task runs.
         */
        val singleBannerDelayMs: Long = TimeUnit.SECONDS.toMillis(5L)
        /**
         * -1 means no tab has been chosen as the default.
         */
        @JvmField var defaultTabIndex: Int = -1
        /** Set when the list is opened from a push or from My Works; the next show event reads and clears it. */
        @JvmField var fromPush = false
        @JvmField var fromMyWork = false
        @JvmField var lastTaskKey = ""
        /**
         * Starts as true and is replaced by the remote-config value in onViewCreated.
         */
        @JvmField var gifEnabled = true

        /**
         * Does nothing for a null or blank URL or a detached fragment. URLs containing the
         * questionnaire host open QuestionnaireActivity with the URL as an extra; all others go to
         * an ACTION_VIEW intent.
         */
        fun openLink(fragment: TaskListFragment, url: String?) {
            val context = fragment.getContext()
            if (url != null && !url.isBlank() && context != null) {
                if (url.contains("docs.google.com", false)) {
                    val intent = Intent(context, QuestionnaireActivity::class.java)
                    intent.putExtra("extra_url", url)
                    startActivityWithSafeDk(context, intent)
                } else {
                    try {
                        val intent = Intent("android.intent.action.VIEW")
                        intent.setData(Uri.parse(url))
                        startActivityWithSafeDk(context, intent)
                    } catch (e: Exception) {
                        Toast.makeText(
                            context,
                            R.string.toast_message_no_browser,
                            0
                        ).show()
                        // Random.nextInt(0, 100) returns 0 to 99, so this condition holds every
                        // time and each failure is recorded.
                        if (100 > Random.nextInt(0, 100)) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                }
            }
        }

        /**
         * Logs the call, returns on a null intent, and passes the intent to
         * BrandSafetyUtils.detectAdClick with a fixed tag before starting it from the given
         * context.
         */
        @JvmStatic
        fun startActivityWithSafeDk(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            context.startActivity(intent)
        }
    }
}
