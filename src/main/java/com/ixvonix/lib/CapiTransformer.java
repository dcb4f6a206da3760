/*
 * Holds process-wide static state: configure stores the dataset ID, URL and access key as a
 * CloudBridgeCredentials and starts an empty event list, which getTransformedEvents returns.
 * configure must run before that getter, or it throws. Two fixed sets sort HTTP status codes: 200
 * and 202 count as success, and 503, 504 and 429 as retryable.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class CapiTransformer {
  public static CloudBridgeCredentials cloudbridgeConfig;
  public static int eventCount;
  public static List transformedEvents;
  public static final HashSet successCodes;
  public static final HashSet retryCodes;

  public static final void configure(String datasetID, String url, String accessKey) {
    Intrinsics.checkNotNullParameter(url, "url");
    // The access key is passed only as the mask **** or as null, so its value never reaches the
    // message.
    com.facebook.internal.E.c.x(com.facebook.K.APP_EVENTS, "CAPITransformerWebRequests",
        " \n\nCloudbridge Configured: \n================\ndatasetID: %s\nurl: %s\naccessKey: %s\n\n", datasetID, url,
        accessKey == null ? null : "****");
    cloudbridgeConfig = new CloudBridgeCredentials(datasetID, url, accessKey);
    // Each call replaces the list, so events gathered before a reconfigure are no longer returned.
    transformedEvents = new ArrayList<>();
  }

  public static List getTransformedEvents() {
    List events = CapiTransformer.transformedEvents;
    if (events == null) {
      Intrinsics.throwUninitializedPropertyAccessException("transformedEvents");
      throw null;
    }
    return events;
  }

  static {
    Integer[] codes = new Integer[] { 200, 202 };

    successCodes = kotlin.collections.SetsKt.hashSetOf(codes);

    codes = new Integer[] { 503, 504, 429 };
    retryCodes = kotlin.collections.SetsKt.hashSetOf(codes);
  }
}
