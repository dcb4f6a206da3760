package com.ixvonix.lib;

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

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

/**
 * Left out of the build (build/left-out.txt). The first commit's text of SwitchLambda's cases 11
 * and 14 as R8 merged them: Ktor's default-transformers plugin install (interceptors on the
 * client's request and response pipelines) and kotlinx.serialization's JSON element descriptor
 * builder, both over the libraries' internal members. SwitchLambda now builds the descriptor on
 * kotlinx's public API and has no Ktor client to install into; these stand here unchanged.
 */
public final class SwitchLambdaLibraryRoles {
    public final int caseIndex = 11;
    public final Object invoke(final Object p0) {
        final BaseCallback a = BaseCallback.INSTANCE;
        final String s = "";
        switch (this.caseIndex) {
            case 14: {
                final DescriptorBuilder descriptorBuilder = (DescriptorBuilder)p0;
                Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                // Adds the five JSON element kinds in this order. The order fixes each element's
                // index in the descriptor, so reordering changes those indices.
                DescriptorBuilder.addElement(descriptorBuilder, "JsonPrimitive", new DeferredDescriptor(JsonDescriptorSuppliers.JSON_PRIMITIVE));
                DescriptorBuilder.addElement(descriptorBuilder, "JsonNull", new DeferredDescriptor(JsonDescriptorSuppliers.JSON_NULL));
                DescriptorBuilder.addElement(descriptorBuilder, "JsonLiteral", new DeferredDescriptor(JsonDescriptorSuppliers.JSON_LITERAL));
                DescriptorBuilder.addElement(descriptorBuilder, "JsonObject", new DeferredDescriptor(JsonDescriptorSuppliers.JSON_OBJECT));
                DescriptorBuilder.addElement(descriptorBuilder, "JsonArray", new DeferredDescriptor(JsonDescriptorSuppliers.JSON_ARRAY));
                return a;
            }
            case 11: {
                final HttpClientHost host = (HttpClientHost)p0;
                Intrinsics.checkNotNullParameter(host, "$this$install");
                final InterceptorPipeline responsePipeline = host.responsePipeline;
                final NamedItem namedItem = TransformDefaults.namedItem;
                // Registers one request-phase interceptor, then two response-phase interceptors,
                // in this order.
                final RequestInterceptor requestInterceptor = new RequestInterceptor(3, null, 1);
                final ConfigKey requestPhase = PipelinePhases.requestPhase;
                host.requestPipeline.intercept(requestPhase, requestInterceptor);
                final ResponseInterceptor responseInterceptor = new ResponseInterceptor(3, null);
                final ConfigKey responsePhase = PipelinePhases.responsePhase;
                responsePipeline.intercept(responsePhase, responseInterceptor);
                responsePipeline.intercept(responsePhase, new FlowOptions(3, null, 1));
                return a;
            }
        }
        return a;
    }
}
