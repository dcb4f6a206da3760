/*
 * Writes the string passed to execute into one field of a shared Context.Device.Builder; the field
 * code fixed at construction picks the setter.
 */
package com.ixvonix.lib;

import com.explorestack.protobuf.adcom.Context;

import io.bidmachine.Executable;

public final class DeviceFieldSetter implements Executable {
    public final int field;
    public final Context.Device.Builder builder;

    public DeviceFieldSetter(Context.Device.Builder builder, int field) {
        this.field = field;
        this.builder = builder;
    }

    @Override
    public final void execute(Object obj) {
        // Codes 0 to 4 call setUa, setModel, setHwv, setLang and setMccmnc; any other code calls
        // setCarrier. A non-String obj throws ClassCastException.
        switch (this.field) {
            case 0:
                this.builder.setUa((String) obj);
                return;
            case 1:
                this.builder.setModel((String) obj);
                return;
            case 2:
                this.builder.setHwv((String) obj);
                return;
            case 3:
                this.builder.setLang((String) obj);
                return;
            case 4:
                this.builder.setMccmnc((String) obj);
                return;
            default:
                this.builder.setCarrier((String) obj);
                return;
        }
    }
}
