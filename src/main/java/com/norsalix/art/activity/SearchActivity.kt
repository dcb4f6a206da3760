/*
 * Runs a keyword search screen that shows matching painting tasks in a grid and keeps a short list
 * of recent keywords. onCreate wires the views, listeners and view models, then either searches
 * the keyword passed in the intent at once or launches InitialSearchTask. performSearch throttles
 * and records each keyword, shows the loading panel and asks SearchViewModel for results, while
 * hideLoadingWhenReady and showErrorState swap the loading panel for the list or the error panel.
 * recentSearches is read from preferences in onCreate and written back tab-joined in onStop.
 * updateVideoPreviewWindow keeps the adapter's two preview slots in step with the visible rows,
 * and the lifecycle callbacks pause, resume and destroy the two ad controllers.
 */
package com.norsalix.art.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvonix.lib.ActivityLazyInitializer
import com.ixvonix.lib.AdSpaceRegistry
import com.ixvonix.lib.AdTicketViewModel
import com.ixvonix.lib.Analytics
import com.ixvonix.lib.ApplicationViewModelFactory2
import com.ixvonix.lib.BillingViewModel
import com.ixvonix.lib.DiamondViewModel
import com.ixvonix.lib.CloudSyncManager
import com.ixvonix.lib.CommonUtils
import com.ixvonix.lib.CommonViewModel
import com.ixvonix.lib.DebugConfig
import com.ixvonix.lib.FunctionObserver
import com.ixvonix.lib.GridSpacingItemDecoration
import com.ixvonix.lib.InitialSearchTask
import com.ixvonix.lib.MiscPrefs
import com.ixvonix.lib.PaintingLoadingView
import com.ixvonix.lib.R
import com.ixvonix.lib.Resource
import com.ixvonix.lib.ResourceStatus2
import com.ixvonix.lib.ScreenUtils
import com.ixvonix.lib.SearchActivityAction
import com.ixvonix.lib.SearchAdapter
import com.ixvonix.lib.SearchClickListener
import com.ixvonix.lib.SearchEditorActionListener
import com.ixvonix.lib.SearchItemCallback
import com.ixvonix.lib.SearchObserver
import com.ixvonix.lib.SearchScrollListener
import com.ixvonix.lib.SearchTextWatcher
import com.ixvonix.lib.SearchViewModel
import com.ixvonix.lib.SearchViewModelFactory
import com.ixvonix.lib.StatusViewModel
import com.ixvonix.lib.ProgressState
import com.ixvonix.lib.UnlockTaskViewModel
import com.ixvonix.lib.VideoPreviewConfig
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.SearchResult
import com.safedk.android.utils.Logger
import kotlinx.coroutines.launch
import com.ixvonix.lib.ContextHolder

class SearchActivity : HideNavigationBarActivity() {
    /**
     * Ids checked by openPaintingTask; a task whose id is in this set is not opened again.
     */
    @JvmField val processingTaskIds = LinkedHashSet<String>()

