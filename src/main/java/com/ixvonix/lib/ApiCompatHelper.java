/*
 * Static wrappers around newer Android platform calls: window inset lookups by a fixed type mask,
 * SDK extension version queries, unchecked casts to MediaRouter2 callback types, a route discovery
 * builder and process exit history queries. Each method makes one delegating call, and the class
 * keeps no state.
 */
package com.ixvonix.lib;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.media.MediaRouter2;
import android.media.RouteDiscoveryPreference;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;

import java.util.List;

public abstract class ApiCompatHelper {

   public static Insets getSystemGesturesInsets(WindowInsets insets) {
      return insets.getInsets(16);
   }

   public static Insets getNavigationBarInsets(WindowInsets insets) {
      return insets.getInsets(2);
   }

   public static int getExtensionVersion30() {
      return SdkExtensions.getExtensionVersion(30);
   }

   public static Insets getDisplayCutoutInsets(WindowInsets insets) {
      return insets.getInsets(128);
   }

   public static MediaRouter2.ControllerCallback asControllerCallback(Object callback) {
      return (MediaRouter2.ControllerCallback)callback;
   }

   public static MediaRouter2.RouteCallback asRouteCallback(Object callback) {
      return (MediaRouter2.RouteCallback)callback;
   }

   /**
    * Active scanning is passed as false, so discovery requested through this builder is passive.
    */
   public static RouteDiscoveryPreference.Builder newRouteDiscoveryBuilder(aK features) {
      return new RouteDiscoveryPreference.Builder(features, false);
   }

   /**
    * Process id 0 and a limit of 0 ask for every recorded exit reason, and a null package name
    * means the caller's own package.
    */
   public static List getHistoricalExitReasons(ActivityManager manager) {
      return manager.getHistoricalProcessExitReasons((String)null, 0, 0);
   }

   /**
    * A limit of 1 returns at most the latest exit record for the given package.
    */
   public static List getHistoricalExitReasonsForProcess(ActivityManager manager, String packageName) {
      return manager.getHistoricalProcessExitReasons(packageName, 0, 1);
   }

   public static int getExtensionVersionDevelopment() {
      return SdkExtensions.getExtensionVersion(1000000);
   }
}
