/*
 * Runs the my-works screen. It holds a ViewPager2 of list pages under four tab headers, and an
 * account panel that switches among not-logged-in, syncing, synced and logging-out layouts. It
 * also shows a horizontal achievement badge row, a floating ad ticket card and a scroll-to-top
 * button. onViewCreated finds every view and stores it in a field, attaches click and page
 * callbacks, creates the view models whose LiveData it observes with the view lifecycle, and
 * applies theme-specific drawables and colors. The other methods read and change those stored
 * views, so they depend on onViewCreated having run: fields guarded by
 * throwUninitializedPropertyAccessException fail loudly when unset, while fields found by resource
 * name are null-checked instead. onActivityResult passes sign-in and sync results to AuthManager
 * and CloudSyncManager, and onDestroyView removes the listener registration made in onViewCreated.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsalix.art.coloring.color.number.paint.wolf.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.norsalix.art.activity.DeveloperActivity;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment whose state is the set of view fields filled by onViewCreated plus three view models;
 * its public update methods assume those fields are set and throw
 * UninitializedPropertyAccessException for a missing required view.
 */
public final class MyWorkFragment extends BaseFragment {

    /**
     * Page index the pager opens on without animation and the tab marked selected right after the
     * view is built.
     */
    public static final int DEFAULT_TAB = 0;
    /**
     * The four sync-panel layouts share one area; showSyncing and showSyncedState make one of them
     * VISIBLE and set the others INVISIBLE (4), not GONE (8), so the area keeps its size.
     */
    public LinearLayout llLogInSyncing;
    /**
     * findViewById returns null when the layout has no such id, so every use of these account text
     * views checks for null first.
     */
    public AppCompatTextView tvSyncingAccountName, tvSyncingDescription;
    public AppCompatTextView tvClickToSync;
    public ConstraintLayout clLogInSynced;
    public AppCompatTextView tvSyncedAccountName;
    /**
     * These statistic views are found by resource name through ResourceLookup and may be null; the
     * two badge count views are hidden (GONE) as soon as they are found.
     */
    public AppCompatTextView tvSyncedFinishedPictures, tvSyncedFinishedPicturesValue;
    public AppCompatTextView tvSyncedBadgeCount, tvSyncedBadgeCountValue;
    public AppCompatTextView tvSyncedLastSyncTime, tvSyncedLastSyncTimeValue;
    public LinearLayout llLogInLoggingOut;
    public AppCompatTextView tvLoggingOutAccountName;
    /**
     * The badge row container starts GONE, and its list uses a single-span grid laid out
     * horizontally.
     */
    public ConstraintLayout clAchievementBadgeList;
    public RecyclerView rvAchievementBadge;
    public AchievementBadgeAdapter achievementAdapter;
    /**
     * Fragment-scoped view model; its mode picks which list LiveData onViewCreated observes, and
     * onResume throws when it is still unset.
     */
    public MyWorkViewModel model;
    /**
     * Owned by the activity rather than the fragment, so any owner that asks ViewModelProvider for
     * it with the same activity gets the same instance; its ticketCount and ticketState are
     * observed from onViewCreated.
     */
    public AdTicketViewModel adTicketViewModel;
    /**
     * Fragment-scoped view model built by AppViewModelFactory; its firstLazy and secondLazy
     * LiveData are observed with the view lifecycle owner.
     */
    public AppViewModel viewModel;
    public VisibilityCallback bottomViewModel;
    /**
     * Set in onViewCreated; every method that reads the current page throws
     * UninitializedPropertyAccessException while it is null.
     */
    public ViewPager2 pager;
    /**
     * getFragment with the pager's current item returns the page fragment, which the scroll
     * methods test against PaintingTaskListFragment and DailyQuestController.
     */
    public MyWorkPagerAdapter pagerAdapter;
    public ConstraintLayout clTabInProgress;
    public AppCompatTextView tvTabInProgressLabel;
    public ConstraintLayout clTabDone;
    public AppCompatTextView tvTabDoneLabel;
    public AppCompatTextView tvTabDoneCount;
    public View notHighlightArea;
    public View notHighlightAreaTab;
    public ConstraintLayout clTabCollection;
    public AppCompatTextView tvTabCollectionLabel;
    public ConstraintLayout clTabUpload;
    public AppCompatTextView tvTabUploadLabel;
    public AppCompatImageView ivSettings;
    public View vTopView;
    public View vTopSpace;
    public AppCompatImageView ivScrollToTop;
    public AppCompatTextView tvFloatingAdTicketCount;
    /**
     * Set only when the ad ticket count view's direct parent is a CardView; otherwise it stays
     * null.
     */
    public CardView floatingAdCard;
    public AppCompatImageView ivNew, ivAccountImage;
    /**
     * Receives the theme's background drawable when the theme has one.
     */
    public ViewGroup clContainer;
    public LinearLayout llNotLogIn;
    public AppCompatTextView tvNotLogInDescription;
    public AppCompatTextView tvLogInButton;
    /**
     * Added to ListenerRegistry in onViewCreated and removed in onDestroyView; because the field
     * is final, the instance removed is the one that was added.
     */
    public final MyWorkObserver observer = new MyWorkObserver();

    /**
     * Starts a cloud sync of all data for the fragment's activity, passing z through to
     * CloudSyncManager.syncAllData with a PaintingSyncCallback built from the activity, the
     * fragment and 3. Because the method is static, callers pass the fragment explicitly, and a
     * detached fragment (getActivity() null) makes it do nothing.
     */
    public static final void trySync(MyWorkFragment fragment, boolean z) {
        FragmentActivity activity = fragment.getActivity();
        if(activity != null) {
            Lazy syncStateLiveData = CloudSyncManager.syncStateLiveData;
            CloudSyncManager.syncAllData(activity, new PaintingSyncCallback(activity, fragment, 3), z);
        }
    }

    /** Re-tapping the My Works tab scrolls its lists to the top. */
    @Override
    public final void setUpViews() {
        scrollListsToTop();
    }

