/*
 * Shows the news list in a RecyclerView with pull-to-refresh, a scroll-to-top button and an
 * overlay that locks the page until enough tasks are finished. onViewCreated fills the adapter
 * with placeholder entries, wires the views and decides the lock from remote config and saved task
 * ids; news data is observed only when the page is unlocked. Subscription details are observed on
 * every view creation. onDestroyView unregisters the scroll listener and onPause saves the
 * adapter's selections.
 */
package com.ixvonix.lib

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.norsalix.art.PaintingApplication
import com.norsalix.art.model.NewsInfo

import org.json.JSONObject

class NewsFragment : BaseFragment() {
    @JvmField var recyclerView: RecyclerView? = null
    var refreshLayout: SwipeRefreshLayout? = null
    @JvmField var scrollToTopButton: AppCompatImageView? = null
    var scrollListener: ScrollVisibilityListener? = null
    /**
     * Set in onViewCreated; reading it before then throws.
     */
    lateinit var eventLockView: View
    var adapter: NewsAdapter? = null
    var initialLoadDone = false
    val viewModel: NewsViewModel by viewModels()
    private val taskViewModel: TaskViewModel by viewModels()
    /**
     * Keeps insertion order and ignores duplicate ids.
     */
    val pendingTaskIds = LinkedHashSet<String>()
    var newsKey: String = ""
    /**
     * Created on first access, which happens in onViewCreated when subscription details are
     * observed.
     */
    val billingViewModel: BillingViewModel by lazy(TaskDispatcher3(this, 13) as () -> BillingViewModel)
    val itemListener = NewsLikeListener { }

    override fun scrollToTop() {
        val recyclerView = this.recyclerView
        // Does nothing before the list view has been found.
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0)
        }
    }

    /** The scroll-to-top button's click: back to the first post. */
    fun handleClick() {
        scrollToTop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val events = ViewModelProvider(this)
            .get(NewsEventViewModel::class.java)
            .events
        // Observed with the fragment's own lifecycle, so this stays active across view recreation
        // until the fragment is destroyed.
        events.observe(this, ObserverWrapper(9, NewsFragmentObserver(this, 2)))

        // Missing arguments or a missing key leave the key empty.
        this.newsKey = arguments?.getString("news_key") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {

        return inflater
            .inflate(
                R.layout.fragment_news_module,
                container,
                false
            )
    }

    override fun onDestroyView() {
        // Unregisters the listener added in onViewCreated from the same list before the view goes
        // away.
        val scrollListener = this.scrollListener
        if (scrollListener != null) {
            val recyclerView = this.recyclerView
            if (recyclerView != null) {
                recyclerView
                    .removeOnScrollListener(scrollListener)
            }
        }

        this.scrollListener = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        // Null-safe when the view, and so the adapter, was never created.
        adapter?.persistSelections()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an attached activity no view is wired up.
        val activity = this.activity ?: return

        recyclerView = view
            .findViewById(R.id.rv_news_list)

        this.adapter = NewsAdapter(activity, this.itemListener)

        // Only creates or fetches the view model in this fragment's store; the instance is not
        // kept.
        ViewModelProvider(this, EventProgressViewModelFactory(activity.application))
            .get(EventProgressViewModel::class.java)

        val refreshLayout: SwipeRefreshLayout? = view
            .findViewById(R.id.refresh_layout)
        this.refreshLayout = refreshLayout

        refreshLayout?.setOnRefreshListener(RefreshListener(this, 28))

        // Reading the property creates the news view model.
        viewModel

        // Placeholder entries shown until the real news arrive.
        val placeholders = ArrayList<NewsInfo>()
        // Ten identical placeholders, each stamped with the current time in seconds.
        repeat(10) {
            val now = System.currentTimeMillis() / 1000
            placeholders.add(
                NewsInfo("invalid_id", 0, publishTime = 0L, status = 0, updateTime = now)
            )
        }

        val adapter = this.adapter
        if (adapter != null) {
            // Replaces the adapter's list in place and redraws all of it.
            val items = adapter.items
            items.clear()
            items.addAll(placeholders)
            adapter.notifyDataSetChanged()
        }

        this.recyclerView
            ?.setAdapter(this.adapter)

        eventLockView = view.findViewById(R.id.event_lock_view)!!
        // Returning true consumes every touch, so the list beneath can't be used while the overlay
        // is visible.
        eventLockView.setOnTouchListener { _, _ -> true }

        val scrollToTopButton: AppCompatImageView? = view
            .findViewById(R.id.iv_scroll_to_top)
        this.scrollToTopButton = scrollToTopButton

        scrollToTopButton
            ?.setOnClickListener(ClickHandler2(this, 6))

        val scrollListener = ScrollVisibilityListener(this)
        this.scrollListener = scrollListener
        recyclerView?.addOnScrollListener(scrollListener)

        val lockVisibility: Int
        // With an unlock level above zero the lock is always hidden.
        if (PaintingApplication.unlockLevel() <= 0) {

            val eventCounts = MiscPrefs
                .getStringSet2(activity, "prefTaskFinishIdSet")
                .size

            val remoteConfig = AdRemoteConfig.getInstance(activity)
            // Falls back to the built-in default; the cast throws if that default is missing or
            // not a string.
            val unlockConfig = remoteConfig.getString(
                "NewsPage_unlock",
                remoteConfig.defaults["NewsPage_unlock"] as String
            )

            // Stays 1 if the config is not JSON or lacks an integer unlock_quantity.
            var unlockQuantity = 1
            try {
                unlockQuantity = JSONObject(unlockConfig).getInt("unlock_quantity")
            } catch (e: Exception) {
                // Keeps the default quantity when the config cannot be parsed.
            }

            // Shows how many tasks remain, e.g. quantity 3 with 1 finished shows 2.
            view
                .findViewById<TextView>(R.id.tv_unlock_desc)
                ?.setText(activity.getString(R.string.unlock_news_desc, unlockQuantity - eventCounts))

            // Locked while fewer tasks are finished than required: 3 needed and 3 finished hides
            // the overlay.
            lockVisibility = if (eventCounts < unlockQuantity) View.VISIBLE else View.GONE
        } else {
            lockVisibility = View.GONE
        }

        eventLockView.visibility = lockVisibility

        // While locked, the news data is not observed, so nothing here replaces the placeholders.
        if (eventLockView.visibility != View.VISIBLE) {

            viewModel
            val newsData = NewsDataStore.state.value.data
            newsData
                .observe(
                    viewLifecycleOwner,
                    ObserverWrapper(9, NewsFragmentObserver(this, 0))
                )
        }

        val subsDetails = this.billingViewModel.subsDetails
        val owner = viewLifecycleOwner
        val observer = NewsFragmentObserver(this, 1)
        val observerWrapper = ObserverWrapper(9, observer)

        subsDetails
            .observe(
                owner,
                observerWrapper
            )

        val titleView: View? = view
            .findViewById(R.id.iv_title)
        // Insets are applied only when the layout has a title view.
        if (titleView != null) {
            setupInsets(titleView)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
