/*
 * Encodes a ClientMetrics object into a Firebase ObjectEncoderContext as four named fields. The
 * static block builds each field descriptor once, pairing its name with a ProtobufTag numbered 1
 * to 4. encode then adds the four values under those descriptors. A single shared instance is
 * used, and it holds no per-call state.
 */
package com.ixvonix.lib;

import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.HashMap;

public final class ClientMetricsEncoder implements Marker6 {
  public static final EncoderField appNamespaceKey;
  public static final ClientMetricsEncoder instance;
  public static final EncoderField globalMetricsKey;
  public static final EncoderField logSourceMetricsKey;
  public static final EncoderField windowKey;

  static {
    instance = new ClientMetricsEncoder();
    // Tags must stay unique and fixed, since in protobuf output the tag, not the name, identifies
    // a field.
    HashMap hashMap1 = AnnotationMaps.of(Marker2.class, new ProtobufTag(1));
    EncoderField field0 = new EncoderField("window", com.facebook.g.c(hashMap1));
    windowKey = field0;
    HashMap hashMap2 = AnnotationMaps.of(Marker2.class, new ProtobufTag(2));
    EncoderField field1 = new EncoderField("logSourceMetrics", com.facebook.g.c(hashMap2));
    logSourceMetricsKey = field1;
    HashMap hashMap3 = AnnotationMaps.of(Marker2.class, new ProtobufTag(3));
    EncoderField field2 = new EncoderField("globalMetrics", com.facebook.g.c(hashMap3));
    globalMetricsKey = field2;
    HashMap hashMap4 = AnnotationMaps.of(Marker2.class, new ProtobufTag(4));
    EncoderField field3 = new EncoderField("appNamespace", com.facebook.g.c(hashMap4));
    appNamespaceKey = field3;
  }

  @Override
  public final void encode(Object object0, Object object1) throws IOException {
    // Casts both arguments, so arguments of any other type throw ClassCastException before
    // anything is written.
    ClientMetrics metrics = (ClientMetrics)object0;
    ObjectEncoderContext context = (ObjectEncoderContext)object1;
    context.add(ClientMetricsEncoder.windowKey, metrics.window);
    context.add(ClientMetricsEncoder.logSourceMetricsKey, metrics.logSourceMetrics);
    context.add(ClientMetricsEncoder.globalMetricsKey, metrics.globalMetrics);
    context.add(ClientMetricsEncoder.appNamespaceKey, metrics.appNamespace);
  }
}
