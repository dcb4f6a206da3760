/*
 * Immutable value holding a dataset id, a bridge URL and an access key. equals compares all three
 * fields with null-tolerant equality, and hashCode and toString are built from the same three
 * fields, so equal instances hash alike.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;

public final class CloudBridgeCredentials {
    public final String datasetID;
    public final String cloudBridgeURL;
    public final String accessKey;

    public CloudBridgeCredentials(String datasetID, String cloudBridgeURL, String accessKey) {
        // Only the URL is checked here. hashCode treats a null datasetID or accessKey as zero,
        // matching equals.
        Intrinsics.checkNotNullParameter(cloudBridgeURL, "cloudBridgeURL");
        this.datasetID = datasetID;
        this.cloudBridgeURL = cloudBridgeURL;
        this.accessKey = accessKey;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloudBridgeCredentials)) {
            return false;
        }
        CloudBridgeCredentials other2 = (CloudBridgeCredentials) other;
        // Intrinsics.areEqual treats two nulls as equal, so two instances with null datasetID and
        // accessKey and the same URL compare equal.
        return Intrinsics.areEqual(this.datasetID, other2.datasetID) && Intrinsics.areEqual(this.cloudBridgeURL, other2.cloudBridgeURL) && Intrinsics.areEqual(this.accessKey, other2.accessKey);
    }

    public int hashCode() {
        // The dataset id's hash is multiplied by 31 before HashHelper.combine mixes in the URL,
        // and the access key's hash is added to that result last.
        return (this.accessKey == null ? 0 : this.accessKey.hashCode()) + HashHelper.combine((this.datasetID == null ? 0 : this.datasetID.hashCode()) * 31, 31, this.cloudBridgeURL);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CloudBridgeCredentials(datasetID=");
        sb.append(this.datasetID);
        sb.append(", cloudBridgeURL=");
        sb.append(this.cloudBridgeURL);
        sb.append(", accessKey=");
        // The last field and the closing parenthesis go to ErrorUtils.appendSuffix, which produces
        // the returned string.
        return ErrorUtils.appendSuffix(sb, this.accessKey, ')');
    }
}
