/*
 * Holds one painting's coloring state: its sections grouped by color, the IDs of sections already
 * painted, the group currently active, and the file paths where the task's images, videos and
 * animation data live. parseTask must run first; it reads the task JSON, fills the group map,
 * counts sections, activates the first group and marks the task READY, and most queries return
 * null or empty until then. Taps go through handleTouch or findGroupId; executeSection records a
 * painted section; checkActivateGroup then moves the active group on to the nearest one with
 * unpainted sections. Progress is saved and restored as a comma-separated ID string through
 * executedSectionsInfo and setExecutedSectionsInfo.
 */
package com.norsalix.art.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.text.TextUtils
import android.util.Log
import androidx.annotation.WorkerThread
import com.bluelinelabs.logansquare.LoganSquare
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixvonix.lib.ActivityProvider
import com.ixvonix.lib.Analytics
import com.ixvonix.lib.ContextHolder
import com.ixvonix.lib.DataResult
import com.ixvonix.lib.DebugFlag
import com.ixvonix.lib.DensityUtils
import com.ixvonix.lib.GroupInfo
import com.ixvonix.lib.HashCodes
import com.ixvonix.lib.MemoryConfig
import com.ixvonix.lib.MiscPrefs
import com.ixvonix.lib.PaintingFileReader
import com.ixvonix.lib.PaintingSection
import com.ixvonix.lib.PathParser
import com.ixvonix.lib.SectionGroup
import com.ixvonix.lib.StreamWriter
import com.ixvonix.lib.VibrationHelper
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.DeveloperActivity
import com.norsalix.art.anim.AnimConfigList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.ConcurrentModificationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlin.random.Random

/**
 * Open so subclasses can override size, jigsaw, finish-image and status logic; title falls back to
 * the ID when none is given.
 */
