/*
 * Routes a click to one of several screen actions, chosen by the integer kind fixed at
 * construction. The constructors store three untyped objects, owner, host and data, and their real
 * types depend on kind. onClick switches on kind, casts those objects to what that branch needs
 * and runs the action, so a listener built with mismatched objects fails with a ClassCastException
 * only when it is clicked. The branches open the badge quest page, record event or task clicks,
 * expand or collapse a config row, like a news item, or drive a preview dialog.
 * startFragmentActivity is the shared helper for launching an Intent from a Fragment.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.common.firebase.remoteconfig.validation.model.FirebaseConfig;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.NewsInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DispatchingClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int kind;
    /**
     * Per kind this is the badge dialog, event item, config adapter, news item, task adapter,
     * preview dialog or activity that the branch acts on.
     */
    public final Object owner;
    /**
     * Per kind this is the activity, fragment or view holder that hosts the clicked view, or the
     * object handed to the default branch.
     */
    public final Object host;
    /**
     * Extra value for the branch, such as the badge key, event type, row view, news adapter, task
     * brief or locale.
     */
    public final Object data;

    /**
     * Builds a kind 6 listener for the preview dialog. The dialog becomes owner, the activity
     * becomes host and is attached to the helper when no preview is animating, and content becomes
     * data, posted as the locale when one is.
     */
    public DispatchingClickListener(
            TaskDetailDialog binding, FragmentActivity activity, String content) {
        this.kind = 6;
        this.owner = binding;
        this.host = activity;
        this.data = content;
    }

    /**
     * General constructor. The first argument becomes host and the second becomes owner, the
     * reverse of their order in the parameter list, so callers must pass the host first.
     */
    public DispatchingClickListener(Object obj1, Object obj2, Object view, int kind) {
        this.kind = kind;
        this.host = obj1;
        this.owner = obj2;
        this.data = view;
    }

    @Override
    public final void onClick(View view) {
        // owner and data are read into locals once, while host is cast separately in each branch
        // to the type that branch needs.
        Object owner = this.owner;
        Object data = this.data;
        switch (kind) {
            // Badge dialog: opens the quest page with the badge attached, closes the dialog,
            // notifies its listener and then reports the button click.
            case 0:
                {
                    FragmentActivity context = (FragmentActivity) this.host;
                    String screen = AppUtils3.placeholder;
                    Intent intent =
                            AppUtils.createPageIntent(context, screen, 12, null);
                    intent.putExtra("key_from", "badge_quest");
                    BadgeDialogFragment fragment = (BadgeDialogFragment) owner;
                    intent.putExtra("badge_info", fragment.badgeInfo);
                    // The intent is launched through the dialog fragment before the dialog is
                    // dismissed and the listener is told.
                    startFragmentActivity(fragment, intent);
                    fragment.dismissAllowingStateLoss();
                    BadgeDialogListener callback = fragment.listener;
                    if (callback != null) {
                        callback.onCollectMore();
                    }

                    // data carries the badge key for the analytics bundle.
                    Bundle bundle = Strings.bundleOf("button", "collect_more");
                    bundle.putString("badgeKey", (String) data);
                    AnalyticsHolder.reportBundleEvent(bundle, "BadgeDetailPage_Button_onClick");
                    return;
                }
            case 2:
                {
                    EventPageFragment fragment =
                            (EventPageFragment) this.host;
                    // A static pending source, when set, replaces the default "event" label passed
                    // to the fragment.
                    String descriptionTag = EventPageFragment.pendingFrom;
                    String source;
                    if (descriptionTag != null) {
                        source = descriptionTag;
                    } else {
                        source = "event";
                    }

                    EventItem item = (EventItem) owner;
                    fragment.onEventClicked(item, source);
                    // Two separate events are reported for each click, both keyed by the event id;
                    // only the second carries the type from data and the "recommend" origin.
                    Bundle bundle = new Bundle();
                    bundle.putString("eventKey", item.getId());
                    AnalyticsHolder.reportBundleEvent(bundle, "EventPage_Recommend_onClick");
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("eventKey", item.getId());
                    bundle2.putString("type", (String) data);
                    bundle2.putString("from", "recommend");
                    AnalyticsHolder.reportBundleEvent(bundle2, "EventPage_Event_onClick");
                    return;
                }
            case 3:
                {
                    ConfigItemViewHolder2 holder =
                            (ConfigItemViewHolder2) this.host;
                    // -1 is RecyclerView.NO_POSITION, which means the holder is unbound or its
                    // position is pending, so the click is ignored.
                    if (holder.getAdapterPosition() != -1) {
                        String key =
                                ((FirebaseConfig)
                                        ((ConfigListAdapter) owner)
                                                .getItem(holder.getAdapterPosition()))
                                .getKey();
                        // The expanded keys live on the adapter, so the state is keyed by config
                        // key rather than row position and survives view recycling.
                        Set hashSet = ((ConfigListAdapter) owner).expandedKeys;
                        // selected holds the state before this click; the set is flipped next, but
                        // the later rotation and visibility choices use this pre-click value.
                        boolean selected = hashSet.contains(key);
                        if (!selected) {
                            hashSet.add(key);
                        } else {
                            hashSet.remove(key);
                        }

                        View parent = (View) data;
                        ViewGroup container = null;
                        ViewParent vp = parent.getParent();
                        if (vp instanceof ViewGroup) {
                            container = (ViewGroup) vp;
                        }

                        // The transition runs on the row's parent so that neighbouring rows
                        // animate as this one resizes; without a ViewGroup parent the change
                        // applies at once.
                        if (container != null) {
                            TransitionSet transitionSet = new AutoTransition();
                            transitionSet.setOrdering(0);
                            transitionSet.setDuration(200L);
                            transitionSet.setInterpolator(new FastOutSlowInInterpolator());
                            TransitionManager.beginDelayedTransition(container, transitionSet);
                        }

                        // Example: a row whose key is absent gets the key added, the button
                        // rotates to 0 and the details become VISIBLE. A second click removes the
                        // key, rotates to 90 and sets GONE.
                        float rotateAngle;
                        if (!selected) {
                            rotateAngle = 0.0F;
                        } else {
                            rotateAngle = 90.0F;
                        }
                        holder.expandButton
                                .animate()
                                .rotation(rotateAngle)
                                .setDuration(200L)
                                .start();
                        int visibility;
                        if (!selected) {
                            visibility = View.VISIBLE;
                        } else {
                            visibility = View.GONE;
                        }
                        holder.detailsContainer.setVisibility(visibility);
                    }
                    return;
                }
            case 4:
                {
                    NewsViewHolder2 viewHolder = (NewsViewHolder2) this.host;
                    // Liking only goes one way: an already selected heart or the "invalid_id"
                    // placeholder leaves everything untouched.
                    if (!viewHolder.heartView.isSelected()) {
                        NewsInfo info = (NewsInfo) owner;
                        String newsId = info.getId();
                        if (!Intrinsics.areEqual(newsId, "invalid_id")) {
                            NewsAdapter adapter =
                                    (NewsAdapter) data;
                            String id = info.getId();
                            NewsLikeListener likeListener = adapter.getListener();
                            // The listener fires and the upload is enqueued asynchronously. The
                            // local item, heart, hearted set and count are then updated at once,
                            // without waiting for the server response.
                            likeListener.callback.onLiked();
                            ApiClients.instance.getCommonApi().uploadNewsLikeCount(id).enqueue(new ApiCallback(18));
                            info.setHeart(true);
                            viewHolder.heartView.setSelected(true);
                            adapter.heartedItems.add(info.getId());
                            // Example: a like count of 41 becomes 42 and is shown through
                            // formatCount.
                            info.setLike(info.getLike() + 1L);
                            String formatCount =
                                    NewsViewHolder2.formatCount(
                                            info.getLike());
                            viewHolder.heartCountView.setText(formatCount);
                        }
                    }
                    return;
                }
            case 5:
                {
                    CollectHolder holder = (CollectHolder) this.host;
                    int itemType = holder.itemType;
                    TaskListAdapter adapter = (TaskListAdapter) owner;
                    PaintingTaskBrief brief = (PaintingTaskBrief) data;
                    // Item types 7 and 8 report the click as coming from search; every other type
                    // reports "recommend".
                    if (itemType != 7 && itemType != 8) {
                        adapter.listener.onTaskClicked(brief, "recommend");
                    } else {
                        adapter.listener.onTaskClicked(brief, "search");
                    }
                    return;
                }
            case 6:
                {
                    TaskDetailDialog vh = (TaskDetailDialog) owner;
                    // While the preview animates, it stops and a preview update carrying the locale
                    // is posted. Otherwise the helper keeps the host activity, the section counter is
                    // zeroed and a background coroutine starts.
                    if (vh.animating) {
                        vh.stopPreview();
                        View previewView = vh.previewImage;
                        if (previewView != null) {
                            String locale = (String) data;
                            // Posting defers the locale update to the view's message queue, so it
                            // runs after stopPreview has returned.
                            previewView.post(new IndexedRunnable(29, vh, locale));
                        }
                    } else {
                        ActivityHelper binding = vh.activityHelper;
                        if (binding != null) {
                            binding.attach((FragmentActivity) this.host);
                        }

                        vh.currentSection = 0;
                        // A fresh scope is built on every click and never stored, so nothing in
                        // this class can cancel the coroutine launched on the IO dispatcher.
                        CoroutineScope scope =
                                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));
                        BuildersKt.launch(
                                scope,
                                Dispatchers.getIO(),
                                CoroutineStart.DEFAULT,
                                new ResetCountersCoroutine(vh, null));
                    }
                    return;
                }
            default:
                {
                    // Handles every kind not matched above, including 1. The three stored objects
                    // are cast and passed, with the clicked view, to a static method of the host's
                    // class.
                    com.applovin.impl.u1 adView = (com.applovin.impl.u1) this.host;
                    Activity activity = (Activity) owner;
                    com.applovin.impl.sdk.k loadCallback = (com.applovin.impl.sdk.k) data;
                    com.applovin.impl.u1.X(adView, activity, loadCallback, view);
                    return;
                }
        }
    }

    /**
     * Starts an intent from the given fragment. The call is logged first, then a null intent
     * returns without starting anything.
     */
    public static void startFragmentActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // The intent goes through the brand-safety detector before the fragment starts it.
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }
}
