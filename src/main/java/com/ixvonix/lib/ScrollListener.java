package com.ixvonix.lib;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.amazon.aps.ads.util.adview.ApsAdViewBase;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every kind requires an ApsAdViewBase target (kind 0, Compose's AndroidComposeView, is in
 * ScrollListenerLibraryRoles). A target of the wrong type throws ClassCastException on scroll.
 */
public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener
{
	public final ViewGroup target;
	public final int kind;

	public ScrollListener(ViewGroup target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onScrollChanged()
    {
		switch (kind) {
			default:
				ViewGroup target = this.target;
				ApsAdViewBase.c((ApsAdViewBase)target);
		}
	}
}