    companion object {
        // Insertion point for a new keyword in recentSearches, so the newest keyword is always
        // first.
        const val INITIAL_INDEX = 0

        @JvmStatic
        fun safedkStartActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // A null intent is dropped without starting anything; otherwise the call is logged and
            // then started through the given context.
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    lateinit var model: SearchViewModel

    lateinit var commonViewModel: CommonViewModel

    lateinit var etSearchView: AppCompatEditText
    lateinit var ivSearchIcon: AppCompatImageView

    lateinit var mBackBtn: ImageButton
    lateinit var mRvSearch: RecyclerView

    // UI elements
    lateinit var loadingView: ConstraintLayout
    lateinit var mError: ConstraintLayout
    lateinit var mRetry: FrameLayout

    /**
     * Time of the last accepted performSearch call; starting at 0 lets the first call pass the
     * one-second throttle.
     */
    var lastSearchTimeMillis = 0L

    val recentSearches = ArrayList<String>()

    @JvmField val firstAdController = AdSpaceRegistry.getUnlockRewardSpace()
    @JvmField val secondAdController = AdSpaceRegistry.getHintSpace()
    lateinit var unlockViewModel: AdTicketViewModel

    lateinit var mBillingViewModel: BillingViewModel
    /** The diamonds the user holds (a priced picture asks for them). */
    @JvmField var viewModel: DiamondViewModel? = null

    var initialKeyword = ""
    var searchEnabled = true
    /**
     * Passed with every keyword to model.search; stays empty unless something assigns it.
     */
    var searchFilters: List<String> = emptyList()
    @JvmField var displayedTasks: List<Any?> = ArrayList<Any?>()

    @JvmField var searchAdapter: SearchAdapter? = null

    var currentKeyword = ""

    val onItemClickCallback = SearchItemCallback(this, 0)

    val searchAdapterCallback = SearchItemCallback(this, 1)

    val loadingAnimation = PaintingLoadingView()
    lateinit var loadingIndicatorView: View
    lateinit var notHighlightArea: View
    lateinit var longClickContainer: ViewGroup
    /**
     * Built lazily on first access, which is the first openPaintingTask call.
     */
    @JvmField val taskLauncher = lazy(ActivityLazyInitializer(this, 26))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        val content = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        if (content != null && content.childCount > 0) {
            // keep the content below the status bar
            content.getChildAt(0).setPadding(0, ContextHolder.getStatusBarHeight(this), 0, 0)
        }
        // A missing extra becomes an empty string, which sends onCreate down the InitialSearchTask
        // branch below.
        initialKeyword = intent.getStringExtra("keyword") ?: ""
        searchEnabled = intent.getBooleanExtra("enable_search", true)
        loadingAnimation.bindViews(this)
        mRetry = findViewById(R.id.fl_try_again)
        mError = findViewById(R.id.cl_error)
        loadingView = findViewById(R.id.loading)
        loadingIndicatorView = findViewById(R.id.loading_view)
        mBackBtn = findViewById(R.id.btn_back)
        mRvSearch = findViewById(R.id.rv_search)
        etSearchView = findViewById(R.id.et_search)
        ivSearchIcon = findViewById(R.id.iv_search)
        notHighlightArea = findViewById(R.id.not_highlight_area)
        longClickContainer = findViewById(R.id.long_click_container)
        mBackBtn.setOnClickListener(SearchClickListener(this, 0))
        etSearchView.addTextChangedListener(SearchTextWatcher(this, 4))
        etSearchView.setOnEditorActionListener(SearchEditorActionListener(this))
        ivSearchIcon.setOnClickListener(SearchClickListener(this, 1))
        mRvSearch.addOnScrollListener(SearchScrollListener(this))
        mRetry.setOnClickListener(SearchClickListener(this, 2))

        // restore the recent searches
        val savedSearches = MiscPrefs.getString2(this, "prefSearchRecent")
        if (!savedSearches.isNullOrEmpty()) {
            recentSearches.addAll(savedSearches.split("\t"))
        }
        // The same span count goes to the layout manager and the spacing decoration, so the gaps
        // match the columns.
        val spanCount = if (ScreenUtils.isTablet(this)) 4 else 2
        // The adapter is given recentSearches and searchAdapterCallback.
        searchAdapter = SearchAdapter(this, recentSearches, searchAdapterCallback)
        mRvSearch.layoutManager = GridLayoutManager(this, spanCount)
        val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.task_brief_item_horizontal_half_margin)
        mRvSearch.addItemDecoration(GridSpacingItemDecoration(spanCount, 0, dimensionPixelSize))
        mRvSearch.adapter = searchAdapter

        // The view model must exist before performSearch runs just below, since that call ends in
        // model.search.
        model = ViewModelProvider(this, SearchViewModelFactory(application)).get(SearchViewModel::class.java)
        model.searchResult.observe(this, SearchObserver(this, 0))
        if (initialKeyword != "") {
            // With enable_search false the field and icon are hidden but still take their space,
            // and the intent's keyword is searched anyway.
            etSearchView.visibility = if (!searchEnabled) View.INVISIBLE else View.VISIBLE
            ivSearchIcon.visibility = if (!searchEnabled) View.INVISIBLE else View.VISIBLE
            etSearchView.setText(initialKeyword)
            CommonUtils.hideKeyboard(this, etSearchView)
            // lastSearchTimeMillis is still 0 here, so this first search always passes the
            // throttle.
            performSearch(initialKeyword)
        } else {
            lifecycleScope.launch(block = InitialSearchTask(this, null))
        }

