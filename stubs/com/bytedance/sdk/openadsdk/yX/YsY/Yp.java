// Stand-in for com.bytedance.sdk.openadsdk.yX.YsY.Yp (Pangle SDK, not served here): only the members that the app's files use, doing nothing.
package com.bytedance.sdk.openadsdk.yX.YsY;

public class Yp {
    public void YsY(java.lang.String p0) { }
}
