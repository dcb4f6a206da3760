// Left out of the build (build/left-out.txt): members of TaskActionHandler for roles that no
// caller gives it: the Dagger providers of Firebase datatransport's upload scheduler and event
// transport (get) and a search hot word click.
// They name the library's internal types and screen members that the first commit lacks.
package com.ixvonix.lib

import android.content.Context
import android.os.Bundle
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.norsalix.art.model.HotWord

internal class TaskActionHandlerLeftOut(val kind: Int, val host: Any?, val payload: Any?, val extra: Any?) {
    override fun get(): Any {
        // Kind 2 builds an UploadScheduler. Every other kind builds an EventTransportRegistry.
        when (kind) {
            2 -> {
                val context = (host as ContextHolder).context as Context
                val eventRepository = (payload as ValueSupplier).get() as SQLiteEventStore
                val settings = (extra as ReportLogger).get() as SchedulerSettings
                return UploadScheduler(context, eventRepository, settings)
            }
            else -> {
                val dispatcher = KindDispatcher(24)
                val reportLogger = ReportLogger()
                val backends = (host as MessagingHelper).get() as BackendRegistry
                val deleter = (payload as ComponentContainer).get() as Uploader
                val clock = (extra as RolloutsRegistry).get() as ClockSource
                return EventTransportRegistry(dispatcher, reportLogger, backends, deleter, clock)
            }
        }
    }

    override fun onHotWordClicked(s: String) {
        // A null host skips the keyword callback, but the analytics event is still sent.
        val listener = host as KeywordListener?
        listener?.onKeywordSelected(s)
        val bundle = Bundle()
        // The position must be within payload, or the lookup throws.
        val position = (extra as SimpleViewHolder).position
        bundle.putString("topic", ((payload as ArrayList<*>)[position] as HotWord).name)
        Analytics.reportBundleEvent(bundle, "Search_Recommend_onClick")
    }
}
