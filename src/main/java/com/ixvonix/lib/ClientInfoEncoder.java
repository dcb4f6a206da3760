/*
 * Encodes a client info object through an ObjectEncoderContext as two named fields, clientType and
 * androidClientInfo, using one shared INSTANCE.
 */
package com.ixvonix.lib;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ClientInfoEncoder implements ObjectEncoder {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final FieldDescriptor clientTypeKey = FieldDescriptor.of("clientType");
    public static final FieldDescriptor androidClientInfoKey = FieldDescriptor.of("androidClientInfo");

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ClientInfo clientInfo = (ClientInfo) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        ClientInfoData clientInfoData = (ClientInfoData) clientInfo;
        clientInfoData.getClass();
        // clientType is always written as ANDROID_FIREBASE whatever the data holds; only
        // androidClientInfo comes from the object, which must be a ClientInfoData or the cast
        // fails.
        ClientType clientType = ClientType.ANDROID_FIREBASE;
        context.add(clientTypeKey, clientType);
        AndroidClientInfo androidClientInfo = clientInfoData.androidClientInfo;
        context.add(androidClientInfoKey, androidClientInfo);
    }
}
