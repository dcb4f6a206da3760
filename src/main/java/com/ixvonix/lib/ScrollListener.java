package com.ixvonix.lib;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

import com.amazon.aps.ads.util.adview.ApsAdViewBase;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 requires an AndroidComposeView target, and any other kind requires an ApsAdViewBase. A
 * target of the wrong type throws ClassCastException on scroll.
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
			case 0: {
				Class cachedClass = AndroidComposeView.q0;
				ViewGroup target = this.target;
				Intrinsics.checkNotNullParameter(target, "this$0");
				((AndroidComposeView)target).y();
	            break;
			}
			default:
				ViewGroup target = this.target;
				ApsAdViewBase.c((ApsAdViewBase)target);
		}
	}
}
