package com.ixvonix.lib;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A page of badges of the badge quest screen: the list, its loading view and the empty state
 * with a "go coloring" button (TaggedClickListener kind 2 on a QuestFragment). The badges come
 * from the badge_info table; {@link #listKind()} is the VipTaskInitCallback kind that filters
 * them and fills {@link #adapter} (3: badges still to collect, 4: collected ones).
 */
public abstract class BadgeListView extends Fragment {
    public View loadingView;
    public RecyclerView rvList;
    public View noDataView;
    public BadgeQuestAdapter adapter;
    public BadgeViewModel badgeListViewModel;

    /** VipTaskInitCallback kind that shows this page's badges. */
    protected abstract int listKind();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_badge_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = requireActivity();
        Application app = activity.getApplication();
        badgeListViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(BadgeViewModel.class);
        loadingView = view.findViewById(R.id.badge_list_loading);
        rvList = view.findViewById(R.id.rv_badge_list);
        noDataView = view.findViewById(R.id.ll_badge_list_no_data);
        int spanCount = activity.getResources().getBoolean(R.bool.isTablet) ? 4 : 3;
        rvList.setLayoutManager(new GridLayoutManager(activity, spanCount));
        adapter = new BadgeQuestAdapter(activity);
        // (activity, this fragment) for the badge's detail dialog.
        adapter.listener = new MultiTypeHandler(-1, activity, this);
        rvList.setAdapter(adapter);
        if (this instanceof QuestFragment) {
            view.findViewById(R.id.tv_badge_list_go).setOnClickListener(new TaggedClickListener(2, this, activity));
        }
        PaintingTaskRepository.observeBadgeInfo()
                .observe(getViewLifecycleOwner(), new ObserverWrapper(listKind(), new VipTaskInitCallback(this, listKind())));
    }

    /** Shows the list and hides the empty state. */
    public void showList() {
        if (rvList != null) {
            rvList.setVisibility(View.VISIBLE);
        }
        if (noDataView != null) {
            noDataView.setVisibility(View.GONE);
        }
    }
}
