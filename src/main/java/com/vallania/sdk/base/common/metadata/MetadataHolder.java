package com.vallania.sdk.base.common.metadata;

/**
 * The SDK's one device metadata and network monitor.
 */
public final class MetadataHolder {

    public static final DeviceMetadata deviceMetadata = new DeviceMetadata();
    public static final ConnectivityMonitor connectivityMonitor = new ConnectivityMonitor();

    private MetadataHolder() {
    }
}