open class PaintingTask(val context: Context, val id: String, val title: String = id) {
    var executeStatus: ExecuteStatus = ExecuteStatus.None
    var resourceStatus: ResourceStatus = ResourceStatus.None
    var sectionInfoStatus: Status = Status.IDLE
    var version = 0
        private set
    var type = 0
        private set
    /**
     * Width and height stay SIZE_NOT_SET until parseTask finds them in the JSON; getWidth and
     * getHeight then substitute a default.
     */
    private var width = SIZE_NOT_SET
    private var height = SIZE_NOT_SET
    /**
     * parseTask appends to this list and nothing here clears it, so parsing the same task twice
     * would hold each region twice.
     */
    val smallRegions: MutableList<SmallRegion> = mutableListOf()
    var sectionCount = 0
        private set
    /**
     * Keyed by group ID; a concurrent map so touch lookups can iterate while groups are being
     * added, and setSectionGroups also locks on it to swap the whole content in one step.
     */
    private val sectionGroupMap = ConcurrentHashMap<Int, SectionGroup>()
    /**
     * -1 means no group is active; handleTouch rejects any negative value, so no section can be
     * hit.
     */
    var activatedGroup = -1
        private set
    /**
     * Kept alongside executedSectionSet: the list keeps paint order and duplicates for saving and
     * counting, and the set gives fast lookups; every writer updates both.
     */
    val executedSectionList: MutableList<Int> = mutableListOf()
    private var executedSectionSet = hashSetOf<Int>()
    var animConfigList: AnimConfigList? = null
    private val drawDebugRectPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 4f
        style = Paint.Style.STROKE
        color = Color.RED
    }
    /**
     * Listeners are held weakly so a registered screen can be collected without unregistering;
     * cleared references are skipped when notifying.
     */
    private val onActivatedGroupChangedListenerList = mutableListOf<WeakReference<OnActivatedGroupChangedListener?>>()
    /**
     * Zero means no timing has started; executeSection sets it on the first newly painted section,
     * and getUseTimeSecondsAndClean reads it and resets it.
     */
    var startColorTime = 0L

    /**
     * A live view of the concurrent map's values, not a copy, so it reflects later changes.
     */
    val sectionGroupSet: Collection<SectionGroup>
        get() = sectionGroupMap.values

    /**
     * Replaces all groups in one locked step; it does not recount sectionCount or change
     * activatedGroup.
     */
    fun setSectionGroups(sectionGroups: Map<Int, SectionGroup>) {
        synchronized(sectionGroupMap) {
            sectionGroupMap.clear()
            sectionGroupMap.putAll(sectionGroups)
        }
    }

    /**
     * Resets coloring progress and groups, but leaves version, type, size, smallRegions,
     * sectionCount and the listeners unchanged.
     */
    fun release() {
        activatedGroup = -1
        sectionInfoStatus = Status.IDLE
        animConfigList = null
        sectionGroupMap.clear()
        executedSectionList.clear()
        executedSectionSet.clear()
    }

    enum class Status {
        IDLE, PREPARING, READY, ERROR
    }

    interface OnActivatedGroupChangedListener {
        fun onActivatedGroupChanged(groupId: Int)
    }

    /**
     * Returns the parsed width, or defaultVal (2048 unless given) when the JSON had none.
     */
    open fun getWidth(defaultVal: Int = 2048): Int {
        return when {
            width != SIZE_NOT_SET -> width
            else -> defaultVal
        }
    }

    open fun getHeight(defaultVal: Int = 2048): Int {
        return when {
            height != SIZE_NOT_SET -> height
            else -> defaultVal
        }
    }

    open fun isJigsawNumber(): Boolean {
        return false
    }

    /**
     * Path rendering is enabled only for task format version 4 or higher, as parsed from the JSON.
     */
    fun isPathRenderingEnabled(): Boolean {
        return version >= 4
    }

    fun isSectionExecuted(section: PaintingSection?): Boolean {
        return section != null && executedSectionSet.contains(section.id)
    }

    fun isReady(): Boolean {
        return sectionInfoStatus == Status.READY
    }

    /**
     * Uses group.hasUnexecuted as a cache: once a scan finds no unpainted sections it stores
     * false, and later calls return false without scanning again. Synchronized on the task
     * instance.
     */
    @Synchronized
    private fun isGroupHasUnexecutedSections(group: SectionGroup): Boolean {
        if (group.hasUnexecuted.not()) {
            return false
        }
        var hasUnexecuted = false
        // Stops at the first section that is not null and not in executedSectionSet; null entries
        // never count as unpainted.
        for (paintingSection in group.sectionList) {
            if (paintingSection != null && !executedSectionSet.contains(paintingSection.id)) {
                hasUnexecuted = true
                break
            }
        }
        group.hasUnexecuted = hasUnexecuted
        return hasUnexecuted
    }

    /**
     * Lists only groups that still have unpainted sections, as id and name pairs sorted by
     * ascending id. Groups finished earlier drop out through the cached flag.
     */
    fun getGroupList(): List<GroupInfo> {
        return sectionGroupMap.values
            .filter { group -> isGroupHasUnexecutedSections(group) }
            .map { group -> GroupInfo(group.id, group.name) }
            .sortedBy { it.id }
    }

    /**
     * Counts every entry in the group's list, including null ones; an unknown group ID gives 0.
     */
    fun getGroupSectionCount(groupId: Int): Int {
        val sectionGroup = sectionGroupMap[groupId] ?: return 0
        return sectionGroup.sectionList.size
    }

    /**
     * Unlike getGroupSectionCount this skips nulls, so for a group whose list holds nulls the two
     * counts never meet.
     */
    fun getGroupExecutedCount(groupId: Int): Int {
        val sectionGroup = sectionGroupMap[groupId] ?: return 0
        var executedCount = 0
        for (section in sectionGroup.sectionList) {
            if (section == null) {
                continue
            }
            if (executedSectionSet.contains(section.id)) {
                executedCount++
            }
        }
        return executedCount
    }

    /**
     * Returns a fresh list of the group's non-null, unpainted sections, or an empty list for an
     * unknown ID.
     */
    fun getGroupNotExecutedSectionList(groupId: Int): List<PaintingSection> {
        return sectionGroupMap[groupId]
            ?.sectionList
            ?.filterNotNull()
            ?.filter { executedSectionSet.contains(it.id).not() }
            ?: emptyList()
    }

    /**
     * A null listener is still stored as a reference to null and is skipped when notifying.
     */
    fun addOnActivatedGroupChangedListener(listener: OnActivatedGroupChangedListener?) {
        onActivatedGroupChangedListenerList.add(WeakReference(listener))
    }

    fun releaseOnActivatedGroupChangedListener() {
        onActivatedGroupChangedListenerList.clear()
    }

    /**
     * Does nothing if the group is already active; otherwise it clears the old group's active
     * flag, sets the new one's, and tells every live listener. An ID absent from the map still
     * becomes activatedGroup; only the flag update is skipped.
     */
    fun setActivatedGroup(groupId: Int) {
        if (groupId == activatedGroup) {
            return
        }
        sectionGroupMap[activatedGroup]?.active = false
        activatedGroup = groupId
        sectionGroupMap[activatedGroup]?.active = true
        for (listener in onActivatedGroupChangedListenerList) {
            listener.get()?.onActivatedGroupChanged(activatedGroup)
        }
    }

    fun getSectionGroupById(groupId: Int): SectionGroup? {
        return sectionGroupMap[groupId]
    }

    /**
     * Finds which group's unpainted section lies under the point, in two passes: first each
     * section's own containsPoint, then each group's findSection with its last argument false.
     * Returns null before READY, when nothing matches, or if the map changes during the loop.
     */
    fun findGroupId(x: Int, y: Int): Int? {
        if (!isReady()) {
            return null
        }
        try {
            // Map iteration order is not sorted, so when sections of several groups contain the
            // point, the first group iterated wins.
            for ((groupId, group) in sectionGroupMap) {
                for (section in group.sectionList) {
                    if (section == null) {
                        continue
                    }
                    if (executedSectionSet.contains(section.id)) {
                        continue
                    }
                    if (section.containsPoint(x, y)) {
                        return groupId
                    }
                }
            }

            // Runs only if the first pass found nothing. The map is read again by key, so a group
            // removed meanwhile gives null and is skipped.
            for (groupId in sectionGroupMap.keys) {
                val group = sectionGroupMap[groupId]
                val containsSection = group?.findSection(x, y, executedSectionSet, false) != null
                if (containsSection) {
                    return groupId
                }
            }
        } catch (e: ConcurrentModificationException) {
            // The exception is only printed, and the method falls through to return null.
            e.printStackTrace()
        }
        return null
    }

    /**
     * Returns false while the active group still has unpainted sections. Otherwise it picks the
     * next group and returns true if that ID differs from the active one, even when the
     * auto-change preference keeps the active group as it is.
     */
    fun checkActivateGroup(useLeastCount: Boolean): Boolean {
        val activeGroup = sectionGroupMap[activatedGroup]
        if (activeGroup != null && isGroupHasUnexecutedSections(activeGroup)) {
            return false
        }

        // Distance favors groups after the active one: forward groups cost their ID gap, and
        // groups before it add the map size. With active 3 and groups 1 to 5: group 4 costs 1,
        // group 5 costs 2, group 2 costs 1 + 5 = 6, group 1 costs 2 + 5 = 7, so group 4 wins.
        var nearestGroupId: Int? = null
        var leastGroupDistance = Int.MAX_VALUE
        for (groupId in sectionGroupMap.keys) {
            // Groups with no unpainted sections keep Int.MAX_VALUE. The first group iterated is
            // always taken as a starting candidate, so when every group is finished, that first
            // key stays chosen.
            var distance = Int.MAX_VALUE
            val sectionGroup = sectionGroupMap.getOrDefault(groupId, null)
            if (null != sectionGroup) {
                if (isGroupHasUnexecutedSections(sectionGroup)) {
                    distance = abs(groupId - activatedGroup) + when {
                        groupId < activatedGroup -> sectionGroupMap.count()
                        else -> 0
                    }
                }
            }
            // The strict comparison keeps the earlier group on equal distances.
            if (nearestGroupId == null || leastGroupDistance > distance) {
                nearestGroupId = groupId
                leastGroupDistance = distance
            }
        }

        // -1 only when the map is empty.
        val groupId = nearestGroupId ?: -1
        if (activatedGroup != groupId) {
            // Vibration happens only when useLeastCount is true and the global finished-vibration
            // preference is on; setExecutedSectionsInfo passes false, so restoring progress never
            // vibrates.
            if (useLeastCount && MiscPrefs.getGlobalBoolean("prefFinishedVibration", false)) {
                // Prefer the held context, then the current activity, then the application
                val vibrateContext = ContextHolder.contextRef?.get()
                    ?: ActivityProvider.currentContext()
                    ?: PaintingApplication.instance!!
                // Launched in a new scope on the main dispatcher and not awaited, so
                // checkActivateGroup returns before the vibration runs.
                CoroutineScope(Dispatchers.Main).launch {
                    VibrationHelper.vibrate(vibrateContext)
                }
            }
            // Reported every time the chosen group differs from the active one, whether or not the
            // switch happens.
            Analytics.reportSimpleEvent("PaintingTaskActivity_Color_Finish")
            // With auto color change turned off the finished group stays active, and the caller
            // still gets true.
            if (!MiscPrefs.getBoolean2(context, "prefAutoChangeColor", true)) {
                return true
            }
            setActivatedGroup(groupId)
            return true
        }
        return false
    }

    /**
     * Only the active group is searched, and the last argument of findSection is true here, unlike
     * the false passed in findGroupId. Returns null before READY or with no group active.
     */
    fun handleTouch(x: Int, y: Int): PaintingSection? {
        if (!isReady()) {
            return null
        }

        if (activatedGroup < 0) {
            return null
        }

        val activeGroup = sectionGroupMap[activatedGroup] ?: return null
        return activeGroup.findSection(x, y, executedSectionSet, true)
    }

    /**
     * Counts list entries, so duplicate IDs restored by setExecutedSectionsInfo are counted each
     * time.
     */
    fun getExecutedSectionCount(): Int {
        return executedSectionList.size
    }

    /**
     * Saved form of progress, for example [3, 7, 12] becomes "3,7,12"; setExecutedSectionsInfo
     * reads it back.
     */
    val executedSectionsInfo: String
        get() = executedSectionList.joinToString(",")

    /**
     * Replaces all progress from a saved string, then refreshes the active group and the status.
     * Parts that are not integers or are negative are dropped: "3,7,x,-2" gives [3, 7], and an
     * empty string gives no IDs because its single empty part fails to parse.
     */
    fun setExecutedSectionsInfo(regionInfo: String) {
        executedSectionList.clear()
        executedSectionSet.clear()
        val ids = regionInfo.split(",").map {
            try {
                it.toInt()
            } catch (e: Exception) {
                -1
            }
        }.filter {
            it >= 0
        }
        executedSectionList.addAll(ids)
        // A new set is built from the list, so "3,3" leaves the list as [3, 3] but the set as {3}.
        executedSectionSet = executedSectionList.toHashSet()
        // Must follow the set rebuild, since choosing a group reads executedSectionSet; false
        // keeps the finished vibration off during restore.
        checkActivateGroup(false)
        checkExecuteStatus()
    }

    /**
     * Ignores sections already painted, so repeated taps neither duplicate IDs nor restart the
     * timer.
     */
    fun executeSection(section: PaintingSection) {
        val id = section.id
        if (!executedSectionSet.contains(id)) {
            if (startColorTime == 0L) {
                startColorTime = System.currentTimeMillis()
            }
            executedSectionList.add(id)
            executedSectionSet.add(id)
            checkExecuteStatus()
        }
    }

    /**
     * Takes effect only while the developer fast-finish flag is on. It iterates over a copy of the
     * group list so that changes to the map during the loop do not disturb it.
     */
    fun executeAllSection() {
        if (DeveloperActivity.fastFinish) {
            var id: Int
            for (group in sectionGroupMap.values.toList()) {
                for (section in group.sectionList) {
                    if (section == null) {
                        continue
                    }
                    id = section.id
                    if (!executedSectionSet.contains(id)) {
                        executedSectionList.add(id)
                        executedSectionSet.add(id)
                    }
                }
            }
            checkExecuteStatus()
        }
    }

    /**
     * Returns whole seconds since the first newly painted section and resets the timer, so a
     * second call returns 0. For example, 125,900 ms elapsed gives 125.
     */
    fun getUseTimeSecondsAndClean(): Int {
        if (startColorTime == 0L) return 0
        val usedTime = ((System.currentTimeMillis() - startColorTime) / 1000).toInt()
        startColorTime = 0
        return usedTime
    }

    /**
     * Done once the painted count reaches sectionCount. Before parsing, sectionCount is 0, so any
     * call at that point gives Done. With no painted sections and sections left, the status is
     * left unchanged.
     */
    open fun checkExecuteStatus() {
        if (sectionCount <= executedSectionList.size) {
            executeStatus = ExecuteStatus.Done
        } else if (executedSectionList.isNotEmpty()) {
            executeStatus = ExecuteStatus.Processing
        }
    }

    /**
     * Despite the name there is no randomness: it returns the first unpainted, non-null section in
     * the active group's list order, or null if none or no group is active.
     */
    fun randomlySelectUnexecutedSection(): PaintingSection? {
        val activeGroup = sectionGroupMap[activatedGroup] ?: return null
        for (paintingSection in activeGroup.sectionList) {
            if (paintingSection == null) {
                continue
            }
            if (!executedSectionSet.contains(paintingSection.id)) {
                return paintingSection
            }
        }
        return null
    }

    /**
     * Returns the index of each animation config whose sections are all painted; a config with an
     * empty sectionIds list counts as complete. Uses the list for lookups, so each check scans it
     * linearly.
     */
    fun getExecutedAnimIndexList(): List<Int> {
        val animConfigList = animConfigList ?: return emptyList()
        return animConfigList.configs
            .filterNotNull()
            .mapNotNull {
                val allSectionsIsExecuted = it.sectionIds.all { sectionId ->
                    executedSectionList.contains(sectionId)
                }
                if (allSectionsIsExecuted) {
                    it.index
                } else {
                    null
                }
            }
    }

    /**
     * The instance path getters below pass this task's id to the matching companion functions.
     */
    fun getContourSvgBitmapPath(context: Context): String {
        return getContourSvgBitmapPath(context, id)
    }

    fun getContourPdfImagePath(context: Context): String {
        return getContourPdfImagePath(context, id)
    }

    fun getContourSvgImagePath(context: Context): String {
        return getContourSvgImagePath(context, id)
    }

    fun getExecutedPath(context: Context): String {
        return getExecutedPath(context, id)
    }

    fun getExecutedTmpPath(context: Context): String {
        return getExecutedTmpPath(context, id)
    }

    fun getExecuted565Path(context: Context): String {
        return getExecuted565Path(context, id)
    }

    fun getPreviewPath(context: Context): String {
        return getPreviewPath(context, id)
    }

    fun getPreviewTmpPath(context: Context): String {
        return getPreviewTmpPath(context, id)
    }

    fun getFinishedImagePath(context: Context): String {
        return getFinishedImagePath(context, id)
    }

    /**
     * Decodes the finished artwork at the given inSampleSize as a mutable bitmap, reading either a
     * plain file or an entry inside the content_crypt archive. Blocking I/O, so it belongs on a
     * worker thread; returns null when decoding fails or no bytes are found.
     */
    @WorkerThread
    open fun getFinishImage(context: Context, sampleSize: Int = 1): Bitmap? {
        val decodeOptions = BitmapFactory.Options()
        decodeOptions.inMutable = true
        decodeOptions.inSampleSize = sampleSize
        // Prefer the held context, then the current activity, then the application
        val appContext = ContextHolder.contextRef?.get()
            ?: ActivityProvider.currentContext()
            ?: PaintingApplication.instance!!
        val result = when {
            // The existence check uses the context chosen above, but the paths below use the
            // context passed in.
            isContentCryptFileExist(appContext, id).not() -> {
                BitmapFactory.decodeFile(getFinishedImagePath(context), decodeOptions)
            }
            // Pure-color tasks read the plain finished file even when the archive exists;
            // parseTask generates that file when it is missing.
            type == TYPE_PURE_COLOR -> {
                BitmapFactory.decodeFile(getFinishedImagePath(context), decodeOptions)
            }
            else -> {
                // RGB_565 is applied only in this archive branch; the plain-file branches keep the
                // default config.
                if (MemoryConfig.useRgb565) {
                    decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565
                }
                val contentCryptPath = getContentCryptPath(context, id)
                // The second DataResult argument marks the outcome: -1 for decoded bytes, 1 when
                // the reader returned null, 2 when it threw.
                val dataResult: DataResult = try {
                    val bytes = PaintingFileReader.readCachedBytes(contentCryptPath, FINISHED_FILE)
                    if (bytes != null) {
                        DataResult(null, -1, 0, BitmapFactory.decodeByteArray(bytes, 0, bytes.size, decodeOptions))
                    } else {
                        DataResult(null, 1, 0, null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    val exception = RuntimeException(
                        "readBitmapDataSync failed, fileName=$contentCryptPath subPath=$FINISHED_FILE", e
                    )
                    // nextInt(0, 100) returns 0 to 99, so this test passes on every draw and each
                    // failure is sent to Crashlytics.
                    if (100 > Random.nextInt(0, 100)) {
                        FirebaseCrashlytics.getInstance().recordException(exception)
                    }
                    DataResult(e.message, 2, 0, null)
                }
                // The data field holds the decoded bitmap, or null in the failure outcomes.
                dataResult.data as Bitmap?
            }
        }
        return result
    }

    override fun toString(): String {
        return "Task, id: $id"
    }

    /**
     * Task type values are read from the JSON "type" key; every other constant names a file or
     * folder under the task directory that StreamWriter.getTaskPath returns.
     */
    companion object {
        const val TYPE_MULTICOLORED = 0
        const val TYPE_PURE_COLOR = 1
        const val SIZE_NOT_SET = -1

        private const val KEY_VERSION = "version"
        private const val KEY_TYPE = "type"
        private const val KEY_ID = "id"
        private const val KEY_WIDTH = "width"
        private const val KEY_HEIGHT = "height"
        private const val KEY_SMALL_REGIONS = "small_regions"
        private const val KEY_GROUP_LIST = "group_list"


        private val LOG_TAG = PaintingTask::class.java.simpleName

        /**
         * Returns false when the task path is empty, since the file is then resolved from an empty
         * path.
         */
        fun isContentCryptFileExist(context: Context, id: String): Boolean {
            val contentCryptFile = File(getContentCryptPath(context, id))
            return contentCryptFile.exists()
        }

        const val CONTOUR_SVG_FILE = "contourv"
        const val EXECUTED_FILE = "executed"
        const val EXECUTED_FILE_TMP = "executedTmp"
        const val EXECUTED_FILE565 = "executed565"
        const val PREVIEW_FILE = "preview"
        const val PREVIEW_TMP_FILE = "previewTmp"
        private const val CONTOUR_SVG_BITMAP_FILE = "contourv_bitmap"
        private const val CONTOUR_PDF_FILE = "contourf"
        const val FINISHED_FILE = "finished"
        /**
         * These rendering and segment thresholds are not used inside this class.
         */
        const val PATH_RENDERING_MIN_SCREEN_EXPAND = 2.2f
        const val PATH_RENDERING_STROKE_EXPAND = 1f

        const val GIANT_SECTION_SEGMENT_THRESHOLD = 1000
        const val CONFIG_FILE = "config"

        private const val CONTENT_CRYPT_ZIP_FILE = "content_crypt"
        const val CONTENT_ZIP_FILE = "content.zip"
        const val VIDEO_SUB_PATH = "video"
        private const val FINISH_VIDEO_FILE = "finish_video.mp4"
        private const val FINISH_PREVIEW_VIDEO_FILE = "finish_preview_video.mp4"
        private const val FINISH_VIDEO_ENCRYPT_FILE = "finish_encrypt_video"
        private const val PREVIEW_VIDEO_ENCRYPT_FILE = "preview_encrypt_video"
        private const val PREVIEW_VIDEO_FILE = "preview_video.mp4"
        private const val ANIM_ZIP_FILE = "anim.zip"
        private const val ANIM_FOLDER = "anim/"
        private const val ANIM_CONFIG_FILE = "anim/config"
        private const val ANIM_DATA_FILE = "anim/data.json"
        private const val ANIM_IMAGES_FOLDER = "anim/images/"
        private const val ANIM_GIF = "anim/anim.gif"
        private const val ANIM_FINISHED_FILE = "anim/finished"

        /**
         * Each path builder below follows one pattern: it returns an empty string when
         * StreamWriter has no task path for the ID, otherwise HashCodes.concat of the task path
         * and the file name. Callers must treat an empty result as no location.
         */
        fun getContourSvgBitmapPath(context: Context, id: String): String {
            val taskPath = StreamWriter.getTaskPath(context, id)
            if (TextUtils.isEmpty(taskPath)) return ""
            return HashCodes.concat(taskPath, CONTOUR_SVG_BITMAP_FILE)
        }

        fun getContourPdfImagePath(context: Context, id: String): String {
            val taskPath = StreamWriter.getTaskPath(context, id)
            if (TextUtils.isEmpty(taskPath)) return ""
            return HashCodes.concat(taskPath, CONTOUR_PDF_FILE)
        }

        fun getContourSvgImagePath(context: Context, id: String): String {
            val taskPath = StreamWriter.getTaskPath(context, id)
            if (TextUtils.isEmpty(taskPath)) return ""
            return HashCodes.concat(taskPath, CONTOUR_SVG_FILE)
        }

        fun getExecutedPath(context: Context, id: String): String {
            val taskPath = StreamWriter.getTaskPath(context, id)
            if (TextUtils.isEmpty(taskPath)) return ""
            return HashCodes.concat(taskPath, EXECUTED_FILE)
        }

        fun getExecutedTmpPath(context: Context, id: String): String {
            val taskPath = StreamWriter.getTaskPath(context, id)
            if (TextUtils.isEmpty(taskPath)) return ""
            return HashCodes.concat(taskPath, EXECUTED_FILE_TMP)
        }

        /**
         * Same rule as the other builders, written as one expression.
         */
        fun getExecuted565Path(context: Context, id: String): String {
            val taskPath = StreamWriter.getTaskPath(context, id)
            return if (TextUtils.isEmpty(taskPath)) "" else HashCodes.concat(taskPath, EXECUTED_FILE565)
        }

        fun getPreviewPath(context: Context, id: String): String {
            val taskPath = StreamWriter.getTaskPath(context, id)
            if (TextUtils.isEmpty(taskPath)) return ""
            return HashCodes.concat(taskPath, PREVIEW_FILE)
        }

        fun getPreviewTmpPath(context: Context, id: String): String {
            val taskPath = StreamWriter.getTaskPath(context, id)
            if (TextUtils.isEmpty(taskPath)) return ""
            return HashCodes.concat(taskPath, PREVIEW_TMP_FILE)
        }

        /**
         * Name of the archive that getFinishImage and parseTask use to choose between reading an
         * archive entry and reading a plain file.
         */
        fun getContentCryptPath(context: Context, id: String): String {
            val taskPath = StreamWriter.getTaskPath(context, id)
            if (TextUtils.isEmpty(taskPath)) return ""
            return HashCodes.concat(taskPath, CONTENT_CRYPT_ZIP_FILE)
        }

        fun getContentZipPath(context: Context, id: String): String {
            val taskPath = StreamWriter.getTaskPath(context, id)
            if (TextUtils.isEmpty(taskPath)) return ""
            return HashCodes.concat(taskPath, CONTENT_ZIP_FILE)
        }

        fun getConfigPath(context: Context, id: String): String {
            val taskPath = StreamWriter.getTaskPath(context, id)
            if (TextUtils.isEmpty(taskPath)) return ""
            return HashCodes.concat(taskPath, CONFIG_FILE)
        }

        fun getFinishedImagePath(context: Context, id: String): String {
            val taskPath = StreamWriter.getTaskPath(context, id)
            if (TextUtils.isEmpty(taskPath)) return ""
            return HashCodes.concat(taskPath, FINISHED_FILE)
        }

        fun getFinishVideoPath(context: Context, id: String): String {
            val taskPath = StreamWriter.getTaskPath(context, id)
            if (TextUtils.isEmpty(taskPath)) return ""
            return HashCodes.concat(taskPath, FINISH_VIDEO_FILE)
        }

        fun getFinishPreviewVideoPath(context: Context, id: String): String {
            val taskPath = StreamWriter.getTaskPath(context, id)
            if (TextUtils.isEmpty(taskPath)) return ""
            return HashCodes.concat(taskPath, FINISH_PREVIEW_VIDEO_FILE)
        }

        fun getFinishEncryptVideoPath(context: Context, id: String): String {
            val taskPath = StreamWriter.getTaskPath(context, id)
            if (TextUtils.isEmpty(taskPath)) return ""
            return HashCodes.concat(taskPath, FINISH_VIDEO_ENCRYPT_FILE)
        }

        fun getPreviewVideoPath(context: Context, id: String): String {
            val taskPath = StreamWriter.getTaskPath(context, id)
            if (TextUtils.isEmpty(taskPath)) return ""
            return HashCodes.concat(taskPath, PREVIEW_VIDEO_FILE)
        }

        fun getPreviewEncryptVideoPath(context: Context, id: String): String {
            val taskPath = StreamWriter.getTaskPath(context, id)
            if (TextUtils.isEmpty(taskPath)) return ""
            return HashCodes.concat(taskPath, PREVIEW_VIDEO_ENCRYPT_FILE)
        }

        fun getAnimZipPath(context: Context, id: String): String {
            val taskPath = StreamWriter.getTaskPath(context, id)
            if (TextUtils.isEmpty(taskPath)) return ""
            return HashCodes.concat(taskPath, ANIM_ZIP_FILE)
        }

        fun getAnimFolder(context: Context, id: String): String {
            val taskPath = StreamWriter.getTaskPath(context, id)
            if (TextUtils.isEmpty(taskPath)) return ""
            return HashCodes.concat(taskPath, ANIM_FOLDER)
        }

        fun getAnimConfig(context: Context, id: String): String {
            val taskPath = StreamWriter.getTaskPath(context, id)
            if (TextUtils.isEmpty(taskPath)) return ""
            return HashCodes.concat(taskPath, ANIM_CONFIG_FILE)
        }

        fun getAnimData(context: Context, id: String): String {
            val taskPath = StreamWriter.getTaskPath(context, id)
            if (TextUtils.isEmpty(taskPath)) return ""
            return HashCodes.concat(taskPath, ANIM_DATA_FILE)
        }

        fun getAnimImagesFolder(context: Context, id: String): String {
            val taskPath = StreamWriter.getTaskPath(context, id)
            if (TextUtils.isEmpty(taskPath)) return ""
            return HashCodes.concat(taskPath, ANIM_IMAGES_FOLDER)
        }

        fun getAnimFinished(context: Context, id: String): String {
            val taskPath = StreamWriter.getTaskPath(context, id)
            if (TextUtils.isEmpty(taskPath)) return ""
            return HashCodes.concat(taskPath, ANIM_FINISHED_FILE)
        }


        fun getAnimGif(context: Context, id: String): String {
            val taskPath = StreamWriter.getTaskPath(context, id)
            if (TextUtils.isEmpty(taskPath)) return ""
            return HashCodes.concat(taskPath, ANIM_GIF)
        }

        /**
         * Stores the parsed list on the task. A JSONException is swallowed and logged only in
         * debug builds, leaving any earlier animConfigList in place; other IO errors from
         * LoganSquare reach the caller.
         */
        @Throws(IOException::class)
        fun parseAnimConfig(paintingTask: PaintingTask, animConfig: String) {
            try {
                paintingTask.animConfigList = LoganSquare.parse(animConfig, AnimConfigList::class.java)
            } catch (e: JSONException) {
                if (DebugFlag.enabled.invoke()) {
                    Log.w(LOG_TAG, "Fail to parse anim config", e)
                }
            }
        }

        /**
         * Must complete before the task is used for coloring: it is the only code here that sets
         * version, type, size, sectionCount and groups, and it ends by marking the task READY. It
         * adds to existing groups and regions rather than clearing them first.
         */
        suspend fun parseTask(task: PaintingTask, taskJsonStr: String) {
            // Set first so isReady stays false, and touches are ignored, while parsing runs.
            task.sectionInfoStatus = Status.PREPARING
            try {
                val jsonObject = JSONObject(taskJsonStr)

                if (jsonObject.has(KEY_VERSION)) {
                    task.version = jsonObject.getInt(KEY_VERSION)

                    // Type is read only for version 3 or higher; older tasks stay
                    // TYPE_MULTICOLORED (0).
                    if (task.version >= 3 && jsonObject.has(KEY_TYPE)) {
                        task.type = jsonObject.getInt(KEY_TYPE)
                    }
                }

                if (jsonObject.has(KEY_WIDTH)) {
                    task.width = jsonObject.getInt(KEY_WIDTH)
                }

                if (jsonObject.has(KEY_HEIGHT)) {
                    task.height = jsonObject.getInt(KEY_HEIGHT)
                }

                // Each region needs a "path" string, and a missing one throws JSONException, which
                // fails the whole task. "fill" is optional.
                if (jsonObject.has(KEY_SMALL_REGIONS)) {
                    val jsonArrayRegions = jsonObject.getJSONArray(KEY_SMALL_REGIONS)
                    val regionCount = jsonArrayRegions.length()
                    for (i in 0 until regionCount) {
                        val regionJson = jsonArrayRegions.getJSONObject(i)
                        val pathString = regionJson.getString("path")
                        val path = PathParser(pathString).parsePath()
                        // Black stays the fill when "fill" is absent or Color.parseColor rejects
                        // it.
                        var fillColor = Color.BLACK
                        if (regionJson.has("fill")) {
                            try {
                                fillColor = Color.parseColor(regionJson.getString("fill"))
                            } catch (e: Exception) {
                                // keep the default fill color
                            }
                        }
                        task.smallRegions.add(SmallRegion(path, fillColor))
                    }
                }

                // getJSONArray throws when "group_list" is missing, so a task without groups ends
                // in ERROR.
                val jsonArrayGroups = jsonObject.getJSONArray(KEY_GROUP_LIST)
                val groupCount = jsonArrayGroups.length()
                var groupCursor = -1
                var sectionCount = 0
                for (i in 0 until groupCount) {
                    val groupJson = jsonArrayGroups.getJSONObject(i)
                    // coroutineScope suspends until the group is built before this loop continues.
                    val group: SectionGroup = coroutineScope { SectionGroup(groupJson) }
                    val sectionListInGroup = group.sectionList

                    // Entries that share a group ID are merged: their sections are appended to the
                    // first group stored under that ID.
                    if (task.sectionGroupMap.containsKey(group.id)) {
                        val existedGroup = task.sectionGroupMap[group.id]
                        existedGroup?.sectionList?.addAll(sectionListInGroup)
                    } else {
                        task.sectionGroupMap[group.id] = group
                    }
                    // Counts all entries of every group entry, including null ones, so this total
                    // is what checkExecuteStatus compares progress against.
                    sectionCount += sectionListInGroup.size
                    // Keeps the first non-negative group ID seen; for IDs [2, 0, 5] the task
                    // starts on group 2, and if all IDs are negative it stays -1.
                    groupCursor = if (groupCursor >= 0) groupCursor else group.id
                }
                task.sectionCount = sectionCount
                // Notifies listeners already registered, before the task is READY.
                task.setActivatedGroup(groupCursor)

                val appContext = ContextHolder.getAppContext()
                val finishedImagePath = task.getFinishedImagePath(appContext)

                // Pure-color tasks need a finished image on disk. It is generated from the archive
                // when that exists, otherwise from the contour SVG into the finished image path.
                if (task.type == PaintingTask.TYPE_PURE_COLOR && !File(finishedImagePath).exists()) {
                    if (PaintingTask.isContentCryptFileExist(appContext, task.id)) {
                        DensityUtils.generateFinishedImage(appContext, task)
                    } else {
                        DensityUtils.generateFinishedImageFromSvg(appContext, task, task.getContourSvgImagePath(appContext), task.getFinishedImagePath(appContext))
                    }
                }
                // Reached only when every step above succeeds. Only JSONException is handled
                // below; any other exception propagates and leaves the status at PREPARING.
                task.sectionInfoStatus = Status.READY
            } catch (e: JSONException) {
                if (DebugFlag.enabled.invoke()) {
                    Log.w(LOG_TAG, "Fail to parse task", e)
                }
                // ERROR keeps isReady false, so touch and group queries keep returning null.
                task.sectionInfoStatus = Status.ERROR
                val exception = RuntimeException("parseTask ${task.id}", e)
                // As in getFinishImage, this always passes, so every parse failure is recorded
                // with the task ID.
                if (100 > Random.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
            }
        }
    }

    /**
     * A small region parsed from the JSON: a drawable path and the color it is filled with.
     */
    data class SmallRegion(val path: Path, val fillColor: Int)
}
