/*
 * Holds an integer opcode and one payload object, and when run casts the payload to the type that
 * opcode expects and performs one action on it. Most opcodes hand the payload to a single method
 * of its own class. A few do their work inline: joining a queue of strings into a shared
 * preference, finding which list rows are fully on screen for video playback, registering text
 * views from an activity's layout, and timing out a messaging intent. Any opcode without its own
 * case, such as 3, 5, 7, 10, 11, 25 or 27, falls to the default branch, which casts the payload to
 * com.inmobi.media.b.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.codeless.internal.ViewHierarchy;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.gms.common.api.Releasable;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.activity.TaskFinishGreetActivity;
import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementView;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.vallania.sdk.flow.components.TemplateBannerComponent;

import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import net.pubnative.lite.sdk.interstitial.viewModel.VastInterstitialViewModel;
import net.pubnative.lite.sdk.rewarded.viewModel.VastRewardedViewModel;
import net.pubnative.lite.sdk.vpaid.VideoAd;

public final class CallbackRunnable2 implements Runnable {
    /**
     * Selects the branch in run. An unmatched value takes the default branch, so the payload must
     * suit that branch's cast or run throws ClassCastException.
     */
    public final int opcode;

    /**
     * The object the chosen branch acts on. Its runtime type must match the cast used for the
     * opcode.
     */
    public final Object payload;

    /**
     * Argument order is payload first, then opcode.
     */
    public CallbackRunnable2(Object obj, int i) {
        this.opcode = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        int i = this.opcode;
        Object obj2 = this.payload;
        switch (i) {
            case 0:
                ((SearchActivity) obj2).updateVideoPreviewWindow();
                return;
            case 1:
                MessagingHelper messagingHelper = (MessagingHelper) obj2;
                // Locks on the queue itself so its entries cannot change while they are joined and
                // written back.
                synchronized (((ArrayDeque) messagingHelper.store)) {
                    // Each entry is followed by the aux separator, so entries a and b with
                    // separator "," give "a,b," including a trailing separator. An empty queue
                    // stores "" under the key held in target, and commit writes synchronously
                    // while the lock is still held.
                    String pop = "";
                    for (String str : (ArrayDeque<String>) messagingHelper.store) {
                        pop = pop + str + ((String) messagingHelper.aux);
                    }
                    ((SharedPreferences) messagingHelper.source).edit().putString((String) messagingHelper.target, pop).commit();
                }
                return;
            case 2:
                ShowOperationState.a((ShowOperationState) obj2);
                return;
            case 4:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) obj2);
                return;
            case 6:
                ((Releasable) obj2).release();
                return;
            case 8:
                ((TaskFinishGreetActivity) obj2).finish();
                return;
            case 9:
                ((TemplateBannerComponent) obj2).l();
                return;
            case 12:
                UnclosedAdDetector.c((UnclosedAdDetector) obj2);
                return;
            case 13:
                VastElementPresenterImpl.c((VastElementPresenterImpl) obj2);
                return;
            case 14:
                VastElementView.e((VastElementView) obj2);
                return;
            case 15:
                VastInterstitialViewModel.c((VastInterstitialViewModel) obj2);
                return;
            case 16:
                VastRewardedViewModel.c((VastRewardedViewModel) obj2);
                return;
            case 17:
                VideoAd.m((VideoAd) obj2);
                return;
            case 18:
                ((VastVideoPlayer) obj2).onCloseClicked();
                return;
            case 19:
                VideoPlaybackObserver videoPlaybackObserver = (VideoPlaybackObserver) obj2;
                // The list is held by reference. If it is gone the scan is skipped, but
                // playVideoAt(0) below still runs.
                RecyclerView recyclerView = (RecyclerView) videoPlaybackObserver.recyclerRef.get();
                if (recyclerView != null) {
                    ArrayList arrayList = videoPlaybackObserver.videoIndices;
                    // The tracking collections are reset before each scan so positions from an
                    // earlier pass do not carry over.
                    arrayList.clear();
                    videoPlaybackObserver.requestedItems.clear();
                    Set set = videoPlaybackObserver.loadedItems;
                    set.clear();
                    // A LinkedHashSet keeps children in layout order and drops duplicate
                    // positions.
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    Rect rect = new Rect();
                    recyclerView.getGlobalVisibleRect(rect);
                    // Exclude the bottom tab bar when the list reaches the bottom of the screen
                    if (rect.bottom == recyclerView.getResources().getDisplayMetrics().heightPixels) {
                        // Trims by the taller of the two tab dimensions. For example, on a
                        // 2000-pixel-high screen with tab heights 56 and 64, a list whose visible
                        // bottom is 2000 is treated as ending at 1936.
                        int max = Math.max(recyclerView.getResources().getDimensionPixelSize(R.dimen.tab_bg_height), recyclerView.getResources().getDimensionPixelSize(R.dimen.tab_fg_height));
                        rect.set(rect.left, rect.top, rect.right, rect.bottom - max);
                    }
                    int childCount = recyclerView.getChildCount();
                    for (int i2 = 0; i2 < childCount; i2++) {
                        View childAt = recyclerView.getChildAt(i2);
                        Rect rect2 = new Rect();
                        childAt.getGlobalVisibleRect(rect2);
                        int top = rect2.top;
                        // Only fully visible children count
                        if (childAt.getHeight() + top == rect2.bottom && rect2.bottom <= rect.bottom) {
                            int childAdapterPosition = recyclerView.getChildAdapterPosition(childAt);
                            // -1 is RecyclerView's value for a child with no adapter position, so
                            // such a child is skipped.
                            if (childAdapterPosition != -1) {
                                linkedHashSet.add(Integer.valueOf(childAdapterPosition));
                            }
                        }
                    }
                    List<Integer> visiblePositions = CollectionsKt.toList(linkedHashSet);
                    if (!visiblePositions.isEmpty()) {
                        StringBuilder sb = new StringBuilder("visible item in current screen: ");
                        sb.append(visiblePositions);
                        String tag = VideoPlaybackObserver.TAG;
                        Intrinsics.checkNotNullParameter(tag, "tag");
                        Intrinsics.checkNotNullParameter(sb, "msg");
                        // The message is logged only when the debug flag supplier returns true.
                        if (DebugFlag.isEnabled.invoke().booleanValue()) {
                            Log.d(tag, sb.toString());
                        }
                        Iterable iterable = (Iterable) visiblePositions;
                        ArrayList arrayList2 = new ArrayList();
                        for (Object obj3 : iterable) {
                            if (!set.contains(Integer.valueOf(((Number) obj3).intValue()))) {
                                arrayList2.add(obj3);
                            }
                        }
                        arrayList.addAll(arrayList2);
                        FragmentDownloadListener videoLoaderHolder = videoPlaybackObserver.videoLoader;
                        if (videoLoaderHolder != null) {
                            Intrinsics.checkNotNullParameter(arrayList, "visiblePositionList");
                            // Hands the loader the new position list, then asks it to requeue by
                            // index.
                            videoLoaderHolder.indices = arrayList;
                            videoLoaderHolder.requeueIndexed();
                        }
                    }
                }
                // Runs whether or not the list was still available.
                videoPlaybackObserver.playVideoAt(0);
                return;
            case 20:
                ActivityLayoutListener activityLayoutListener = (ActivityLayoutListener) obj2;
                // Returns at once if the crash shield has already flagged this class.
                if (CrashShieldHandler.isObjectCrashing(ActivityLayoutListener.class)) {
                    return;
                }
                // Exceptions inside the scan are swallowed by the inner catch. Any other Throwable
                // reaches the outer catch and goes to the crash shield.
                try {
                    Intrinsics.checkNotNullParameter(activityLayoutListener, "this$0");
                    Reference reference = activityLayoutListener.activityRef;
                    try {
                        View rootView = com.facebook.appevents.internal.AppEventUtility.getRootView((Activity) reference.get());
                        Activity activity = (Activity) reference.get();
                        // Both are needed, because the activity is held by reference and may no
                        // longer exist.
                        if (rootView != null && activity != null) {
                            for (View view : (ArrayList<View>) ViewHierarchy.getChildrenOfView(rootView)) {
                                // Views flagged as sensitive text are skipped. Others are
                                // registered only when their text is between 1 and 300 characters
                                // long.
                                if (!KindDispatcher.isSensitiveTextView(view)) {
                                    String text = ViewHierarchy.getTextOfView(view);
                                    if (text.length() > 0 && text.length() <= 300) {
                                        // The activity's local class name is passed along with the
                                        // view and root when the view is registered.
                                        String localClassName = activity.getLocalClassName();
                                        Intrinsics.checkNotNullExpressionValue(localClassName, "activity.localClassName");
                                        PreferenceStore.register(view, rootView, localClassName);
                                    }
                                }
                            }
                        }
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, ActivityLayoutListener.class);
                    return;
                }
            case 21:
                ViewVisibilityObserver.b((ViewVisibilityObserver) obj2);
                return;
            case 22:
                VungleInitializer.b((VungleInitializer) obj2);
                return;
            case 23:
                TaskIntentHolder taskIntentHolder = (TaskIntentHolder) obj2;
                // Logs that the intent took too long, then tries to complete the held task with a
                // null result.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + taskIntentHolder.intent.getAction() + " finishing.");
                taskIntentHolder.task.trySetResult(null);
                return;
            case 24:
                EventHolder eventHolder = (EventHolder) obj2;
                // getClass() here only forces a NullPointerException if the payload is null.
                eventHolder.getClass();
                // Wraps the holder in a TaskDispatcher and runs it inside the event store's
                // critical section.
                TaskDispatcher event = new TaskDispatcher(eventHolder, null, null, 20);
                ((SQLiteEventStore) eventHolder.repository).runCriticalSection(event);
                return;
            case 26:
                com.inmobi.media.a4.a((com.inmobi.media.a4) obj2);
                return;
            case 28:
                com.applovin.impl.sdk.b.a((com.applovin.impl.sdk.b) obj2);
                return;
            default:
                com.inmobi.media.b.b((com.inmobi.media.b) obj2);
                return;
        }
    }
}
