package com.ixvonix.lib

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.norsalix.art.activity.CoinBonusActivity
import com.norsalix.art.ad.PaintingTaskBannerAdView
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTaskBrief
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The small parts of the picture grid (PaintingTaskAdapter3): its helper of the list page, its
// row holders, click and touch listeners, the preview loaders and the item comparison.

/** Ties the grid to its list page, which follows the grid's load state (ObserverDispatcher kind 3). */
class AdapterHelper(@JvmField val owner: DailyQuestController)

/** Compares pictures by id, and their contents by the brief's equality. */
class BriefDiffCallback : DiffUtil.ItemCallback<PaintingTaskBrief>() {
    override fun areItemsTheSame(oldItem: PaintingTaskBrief, newItem: PaintingTaskBrief): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PaintingTaskBrief, newItem: PaintingTaskBrief): Boolean = oldItem == newItem
}

/** A banner ad row: the row's banner view, which loads its own ad. */
class AdBannerViewHolder(context: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField
    val bannerView: PaintingTaskBannerAdView = itemView.findViewById(R.id.banner_ad_view)
        ?: PaintingTaskBannerAdView(context, null).also { (itemView as ViewGroup).addView(it) }
}

/** Loads a picture's painted preview from its file; a picture being painted is read again each time. */
class PreviewLoadTask(val holder: ItemViewHolder, val path: String, val processing: Boolean, val kind: Int) : Runnable {
    override fun run() {
        val imageView = holder.imageView
        if (!ContextUtils.isValid(imageView.context)) {
            return
        }
        val file = File(path)
        Glide.with(imageView.context)
            .load(file)
            .signature(ObjectKey(file.lastModified()))
            .skipMemoryCache(processing)
            .addListener(ItemLoadingHideListener(holder, 0) as RequestListener<Drawable>)
            .into(imageView)
    }
}

/**
 * A tap on a picture: the list's listener hears where on screen (the picture's centre, from where
 * the daily badge page unlocks it) and then opens it.
 */
class ItemClickAction(
    val position: Int,
    val holder: RecyclerView.ViewHolder,
    val adapter: PaintingTaskAdapter3,
    val brief: PaintingTaskBrief
) : View.OnClickListener {
    override fun onClick(v: View) {
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        adapter.listener?.onPointSelected(brief, Point(location[0] + v.width / 2, location[1] + v.height / 2))
        adapter.listener?.onBriefAction(position, brief)
    }
}

/** Presses a picture in while a finger is on it; the touch goes on to the click and long click. */
class ItemTouchListener(val adapter: PaintingTaskAdapter3, val holder: ItemViewHolder, val brief: PaintingTaskBrief) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val scale = when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> 0.96f
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> 1f
            else -> return false
        }
        holder.previewView.animate().scaleX(scale).scaleY(scale).setDuration(100L).start()
        return false
    }
}

/** The first row is bound: the grid's pictures are on screen (imageStateFlow). */
class ImageStateJob(val adapter: PaintingTaskAdapter3, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adapter.imageStateFlow.value = true
    }
}

/** The gift row opens the bonus screen. */
class ContextClickListener(val context: Context, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(context, CoinBonusActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        TaskListFragment.startActivityWithSafeDk(context, intent)
    }
}

/** The end row of a list ("explore more"): the list's host moves on. */
class ExploreMoreClickListener(val listener: PaintingTaskListener?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        listener?.onFinished()
    }
}

/** The picture of an app-transfer row: shown once loaded, hidden when it cannot load. */
class TransferImageListener(val holder: TransferViewHolder, val kind: Int) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        holder.imageView.visibility = View.GONE
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        holder.imageView.visibility = View.VISIBLE
        return false
    }
}

/** The button of an app-transfer row opens the other app, or its store page. */
class TransferClickListener(val url: String, val holder: TransferViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        ScreenUtils.openPackageOrUrl(v.context, url)
        Analytics.reportBundleEvent(Bundle().apply { putString("app", url) }, "AppTransfer_Entrance_onClick")
    }
}

/** A tap on an app-transfer row: as its button. */
class TransferItemClickListener(
    val adapter: PaintingTaskAdapter3,
    val brief: PaintingTaskBrief,
    val position: Int,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val url = brief.transferUrl ?: return
        ScreenUtils.openPackageOrUrl(v.context, url)
        Analytics.reportBundleEvent(Bundle().apply { putString("app", url) }, "AppTransfer_Entrance_onClick")
    }
}

/** The video preview of a living picture in the grid: a VideoView tagged "video_view" beside its preview. */
object VideoPreviewUtils {
    @JvmStatic
    fun findVideoView(preview: View, living: Boolean, status: ExecuteStatus?): View? =
        if (living) (preview.parent as? ViewGroup)?.findViewWithTag("video_view") else null

    /** Plays the picture's video file once it is on the device; the view keeps the picture's id. */
    @JvmStatic
    fun bindVideo(view: View, taskId: String, path: String, hasVideoUrl: Boolean, autoPlay: Boolean) {
        view.contentDescription = taskId
        val videoView = view as? VideoView ?: return
        if (path.isNotEmpty() && File(path).exists()) {
            videoView.setVideoPath(path)
            videoView.setOnPreparedListener { it.isLooping = true }
            if (autoPlay) {
                videoView.start()
            }
        } else {
            videoView.stopPlayback()
        }
    }
}
