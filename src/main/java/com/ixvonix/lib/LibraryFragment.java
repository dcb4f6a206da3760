package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.tasklist.LibraryTaskList;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * The library's categories as tiles (CategoryAdapter); a tile opens its category, "Themes" the
 * theme screen. ChangeObserver kind 0 shows each published Resource of the category list: the
 * list on success (opening {@link #pendingCategory} once it is in), {@link #showError()}
 * otherwise. Pull to refresh publishes the list again.
 *
 * Nothing in the code tells where the fragment got its list from; it publishes the list that the
 * last library fetch saved (LibraryTaskListResource.loadLocal).
 */
public final class LibraryFragment extends ModuleFragment {
    public LazyViewModel libraryTaskListViewModel;
    public View empty;
    public RecyclerView categoryList;
    public SmartRefreshLayout swipeLayout;
    public boolean pendingRefresh;
    public ArrayList categories = new ArrayList();
    public CategoryAdapter categoryListAdapter;
    /** Key of a category to open as soon as the list is in. */
    public String pendingCategory;
    public final LibraryTaskListResource resource = new LibraryTaskListResource();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        libraryTaskListViewModel = new ViewModelProvider(this).get(LazyViewModel.class);
        Bundle args = getArguments();
        if (args != null) {
            pendingCategory = args.getString("key_category");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_library_categories, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = requireActivity();
        empty = view.findViewById(R.id.tv_library_categories_empty);
        categoryList = view.findViewById(R.id.rv_library_categories);
        swipeLayout = view.findViewById(R.id.srl_library_categories);
        int spanCount = activity.getResources().getBoolean(R.bool.isTablet) ? 4 : 2;
        categoryList.setLayoutManager(new GridLayoutManager(activity, spanCount));
        categoryListAdapter = new CategoryAdapter(activity, new MultiTypeHandler(-1, activity, this));
        categoryList.setAdapter(categoryListAdapter);
        swipeLayout.setEnableLoadMore(false);
        swipeLayout.setOnRefreshListener(layout -> {
            pendingRefresh = true;
            publish();
        });
        resource.liveData.observe(getViewLifecycleOwner(), new ChangeObserver(0, this, activity));
        publish();
    }

    private void publish() {
        LibraryTaskList list = LibraryTaskListResource.loadLocal(resource, requireContext());
        resource.liveData.setValue(new Resource(ResourceStatus2.SUCCESS, list.getList(), null));
    }

    /** The list could not be shown: the error text instead, refresh stays possible. */
    public void showError() {
        if (categoryList != null) {
            categoryList.setVisibility(View.GONE);
        }
        if (empty != null) {
            empty.setVisibility(View.VISIBLE);
        }
        if (swipeLayout != null) {
            swipeLayout.setEnabled(true);
            swipeLayout.finishRefresh();
        }
        pendingRefresh = false;
    }
}
