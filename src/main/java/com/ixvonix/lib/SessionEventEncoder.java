/*
 * Encodes a `SessionStartEvent` with Firebase encoders as three named fields: a fixed event type,
 * the session data and the application info. The shared `INSTANCE` and the three field descriptors
 * are all created once, when the class loads, so every `encode` call reuses the same descriptors.
 */
package com.ixvonix.lib;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class SessionEventEncoder implements ObjectEncoder {
    public static final EncodedField APPLICATION_INFO_DESCRIPTOR;
    public static final EncodedField EVENT_TYPE_DESCRIPTOR;
    public static final SessionEventEncoder INSTANCE;
    public static final EncodedField SESSION_DATA_DESCRIPTOR;

    static {
        SessionEventEncoder encoder = new SessionEventEncoder();
        INSTANCE = encoder;
        EVENT_TYPE_DESCRIPTOR = EncodedField.of("eventType");
        SESSION_DATA_DESCRIPTOR = EncodedField.of("sessionData");
        APPLICATION_INFO_DESCRIPTOR = EncodedField.of("applicationInfo");
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The casts require a `SessionStartEvent` value and an `ObjectEncoderContext`, and any
        // other type throws `ClassCastException`. The event type written is `SESSION_START`
        // whatever the event holds, and the fields are added in a fixed order: type, session data,
        // application info.
        SessionStartEvent event = (SessionStartEvent) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        encoderContext.add(EVENT_TYPE_DESCRIPTOR, SessionEventType.SESSION_START);
        encoderContext.add(SESSION_DATA_DESCRIPTOR, event.sessionData);
        encoderContext.add(APPLICATION_INFO_DESCRIPTOR, event.applicationInfo);
    }
}