        commonViewModel = ViewModelProvider(this).get(CommonViewModel::class.java)
        unlockViewModel = ViewModelProvider(this, ApplicationViewModelFactory2(application)).get(AdTicketViewModel::class.java)
        ViewModelProvider(this).get(UnlockTaskViewModel::class.java).taskLiveData
            .observe(this, FunctionObserver(17, SearchActivityAction(this, 1)))
        mBillingViewModel = ViewModelProvider(this).get(BillingViewModel::class.java)
        viewModel = ViewModelProvider(this).get(DiamondViewModel::class.java)
        mBillingViewModel.inappLiveData.observe(this, FunctionObserver(17, SearchActivityAction(this, 2)))
        mBillingViewModel.premiumFlag.observe(this, FunctionObserver(17, SearchActivityAction(this, 3)))
        ViewModelProvider(this).get(StatusViewModel::class.java).status.observe(this, SearchObserver(this, 1))
        Analytics.reportSimpleEvent("Search_MainPage_onCreate")
        // Back presses are routed to SearchActivityAction(this, 0) for as long as this activity is
        // alive.
        onBackPressedDispatcher.addCallback(this, onBackPressed = SearchActivityAction(this, 0))
    }

    fun performSearch(keyword: String?) {

        val currentTime = System.currentTimeMillis()
        // Calls less than 1000 ms after the last accepted one are dropped, e.g. accepted at 5000,
        // dropped at 5800, accepted again at 6000. The time is stored before the keyword is
        // checked, so a blank keyword also starts a new window.
        if (currentTime - lastSearchTimeMillis < 1000L) return
        lastSearchTimeMillis = currentTime

        val keyword = keyword?.trim()
        // After trimming, null, empty or all-space input does nothing more.
        if (keyword == null || keyword.isEmpty()) return

        etSearchView.clearFocus()
        hideSystemUi()

        showLoading()

        currentKeyword = keyword
        // Keeps each keyword once, newest first, at most 9 entries: with 9 stored and a new
        // keyword the list grows to 10 and index 9 is removed; a repeated keyword is just moved to
        // the front.
        recentSearches.apply {
            remove(keyword)
            add(INITIAL_INDEX, keyword)
            if (size > 9) removeAt(9)
        }

        // Resets the list to the top so new results are not shown from an old scroll offset.
        mRvSearch.scrollToPosition(0)

        model.search(keyword, searchFilters)
    }

    /**
     * Shows only the loading panel, hiding both the result list and the error panel.
     */
    fun showLoading() {
        loadingAnimation.showLoading(this)
        loadingView.visibility = View.VISIBLE
        mRvSearch.visibility = View.GONE
        mError.visibility = View.GONE
    }

    fun showErrorState(isError: Boolean) {

        // Shows exactly one of the list and the error panel once loading ends; isError true also
        // reports the network error event.
        loadingAnimation.hideLoading()

        loadingView.visibility = View.GONE
        if (isError) {
            mRvSearch.visibility = View.GONE
            mError.visibility = View.VISIBLE

            Analytics.reportSimpleEvent("ErrorMessage_NetworkError_onCreate")
        } else {
            mRvSearch.visibility = View.VISIBLE
            mError.visibility = View.GONE
        }
    }

    fun openPaintingTask(task: PaintingTaskBrief) {
        // An id found in processingTaskIds stops the launch and only logs in debug builds.
        if (processingTaskIds.contains(task.id)) {
            val message = "Task ${task.id} is in processing."
            if (DebugConfig.isDebug()) {
                Log.d("SearchActivity", message)
            }
            return
        }

        Analytics.loadTaskDetail(task.id, "", false, false)

        val intent = PaintingTaskActivity.newIntent(this, task, "search")
        (taskLauncher.value as ProgressState).attach(intent)
        safedkStartActivity(this, intent)
    }

    fun hideLoadingWhenReady(isError: Boolean) {
        // If the loading animation cannot stop yet, showErrorState is deferred to its hide
        // listener with the same isError.
        if (loadingAnimation.canHideLoading) {
            showErrorState(isError)
        } else {
            loadingAnimation.setHideLoadingListener {
                showErrorState(isError)
            }
        }
    }

    /**
     * The result list started a drag (SearchScrollListener), after the keyboard was hidden and the
     * search field lost focus; the screen has nothing more to stop then.
     */
    fun onListDragStarted() {
    }

    // Keeps video previews playing for the first and last visible items that have one.
    fun updateVideoPreviewWindow() {
        val first = (mRvSearch.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
        val last = (mRvSearch.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
        // -1 means no row is laid out, so nothing is changed.
        if (first == -1 || last == -1) return

        val adapter = mRvSearch.adapter as? SearchAdapter
        if (adapter == null || VideoPreviewConfig.isDisabled) return

        // Pairs of adapter position and brief for each visible row that has a task brief.
        val windows = ArrayList<Pair<Int, PaintingTaskBrief>>()
        for (i in first..last) {
            adapter.getTaskBrief(i)?.let { item ->
                windows.add(Pair(i, item))
            }
        }

        // Candidates are visible rows with a video preview and no loaded preview yet; firstWindow
        // is the first of them and lastWindow the last.
        val firstWindow = windows.firstOrNull { window ->
            val item = window.second
            item.hasVideoPreview() && adapter.findLoadedPreview(item) == null
        }
        var lastWindow = windows.lastOrNull { window ->
            val item = window.second
            item.hasVideoPreview() && adapter.findLoadedPreview(item) == null
        }
        // With a single candidate both ends match, so lastWindow is cleared to keep that row from
        // being toggled twice.
        if (firstWindow == lastWindow) lastWindow = null

        // The old slots are compared with the new candidates before anything is stored: old
        // first=3 and last=7 with new first=5 and last=7 toggle row 3 here, keep 7, then toggle 5
        // below. Two nulls count as equal, so an empty slot is never toggled.
        if (adapter.firstPreview.first != firstWindow?.first && adapter.firstPreview.first != lastWindow?.first) {
            val previous = adapter.firstPreview
            adapter.togglePreview(previous.second, previous.first)
        }
        if (adapter.lastPreview.first != firstWindow?.first && adapter.lastPreview.first != lastWindow?.first) {
            val previous = adapter.lastPreview
            adapter.togglePreview(previous.second, previous.first)
        }

        if (adapter.firstPreview.first != firstWindow?.first && adapter.lastPreview.first != firstWindow?.first) {
            adapter.togglePreview(firstWindow?.second, firstWindow?.first)
        }
        if (adapter.firstPreview.first != lastWindow?.first && adapter.lastPreview.first != lastWindow?.first) {
            adapter.togglePreview(lastWindow?.second, lastWindow?.first)
        }

        // Stored only after all toggles, so each comparison above uses the previous slots.
        adapter.firstPreview = Pair(firstWindow?.first, firstWindow?.second)
        adapter.lastPreview = Pair(lastWindow?.first, lastWindow?.second)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Replaces the shared result holder's value with an ERROR resource carrying an empty
        // SearchResult and the message Data cleared.
        Analytics.getSearchResultModel().resultLiveData.setValue(Resource(ResourceStatus2.ERROR, SearchResult(""), "Data cleared"))
        firstAdController.destroy()
        secondAdController.destroy()
    }

    override fun onPause() {
        super.onPause()

        // Ad controllers are paused here and resumed in onResume, following the activity's
        // lifecycle.
        firstAdController.pause()

        secondAdController.pause()
    }

    override fun onResume() {
        super.onResume()

        firstAdController.resume(this)
        secondAdController.resume(this)
    }

    override fun onStop() {
        super.onStop()

        // save the recent searches
        var text = ""
        val tab = "\t"
        // Joins the keywords with tabs, matching the split in onCreate, e.g. [cat, dog] becomes
        // cat, tab, dog.
        recentSearches.forEach {
            if (text.isNotEmpty()) text += tab
            text += it
        }
        // An empty list writes nothing, so the stored value stays as it was.
        if (text.isNotEmpty()) {
            MiscPrefs.putString(this, "prefSearchRecent", text)
        }
    }

    fun markEnterAdShown(brief: PaintingTaskBrief) {
        // Reads the stored id set, adds this brief's id and writes the whole set back; an id
        // already present leaves it unchanged.
        val set = MiscPrefs.getStringSet2(this, "prefTaskIdSetShownEnterAd")
        set.add(brief.id)
        MiscPrefs.putStringSet(this, "prefTaskIdSetShownEnterAd", set)
        // Called after the preference is written, with the type string type_shared_preference.
        CloudSyncManager.checkDeviceInfoAsync(this, "type_shared_preference")
    }
}
