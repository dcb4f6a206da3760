/*
 * Shows badge quests on two pages, all and collected, in a ViewPager2 whose current page is
 * mirrored by two tab views. onCreate binds the views, attaches BadgeQuestPagerAdapter and a
 * page-change callback, and wires the back and tab clicks. It also observes the hint balance, hint
 * reward changes, ad ticket count and ad ticket state from view models scoped to this activity.
 * The intent extra "show_collection" picks the starting page. scrollListsToTop finds the fragment
 * of the current page and scrolls its list back to the first item.
 */
package com.norsalix.art.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvonix.lib.AdTicketCountUpdater;
import com.ixvonix.lib.AdTicketViewModel;
import com.ixvonix.lib.ApplicationViewModelFactory;
import com.ixvonix.lib.ApplicationViewModelFactory2;
import com.ixvonix.lib.BadgeQuestClickListener;
import com.ixvonix.lib.BadgeQuestObserver;
import com.ixvonix.lib.BadgeQuestPageCallback;
import com.ixvonix.lib.BadgeQuestPagerAdapter;
import com.ixvonix.lib.CollectionListFragment;
import com.ixvonix.lib.ErrorUtils;
import com.ixvonix.lib.HintRewardViewModel;
import com.norsalix.art.coloring.color.number.paint.wolf.R;
import com.ixvonix.lib.ImageTarget;
import com.ixvonix.lib.ObserverWrapper;
import com.ixvonix.lib.QuestListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeQuestActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public AppCompatImageView backImageView;
    public AppCompatTextView hintCountTextView;
    public AppCompatTextView adTicketCountTextView;
    public AppCompatTextView allTabTextView;
    public AppCompatTextView collectedTabTextView;
    public HintRewardViewModel hintRewardViewModel;
    public AdTicketViewModel adTicketViewModel2;

    public BadgeQuestPagerAdapter pagerAdapter;
    public ViewPager2 viewPager;

    /**
     * Returns quietly when the adapter is missing, but throws UninitializedPropertyAccessException
     * when the pager, or a found fragment's rvList, is missing. The current page's fragment is
     * looked up twice under the same tag, once as a QuestListFragment and once as a
     * CollectionListFragment, and whichever type matches is scrolled to position 0.
     */
    public final void scrollListsToTop() {
        BadgeQuestPagerAdapter adapter = this.pagerAdapter;
        if (adapter == null) {
            return;
        }

        ViewPager2 viewPager = this.viewPager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }

        // ViewPager2 tags its fragments as "f" + position
        int itemPosition = viewPager.getCurrentItem();
        String fragmentTag = ErrorUtils.concat(itemPosition, "f");

        // The adapter's own activity supplies the fragment manager that holds the pager's
        // fragments.
        FragmentManager supportFragmentManager = adapter.activity.getSupportFragmentManager();
        Fragment fragmentByTag = supportFragmentManager.findFragmentByTag(fragmentTag);
        QuestListFragment listFragment = fragmentByTag instanceof QuestListFragment ? (QuestListFragment) fragmentByTag : null;
        if (listFragment != null) {
            RecyclerView rvList = listFragment.rvList;
            if (rvList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rvList");
                throw null;
            }
            rvList.scrollToPosition(0);
        }

        // The adapter is read again here, and a null at this point throws instead of returning as
        // the check above does.
        BadgeQuestPagerAdapter pagerAdapter = this.pagerAdapter;
        if (pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            throw null;
        }

        ViewPager2 viewPager2 = this.viewPager;
        if (viewPager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }

        int itemPosition2 = viewPager2.getCurrentItem();
        String fragmentTag2 = ErrorUtils.concat(itemPosition2, "f");

        Fragment fragmentByTag2 = pagerAdapter.activity.getSupportFragmentManager().findFragmentByTag(fragmentTag2);

        CollectionListFragment collectionFragment = fragmentByTag2 instanceof CollectionListFragment ? (CollectionListFragment) fragmentByTag2 : null;
        if (collectionFragment != null) {
            RecyclerView recyclerViewProp = collectionFragment.rvList;
            if (recyclerViewProp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rvList");
                throw null;
            }
            recyclerViewProp.scrollToPosition(0);
        }
    }

    /**
     * Position 0 selects the all tab and 1 the collected tab; any other value leaves both
     * deselected. Throws if either tab view was not found.
     */
    public final void selectTab(int i) {
        View allTab = this.allTabTextView;
        if (allTab == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabAll");
            throw null;
        }
        allTab.setSelected(i == 0);

        View collectedTab = this.collectedTabTextView;
        if (collectedTab == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabCollected");
            throw null;
        }
        collectedTab.setSelected(i == 1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the lookups below, otherwise findViewById returns null
        // and the later checks throw with the property name.
        setContentView(R.layout.fragment_badge_quest);

        this.backImageView = (AppCompatImageView) findViewById(R.id.iv_back);
        this.hintCountTextView = (AppCompatTextView) findViewById(R.id.tv_hint_count);
        this.adTicketCountTextView = (AppCompatTextView) findViewById(R.id.tv_ad_ticket_count);

        this.allTabTextView = (AppCompatTextView) findViewById(R.id.tv_tab_all);
        this.collectedTabTextView = (AppCompatTextView) findViewById(R.id.tv_tab_collected);
        this.viewPager = (ViewPager2) findViewById(R.id.view_pager);

        BadgeQuestPagerAdapter adapter = new BadgeQuestPagerAdapter(this);
        adapter.itemListener = new ImageTarget(this, 10);
        this.pagerAdapter = adapter;

        ViewPager2 viewPager2 = this.viewPager;
        if (viewPager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }
        viewPager2.setAdapter(adapter);

        View backImageView = this.backImageView;
        if (backImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivBack");
            throw null;
        }
        backImageView.setOnClickListener(new BadgeQuestClickListener(this, 0));

        ViewPager2 pager = this.viewPager;
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }
        // Registered before the setCurrentItem calls further down, so those programmatic page
        // changes reach the callback too.
        pager.registerOnPageChangeCallback(new BadgeQuestPageCallback(this));


        View allTabTextView = this.allTabTextView;
        if (allTabTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabAll");
            throw null;
        }
        allTabTextView.setOnClickListener(new BadgeQuestClickListener(this, 1));

        View collectedTabTextView = this.collectedTabTextView;
        if (collectedTabTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabCollected");
            throw null;
        }
        collectedTabTextView.setOnClickListener(new BadgeQuestClickListener(this, 2));


        ApplicationViewModelFactory hintViewModelFactory = new ApplicationViewModelFactory(getApplication());
        // ViewModelProvider keyed on this activity returns the same HintRewardViewModel across
        // configuration changes; the factory gives it the Application.
        this.hintRewardViewModel = new ViewModelProvider(this, hintViewModelFactory).get(HintRewardViewModel.class);

        BadgeQuestObserver hintBalanceObserver = new BadgeQuestObserver(this, 0);

        HintRewardViewModel hintViewModel = this.hintRewardViewModel;
        if (hintViewModel != null) {
            // Observers follow this activity's lifecycle and are removed when it is destroyed.
            hintViewModel.balance.observe(this, hintBalanceObserver);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("hintRewardViewModel");
            throw null;
        }

        BadgeQuestObserver hintBalanceObserver2 = new BadgeQuestObserver(this, 1);

        HintRewardViewModel hintViewModel2 = this.hintRewardViewModel;
        if (hintViewModel2 != null) {
            hintViewModel2.rewardChange.observe(this, hintBalanceObserver2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("hintRewardViewModel");
            throw null;
        }

        ApplicationViewModelFactory2 adTicketViewModelFactory = new ApplicationViewModelFactory2(getApplication());
        // Same pattern for the ad-ticket model, with its own factory.
        this.adTicketViewModel2 = new ViewModelProvider(this, adTicketViewModelFactory).get(AdTicketViewModel.class);

        AdTicketCountUpdater adTicketBalanceObserver = new AdTicketCountUpdater(this, 0);

        AdTicketViewModel adTicketViewModel3 = this.adTicketViewModel2;
        if (adTicketViewModel3 != null) {
            ObserverWrapper wrapper = new ObserverWrapper(1, adTicketBalanceObserver);
            // Both ad-ticket LiveData are observed through ObserverWrapper, while the hint
            // observers are passed directly.
            adTicketViewModel3.ticketCount.observe(this, wrapper);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
            throw null;
        }

        AdTicketCountUpdater adTicketBalanceObserver2 = new AdTicketCountUpdater(this, 1);

        AdTicketViewModel adTicketViewModel4 = this.adTicketViewModel2;
        if (adTicketViewModel4 != null) {
            ObserverWrapper wrapper2 = new ObserverWrapper(1, adTicketBalanceObserver2);
            adTicketViewModel4.ticketState.observe(this, wrapper2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
            throw null;
        }

        ViewPager2 pager2 = this.viewPager;
        if (pager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }
        // Jumps to page 0 without animation first, then the branch below moves to the requested
        // page with smooth scrolling; with show_collection true the pager ends on page 1 with tab
        // 1 selected.
        pager2.setCurrentItem(0, false);

        Intent intent = getIntent();
        // A missing intent or extra counts as false, so the all tab is the default.
        boolean shouldOpenCollectionTab = intent != null ? intent.getBooleanExtra("show_collection", false) : false;
        if (shouldOpenCollectionTab) {
            selectTab(1);
            ViewPager2 pager3 = this.viewPager;
            if (pager3 != null) {
                pager3.setCurrentItem(1, true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pager");
                throw null;
            }
        } else {
            selectTab(0);
            ViewPager2 pager3 = this.viewPager;
            if (pager3 != null) {
                pager3.setCurrentItem(0, true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pager");
                throw null;
            }
        }
        // The back icon must exist or this throws; the hint and ad-ticket icons go to
        // setStateBarMargin straight from findViewById, without a null check.
        AppCompatImageView backImageView2 = this.backImageView;
        if (backImageView2 != null) {
            setStateBarMargin(backImageView2);
            setStateBarMargin(findViewById(R.id.iv_hint));
            setStateBarMargin(findViewById(R.id.iv_ad_ticket));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ivBack");
            throw null;
        }
    }
}