    /**
     * Scrolls the current page's list to position 0 and hides the scroll-to-top button. The page
     * fragment is fetched from the adapter and tested once as a PaintingTaskListFragment and once
     * as a DailyQuestController, so only a page of one of those types moves; any other page only
     * loses the button.
     */
    public final void scrollListsToTop() {
        PaintingTaskListFragment paintingTaskListFragment;
        DailyQuestController dailyQuestController;
        MyWorkPagerAdapter currentAdapter = this.pagerAdapter;
        // Both fields are set in onViewCreated, so before the view exists this returns without
        // touching anything instead of throwing.
        if(currentAdapter == null || this.ivScrollToTop == null) {
            return;
        }
        // Any exception while reaching the page fragment or its list is swallowed so that the
        // button is still hidden below.
        try {
            ViewPager2 viewPager2 = this.pager;
            if(viewPager2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pager");
                throw null;
            }
            // A matching page whose recyclerView is still null is skipped rather than scrolled.
            Fragment fragment = currentAdapter.getFragment(viewPager2.getCurrentItem());
            if(fragment instanceof PaintingTaskListFragment) {
                paintingTaskListFragment = (PaintingTaskListFragment) fragment;
            } else {
                paintingTaskListFragment = null;
            }
            if(paintingTaskListFragment != null) {
                RecyclerView recyclerView = paintingTaskListFragment.recyclerView;
                if(recyclerView != null) {
                    recyclerView.scrollToPosition(0);
                }
            }
            // Second lookup of the same page; a fragment of neither type leaves both branches
            // idle.
            MyWorkPagerAdapter pagerAdapter = this.pagerAdapter;
            if(pagerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                throw null;
            }
            ViewPager2 viewPager22 = this.pager;
            if(viewPager22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pager");
                throw null;
            }
            Fragment fragment2 = pagerAdapter.getFragment(viewPager22.getCurrentItem());
            if(fragment2 instanceof DailyQuestController) {
                dailyQuestController = (DailyQuestController) fragment2;
            } else {
                dailyQuestController = null;
            }
            if(dailyQuestController != null) {
                RecyclerView recyclerView2 = dailyQuestController.recyclerView;
                if(recyclerView2 != null) {
                    recyclerView2.scrollToPosition(0);
                }
            }
        } catch(Exception unused) {
        }
        // Hidden with GONE (8) after the scroll; updateScrollToTopButton makes it VISIBLE again
        // once a list offset is above 0.
        AppCompatImageView appCompatImageView = this.ivScrollToTop;
        if(appCompatImageView != null) {
            appCompatImageView.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ivScrollToTop");
            throw null;
        }
    }

    /**
     * Marks the tab whose MyWorkTabs index equals i as selected and restyles every label. Each
     * container and label is compared with its own tab's index, so only the views whose index
     * equals i get setSelected(true). An i that matches none leaves every tab unselected and every
     * label in the default style. setSelected drives any state-list drawables or colors the views
     * use, and setTabLabelStyle sets the typeface separately.
     */
    public final void updateTabSelection(int i) {
        ConstraintLayout clTabInProgress = this.clTabInProgress;
        if(clTabInProgress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clTabInProgress");
            throw null;
        }
        int q = MyWorkTabs.inProgressIndex();
        clTabInProgress.setSelected(i == q);
        ConstraintLayout constraintLayout = this.clTabDone;
        if(constraintLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clTabDone");
            throw null;
        }
        constraintLayout.setSelected(i == MyWorkTabs.doneIndex());
        ConstraintLayout constraintLayout2 = this.clTabCollection;
        if(constraintLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clTabCollection");
            throw null;
        }
        constraintLayout2.setSelected(i == MyWorkTabs.collectionIndex());
        ConstraintLayout constraintLayout3 = this.clTabUpload;
        if(constraintLayout3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clTabUpload");
            throw null;
        }
        constraintLayout3.setSelected(i == MyWorkTabs.uploadIndex());
        AppCompatTextView appCompatTextView = this.tvTabInProgressLabel;
        if(appCompatTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabInProgressLabel");
            throw null;
        }
        appCompatTextView.setSelected(i == MyWorkTabs.inProgressIndex());
        TextView textView = this.tvTabDoneLabel;
        if(textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabDoneLabel");
            throw null;
        }
        textView.setSelected(i == MyWorkTabs.doneIndex());
        TextView textView2 = this.tvTabCollectionLabel;
        if(textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabCollectionLabel");
            throw null;
        }
        textView2.setSelected(i == MyWorkTabs.collectionIndex());
        AppCompatTextView appCompatTextView2 = this.tvTabUploadLabel;
        if(appCompatTextView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabUploadLabel");
            throw null;
        }
        appCompatTextView2.setSelected(i == MyWorkTabs.uploadIndex());
        // Every label, and tvTabDoneCount, is checked before any typeface changes, so the typeface
        // pass reaches either all four labels or none.
        TextView textView3 = this.tvTabInProgressLabel;
        if(textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabInProgressLabel");
            throw null;
        } else if(this.tvTabDoneLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabDoneLabel");
            throw null;
        } else if(this.tvTabDoneCount == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabDoneCount");
            throw null;
        } else if(this.tvTabCollectionLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabCollectionLabel");
            throw null;
        } else if(this.tvTabUploadLabel != null) {
            // tvTabDoneCount must be non-null above but gets no typeface here; only the four
            // labels are restyled.
            setTabLabelStyle(textView3, i == MyWorkTabs.inProgressIndex());
            TextView textView4 = this.tvTabDoneLabel;
            if(textView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTabDoneLabel");
                throw null;
            }
            setTabLabelStyle(textView4, i == MyWorkTabs.doneIndex());
            TextView textView5 = this.tvTabCollectionLabel;
            if(textView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTabCollectionLabel");
                throw null;
            }
            setTabLabelStyle(textView5, i == MyWorkTabs.collectionIndex());
            AppCompatTextView appCompatTextView3 = this.tvTabUploadLabel;
            if(appCompatTextView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTabUploadLabel");
                throw null;
            }
            setTabLabelStyle(appCompatTextView3, i == MyWorkTabs.uploadIndex());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabUploadLabel");
            throw null;
        }
    }

