/*
 * Forwards its two ints, in order, to a static method chosen by kind. Kind 0 calls
 * VastElementView.a, kind 1 calls VideoPlayerView.r, and any other kind calls
 * ViewControllerVast.e. In each case target is cast to that class, so a target of the wrong type
 * throws ClassCastException when run.
 */
package com.ixvonix.lib;

import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast;

public final class ViewActionRunnable implements Runnable 
{
	public final int firstArg;
	public final int secondArg;
	public final Object target;
	public final int kind;

	public ViewActionRunnable(int firstArg, int secondArg, int kind, Object target) {
		this.kind = kind;
		this.target = target;
		this.firstArg = firstArg;
		this.secondArg = secondArg;
	}

	@Override
	public final void run()
    {
		switch (kind) {
			case 0: {
				int second = secondArg;
				VastElementView.a((VastElementView)target, firstArg, second);
	            break;
			}
			case 1: {
				int second = secondArg;
				VideoPlayerView.r((VideoPlayerView)target, firstArg, second);
	            break;
			}
			default: {
				int second = secondArg;
				ViewControllerVast.e((ViewControllerVast)target, firstArg, second);
	            break;
			}
		}
	}
}
