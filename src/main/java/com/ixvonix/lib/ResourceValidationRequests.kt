package com.ixvonix.lib

import android.util.Log
import com.norsalix.art.activity.ResourceValidationActivity
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.TestResultReport
import kotlinx.coroutines.CoroutineScope
import java.io.IOException

// The server requests of the resource validation screen (runResourceValidation).

/** One page (100) of the pictures not yet checked; null when the request fails. */
class FetchTestResourcesTask(val page: Int) : suspend (CoroutineScope) -> List<PaintingTaskBrief>? {
    override suspend fun invoke(scope: CoroutineScope): List<PaintingTaskBrief>? = try {
        val response = ApiClients.instance.getCommonApi().getTestResourceList(page, 100).execute()
        if (response.isSuccessful) response.body()?.data?.fullList ?: emptyList() else null
    } catch (e: IOException) {
        null
    }
}

/** Posts the report; the outcome is logged, and the report file stays either way. */
class PostTestResultsTask(val report: TestResultReport, val activity: ResourceValidationActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val posted = try {
            ApiClients.instance.getCommonApi().postTestResults(report).execute().isSuccessful
        } catch (e: IOException) {
            false
        }
        Log.i("ResourceValidation", if (posted) "Posted ${report.results.size} test result(s)" else "Posting test results failed")
    }
}
