// Left out of the build (build/left-out.txt): the branches of DispatchTask2 that stand for the
// libraries' own lambdas and read their private members: the transport scheduler's dispatch
// (Firebase datatransport, kind 4), ExoPlayer's media source event dispatch (kind 15) and
// Facebook's suggested-event prediction (kind 22, started by the copy ViewClickTracker).
package com.ixvonix.lib

import com.facebook.FacebookSdk
import com.facebook.appevents.suggestedevents.PredictionHistoryManager
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import org.json.JSONObject
import java.util.Locale

/**
 * Runs the branch picked by taskType; any other value falls through the when and does nothing.
 * Each branch casts its untyped arguments first, so a wrong-typed argument throws
 * ClassCastException to the caller.
 */
internal fun dispatchTask2LeftOut(taskType: Int, arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?) {
            when(taskType)
            {
                4 -> {
                    // These casts sit outside the try, so a bad argument escapes without the
                    // callback being told.
                    val request = arg0 as TransportContext
                    val apiKey = request.backendName
                    val callback = arg2 as ExceptionCallback
                    val metadata = arg3 as EventInternal
                    val scheduler = arg1 as TransportScheduler
                    try {
                        // A name with no registered backend yields null, handled just below.
                        val dispatcher = scheduler.backendRegistry.get(apiKey)
                        if(dispatcher == null) {
                            val errorMsg = "Transport backend '$apiKey' is not registered"
                            TransportScheduler.LOGGER.warning(errorMsg)
                            // The failure goes to the callback as an IllegalArgumentException
                            // rather than being thrown.
                            callback.onResult(IllegalArgumentException(errorMsg))
                        } else {
                            // The decorated event is handed to a kind-1 TaskDispatcher run inside
                            // the store's critical section; null is reported only after that
                            // returns without throwing.
                            val fm = (dispatcher as EventBackend).decorate(metadata)
                            (scheduler.guard as EventStore).runCriticalSection(TaskDispatcher(scheduler, request, fm, 1))
                            callback.onResult(null)
                        }
                    } catch (e: Exception) {
                        // Covers lookup, decoration, the critical section and the callback itself,
                        // so an exception from onResult(null) leads to a second onResult call
                        // carrying it.
                        TransportScheduler.LOGGER.warning("Error scheduling event ${e.message}")
                        callback.onResult(e)
                    }
                }
                // Argument order differs from the slots: arg1 is the dispatcher and arg0 the
                // listener.
                15 -> MediaSourceEventListener.EventDispatcher.d(arg1 as MediaSourceEventListener.EventDispatcher, arg0 as MediaSourceEventListener, arg2 as MediaSource.MediaPeriodId, arg3 as MediaLoadData)
                22 -> {
                    val adUnits = arg3 as JSONObject
                    val placementAdType = arg1 as String
                    val bannerType = arg2 as ViewClickTracker
                    val str = arg0 as String
                    // Returns early while ViewClickTracker is marked as crashing; the outer catch
                    // reports any other Throwable for the same class.
                    if (Utility.isCrashing(ViewClickTracker::class.java)) return
                    try{
                        try {
                            // A null result becomes a NullPointerException that the inner catch
                            // drops, so nothing is predicted.
                            val applicationKey =
                                com.facebook.internal.O.m(FacebookSdk.getApplicationContext())
                                    ?: throw NullPointerException(
                                        "null cannot be cast to non-null type java.lang.String"
                                    )
                            // The same lowercased string is passed to both feature extractors.
                            val lowerCase: String = applicationKey.lowercase(Locale.getDefault())
                            val denseFeatures: FloatArray? = com.facebook.appevents.suggestedevents.FeatureExtractor.getDenseFeatures(adUnits, lowerCase)
                            val sourceNode =
                                com.facebook.appevents.suggestedevents.FeatureExtractor.getTextFeature(placementAdType, bannerType.screenName, lowerCase)
                            // Null dense features end the branch with no prediction or history
                            // entry.
                            if (denseFeatures != null) {
                                val featureRows = arrayOf(denseFeatures)
                                val strArr = arrayOf(sourceNode)
                                // One feature row and one text go in, and only the first result
                                // element is read.
                                val runResult =
                                    NativeIntegrity.predict(IntegrityKind.MTML_APP_EVENT_PREDICTION, featureRows, strArr)
                                if (runResult != null) {
                                    val strElement: String = runResult[0]
                                    // Every result, "other" included, is added to the history
                                    // under str; only other labels go on with the placement type
                                    // and dense features.
                                    PredictionHistoryManager.addPrediction(str, strElement)
                                    if (strElement != "other") {
                                        PreferenceStore.processPredictedResult(strElement, placementAdType, denseFeatures)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } catch (e: Throwable) {
                        Utility.handleThrowable(ViewClickTracker::class.java, e)
                    }

                }
            }
}
