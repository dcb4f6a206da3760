/*
 * Models one achievement, where distinct data strings count toward ascending thresholds in
 * targetAmount. The number of thresholds reached (achieveLevel) is compared with the number of
 * levels already claimed (collectedLevel) to pick badges, progress text and rewards. notifyAchieve
 * adds data, saves state through notifyDataChanged and appends completion timestamps to a global
 * string set keyed by achievementId. notifyCollectLevel and notifyCollectAllLevel then raise
 * collectedLevel and return rewards, and subclasses supply thresholds, rewards, badges and
 * subtitles. Id 100 takes a separate theme-map path driven by event ids and a global set of
 * finished ids instead of achieveDataSet.
 */
package com.norsalix.art.model

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.text.Spanned
import android.util.Log

import androidx.fragment.app.FragmentManager

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.ixvonix.lib.BillingViewModel
import com.ixvonix.lib.CloudSyncManager
import com.ixvonix.lib.DataLoaderHolder
import com.ixvonix.lib.DebugFlag
import com.ixvonix.lib.DisabledFeature
import com.ixvonix.lib.MiscPrefs
import com.ixvonix.lib.PaintingDatabaseHolder
import com.norsalix.art.coloring.color.number.paint.wolf.R
import com.ixvonix.lib.TaskCache
import com.norsalix.art.database.entity.AchievementInfo

import java.text.SimpleDateFormat
import java.util.LinkedHashSet
import java.util.Locale

import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * achievementId keys both the database row written by notifyDataChanged and the preference that
 * holds completion timestamps.
 */
abstract class Achievement(val achievementId: Int) {
    companion object {
        private val LOG_TAG = "Achievement"

        /**
         * Possible values for targetRewardType, telling what the numbers in targetRewardCount are
         * paid in.
         */
        const val REWARD_TYPE_HINT = 0
        const val REWARD_TYPE_DIAMOND = 1
        const val REWARD_TYPE_AD_TICKET = 2

        /**
         * Same value that isThemeMapAchievement tests for.
         */
        const val TASK_PAINT_MAP_WHISPERER_ID = 100

        fun startAchievement(context: Context) {
            DisabledFeature.onInvoked()
        }

        fun startAchievementFinish(activity: Activity, achievementId: Int, count: Int = 0) {
            DisabledFeature.onInvoked()
        }

        /**
         * The cached entry is cast, so a missing label gives null, while a stored value of another
         * type throws ClassCastException.
         */
        fun getByAchievementLabel(label: String): Achievement? = TaskCache.achievementsByLabel[label] as Achievement?

        fun getByDailyTag(dailyTag: Int): Achievement? = TaskCache.achievementsByDailyTag[dailyTag] as Achievement?

        val isEnable: Boolean
            get() = false

        /**
         * Returns false, so the default listener in notifyAchieve never reaches
         * startAchievementFinish.
         */
        fun needToShowAchievementFinish(achievementId: Int): Boolean = false

        fun showUnfinishedAchievementDialog(fragmentManager: FragmentManager, achievementId: Int) {
            DisabledFeature.onInvoked()
        }
    }

    /**
     * Count of levels whose reward has been claimed. Only reset and the two notifyCollect methods
     * change it, and it lags achieveLevel until the user collects.
     */
    var collectedLevel = 0    // have collected level
    /**
     * Progress is this set's size, so repeated data adds nothing. It is saved as one joined string
     * by notifyDataChanged.
     */
    var achieveDataSet = mutableSetOf<String>()   // achieved data entries
    /**
     * Read once at construction. Each entry is a millisecond timestamp, with "_eventId" appended
     * for theme-map completions.
     */
    private val completedDateList: MutableList<String> =
            MiscPrefs.getGlobalStringSet("prefAchievementFinishedDatePrefix_$achievementId").toMutableList() // completion timestamps

    fun getTitle(context: Context): String = context.getString(titleResId)

    abstract val titleResId: Int

    /**
     * Thresholds must be ascending for achieveLevel's indexOfFirst search to count reached levels.
     * For example, [5, 10, 20] gives three levels.
     */
    abstract val targetAmount: List<Int>

