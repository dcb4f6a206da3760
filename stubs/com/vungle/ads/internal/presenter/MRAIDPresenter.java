// Stand-in for com.vungle.ads.internal.presenter.MRAIDPresenter (Vungle (Liftoff) SDK, not served here): only the members that the app's files use, doing nothing.
package com.vungle.ads.internal.presenter;

public class MRAIDPresenter {
    public static void b(com.vungle.ads.internal.presenter.MRAIDPresenter p0, long p1) { }
}
