/*
 * Binds a news item's painting-task thumbnail in a list row. It shows the task and border views
 * and shows the wallpaper badge only for wallpaper briefs. It sizes the thumbnail for wallpapers,
 * or restores the layout size otherwise, and picks a matching border. The image then comes from
 * the finished preview for done tasks, from a saved preview file when one exists, or else from the
 * brief's preview. All loads go through Glide with listeners from this holder.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.NewsInfo;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import kotlin.jvm.internal.Intrinsics;

public final class NewsViewHolder extends NewsViewHolder2 {
   public final AppCompatImageView thumbnailImage;
   public final View borderView;
   public final View taskView;
   public final View wallpaperView;
   /** The thumbnail's size in the item layout, given back to items that are no wallpaper. */
   public final int thumbnailWidth;
   public final int thumbnailHeight;

   public NewsViewHolder(View view) {
      super(view);
      View thumbnail = view.findViewById(R.id.iv_task);
      Intrinsics.checkNotNullExpressionValue(thumbnail, "findViewById(...)");
      this.thumbnailImage = (AppCompatImageView)thumbnail;
      this.thumbnailWidth = thumbnail.getLayoutParams().width;
      this.thumbnailHeight = thumbnail.getLayoutParams().height;
      thumbnail = view.findViewById(R.id.v_border);
      Intrinsics.checkNotNullExpressionValue(thumbnail, "findViewById(...)");
      this.borderView = thumbnail;
      thumbnail = view.findViewById(R.id.view_task);
      Intrinsics.checkNotNullExpressionValue(thumbnail, "findViewById(...)");
      this.taskView = thumbnail;
      thumbnail = view.findViewById(R.id.iv_wallpaper);
      Intrinsics.checkNotNullExpressionValue(thumbnail, "findViewById(...)");
      this.wallpaperView = thumbnail;
   }

   @Override
   public final void bind(NewsInfo item) {
      super.bind(item);
      this.taskView.setVisibility(0);
      View border = this.borderView;
      border.setVisibility(0);
      PaintingTaskBrief itemBrief = item.getPaintingTaskBrief();
      // Starts true, and only the saved-file branch can clear it.
      boolean processing = true;
      // 0 is VISIBLE and 8 is GONE, so the badge shows only for a brief that exists and is a
      // wallpaper.
      int wallpaperVisibility = itemBrief != null && itemBrief.isWallPaper() ? 0 : 8;
      this.wallpaperView.setVisibility(wallpaperVisibility);
      // When the context check fails, no sizing, border or image work happens, and the row keeps
      // whatever it showed before.
      if (ContextUtils.isValidContext(this.itemView.getContext())) {
         PaintingTaskBrief brief = item.getPaintingTaskBrief();
         String imagePath = null;
         AppCompatImageView imageView = this.thumbnailImage;
         int borderRes;
         if (brief != null && brief.isWallPaper()) {
            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            if (lp != null) {
               // Wallpapers get a fixed 154 by 274 dp thumbnail, converted to pixels. That is a
               // tall shape of about 0.56 width to height, close to 9:16.
               float[] sizeInDp = new float[]{154.0F, 274.0F};
               imageView.getLayoutParams().width = (int)DisplayUtils.dpToPx(sizeInDp[0]);
               imageView.getLayoutParams().height = (int)DisplayUtils.dpToPx(sizeInDp[1]);
            } else {
               lp = null;
            }

            imageView.setLayoutParams(lp);
            imageView.invalidate();
            borderRes = R.drawable.task_list_item_border_wallpaper;
         } else {
            // Other items get the layout's size back, which a wallpaper bound before changed.
            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            if (lp != null) {
               lp.width = this.thumbnailWidth;
               lp.height = this.thumbnailHeight;
               imageView.setLayoutParams(lp);
            }
            borderRes = R.drawable.task_list_item_border;
         }

         border.setBackgroundResource(borderRes);
         PaintingTaskBrief taskBrief = item.getPaintingTaskBrief();
         // Without a brief, the thumbnail is cleared and binding stops after the border is set.
         if (taskBrief == null) {
            Glide.with(imageView.getContext()).clear(imageView);
            imageView.setImageDrawable(null);
            return;
         }
         Context context = imageView.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
         String path = PaintingTask.Companion.getPreviewPath(context, taskBrief.getId());
         // The saved preview counts only if the file exists. A done task ignores it and uses the
         // finished preview instead.
         if (StringUtils.isFileExist(path)) {
            imagePath = path;
         }

         if (taskBrief.getExecuteStatus() == ExecuteStatus.Done) {
            String previewFinish = taskBrief.getPreviewFinish();
            // A done task uses its finished preview, or the brief's preview when no finished one
            // is set.
            this.loadPreview(imageView, previewFinish == null ? taskBrief.getPreview(true, false) : previewFinish);
         } else if (imagePath != null) {
            // For a task still in Processing, processing stays true, so Glide skips the memory
            // cache and uses DiskCacheStrategy.NONE, reading the file fresh on every bind. Any
            // other status uses the memory cache and AUTOMATIC.
            if (taskBrief.getExecuteStatus() != ExecuteStatus.Processing) {
               processing = false;
            }

            if (ContextUtils.isValidContext(imageView.getContext())) {
               ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(imageView.getContext()).load(imagePath)
                       .transform(new CenterCrop())).addListener(new GlideLoadListener(this, 0)).skipMemoryCache(processing))
                       .diskCacheStrategy(processing ? DiskCacheStrategy.NONE : DiskCacheStrategy.AUTOMATIC)).into(imageView);
            }
         } else {
            this.loadPreview(imageView, taskBrief.getPreview(true, false));
         }
      }
   }

   /**
    * Loads the preview into the view with a type 1 listener. It does nothing when the view's
    * context fails the validity check.
    */
   public final void loadPreview(ImageView previewImageView, String preview) {
      if (!ContextUtils.isValidContext(previewImageView.getContext())) {
         return;
      }
      Glide.with(previewImageView.getContext()).load(preview).addListener(new GlideLoadListener(this, 1)).into(previewImageView);
   }
}
