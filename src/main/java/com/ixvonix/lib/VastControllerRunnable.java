/*
 * Runs one of two static ViewControllerVast calls on the held controller, chosen by kind, so
 * either can be posted as a Runnable.
 */
package com.ixvonix.lib;

import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast;

public final class VastControllerRunnable implements Runnable {
	public final int kind;
	public final ViewControllerVast controller;

	public VastControllerRunnable(ViewControllerVast vast, int kind) {
		this.kind = kind;
		controller = vast;
	}

	@Override
	public final void run() {
		switch (kind) {
		case 0:
			ViewControllerVast.a(controller);
			break;
		// Kind 1 and any unknown kind take the same path.
		case 1:
		default:
			ViewControllerVast.d(controller);
			break;
		}
	}
}
