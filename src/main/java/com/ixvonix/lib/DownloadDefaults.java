/*
 * Holds default values for the download setup as static constants, each created once when the
 * class loads. Callers share these same instances.
 */
package com.ixvonix.lib;

public abstract class DownloadDefaults {
   public static final BannerSettings defaultNetwork = BannerSettings.ALL;
   public static final BannerSettings defaultGlobalNetwork = BannerSettings.GLOBAL_OFF;
   public static final DownloadPriority defaultPriority = DownloadPriority.NORMAL;
   public static final ErrorResult defaultError = ErrorResult.NONE;
   public static final DownloadStatus defaultStatus = DownloadStatus.NONE;
   public static final DownloadListener2 defaultSortOrder = DownloadListener2.ASC;
   public static final DownloadConstants defaultUpdate = DownloadConstants.UPDATE_ACCORDINGLY;
   public static final NetworkSettings defaultLogger = new NetworkSettings();
   public static final ImageSettings defaultRequestStore = new ImageSettings();
   public static final ConfigKey defaultNamespaceConfig;

   static {
      // The namespace is set before the field is assigned, so anyone reading
      // defaultNamespaceConfig sees "fetch2" already in place.
      ConfigKey config = new ConfigKey(5);
      config.namespace = "fetch2";
      defaultNamespaceConfig = config;
   }

}
