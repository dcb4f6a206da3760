/*
 * Gives SendTarget a copy with a new priority and a readable description. Both methods cast this
 * to SendTarget, so any other subclass throws ClassCastException.
 */
package com.ixvonix.lib;

import android.util.Base64;

public abstract class TransportContextBase {

    public final SendTarget withPriority(TaskPriority priority) {
        SendTarget _this = (SendTarget) this;
        String backendName = _this.backendName;
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        // backendName is checked before priority, so when both are null the message names
        // backendName. The payload is reused in the copy.
        if (priority != null) {
            return new SendTarget(backendName, _this.payload, priority);
        }
        throw new NullPointerException("Null priority");
    }

    @Override
    public final String toString() {
        String encodedPayload;
        SendTarget _this = (SendTarget) this;
        byte[] payload = _this.payload;
        if (payload == null) {
            encodedPayload = "";
        } else {
            // Flag 2 is Base64.NO_WRAP, which keeps the encoding on one line. A null payload
            // prints as an empty last field, as in "TransportContext(name, priority, )".
            encodedPayload = Base64.encodeToString(payload, 2);
        }
        return "TransportContext(" + _this.backendName + ", " + _this.priority + ", " + encodedPayload + ")";
    }
}
