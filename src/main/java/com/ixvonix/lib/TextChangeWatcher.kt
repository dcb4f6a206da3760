package com.ixvonix.lib

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.norsalix.art.activity.EventReportActivity
import kotlinx.coroutines.channels.SendChannel

/**
 * Text field watchers: 3 the event report's input shows its delete button while it holds text and
 * lists the events that match it;
 * 1 each change is sent to the text events channel that owns the watcher.
 */
class TextChangeWatcher(val owner: Any?, val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            3 -> (owner as EventReportActivity).apply {
                ivDelete?.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                filterReports(s?.toString() ?: "")
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (owner as? SendChannel<Any?>)?.trySend(s?.toString())
            }
        }
    }
}
