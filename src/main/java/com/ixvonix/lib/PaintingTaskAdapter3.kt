/*
 * Shows painting-task briefs as cards in a RecyclerView grid, drawing them either from a PagedList
 * (via submitList) or from a filtered local list (via setItems). The flag usePagedList selects the
 * source, and getBrief reads it, together with the header offset, to map a row position to a
 * brief. getItemViewType sorts each row into header, footer, promotion, banner, transfer, bonus or
 * plain card. onCreateViewHolder turns that type into a layout and holder class, and
 * onBindViewHolder dispatches on the holder class, with bindBrief filling in the card details.
 * Several pieces of state are kept between binds: animatedPositions, the two video pairs, the
 * preview mtime cache and the observer wrappers registered while a header is present.
 */
package com.ixvonix.lib

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.DeveloperActivity
import com.norsalix.art.database.entity.UnlockTaskInfo
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.ReportEventItem
import com.norsalix.art.tasklist.LibraryTaskData
import com.norsalix.art.view.SafeStaggeredGridLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import java.lang.ref.WeakReference
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * The primary constructor. footerEnabled is not kept as a property; it is only copied into
 * hasFooter. DIFF_CALLBACK is the shared diff callback that the paged base class uses to compare
 * briefs.
 */
public open class PaintingTaskAdapter3 public constructor(
   public val context: Context,
   @JvmField public val wallpaperMode: Boolean,
   public val showBorder: Boolean = true,
   public val showTags: Boolean,
   public val showPreviewBlend: Boolean,
   public val showCollect: Boolean = true,
   @JvmField public val collectMode: Int,
   public val hasHeader: Boolean = false,
   public val style: Int = 0,
   public val lifecycleOwner: LifecycleOwner? = null,
   footerEnabled: Boolean,
   public val listName: String? = null,
   public val showLongClick: Boolean = true,
) : PagedListAdapter<PaintingTaskBrief, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
   /**
    * The Java callers' form: bit n of mask makes the n-th parameter take its default, as in
    * Kotlin's default-argument bridge.
    */
   public constructor(
      context: Context, wallpaperMode: Boolean, showBorder: Boolean, showTags: Boolean,
      showPreviewBlend: Boolean, showCollect: Boolean, collectMode: Int, hasHeader: Boolean,
      style: Int, lifecycleOwner: LifecycleOwner?, footerEnabled: Boolean, listName: String?,
      showLongClick: Boolean, mask: Int,
   ) : this(
      context, wallpaperMode, if ((mask and 0x4) != 0) true else showBorder, showTags,
      showPreviewBlend, if ((mask and 0x20) != 0) true else showCollect, collectMode,
      if ((mask and 0x80) != 0) false else hasHeader, if ((mask and 0x100) != 0) 0 else style,
      if ((mask and 0x200) != 0) null else lifecycleOwner, footerEnabled,
      if ((mask and 0x800) != 0) null else listName, if ((mask and 0x1000) != 0) true else showLongClick,
   )

   /**
    * Set by attach; each call replaces the helper made by an earlier call.
    */
   public var adapterHelper: AdapterHelper? = null
   /** The list page's pull-to-refresh listener and its load callback, as the page hands them on. */
   @JvmField public var refreshListener: Any? = null
   @JvmField public var loadStateListener: DailyTaskLoadCallback? = null

   /** Ties the grid to its list page: the page then follows the grid's load state. */
   public fun attach(owner: DailyQuestController) {
      adapterHelper = AdapterHelper(owner)
   }
   /**
    * The setter gets a different JVM name so it cannot clash with setUnlockTasks(List) below,
    * which has the same JVM signature. Assigning the property directly does not rebind any rows,
    * while setUnlockTasks does.
    */
   @set:JvmName("assignUnlockTasks")
   public var unlockTasks: List<UnlockTaskInfo>? = null
   /**
    * Halves diamond prices only when isHalloweenDiscount() also returns true, and that returns
    * false unless a subclass overrides it.
    */
   public var discounted: Boolean = false
   /**
    * When set, tasks for which isCertainTask("Halloween") is true show a price of 0.
    */
   public var halloween: Boolean = false
   /**
    * Text for HalloweenPriceViewHolder rows. A null value leaves the text the holder already
    * shows.
    */
   public var headerText: String? = null
   /**
    * While this is 0, each bound card posts an extra DispatchRunnable3 (kind 25) to its item view.
    */
   @JvmField public var loadState: Int = 0
   /**
    * Kept as a weak reference so the adapter does not keep the owner alive. It is separate from
    * the lifecycleOwner constructor argument, which is used only to observe load status; this one
    * is handed to video views.
    */
   public var lifecycleOwnerRef: WeakReference<LifecycleOwner>? = null
   // A field and its accessors: the Java subclasses read it both ways.
   @JvmField public var listener: PaintingTaskListener? = null
   public fun getListener(): PaintingTaskListener? = listener
   public fun setListener(listener: PaintingTaskListener?) {
      this.listener = listener
   }
   /**
    * Fixed at construction, so whether a footer row exists cannot change later.
    */
   public val hasFooter: Boolean = footerEnabled
   /**
    * Always true here. Subclasses change the layout through isStaggeredLayout() instead of through
    * this field.
    */
   @JvmField public val useStaggered: Boolean = true
   /**
    * Only read while usePagedList is false. submitList clears it when switching back to paged
    * data.
    */
   @JvmField public val localList: ArrayList<PaintingTaskBrief> = ArrayList()

   // true while items come from the paged list, false after setItems
   public var usePagedList: Boolean = true
   /**
    * Row index and brief of the first visible card whose video preview was refreshed by
    * refreshVisibleVideoPreviews; (null, null) when there was none.
    */
   public var firstVideoPair: Pair<Int?, PaintingTaskBrief?> = Pair(null, null)
   public var lastVideoPair: Pair<Int?, PaintingTaskBrief?> = Pair(null, null)
   /**
    * Positions whose preview was set directly, from a disk preview or the blind placeholder.
    * bindBrief adds to it and hands it to loadPreview. Insertion order is kept, and duplicates
    * collapse.
    */
   @JvmField public val animatedPositions: LinkedHashSet<Int> = LinkedHashSet()
   /**
    * One weak entry per AdBannerViewHolder created, so holders that are gone can be collected.
    */
   public val bannerRefs: ArrayList<WeakReference<AdBannerViewHolder>> = ArrayList()
   /**
    * Maps a brief id to the last-modified time of its local preview file, 0 when no file exists.
    * setItems uses it to spot previews that changed on disk.
    */
   public val lastModifiedCache: LinkedHashMap<String, Long> = LinkedHashMap()
   /**
    * Shared with the holder bound at position 0 and with the ImageStateJob launched for it.
    */
   public val imageStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

   /**
    * Runs after each new PagedList is applied. A null list gives no data source, so only the
    * library-list branch can run.
    */
   final override fun onCurrentListChanged(currentList: PagedList<PaintingTaskBrief>?) {
      val dataSource = currentList?.dataSource as? PaintingTaskPageDataSource
      if (dataSource != null) {
         val loadStatus = dataSource.loadState
         val owner = lifecycleOwner
         // The observer is registered only once the owner's lifecycle has moved past INITIALIZED.
         // Each list change registers a fresh ObserverDispatcher.
         if (owner != null && owner.lifecycle.currentState != Lifecycle.State.INITIALIZED) {
            loadStatus.observe(owner, ObserverDispatcher<ResourceStatus2>(this, 3))
         }
      }
      // For the library list, any non-empty list forces a full rebind instead of relying on the
      // diffed updates.
      if (listName == LibraryTaskData.libraryListKey && currentList != null && !currentList.isEmpty()) {
         notifyDataSetChanged()
      }
   }

   /**
    * Super is called first, then the adapter is switched back to paged mode, so getBrief stops
    * reading the stale local list.
    */
   override fun submitList(pagedList: PagedList<PaintingTaskBrief>?) {
      super.submitList(pagedList)
      localList.clear()
      usePagedList = true
   }

   /**
    * Builds a detached copy of the card at the given position, using the old holder's parent as
    * the inflation parent. It returns null when the old holder is not attached to a ViewGroup.
    */
   public fun createPlaceholderView(oldViewHolder: RecyclerView.ViewHolder, position: Int): View? {
      val group = oldViewHolder.itemView.parent as? ViewGroup ?: return null
      val holder = onCreateViewHolder(group, getItemViewType(position))
      bindBrief(holder, position)
      if (holder is ItemViewHolder) {
         val contentView = holder.contentView
         var params: ViewGroup.LayoutParams? = null
         if (contentView != null) {
            val layoutParams = contentView.layoutParams
            if (layoutParams != null) {
               // Margins are zeroed so the copied content fills its own bounds without the grid
               // spacing.
               if (layoutParams is ViewGroup.MarginLayoutParams) {
                  layoutParams.topMargin = 0
                  layoutParams.bottomMargin = 0
                  layoutParams.marginStart = 0
                  layoutParams.marginEnd = 0
               }
               params = layoutParams
            }
         }
         // Assigning the params again makes the view pick up the changed margins before
         // requestLayout.
         contentView?.layoutParams = params
         contentView?.requestLayout()
      }
      return holder.itemView
   }

   /**
    * Fills a card from its brief in a fixed order: tags, border, preview image, progress and
    * badge, collect button, price, living tag and video. Subclasses may override it;
    * createPlaceholderView also calls it.
    */
   public open fun bindBrief(viewHolder: RecyclerView.ViewHolder, position: Int) {
      // Returns without changes when the position has no brief (out of range, or a paged
      // placeholder) or when the holder is not a card, such as a header, footer or banner.
      val brief = getBrief(position) ?: return
      if (viewHolder !is ItemViewHolder) {
         return
      }
      val positions = animatedPositions
      // The style 4 promotion layout shows only the finished preview, with an empty path when
      // there is none. Tags, price and video are all skipped.
      if (style == 4) {
         viewHolder.loadPreview(brief.previewFinish ?: "", positions, false)
         return
      }
      viewHolder.brief = brief
      val musicIcon = viewHolder.musicIcon
      val shimmerLayout = viewHolder.shimmerLayout
      val shineView = viewHolder.shineView
      val newTag = viewHolder.newTag
      val showTags = this.showTags
      // The new tag appears with its shimmer only for briefs marked isNew. The music icon follows
      // whether brief.music is non-null. With showTags off, both are hidden.
      if (showTags) {
         val isNew = brief.isNew
         if (newTag != null) {
            val visibility: Int
            if (isNew) {
               ItemViewHolder.showShimmerTag(shineView, shimmerLayout, newTag, true)
               visibility = View.VISIBLE
            } else {
               visibility = View.GONE
            }
            newTag.visibility = visibility
         }
         val hasMusic = brief.music != null
         musicIcon?.visibility = if (hasMusic) View.VISIBLE else View.GONE
      } else {
         newTag?.visibility = View.GONE
         musicIcon?.visibility = View.GONE
      }
      // In the library list every card's new tag is replaced by the bonus icon and always shown,
      // whatever showTags and isNew say. Only top and left padding are applied.
      if (listName == LibraryTaskData.libraryListKey) {
         val bonusIcon = R.drawable.ic_tab_bonus
         if (newTag != null) {
            val padding = newTag.resources.getDimension(R.dimen.bonus_tag_padding).toInt()
            newTag.setPadding(padding, padding, 0, 0)
            newTag.setImageResource(bonusIcon)
            ItemViewHolder.showShimmerTag(shineView, shimmerLayout, newTag, true)
            newTag.visibility = View.VISIBLE
         }
      }
      // The border view is found once by resource name and cached on the holder. If that id does
      // not exist, getIdentifier returns 0 and the border is skipped for this bind.
      run {
         if (showBorder) {
            val borderRes = R.drawable.default_painting_card_border
            if (viewHolder.borderView == null) {
               val resources = resolveContext().resources
               val borderId = resources.getIdentifier("border_img", "id", resolveContext().packageName)
               if (borderId == 0) {
                  return@run
               }
               viewHolder.borderView = viewHolder.itemView.findViewById(borderId)
            }
            viewHolder.borderView?.setBackgroundResource(borderRes)
         }
      }
      // The preview source is picked in this order: the finished preview for Done tasks; otherwise
      // a local preview file if one exists; otherwise the blind placeholder; otherwise the remote
      // preview. The second argument to getPreview is false on promotion positions.
      val previewPath = getValidPreviewPath(brief)
      val executeStatus = brief.executeStatus
      val done = ExecuteStatus.Done
      val blend = showPreviewBlend
      val loadingView = viewHolder.loadingView
      // Starts as the loading view and falls back to coverView further down. Its parent is where
      // the living tag is placed.
      var anchorView: View? = loadingView
      val previewImage = viewHolder.previewImage
      if (executeStatus == done) {
         viewHolder.loadPreview(
            brief.previewFinish ?: brief.getPreview(blend, !isPromotionPosition(position)),
            positions,
            false
         )
      } else if (previewPath != null) {
         val processing = brief.executeStatus == ExecuteStatus.Processing
         previewImage.setImageResource(android.R.color.transparent)
         loadingView?.visibility = View.VISIBLE
         if (ContextUtils.isValid(previewImage.context)) {
            // The disk load is posted so it runs after the current pass, and it is skipped when
            // ContextUtils rejects the image's context. In the meantime the image is cleared to
            // transparent and the loading view is shown.
            previewImage.post(PreviewLoadTask(viewHolder, previewPath, processing, 4))
         }
         viewHolder.onCustomPreview()
         // Recorded so the directly set preview can be matched up by position later.
         positions.add(position)
      } else {
         if (brief.isBlind) {
            previewImage.setImageResource(R.drawable.img_blind_preview)
            loadingView?.visibility = View.GONE
            viewHolder.onCustomPreview()
            positions.add(position)
         } else {
            viewHolder.loadPreview(brief.getPreview(blend, !isPromotionPosition(position)), positions, false)
         }
         // A GIF preview is only tried in the branch with no local preview and an unfinished task,
         // and never while DebugFlag.OFFLINE is set.
         if (!DebugFlag.OFFLINE && brief.gifPreview != null) {
            val gifPreview = brief.gifPreview
            if (ContextUtils.isValid(previewImage.context) && gifPreview != null) {
               previewImage.post(DispatchRunnable(viewHolder, gifPreview, positions, 15))
            }
         }
      }

      // For finished tasks, an animated GIF saved on disk under the task id is posted over the
      // preview once the file exists.
      val animGif = PaintingTask.getAnimGif(context, brief.id)
      if (brief.executeStatus == done && File(animGif).exists()) {
         if (ContextUtils.isValid(previewImage.context)) {
            previewImage.post(DispatchRunnable3(26, viewHolder, animGif))
         }
      }

      // Progress is 100 for Done tasks, except DateViewHolder, which hides its progress view
      // instead. Processing tasks show brief.percentage. Any other status shows 0 plus a badge
      // chosen from subScript.
      if (brief.executeStatus == done) {
         if (viewHolder is DateViewHolder) {
            viewHolder.progressView.visibility = View.GONE
         } else {
            viewHolder.setProgress(100)
         }
         viewHolder.showSubscript(0, 0, false)
      } else if (brief.executeStatus == ExecuteStatus.Processing) {
         viewHolder.setProgress(brief.percentage)
         viewHolder.showSubscript(0, 0, false)
      } else {
         viewHolder.setProgress(0)
         if (showTags) {
            // Each subScript code maps to one badge drawable; unknown codes clear it. Code -8
            // shows the music mark only while the prefPlayMusic preference, defaulting to true, is
            // on.
            when (brief.subScript) {
               -8 -> viewHolder.showSubscript(
                  if (MiscPrefs.getBoolean2(context, "prefPlayMusic", true)) R.drawable.img_mark_music else 0,
                  0,
                  false
               )
               -1 -> viewHolder.showSubscript(R.drawable.tag_new, 0.0f.roundToInt(), true)
               2 -> viewHolder.showSubscript(R.drawable.tag_hot, 0, false)
               3 -> viewHolder.showSubscript(R.drawable.tag_special, 0, false)
               5 -> viewHolder.showSubscript(R.drawable.tag_featured, 0, false)
               6 -> viewHolder.showSubscript(R.drawable.tag_vip, 0, false)
               7 -> viewHolder.showSubscript(R.drawable.tag_gift, 0, false)
               9 -> viewHolder.showSubscript(R.drawable.tag_animated, 0, false)
               10 -> viewHolder.showSubscript(R.drawable.tag_blend, 0, false)
               11 -> viewHolder.showSubscript(R.drawable.tag_mystery, 0, false)
               else -> viewHolder.showSubscript(0, 0, false)
            }
         } else {
            viewHolder.showSubscript(0, 0, false)
         }
      }

      val wallpaperMode = this.wallpaperMode
      // The per-card collect button is used only when long click is off. When long click is on,
      // collecting goes through the touch and long-click listeners set in onBindViewHolder.
      if (showCollect && !showLongClick) {
         val collectMode = this.collectMode
         val collectEnabled = collectMode == 2 && !wallpaperMode
         val collectButton = viewHolder.collectButton
         // The button is shown only in collectMode 2, outside wallpaper mode, and for tasks not
         // yet Done. Its icon reflects whether isCollect() returns 0.
         if (collectEnabled && brief.executeStatus != done) {
            collectButton?.visibility = View.VISIBLE
            if (brief.isCollect() == 0) {
               collectButton?.setImageResource(R.drawable.ic_collect_inactivated)
            } else {
               collectButton?.setImageResource(R.drawable.ic_collect_activated)
            }
            collectButton?.setOnTouchListener(CollectButtonTouchListener(viewHolder, brief, collectMode))
         } else {
            collectButton?.visibility = View.GONE
         }
      }

      // A task listed in unlockTasks always shows price 0. Otherwise only tasks with status None
      // outside wallpaper mode show a price; every other case shows 0.
      val unlocked = unlockTasks?.any { it.taskId == brief.id } == true
      if (unlocked) {
         viewHolder.setPrice(0)
      } else if (!wallpaperMode && brief.executeStatus == ExecuteStatus.None) {
         if (halloween && brief.isCertainTask("Halloween")) {
            viewHolder.setPrice(0)
         } else {
            // Integer division: a diamondPrice of 15 with the discount shows 7, and 0 stays 0.
            viewHolder.setPrice(
               if (discounted && isHalloweenDiscount()) brief.diamondPrice / 2 else brief.diamondPrice
            )
         }
      } else {
         viewHolder.setPrice(0)
      }

      if (anchorView == null) {
         anchorView = viewHolder.coverView
      }
      val group = anchorView?.parent as? ViewGroup
      val living = brief.isLivingPicture
      var hasVideoUrl = false
      // The living label is looked up by its view tag, so a recycled card reuses the label it
      // already has instead of adding a second one. It is created only when the brief is living
      // and none exists yet.
      if (!DebugFlag.OFFLINE && group != null) {
         val livingTag = group.context.getString(R.string.view_tag_tv_living)
         val tagView = group.findViewWithTag<View>(livingTag)
         if (tagView != null) {
            tagView.visibility = if (living == true) View.VISIBLE else View.GONE
         } else if (living == true) {
            val textView = TextView(group.context)
            textView.tag = livingTag
            val padding = ContextHolder.dpToPx(12.0f).toInt()
            textView.setPadding(padding, 0, padding, 0)
            textView.setText(R.string.animated)
            textView.textSize = 13.0f
            textView.setTextColor(group.context.getColor(R.color.living_tag_text_color))
            textView.setBackgroundResource(R.drawable.bg_living_text)
            val height = ContextHolder.dpToPx(20.0f).toInt()
            val params = FrameLayout.LayoutParams(-2, height)
            params.gravity = 8388693
            textView.layoutParams = params
            group.addView(textView)
         }
      }

      // findVideoView decides from the living flag and status whether this card has a video view.
      // The weak owner, if still alive, becomes its view-tree lifecycle owner.
      val videoView = VideoPreviewUtils.findVideoView(previewImage, brief.isLivingPicture, brief.executeStatus)
      if (videoView != null) {
         val owner = lifecycleOwnerRef?.get()
         if (owner != null) {
            videoView.setViewTreeLifecycleOwner(owner)
         }
         // The URL checked depends on status: the finish video URL for Done tasks and the preview
         // video URL for None. Blank or null URLs count as absent.
         when (brief.executeStatus) {
            ExecuteStatus.Done -> {
               val finishVideoUrl = brief.finishVideoUrl
               if (finishVideoUrl != null && !finishVideoUrl.isBlank()) {
                  hasVideoUrl = true
               }
            }
            ExecuteStatus.None -> {
               val previewVideoUrl = brief.previewVideoUrl
               if (previewVideoUrl != null && !previewVideoUrl.isBlank()) {
                  hasVideoUrl = true
               }
            }
            else -> {}
         }
         val taskId = brief.id
         var videoPath = ""
         // The local video path follows the same split by status. Any other status passes an empty
         // path to bindVideo.
         when (brief.executeStatus) {
            ExecuteStatus.Done -> {
               val applicationContext = videoView.context.applicationContext
               videoPath = PaintingTask.getFinishPreviewVideoPath(applicationContext, brief.id)
            }
            ExecuteStatus.None -> {
               val applicationContext = videoView.context.applicationContext
               videoPath = PaintingTask.getPreviewVideoPath(applicationContext, brief.id)
            }
            else -> {}
         }
         // bindVideo receives the URL flag. Afterwards the view is hidden whenever a URL was
         // found.
         VideoPreviewUtils.bindVideo(videoView, taskId, videoPath, hasVideoUrl, true)
         if (hasVideoUrl) {
            videoView.visibility = View.GONE
         }
      }
   }

   /**
    * Tries the held context reference, then the current activity context, then the application
    * context. The final !! throws if all three are null.
    */
   private fun resolveContext(): Context {
      return ContextHolder.contextRef?.get() ?: ActivityProvider.currentContext() ?: PaintingApplication.appContext!!
   }

   /**
    * In local mode the count is the plain list size, with no header or footer row. In paged mode
    * one row is added for a header, and a footer row only when the list is non-empty. hasFooter
    * comes from footerEnabled, so for example 10 items with a header and no footer give 11.
    */
   public override fun getItemCount(): Int {
      if (!usePagedList) {
         return localList.size
      }
      val count = super.getItemCount() + (if (hasHeader) 1 else 0)
      return if (count > 0) count + (if (hasFooter) 1 else 0) else count
   }

   /**
    * The id is just the row position, so ids follow positions rather than the briefs themselves.
    */
   final override fun getItemId(position: Int): Long {
      return position.toLong()
   }

   /**
    * The checks run in a fixed order and the first match wins, so header and footer rows never
    * reach the brief checks. For example, in a non-staggered grid with style 1, every other row is
    * type 3 before taskType is looked at.
    */
   public override fun getItemViewType(position: Int): Int {
      if (hasHeader && position == 0) {
         return 1
      }
      // The footer is judged against itemCount, so it is whatever row currently comes last.
      if (hasFooter && position == itemCount - 1) {
         return 4
      }
      if (isPromotionPosition(position)) {
         return 3
      }
      val brief = getBrief(position)
      // taskType 3 gives banner type 12, blind briefs give 13, and taskType 5 and 6 give transfer
      // types 17 and 18. Rows with no brief fall through to type 2.
      if (brief != null && brief.taskType == 3) {
         return 12
      }
      val brief1 = getBrief(position)
      if (brief1 != null && brief1.isBlind) {
         return 13
      }
      val brief2 = getBrief(position)
      if (brief2 != null && brief2.taskType == 5) {
         return 17
      }
      val brief3 = getBrief(position)
      if (brief3 != null && brief3.taskType == 6) {
         return 18
      }
      // Only in the library list does the brief with id bonus_list_header become the full-width
      // bonus banner, type 29.
      if (listName == LibraryTaskData.libraryListKey) {
         val brief4 = getBrief(position)
         if (brief4?.id == "bonus_list_header") {
            return 29
         }
      }
      return 2
   }

   /**
    * 0 means no custom layout. onCreateViewHolder only asks for it after the staggered, wallpaper
    * and collectMode cases have been ruled out.
    */
   public open fun getCustomLayoutRes(): Int {
      return 0
   }

   /**
    * Uses 4 spans on tablets and 2 otherwise. The grid form gets a TaskSpanSizeLookup with the
    * same span count, so the lookup's widths can add up to a full row.
    */
   public fun createLayoutManager(adapter: PaintingTaskAdapter3): RecyclerView.LayoutManager {
      val spanCount = if (ScreenUtils.isTablet(context)) 4 else 2
      val manager: RecyclerView.LayoutManager
      if (isStaggeredLayout()) {
         manager = SafeStaggeredGridLayoutManager(spanCount)
      } else {
         val gridManager = GridLayoutManager(context, spanCount)
         gridManager.orientation = RecyclerView.VERTICAL
         gridManager.spanSizeLookup = TaskSpanSizeLookup(adapter, spanCount)
         manager = gridManager
      }
      return manager
   }

   public open fun isHalloweenDiscount(): Boolean {
      return false
   }

   public open fun isWallpaperGrid(): Boolean {
      return false
   }

   /**
    * In local mode the position indexes localList directly, with no header offset. In paged mode a
    * header shifts items by one, so the header row asks for index -1.
    */
   public open fun getBrief(position: Int): PaintingTaskBrief? {
      return try {
         if (!usePagedList) {
            localList[position]
         } else if (hasHeader) {
            getItem(position - 1)
         } else {
            getItem(position)
         }
      } catch (e: IndexOutOfBoundsException) {
         null
      }
   }

   /**
    * Both forms use 2 as the first argument. Staggered grids space items 5dp apart, while plain
    * grids use the half-margin dimension.
    */
   public fun createItemDecoration(resources: Resources): SpacingItemDecoration2 {
      return if (isStaggeredLayout())
         SpacingItemDecoration2(2, 0, ContextHolder.dpToPx(5.0f).roundToInt())
      else
         SpacingItemDecoration2(2, 0, resources.getDimensionPixelSize(R.dimen.task_brief_item_horizontal_half_margin))
   }

   /**
    * Returns the preview path only when it is non-empty and the file exists, and null otherwise.
    * It checks the disk on every call, including once per row during setItems and
    * refreshVisibleVideoPreviews.
    */
   public fun getValidPreviewPath(brief: PaintingTaskBrief): String? {
      val previewPath = PaintingTask.getPreviewPath(context, brief.id)
      if (!TextUtils.isEmpty(previewPath) && StringUtils.isFileExist(previewPath)) {
         return previewPath
      }
      return null
   }

   /**
    * Of the types getItemViewType here produces, only 12 and 18 count as banners. 28 can only come
    * from an override.
    */
   public fun isBannerType(position: Int): Boolean {
      val itemViewType = getItemViewType(position)
      return itemViewType == 12 || itemViewType == 18 || itemViewType == 28
   }

   /**
    * Dispatches on the holder class. Only ItemViewHolder cards get click, touch, debug and
    * view-count handling.
    */
   public override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
      if (viewHolder is ItemViewHolder) {
         val brief = getBrief(position) ?: return
         // Every bind of position 0 launches another ImageStateJob on the IO dispatcher and shares
         // imageStateFlow with that holder.
         if (position == 0) {
            kotlinx.coroutines.CoroutineScope(Dispatchers.IO).launch(
               block = ImageStateJob(this, null) as suspend CoroutineScope.() -> Unit
            )
            viewHolder.imageStateFlow = imageStateFlow
         }
         bindBrief(viewHolder, position)
         if (viewHolder !is ThemeCardViewHolder && viewHolder !is DateViewHolder &&
            viewHolder !is MonthHeaderViewHolder && viewHolder !is DailyDetailViewHolder
         ) {
            // Clicks are throttled to 800 ms. Date, month-header, theme-card and daily-detail
            // holders keep whatever click handling they have of their own.
            AdDebugConfig.setThrottledClickListener(800L, viewHolder.itemView, ItemClickAction(position, viewHolder, this, brief))
         }
         if (loadState == 0) {
            viewHolder.itemView.post(DispatchRunnable3(25, this, viewHolder))
         }
         val touchListener = ItemTouchListener(this, viewHolder, brief)
         // Touch and long-click selection apply only when both showCollect and showLongClick are
         // on. The two early returns for subclasses also skip the debug overlay and the view count
         // below.
         if (showCollect && showLongClick) {
            if (this is PaintingTaskAdapter2 && !this.touchEnabled) {
               return
            }
            if (this is QuestBadgeAdapter) {
               return
            }
            viewHolder.itemView.setOnTouchListener(touchListener)
            viewHolder.itemView.setOnLongClickListener(LongClickSelectionListener(position, viewHolder, this, brief))
         }
         // The debug label is added once per item view under R.id.debug_text and then reused. The
         // cast needs itemView to be a ViewGroup.
         if (DeveloperActivity.debugMode) {
            val page = brief.bundle?.getInt("page")
            val text = "$position,Page$page\n${brief.id}"
            var debugView = viewHolder.itemView.findViewById<TextView>(R.id.debug_text)
            if (debugView == null) {
               debugView = TextView(resolveContext())
               debugView.id = R.id.debug_text
               debugView.setTextColor(-65536)
               debugView.textSize = 20.0f
               debugView.elevation = Float.MAX_VALUE
               val params = ViewGroup.LayoutParams(-2, -2)
               (viewHolder.itemView as ViewGroup).addView(debugView, params)
            }
            debugView.text = text
         }
         // Counts one view per bind for each task id outside wallpaper mode. The first bind
         // creates the entry with 1, and rebinds of the same card increment it again.
         if (!wallpaperMode) {
            val taskId = brief.id
            val eventReport = GlobalState.emptyReport
            val item = eventReport.events[taskId]
            if (item != null) {
               item.view = item.view + 1
            } else {
               eventReport.events[taskId] = ReportEventItem(1)
            }
         }
      } else if (viewHolder is HalloweenPriceViewHolder) {
         // A null headerText leaves whatever the price text already shows.
         val text = headerText
         if (text != null) {
            viewHolder.priceText.text = text
         }
      } else if (viewHolder is AdBannerViewHolder) {
         val bannerView = viewHolder.bannerView
         val container = bannerView.adContainer
         // When native banners are enabled, the ad is reloaded on each bind after clearing the
         // container. Otherwise the banner is hidden and its native ad is destroyed and dropped.
         if (AdConfig.nativeBannerEnabled) {
            container?.removeAllViews()
            bannerView.loadingView?.visibility = View.VISIBLE
            val applicationContext = bannerView.context.applicationContext
            bannerView.loadAd(applicationContext)
         } else {
            bannerView.visibility = View.GONE
            container?.removeAllViews()
            bannerView.nativeAd?.destroy()
            bannerView.nativeAd = null
         }
      } else if (viewHolder is TransferViewHolder) {
         val brief = getBrief(position) ?: return
         val transferImg = brief.transferImg
         val transferUrl = brief.transferUrl
         run {
            // Skipping the Glide load because of an invalid context also skips the button
            // listener, but the item click and analytics below still run.
            if (transferImg != null) {
               val imageView = viewHolder.imageView
               // The image is sized to the view's current width, which is 0 if the view has not
               // been laid out yet.
               val width = imageView.width
               if (!ContextUtils.isValid(imageView.context)) {
                  return@run
               }
               Glide.with(imageView.context)
                  .load(transferImg)
                  .addListener(TransferImageListener(viewHolder, 7))
                  .override(width, 0)
                  .into(imageView)
            }
            if (transferUrl != null) {
               viewHolder.actionButton.setOnClickListener(TransferClickListener(transferUrl, viewHolder))
            }
         }
         // The whole card always gets the transfer click listener, even when transferUrl is null.
         viewHolder.itemView.setOnClickListener(TransferItemClickListener(this, brief, position, 1))
         // An entrance event is reported on every bind, with type category for type 17 rows and
         // tag for type 18 rows.
         if (getItemViewType(position) == 17) {
            val bundle = bundleOf("type" to "category")
            bundle.putString("app", brief.transferUrl)
            Analytics.reportBundleEvent(bundle, "AppTransfer_Entrance_onCreate")
         } else if (getItemViewType(position) == 18) {
            val bundle = bundleOf("type" to "tag")
            bundle.putString("app", brief.transferUrl)
            Analytics.reportBundleEvent(bundle, "AppTransfer_Entrance_onCreate")
         }
      }
   }

   /**
    * Inflates a layout by view type. Style 4 takes precedence over all types, so headers and
    * footers also become promotion cards there.
    */
   public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      var bonusReward = 2
      var holderType = 1
      val context = this.context
      val style = this.style
      // bonusReward is the fallback reward when remote config cannot be read. holderType stays 1
      // only for promotion rows (type 3).
      if (style == 4) {
         val view = LayoutInflater.from(context).inflate(R.layout.layout_painting_task_brief_promotion_item, parent, false)
         return ItemViewHolder(view, listener, style)
      }
      // The header row is the gift item, and the whole view opens through ContextClickListener.
      if (viewType == 1) {
         val view = LayoutInflater.from(context).inflate(R.layout.layout_gift_item, parent, false)
         val holder = PaintingTaskAdapterLite(view)
         view.setOnClickListener(ContextClickListener(context, 11))
         return holder
      }
      if (viewType == 11) {
         val view = LayoutInflater.from(context).inflate(R.layout.layout_halloween_iab_item, parent, false)
         return HalloweenPriceViewHolder(view, context, listener)
      }
      // The explore-more footer gives its icon and its text the same listener, with indices 0 and
      // 1. In a staggered grid it spans the full width.
      if (viewType == 4) {
         val view = LayoutInflater.from(context).inflate(R.layout.layout_explore_more, parent, false)
         val listener = this.listener
         val holder = PaintingTaskAdapterLite(view)
         val iconView = view.findViewById<AppCompatImageView>(R.id.iv_icon)
         val textView = view.findViewById<AppCompatTextView>(R.id.tv_text)
         iconView.setOnClickListener(ExploreMoreClickListener(listener, 0))
         textView.setOnClickListener(ExploreMoreClickListener(listener, 1))
         (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
         return holder
      }
      // Every banner holder is registered in bannerRefs as soon as it is created.
      if (viewType == 12) {
         val layoutRes = if (useAdLayout()) R.layout.layout_recommend_list_ad_banner else R.layout.layout_category_list_ad_banner
         val view = LayoutInflater.from(context).inflate(layoutRes, parent, false)
         val holder = AdBannerViewHolder(context, view)
         bannerRefs.add(WeakReference(holder))
         return holder
      }
      if (viewType == 17) {
         val view = LayoutInflater.from(context).inflate(R.layout.layout_category_list_transfer_item, parent, false)
         return TransferViewHolder(view, context, listener)
      }
      if (viewType == 18) {
         val view = LayoutInflater.from(context).inflate(R.layout.layout_recommend_list_transfer_item, parent, false)
         return TransferViewHolder(view, context, listener)
      }
      // The description text in the layout is used as a format string. The reward comes from the
      // BonusPic_reward field of the remote JSON, with the registered default as fallback.
      if (viewType == 29) {
         val view = LayoutInflater.from(context).inflate(R.layout.layout_bonus_banner, parent, false)
         val holder = BaseViewHolder(view)
         val descriptionView = view.findViewWithTag<TextView>(context.getString(R.string.view_tag_tv_bonus_description))
         if (descriptionView != null) {
            val format = descriptionView.text.toString()
            val config = AdRemoteConfig.getInstance()
            try {
               val defaultValue = config.defaults["BonusPic_reward"] as String
               val json = config.getString("BonusPic_reward", defaultValue)
               // Any parse or cast failure keeps the value 2 set above.
               bonusReward = JSONObject(json).getInt("BonusPic_reward")
            } catch (e: Exception) {
               // keep the default reward
            }
            // The first run of digits in the formatted text gets a colour span. With a format
            // containing %d and reward 3, the 3 is coloured, but only if no digits come earlier in
            // the text.
            val text = String.format(format, bonusReward)
            val matcher = Pattern.compile("\\d+").matcher(text)
            // MatchResult.range is inclusive, which is why the substrings below use last + 1.
            val match = Regex(matcher.pattern().pattern()).find(text, 0)
            if (match != null) {
               try {
                  // highlight the reward number
                  val builder = SpannableStringBuilder()
                  builder.append(text.substring(0, match.range.first))
                  val span = ForegroundColorSpan(Color.parseColor("#FDFF56"))
                  val start = builder.length
                  builder.append(text.substring(match.range.first, match.range.last + 1))
                  builder.setSpan(span, start, builder.length, 17)
                  builder.append(text.substring(match.range.last + 1))
                  descriptionView.text = builder
                  SpannedString(builder)
               } catch (e: Exception) {
                  e.printStackTrace(System.err)
               }
            }
         }
         (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
         return holder
      }
      // Layout choice runs in order. Wallpaper mode is checked first, then promotion rows in
      // staggered grids, style 1 and wallpaper grids, collectMode 2 in plain grids, staggered
      // grids in general, and only then a custom layout. For example, a non-wallpaper staggered
      // grid with type 2 gets staggered_item_margin.
      val layoutRes: Int
      if (wallpaperMode) {
         if (isStaggeredLayout()) {
            if (viewType == 3) {
               layoutRes = R.layout.layout_painting_task_brief_staggered_wallpaper_item
            } else {
               layoutRes = R.layout.layout_painting_task_brief_staggered_item_margin
            }
         } else {
            layoutRes = R.layout.layout_painting_task_brief_item_margin
         }
      } else if (isStaggeredLayout() && viewType == 3) {
         layoutRes = R.layout.layout_painting_task_brief_staggered_wallpaper_item
      } else if (!isStaggeredLayout() && style == 1) {
         layoutRes = R.layout.layout_painting_task_brief_wallpaper_item
      } else if (isWallpaperGrid() && viewType == 3) {
         layoutRes = R.layout.layout_painting_task_brief_wallpaper_item
      } else if (collectMode == 2 && !isStaggeredLayout()) {
         layoutRes = R.layout.layout_painting_task_brief_item_margin
      } else if (isStaggeredLayout()) {
         layoutRes = R.layout.layout_painting_task_brief_staggered_item_margin
      } else if (getCustomLayoutRes() != 0) {
         layoutRes = getCustomLayoutRes()
      } else {
         layoutRes = R.layout.layout_painting_task_brief_item_margin
      }
      val view = LayoutInflater.from(context).inflate(layoutRes, parent, false)
      // Holders for promotion rows get holderType 1, and all other cards get 0.
      if (viewType != 3) {
         holderType = 0
      }
      // The layout's entry name is logged only when logging is enabled.
      val msg = "layoutName==" + context.resources.getResourceEntryName(layoutRes)
      if (DebugFlag.isLogEnabled()) {
         Log.i("P30", msg)
      }
      return ItemViewHolder(view, listener, holderType)
   }

   public open fun useAdLayout(): Boolean {
      return false
   }

   public open fun isStaggeredLayout(): Boolean {
      return useStaggered
   }

   /**
    * In a plain grid that is not a wallpaper grid the answer depends only on style, so it is the
    * same for every row. Otherwise a row counts only if its brief has taskType 1.
    */
   public fun isPromotionPosition(position: Int): Boolean {
      if (!isStaggeredLayout() && !isWallpaperGrid()) {
         return style == 1
      }
      val brief = getBrief(position)
      return brief != null && brief.taskType == 1
   }

   /**
    * With a header, the base class is given a PositionShiftingObserver instead of the caller's
    * observer. The pair is remembered so that unregistering the original removes the wrapper.
    */
   public override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
      if (hasHeader) {
         val wrapper = PositionShiftingObserver(observer)
         headerObservers[observer] = wrapper
         super.registerAdapterDataObserver(wrapper)
      } else {
         super.registerAdapterDataObserver(observer)
      }
   }

   private val headerObservers = HashMap<RecyclerView.AdapterDataObserver, RecyclerView.AdapterDataObserver>()

   public override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
      // When no wrapper was recorded, the observer itself is unregistered.
      super.unregisterAdapterDataObserver(headerObservers.remove(observer) ?: observer)
   }

   public fun refreshVideoPreview(brief: PaintingTaskBrief?, index: Int?) {
      // Rebinds only rows that have a video preview but no local preview file. Null arguments do
      // nothing.
      if (brief != null && index != null && brief.hasVideoPreview() && getValidPreviewPath(brief) == null) {
         notifyItemChanged(index)
      }
   }

   /**
    * Refreshes the first and last visible cards that still need a video preview. It also refreshes
    * any previously tracked card that is no longer one of them, so each card is notified only when
    * it enters or leaves the tracked pair.
    */
   public fun refreshVisibleVideoPreviews(firstPosition: Int, lastPosition: Int) {
      if (DebugFlag.OFFLINE) {
         return
      }
      // An empty or reversed range leaves the list empty, so both candidates become null.
      val items = ArrayList<Pair<Int, PaintingTaskBrief>>()
      if (firstPosition <= lastPosition) {
         for (position in firstPosition..lastPosition) {
            val brief = getBrief(position)
            if (brief != null) {
               items.add(Pair(position, brief))
            }
         }
      }
      // first and last visible items whose video preview is not cached yet
      val first = items.firstOrNull { it.second.hasVideoPreview() && getValidPreviewPath(it.second) == null }
      var last = items.lastOrNull { it.second.hasVideoPreview() && getValidPreviewPath(it.second) == null }
      // With only one candidate it is tracked as first, and last is cleared so it is not refreshed
      // twice.
      if (first == last) {
         last = null
      }
      val firstIndex = first?.first
      val lastIndex = last?.first
      // Example: previous pairs at 2 and 4 and new candidates at 4 and 7. Row 2 is refreshed
      // because it left, row 4 is skipped because it is still tracked, and row 7 is refreshed
      // because it is new.
      if (firstVideoPair.first != firstIndex && firstVideoPair.first != lastIndex) {
         val pair = firstVideoPair
         refreshVideoPreview(pair.second, pair.first)
      }
      if (lastVideoPair.first != firstIndex && lastVideoPair.first != lastIndex) {
         val pair = lastVideoPair
         refreshVideoPreview(pair.second, pair.first)
      }
      // A new candidate is refreshed only if neither old pair already held its index.
      if (firstVideoPair.first != firstIndex && lastVideoPair.first != firstIndex) {
         refreshVideoPreview(first?.second, firstIndex)
      }
      if (firstVideoPair.first != lastIndex && lastVideoPair.first != lastIndex) {
         refreshVideoPreview(last?.second, lastIndex)
      }
      // The new pairs are stored only after all comparisons have used the old ones.
      firstVideoPair = Pair(firstIndex, first?.second)
      lastVideoPair = Pair(lastIndex, last?.second)
   }

   public fun setLifecycleOwner(owner: LifecycleOwner) {
      // Held weakly and applied to video views on their next bind.
      lifecycleOwnerRef = WeakReference(owner)
   }

   /**
    * Switches to local mode and keeps only briefs that TaskFilter allows. A list of the same
    * non-empty size gets per-row updates; any other size, including empty, gets a full rebind.
    */
   public open fun setItems(originList: List<PaintingTaskBrief>) {
      usePagedList = false
      val filtered = ArrayList<PaintingTaskBrief>()
      for (brief in originList) {
         if (TaskFilter.isAllowed(brief.id)) {
            filtered.add(brief)
         }
      }
      val localList = this.localList
      // Rows are compared by position, so inserting or removing a brief changes the size and falls
      // through to the full rebind.
      if (filtered.size == localList.size && filtered.isNotEmpty()) {
         val changed = ArrayList<Int>()
         // A row counts as changed when its brief differs from the old one, when it is UGC, or
         // when its preview file's mtime differs from the cache. For example, a row seen for the
         // first time has no cached value, so it is marked changed and the cache is filled.
         filtered.forEachIndexed { index, brief ->
            if (brief != localList[index]) {
               changed.add(index)
            } else if (brief.isUgc) {
               changed.add(index)
            } else {
               try {
                  val path = getValidPreviewPath(brief)
                  val lastModified = if (path != null) File(path).lastModified() else 0L
                  val cached = lastModifiedCache[brief.id]
                  // A missing preview file is cached as 0, so later deleting or creating the file
                  // also marks the row as changed.
                  if (cached == null || cached != lastModified) {
                     lastModifiedCache[brief.id] = lastModified
                     changed.add(index)
                  }
               } catch (e: SecurityException) {
                  val msg = "SecurityException " + e.message
                  if (DebugFlag.isLogEnabled()) {
                     Log.d("P30", msg)
                  }
                  // If the file time cannot be read, the row is rebound anyway.
                  changed.add(index)
               }
            }
         }
         // The list is replaced before notifying, so the rebinds read the new briefs.
         localList.clear()
         localList.addAll(filtered)
         for (index in changed) {
            notifyItemChanged(index)
         }
      } else {
         // A different size or an empty list replaces everything and rebinds all rows.
         localList.clear()
         localList.addAll(filtered)
         notifyDataSetChanged()
      }
   }

   public fun setUnlockTasks(list: List<UnlockTaskInfo>) {
      // A full rebind is needed because prices in bindBrief depend on this list.
      unlockTasks = list
      notifyDataSetChanged()
   }

   public companion object {
      /**
       * A single callback instance shared by every adapter and passed to the paged base class.
       */
      @JvmField
      public val DIFF_CALLBACK: BriefDiffCallback = BriefDiffCallback()
   }
}
