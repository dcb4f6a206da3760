/*
 * One Lambda class that serves as many single-argument functions, with caseIndex choosing the body
 * that invoke runs. The static fields hold one shared instance for each case from 0 to 21. The
 * HttpClientSettings constructor builds case 22, which reaches the default branch and sets up a
 * response validator. Each case casts its argument to the type it expects, so giving an instance
 * the wrong kind of value fails with ClassCastException. Most cases also reject null through
 * Intrinsics. The cases cover DataStore corruption handlers, serializer lookups, JSON key mapping
 * and formatting, and empty configuration blocks.
 */
package com.ixvonix.lib;

import androidx.datastore.preferences.core.PreferencesFactory;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import androidx.compose.ui.layout.Placeable;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.MutablePreferences;

import com.google.android.gms.common.util.ProcessUtils;

import java.net.HttpURLConnection;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.internal.StringOpsKt;
import kotlinx.serialization.internal.PrimitivesKt;

public final class SwitchLambda extends Lambda implements ValueConsumer {
    public static final SwitchLambda entryJsonKeyMapper;

    public static final SwitchLambda entryKeyMapper;

    public static final SwitchLambda httpConnectionCheck;

    public static final SwitchLambda httpsConnectionCheck;

    public static final SwitchLambda identityCast;

    public static final SwitchLambda installPlugin;

    public static final SwitchLambda jsonEntryString;

    public static final SwitchLambda jsonKeyMapper;

    public static final SwitchLambda jsonKeyOf;

    public static final SwitchLambda nullableSerializerLookup;

    public static final SwitchLambda pairToString;

    public static final SwitchLambda nullS3Action;

    public static final SwitchLambda nullDescriptorAction;

    public static final SwitchLambda nullAnyAction;

    public static final SwitchLambda jsonDescriptor;

    public static final SwitchLambda serializerLookup;

    public static final SwitchLambda corruptionPreferences;

    public static final SwitchLambda placementScopeAction;

    public static final SwitchLambda nullThrowableA;

    public static final SwitchLambda nullThrowableB;

    public static final SwitchLambda sessionsCorruption;

    public static final SwitchLambda settingsCorruption;

    /**
     * 0 to 21 for the shared instances and 22 for the settings constructor. A value without its
     * own case runs the default branch.
     */
    public final int caseIndex;

    static {
        // Fields are not numbered in declaration order. For example, httpConnectionCheck is case 0
        // and pairToString is case 21, so check this block before editing a case body.
        placementScopeAction = new SwitchLambda(1, 2);
        identityCast = new SwitchLambda(1, 3);
        entryKeyMapper = new SwitchLambda(1, 4);
        entryJsonKeyMapper = new SwitchLambda(1, 5);
        jsonKeyOf = new SwitchLambda(1, 6);
        jsonKeyMapper = new SwitchLambda(1, 7);
        corruptionPreferences = new SwitchLambda(1, 8);
        nullThrowableA = new SwitchLambda(1, 9);
        nullThrowableB = new SwitchLambda(1, 10);
        installPlugin = new SwitchLambda(1, 11);
        nullS3Action = new SwitchLambda(1, 12);
        nullAnyAction = new SwitchLambda(1, 13);
        jsonDescriptor = new SwitchLambda(1, 14);
        jsonEntryString = new SwitchLambda(1, 15);
        nullDescriptorAction = new SwitchLambda(1, 16);
        serializerLookup = new SwitchLambda(1, 17);
        nullableSerializerLookup = new SwitchLambda(1, 18);
        sessionsCorruption = new SwitchLambda(1, 19);
        settingsCorruption = new SwitchLambda(1, 20);
        pairToString = new SwitchLambda(1, 21);
        httpConnectionCheck = new SwitchLambda(1, 0);
        httpsConnectionCheck = new SwitchLambda(1, 1);
    }