    abstract val badgeResId: Int
    abstract val badgeLevelResIds: List<Int>
    open val badgeResIdList: List<Int>
        get() = emptyList()

    abstract fun getSubtitleHighlight(context: Context, level: Int): Spanned
    open fun getSubtitle(context: Context, level: Int, exclamation: Boolean = false): String =
            getSubtitleWithAppend(context, level, if (exclamation) R.string.exclamation_mark else R.string.period)

    abstract fun getSubtitleWithAppend(context: Context, level: Int, appendResId: Int = 0): String

    open val subTitleResId: Int
        get() = 0

    fun reset() {
        collectedLevel = 0
        achieveDataSet.clear()
    }

    open fun canShowTargetCount(): Boolean = true

    /**
     * Threshold of the last claimed level, or the first threshold when nothing is claimed. With
     * [5, 10, 20], collectedLevel 2 gives 10 and collectedLevel 0 gives 5.
     */
    val lastCollectedAchievementCount: Int
        get() = when {
            !canShowTargetCount() -> 0
            collectedLevel > 0 -> targetAmount[collectedLevel - 1]
            else -> targetAmount[collectedLevel]
        }

    /**
     * For theme maps with no resIndex given, the badge comes from badgeResIdList at the current
     * event's position in eventIdList. Any index outside the list falls back to badgeResId.
     */
    fun getBadgeBitmap(context: Context, level: Int, grayscale: Boolean = true, resIndex: Int = -1): Bitmap? {
        var index = resIndex
        val currentResId = if (isThemeMapAchievement) {
            if (index < 0) {
                val activityList = currentMapActivity
                index = eventIdList.indexOfFirst { it == activityList?.getOrNull(0)?.themeMapId }
            }
            badgeResIdList.getOrNull(index) ?: badgeResId
        } else {
            badgeResId
        }
        val decodeResource = BitmapFactory.decodeResource(context.resources, currentResId)

        val levelIndex = getIndexByLevel(level)
        // level is 1-based, so for level 3 (index 2) the badge is grayed while achieveLevel is 2
        // or less.
        return if (levelIndex + 1 > achieveLevel && grayscale)
            toGrayScale(decodeResource) else decodeResource
    }

    fun getBadgeLevelBitmap(context: Context, level: Int, grayscale: Boolean = true): Bitmap {
        val index = getIndexByLevel(level)
        val decodeResource = BitmapFactory.decodeResource(context.resources, badgeLevelResIds[index])
        // A theme-map badge keeps its colors once the current event is in the finished id set,
        // even below the level.
        return if (index + 1 > achieveLevel && grayscale && (!isThemeMapAchievement || !isCurrentLevelFinished))
            toGrayScale(decodeResource) else decodeResource
    }

    fun getRewardCountAtLevel(level: Int): Int {
        // level is clamped into 1..maxLevel before the lookup, so level 0 reads the first reward.
        val validLevel = Math.min(Math.max(level, 1), maxLevel)
        return targetRewardCount[validLevel - 1]
    }

    /**
     * Converts a 1-based level to a list index clamped to the last level. For example, level 0
     * gives 0 and level 7 with maxLevel 3 gives 2.
     */
    fun getIndexByLevel(level: Int): Int {
        if (level < 1) {
            return 0
        }
        if (level > maxLevel) {
            return maxLevel - 1
        }
        return level - 1
    }

    fun getCompleteProgressString(): String {
        // Measured against the final threshold. notifyAchieve stops adding at that size, so the
        // left side never exceeds the right.
        return "${achieveDataSet.size}/${targetAmount.last()}"
    }

    /**
     * Theme maps count finished activities. Otherwise the count is clamped to targetCount, so with
     * size 12 and targetCount 10 this reads "10/10".
     */
    val currentProgressString: String
        get() {
            if (isThemeMapAchievement) {
                val activityList = currentMapActivity
                val size = activityList?.size ?: 0
                val progress = activityList?.count { it.isFinished } ?: 0
                return "$progress/$size"
            }
            val targetCount = targetCount
            return if (achieveDataSet.size <= targetCount) {
                "${achieveDataSet.size}/$targetCount"
            } else {
                "$targetCount/$targetCount"
            }
        }

