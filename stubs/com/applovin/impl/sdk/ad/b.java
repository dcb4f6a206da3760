// Stand-in for com.applovin.impl.sdk.ad.b (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl.sdk.ad;

public class b {
    public static <T> T A(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.v4 p1) { return null; }
    public static <T> T B(com.applovin.impl.sdk.ad.b p0, org.json.JSONArray p1) { return null; }
    public static <T> T D(com.applovin.impl.v4 p0) { return null; }
    public static <T> T E(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.v4 p1) { return null; }
    public static <T> T F(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.v4 p1) { return null; }
    public static <T> T G(com.applovin.impl.v4 p0) { return null; }
    public static <T> T H(com.applovin.impl.v4 p0) { return null; }
    public static <T> T I(com.applovin.impl.v4 p0) { return null; }
    public static <T> T J(com.applovin.impl.v4 p0) { return null; }
    public static <T> T a(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.v4 p1) { return null; }
    public static <T> T c(com.applovin.impl.sdk.ad.b p0, android.view.MotionEvent p1, boolean p2, com.applovin.impl.v4 p3) { return null; }
    public static <T> T d(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.v4 p1) { return null; }
    public static <T> T e(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.v4 p1) { return null; }
    public static <T> T f(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.v4 p1) { return null; }
    public static <T> T g(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.v4 p1) { return null; }
    public static <T> T h(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.v4 p1) { return null; }
    public static <T> T u(com.applovin.impl.v4 p0) { return null; }
    public static <T> T v(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.v4 p1) { return null; }
    public static <T> T w(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.v4 p1) { return null; }
    public static <T> T x(com.applovin.impl.sdk.ad.b p0, com.applovin.impl.v4 p1) { return null; }
    public static <T> T y(com.applovin.impl.v4 p0) { return null; }
}
