/*
 * Shows a list of painting tasks in a fragment whose mode comes from the "from" argument: gallery
 * (the default), collect or ugc upload. onCreate scopes the view models and subscribes to the
 * mode's LiveData. onViewCreated then picks an adapter and layout manager from the task-list key
 * and mode, and starts either the gallery coroutines or the collect Rx load. onDataLoaded,
 * showEmpty and showLoading switch among the list, progress bar and empty view, sharing state
 * through isRefreshing and hasAutoRefreshed. Banner and native ad spaces follow onResume, onPause
 * and onDestroy, and onDestroy also tears down the banner holders the adapter keeps.
 */
package com.ixvonix.lib

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAdView
import com.inmobi.ads.InMobiBanner
import com.norsalix.art.model.CollectDialogViewModel
import com.norsalix.art.model.CollectDialogViewModelFactory
import com.norsalix.art.view.NoDataView
import com.norsalix.art.view.LoadingView
import com.norsalix.art.view.NoDataView
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.smaato.sdk.banner.widget.BannerView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.ixvonix.lib.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaintingTaskListFragment : Fragment() {

    companion object {
        /**
         * Shared by every instance; onStart refreshes an empty-key list only while this is true.
         */
        @JvmField
        var isForeground: Boolean = false

        @JvmField
        val ADDITIONAL_AD_LOCATIONS: List<String> = listOf("ad_location_unlock")

        @JvmField
        var savedFrom = ""

        /**
         * A null intent returns right after the log line, so callers need not check it. Otherwise
         * the intent goes through BrandSafetyUtils.detectAdClick before the fragment starts it.
         */
        @JvmStatic
        fun safedkFragmentStartActivity(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            fragment.startActivity(intent)
        }
    }

    /**
     * showLoading keeps the progress bar hidden while this is true; showEmpty and onDataLoaded
     * both reset it to false.
     */
    var isRefreshing = false
    var parentManager: FragmentManager? = null
    /**
     * Read only in onViewCreated, so it must be set before the view is created. It takes effect
     * only when no key-based branch matches first, and it passes 1 instead of 0 as the adapter's
     * ninth argument.
     */
    var isAlternateLayout = false
    var selectedTaskId: String? = null
    var listState: ListState? = null
    /**
     * These three jobs run in their own scopes, not the fragment's lifecycle, so only
     * startGalleryJobs and onDestroy stop them.
     */
    var galleryStateJob: Job? = null
    var galleryRefreshJob: Job? = null
    var galleryGuideJob: Job? = null
    /**
     * Set through doOnSubscribe when the collect load starts in onViewCreated and disposed in
     * onDestroyView.
     */
    var collectDisposable: Disposable? = null
    var recyclerView: RecyclerView? = null
    var longClickContainer: ViewGroup? = null
    var notHighlightArea: View? = null
    /**
     * Assigned only in onViewCreated, which is why onDestroy checks isInitialized before touching
     * it.
     */
    lateinit var adapter: PaintingTaskListAdapter
    lateinit var loadingProgress: ProgressBar
    lateinit var emptyView: View
    lateinit var loadingAdView: LoadingView
    var contentContainer: ViewGroup? = null
    var refreshLayout: SmartRefreshLayout? = null
    var loadState: ResourceStatus2 = ResourceStatus2.SUCCESS
    lateinit var model: PaintingTaskListViewModel
    var appViewModel: AppViewModel? = null
    var userViewModel: UserViewModel? = null
    lateinit var billingViewModel: BillingViewModel
    var collectDialogViewModel: CollectDialogViewModel? = null
    var visibilityTracker: ListVisibilityTracker? = null
    /**
     * onResume calls model.refresh whenever this is true; nothing in this class sets it back to
     * false.
     */
    var needsRefresh = false
    var pendingAction: String? = null
    /**
     * Both flags are set in onCreate from the raw task-list key and steer adapter choice and
     * billing observers.
     */
    var isEmptyKeyList = false
    var isSpecialList = false
    var listOptions: ListOptions? = null
    /**
     * Allows one automatic retry per fragment instance. Once it is true, an empty result shows the
     * empty view with noMoreData set to true.
     */
    var hasAutoRefreshed = false
    /**
     * Obtained at construction and driven by onResume, onPause and onDestroy in step with the
     * fragment.
     */
    val bannerLifecycle: AdSpace = AdSpaceRegistry.getUnlockRewardSpace()
    val nativeLifecycle: AdSpace = AdSpaceRegistry.getUnlockInterstitialSpace()
    val visibleAdIds = LinkedHashSet<Any>()
    var from = ""
    /**
     * Together with isLoadingState and a hidden overlay, this must be true before
     * showFirstItemGuide does anything.
     */
    val hasBannerFlow = MutableStateFlow(false)
    val analyticsKey: Lazy<Any?> = lazy(DeferredValue(this, 19))
    var pendingItems: MutableList<Any> = ArrayList()
    var isFirstLoad = true
    val listListener = TaskListListener(this)
    /**
     * Scoped to the activity, so the overlay flag it exposes is shared with other fragments of
     * that activity.
     */
    val homeViewModel: HomeViewModel by activityViewModels()
    val clickListener = ButtonClickListener(this)
    val isLoadingState = MutableStateFlow(false)

    // Shows the guide on the first list item once the list and the banner are ready
    suspend fun showFirstItemGuide() {
        // These flow reads run on the caller's dispatcher. The view lookups below switch to Main
        // because RecyclerView must be touched on the UI thread.
        if (homeViewModel.isOverlayShowing.value != true && hasBannerFlow.value && isLoadingState.value) {
            val holder = withContext(Dispatchers.Main) {
                val taskAdapter = recyclerView?.adapter as PaintingTaskListAdapter
                if (taskAdapter.isGuideReady.value && isVisible) {
                    // Returns null if item 0 is not laid out yet, and a null holder skips the
                    // guide.
                    recyclerView?.findViewHolderForAdapterPosition(0) as? RecyclerView.ViewHolder
                } else {
                    null
                }
            }
            if (holder != null) {
                withContext(Dispatchers.Main, FirstItemGuideBlock(this, holder, null))
            }
        }
    }

    /**
     * Cancels any earlier collectors first, so repeated calls never leave duplicates running. Each
     * new job gets a fresh SupervisorJob scope on the default dispatcher, so one failing collector
     * does not cancel the others.
     */
    fun startGalleryJobs() {
        galleryStateJob?.cancel(null)
        galleryRefreshJob?.cancel(null)
        galleryGuideJob?.cancel(null)
        galleryStateJob = CoroutineScope(SupervisorJob()).launch(block = GalleryStateCollector(this, null))
        galleryRefreshJob = CoroutineScope(SupervisorJob()).launch(block = GalleryRefreshCollector(this, null))
        galleryGuideJob = CoroutineScope(SupervisorJob()).launch(block = GalleryGuideCollector(this, null))
    }

    fun getSourceName(): String {
        // The "from" mode wins over the list key, so a collect fragment holding the badge quest
        // key still reports "collect".
        return when {
            from == "collect" -> "collect"
            from == "ugc upload" -> "ugc upload"
            getTaskListKey() == TaskListKeys.BADGE_QUEST -> "badge_quest"
            else -> "gallery"
        }
    }

    fun getTaskCategory(): String? {
        return arguments?.getString("task_category_key")
    }

    fun getTaskListKey(): String? {
        return arguments?.getString("task_list_key")
    }

    fun isGallery(): Boolean {
        return from == "gallery"
    }

    /**
     * Staggered grids report one position per span, so the smallest first and largest last are
     * taken. For example, spans reporting firsts 4 and 3 and lasts 9 and 11 give the range 3 to
     * 11.
     */
    fun updateVisibleRange() {
        val layoutManager = recyclerView?.layoutManager
        val first: Int
        val last: Int
        when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                first = layoutManager.findFirstVisibleItemPositions(null).minOrNull() ?: -1
                last = layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: -1
            }
            is GridLayoutManager -> {
                first = layoutManager.findFirstVisibleItemPosition()
                last = layoutManager.findLastVisibleItemPosition()
            }
            else -> {
                last = -1
                first = -1
            }
        }
        // Layout managers also give -1 when nothing is visible, so an empty list never notifies
        // the adapter.
        if (first != -1 && last != -1) {
            (recyclerView?.adapter as? PaintingTaskListAdapter)?.onVisibleRangeChanged(first, last)
        }
    }

    fun onEmptyButtonClick() {
        val activity = activity ?: return
        // Only the ugc upload and collect modes react; in gallery mode the click does nothing.
        when (from) {
            "ugc upload" -> {
                if (LoginHelper.isLoggedIn(activity)) {
                    // The upload empty button is expected only while logged out, so a logged-in
                    // click throws.
                    throw RuntimeException("Should not be here")
                }
                pendingAction = "click_upload_button"
                Toast.makeText(activity, R.string.ugc_upload_log_in_tips, 0).show()
                LoginHelper.startLogin(this, activity)
                EventLogger.logEvent("from", "ugc", "MyWorks_StartNow_onClick")
            }
            "collect" -> {
                // The flag is set before the new activity starts, so it is already in place when
                // that screen opens.
                NavigationFlags.startedFromCollect = true
                safedkFragmentStartActivity(
                    this,
                    PaintingTaskListIntents.createIntent(activity, Analytics.from(activity).getCollectListKey())
                )
                EventLogger.logEvent("from", "collect", "MyWorks_StartNow_onClick")
            }
        }
    }

    /**
     * noMoreData reaches both refresh-layout calls negated. Pull-to-refresh stays enabled even
     * with no data, so the user can still pull again.
     */
    fun showEmpty(noMoreData: Boolean) {
        recyclerView?.visibility = View.GONE
        loadingProgress.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
        refreshLayout?.r(!noMoreData)
        refreshLayout?.m(!noMoreData)
        refreshLayout?.isEnabled = true
        isRefreshing = false
        // Only a NoDataView gets mode-specific text; gallery mode keeps the layout's default
        // message.
        val noDataView = emptyView as? NoDataView
        if (noDataView != null) {
            EventLogger.logEvent("from", "collect", "MyWorks_StartNow_onCreate")
            when (from) {
                "ugc upload" -> noDataView.setMessage(R.string.empty_message_ugc_title, R.string.empty_message_ugc_subtitle)
                "collect" -> noDataView.setMessage(R.string.empty_message_collect_title, R.string.empty_message_collect_subtitle)
            }
            noDataView.setButtonOnClickListener(EmptyButtonClickListener(this, 0))
        }
        (emptyView as? NoDataView)?.setButtonOnClickListener(EmptyButtonClickListener(this, 1))
    }

    /**
     * The list stays visible under the spinner, and the spinner appears only when no
     * pull-to-refresh is already showing progress.
     */
    fun showLoading() {
        recyclerView?.visibility = View.VISIBLE
        emptyView.visibility = View.GONE
        if (!isRefreshing) {
            loadingProgress.visibility = View.VISIBLE
        }
    }

    fun onDataLoaded(noMoreData: Boolean) {
        // Stops if the fragment has no activity, is detached or is being removed, so views of a
        // leaving fragment are not touched.
        if (activity == null) {
            return
        }
        if (!isDetached && !isRemoving) {
            if (adapter.itemCount == 0) {
                // Trace: the first empty result calls showEmpty(false) and schedules a retry 1000
                // ms later. A second empty result sees hasAutoRefreshed set and calls
                // showEmpty(true).
                if (!hasAutoRefreshed) {
                    showEmpty(false)
                    hasAutoRefreshed = true
                    // Retry once automatically before leaving the empty state shown
                    recyclerView?.postDelayed(FragmentTask(this, 1), 1000L)
                    SharedData.logEvent("NoData_AutoRefresh_onCreate")
                } else {
                    showEmpty(true)
                }
            } else {
                // A non-empty result mirrors showEmpty but shows the list instead of the empty
                // view.
                recyclerView?.visibility = View.VISIBLE
                loadingProgress.visibility = View.GONE
                emptyView.visibility = View.GONE
                refreshLayout?.r(!noMoreData)
                refreshLayout?.m(!noMoreData)
                refreshLayout?.isEnabled = true
                isRefreshing = false
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 114 with RESULT_OK goes to LoginHelper; other results are ignored
        // here.
        if (resultCode == Activity.RESULT_OK && requestCode == 114) {
            val activity = activity ?: return
            LoginHelper.handleLoginResult(activity, data, ActivityCallback(this, activity, 1))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key becomes "" here, but isEmptyKeyList below compares the raw argument. So a
        // missing key gives false there, while an explicit empty-string key gives true.
        val taskListKey = getTaskListKey() ?: ""
        // onCreate requires an attached activity, because the factory and the activity-scoped view
        // models all need it.
        val activity = activity ?: throw Exception("Invalid Activity")
        from = arguments?.getString("from") ?: "gallery"
        arguments?.getInt("index", -1)
        val key = getTaskListKey()
        isEmptyKeyList = key == ""
        isSpecialList = key == "KmWcXonF4A"
        parentManager = parentFragmentManager
        val factory = PaintingTaskListViewModelFactory(activity.application, taskListKey, from, isEmptyKeyList)
        // Scoped to this fragment, and its factory receives the key, mode and empty-key flag, so
        // each list instance gets its own model.
        model = ViewModelProvider(this, factory).get(PaintingTaskListViewModel::class.java)
        if (from == "gallery") {
            val currentActivity = this.activity
            if (currentActivity != null) {
                model.getTaskList().observe(this, TaskListDataObserver(this, currentActivity, 0))
            }
        } else if (from == "collect") {
            model.collectTaskList.observe(this, TaskListDataObserver(this, activity, 1))
            val collectHandler = FragmentEventHandler(this, 2)
            // Collect mode also listens to the shared task stream, then asks loader 2 to load with
            // true. If there is no loader at index 2, that call does nothing.
            SharedData.observeTasks(2).observe(this) { collectHandler(it) }
            TaskLoaders.loaders[2]?.load(true)
        } else if (from == "ugc upload") {
            model.ugcTaskList.observe(this, FragmentStateObserver(this, 2))
        }
        // The refresh event comes from an activity-scoped model, so any fragment of the activity
        // can trigger it.
        ViewModelProvider(activity).get(SharedStateViewModel::class.java).refreshEvent
            .observe(this, FragmentStateObserver(this, 3))
        ViewModelProvider(activity).get(MainActivityViewModel::class.java)
        appViewModel = ViewModelProvider(activity, AppViewModelFactory(activity.application)).get(AppViewModel::class.java)
        val users = ViewModelProvider(activity).get(UserViewModel::class.java)
        userViewModel = users
        users.getUserLiveData().observe(this, FragmentStateObserver(this, 0))
        val collectFactory = CollectDialogViewModelFactory(activity.application)
        // Uses this fragment's own store, so the collect dialog model lives and dies with the
        // fragment.
        collectDialogViewModel = ViewModelProvider(viewModelStore, collectFactory).get(CollectDialogViewModel::class.java)
        val billing = ViewModelProvider(this).get(BillingViewModel::class.java)
        billingViewModel = billing
        billing.connectionState.observe(this, FragmentStateObserver(this, 1))
        val purchaseHandler = FragmentEventHandler(this, 0)
        billingViewModel.purchaseEvents.observe(this) { purchaseHandler(it) }
        // Product details and owned items are observed only for the special list; other lists
        // never receive them.
        if (isSpecialList) {
            val detailsHandler = FragmentActivityHandler(29, this, activity)
            billingViewModel.productDetails.observe(this) { detailsHandler(it) }
            val ownedHandler = FragmentEventHandler(this, 1)
            billingViewModel.ownedItems.observe(this) { ownedHandler(it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only the gallery layout contains the refresh layout, which onViewCreated looks up only
        // in gallery mode.
        if (isGallery()) {
            return inflater.inflate(R.layout.fragment_painting_task_list_with_refresh, container, false)
        }
        return inflater.inflate(R.layout.fragment_painting_task_list, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A fragment destroyed before its view existed has no adapter, so banner teardown is
        // skipped.
        if (::adapter.isInitialized) {
            val holders = adapter.bannerHolders
            // Holders are weak references; ones already collected return null and are skipped.
            for (reference in holders) {
                val holder = reference.get()
                if (holder != null) {
                    val bannerView = holder.bannerView
                    // Marked destroyed before its resources are released.
                    bannerView.destroyed = true
                    bannerView.nativeAd?.destroy()
                    bannerView.nativeAd = null
                    val adContainer = bannerView.adContainer
                    if (adContainer != null) {
                        // Each child is checked against every ad view type and destroyed by
                        // whichever matches, before the container is emptied.
                        for (view in adContainer.children) {
                            (view as? NativeAdView)?.destroy()
                            (view as? MaxAdView)?.destroy()
                            (view as? AdView)?.destroy()
                            (view as? InMobiBanner)?.destroy()
                            (view as? POBBannerView)?.destroy()
                            (view as? BannerView)?.destroy()
                            (view as? AdManagerAdView)?.destroy()
                        }
                    }
                    adContainer?.removeAllViews()
                    bannerView.currentAd = null
                    bannerView.adLoader?.release()
                    bannerView.adLoader = null
                }
            }
            // Emptied so that destroyed holders are not reached again through the adapter.
            holders.clear()
        }
        // These jobs are not tied to the fragment's lifecycle, so they are cancelled explicitly
        // here.
        galleryGuideJob?.cancel(null)
        galleryStateJob?.cancel(null)
        galleryRefreshJob?.cancel(null)
        bannerLifecycle.onDestroy()
        nativeLifecycle.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ties the collect load started in onViewCreated to the view's lifetime rather than the
        // fragment's.
        collectDisposable?.dispose()
        collectDisposable = null
    }

    override fun onPause() {
        super.onPause()
        bannerLifecycle.onPause()
        nativeLifecycle.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs before the ad spaces resume, so a pending refresh is requested first.
        if (needsRefresh) {
            model.refresh()
        }
        val activity = activity
        if (activity != null) {
            bannerLifecycle.onResume(activity)
            nativeLifecycle.onResume(activity)
        }
    }

    override fun onStart() {
        super.onStart()
        if (isForeground && isEmptyKeyList) {
            model.refresh()
        }
    }

    override fun onStop() {
        super.onStop()
        // loadingAdView is assigned in onViewCreated, so this relies on a view having been created
        // first.
        loadingAdView.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity ?: return
        // Collect maps to 2, ugc upload to 3 and everything else to 0; the value is passed to the
        // adapters as listType.
        val listType = if (from == "collect") {
            2
        } else if (from == "ugc upload") {
            3
        } else {
            0
        }
        longClickContainer = view.findViewById(R.id.long_click_container)
        notHighlightArea = view.findViewById(R.id.not_highlight_area)
        recyclerView = view.findViewById(R.id.rv_painting_task_list)
        contentContainer = view.findViewById(R.id.cl_container)
        visibilityTracker = ListVisibilityTracker(recyclerView, this)
        // Other modes leave refreshLayout null, so the null-checked refresh-layout calls in
        // showEmpty and onDataLoaded skip it. One listener class serves both refresh and
        // load-more.
        if (isGallery()) {
            val layout = view.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            refreshLayout = layout
            layout?.setOnRefreshListener(RefreshLoadMoreListener(this))
            layout?.setOnLoadMoreListener(RefreshLoadMoreListener(this))
        }
        val applicationContext = activity.applicationContext
        val taskAdapter: PaintingTaskListAdapter
        // Order matters: the key checks come first, then the empty-key, special and alternate
        // flags, and only then the mode. A collect fragment with the badge quest key therefore
        // gets the quest adapter.
        if (getTaskListKey() == TaskListKeys.BADGE_QUEST) {
            val questAdapter = BadgeQuestTaskAdapter(applicationContext, this)
            taskAdapter = questAdapter
            questAdapter.questHelper = QuestHelper(activity)
        } else if (getTaskListKey() == "ra3KHGX2fm") {
            taskAdapter = SpecialTaskAdapter(applicationContext, this)
        } else if (isEmptyKeyList) {
            taskAdapter = PaintingTaskListAdapter(applicationContext, false, true, true, true, true, listType, true, 0, this, false)
        } else if (isSpecialList) {
            taskAdapter = PaintingTaskListAdapter(applicationContext, false, true, true, true, true, listType, false, 0, this, true)
        } else if (isAlternateLayout) {
            taskAdapter = PaintingTaskListAdapter(applicationContext, false, true, true, true, true, listType, false, 1, this, false)
        } else if (from == "collect") {
            val collectAdapter = CollectTaskAdapterFactory.create(applicationContext, listType, this, true)
            taskAdapter = collectAdapter
            collectAdapter.emptyTitleRes = R.string.empty_message_collect_title
            collectAdapter.emptySubtitleRes = R.string.empty_message_collect_subtitle
            collectAdapter.taskListener = TaskListListener(this)
        } else if (from == "ugc upload") {
            val ugcAdapter = UgcTaskAdapter(applicationContext)
            taskAdapter = ugcAdapter
            ugcAdapter.uploadCallback = ActivityCallback(activity, this, 2)
        } else {
            taskAdapter = PaintingTaskListAdapter(
                applicationContext, false, true, true, true, true, listType, false, 0, this, false, getTaskListKey()
            )
        }
        adapter = taskAdapter
        // Listeners and the lifecycle are attached only when the list view exists, just before the
        // adapter is set on it.
        val list = recyclerView
        if (list != null) {
            taskAdapter.attachLifecycle(this)
            taskAdapter.clickListener = clickListener
            taskAdapter.setTaskListener(listListener)
            list.adapter = taskAdapter
        }
        recyclerView?.addOnScrollListener(TaskListScrollListener(this))
        // A layout manager and decoration are built only if the adapter just set is a
        // PaintingTaskListAdapter; otherwise the list has neither.
        val currentAdapter = recyclerView?.adapter as? PaintingTaskListAdapter
        if (currentAdapter != null) {
            val layoutManager = currentAdapter.createLayoutManager(adapter)
            val target = recyclerView
            if (target != null) {
                target.layoutManager = layoutManager
                target.addItemDecoration(currentAdapter.createItemDecoration(target.resources))
            }
        }
        loadingProgress = view.findViewById(R.id.loading)
        emptyView = view.findViewById(R.id.empty)
        loadingAdView = view.findViewById(R.id.loading_ad)
        if (from == "gallery") {
            startGalleryJobs()
        } else if (from == "collect") {
            // Collect mode loads on the io scheduler and delivers on the main thread. The
            // disposable is kept from the moment of subscription so onDestroyView can end it.
            Single.create(CollectTaskSource(22))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { collectDisposable = it }
                .subscribe(TaskListListener(this))
        }
        // Posted so the task runs after the list has been attached and laid out.
        recyclerView?.post(FragmentTask(this, 2))
    }
}