    /**
     * Integer percent, for example 3 of 10 gives 30. Capped at 100, and with targetCount 0 the
     * float division gives 100 when data exists and 0 when it does not.
     */
    val currentProgressValue: Int
        get() {
            if (isThemeMapAchievement) {
                val activityList = currentMapActivity
                if (activityList.isNullOrEmpty()) {
                    return 0
                }
                val progress = activityList.count { it.isFinished }
                val percent = progress * 100f / activityList.size
                return percent.toInt()
            }
            val percent = (achieveDataSet.size * 100f / targetCount).toInt()
            return if (percent > 100) 100 else percent
        }

    fun getCompletedCount(index: Int = -1): Int =
            if (isThemeMapAchievement) {
                // Returns the global finished-id count only when index has no usable event id; a
                // real event id yields 0.
                if (eventIdList.getOrNull(index).isNullOrBlank()) {
                    MiscPrefs.getGlobalStringSet("prefMapAchievementFinishedIdSet").size
                } else {
                    0
                }
            } else {
                achieveDataSet.size
            }

    /**
     * Returns an empty string when no timestamp is found or it does not parse. Index lookups parse
     * the whole entry, so an entry carrying an "_eventId" suffix yields "".
     */
    fun getCompletedDateStr(index: Int, id: String = ""): String {
        val date = (if (isThemeMapAchievement && id.isNotBlank()) {
            // Matches the entry ending with the id and parses the millisecond part before "_".
            completedDateList.find { it.endsWith(id) }?.takeIf { !it.isNullOrBlank() }?.split("_")?.getOrNull(0)?.toLongOrNull()
        } else {
            completedDateList.getOrNull(index)?.toLongOrNull()
        }) ?: 0L
        if (date == 0L) return ""
        val simpleDateFormat = SimpleDateFormat("- MMM.dd,yyyy -", Locale.getDefault())
        return simpleDateFormat.format(date)
    }

