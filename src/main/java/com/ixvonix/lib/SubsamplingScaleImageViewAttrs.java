/*
 * Each index field names a position in the six-entry SubsamplingScaleImageView array, from
 * assetName at 0 to zoomEnabled at 5. All fields are static and non-final, so any write changes
 * them for every user.
 */
package com.ixvonix.lib;

public abstract class SubsamplingScaleImageViewAttrs {
    public static int SubsamplingScaleImageView_assetName = 0;
    public static int SubsamplingScaleImageView_panEnabled = 1;
    public static int SubsamplingScaleImageView_quickScaleEnabled = 2;
    public static int SubsamplingScaleImageView_src = 3;
    public static int SubsamplingScaleImageView_tileBackgroundColor = 4;
    public static int SubsamplingScaleImageView_zoomEnabled = 5;
    public static int[] SubsamplingScaleImageView = {2130968654, 2130969653, 2130969712, 2130969888, 2130970148, 2130970254};
}
