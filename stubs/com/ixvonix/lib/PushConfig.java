// Stand-in for the SmartCross SDK (cross-promotion pushes, no public package): it keeps its
// config and posts nothing. This is its push configuration, under the name the app's build gives it.
package com.ixvonix.lib;

import java.util.HashSet;

public final class PushConfig {
    public String appId;
    public int smallIcon;
    public int buttonColor;
    public int largeIcon;
    public Class<?> targetActivity;
    public Class<?> launchActivity;
    public int[] bannerImages;
    public String defaultTitle;
    public String defaultSubtitle;
    public final HashSet<Integer> extraIds = new HashSet<>();
}