    /**
     * Sets a label's typeface: bold when z is true, otherwise the fontFamily and textStyle taken
     * from the MineTabDefaultStyle style. Nothing happens while the fragment is detached, and the
     * unselected path also needs a non-null context.
     */
    public final void setTabLabelStyle(TextView textView, boolean z) {
        if(getActivity() == null) {
            return;
        }
        if(z) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            Context context = getContext();
            if(context != null) {
                int i2 = R.style.MineTabDefaultStyle;
                int[] iArr = R.styleable.TextAppearance;
                Intrinsics.checkNotNullExpressionValue(iArr, "TextAppearance");
                // Reads the style through the TextAppearance styleable; the index constants below
                // pick fontFamily and textStyle out of the returned array.
                TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i2, iArr);
                // textStyle falls back to 0 (Typeface.NORMAL) when the style does not set it, and
                // a missing fontFamily reads as null.
                textView.setTypeface(Typeface.create(obtainStyledAttributes.getString(R.styleable.TextAppearance_android_fontFamily),
                        obtainStyledAttributes.getInt(R.styleable.TextAppearance_android_textStyle, 0)));
                // The TypedArray is recycled only after both values are read, because reading a
                // recycled array throws.
                obtainStyledAttributes.recycle();
            }
        }
    }

    /**
     * Clears both account names and resets the syncing description to the count 0. It then makes
     * llNotLogIn VISIBLE and sets the syncing, synced and logging-out layouts INVISIBLE, removes
     * the click-to-sync hint (GONE), shows the done count and reports the
     * "Login_MyWorkButton_onCreate" event.
     */
    public final void showSyncing() {
        View view = this.llNotLogIn;
        // Returns at once when llNotLogIn is already VISIBLE (0), so repeated calls neither reload
        // the account image nor report the event again.
        if(view != null && view.getVisibility() == 0) {
            return;
        }
        loadAccountImage();
        // Both names are emptied so that no earlier account name stays on screen.
        TextView textView = tvSyncingAccountName;
        if(textView != null) {
            textView.setText("");
        }
        TextView textView2 = tvSyncedAccountName;
        if(textView2 != null) {
            textView2.setText("");
        }
        TextView textView3 = tvSyncingDescription;
        if(textView3 != null) {
            // The same formatted string onViewCreated first puts there, with 0 as its argument.
            textView3.setText(getString(R.string.log_in_syncing, Integer.valueOf(0)));
        }
        LinearLayout linearLayout = this.llNotLogIn;
        if(linearLayout != null) {
            linearLayout.setVisibility(0);
        }
        LinearLayout linearLayout2 = this.llLogInSyncing;
        if(linearLayout2 != null) {
            linearLayout2.setVisibility(4);
        }
        ConstraintLayout constraintLayout = this.clLogInSynced;
        if(constraintLayout != null) {
            constraintLayout.setVisibility(4);
        }
        LinearLayout linearLayout3 = this.llLogInLoggingOut;
        if(linearLayout3 != null) {
            linearLayout3.setVisibility(4);
        }
        AppCompatTextView appCompatTextView = this.tvClickToSync;
        if(appCompatTextView != null) {
            appCompatTextView.setVisibility(8);
        }
        // tvTabDoneCount is required: if it is unset, the call throws after the panel views above
        // have already changed.
        TextView textView4 = this.tvTabDoneCount;
        if(textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabDoneCount");
            throw null;
        }
        textView4.setVisibility(0);
        Lazy syncStateLiveData = CloudSyncManager.syncStateLiveData;
        Analytics appHelper = GlobalState.lock;
        Analytics.reportSimpleEvent("Login_MyWorkButton_onCreate");
    }

    /**
     * Shows the synced layout with str as the last-sync time. The time text is written on every
     * call, while the account image, display name and layout switch run only when clLogInSynced is
     * not yet VISIBLE, so repeated calls only refresh the time. A detached fragment is skipped
     * entirely.
     */
    public final void showSyncedState(String str) {
        FragmentActivity activity = getActivity();
        if(activity == null) {
            return;
        }
        TextView textView = tvSyncedLastSyncTimeValue;
        if(textView != null) {
            textView.setText(str);
        }
        ConstraintLayout constraintLayout = this.clLogInSynced;
        if(constraintLayout != null && constraintLayout.getVisibility() == 0) {
            return;
        }
        loadAccountImage();
        // The display name comes from AuthManager for this activity.
        String displayName = AuthManager.getDisplayName2(activity);
        TextView textView2 = tvSyncedAccountName;
        if(textView2 != null) {
            textView2.setText(displayName);
        }
        // The other three layouts become INVISIBLE (4), keeping their space, while clLogInSynced
        // becomes VISIBLE.
        LinearLayout linearLayout = this.llNotLogIn;
        if(linearLayout != null) {
            linearLayout.setVisibility(4);
        }
        LinearLayout linearLayout2 = this.llLogInSyncing;
        if(linearLayout2 != null) {
            linearLayout2.setVisibility(4);
        }
        ConstraintLayout constraintLayout2 = this.clLogInSynced;
        if(constraintLayout2 != null) {
            constraintLayout2.setVisibility(0);
        }
        LinearLayout linearLayout3 = this.llLogInLoggingOut;
        if(linearLayout3 != null) {
            linearLayout3.setVisibility(4);
        }
    }

    /**
     * Loads the signed-in user's photo into ivAccountImage, cropped to a circle. The fallback
     * drawable is R.drawable.img_account, unless notMysticBloom is set and getAccountIcon returns
     * a resource, in which case that resource is used. Glide shows the fallback when the load
     * model is null, and here the model is null when currentUser is null, so the signed-out state
     * shows the themed or default icon.
     */
    public final void loadAccountImage() {
        Integer accountIcon;
        FragmentActivity activity = getActivity();
        if(activity == null) {
            return;
        }
        ThemePrefsCompanion kindDispatcher = ThemePrefs.Companion;
        int img_account = R.drawable.img_account;
        if(kindDispatcher.getInstance().notMysticBloom && (accountIcon = kindDispatcher.getInstance().getAccountIcon()) != null) {
            img_account = accountIcon.intValue();
        }
        AppCompatImageView appCompatImageView = this.ivAccountImage;
        // Skipped when the image view is absent or ContextUtils.isAlive reports the activity as
        // not alive; Glide.with rejects a destroyed activity.
        if(appCompatImageView != null && ContextUtils.isAlive(activity)) {
            RequestManager with = Glide.with(activity);
            String str = AuthManager.userId;
            FirebaseUser currentUser = FirebaseAuth.getInstance().f;
            ((RequestBuilder) ((RequestBuilder) with.load(currentUser != null ? currentUser.getPhotoUrl() : null).circleCrop())
                    .fallback(img_account)).into(appCompatImageView);
        }
    }

    /**
     * Shows or hides the scroll-to-top button from the scroll offset of the current page's list
     * and sets ivNew the opposite way. scrolled ends true only for a PaintingTaskListFragment or
     * DailyQuestController page whose recyclerView exists, is VISIBLE and has
     * computeVerticalScrollOffset() above 0. Any other page, a hidden list, a list at the top, or
     * an exception gives false. z decides whether the show event is logged.
     */
    public final void updateScrollToTopButton(boolean z) {
        boolean scrolled;
        PaintingTaskListFragment paintingTaskListFragment;
        DailyQuestController dailyQuestController;
        // The button is shown only while the list of the current page is scrolled down
        try {
            MyWorkPagerAdapter pagerAdapter = this.pagerAdapter;
            if(pagerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                throw null;
            }
            ViewPager2 viewPager2 = this.pager;
            if(viewPager2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pager");
                throw null;
            }
            Fragment fragment = pagerAdapter.getFragment(viewPager2.getCurrentItem());
            if(fragment instanceof PaintingTaskListFragment) {
                paintingTaskListFragment = (PaintingTaskListFragment) fragment;
            } else {
                paintingTaskListFragment = null;
            }
            // Starts true, and each failed condition below clears it.
            scrolled = true;
            if(paintingTaskListFragment != null) {
                View view = paintingTaskListFragment.recyclerView;
                if(view != null && view.getVisibility() == 0) {
                    RecyclerView recyclerView2 = paintingTaskListFragment.recyclerView;
                    if(recyclerView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRvPaintingTaskList");
                        throw null;
                    }
                    // An offset of 0 means the list is at its top: an offset of 0 hides the
                    // button, and 120 shows it.
                    if(recyclerView2.computeVerticalScrollOffset() <= 0) {
                        scrolled = false;
                    }
                } else {
                    scrolled = false;
                }
            } else {
                // Reached only when the page is not a PaintingTaskListFragment; the same checks
                // are then made in one condition against a DailyQuestController page.
                MyWorkPagerAdapter pagerAdapter2 = this.pagerAdapter;
                if(pagerAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                    throw null;
                }
                ViewPager2 viewPager22 = this.pager;
                if(viewPager22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pager");
                    throw null;
                }
                Fragment fragment2 = pagerAdapter2.getFragment(viewPager22.getCurrentItem());
                if(fragment2 instanceof DailyQuestController) {
                    dailyQuestController = (DailyQuestController) fragment2;
                } else {
                    dailyQuestController = null;
                }
                RecyclerView recyclerView;
                if(dailyQuestController == null || (recyclerView = dailyQuestController.recyclerView) == null
                        || recyclerView.getVisibility() != 0 || recyclerView.computeVerticalScrollOffset() <= 0) {
                    scrolled = false;
                }
            }
        } catch(Exception unused) {
            // A failure while reading the pages counts as not scrolled, so the button hides
            // instead of the error propagating.
            scrolled = false;
        }
        if(scrolled) {
            // Within this method ivNew and the button are set opposite ways: one VISIBLE, the
            // other GONE.
            AppCompatImageView appCompatImageView = this.ivNew;
            if(appCompatImageView != null) {
                appCompatImageView.setVisibility(8);
            }
            AppCompatImageView appCompatImageView2 = this.ivScrollToTop;
            if(appCompatImageView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ivScrollToTop");
                throw null;
            }
            appCompatImageView2.setVisibility(0);
            // The button was just set VISIBLE, so with z false this check returns here and nothing
            // is logged; only z true reaches the logging below.
            if(!z) {
                AppCompatImageView appCompatImageView3 = this.ivScrollToTop;
                if(appCompatImageView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivScrollToTop");
                    throw null;
                }
                if(appCompatImageView3.getVisibility() == 0) {
                    return;
                }
            }
            ViewPager2 viewPager23 = this.pager;
            if(viewPager23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pager");
                throw null;
            }
            int currentItem = viewPager23.getCurrentItem();
            // Page label for the event: "in progress", "achieve" or "collect" for the matching
            // MyWorkTabs index, and an empty string for any other index.
            String str = currentItem == MyWorkTabs.inProgressIndex() ? "in progress"
                    : currentItem == MyWorkTabs.doneIndex() ? "achieve" : currentItem == MyWorkTabs.collectionIndex() ? "collect" : "";
            Analytics appHelper = GlobalState.lock;
            // Sends the page label under the key "page" with the event name
            // "ScrollToTop_Button_show".
            ErrorUtils.logEvent("page", str, "ScrollToTop_Button_show");
        } else {
            // Not scrolled: ivNew becomes VISIBLE and the button GONE.
            AppCompatImageView appCompatImageView4 = this.ivNew;
            if(appCompatImageView4 != null) {
                appCompatImageView4.setVisibility(0);
            }
            AppCompatImageView appCompatImageView5 = this.ivScrollToTop;
            if(appCompatImageView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ivScrollToTop");
                throw null;
            }
            appCompatImageView5.setVisibility(8);
        }
    }

    /**
     * Handles results of activities started for sign-in and sync. Each result is first turned into
     * a debug message. Then, with an attached activity, request code 9000 with RESULT_OK (-1)
     * marks the sync state "SYNCING" and calls CloudSyncManager.checkDeviceInfo. Request code
     * 9002, with RESULT_OK or with DeveloperActivity.debugSignIn set, passes the returned intent
     * to AuthManager.handleSignInResult. Any other code or result is ignored.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // A null intent stays null here, and appending it adds the text "null".
        String intent2 = intent != null ? intent.toString() : null;
        String msg = MiscUtils.buildFiveParts(i, i2, "requestCode=", " resultCode=", " data=").append(intent2).toString();
        // The message is built on every call but logged under tag "VQ" only when DebugFlag.enabled
        // yields true.
        if(((Boolean) DebugFlag.enabled.invoke()).booleanValue()) {
            Log.d("VQ", msg);
        }
        // Both handlers need an activity, so a result arriving while detached is dropped after the
        // log.
        FragmentActivity activity2 = getActivity();
        if(activity2 == null) {
            return;
        }
        if(i == 9000 && i2 == -1) {
            Lazy syncStateLiveData = CloudSyncManager.syncStateLiveData;
            // The "SYNCING" state is stored before checkDeviceInfo is called with a
            // PaintingSyncCallback built from this fragment, the activity and 0.
            CloudSyncManager.setLastSyncState(activity2, "SYNCING");
            CloudSyncManager.checkDeviceInfo(activity2, new PaintingSyncCallback(this, activity2, 0));
        } else if(i == 9002 && (i2 == -1 || DeveloperActivity.debugSignIn)) {
            String str = AuthManager.userId;
            // With debugSignIn set, a result other than RESULT_OK also arrives here, and intent
            // may then be null.
            AuthManager.handleSignInResult(activity2, intent, new PaintingSyncCallback(this, activity2, 2));
        }
    }

    /**
     * Inflates the container layout with attachToRoot false: the fragment machinery adds the
     * returned view to viewGroup itself, and a view that already has a parent cannot be added
     * again.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int i = PerformanceNoop.FLAG;
        return layoutInflater.inflate(R.layout.fragment_local_task_list_container, viewGroup, false);
    }

    /**
     * Posts a DispatchTask3 to the pager so that it runs on a later main-thread pass, then calls
     * super.onDestroyView and unregisters the observer added in onViewCreated. The pager field
     * must be set here, or the call throws before super.onDestroyView runs.
     */
    @Override
    public final void onDestroyView() {
        ViewPager2 viewPager2 = this.pager;
        if(viewPager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }
        viewPager2.post(new DispatchTask3(this, 13));
        super.onDestroyView();
        ListenerRegistry listenerRegistry = ListenerRegistry.instance;
        MyWorkObserver myWorkObserver = this.observer;
        if(myWorkObserver != null) {
            listenerRegistry.listeners.remove(myWorkObserver);
        }
    }

    /**
     * Requires model to have been set by onViewCreated, throwing otherwise, then calls
     * Analytics.refreshAllLists on every resume.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if(this.model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        Analytics.refreshAllLists();
    }

    /**
     * Does all the view setup: the observer registration, the pager and its tab headers, the
     * settings and account controls, the sync panel, two view models with their observers, theme
     * styling, the badge row, the ad ticket card and insets. A detached fragment returns before
     * any of this, leaving every field unset. The tab labels are found before updateTabSelection
     * is called, because that method throws on any missing label.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        if(activity == null) {
            return;
        }
        // Registered before any view lookup; onDestroyView removes the same observer.
        ListenerRegistry.instance.addListener(this.observer);
        this.clContainer = (ViewGroup) view.findViewById(R.id.cl_container);
        this.pager = (ViewPager2) view.findViewById(R.id.pager);
        // The adapter's callback and action are assigned before setAdapter, so they are in place
        // before the pager first uses the adapter.
        MyWorkPagerAdapter pagerAdapter = new MyWorkPagerAdapter(this);
        this.pagerAdapter = pagerAdapter;
        pagerAdapter.callback = new MyWorkCallback(this, 0);
        pagerAdapter.action = new FeedbackHolder(this, 14);
        ViewPager2 viewPager2 = this.pager;
        if(viewPager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }
        viewPager2.setAdapter(pagerAdapter);
        ViewPager2 viewPager22 = this.pager;
        if(viewPager22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }
        viewPager22.registerOnPageChangeCallback(new TextWatcherImpl(this));
        this.clTabInProgress = (ConstraintLayout) view.findViewById(R.id.tab_in_progress);
        this.notHighlightArea = view.findViewById(R.id.not_highlight_area);
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // Found by resource name rather than a generated id, so the result can be null; the same
        // helper finds the synced-panel statistic views and the ad ticket count below.
        this.notHighlightAreaTab = ResourceLookup.findViewByName(activity, resources, "not_highlight_area_tab", "id", view);
        this.clTabDone = (ConstraintLayout) view.findViewById(R.id.tab_done);
        this.clTabCollection = (ConstraintLayout) view.findViewById(R.id.tab_collection);
        this.clTabUpload = (ConstraintLayout) view.findViewById(R.id.tab_upload);
        ConstraintLayout constraintLayout = this.clTabInProgress;
        if(constraintLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clTabInProgress");
            throw null;
        }
        // Each tab header gets a TabScrollClickListener with a distinct integer (5, 0, 1 and 2
        // here); the badge "more" icon and the scroll-to-top button get 3 and 4 further down.
        constraintLayout.setOnClickListener(new TabScrollClickListener(this, 5));
        ConstraintLayout constraintLayout2 = this.clTabDone;
        if(constraintLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clTabDone");
            throw null;
        }
        constraintLayout2.setOnClickListener(new TabScrollClickListener(this, 0));
        ConstraintLayout constraintLayout3 = this.clTabCollection;
        if(constraintLayout3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clTabCollection");
            throw null;
        }
        constraintLayout3.setOnClickListener(new TabScrollClickListener(this, 1));
        ConstraintLayout constraintLayout4 = this.clTabUpload;
        if(constraintLayout4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clTabUpload");
            throw null;
        }
        constraintLayout4.setOnClickListener(new TabScrollClickListener(this, 2));
        // These labels must exist before updateTabSelection below, which throws
        // UninitializedPropertyAccessException for any that is null.
        this.tvTabInProgressLabel = (AppCompatTextView) view.findViewById(R.id.tab_in_progress_label);
        this.tvTabDoneLabel = (AppCompatTextView) view.findViewById(R.id.tab_done_label);
        this.tvTabDoneCount = (AppCompatTextView) view.findViewById(R.id.tab_done_count);
        this.tvTabCollectionLabel = (AppCompatTextView) view.findViewById(R.id.tab_collection_label);
        this.tvTabUploadLabel = (AppCompatTextView) view.findViewById(R.id.tab_upload_label);
        AppCompatTextView appCompatTextView = this.tvTabCollectionLabel;
        if(appCompatTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabCollectionLabel");
            throw null;
        }
        appCompatTextView.setVisibility(0);
        TextView textView = this.tvTabDoneCount;
        if(textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabDoneCount");
            throw null;
        }
        // The done count starts as "0".
        textView.setText("0");
        ViewPager2 viewPager24 = this.pager;
        if(viewPager24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }
        // Jumps without animation (smoothScroll false), and updateTabSelection then marks the
        // headers for the same index directly.
        viewPager24.setCurrentItem(DEFAULT_TAB, false);
        updateTabSelection(DEFAULT_TAB);
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.iv_settings);
        this.ivSettings = appCompatImageView;
        if(appCompatImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivSettings");
            throw null;
        }
        appCompatImageView.setOnClickListener(new ActivityClickListener(activity, 0));
        this.vTopView = view.findViewById(R.id.top_view);
        View topSpace = view.findViewById(R.id.top_space);
        this.vTopSpace = topSpace;
        if(topSpace == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vTopSpace");
            throw null;
        }
        // vTopSpace is removed from the layout (GONE), and vTopView is shown.
        topSpace.setVisibility(8);
        View view2 = this.vTopView;
        if(view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vTopView");
            throw null;
        }
        view2.setVisibility(0);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(R.id.iv_account_image);
        this.ivAccountImage = appCompatImageView2;
        if(appCompatImageView2 != null) {
            appCompatImageView2.setOnClickListener(new ActivityClickListener(activity, 1));
        }
        this.tvClickToSync = (AppCompatTextView) view.findViewById(R.id.tv_click_to_sync);
        // The not-logged-in panel keeps the visibility the layout gives it until showSyncing or
        // showSyncedState switches it.
        this.llNotLogIn = (LinearLayout) view.findViewById(R.id.ll_not_log_in);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.tv_log_in_button);
        this.tvLogInButton = appCompatTextView2;
        if(appCompatTextView2 != null) {
            appCompatTextView2.setOnClickListener(new TaggedClickListener(19, this, activity));
        }
        this.tvNotLogInDescription = (AppCompatTextView) view.findViewById(R.id.tv_not_log_in_description);
        this.llLogInSyncing = (LinearLayout) view.findViewById(R.id.ll_log_in_syncing);
        tvSyncingAccountName = (AppCompatTextView) view.findViewById(R.id.tv_syncing_account_name);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(R.id.tv_syncing_description);
        tvSyncingDescription = appCompatTextView3;
        if(appCompatTextView3 != null) {
            // The initial syncing description is formatted with 0 as its argument, the same text
            // showSyncing resets it to.
            appCompatTextView3.setText(getString(R.string.log_in_syncing, Integer.valueOf(0)));
        }
        this.clLogInSynced = (ConstraintLayout) view.findViewById(R.id.cl_log_in_synced);
        tvSyncedAccountName = (AppCompatTextView) view.findViewById(R.id.tv_synced_account_name);
        Resources resources2 = getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
        // Each of these four statistic views may be null because it is found by name, and every
        // later use checks for that.
        tvSyncedFinishedPictures = (AppCompatTextView) ResourceLookup.findViewByName(activity, resources2, "tv_synced_finished_pictures", "id", view);
        Resources resources3 = getResources();
        Intrinsics.checkNotNullExpressionValue(resources3, "getResources(...)");
        tvSyncedFinishedPicturesValue = (AppCompatTextView) ResourceLookup.findViewByName(activity, resources3, "tv_synced_finished_pictures_value", "id", view);
        Resources resources4 = getResources();
        Intrinsics.checkNotNullExpressionValue(resources4, "getResources(...)");
        tvSyncedBadgeCount = (AppCompatTextView) ResourceLookup.findViewByName(activity, resources4, "tv_synced_badge_count", "id", view);
        Resources resources5 = getResources();
        Intrinsics.checkNotNullExpressionValue(resources5, "getResources(...)");
        tvSyncedBadgeCountValue = (AppCompatTextView) ResourceLookup.findViewByName(activity, resources5, "tv_synced_badge_count_value", "id", view);
        // The badge count label and value start hidden (GONE).
        TextView textView2 = tvSyncedBadgeCount;
        if(textView2 != null) {
            textView2.setVisibility(8);
        }
        AppCompatTextView appCompatTextView4 = tvSyncedBadgeCountValue;
        if(appCompatTextView4 != null) {
            appCompatTextView4.setVisibility(8);
        }
        tvSyncedLastSyncTime = (AppCompatTextView) view.findViewById(R.id.tv_synced_last_sync_time);
        tvSyncedLastSyncTimeValue = (AppCompatTextView) view.findViewById(R.id.tv_synced_last_sync_time_value);
        this.llLogInLoggingOut = (LinearLayout) view.findViewById(R.id.ll_log_in_logging_out);
        tvLoggingOutAccountName = (AppCompatTextView) view.findViewById(R.id.tv_logging_out_account_name);
        Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        AppViewModelFactory to = new AppViewModelFactory(application);
        ViewModelStore viewModelStore = getViewModelStore();
        // The provider is built on this fragment's ViewModelStore, so this AppViewModel lives as
        // long as the fragment, not the activity.
        AppViewModel appViewModel = (AppViewModel) new ViewModelProvider(viewModelStore, to).get(AppViewModel.class);
        this.viewModel = appViewModel;
        LiveData mutableLiveData = (MutableLiveData) appViewModel.firstLazy.getValue();
        if(mutableLiveData != null) {
            // Observing with getViewLifecycleOwner removes these observers when the view is
            // destroyed, and a recreated view registers new ones, so no update reaches the views
            // of a destroyed view.
            mutableLiveData.observe(getViewLifecycleOwner(), new ChangeObserver(activity, this, 3));
        }
        AppViewModel appViewModel2 = this.viewModel;
        if(appViewModel2 != null) {
            LiveData mutableLiveData2 = (MutableLiveData) appViewModel2.secondLazy.getValue();
            if(mutableLiveData2 != null) {
                mutableLiveData2.observe(getViewLifecycleOwner(), new MyWorkLiveDataObserver(this, 0));
            }
        }
        // notMysticBloom gates all the theme overrides below; when it is false, the layout's own
        // drawables and colors stay.
        ThemePrefsCompanion kindDispatcher = ThemePrefs.Companion;
        // Theme specific colors and backgrounds of the account area
        if(kindDispatcher.getInstance().notMysticBloom) {
            ThemePrefs theme = kindDispatcher.getInstance();
            Integer accountIcon = theme.getAccountIcon();
            if(accountIcon != null) {
                int intValue = accountIcon.intValue();
                AppCompatImageView appCompatImageView3 = this.ivAccountImage;
                if(appCompatImageView3 != null) {
                    appCompatImageView3.setImageResource(intValue);
                }
            }
            String str = theme.themeName;
            Number buttonBackground;
            // A Java switch on a String throws NullPointerException when themeName is null, so any
            // theme with notMysticBloom set needs a name. A name with no matching case yields null
            // and keeps the layout default.
            switch(str) {
                case "Coral Mirage":
                    buttonBackground = R.drawable.bg_log_in_to_sync_button_sea;
                    break;
                case "Aurora Plume":
                    buttonBackground = R.drawable.bg_log_in_to_sync_button_aurora_plume;
                    break;
                case "Beach":
                    buttonBackground = R.drawable.bg_log_in_to_sync_button_beach;
                    break;
                case "Starry Sky":
                    buttonBackground = R.drawable.bg_log_in_to_sync_button_sky;
                    break;
                case "Elven Grove":
                    buttonBackground = R.drawable.bg_log_in_to_sync_button_grove;
                    break;
                default:
                    buttonBackground = null;
                    break;
            }
            if(buttonBackground != null) {
                int intValue2 = buttonBackground.intValue();
                AppCompatTextView appCompatTextView5 = this.tvLogInButton;
                if(appCompatTextView5 != null) {
                    appCompatTextView5.setBackgroundResource(intValue2);
                }
            }
            String str2 = theme.themeName;
            Number buttonTextColor;
            // Not every theme has a value for every view. For example, "Starry Sky" sets the
            // button background above but matches no case here or in the description switch below,
            // so its button text and description colors stay as the layout sets them.
            switch(str2) {
                case "Coral Mirage":
                    buttonTextColor = Color.parseColor("#333333");
                    break;
                case "Aurora Plume":
                case "Beach":
                    // -1 is the ARGB int 0xFFFFFFFF, opaque white (Color.WHITE).
                    buttonTextColor = -1;
                    break;
                case "Elven Grove":
                    buttonTextColor = Color.parseColor("#FCCF53");
                    break;
                default:
                    buttonTextColor = null;
                    break;
            }
            if(buttonTextColor != null) {
                int intValue3 = buttonTextColor.intValue();
                AppCompatTextView appCompatTextView6 = this.tvLogInButton;
                if(appCompatTextView6 != null) {
                    appCompatTextView6.setTextColor(intValue3);
                }
            }
            String str3 = theme.themeName;
            Number descriptionColor;
            switch(str3) {
                case "Coral Mirage":
                case "Aurora Plume":
                    descriptionColor = Color.parseColor("#333333");
                    break;
                case "Elven Grove":
                    descriptionColor = -1;
                    break;
                default:
                    descriptionColor = null;
                    break;
            }
            if(descriptionColor != null) {
                int intValue4 = descriptionColor.intValue();
                AppCompatTextView appCompatTextView7 = this.tvNotLogInDescription;
                if(appCompatTextView7 != null) {
                    appCompatTextView7.setTextColor(intValue4);
                }
            }
            String str4 = theme.themeName;
            Number valueColor;
            // One value color is shared by the account name, the last sync time value, the
            // finished pictures value and the badge count value.
            switch(str4) {
                case "Coral Mirage":
                    valueColor = Color.parseColor("#333333");
                    break;
                case "Aurora Plume":
                    valueColor = Color.parseColor("#B55FE5");
                    break;
                case "Beach":
                    valueColor = Color.parseColor("#7EE9FF");
                    break;
                case "Starry Sky":
                    valueColor = Color.parseColor("#3CD5E5");
                    break;
                case "Elven Grove":
                    valueColor = Color.parseColor("#FCCF53");
                    break;
                default:
                    valueColor = null;
                    break;
            }
            if(valueColor != null) {
                int intValue5 = valueColor.intValue();
                TextView textView3 = tvSyncedAccountName;
                if(textView3 != null) {
                    textView3.setTextColor(intValue5);
                }
                AppCompatTextView appCompatTextView8 = tvSyncedLastSyncTimeValue;
                if(appCompatTextView8 != null) {
                    appCompatTextView8.setTextColor(intValue5);
                }
                AppCompatTextView appCompatTextView9 = tvSyncedFinishedPicturesValue;
                if(appCompatTextView9 != null) {
                    appCompatTextView9.setTextColor(intValue5);
                }
                AppCompatTextView appCompatTextView10 = tvSyncedBadgeCountValue;
                if(appCompatTextView10 != null) {
                    appCompatTextView10.setTextColor(intValue5);
                }
            }
            String str5 = theme.themeName;
            Number finishedPicturesColor;
            switch(str5) {
                case "Coral Mirage":
                case "Aurora Plume":
                    finishedPicturesColor = Color.parseColor("#333333");
                    break;
                case "Elven Grove":
                    finishedPicturesColor = -1;
                    break;
                default:
                    finishedPicturesColor = null;
                    break;
            }
            if(finishedPicturesColor != null) {
                int intValue6 = finishedPicturesColor.intValue();
                TextView textView4 = tvSyncedFinishedPictures;
                if(textView4 != null) {
                    textView4.setTextColor(intValue6);
                }
            }
            String str6 = theme.themeName;
            Number labelColor;
            // This label color goes to the badge count label and the last-sync-time label; "Aurora
            // Plume" and "Starry Sky" have no case and keep their layout colors.
            switch(str6) {
                case "Coral Mirage":
                    labelColor = Color.parseColor("#45C708");
                    break;
                case "Beach":
                    labelColor = -1;
                    break;
                case "Elven Grove":
                    labelColor = Color.parseColor("#FCCF53");
                    break;
                default:
                    labelColor = null;
                    break;
            }
            if(labelColor != null) {
                int intValue7 = labelColor.intValue();
                TextView textView5 = tvSyncedBadgeCount;
                if(textView5 != null) {
                    textView5.setTextColor(intValue7);
                }
                AppCompatTextView appCompatTextView11 = tvSyncedLastSyncTime;
                if(appCompatTextView11 != null) {
                    appCompatTextView11.setTextColor(intValue7);
                }
            }
        }
        // The badge row container starts GONE, and a click on it goes to an ActivityClickListener
        // built with the activity and 2.
        ConstraintLayout constraintLayout5 = (ConstraintLayout) view.findViewById(R.id.cl_achievement_badge_list);
        this.clAchievementBadgeList = constraintLayout5;
        if(constraintLayout5 != null) {
            constraintLayout5.setVisibility(8);
        }
        ConstraintLayout constraintLayout6 = this.clAchievementBadgeList;
        if(constraintLayout6 != null) {
            constraintLayout6.setOnClickListener(new ActivityClickListener(activity, 2));
        }
        // The adapter gets its BadgeItemListener before it is attached to the list.
        AchievementBadgeAdapter achievementBadgeAdapter = new AchievementBadgeAdapter(activity);
        this.achievementAdapter = achievementBadgeAdapter;
        achievementBadgeAdapter.itemListener = new BadgeItemListener(activity);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_achievement_badge);
        this.rvAchievementBadge = recyclerView;
        if(recyclerView != null) {
            recyclerView.setAdapter(this.achievementAdapter);
        }
        RecyclerView recyclerView2 = this.rvAchievementBadge;
        if(recyclerView2 != null) {
            // A GridLayoutManager with span count 1 and orientation 0 (horizontal) lays the badges
            // out as a single horizontal row.
            LinearLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 1);
            linearLayoutManager.setOrientation(0);
            recyclerView2.setLayoutManager(linearLayoutManager);
        }
        AppCompatTextView tvAchievementTitle = (AppCompatTextView) view.findViewById(R.id.tv_achievement_title);
        View achievementMore = (AppCompatImageView) view.findViewById(R.id.iv_achievement_more);
        if(achievementMore != null) {
            achievementMore.setOnClickListener(new TabScrollClickListener(this, 3));
        }
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) view.findViewById(R.id.iv_scroll_to_top);
        this.ivScrollToTop = appCompatImageView5;
        if(appCompatImageView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivScrollToTop");
            throw null;
        }
        // Only the click listener is set here; scrollListsToTop and updateScrollToTopButton show
        // and hide the button.
        appCompatImageView5.setOnClickListener(new TabScrollClickListener(this, 4));
        Resources resources6 = getResources();
        Intrinsics.checkNotNullExpressionValue(resources6, "getResources(...)");
        AppCompatTextView appCompatTextView12 = (AppCompatTextView) ResourceLookup.findViewByName(activity, resources6, "tv_floating_ad_ticket_count", "id", view);
        this.tvFloatingAdTicketCount = appCompatTextView12;
        ViewParent parent;
        if(appCompatTextView12 != null) {
            parent = appCompatTextView12.getParent();
        } else {
            parent = null;
        }
        // The card is the count view's direct parent only when that parent is a CardView;
        // otherwise, or with no count view, floatingAdCard stays null.
        this.floatingAdCard = parent instanceof CardView ? (CardView) parent : null;
        this.ivNew = (AppCompatImageView) view.findViewById(R.id.iv_new);
        Application application2 = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application2, "getApplication(...)");
        // MyWorkViewModel is scoped to this fragment; its factory receives the application and the
        // integer 1.
        IndexedViewModelFactory to2 = new IndexedViewModelFactory(application2, 1);
        ViewModelStore viewModelStore2 = getViewModelStore();
        MyWorkViewModel myWorkViewModel = (MyWorkViewModel) new ViewModelProvider(viewModelStore2, to2).get(MyWorkViewModel.class);
        this.model = myWorkViewModel;
        Lazy defaultLiveData = myWorkViewModel.defaultLiveData;
        int mode = myWorkViewModel.mode;
        // mode 1 selects alternateLiveData, and any other mode, including 0, selects
        // defaultLiveData; for example, mode 2 falls through to defaultLiveData.
        MutableLiveData listLiveData = mode != 0 ? mode != 1 ? (MutableLiveData) defaultLiveData.getValue()
                : (MutableLiveData) myWorkViewModel.alternateLiveData.getValue() : (MutableLiveData) defaultLiveData.getValue();
        listLiveData.observe(getViewLifecycleOwner(), new MyWorkLiveDataObserver(this, 1));
        Application application3 = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application3, "getApplication(...)");
        ApplicationViewModelFactory2 applicationViewModelFactory2 = new ApplicationViewModelFactory2(application3);
        // Unlike the two view models above, this one is owned by the activity, so its LiveData
        // outlives this fragment's view and is shared with any owner that asks for it with the
        // same activity.
        AdTicketViewModel adTicketViewModel2 = (AdTicketViewModel) new ViewModelProvider(activity, applicationViewModelFactory2).get(AdTicketViewModel.class);
        this.adTicketViewModel = adTicketViewModel2;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Both ticket observers wrap a MyWorkCallback in a FunctionObserver and use the view
        // lifecycle owner, so their updates stop with the view.
        adTicketViewModel2.ticketCount.observe(viewLifecycleOwner, new FunctionObserver(7, new MyWorkCallback(this, 1)));
        AdTicketViewModel adTicketViewModel3 = this.adTicketViewModel;
        if(adTicketViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
            throw null;
        }
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        adTicketViewModel3.ticketState.observe(viewLifecycleOwner2, new FunctionObserver(7, new MyWorkCallback(this, 2)));
        // Optional arguments can move the pager after DEFAULT_TAB was set; the tab headers are not
        // marked again here.
        BaseBundle arguments = getArguments();
        if(arguments != null) {
            // getInt returns 0 when the key is absent, so arguments without it land on page 0, the
            // same as DEFAULT_TAB.
            int i = arguments.getInt("key_move_to_subpage_int");
            ViewPager2 viewPager25 = this.pager;
            if(viewPager25 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pager");
                throw null;
            }
            viewPager25.setCurrentItem(i, false);
        }
        // Applies the inherited setupInsets to the account image; the view tagged "tv_mine" gets
        // the same treatment at the end.
        setupInsets(this.ivAccountImage);
        // Theme specific icons, backgrounds and tab colors
        if(kindDispatcher.getInstance().notMysticBloom) {
            ThemePrefs theme2 = kindDispatcher.getInstance();
            String str7 = theme2.themeName;
            Number settingsIcon;
            switch(str7) {
                case "Coral Mirage":
                    settingsIcon = R.drawable.icon_settings_sea;
                    break;
                case "Aurora Plume":
                    settingsIcon = R.drawable.icon_settings_aurora_plume;
                    break;
                case "Beach":
                    settingsIcon = R.drawable.icon_settings_beach;
                    break;
                case "Starry Sky":
                    settingsIcon = R.drawable.icon_settings_sky;
                    break;
                case "Elven Grove":
                    settingsIcon = R.drawable.icon_settings_grove;
                    break;
                default:
                    settingsIcon = null;
                    break;
            }
            if(settingsIcon != null) {
                int intValue8 = settingsIcon.intValue();
                AppCompatImageView appCompatImageView7 = this.ivSettings;
                if(appCompatImageView7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivSettings");
                    throw null;
                }
                // The settings icon is replaced only for the five named themes; other names keep
                // the layout's icon.
                appCompatImageView7.setImageResource(intValue8);
            }
            String str8 = theme2.themeName;
            Number containerBackground;
            switch(str8) {
                case "Coral Mirage":
                    containerBackground = R.drawable.img_bg_my_arts_sea;
                    break;
                case "Aurora Plume":
                    containerBackground = R.drawable.img_bg_gallery_aurora_plume;
                    break;
                case "Beach":
                    containerBackground = R.drawable.img_bg_my_art_beach;
                    break;
                case "Starry Sky":
                    containerBackground = R.drawable.img_bg_gallery_sky;
                    break;
                case "Elven Grove":
                    containerBackground = R.drawable.img_bg_gallery_grove;
                    break;
                default:
                    containerBackground = null;
                    break;
            }
            // The whole container takes the theme's background image.
            if(containerBackground != null) {
                int intValue9 = containerBackground.intValue();
                ViewGroup viewGroup = this.clContainer;
                if(viewGroup != null) {
                    viewGroup.setBackgroundResource(intValue9);
                }
            }
            String str9 = theme2.themeName;
            Number doneCountBackground;
            switch(str9) {
                case "Coral Mirage":
                    doneCountBackground = R.drawable.bg_my_work_tab_done_count_sea;
                    break;
                case "Aurora Plume":
                    doneCountBackground = R.drawable.bg_my_work_tab_done_count_aurora_plume;
                    break;
                case "Beach":
                    doneCountBackground = R.drawable.bg_my_work_tab_done_count_beach;
                    break;
                case "Starry Sky":
                    doneCountBackground = R.drawable.bg_my_work_tab_done_count_sky;
                    break;
                case "Elven Grove":
                    doneCountBackground = R.drawable.bg_my_work_tab_done_count_grove;
                    break;
                default:
                    doneCountBackground = null;
                    break;
            }
            if(doneCountBackground != null) {
                int intValue10 = doneCountBackground.intValue();
                AppCompatTextView appCompatTextView13 = this.tvTabDoneCount;
                if(appCompatTextView13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTabDoneCount");
                    throw null;
                }
                appCompatTextView13.setBackgroundResource(intValue10);
            }
            String str10 = theme2.themeName;
            Number tabIndicator;
            switch(str10) {
                case "Coral Mirage":
                    tabIndicator = R.drawable.my_work_tab_indicator_sea;
                    break;
                case "Aurora Plume":
                    tabIndicator = R.drawable.my_work_tab_indicator_aurora_plume;
                    break;
                case "Beach":
                    tabIndicator = R.drawable.my_work_tab_indicator_beach;
                    break;
                case "Starry Sky":
                    tabIndicator = R.drawable.my_work_tab_indicator_sky;
                    break;
                case "Elven Grove":
                    tabIndicator = R.drawable.my_work_tab_indicator_grove;
                    break;
                default:
                    tabIndicator = null;
                    break;
            }
            // The indicator drawable goes to the in-progress and collection labels and to the done
            // tab's container rather than its label; the upload tab receives none.
            if(tabIndicator != null) {
                int intValue11 = tabIndicator.intValue();
                AppCompatTextView appCompatTextView14 = this.tvTabInProgressLabel;
                if(appCompatTextView14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTabInProgressLabel");
                    throw null;
                }
                appCompatTextView14.setBackgroundResource(intValue11);
                ConstraintLayout constraintLayout7 = this.clTabDone;
                if(constraintLayout7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clTabDone");
                    throw null;
                }
                constraintLayout7.setBackgroundResource(intValue11);
                TextView textView6 = this.tvTabCollectionLabel;
                if(textView6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTabCollectionLabel");
                    throw null;
                }
                textView6.setBackgroundResource(intValue11);
            }
            // tabTextColor holds two kinds of value: plain colors for "Coral Mirage" (parsed) and
            // "Elven Grove" (-1), and color resource ids for the other three themes.
            String str11 = theme2.themeName;
            Number tabTextColor;
            switch(str11) {
                case "Coral Mirage":
                    tabTextColor = Color.parseColor("#333333");
                    break;
                case "Aurora Plume":
                    tabTextColor = R.color.my_art_tab_text_color_aurora_plume;
                    break;
                case "Beach":
                    tabTextColor = R.color.my_art_tab_text_color_beach;
                    break;
                case "Starry Sky":
                    tabTextColor = R.color.my_art_tab_text_color_sky;
                    break;
                case "Elven Grove":
                    tabTextColor = -1;
                    break;
                default:
                    tabTextColor = null;
                    break;
            }
            // isLightTheme, not the matched case, decides how the int is read, so each theme's
            // isLightTheme flag must agree with the kind of value its case stores.
            if(tabTextColor != null) {
                int intValue12 = tabTextColor.intValue();
                // The value is a color resource here, otherwise a plain color
                if(theme2.isLightTheme) {
                    // getColorStateList resolves the resource against the activity's theme; a null
                    // result leaves all four views unchanged.
                    ColorStateList colorStateList = ContextCompat.getColorStateList(activity, intValue12);
                    if(colorStateList != null) {
                        TextView textView7 = this.tvTabInProgressLabel;
                        if(textView7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvTabInProgressLabel");
                            throw null;
                        }
                        textView7.setTextColor(colorStateList);
                        TextView textView8 = this.tvTabCollectionLabel;
                        if(textView8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvTabCollectionLabel");
                            throw null;
                        }
                        textView8.setTextColor(colorStateList);
                        TextView appCompatTextView15 = this.tvTabDoneLabel;
                        if(appCompatTextView15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvTabDoneLabel");
                            throw null;
                        }
                        appCompatTextView15.setTextColor(colorStateList);
                        TextView appCompatTextView16 = this.tvTabDoneCount;
                        if(appCompatTextView16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvTabDoneCount");
                            throw null;
                        }
                        appCompatTextView16.setTextColor(colorStateList);
                    }
                } else {
                    // The int is applied directly as an ARGB color to all four views, done count
                    // included; neither branch colors the upload label.
                    TextView appCompatTextView17 = this.tvTabInProgressLabel;
                    if(appCompatTextView17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvTabInProgressLabel");
                        throw null;
                    }
                    appCompatTextView17.setTextColor(intValue12);
                    TextView textView9 = this.tvTabCollectionLabel;
                    if(textView9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvTabCollectionLabel");
                        throw null;
                    }
                    textView9.setTextColor(intValue12);
                    TextView textView10 = this.tvTabDoneLabel;
                    if(textView10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvTabDoneLabel");
                        throw null;
                    }
                    textView10.setTextColor(intValue12);
                    TextView appCompatTextView18 = this.tvTabDoneCount;
                    if(appCompatTextView18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvTabDoneCount");
                        throw null;
                    }
                    appCompatTextView18.setTextColor(intValue12);
                }
            }
        }
        // The tagged view is optional; the insets are applied only when the layout contains a view
        // tagged "tv_mine".
        View findViewWithTag = view.findViewWithTag("tv_mine");
        if(findViewWithTag != null) {
            setupInsets(findViewWithTag);
        }
        int i2 = PerformanceNoop.FLAG;
    }
}
