/*
 * Picks which event to show by checking saved progress for each remotely configured event key.
 * findUnfinishedEventKey reads a comma-separated key list from AdRemoteConfig and asks
 * isEventFinished about each key in order. isEventFinished parses the saved puzzle or card
 * progress JSON from preferences with Gson. getEventKey wraps the chosen key in EventConfig.
 * Exceptions are sent to Crashlytics and end in "not finished" or a fixed fallback key.
 */
package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.norsalix.art.model.CardEventSaveInfo
import com.norsalix.art.model.PuzzleEventSaveInfo

class EventProgressViewModel(val appContext: Application) : AndroidViewModel(appContext) {

    val puzzleEventStore = lazy { PuzzleEventStore() }
    val cardEventStore = lazy { CardEventStore() }
    val eventKeyStore = lazy { EventKeyStore() }

    suspend fun getEventKey() = EventConfig(findUnfinishedEventKey()).config

    suspend fun isEventFinished(eventKey: String): Boolean {
        try {
            val puzzleEventJson = readStringPreference(
                appContext.applicationContext,
                PrefCategory.PUZZLE_TEMPLATE_EVENTS,
                "prefPuzzleEventInfo" + eventKey,
                null
            )
            // Puzzle progress is checked first, so when both records exist for a key the card
            // record is never read; a set of 6 finished ids returns true, 5 returns false.
            if (puzzleEventJson.isNotEmpty()) {
                val puzzleEventInfo = Gson().fromJson(puzzleEventJson, PuzzleEventSaveInfo::class.java)
                val finishedTaskSize =
                    puzzleEventInfo.finishedTaskIdSet.size
                return finishedTaskSize >= 6
            }
            val cardEventJson = readStringPreference(
                appContext.applicationContext,
                PrefCategory.CARD_TEMPLATE_EVENTS,
                "prefCardEventInfo" + eventKey,
                null
            )
            if (cardEventJson.isNotEmpty()) {
                val cardEventInfo = Gson().fromJson(cardEventJson, CardEventSaveInfo::class.java)
                // An empty taskIdList counts as unfinished; with 3 tasks, 3 or more finished ids
                // return true.
                return cardEventInfo.taskIdList.isNotEmpty() &&
                        cardEventInfo.finishedTaskIdList.size >= cardEventInfo.taskIdList.size
            }

        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // Reached when neither record is saved or parsing throws, so missing or broken progress
        // counts as unfinished.
        return false
    }

    /**
     * Returns the first configured event that is not finished yet,
     * or the first configured event when all of them are finished.
     */
    suspend fun findUnfinishedEventKey(): String {
        try {
            // Entries are trimmed and blanks dropped, so " a, ,b" becomes [a, b]; an empty or
            // all-blank setting falls back to the fixed key.
            val eventKeyList = AdRemoteConfig.getInstance().getString("event_key_list", "").split(",").map { it.trim() }.filter { it.isNotEmpty() }
            if (eventKeyList.isEmpty()) {
                return "tNw9z9He_V"
            }

            var unfinishedEventKey = ""
            // List order decides the result: the first unfinished key wins.
            for (eventKey in eventKeyList) {
                if (!isEventFinished(eventKey)) {
                    unfinishedEventKey = eventKey;
                    break
                }
            }
            // When every event is finished, the first configured key is returned, so the result is
            // never empty.
            if (unfinishedEventKey.isEmpty()) {
                unfinishedEventKey = eventKeyList[0]
            }
            return unfinishedEventKey
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return "tNw9z9He_V"
    }

}
