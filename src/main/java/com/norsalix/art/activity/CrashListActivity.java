/*
 * Shows a list of crash records. The layout is inflated by hand and the back button, list and
 * title are looked up one by one; if any is missing, a NullPointerException naming that view's
 * resource is thrown. The back button and list are then wrapped in a MultiTypeHolder, which is
 * read again further down. A CrashRepository serves as the list's adapter and is filled by a
 * coroutine started in the activity's lifecycle scope. The list gets a gray divider, and the back
 * button gets a throttled click listener.
 */
package com.norsalix.art.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixvonix.lib.AdDebugConfig;
import com.ixvonix.lib.CrashListLoaderCoroutineKt;
import com.ixvonix.lib.CrashRepository;
import com.ixvonix.lib.DispatchingFunction;
import com.norsalix.art.coloring.color.number.paint.wolf.R;
import com.ixvonix.lib.MultiTypeHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CrashListActivity extends BaseActivity {

    public MultiTypeHolder binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        int activity_crash_list_layout = R.layout.activity_crash_list_layout;
        // Inflated with no parent; setContentView below attaches the root.
        View root = layoutInflater.inflate(activity_crash_list_layout, null, false);
        int iv_back = R.id.iv_back;
        View rootView = root;
        int id = iv_back;
        AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        // Each missing view fails at once with its resource name, for example "Missing required
        // view with ID: <package>:id/iv_back".
        if (ivBack == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int rv_content = R.id.rv_content;
        rootView = root;
        id = rv_content;
        RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvContent == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int tv_title = R.id.tv_title;
        rootView = root;
        // The title is only checked for presence here; it is not passed to the holder.
        AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, tv_title);
        if (textView == null) {
            String resourceName = root.getResources().getResourceName(tv_title);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Assumes the layout root is a ConstraintLayout; any other root type throws
        // ClassCastException.
        ConstraintLayout cl = (ConstraintLayout) root;
        // The holder's secondary slot is the back button and its tertiary slot is the list; the
        // code below casts both back from there.
        binding = new MultiTypeHolder(cl, ivBack, rvContent, 1);
        setContentView(cl);

        DividerItemDecoration dividerDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.HORIZONTAL);
        dividerDecoration.setDrawable(new ColorDrawable(Color.GRAY));
        ((RecyclerView) binding.tertiary).addItemDecoration(dividerDecoration);

        CrashRepository adapter = new CrashRepository(this);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // The loader gets the same adapter that is attached to the list below, so loaded rows
        // appear there. The job is cancelled with the lifecycle scope when the activity is
        // destroyed.
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> CrashListLoaderCoroutineKt.loadCrashList(adapter, this, continuation));

        RecyclerView recyclerView = (RecyclerView) binding.tertiary;
        recyclerView.setAdapter(adapter);

        AppCompatImageView ivBackBtn = (AppCompatImageView) binding.secondary;
        DispatchingFunction menuClickListener = new DispatchingFunction(this, 7);
        // The back button's listener goes through the throttled setter with a 200 ms interval.
        AdDebugConfig.setThrottledClickListener(200L, ivBackBtn, menuClickListener);
    }
}
