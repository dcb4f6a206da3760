/*
 * Executable that writes one field of an Android platform-data builder. Kind 0 unboxes an Integer
 * into the minimum API level, and any other kind sets the Kotlin version from a String. A null
 * Integer for kind 0 throws NullPointerException on unboxing.
 */
package com.ixvonix.lib;

import io.bidmachine.Executable;
import io.bidmachine.protobuf.InitRequest;

public final class PlatformDataSetter implements Executable {
    public final int kind;
    public final InitRequest.AndroidPlatformData.Builder builder;

    public PlatformDataSetter(InitRequest.AndroidPlatformData.Builder builder, int i) {
        kind = i;
        this.builder = builder;
    }

    @Override // io.bidmachine.Executable
    public final void execute(Object obj) {
        switch (kind) {
            case 0:
                builder.setMinApiLevel(((Integer) obj).intValue());
                return;
            default:
                builder.setKotlinVersion((String) obj);
                return;
        }
    }
}
