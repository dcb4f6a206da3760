/*
 * Describes one property bound by reflection for JSON output: its JSON name, the field, an
 * optional accessor method and the adapters. write optionally checks access, reads the value
 * through the accessor when one is set and otherwise from the field, then emits the name and value
 * through the write adapter.
 */
package com.ixvonix.lib;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class BoundField {
    public final boolean checkAccess;
    public final Method accessor;
    public final TypeAdapter readAdapter;
    public final boolean deserialized;
    public final String name;
    public final Field field;
    public final boolean serialized;
    public final TypeAdapter writeAdapter;
    public final String fieldName;

    public BoundField(String str, Field field2, boolean z, Method method, TypeAdapter typeAdapter, TypeAdapter typeAdapter2, boolean z2, boolean z3) {
        this.checkAccess = z;
        this.accessor = method;
        this.writeAdapter = typeAdapter;
        this.readAdapter = typeAdapter2;
        this.serialized = z2;
        this.deserialized = z3;
        this.name = str;
        this.field = field2;
        this.fieldName = field2.getName();
    }

    public final void write(JsonWriter jsonWriter, Object obj) throws IOException, IllegalAccessException {
        // When checkAccess is set, access is checked against the accessor if there is one, and
        // otherwise against the field.
        if (this.checkAccess) {
            Field field2 = this.field;
            Method method = this.accessor;
            if (method == null) {
                ReflectiveTypeAdapterFactory.b(obj, field2);
            } else {
                ReflectiveTypeAdapterFactory.b(obj, method);
            }
        }
        Method method2 = this.accessor;
        Object value = null;
        if (method2 != null) {
            try {
                value = method2.invoke(obj, new Object[0]);
            } catch (InvocationTargetException e) {
                String description = ReflectionNames.invokerName(method2, false);
                throw new BoundFieldException(MiscUtils.concatThree("Accessor ", description, " threw exception"), e.getCause());
            }
        } else {
            value = this.field.get(obj);
        }
        // A property whose value is the object itself is skipped, so neither its name nor its
        // value is written.
        if (value != obj) {
            jsonWriter.name(this.name);
            this.writeAdapter.write(jsonWriter, value);
        }
    }
}
