// Stand-in for com.facebook.ads.internal.api.AdComponentFrameLayout (Meta Audience Network SDK, not served here): only the members that the app's files use, doing nothing.
package com.facebook.ads.internal.api;

/**
 * Each static method here has an empty body and ignores its arguments, and the class extends no
 * view, so no call to it sets layout params, adds or removes a child, or changes a size or flag.
 */
public class AdComponentFrameLayout {
    public static void access$001(com.facebook.ads.internal.api.AdComponentFrameLayout p0, android.view.ViewGroup.LayoutParams p1) { }
    public static void access$1001(com.facebook.ads.internal.api.AdComponentFrameLayout p0, android.view.View p1, int p2) { }
    public static void access$101(com.facebook.ads.internal.api.AdComponentFrameLayout p0, int p1, int p2) { }
    public static void access$1101(com.facebook.ads.internal.api.AdComponentFrameLayout p0, android.view.View p1, android.view.ViewGroup.LayoutParams p2) { }
    public static void access$1201(com.facebook.ads.internal.api.AdComponentFrameLayout p0, android.view.View p1, int p2, int p3) { }
    public static void access$201(com.facebook.ads.internal.api.AdComponentFrameLayout p0) { }
    public static void access$301(com.facebook.ads.internal.api.AdComponentFrameLayout p0) { }
    public static void access$401(com.facebook.ads.internal.api.AdComponentFrameLayout p0, int p1, int p2) { }
    public static void access$501(com.facebook.ads.internal.api.AdComponentFrameLayout p0, android.view.View p1) { }
    public static void access$601(com.facebook.ads.internal.api.AdComponentFrameLayout p0, boolean p1) { }
    public static void access$701(com.facebook.ads.internal.api.AdComponentFrameLayout p0, android.view.View p1, int p2) { }
    public static void access$801(com.facebook.ads.internal.api.AdComponentFrameLayout p0, android.view.View p1, int p2, android.view.ViewGroup.LayoutParams p3) { }
    public static void access$901(com.facebook.ads.internal.api.AdComponentFrameLayout p0, android.view.View p1) { }
}
