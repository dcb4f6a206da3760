/*
 * Abstract ClassTypedBase subclass that keeps a RecordSchema, using RecordSchema.DEFAULT when null
 * is passed; subclasses implement describe.
 */
package com.ixvonix.lib;

public abstract class TypedSettingsBase extends ClassTypedBase {

  private static final long serialVersionUID = 1L;

  public static final RecordSchema DEFAULT =
      RecordSchema.DEFAULT;

  public final RecordSchema settings;

  public TypedSettingsBase(Class cls, RecordSchema schema) {
    super(cls);
    this.settings = schema == null ? DEFAULT : schema;
  }

  public abstract String describe();

}
