/*
 * Binds PaintingTaskBrief items into a RecyclerView for the module theme screen, with layoutType
 * choosing either square cards or banner cards that hold three previews. onCreateViewHolder picks
 * the holder class, and the holder's type then decides which branch of onBindViewHolder runs.
 * Square items show their title and completion progress, start a background Single on the io
 * scheduler whose result reaches FeedbackHolder on the main thread, and get a click listener.
 * Banner items load up to three preview images through Glide and tint the card by position.
 */
package com.ixvonix.lib;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.activity.ModuleThemeActivity;
import com.norsalix.art.model.ModuleBannerPreview;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.ItemLoadingView;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ModuleThemeListAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public FeedbackHolder feedback;
    public boolean refreshing;
    /** The switch the module theme screen observes (ModuleThemeObserver), set before a full rebind. */
    public boolean enabled;

    /**
     * Used as the context for inflating item layouts.
     */
    public final ModuleThemeActivity activity;
    /**
     * A value of 2 selects the banner layout and BannerItemViewHolder; any other value selects the
     * square layout and ItemLoadingHolder.
     */
    public final int layoutType;

    /**
     * Backing list for every position; getItemCount is its size.
     */
    public final ArrayList<PaintingTaskBrief> items;

    public final LinkedHashMap loadedCache;

    public ModuleThemeListAdapter(ModuleThemeActivity moduleThemeActivity, int layoutType) {
        this.activity = moduleThemeActivity;
        this.layoutType = layoutType;
        this.items = new ArrayList();
        this.loadedCache = new LinkedHashMap();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        ArrayList arrayList = this.items;
        PaintingTaskBrief paintingTaskBrief = position >= 0 && position < arrayList.size() ? (PaintingTaskBrief) arrayList.get(position) : null;
        if (paintingTaskBrief == null) {
            return;
        }
        if (viewHolder instanceof ItemLoadingHolder) {
            ItemLoadingHolder itemLoadingHolder = (ItemLoadingHolder) viewHolder;
            String title = paintingTaskBrief.getTitle();
            Intrinsics.checkNotNullParameter(title, "title");
            TextView textView = itemLoadingHolder.titleView;
            if (textView != null) {
                textView.setText(title);
            }
            int completeCount = paintingTaskBrief.getCompleteCount();
            int resourceTotal = paintingTaskBrief.getResourceTotal();
            ProgressBar progressBar = itemLoadingHolder.progressBar;
            AppCompatTextView appCompatTextView = itemLoadingHolder.progressText;
            // Progress is shown only when 0 ≤ complete ≤ total and total > 0. Otherwise the text
            // and bar become INVISIBLE (4), which keeps their layout space. Example: 3 of 8 gives
            // 3*100/8 = 37 after integer division.
            if (completeCount < 0 || resourceTotal <= 0 || completeCount > resourceTotal) {
                if (appCompatTextView != null) {
                    appCompatTextView.setVisibility(4);
                }
                if (progressBar != null) {
                    progressBar.setVisibility(4);
                }
            } else {
                if (appCompatTextView != null) {
                    // Fills the m_over_n string with the complete count and the total.
                    appCompatTextView.setText(itemLoadingHolder.itemView.getContext().getString(R.string.m_over_n, Integer.valueOf(completeCount), Integer.valueOf(resourceTotal)));
                }
                if (appCompatTextView != null) {
                    appCompatTextView.setVisibility(0);
                }
                if (progressBar != null) {
                    progressBar.setProgress(completeCount * 100 / resourceTotal);
                }
                if (progressBar != null) {
                    progressBar.setVisibility(0);
                }
            }
            // View.post queues this runnable on the UI thread to run after the current message.
            viewHolder.itemView.post(new DispatchRunnable3(14, viewHolder, paintingTaskBrief));
            Ref.ObjectRef valueRef = new Ref.ObjectRef();
            PaintingTaskRepository paintingTaskRepository = PaintingTaskRepository.INSTANCE;
            ItemRequestSource itemRequestSource = new ItemRequestSource(paintingTaskBrief, viewHolder, this, valueRef);
            TaskCallable taskCallable = new TaskCallable(20);
            // The task runs on the io scheduler, and observeOn below delivers its result on the
            // Android main thread.
            Single singleTask = new SingleCreate((SingleOnSubscribe) taskCallable).subscribeOn(Schedulers.io());
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            FeedbackHolder feedbackHolder = new FeedbackHolder(itemRequestSource, 29);
            // Subscribes the load task; its result is handed to the holder on the given scheduler.
            try {
                singleTask.observeOn(mainScheduler).subscribe(feedbackHolder);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw ErrorUtils.wrap(e, "subscribeActual failed", e);
            }
            // Set again on each bind so the listener refers to the brief currently bound to this
            // holder.
            viewHolder.itemView.setOnClickListener(new TaggedClickListener(22, this, paintingTaskBrief));
        }
        if (viewHolder instanceof BannerItemViewHolder) {
            BannerItemViewHolder bannerItemViewHolder = (BannerItemViewHolder) viewHolder;
            // Each view id is resolved by name on every bind. If a lookup finds no view, the
            // not-null check throws.
            View findViewById = bannerItemViewHolder.itemView.findViewById(AbstractValueEncoder.getResourceId(ViewHelper.getResources(bannerItemViewHolder.itemView, "getResources(...)"), "iv_preview1", "id", bannerItemViewHolder.itemView.getContext().getPackageName()));
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById;
            View findViewById2 = bannerItemViewHolder.itemView.findViewById(AbstractValueEncoder.getResourceId(ViewHelper.getResources(bannerItemViewHolder.itemView, "getResources(...)"), "iv_preview2", "id", bannerItemViewHolder.itemView.getContext().getPackageName()));
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) findViewById2;
            View findViewById3 = bannerItemViewHolder.itemView.findViewById(AbstractValueEncoder.getResourceId(ViewHelper.getResources(bannerItemViewHolder.itemView, "getResources(...)"), "iv_preview3", "id", bannerItemViewHolder.itemView.getContext().getPackageName()));
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            AppCompatImageView appCompatImageView3 = (AppCompatImageView) findViewById3;
            View findViewById4 = bannerItemViewHolder.itemView.findViewById(AbstractValueEncoder.getResourceId(ViewHelper.getResources(bannerItemViewHolder.itemView, "getResources(...)"), "animation_view1", "id", bannerItemViewHolder.itemView.getContext().getPackageName()));
            Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
            ItemLoadingView itemLoadingView = (ItemLoadingView) findViewById4;
            View findViewById5 = bannerItemViewHolder.itemView.findViewById(AbstractValueEncoder.getResourceId(ViewHelper.getResources(bannerItemViewHolder.itemView, "getResources(...)"), "animation_view2", "id", bannerItemViewHolder.itemView.getContext().getPackageName()));
            Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
            ItemLoadingView itemLoadingView2 = (ItemLoadingView) findViewById5;
            View findViewById6 = bannerItemViewHolder.itemView.findViewById(AbstractValueEncoder.getResourceId(ViewHelper.getResources(bannerItemViewHolder.itemView, "getResources(...)"), "animation_view3", "id", bannerItemViewHolder.itemView.getContext().getPackageName()));
            Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
            ItemLoadingView itemLoadingView3 = (ItemLoadingView) findViewById6;
            List<ModuleBannerPreview> moduleBannerPreviewList = paintingTaskBrief.getModuleBannerPreviewList();
            // Slots 0, 1 and 2 each load the preview at the matching list index, only when that
            // index exists and the context is available. Each LoadingViewListener gets the loading
            // view and slot index for its slot.
            if (moduleBannerPreviewList != null) {
                ModuleBannerPreview moduleBannerPreview = (ModuleBannerPreview) CollectionsKt.getOrNull(moduleBannerPreviewList, 0);
                if (moduleBannerPreview != null && ContextUtils.isAvailable(bannerItemViewHolder.itemView.getContext())) {
                    Glide.with(bannerItemViewHolder.itemView.getContext()).load(moduleBannerPreview.getPreviewClean()).addListener(new LoadingViewListener(itemLoadingView, 0)).into(appCompatImageView);
                }
            }
            List<ModuleBannerPreview> moduleBannerPreviewList2 = paintingTaskBrief.getModuleBannerPreviewList();
            if (moduleBannerPreviewList2 != null) {
                ModuleBannerPreview moduleBannerPreview2 = (ModuleBannerPreview) CollectionsKt.getOrNull(moduleBannerPreviewList2, 1);
                if (moduleBannerPreview2 != null && ContextUtils.isAvailable(bannerItemViewHolder.itemView.getContext())) {
                    Glide.with(bannerItemViewHolder.itemView.getContext()).load(moduleBannerPreview2.getPreviewClean()).addListener(new LoadingViewListener(itemLoadingView2, 1)).into(appCompatImageView2);
                }
            }
            List<ModuleBannerPreview> moduleBannerPreviewList3 = paintingTaskBrief.getModuleBannerPreviewList();
            if (moduleBannerPreviewList3 != null) {
                ModuleBannerPreview moduleBannerPreview3 = (ModuleBannerPreview) CollectionsKt.getOrNull(moduleBannerPreviewList3, 2);
                if (moduleBannerPreview3 != null && ContextUtils.isAvailable(bannerItemViewHolder.itemView.getContext())) {
                    Glide.with(bannerItemViewHolder.itemView.getContext()).load(moduleBannerPreview3.getPreviewClean()).addListener(new LoadingViewListener(itemLoadingView3, 2)).into(appCompatImageView3);
                }
            }
            // The colour cycles with position % 4: 0 gives #D6CFFF, 1 gives #FEFBCD, 2 gives
            // #FFCAC8, and 3 keeps #E7FABE. Example: position 6 gives 6 % 4 = 2, so the card is
            // #FFCAC8.
            String str = "#E7FABE";
            switch (position % 4) {
                case 0:
                    str = "#D6CFFF";
                    break;
                case 1:
                    str = "#FEFBCD";
                    break;
                case 2:
                    str = "#FFCAC8";
                    break;
            }
            int parseColor = Color.parseColor(str);
            View view = bannerItemViewHolder.itemView;
            // The colour is applied only when the item root is a CardView.
            CardView cardView = view instanceof CardView ? (CardView) view : null;
            if (cardView != null) {
                cardView.setCardBackgroundColor(parseColor);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        int type = this.layoutType;
        // viewType is not used. layoutType 2 inflates the banner layout, while 1 and every other
        // value inflate the square layout.
        int layoutId = type != 1 ? type != 2 ? R.layout.layout_module_theme_list_square_item : R.layout.layout_module_theme_list_banner_item : R.layout.layout_module_theme_list_square_item;
        View inflate = LayoutInflater.from(this.activity).inflate(layoutId, viewGroup, false);
        if (type == 2) {
            Intrinsics.checkNotNull(inflate);
            return new BannerItemViewHolder(inflate);
        }
        Intrinsics.checkNotNull(inflate);
        return new ItemLoadingHolder(inflate);
    }
}
