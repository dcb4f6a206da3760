package com.ixvonix.lib;

import java.util.Arrays;

/**
 * Holds two byte blobs, compared and hashed by content rather than array identity.
 */
public final class ExperimentIdsData extends MarkerBase {
    public final byte[] clearBlob;
    public final byte[] encryptedBlob;

    public ExperimentIdsData(byte[] bArr, byte[] bArr2) {
        this.clearBlob = bArr;
        this.encryptedBlob = bArr2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MarkerBase)) {
            return false;
        }
        MarkerBase markerBase = (MarkerBase) obj;
        if (Arrays.equals(this.clearBlob, markerBase instanceof ExperimentIdsData ? ((ExperimentIdsData) markerBase).clearBlob : ((ExperimentIdsData) markerBase).clearBlob)) {
            if (Arrays.equals(this.encryptedBlob, markerBase instanceof ExperimentIdsData ? ((ExperimentIdsData) markerBase).encryptedBlob : ((ExperimentIdsData) markerBase).encryptedBlob)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both content hashes are mixed with 1000003, so equal contents always give equal hashes.
        return ((Arrays.hashCode(this.clearBlob) ^ 1000003) * 1000003) ^ Arrays.hashCode(this.encryptedBlob);
    }

    public final String toString() {
        return "ExperimentIds{clearBlob=" + Arrays.toString(this.clearBlob) + ", encryptedBlob=" + Arrays.toString(this.encryptedBlob) + "}";
    }
}
