/*
 * Runs a developer check of pictures in a coroutine on the activity's lifecycle scope, with
 * runResourceValidation handed this activity. validate and validateTask take one picture each:
 * they poll the picture's LiveData until its Resource stops loading or a minute passes, and
 * recordResult files the outcome into counters, two lists, the log and an on-screen text log.
 * writeReport dumps allResults as a TSV file in the cache folder. An app-wide lifecycle tracker
 * keeps the other activities created during the run, and runValidation finally launches
 * ActivityFinisher.
 */
package com.norsalix.art.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.ixvonix.lib.ActivityFinisher
import com.ixvonix.lib.Analytics
import com.ixvonix.lib.Resource
import com.ixvonix.lib.runResourceValidation
import com.norsalix.art.model.PaintingTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File

/**
 * A developer screen that checks the server's test pictures: each is downloaded and prepared
 * through the data layer, and the outcome (pass, fail, timeout, skip) with its times is recorded,
 * written to a report file and posted. Activities opened meanwhile are closed at the end.
 */
class ResourceValidationActivity : BaseActivity() {

    /** One checked picture. */
    data class TestResult(
        val taskId: String,
        val title: String,
        val status: String,
        val loadMs: Long,
        val prepareMs: Long,
        val sectionCount: Int,
        val message: String,
        val groupCount: Int,
    )

    /**
     * recordResult adds each result to both lists alike; writeReport reads only allResults.
     */
    val testResults = ArrayList<TestResult>()
    val allResults = ArrayList<TestResult>()
    /**
     * Filled by tracker: activities created after registration, except this one, until they are
     * destroyed.
     */
    @JvmField val openedActivities = ArrayList<Activity>()
    /**
     * Set at the end of runValidation to the job running ActivityFinisher.
     */
    @JvmField var finishJob: Job? = null
    var reportFile: File? = null
    var passCount = 0
    var failCount = 0
    var timeoutCount = 0
    var skipCount = 0
    /**
     * Empty when the package lookup throws or the version name is null.
     */
    val appVersion: String by lazy {
        try {
            packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }
    private lateinit var logView: TextView

    /**
     * Registered on the Application, so it sees activities from the whole app; only creation and
     * destruction are used.
     */
    private val tracker = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // The identity check keeps this screen itself out of the list.
            if (activity !== this@ResourceValidationActivity) openedActivities.add(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            openedActivities.remove(activity)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logView = TextView(this)
        setContentView(ScrollView(this).apply { addView(logView) })
        // Registered before the run starts so activities opened by the check are caught; onDestroy
        // unregisters it, or the Application would keep referring to this activity.
        application.registerActivityLifecycleCallbacks(tracker)
        // lifecycleScope cancels the run, including a pending delay or timeout, when the activity
        // is destroyed.
        lifecycleScope.launch { runValidation() }
    }

    override fun onDestroy() {
        application.unregisterActivityLifecycleCallbacks(tracker)
        super.onDestroy()
    }

    /** Checks up to intent extra "max_tasks" pictures (all when 0), then closes what it opened. */
    suspend fun runValidation() {
        runResourceValidation(intent.getIntExtra("max_tasks", 0), this)
        logView.append("Done: $passCount pass, $failCount fail, $timeoutCount timeout, $skipCount skip\n")
        // ActivityFinisher, given this activity and null, becomes the coroutine's body; the cast
        // fits it to launch's block type.
        @Suppress("UNCHECKED_CAST")
        finishJob = lifecycleScope.launch(block = ActivityFinisher(this, null) as suspend CoroutineScope.() -> Unit)
    }

    suspend fun validate(taskId: Any?, source: Any?, task: Any?) {
        // A taskId or source that is null or not a String throws ClassCastException here.
        validateTask(taskId as String, source as String, task)
    }

    /** Loads and prepares one picture through the data layer, within a minute. */
    suspend fun validateTask(taskId: String, source: String, task: Any?) {
        // The title is empty unless task is a PaintingTaskBrief with a title.
        val title = (task as? com.norsalix.art.model.PaintingTaskBrief)?.title ?: ""
        val start = System.currentTimeMillis()
        val liveData = Analytics.getPaintingTask(application, taskId)
        // Polls every 200 ms instead of observing; a null value or a Resource still loading keeps
        // waiting, so about 300 polls fit before the timeout yields null.
        val result = withTimeoutOrNull(TIMEOUT_MS) {
            var resource = liveData.value as Resource<*>?
            while (resource == null || resource.isLoading) {
                delay(200L)
                resource = liveData.value as Resource<*>?
            }
            resource
        }
        // Measured after polling ends, so a result may be counted up to 200 ms late; a timeout
        // records about 60000.
        val loadMs = System.currentTimeMillis() - start
        // The timeout case is checked before hasError, and a finished, error-free result without a
        // PaintingTask is SKIP, not PASS; prepareMs is always passed as 0 here.
        when {
            result == null -> recordResult(taskId, title, "TIMEOUT", loadMs, 0, 0, "no result in $TIMEOUT_MS ms ($source)", 0)
            result.hasError -> recordResult(taskId, title, "FAIL", loadMs, 0, 0, result.message ?: "", 0)
            else -> {
                val painting = result.data as? PaintingTask
                if (painting == null) {
                    recordResult(taskId, title, "SKIP", loadMs, 0, 0, "no picture data", 0)
                } else {
                    recordResult(taskId, title, "PASS", loadMs, 0, painting.sectionCount, "", painting.getGroupList().size)
                }
            }
        }
    }

    fun recordResult(
        taskId: String,
        title: String,
        status: String,
        loadMs: Long,
        prepareMs: Long,
        sectionCount: Int,
        message: String,
        groupCount: Int,
    ) {
        val result = TestResult(taskId, title, status, loadMs, prepareMs, sectionCount, message, groupCount)
        allResults.add(result)
        testResults.add(result)
        // Any status other than the three named ones, such as FAIL, counts as a failure.
        when {
            status == "PASS" -> passCount++
            status == "TIMEOUT" -> timeoutCount++
            status == "SKIP" -> skipCount++
            else -> failCount++
        }
        // One pipe-separated line per result, e.g. RESULT|id|PASS|1400| with an empty message at
        // the end.
        Log.i("ResourceValidation", "RESULT|$taskId|$status|$loadMs|$message")
        // runOnUiThread keeps the TextView update on the main thread whichever thread records the
        // result.
        runOnUiThread { logView.append("$status $taskId $title $message\n") }
    }

    /** Writes the results as lines of tab-separated fields to the cache folder. */
    suspend fun writeReport() {
        val file = File(cacheDir, "resource_validation_report.tsv")
        // The file is written on the IO dispatcher; if writing throws, reportFile keeps its old
        // value.
        withContext(Dispatchers.IO) {
            // printWriter replaces any earlier report, and use closes it even when a write throws.
            file.printWriter().use { out ->
                out.println("taskId\ttitle\tstatus\tloadMs\tprepareMs\tsections\tgroups\tmessage")
                for (r in allResults) {
                    // The column order must match the header above, which puts groups before
                    // message, unlike TestResult's field order.
                    out.println("${r.taskId}\t${r.title}\t${r.status}\t${r.loadMs}\t${r.prepareMs}\t${r.sectionCount}\t${r.groupCount}\t${r.message}")
                }
            }
        }
        reportFile = file
    }

    companion object {
        @JvmField
        var requestCode = 0
        /**
         * The wait allowed for each picture in validateTask.
         */
        private const val TIMEOUT_MS = 60_000L
    }
}
