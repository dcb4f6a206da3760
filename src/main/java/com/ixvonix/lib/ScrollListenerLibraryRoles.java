package com.ixvonix.lib;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

/**
 * Left out of the build (build/left-out.txt). The first commit's text of ScrollListener's kind 0:
 * Jetpack Compose's AndroidComposeView scroll-changed lambda, merged by R8 into the listener. It
 * reads Compose's obfuscated members, Compose is not in the build and nothing in the app creates
 * it, so it was dropped from ScrollListener; it stands here unchanged.
 */
public final class ScrollListenerLibraryRoles implements ViewTreeObserver.OnScrollChangedListener
{
	public final ViewGroup target;
	public final int kind;

	public ScrollListenerLibraryRoles(ViewGroup target, int kind) {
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
				Kj.k(target, "this$0");
				((AndroidComposeView)target).y();
	            break;
			}
		}
	}
}
