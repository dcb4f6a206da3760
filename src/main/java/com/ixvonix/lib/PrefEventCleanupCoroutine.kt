/*
 * Scans every key in MiscPrefs and routes the event-related ones. Keys containing the card, puzzle
 * or badge event markers go to EventPrefStore with their category. A fixed set of finish and
 * record keys is read, uploaded in the background and removed. After the scan, two fixed
 * card-event keys are passed to EventPrefStore as well.
 */
package com.ixvonix.lib

import android.content.Context
import com.norsalix.art.PaintingApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The migration helpers that move old event preferences into their stores (AppUtils2's). */
private val EventPrefStore = AppUtils2(0)

class PrefEventCleanupCoroutine(
    private val mode: Int,
    private val application: PaintingApplication
) {
    suspend fun cleanup() {
        // The loop runs over the key set of this map, so keys added while the loop runs are not
        // visited.
        val prefMap = MiscPrefs.prefs(application).all
        for (key in prefMap.keys) {
            when {
                // The contains checks come before the exact-key case, so a key containing a marker
                // is routed by the first marker that matches.
                key.contains("prefCardEventInfo") -> {
                    EventPrefStore.logAppInstallWithId(application, PrefCategory.CARD_TEMPLATE_EVENTS, key)
                }

                key.contains("prefPuzzleEventInfo") -> {
                    EventPrefStore.logAppInstallWithId(application, PrefCategory.PUZZLE_TEMPLATE_EVENTS, key)
                }

                key.contains("prefBadgeEventInfo") -> {
                    EventPrefStore.logAppInstallWithId(application, PrefCategory.BADGE_TEMPLATE_EVENTS, key)
                }

                key == MiscPrefs.TODAY_DONE_KEY ||
                        key == MiscPrefs.RECOMMEND_FINISH_KEY ||
                        key == MiscPrefs.DAILY_FINISH_KEY ||
                        key == MiscPrefs.CATEGORY_FINISH_KEY ||
                        key == MiscPrefs.ALL_FINISH_KEY ||
                        key == MiscPrefs.EXECUTE_RECORD_KEY -> {
                    // The context is taken from the weakly held context first, then the current
                    // activity context, then the application instance. The !! throws if all three
                    // are null.
                    val context = ContextHolder.contextRef?.get() as Context?
                        ?: ActivityProvider.currentContext()
                        ?: PaintingApplication.instance!!
                    // contains2 and getString2 are used here rather than prefMap, so the value is
                    // read fresh.
                    if (MiscPrefs.contains2(context, key)) {
                        val json = MiscPrefs.getString2(context, key)
                        // Uploads on a new IO scope that is not tied to cleanup. The json was read
                        // first, so removing the key right after launching does not affect the
                        // upload.
                        CoroutineScope(Dispatchers.IO).launch {
                            UploadRecordsTask(key, json).send()
                        }
                        MiscPrefs.remove(context, key)
                    }
                }
            }
        }
        // These run once after the whole scan, whatever keys were found.
        EventPrefStore.logAppInstallWithSet(application, PrefCategory.CARD_TEMPLATE_EVENTS, "prefCardEventIabTaskIdSet")
        EventPrefStore.logAppInstall(application, PrefCategory.CARD_TEMPLATE_EVENTS, "prefCardEventUnlockCoupon")
    }
}
