/*
 * Builds a page of task rows and action views whose content comes from a lazily created
 * GiftViewModel. onCreateView inflates the layout and checks that every required child exists
 * before building the FreeVipBinding. onViewCreated needs that binding: it sets task titles,
 * observes the view model's info, rewardState and adData on the view lifecycle, wires click
 * handlers, asks the view model to refresh and reports an analytics event. launch opens the page
 * from another activity through a wrapper that logs and checks the intent before starting it.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.view.FreeVipTaskItemView;
import com.norsalix.art.view.RobotoMediumTextView;
import com.norsalix.art.view.RobotoTextView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class FreeVipFragment
extends BaseFragment {
    /**
     * Null until onCreateView succeeds; every read in onViewCreated checks it and throws
     * UninitializedPropertyAccessException naming binding if it is still unset.
     */
    public FreeVipBinding binding;
    /**
     * Nothing is built at construction; InstanceSupplier, given this fragment, runs on the first
     * getValue call and later calls return the same GiftViewModel. Kotlin's default lazy is
     * synchronized, so concurrent first calls still produce one instance.
     */
    public final kotlin.Lazy viewModelLazy$delegate = LazyKt.lazy(new InstanceSupplier(this, 8));
    /**
     * Also deferred: DefaultSupplier(2) runs only on the first getValue of this delegate.
     */
    public final kotlin.Lazy secondaryLazy$delegate = LazyKt.lazy(new DefaultSupplier(2));

    /**
     * AppUtils builds the intent for the given activity, and the SafeDK wrapper starts it or does
     * nothing if that intent is null.
     */
    public static void launch(Activity activity2) {
        int n = PaintingTaskListActivity.INITIAL_FLAG;
        FreeVipFragment.safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity2, AppUtils.createPageIntent$default(activity2, null, 14, null));
    }

    /**
     * No-op; the binding field is left as it is. Re-tapping the tab does nothing here, as
     * BaseFragment's setUpViews does nothing for this page.
     */
    public final void clearViewCache() {
    }

    /**
     * The cast is unchecked at compile time, so a supplier producing another type fails here with
     * ClassCastException.
     */
    public final GiftViewModel getViewModel() {
        return (GiftViewModel)this.viewModelLazy$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Throws at once if the inflater is null instead of failing later inside inflate.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would make that later add fail because the view
        // already has a parent.
        View view = layoutInflater.inflate(R.layout.fragment_free_vip, viewGroup, false);
        // n always holds the ID of the lookup in progress. When a lookup returns null and control
        // falls out of the nested ifs, the exception names exactly the missing view.
        int n = R.id.iv_icon;
        // The icon, title and tips views only have to be present. The binding is built from the
        // lookups from tv_total_pics onward.
        AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, n);
        if (appCompatImageView != null) {
            n = R.id.iv_tips1;
            AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(view, n);
            if (appCompatImageView2 != null) {
                n = R.id.iv_tips2;
                AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(view, n);
                if (appCompatImageView3 != null) {
                    n = R.id.iv_tips3;
                    AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(view, n);
                    if (appCompatImageView4 != null) {
                        n = R.id.iv_title;
                        AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(view, n);
                        if (appCompatImageView5 != null) {
                            n = R.id.tv_tips1;
                            RobotoTextView robotoTextView = ViewBindings.findChildViewById(view, n);
                            if (robotoTextView != null) {
                                n = R.id.tv_tips2;
                                RobotoTextView robotoTextView2 = ViewBindings.findChildViewById(view, n);
                                if (robotoTextView2 != null) {
                                    n = R.id.tv_tips3;
                                    RobotoTextView robotoTextView3 = ViewBindings.findChildViewById(view, n);
                                    if (robotoTextView3 != null) {
                                        n = R.id.tv_total_pics;
                                        RobotoTextView robotoTextView4 = ViewBindings.findChildViewById(view, n);
                                        if (robotoTextView4 != null) {
                                            n = R.id.tv_use_now;
                                            RobotoMediumTextView robotoMediumTextView = ViewBindings.findChildViewById(view, n);
                                            if (robotoMediumTextView != null) {
                                                n = R.id.tv_vip_number;
                                                RobotoTextView robotoTextView5 = ViewBindings.findChildViewById(view, n);
                                                if (robotoTextView5 != null) {
                                                    n = R.id.tv_weekend_description;
                                                    RobotoTextView robotoTextView6 = ViewBindings.findChildViewById(view, n);
                                                    if (robotoTextView6 != null) {
                                                        n = R.id.tv_weekend_title;
                                                        RobotoMediumTextView robotoMediumTextView2 = ViewBindings.findChildViewById(view, n);
                                                        if (robotoMediumTextView2 != null) {
                                                            n = R.id.tv_weekly_button;
                                                            RobotoTextView robotoTextView7 = ViewBindings.findChildViewById(view, n);
                                                            if (robotoTextView7 != null) {
                                                                n = R.id.view_line;
                                                                View view2 = ViewBindings.findChildViewById(view, n);
                                                                if (view2 != null) {
                                                                    n = R.id.view_reward_bg;
                                                                    View view3 = ViewBindings.findChildViewById(view, n);
                                                                    if (view3 != null) {
                                                                        n = R.id.view_subscribe_weekly;
                                                                        View view4 = ViewBindings.findChildViewById(view, n);
                                                                        if (view4 != null) {
                                                                            n = R.id.view_task1;
                                                                            FreeVipTaskItemView freeVipTaskItemView = ViewBindings.findChildViewById(view, n);
                                                                            if (freeVipTaskItemView != null) {
                                                                                n = R.id.view_task2;
                                                                                FreeVipTaskItemView freeVipTaskItemView2 = ViewBindings.findChildViewById(view, n);
                                                                                if (freeVipTaskItemView2 != null) {
                                                                                    n = R.id.view_task3;
                                                                                    FreeVipTaskItemView freeVipTaskItemView3 = ViewBindings.findChildViewById(view, n);
                                                                                    if (freeVipTaskItemView3 != null) {
                                                                                        n = R.id.view_task4;
                                                                                        FreeVipTaskItemView freeVipTaskItemView4 = ViewBindings.findChildViewById(view, n);
                                                                                        if (freeVipTaskItemView4 != null) {
                                                                                            // Assumes the layout root is a ScrollView; any other
                                                                                            // root type throws ClassCastException before binding
                                                                                            // is assigned.
                                                                                            ScrollView scrollView = (ScrollView)view;
                                                                                            // Assigned only on this success path, and each new
                                                                                            // onCreateView replaces the previous binding.
                                                                                            this.binding = new FreeVipBinding(scrollView, robotoTextView4, robotoMediumTextView, robotoTextView5, robotoMediumTextView2, robotoTextView7, view2, view3, view4, freeVipTaskItemView, freeVipTaskItemView2, freeVipTaskItemView3, freeVipTaskItemView4);
                                                                                            Intrinsics.checkNotNullExpressionValue(scrollView, "getRoot(...)");
                                                                                            return scrollView;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns n into the full
        // package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // BaseFragment's onViewCreated runs before any of this page's setup.
        super.onViewCreated(view, bundle);
        // Without an attached activity the method returns before any title, observer or listener
        // is set up, so the page stays inert.
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        // This check and its copies below guard against onViewCreated running without a successful
        // onCreateView. throwUninitializedPropertyAccessException always throws, so the throw null
        // after it is never reached.
        FreeVipBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Task one uses the singular color_pic resource with 1, and tasks two and three use the
        // plural color_pics with 2 and 3. The fourth task row gets no title here.
        String string = activity.getResources().getString(R.string.color_pic, 1);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ((FreeVipTaskItemView)binding.taskView1).setTaskTitle(string);
        FreeVipBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String string1 = activity.getResources().getString(R.string.color_pics, 2);
        Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
        ((FreeVipTaskItemView)binding1.taskView2).setTaskTitle(string1);
        FreeVipBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String string2 = activity.getResources().getString(R.string.color_pics, 3);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        ((FreeVipTaskItemView)binding2.taskView3).setTaskTitle(string2);
        // Observers are tied to getViewLifecycleOwner rather than the fragment. They stop when the
        // view is destroyed and are added afresh for each new view, so they neither pile up nor
        // touch a dead binding.
        LiveData info = this.getViewModel().info;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        // The two ObserverCallback instances share the fragment and activity and differ only in
        // the trailing argument: 0 for info, 1 for rewardState.
        ObserverCallback observerCallback = new ObserverCallback(this, activity, 0);
        info.observe(viewLifecycleOwner, new ObserverWrapper(5, observerCallback));
        LiveData rewardState = this.getViewModel().rewardState;
        LifecycleOwner viewLifecycleOwner1 = this.getViewLifecycleOwner();
        ObserverCallback observerCallback1 = new ObserverCallback(this, activity, 1);
        rewardState.observe(viewLifecycleOwner1, new ObserverWrapper(5, observerCallback1));
        FreeVipBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The action button and clickableView both get a FreeVipClickListener, told apart by the
        // trailing 0 or 1.
        FreeVipClickListener clickListener = new FreeVipClickListener(this, activity, 0);
        ((RobotoMediumTextView)binding3.actionButton).setOnClickListener(clickListener);
        FreeVipBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each of the first three task rows gets its own FragmentDialogAction, indexed 0 to 2 in
        // row order. The fourth row gets no callback in this method.
        FragmentDialogAction dialogAction = new FragmentDialogAction(this, activity, 0);
        ((FreeVipTaskItemView)binding4.taskView1).setButtonClickCallback(dialogAction);
        FreeVipBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FragmentDialogAction dialogAction1 = new FragmentDialogAction(this, activity, 1);
        ((FreeVipTaskItemView)binding5.taskView2).setButtonClickCallback(dialogAction1);
        FreeVipBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FragmentDialogAction dialogAction2 = new FragmentDialogAction(this, activity, 2);
        ((FreeVipTaskItemView)binding6.taskView3).setButtonClickCallback(dialogAction2);
        FreeVipBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FreeVipClickListener clickListener1 = new FreeVipClickListener(this, activity, 1);
        binding7.clickableView.setOnClickListener(clickListener1);
        // Called after the info and rewardState observers are attached; adData is observed only
        // after this call.
        this.getViewModel().refreshState();
        LiveData adData = this.getViewModel().adData;
        LifecycleOwner viewLifecycleOwner2 = this.getViewLifecycleOwner();
        DispatchingFunction dispatchingFunction = new DispatchingFunction(this, 11);
        adData.observe(viewLifecycleOwner2, new ObserverWrapper(5, dispatchingFunction));
        Analytics helper = GlobalState.lock;
        // Fires on every view creation, including each time the view is rebuilt after being
        // destroyed.
        Analytics.reportSimpleEvent("VIP_Experience_onCreate");
    }

    /**
     * Wraps Activity.startActivity. It logs the call, returns quietly on a null intent instead of
     * throwing, and lets BrandSafetyUtils.detectAdClick inspect the intent before the activity
     * starts.
     */
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        activity.startActivity(intent);
    }
}