    /**
     * n becomes the Lambda arity. Every shared instance passes 1.
     */
    public SwitchLambda(final int n, final int caseIndex) {
        super(n);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(final Object p0) {
        // Unit is the result for the cases that only check or act.
        final kotlin.Unit a = kotlin.Unit.INSTANCE;
        final String s = "";
        switch (this.caseIndex) {
            case 21: {
                // Example: Pair("page", 2) gives "page=2", while Pair("flag", null) gives just
                // "flag". The first element is cast to String.
                final Pair keyValuePair = (Pair)p0;
                Intrinsics.checkNotNullParameter(keyValuePair, "it");
                final String first = (String)keyValuePair.getFirst();
                final Object second = keyValuePair.getSecond();
                String string = first;
                if (second != null) {
                    string = first + "=" + second;
                }
                return string;
            }
            case 20: {
                // Settings DataStore corruption handler. It logs the exception with the current
                // process name and returns a new, empty MutablePreferences.
                final CorruptionException ex = (CorruptionException)p0;
                Intrinsics.checkNotNullParameter(ex, "ex");
                final StringBuilder sb = new StringBuilder("CorruptionException in settings DataStore in ");
                String myProcessName = s;
                // The process name depends on API level. 33 and above use Process.myProcessName,
                // and 28 to 32 use Application.getProcessName. Older levels, or a null from
                // getProcessName, fall back to ProcessUtils. If that is also null, the name stays
                // empty.
                if (Build.VERSION.SDK_INT >= 33) {
                    myProcessName = android.os.Process.myProcessName();
                    Intrinsics.checkNotNullExpressionValue(myProcessName, "myProcessName()");
                }
                else {
                    String processName;
                    if (Build.VERSION.SDK_INT < 28 || (processName = Application.getProcessName()) == null) {
                        processName = ProcessUtils.getMyProcessName();
                        if (processName != null) {
                            myProcessName = processName;
                        }
                    }
                    else {
                        myProcessName = processName;
                    }
                }
                sb.append(myProcessName);
                sb.append('.');
                Log.w("SessionsSettings", sb.toString(), ex);
                return PreferencesFactory.createMutable();
            }
            case 19: {
                // Same as case 20, but with the sessions DataStore message and the
                // FirebaseSessionsRepo log tag.
                final CorruptionException ex2 = (CorruptionException)p0;
                Intrinsics.checkNotNullParameter(ex2, "ex");
                final StringBuilder sb2 = new StringBuilder("CorruptionException in sessions DataStore in ");
                String myProcessName2 = s;
                if (Build.VERSION.SDK_INT >= 33) {
                    myProcessName2 = android.os.Process.myProcessName();
                    Intrinsics.checkNotNullExpressionValue(myProcessName2, "myProcessName()");
                }
                else {
                    String processName2;
                    if (Build.VERSION.SDK_INT < 28 || (processName2 = Application.getProcessName()) == null) {
                        processName2 = ProcessUtils.getMyProcessName();
                        if (processName2 != null) {
                            myProcessName2 = processName2;
                        }
                    }
                    else {
                        myProcessName2 = processName2;
                    }
                }
                sb2.append(myProcessName2);
                sb2.append('.');
                Log.w("FirebaseSessionsRepo", sb2.toString(), ex2);
                return PreferencesFactory.createMutable();
            }
            case 18: {
                // Same lookup as case 17, but wraps the found serializer so it also accepts null.
                // Returns null when neither lookup finds one.
                final KClass kClass = (KClass)p0;
                Intrinsics.checkNotNullParameter(kClass, "it");
                final KSerializer found = kotlinx.serialization.SerializersKt.serializerOrNull(kClass);
                KSerializer value = found;
                if (found == null) {
                    value = PrimitivesKt.builtinSerializerOrNull(kClass);
                }
                KSerializer nullableSerializer;
                if (value != null) {
                    nullableSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(value);
                }
                else {
                    nullableSerializer = null;
                }
                return nullableSerializer;
            }
            case 17: {
                final KClass kClass2 = (KClass)p0;
                Intrinsics.checkNotNullParameter(kClass2, "it");
                // Tries the general serializer lookup for the class first, then the built-in
                // primitive serializers. Returns null when neither has one.
                final KSerializer found2 = kotlinx.serialization.SerializersKt.serializerOrNull(kClass2);
                KSerializer value2 = found2;
                if (found2 == null) {
                    value2 = PrimitivesKt.builtinSerializerOrNull(kClass2);
                }
                return value2;
            }
            case 16: {
                // Empty descriptor-builder block that only checks its receiver is non-null. Cases
                // 12 and 13 do the same for their receivers.
                Intrinsics.checkNotNullParameter((ClassSerialDescriptorBuilder)p0, "$this$null");
                return a;
            }
            case 15: {
                // Formats one JSON object entry as the quoted, escaped key, a colon, then the
                // element's own string form. Example: key name with JsonPrimitive 3 gives
                // "name":3.
                final Map.Entry entry = (Map.Entry)p0;
                Intrinsics.checkNotNullParameter(entry, "<name for destructuring parameter 0>");
                final String key = (String)entry.getKey();
                final kotlinx.serialization.json.JsonElement value = (kotlinx.serialization.json.JsonElement)entry.getValue();
                final StringBuilder builder = new StringBuilder();
                StringOpsKt.printQuoted(builder, key);
                final StringBuilder append = builder.append(':');
                append.append(value);
                final String string2 = append.toString();
                Intrinsics.checkNotNullExpressionValue(string2, "StringBuilder().apply(builderAction).toString()");
                return string2;
            }
            case 14: {
                // Adds the five JSON element kinds as descriptor elements in this fixed order,
                // each with no annotations and not optional. Each supplier is invoked at this
                // point to obtain its element descriptor.
                final ClassSerialDescriptorBuilder descriptorBuilder = (ClassSerialDescriptorBuilder)p0;
                Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                descriptorBuilder.element("JsonPrimitive", (kotlinx.serialization.descriptors.SerialDescriptor) JsonDescriptorSuppliers.JSON_PRIMITIVE.invoke(), kotlin.collections.CollectionsKt.emptyList(), false);
                descriptorBuilder.element("JsonNull", (kotlinx.serialization.descriptors.SerialDescriptor) JsonDescriptorSuppliers.JSON_NULL.invoke(), kotlin.collections.CollectionsKt.emptyList(), false);
                descriptorBuilder.element("JsonLiteral", (kotlinx.serialization.descriptors.SerialDescriptor) JsonDescriptorSuppliers.JSON_LITERAL.invoke(), kotlin.collections.CollectionsKt.emptyList(), false);
                descriptorBuilder.element("JsonObject", (kotlinx.serialization.descriptors.SerialDescriptor) JsonDescriptorSuppliers.JSON_OBJECT.invoke(), kotlin.collections.CollectionsKt.emptyList(), false);
                descriptorBuilder.element("JsonArray", (kotlinx.serialization.descriptors.SerialDescriptor) JsonDescriptorSuppliers.JSON_ARRAY.invoke(), kotlin.collections.CollectionsKt.emptyList(), false);
                return a;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(p0, "$this$null");
                return a;
            }
            case 12: {
                Intrinsics.checkNotNullParameter((BuilderScope)p0, "$this$null");
                return a;
            }
            case 11: {
                final HttpClientHost host = (HttpClientHost)p0;
                Intrinsics.checkNotNullParameter(host, "$this$install");
                // The default transformers go into the client's pipelines; the client (Ktor) is not
                // part of this build, so there is nothing to register them with.
                return a;
            }
            // Cases 10 and 9 behave the same: they map any non-null Throwable to null.
            case 10: {
                Intrinsics.checkNotNullParameter((Throwable)p0, "it");
                return null;
            }
            case 9: {
                Intrinsics.checkNotNullParameter((Throwable)p0, "it");
                return null;
            }
            case 8: {
                // Corruption handler without logging. It returns a new, empty MutablePreferences.
                Intrinsics.checkNotNullParameter((CorruptionException)p0, "it");
                return PreferencesFactory.createMutable();
            }
            // Cases 7 and 6 convert between a plain String and a StringKey, in opposite
            // directions. Cases 5 and 4 do the same for map entry keys and keep the value
            // unchanged.
            case 7: {
                final String keyName = (String)p0;
                Intrinsics.checkNotNullParameter(keyName, "$this$$receiver");
                return new StringKey(keyName);
            }
            case 6: {
                final StringKey stringKey = (StringKey)p0;
                Intrinsics.checkNotNullParameter(stringKey, "$this$$receiver");
                return stringKey.name;
            }
            case 5: {
                final Map.Entry entry2 = (Map.Entry)p0;
                Intrinsics.checkNotNullParameter(entry2, "$this$$receiver");
                return new KeyedEntry(new StringKey((String)entry2.getKey()), entry2.getValue());
            }
            case 4: {
                final Map.Entry entry3 = (Map.Entry)p0;
                Intrinsics.checkNotNullParameter(entry3, "$this$$receiver");
                return new KeyedEntry(((StringKey)entry3.getKey()).name, entry3.getValue());
            }
            case 3: {
                // Only a cast. It returns the argument itself, and any non-null value that is not
                // a PainterProvider throws ClassCastException.
                return (PainterProvider)p0;
            }
            case 2: {
                // Empty placement block. Unlike most cases, cases 2 and 3 do no null check on
                // their argument.
                final Placeable.PlacementScope scope = (Placeable.PlacementScope)p0;
                return a;
            }
            case 1: {
                // Cases 1 and 0 are empty connection blocks that only reject a null connection.
                Intrinsics.checkNotNullParameter((HttpsURLConnection)p0, "it");
                return a;
            }
            case 0: {
                Intrinsics.checkNotNullParameter((HttpURLConnection)p0, "$this$null");
                return a;
            }
            default: {
                // Reached by case 22 from the settings constructor. Each call turns off
                // expectSuccess and appends another DefaultResponseValidator, so invoking it twice
                // on one config adds two validators.
                final ResponseValidatorConfig config = (ResponseValidatorConfig)p0;
                Intrinsics.checkNotNullParameter(config, "$this$HttpResponseValidator");
                config.expectSuccess = false;
                final DefaultResponseValidator validator = new DefaultResponseValidator(2, null);
                config.validators.add(validator);
                return a;
            }
        }
    }

    public SwitchLambda(final HttpClientSettings settings) {
        // No switch case handles caseIndex 22, so invoke always takes the default branch for this
        // instance.
        super(1);
        this.caseIndex = 22;
    }
}
