package com.ixvonix.lib

import android.graphics.Bitmap
import android.graphics.Point
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import com.norsalix.art.activity.SearchActivity
import com.norsalix.art.model.PaintingTaskBrief
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The compiler-made lambdas of the search screen (SearchActivity).

/** The first screen without a keyword: the list (recent searches and hot words) shows at once. */
class InitialSearchTask(val activity: SearchActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.showErrorState(false)
    }
}

/**
 * 0 the back callback (closes the screen); 1 an unlocked task, 2 a purchase and 3 the premium
 * state refresh the shown results.
 */
class SearchActivityAction(val activity: SearchActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) {
            activity.finish()
        } else {
            activity.searchAdapter?.notifyDataSetChanged()
        }
    }
}

/** 0 back, 1 the search icon (searches the typed text), 2 retry (the last keyword again). */
class SearchClickListener(val activity: SearchActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> activity.finish()
            1 -> activity.performSearch(activity.etSearchView.text?.toString())
            else -> {
                activity.lastSearchTimeMillis = 0L
                activity.performSearch(activity.currentKeyword)
            }
        }
    }
}

/** The keyboard's search action searches the typed text. */
class SearchEditorActionListener(val activity: SearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false
        }
        (activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager)
            ?.hideSoftInputFromWindow(v.windowToken, 0)
        activity.performSearch(v.text?.toString())
        return true
    }
}

/**
 * The search list's listener: a tapped word is searched; the long-press preview dims the rest.
 * Kind 0 (the screen's item click callback) is also the preview dialog's listener: a picture
 * chosen there opens.
 */
class SearchItemCallback(private val host: SearchActivity, val kind: Int) : SearchItemListener, KeywordClickListener,
    PaintingTaskListener {
    override fun onKeywordClick(keyword: String) {
        host.etSearchView.setText(keyword)
        host.performSearch(keyword)
    }

    override fun onPanelToggled(open: Boolean, anchor: View?, placeholder: View?) {
        host.notHighlightArea.visibility = if (open) View.VISIBLE else View.GONE
    }

    override fun getActivity(): SearchActivity = host

    override fun onBriefAction(position: Int, brief: PaintingTaskBrief) = host.openPaintingTask(brief)

    override fun onBriefSelected(brief: PaintingTaskBrief) = host.openPaintingTask(brief)

    override fun onFinished() {}

    override fun onPaintingSaved(location: IntArray?, brief: PaintingTaskBrief?, position: Int, selected: Boolean, thumbnail: Bitmap?, animate: Boolean) {}

    override fun onRefresh() {}

    override fun onPointSelected(brief: PaintingTaskBrief?, point: Point?) {}

    override fun onBriefChanged(brief: PaintingTaskBrief?, state: Boolean) {}

    override fun onOffsetChanged(x: Float, y: Float) {}

    override fun onCancel() {}

    override fun onReset() {}
}

/** 0 the search result (an empty result or a failure shows the error state), 1 the status. */
class SearchObserver(val activity: SearchActivity, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (kind == 0) {
            val resource = value as? Resource<*>
            if (resource == null || !resource.isLoading()) {
                val result = resource?.data as? com.norsalix.art.model.SearchResult
                if (result != null && resource?.isError() != true) {
                    // The found and recommended pictures take their collected flags, then fill
                    // the list (RolloutsRegistry kind 19 hides the loading view).
                    PaintingTaskRepository.subscribeTasks(true, RolloutsRegistry(result.searchList, result.recList, activity, result, 19))
                    return
                }
                val data = resource?.data as? List<*>
                if (data != null) {
                    activity.displayedTasks = ArrayList<Any?>(data)
                    activity.searchAdapter?.notifyDataSetChanged()
                }
                activity.hideLoadingWhenReady(resource == null || resource.isError())
            }
        } else {
            activity.searchAdapter?.notifyDataSetChanged()
        }
    }
}

/** Kind 4: the search icon shows only while there is text to search. */
class SearchTextWatcher(val activity: SearchActivity, val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        activity.ivSearchIcon.isEnabled = !s.isNullOrBlank()
    }
}
