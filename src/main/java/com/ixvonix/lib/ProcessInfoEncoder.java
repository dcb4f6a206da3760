/*
 * Firebase object encoder that writes a ProcessDetails as four named fields: process name, pid,
 * importance and whether it is the default process. It uses one shared instance and static field
 * descriptors, so no descriptors are created per call.
 */
package com.ixvonix.lib;

import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ProcessInfoEncoder implements Marker6 {
  public static final ProcessInfoEncoder instance = new ProcessInfoEncoder();
  public static final FieldDescriptor processNameKey = FieldDescriptor.of("processName");
  public static final FieldDescriptor pidKey = FieldDescriptor.of("pid");
  public static final FieldDescriptor importanceKey = FieldDescriptor.of("importance");
  public static final FieldDescriptor defaultProcessKey = FieldDescriptor.of("defaultProcess");

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    ProcessDetails processDetails = (ProcessDetails) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) obj2;
    context.addString(processNameKey, processDetails.processName);
    context.addInt(pidKey, processDetails.pid);
    context.addInt(importanceKey, processDetails.importance);
    context.addBoolean(defaultProcessKey, processDetails.isDefaultProcess);
  }
}