    /**
     * Draws the source through a zero-saturation color matrix into a new same-size ARGB_4444
     * bitmap, leaving the source bitmap unchanged.
     */
    private fun toGrayScale(bmpOriginal: Bitmap): Bitmap {
        val width: Int
        val height: Int
        height = bmpOriginal.height
        width = bmpOriginal.width
        val bmpGray = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444)
        val c = Canvas(bmpGray)
        val paint = Paint()
        val cm = ColorMatrix()
        cm.setSaturation(0f)
        val f = ColorMatrixColorFilter(cm)
        paint.colorFilter = f
        c.drawBitmap(bmpOriginal, 0f, 0f, paint)
        return bmpGray
    }

    open fun setTargetAmount(targetList: List<Int>) = Unit

    abstract val targetRewardCount: List<Int>

    open fun setRewardAmount(rewardList: List<Int>) = Unit

    abstract val targetRewardType: Int

    open fun setEventIdList(idList: List<String>) = Unit

    open val eventIdList: List<String>
        get() = emptyList()

    open val achievementFinishDescList: List<Int>
        get() = emptyList()

    /**
     * While a reached level waits to be claimed, this shows that level's threshold; otherwise it
     * shows the next one to reach. With [5, 10, 20] and size 12: collectedLevel 1 gives 10,
     * collectedLevel 2 gives 20, and levels past the end use the last threshold.
     */
    val targetCount: Int
        get() {
            val level = if (isCurrentLevelAchieved) collectedLevel else achieveLevel
            return if (level < targetAmount.size) {
                targetAmount[level]
            } else {
                targetAmount.last()
            }
        }

    /**
     * Number of thresholds reached, taken as the index of the first threshold above the size, or
     * the list size when all are met. With [5, 10, 20], sizes 4, 5, 12 and 20 give 0, 1, 2 and 3.
     */
    val achieveLevel: Int
        get() {
            val currentAmount = achieveDataSet.size
            val targetList = targetAmount
            val level = targetList.indexOfFirst { currentAmount < it }
            return if (level < 0) targetList.size else level
        }

    /**
     * Unlike achieveLevel, this compares against the running sum of thresholds. With [5, 10, 20]
     * and collectedLevel 1 the sum is 15, so size 15 gives 2 and size 12 gives 1.
     */
    val starToShow: Int
        get() {
            val currentStarNumber = targetAmount.subList(0, min(maxLevel, collectedLevel + 1))
                    .sum()
            return if (achieveDataSet.size >= currentStarNumber) collectedLevel + 1
            else collectedLevel
        }

    /**
     * Largest of the three list sizes. The list passed to maxOrNull is never empty, so the 0
     * fallback is not reached.
     */
    val maxLevel: Int
        get() = listOf(targetRewardCount.size, targetAmount.size, badgeLevelResIds.size).maxOrNull() ?: 0

    val currentMapActivity: List<ThemeDetailInfo>?
        get() {
            val now = System.currentTimeMillis()
            return null
        }

    /**
     * For theme maps this is true when every activity is finished and the current event has not
     * yet been collected; a null list gives false. Other achievements are true while a reached
     * level is unclaimed.
     */
    val isCurrentLevelAchieved: Boolean
        get() {
            if (isThemeMapAchievement) {
                val activityList = currentMapActivity ?: return false
                val hasOngoingActivity = null != activityList.find { !it.isFinished }
                val isCurrentFinishedActivityCollected = MiscPrefs.getGlobalStringSet(
                        "prefMapAchievementFinishedIdSet").contains(activityList.getOrNull(0)?.themeMapId)
                return !hasOngoingActivity && !isCurrentFinishedActivityCollected
            }

            return achieveLevel > collectedLevel
        }

    /**
     * For theme maps "finished" means the current event is already in the collected set, the
     * opposite of isCurrentLevelAchieved's last check.
     */
    val isCurrentLevelFinished: Boolean
        get() {
            if (isThemeMapAchievement) {
                val activityList = currentMapActivity ?: return false
                val isCurrentFinishedActivityCollected = MiscPrefs.getGlobalStringSet(
                        "prefMapAchievementFinishedIdSet").contains(activityList.getOrNull(0)?.themeMapId)
                return isCurrentFinishedActivityCollected
            }
            return achieveLevel > collectedLevel
        }

    val isThemeMapAchievement: Boolean
        get() = achievementId == 100

    /**
     * Reward the next claim would pay. Once every level is claimed it repeats the last reward, so
     * with rewards [1, 2, 3] and collectedLevel 3 it gives 3.
     */
    val nextLevelRewardCount: Int
        get() {
            val rewardCount = targetRewardCount
            return if (rewardCount.size > collectedLevel)
                rewardCount[collectedLevel] else rewardCount.last()
        }

    interface OnAchievementFinishListener {
        fun onAchievementFinished(achievement: Achievement)
    }

    /**
     * The default listener casts context to ViewModelStoreOwner, so a context of any other kind
     * throws when the listener runs. It runs later inside notifyDataChanged's coroutine.
     */
    fun notifyAchieve(context: Context, data: String,
                      listener: OnAchievementFinishListener? = object : OnAchievementFinishListener {
                            override fun onAchievementFinished(achievement: Achievement) {
                                val billingViewModel = ViewModelProvider(context as ViewModelStoreOwner).get(BillingViewModel::class.java)
                                if (billingViewModel == null) {
                                    return
                                }
                                if (needToShowAchievementFinish(achievement.achievementId)) {
                                    val subscribed = billingViewModel.isSubscribed()
                                    if (!subscribed && context is Activity) {
                                        startAchievementFinish(context, achievement.achievementId)
                                    }
                                }
                            }
                        },
                      ud: (() -> Unit)? = null) {
        if (DebugFlag.isLogEnabled()) {
            Log.d(LOG_TAG, "notifyAchieve $achievementId $data")
        }
        // While disabled, only ud runs and nothing is recorded or saved.
        if (!isEnable) {
            ud?.invoke()
            return
        }
        if (isThemeMapAchievement) {
            // A timestamp is stored only while isCurrentLevelAchieved is true, and it carries the
            // event id when one exists.
            if (isCurrentLevelAchieved) {
                val eventId = currentMapActivity?.getOrNull(0)?.themeMapId
                if (eventId.isNullOrBlank()) {
                    completedDateList.add("${System.currentTimeMillis()}")
                } else {
                    completedDateList.add("${System.currentTimeMillis()}_" + eventId)
                }
                MiscPrefs.putGlobalStringSet("prefAchievementFinishedDatePrefix_$achievementId", LinkedHashSet(completedDateList))
                notifyDataChanged(context, listener)
            } else {
                ud?.invoke()
            }
            return
        }
        // Duplicate data, and data beyond the final threshold, are ignored without running ud.
        if (!achieveDataSet.contains(data) && achieveDataSet.size < targetAmount.last()) {
            val previousLevel = achieveLevel
            achieveDataSet.add(data)
            // The listener is passed only when this entry crossed a threshold; otherwise the state
            // is saved without notifying.
            if (previousLevel != achieveLevel) {
                notifyDataChanged(context, listener)
            } else {
                notifyDataChanged(context)
            }
            // Size grows by one per call, so hitting a threshold exactly is the same case as a
            // level change. ud runs only when no threshold was hit.
            if (targetAmount.contains(achieveDataSet.size)) {
                completedDateList.add("${System.currentTimeMillis()}")
                MiscPrefs.putGlobalStringSet("prefAchievementFinishedDatePrefix_$achievementId", LinkedHashSet(completedDateList))
            } else {
                ud?.invoke()
            }
        }
    }

    // Saves the achievement state to the database off the main thread, then notifies on the main thread
    private fun notifyDataChanged(context: Context, listener: OnAchievementFinishListener? = null) {
        // The insert runs on the IO dispatcher, while reload, listener and cloud check run back on
        // Main in that order. An exception at any step skips the remaining steps and is only
        // logged.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                withContext(Dispatchers.IO) {
                    val achievementInfo = AchievementInfo(
                            achievementId,
                            achieveDataSet.joinToString(),
                            collectedLevel
                    )
                    PaintingDatabaseHolder.lock.getDatabase().achievementDao().insert(achievementInfo)
                }
                DataLoaderHolder.loader.value.load()
                listener?.onAchievementFinished(this@Achievement)
                CloudSyncManager.checkDeviceInfoAsync(context.applicationContext, "type_achievement")
            } catch (exception: Exception) {
                if (DebugFlag.isLogEnabled()) {
                    Log.w(LOG_TAG, "Save achievement to db failed: ${exception.message}")
                }
            }
        }
    }

    /**
     * Claims one level and returns its reward, or 0 when nothing is claimable. With rewards [1, 2,
     * 3], collectedLevel 0 and achieveLevel 2, it returns 1 and collectedLevel becomes 1.
     */
    fun notifyCollectLevel(context: Context): Int {
        val reward: Int
        if (isThemeMapAchievement) {
            val eventId = currentMapActivity?.getOrNull(0)?.themeMapId ?: ""
            // The reward index is the current event's position in eventIdList, and an unknown
            // event falls back to index 0.
            val level = eventIdList.indexOfFirst { it == eventId }.takeIf { it >= 0 } ?: 0

            val finishedIdSet = MiscPrefs.getGlobalStringSet("prefMapAchievementFinishedIdSet")
            finishedIdSet.add(eventId)
            MiscPrefs.putGlobalStringSet("prefMapAchievementFinishedIdSet", finishedIdSet)
            notifyDataChanged(context)
            reward = targetRewardCount[level]
        } else if (collectedLevel < achieveLevel) {
            reward = targetRewardCount[collectedLevel]
            ++collectedLevel
            notifyDataChanged(context)
        } else {
            reward = 0
        }
        return reward
    }

    /**
     * Claims every reached level in one pass. With rewards [1, 2, 3], going from collectedLevel 0
     * to achieveLevel 2 returns 3, and state is saved even when the result is 0.
     */
    fun notifyCollectAllLevel(context: Context): Int {
        var reward = 0
        while (collectedLevel < achieveLevel) {
            reward += targetRewardCount[collectedLevel]
            ++collectedLevel
        }
        notifyDataChanged(context)
        return reward
    }
}
