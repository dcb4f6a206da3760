/*
 * Wraps one deferred call as a Runnable: the constructor only stores an integer selector, a target
 * and a payload, and run() switches on the selector, casts both objects to the types that branch
 * expects and acts on them. Most branches hand the pair straight to a method of the target's or
 * payload's class. A few hold their own logic: loading images with Glide, flying a reward badge
 * onto a view, opening a painting task and binding a video player to a task position. All three
 * fields are final and run() keeps no state of its own, so everything a branch needs travels in
 * target and payload.
 */
package com.ixvonix.lib;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.norsalix.art.view.ItemLoadingView;
import com.norsalix.art.view.MultipleTextViewGroup;
import com.norsalix.art.view.RewardNotifyView;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2core.DownloadBlockInfo;
import com.vallania.sdk.flow.api.LoggingApiProvider;

import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.common.util.NetworkTypeObserver;
import io.bidmachine.media3.exoplayer.analytics.MediaMetricsListener;
import io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper;
import io.bidmachine.media3.exoplayer.source.MediaSourceEventListener;
import io.bidmachine.media3.ui.PlayerView;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import net.pubnative.lite.sdk.mraid.nativefeature.MRAIDNativeFeatureProvider;
import net.pubnative.lite.sdk.utils.PNBitmapDownloader;

import org.json.JSONArray;

/**
 * Runs one of 29 deferred actions chosen by taskId. Both target and payload are cast to the types
 * the chosen case expects, so a mismatched pair throws ClassCastException when run() executes, not
 * at construction. Cases 5, 11 to 13, 17 to 19 and 28 (AppLovin, media3, ExoPlayer, Facebook and
 * Fetch2 internals) are left out of the build: DispatchRunnable3LibraryRoles.
 */
public final class DispatchRunnable3 implements Runnable {

    /**
     * Selects the branch in run(); any value without its own case, negatives included, goes to the
     * default PlayerView branch.
     */
    public final int taskId;
    /**
     * Receiver of the action; its runtime type must match whatever the chosen case casts it to.
     */
    public final Object target;
    /**
     * Argument for the action; a null passes every cast, but cases that dereference it at once,
     * such as 23 with a zero-width target and 25, then throw NullPointerException.
     */
    public final Object payload;

