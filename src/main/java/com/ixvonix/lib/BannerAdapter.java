/*
 * Feeds the gallery's banner carousel in a RecyclerView. getItemCount reports Integer.MAX_VALUE
 * when there is more than one banner, and getItem maps any position back into items by modulo, so
 * scrolling wraps around. The view type comes from BannerInfo.type, with today's daily banner
 * remapped to 1000. onCreateViewHolder chooses the layout and holder class from that type.
 * onBindViewHolder loads the banner image or GIF with Glide, then attaches a click listener chosen
 * by holder class. For preview and daily banners it also loads task data through a
 * TaskListViewModel scoped to the fragment.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.banner.BannerInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.ItemLoadingView;
import com.norsalix.art.view.ProgressImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list for every position. Positions past its size wrap onto it through getItem.
     */
    public final ArrayList<BannerItem> items;
    /**
     * Set outside this class. While it is null, a daily banner of view type 1000 gets its click
     * listener but no preview, progress or date.
     */
    public PaintingTaskBrief dailyTask;
    public final FragmentActivity activity;
    public final TaskListFragment fragment;
    /**
     * Drawable for default banners that have no image URL. It is fixed at construction from the
     * current theme.
     */
    public final int defaultBannerRes;
    public BannerClickHandler listener;

    /**
     * Sends the Gallery_Banner_onClick event with banner_key set to the given key.
     */
    public static void onBannerClick(String key) {
        Analytics analyticsLogger = GlobalState.lock;
        ErrorUtils.report("banner_key", key, "Gallery_Banner_onClick");
    }

    public BannerAdapter(FragmentActivity activity, TaskListFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;

        items = new ArrayList<>();

        int defaultRes = R.drawable.img_default_banner;
        ThemePrefsCompanion theme = ThemePrefs.Companion;
        // Only when notMysticBloom is set does the theme name pick a themed drawable. For example,
        // "Beach" gives img_default_banner_beach, while a name not in the switch falls back to
        // img_default_banner.
        if (theme.getInstance().notMysticBloom) {
            Integer resOrNull;
            switch (theme.getInstance().themeName) {
                case "Beach":
                    resOrNull = R.drawable.img_default_banner_beach;
                    break;
                case "Starry Sky":
                    resOrNull = R.drawable.img_default_banner_sky;
                    break;
                case "Elven Grove":
                    resOrNull = R.drawable.img_default_banner_grove;
                    break;
                case "Aurora Plume":
                    resOrNull = R.drawable.img_default_banner_aurora;
                    break;
                case "Coral Mirage":
                    resOrNull = R.drawable.img_default_banner_sea;
                    break;
                default:
                    resOrNull = null;
            }

            defaultRes = resOrNull != null ? resOrNull : R.drawable.img_default_banner;
        }

        defaultBannerRes = defaultRes;
        LazyKt.lazy(new DispatchingSupplier(13));
        LazyKt.lazy(new DispatchingSupplier(14));
    }

    /**
     * Does nothing when ContextUtils.isActive is false for the image view's context. When
     * skipMemCache is true, disk caching is turned off as well, so a preview that is still
     * changing is fetched again instead of shown from cache.
     */
    public static void loadPreviewImage(BannerViewHolder2 vh, String previewUrl, boolean skipMemCache) {
        if (!ContextUtils.isActive(vh.previewImage.getContext())) {
            return;
        }

        ((com.bumptech.glide.RequestBuilder) Glide.with(vh.previewImage.getContext())
                .load(previewUrl)
                .transform(new CenterCrop())
                .addListener(new GlideHideListener(vh, 0))
                .skipMemoryCache(skipMemCache)
                .diskCacheStrategy(skipMemCache ? DiskCacheStrategy.NONE : DiskCacheStrategy.AUTOMATIC))
                .into(vh.previewImage);
    }

    /**
     * Same guard and crop as loadPreviewImage, but with Glide's default caching and
     * GlideHideListener mode 1.
     */
    public static void loadPreviewImageCached(BannerViewHolder2 vh, String previewUrl) {
        if (!ContextUtils.isActive(vh.previewImage.getContext())) {
            return;
        }

        Glide.with(vh.previewImage.getContext())
                .load(previewUrl)
                .transform(new CenterCrop())
                .addListener(new GlideHideListener(vh, 1))
                .into(vh.previewImage);
    }

    /**
     * Returns null for a negative position or an empty list. For example, with 3 items position 7
     * maps to index 7 % 3 = 1.
     */
    @Nullable
    public final BannerItem getItem(int i) {
        if (i < 0 || items.size() <= 0) {
            return null;
        }
        return items.get(i % items.size());
    }

    @Nullable
    public final String getItemKey(int i) {
        BannerItem bannerItem = getItem(i);
        return bannerItem == null ? null : bannerItem.info.key;
    }

    /**
     * Replaces the content with the new list. For each type 0 banner it starts loading the task
     * list in a ViewModel stored under "TaskListViewModel:" plus the task key. onBindViewHolder
     * later asks the same fragment store with the same key and so reuses that instance.
     */
    public final void setItems(@NonNull ArrayList<BannerItem> list) {
        items.clear();
        items.addAll(list);

        for (BannerItem item : list) {
            BannerInfo info = item.info;
            if (info.type == 0) {
                String taskKey = info.taskKey;
                Fragment fragment = this.fragment;

                Activity activity = fragment.getActivity();
                // If the fragment has no activity, this item's task list is not loaded. The
                // remaining items are still visited.
                if (activity == null) {
                    continue;
                }
                Application app = activity.getApplication();
                Intrinsics.checkNotNullExpressionValue(app, "getApplication(...)");
                TaskListViewModelFactory factory = new TaskListViewModelFactory(
                        app, taskKey, "gallery", false
                );

                ViewModel viewModel = new ViewModelProvider(fragment, factory)
                        .get("TaskListViewModel:" + taskKey, TaskListViewModel.class);
                TaskListViewModel vm = (TaskListViewModel) viewModel;
                vm.loadTaskList();
            }
        }

        // Called once, after every item has been visited.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // Two or more banners give an effectively endless list for looping. A single banner gives
        // exactly one position, so it cannot scroll.
        if (items.size() > 1) {
            return Integer.MAX_VALUE;
        }
        if (items.size() == 1) {
            return 1;
        }
        // Reached only for an empty list, which returns 0.
        return items.size() > 0 ? items.size() : 0;
    }

    @Override
    public final int getItemViewType(int i) {
        // A null item, which only happens for an empty list or a negative position, maps to type
        // 0.
        BannerItem item = getItem(i);
        if (item == null) {
            return 0;
        }

        BannerInfo info = item.info;
        int type = info.type;

        // Today's daily task banner gets its own view type.
        if (type == 5) {
            String taskKey = info.taskKey;
            String dailyTaskKey = DayKeyViewModel.currentDayKey();
            // A type 5 banner whose task key is not today's key keeps type 5 and is bound as a
            // DailyViewHolder.
            if (Intrinsics.areEqual(taskKey, dailyTaskKey)) {
                return 1000;
            }
        }

        return type;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder made by onCreateViewHolder must be a BitmapViewHolder, or this cast throws.
        BitmapViewHolder vh = (BitmapViewHolder) holder;
        BannerItem item = getItem(position);
        if (item == null) {
            return;
        }

        BannerInfo info = item.info;

        boolean isDefault = info.type == -1;
        ItemLoadingView loadingView = vh.loadingView;
        AppCompatImageView imageView = vh.imageView;

        // A type -1 banner that has an image URL does not take this path. It loads like any other
        // banner and isDefault ends up false.
        if (isDefault && TextUtils.isEmpty(info.imageUrl)) {
            int defaultRes = defaultBannerRes;
            loadingView.setVisibility(View.GONE);
            imageView.setImageResource(defaultRes);
            isDefault = true;
        } else {
            if (!TextUtils.isEmpty(info.gifUrl)) {
                String gifUrl = info.gifUrl;
                String imageUrl = info.imageUrl;
                DispatchingFunction callback = new DispatchingFunction(item, 12);
                // These checks throw when either URL is null, so a GIF banner also needs imageUrl.
                Intrinsics.checkNotNullParameter(gifUrl, "gifUrl");
                Intrinsics.checkNotNullParameter(imageUrl, "imgUrl");

                Context context = imageView.getContext();
                Activity hostActivity = context instanceof Activity ? (Activity) context : null;
                // The loading view is shown before the activity check. If the view's context is
                // not an active Activity, nothing loads and the spinner stays up.
                loadingView.setVisibility(View.VISIBLE);

                if (hostActivity != null) {
                    if (ContextUtils.isActive(hostActivity)) {
                        Glide.with(hostActivity)
                                .asGif()
                                .addListener(new GifLoadListener(vh, imageUrl, callback))
                                .load(gifUrl)
                                .into(imageView);
                    }
                }
            } else {
                String imgUrl = info.imageUrl;
                Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
                Context context = imageView.getContext();
                Activity hostActivity = context instanceof Activity ? (Activity) context : null;
                loadingView.setVisibility(View.VISIBLE);
                if (hostActivity != null && ContextUtils.isActive(hostActivity)) {
                    Glide.with(hostActivity)
                            .asBitmap()
                            .load(imgUrl)
                            .addListener(new ImageLoadListener2(vh, 3))
                            .into(imageView);
                }
            }
            isDefault = false;
        }

        // Dispatch is by holder class, not by view type. The trailing numbers give the view type
        // that onCreateViewHolder maps to each class.
        if (vh instanceof SlideViewHolder) { // 13 14
            SlideViewHolder slide = (SlideViewHolder) vh;
            BannerItem item2 = getItem(position);
            if (item2 != null) {
                slide.setClickListener(new BannerBindListener(this, item2, position, 3));
            }
        } else if (vh instanceof SignViewHolder) { // 15
            ((SignViewHolder) vh).setClickListener(new PositionListener(this, position, 0));
        } else if (vh instanceof ProgressViewHolder) { // 16
            ProgressViewHolder progress = (ProgressViewHolder) vh;
            BannerItem item2 = getItem(position);
            if (item2 != null) {
                progress.setClickListener(new BannerBindListener(this, item2, position, 7));
            }
        } else if (vh instanceof BannerPreviewHolder) { // 0
            BannerPreviewHolder preview = (BannerPreviewHolder) vh;
            BannerItem item2 = getItem(position);
            TaskSection previewItem = null;
            // Only TaskSection items get preview handling. Other items bound to this holder get no
            // click listener here.
            if (item2 instanceof TaskSection) {
                previewItem = (TaskSection) item2;
            }
            if (previewItem != null) {
                // The item keeps a reference to this holder's image view, so the observer can
                // update it when the task list arrives.
                previewItem.previewImage = preview.previewImage;
                // fetched makes the load-and-observe happen once per item, not on every rebind. It
                // is also set when taskKey is null, so that case is not retried.
                if (!previewItem.fetched) {
                    TaskListFragment me = this.fragment;
                    Intrinsics.checkNotNullParameter(me, "fragment");
                    String taskKey1 = previewItem.taskKey;
                    if (taskKey1 != null) {
                        Activity parentActivity = me.getActivity();
                        if (parentActivity != null) {
                            Application app = parentActivity.getApplication();
                            Intrinsics.checkNotNullExpressionValue(app, "getApplication(...)");
                            TaskListViewModelFactory factory = new TaskListViewModelFactory(
                                    app, taskKey1, "gallery", false
                            );

                            ViewModelStore store = me.getViewModelStore();
                            ViewModel vm = new ViewModelProvider(store, factory)
                                    .get("TaskListViewModel:" + taskKey1, TaskListViewModel.class);

                            TaskListViewModel vm1 = (TaskListViewModel) vm;
                            // Observes with the fragment as lifecycle owner, so updates stop when
                            // the fragment is destroyed.
                            vm1.loadTaskList().observe(me, new ChangeObserver(1, previewItem, me));

                            previewItem.fetched = true;
                        }
                    } else {
                        previewItem.fetched = true;
                    }
                }

                preview.setClickListener(new PreviewBindListener(previewItem, this, position, 0));
            }
        } else if (vh instanceof ActionViewHolder) { // 1
            ((ActionViewHolder) vh).setClickListener(new PositionListener(this, position, 2));
        } else if (vh instanceof CategoryViewHolder) { // 2
            CategoryViewHolder category = (CategoryViewHolder) vh;
            BannerItem item2 = getItem(position);
            if (item2 != null) {
                category.setClickListener(new BannerBindListener(this, item2, position, 6));
            }
        } else if (vh instanceof CardViewHolder) { // 3
            CardViewHolder card = (CardViewHolder) vh;
            BannerItem item2 = getItem(position);
            if (item2 != null) {
                card.setClickListener(new BannerBindListener(this, item2, position, 0));
            }
        } else if (vh instanceof ListViewHolder) { // 4
            ListViewHolder list = (ListViewHolder) vh;
            BannerItem item2 = getItem(position);
            if (item2 != null) {
                list.setClickListener(new BannerBindListener(this, item2, position, 1));
            }
        } else if (vh instanceof DailyViewHolder) { // 5
            DailyViewHolder daily = (DailyViewHolder) vh;
            BannerItem item2 = getItem(position);
            if (item2 != null) {
                daily.setClickListener(new BannerBindListener(this, item2, position, 5));
            }
        } else if (vh instanceof MoreViewHolder) { // 10
            ((MoreViewHolder) vh).setClickListener(new PositionListener(this, position, 1));
        } else if (vh instanceof TransferViewHolder) { // 11
            TransferViewHolder transfer = (TransferViewHolder) vh;
            BannerItem item2 = getItem(position);
            if (item2 != null) {
                transfer.setClickListener(new BannerBindListener(item2, this, position));

                // The transfer event is reported on every bind, so scrolling back to the banner
                // reports it again.
                Analytics analyticsLogger = GlobalState.lock;
                Bundle params = Strings.createBundle("type", "banner");
                params.putString("app", item2.info.appInfo.packageName);
                Analytics.reportBundleEvent(params, "AppTransfer_Entrance_onCreate");
            }
        } else if (vh instanceof BannerViewHolder2) { // 1000
            BannerViewHolder2 daily = (BannerViewHolder2) vh;
            BannerItem item2 = getItem(position);
            if (item2 != null) {
                daily.setClickListener(new BannerBindListener(this, item2, position, 2));

                if (dailyTask != null) {
                    PaintingTaskBrief task = dailyTask;
                    // Badge tasks show the light or dark badge image only. The progress label's
                    // visibility is left as it was.
                    if (task.isDailyBadgeTask()) {
                        String url = task.isLightBadge()
                                ? task.getDailyBadgeLightUrl()
                                : task.getDailyBadgeDarkUrl();
                        loadPreviewImage(daily, url, false);
                    } else {
                        AppCompatImageView imageView2 = daily.previewImage;
                        Context context2 = imageView2.getContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                        String taskId = task.getId();
                        String preExist = PaintingTask.Companion.getPreviewPath(context2, taskId);

                        // The local preview path counts only if that file exists.
                        if (!StringUtils.isFileExist(preExist)) {
                            preExist = null;
                        }

                        // Image order: a Done task shows its finished preview, or getPreview(true,
                        // false) when there is none. Otherwise an existing local file is shown,
                        // loaded without cache while the task is Processing. With neither,
                        // getPreview(true, true) is loaded with caching.
                        if (task.getExecuteStatus() == ExecuteStatus.Done) {
                            String finishExist = task.getPreviewFinish();
                            if (finishExist == null) {
                                finishExist = task.getPreview(true, false);
                            }
                            loadPreviewImageCached(daily, finishExist);
                        } else if (preExist != null) {
                            boolean skipMemCache = task.getExecuteStatus() == ExecuteStatus.Processing;
                            String preExistStr = preExist;
                            loadPreviewImage(daily, preExistStr, skipMemCache);
                        } else {
                            loadPreviewImageCached(daily, task.getPreview(true, true));
                        }

                        ProgressImageView done = daily.doneLabel;
                        ExecuteStatus status = task.getExecuteStatus();
                        // The progress label is shown only while the task is Processing, and its
                        // value comes from getPercentage.
                        if (status == ExecuteStatus.Processing) {
                            done.setVisibility(View.VISIBLE);
                            done.setProgress(task.getPercentage());
                        } else {
                            done.setVisibility(View.GONE);
                        }
                    }

                    // Label shows the day of month followed by the English month abbreviation.
                    String letter = "";
                    try {
                        String dateStr = task.getDate();
                        List<String> dateParts = StringsKt.split(dateStr, new String[]{"-"}, false, 0);

                        // The day text is taken as written, so day part 07 in March gives "07
                        // Mar". Fewer than three parts, or an unparsable date, throws and is
                        // caught, and the label stays empty.
                        String dayStr = dateParts.get(2);

                        String datePattern = "yyyy-MM-dd";
                        Locale locale1 = Locale.getDefault();
                        SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern, locale1);

                        String dateToParse = task.getDate();
                        Date date1 = dateFormat.parse(dateToParse);

                        if (date1 != null) {
                            String monthPattern = "MMM";
                            // The month is formatted in English, so the abbreviation does not
                            // depend on the device language. Only the numeric parse above uses the
                            // default locale.
                            Locale locale2 = Locale.ENGLISH;
                            SimpleDateFormat monthFormat = new SimpleDateFormat(monthPattern, locale2);
                            String monthStr = monthFormat.format(date1);

                            StringBuilder sb = new StringBuilder();
                            String combined = sb.append(dayStr).append(" ").append(monthStr).toString();
                            Intrinsics.checkNotNullExpressionValue(combined, "toString(...)");
                            letter = combined;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                        int num = kotlin.random.Random.Default.nextInt(0, 100);
                        if (100 > num) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }

                    daily.dateText.setText(letter);
                }
            }
        }

        // isDefault is true only for a type -1 banner with no image. Such a banner gets
        // PositionListener mode 2 only while PaintingApplication.initialized is false.
        if (isDefault) {
            if (!PaintingApplication.initialized) {
                vh.setClickListener(new PositionListener(this, position, 2));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        int layout;
        // Layout choice: type 0 uses the category layout, 1000 uses the daily task layout, and
        // every other type uses the plain banner image layout.
        if (viewType != 0) {
            if (viewType != 1000) {
                layout = R.layout.layout_banner_image;
            } else {
                layout = R.layout.layout_daily_task_banner_item;
            }
        } else {
            layout = R.layout.layout_banner_category;
        }

        View view = LayoutInflater.from(activity).inflate(layout, parent, false);
        BitmapViewHolder vh;
        // The holder class is chosen separately from the layout. -1 gives the loading holder, 13
        // and 14 share SlideViewHolder, and any type not listed falls back to ActionViewHolder.
        if (viewType == 10) {
            Intrinsics.checkNotNull(view);
            vh = new MoreViewHolder(view);
        } else if (viewType == 11) {
            Intrinsics.checkNotNull(view);
            vh = new TransferViewHolder(view);
        } else if (viewType == 1000) {
            Intrinsics.checkNotNull(view);
            vh = new BannerViewHolder2(view);
        } else if (viewType == -1) {
            Intrinsics.checkNotNull(view);
            vh = new LoadingViewHolder(view);
        } else if (viewType == 13 || viewType == 14) {
            Intrinsics.checkNotNull(view);
            vh = new SlideViewHolder(view);
        } else {
            switch (viewType) {
                case 0:
                    Intrinsics.checkNotNull(view);
                    vh = new BannerPreviewHolder(view);
                    break;
                case 1:
                    Intrinsics.checkNotNull(view);
                    vh = new ActionViewHolder(view);
                    break;
                case 2:
                    Intrinsics.checkNotNull(view);
                    vh = new CategoryViewHolder(view);
                    break;
                case 3:
                    Intrinsics.checkNotNull(view);
                    vh = new CardViewHolder(view);
                    break;
                case 4:
                    Intrinsics.checkNotNull(view);
                    vh = new ListViewHolder(view);
                    break;
                case 5:
                    Intrinsics.checkNotNull(view);
                    vh = new DailyViewHolder(view);
                    break;
                case 15:
                    Intrinsics.checkNotNull(view);
                    vh = new SignViewHolder(view);
                    break;
                case 16:
                    Intrinsics.checkNotNull(view);
                    vh = new ProgressViewHolder(view);
                    break;
                default:
                    Intrinsics.checkNotNull(view);
                    vh = new ActionViewHolder(view);
                    break;
            }
        }

        return vh;
    }
}
