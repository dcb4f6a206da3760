/*
 * Validates untested resources page by page through the validation activity, which records each
 * result. It then writes the report, posts any collected results, and logs a summary. The report
 * is written before posting, and the posted results are a snapshot of the list at that point.
 */
package com.ixvonix.lib

import android.os.Build
import android.util.Log
import com.norsalix.art.activity.ResourceValidationActivity
import com.norsalix.art.model.TestResultReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

suspend fun runResourceValidation(maxTasks: Int, activity: ResourceValidationActivity) {
    var totalTasks = 0

    // Validate untested tasks page by page; a page with fewer than 100 entries is the last one
    Log.i("ResourceValidation", "Fetching untested resources (max=$maxTasks)...")
    // Pages start at 1. The loop ends on a failed fetch, an empty page, a short page, or the task
    // limit.
    for (page in 1..Int.MAX_VALUE step 1) {
        // A null page records a FAIL_FETCH row for "ALL"; the null is then passed on so the loop
        // breaks.
        val tasks = withContext(Dispatchers.IO, FetchTestResourcesTask(page)) ?: run {
            activity.recordResult("ALL", "", "FAIL_FETCH", 0, 0, 0, "getTestResourceList failed on page $page", 0)
            return@run null
        } ?: break
        if (tasks.isEmpty()) break
        for (task in tasks) {
            // A maxTasks of 0 or less means no limit. With 150, page 1 validates 100 tasks and
            // page 2 stops after 50.
            if (maxTasks > 0 && totalTasks >= maxTasks) break
            Log.i("ResourceValidation", "Task ${totalTasks + 1}: ${task.title} (${task.id})")
            activity.validateTask(task.id, "test", task)
            totalTasks++
        }
        if (maxTasks > 0 && totalTasks >= maxTasks) break
        if (tasks.size < 100) break
    }
    Log.i("ResourceValidation", "Validated $totalTasks task(s) from getTestResourceList")

    // --- Post test results ---
    activity.writeReport()
    if (activity.testResults.isEmpty()) {
        Log.i("ResourceValidation", "No test results to post")
    } else {
        // For example, model "Pixel 7" on API 34 gives "Pixel_7_API_34".
        val deviceInfo = "${Build.MODEL.replace(" ", "_")}_API_${Build.VERSION.SDK_INT}"
        val report = TestResultReport(
            deviceInfo,
            activity.appVersion,
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(System.currentTimeMillis()),
            activity.testResults.toList()
        )
        // The report is posted on the IO dispatcher, and this function waits for it to finish.
        withContext(Dispatchers.IO, PostTestResultsTask(report, activity))
    }

    val summary = "Done: ${activity.passCount} pass, ${activity.failCount} fail, ${activity.timeoutCount} timeout, ${activity.skipCount} skip (${activity.allResults.size} total)"
    Log.i("ResourceValidation", "RESOURCE_VALIDATION_DONE|$summary")
    Log.i("ResourceValidation", "Report: ${activity.reportFile?.absolutePath}")
}