    /**
     * Because all fields are final, one instance performs the same action each time it is run.
     */
    public DispatchRunnable3(int taskId,Object target, Object payload) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Dispatch happens entirely on taskId; target and payload play different roles per case
        // and are never inspected before the cast.
        switch (this.taskId) {
            case 0:
            {
                final LinkHandler linkHandler = (LinkHandler) this.target;
                // The raw List cast checks only that payload is a List; element types are not
                // checked here.
                final List list = (List) this.payload;
                LinkHandler.a(linkHandler, list);
                break;
            }
            case 1:
            {
                // Calls an instance method on the provider, where most other cases pass the target
                // as the first argument of a static method.
                LoggingApiProvider loggingApiProvider = (LoggingApiProvider)target;

                loggingApiProvider.a((JSONArray)payload);
                break;
            }
            case 2:
            {
                // Cases 2 and 3 pass the cast pair unchanged to a static method of the target's
                // own class.
                com.inmobi.media.M0.a((com.inmobi.media.M0)this.target, (ApplicationExitInfo)this.payload);
                break;
            }
            case 3:
            {
                com.inmobi.media.M5.a((com.inmobi.media.M5) this.target, (com.inmobi.media.P1) this.payload);
                break;
            }
            case 4:
            {
                MRAIDNativeFeatureProvider.b((MRAIDNativeFeatureProvider)this.target, (String) this.payload);
                break;
            }
            case 6:
            {
                // Cases 6 to 10 share a MediaMetricsListener target and differ only in the
                // platform metrics event type carried in payload and the static method it is
                // routed to.
                MediaMetricsListener metricsListener = (MediaMetricsListener) this.target;
                final NetworkEvent networkEvent = (NetworkEvent) this.payload;
                MediaMetricsListener.d(metricsListener, networkEvent);
                break;
            }
            case 7:
            {
                MediaMetricsListener metricsListener = (MediaMetricsListener) this.target;
                final PlaybackMetrics playbackMetrics = (PlaybackMetrics) this.payload;
                MediaMetricsListener.c(metricsListener, playbackMetrics);
                break;
            }
            case 8:
            {
                MediaMetricsListener metricsListener = (MediaMetricsListener) this.target;
                final TrackChangeEvent trackChangeEvent = (TrackChangeEvent) this.payload;
                MediaMetricsListener.b(metricsListener, trackChangeEvent);
                break;
            }
            case 9:
            {
                MediaMetricsListener metricsListener = (MediaMetricsListener) this.target;
                final PlaybackStateEvent playbackStateEvent = (PlaybackStateEvent) this.payload;
                MediaMetricsListener.a(metricsListener, playbackStateEvent);
                break;
            }
            case 10:
            {
                MediaMetricsListener metricsListener = (MediaMetricsListener) this.target;
                final PlaybackErrorEvent playbackErrorEvent = (PlaybackErrorEvent) this.payload;
                MediaMetricsListener.e(metricsListener, playbackErrorEvent);
                break;
            }
            case 14:
            {
                final ImageViewHolder imageViewHolder = (ImageViewHolder) target;
                PaintingTaskBrief item = (PaintingTaskBrief) payload;

                // The preview URL comes from the brief with flags (false, true); a null result
                // fails the not-null check below with an exception instead of reaching Glide.
                String loadUrl = item.getPreview(false, true);
                // getClass() dereferences the holder, so a null target fails here before any view
                // work.
                imageViewHolder.getClass();
                Intrinsics.checkNotNullParameter(loadUrl, "uri");
                AppCompatImageView appCompatImageView = imageViewHolder.imageView;
                // Without an image view nothing is loaded and the loading indicator is left as it
                // was.
                if (appCompatImageView != null) {
                    ItemLoadingView itemLoadingView = imageViewHolder.loadingView;
                    if (itemLoadingView != null) {
                        // The indicator is shown before the context check, so when ContextUtils
                        // rejects the context it stays visible with no request started.
                        itemLoadingView.setVisibility(View.VISIBLE);
                    }
                    if (ContextUtils.isContextValid(appCompatImageView.getContext())) {
                        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(appCompatImageView.getContext())
                            .load(loadUrl)
                            .centerCrop();
                        // The request is centre-cropped into the image view, with an
                        // ImageLoadListener2 built from the holder and 6 attached first.
                        requestBuilder.addListener(new ImageLoadListener2(imageViewHolder, 6))
                            .into(appCompatImageView);
                    }
                }
                break;
            }
            case 15:
            {
                final MultipleTextViewGroup multipleTextViewGroup = (MultipleTextViewGroup) this.target;
                final List texts = (List) this.payload;
                MultipleTextViewGroup.a(multipleTextViewGroup, texts);
                break;
            }
            case 16:
            {
                NetworkTypeObserver.a((NetworkTypeObserver) this.target, (Context) this.payload);
                break;
            }
            case 20:
            {
                // Unlike cases 2 and 3, the static method belongs to the payload's class, and the
                // target is passed as its first argument.
                com.inmobi.media.P6.a((com.inmobi.media.N1) this.target, (com.inmobi.media.P6) this.payload);
                break;
            }
            case 21: {
                // Cases 21 and 22 share a PNBitmapDownloader target: a Bitmap payload goes to a,
                // an Exception payload to b.
                final PNBitmapDownloader bitmapDownloader = (PNBitmapDownloader)this.target;
                final Bitmap bitmap = (Bitmap) this.payload;
                PNBitmapDownloader.a(bitmapDownloader, bitmap);
                break;
            }
            case 22: {
                final PNBitmapDownloader bitmapDownloader = (PNBitmapDownloader) this.target;
                final Exception e = (Exception) this.payload;
                PNBitmapDownloader.b(bitmapDownloader, e);
                break;
            }
            case 23: {
                // A zero-width target, for example one not yet laid out, skips the animation: the
                // badge is hidden, rewardGranted is cleared and the hint count refreshed.
                final View rewardTarget = (View)this.target;
                final PaintingTaskActivity rewardActivity = (PaintingTaskActivity)this.payload;
                if (rewardTarget.getWidth() == 0) {
                    // rewardNotifyView is re-read before each use; a null value raises
                    // UninitializedPropertyAccessException, so the throw null after it is never
                    // reached.
                    View hiddenView = rewardActivity.rewardNotifyView;
                    if (hiddenView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                        throw null;
                    }
                    hiddenView.setVisibility(View.GONE);
                    rewardActivity.rewardGranted = false;
                    rewardActivity.updateHintRewardCount();
                }
                else {
                    // fly the reward badge towards the center of the target view
                    float centerX_el = rewardTarget.getX() + (rewardTarget.getWidth() / 2);
                    // Centres use integer halves: a target at x = 100 with width 81 gives 100 + 40
                    // = 140, not 140.5.
                    float centerY_el = rewardTarget.getY() + (rewardTarget.getHeight() / 2);

                    int rewardWidth;
                    View rewardView = rewardActivity.rewardNotifyView;
                    if (rewardView != null) {
                        rewardWidth = rewardView.getWidth();
                        // The badge centre follows the same rule: at x = 20 with width 40 it is
                        // 40, so deltaX = 140 - 40 = 100.
                        float centerX_reward = rewardView.getX() + (rewardWidth / 2);
                        int rewardHeight;
                        rewardView = rewardActivity.rewardNotifyView;
                        if (rewardView != null) {
                            rewardHeight = rewardView.getHeight();
                            float centerY_reward = rewardView.getY() + (rewardHeight / 2);
                            // The deltas become absolute TRANSLATION_X/Y end values, so the badge
                            // centre lands on the target centre only when its translation starts
                            // at zero.
                            float deltaX = centerX_el - centerX_reward;
                            float deltaY = centerY_el - centerY_reward;
                            View sizeCheckView = rewardActivity.rewardNotifyView;
                            if (sizeCheckView != null) {
                                // A zero-width badge would make the scale division below infinite,
                                // so it takes the same hide path as a zero-width target.
                                if (sizeCheckView.getWidth() == 0) {
                                    View goneView = rewardActivity.rewardNotifyView;
                                    if (goneView != null) {
                                        goneView.setVisibility(View.GONE);
                                        rewardActivity.rewardGranted = false;
                                        rewardActivity.updateHintRewardCount();
                                    }
                                    else {
                                        Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                                        throw null;
                                    }
                                }
                                else {
                                    float targetWidth = rewardTarget.getWidth();
                                    View widthView = rewardActivity.rewardNotifyView;
                                    if (widthView != null) {
                                        // Scale matches the badge width to the target width: a
                                        // target of 80 and a badge of 40 give 2.0; the same factor
                                        // is applied to both axes, so heights are not matched
                                        // separately.
                                        final float scale = targetWidth / widthView.getWidth();
                                        RewardNotifyView rewardNotify = rewardActivity.rewardNotifyView;
                                        if (rewardNotify != null) {
                                            // Alpha ends at 0, so the badge fades while it moves
                                            // and grows; all five properties run together in one
                                            // animator.
                                            PropertyValuesHolder holder_alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f);
                                            PropertyValuesHolder holder_x = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, deltaX);
                                            PropertyValuesHolder holder_y = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, deltaY);
                                            PropertyValuesHolder holder_scale_x = PropertyValuesHolder.ofFloat(View.SCALE_X, scale);
                                            PropertyValuesHolder holder_scale_y = PropertyValuesHolder.ofFloat(View.SCALE_Y, scale);

                                            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(rewardNotify, 
                                                holder_alpha, holder_x, holder_y, holder_scale_x, holder_scale_y
                                                );
                                            animator.setRepeatCount(0);
                                            // Plays once for 500 ms at constant speed; the
                                            // RewardNotifyAnimatorListener holds the activity for
                                            // the animator's callbacks.
                                            animator.setDuration(500);
                                            animator.setInterpolator(new LinearInterpolator());
                                            animator.addListener(new RewardNotifyAnimatorListener(rewardActivity));

                                            animator.start();
                                        }
                                        else {
                                            Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                                            throw null;
                                        }
                                    }
                                    else {
                                        Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                                        throw null;
                                    }
                                }
                            }
                            else {
                                Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                                throw null;
                            }
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                            throw null;
                        }
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
                        throw null;
                    }
                }
                break;
            }
            case 24: {
                final PaintingTaskActivity activity = (PaintingTaskActivity)this.target;
                final String task = (String)this.payload;
                // Only type 0 opens with mode 0; every other value returned by getTaskType opens
                // with mode 1.
                int type = activity.getTaskType(task);
                if (type == 0) {
                    activity.openPaintingTask(0, task);
                }
                else {
                    activity.openPaintingTask(1, task);
                }

                // The activity finishes right after the new task is requested, on both paths.
                activity.finish();
                break;
            }
            case 25: {
                PaintingTaskAdapter3 self = (PaintingTaskAdapter3)this.target;
                View itemView = ((RecyclerView.ViewHolder)this.payload).itemView;

                // Stores the item view's pixel width in loadState; it is 0 if the view has not
                // been measured yet.
                self.loadState = (itemView).getWidth();
                break;
            }
            case 26: {
                final ItemViewHolder holder = (ItemViewHolder)this.target;
                final String url = (String)this.payload;
                // holder.imageView is dereferenced before any null check, so the holder must
                // already have its image view.
                if (ContextUtils.isContextValid(holder.imageView.getContext())) {
                    AppCompatImageView imageView = holder.imageView;
                    int width = imageView.getWidth();
                    // Width is capped at 512 px and falls back to 512 when the view is unmeasured:
                    // 300 stays 300, 800 becomes 512, 0 becomes 512.
                    if (width > 0) {
                        width = Math.min(imageView.getWidth(), 512);
                    }
                    else {
                        width = 512;
                    }

                    // ratio type 1 uses a 16:9 portrait frame
                    int height = (int)(width * (holder.ratioType == 1 ? 1.7777778f : 1.0f));
                    // url is read as a local file path and decoded as a GIF at the computed size;
                    // an ItemLoadingHideListener built from the holder and 1 is attached.
                    RequestBuilder requestBuilder = (RequestBuilder) Glide.with(imageView.getContext())
                        .asGif()
                        .load(new File(url))
                        .addListener(new ItemLoadingHideListener(holder, 1))
                        .override(width, height);
                    requestBuilder.into(imageView);
                }
                break;
            }
            case 27: {
                final DailyQuestController dailyQuestController = (DailyQuestController)this.target;
                final PagedList pagedList = (PagedList)this.payload;

                String taskId = DefaultsHolder.EMPTY_STRING;
                // Stays -1 when the list exists but no entry matches the selected id.
                int targetIndex = -1;

                // The task list is the current value of a LiveData; a null value or null data
                // takes the branch that sets the index to 0.
                Resource taskResource = (Resource)((androidx.lifecycle.LiveData) AbstractValueEncoder.getLazyManager().primary).getValue();
                List tasks;
                if (taskResource != null && (tasks = (List) taskResource.data) != null) {
                    int i = 0;
                    // Elements are assumed to be LibraryTaskData, so another type throws
                    // ClassCastException inside the loop; the first matching id wins and later
                    // duplicates are ignored.
                    for (LibraryTaskData libraryTaskData : (List<LibraryTaskData>) tasks) {
                        String taskKey = libraryTaskData.getId();
                        // areEqual is null-safe, so a null selected id matches the first task
                        // whose id is also null.
                        if (Intrinsics.areEqual(taskKey, dailyQuestController.getSelectedTaskId())) {
                            targetIndex = i;
                            break;
                        }

                        i += 1;
                    }
                }
                else {
                    targetIndex = 0;
                }


                // Offset by 100: a match at position 3 gives 103, no match gives 99, and missing
                // data gives 100.
                int playIndex = targetIndex + 100;
                VideoPlaybackObserver player = dailyQuestController.videoAutoPlayManager;
                if (player == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoAutoPlayManager");
                    throw null;
                }
                // bindTasks receives the offset index together with the paged list carried in
                // payload.
                player.bindTasks(playIndex, pagedList);
                break;
            }
            default: {
                // Reached by every taskId without its own case, including 5, 11 to 13, 17 to 19,
                // 28 and any out-of-range value, so such a value needs a PlayerView target and a
                // Bitmap payload.
                final PlayerView playerView = (PlayerView) this.target;
                final Bitmap artworkBitmap = (Bitmap) this.payload;
                PlayerView.a(playerView, artworkBitmap);
                break;
            }
        }
    }
}
