package com.ixvonix.lib

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norsalix.art.model.FuriousRacingEventInfo
import com.norsalix.art.model.PrincessEventInfo

// The dialogs of the two special events of the events tab: the event's name and how many of its
// pictures are finished; OK closes them (and runs the dialog's callback).

/** Shows a special event: [title] and the count of its finished pictures. */
open class SpecialEventDialog(private val title: Int, private val finished: () -> Int) : BaseDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_simple_message, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_simple_dialog_title)?.setText(title)
        view.findViewById<TextView>(R.id.tv_simple_dialog_message)?.apply {
            text = getString(R.string.special_event_progress, finished())
            visibility = View.VISIBLE
        }
        view.findViewById<View>(R.id.tv_simple_dialog_ok)?.setOnClickListener { dismissAllowingStateLoss() }
        view.findViewById<View>(R.id.tv_simple_dialog_cancel)?.visibility = View.GONE
    }
}

class PrincessEventDialog : SpecialEventDialog(R.string.princess_event_title, { PrincessEventInfo.create().finishedTaskIds.size })

class FuriousRacingEventDialog : SpecialEventDialog(R.string.furious_racing_event_title, { FuriousRacingEventInfo.createDefault().finishedTaskIds.size })
