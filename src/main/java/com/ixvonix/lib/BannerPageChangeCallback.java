/*
 * Reacts to page changes of the banner pager in TaskListFragment. Scroll state switches the host's
 * auto-scroll on or off. Each selection loads the new page's preview if needed, rebinds the page
 * being left, logs a show event and then records the selection in currentPosition. Every step
 * reads host.bannerPagerAdapter, which must be initialized before the pager fires these callbacks.
 */
package com.ixvonix.lib;

import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BannerPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final TaskListFragment host;
    /**
     * Holds -1 until the first selection. Afterwards it holds the page that was shown before the
     * current onPageSelected call.
     */
    public int currentPosition = -1;
    public BannerPageChangeCallback(TaskListFragment taskListFragment) {
	host = taskListFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int scrollState) {
	// State 0 is ViewPager2's idle state, so auto-scroll resumes only after dragging and settling
	// have ended.
	if (scrollState == 0) {
	    int i = TaskListFragment.defaultTabIndex;	    
	    host.startBannerAutoScroll();
	} else {
	    // Any drag or settle stops both the auto-scroll and the single-banner task.
	    host.stopBannerAutoScroll();
	    host.stopSingleBannerTask();
	}
    }

    @Override
    public final void onPageSelected(int position) {
	int i = TaskListFragment.defaultTabIndex;
	String msg = "onPageSelected, position: " + position;
	if (DebugConfig.isDebug.invoke()) {
	    Log.d("u40", msg);
	}
	
	BannerAdapter bannerAdapter = host.bannerPagerAdapter;
	if (bannerAdapter == null) {
	    Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
	    throw null;
	}
	BannerItem item = bannerAdapter.getItem(position);
	if (item != null && item instanceof TaskSection) {
	    TaskSection holder = (TaskSection) item;
	    if (holder.items.size() > 0) {
		Fragment fragment = bannerAdapter.fragment;
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		List<PaintingTaskBrief> list = (List<PaintingTaskBrief>) holder.items;
		if (!list.isEmpty()) {
		    // holder.index must be a valid position in items, or get throws.
		    PaintingTaskBrief tb = (PaintingTaskBrief) holder.items.get(holder.index);
		    ImageView imageView = holder.previewImage;
		    // The preview is loaded only when the image view has no drawable yet and the activity
		    // is still alive. skipMemoryCache keeps this load out of Glide's memory cache.
		    if (imageView != null && imageView.getDrawable() == null) {
			FragmentActivity fragmentActivity = fragment.getActivity();
			if (fragmentActivity != null && ContextUtils.isActivityAlive(fragmentActivity)) {
			    String url = tb.getPreview(false, true);
			    ((RequestBuilder) Glide.with(fragmentActivity).load(url).skipMemoryCache(true)).into(imageView);
			}
		    }
		}
	    }
	}
	
	BannerAdapter bannerAdapter2 = host.bannerPagerAdapter;
	if (bannerAdapter2 == null) {
	    Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
	    throw null;
	}
	// currentPosition still holds the previous page here, so this rebinds the page being left. It
	// is overwritten only at the end of the method.
	item = bannerAdapter2.getItem(currentPosition);
	if (item != null && item instanceof TaskSection) {
	    TaskSection holder = (TaskSection) item;
	    if (holder.items.size() > 0) {
		holder.bind(bannerAdapter2.fragment);
	    }
	}
	
	BannerAdapter bannerAdapter3 = host.bannerPagerAdapter;
	if (bannerAdapter3 == null) {
	    Intrinsics.throwUninitializedPropertyAccessException("bannerPagerAdapter");
	    throw null;
	}
	// The key of the newly selected page is logged as a Gallery_Banner_show event.
	String ret = bannerAdapter3.getItemKey(position);
	EventLogger.log("banner_key", ret, "Gallery_Banner_show");
	
	currentPosition = position;
    }
}
