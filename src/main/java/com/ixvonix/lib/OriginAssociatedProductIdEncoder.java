/*
 * Firebase ObjectEncoder that writes a single field, "originAssociatedProductId", holding the
 * product's productId. One shared INSTANCE and one static FieldKey are reused for every call.
 */
package com.ixvonix.lib;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class OriginAssociatedProductIdEncoder implements ObjectEncoder {
    public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();

    public static final FieldKey originAssociatedProductIdKey = FieldKey.of("originAssociatedProductId");

    @Override
    public final void encode(Object obj, Object encoderObj) throws IOException {
        AssociatedProduct product = (AssociatedProduct) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) encoderObj;
        // The cast expects the concrete AutoAssociatedProduct type; any other AssociatedProduct
        // throws ClassCastException.
        encoderContext.add(originAssociatedProductIdKey, ((AutoAssociatedProduct) product).productId);
    }
}
