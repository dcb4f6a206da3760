package com.ixvonix.lib;

/**
 * App-wide switches of single features. Task unlocking stays on: locked tasks are unlocked (by
 * ad or purchase) before they open. The others start off.
 */
public abstract class FeatureFlags {
    public static boolean unlockEnabled = true;
    /** Show the task's picture as its preview instead of rendering one. */
    public static boolean staticPreview;
    /** Pulse the subscribe button of the promotion store. */
    public static boolean animateSubscribe;
    /** Upper-case the promotion store's subscribe button. */
    public static boolean allCaps;
    /** Passed to the painting screen when it hides the ad close tag. */
    public static boolean adCloseTag;
}
