/*
 * Holds two dispatchers: one rebuilds a registrar's components, and the other picks a barcode
 * encoder from a format number and hands it the whole request.
 */
package com.ixvonix.lib

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import coil.memory.MemoryCache
import com.facebook.FacebookSdk
import com.facebook.appevents.l
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norsalix.art.PaintingApplication
import com.norsalix.art.database.PaintingDataBase
import com.norsalix.art.model.EventReportResult
import com.norsalix.art.model.HotWords
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.request.ResultData
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.util.EnumMap
import java.util.Locale
import java.util.Random
import java.util.concurrent.Executor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Left out of the build (build/left-out.txt). The first commit's text of AppUtils2's copies of
 * zxing's MultiFormatWriter dispatch and of a Firebase component registrar processor, which R8
 * merged into AppUtils2. They are built on obfuscated library internals; AppUtils2 now hands the
 * same jobs to zxing's MultiFormatWriter and Firebase's public Component API. They stand here
 * unchanged.
 */
class AppUtils2LibraryRoles(val kind: Int) : RequestFactory {
    /**
     * Keeps the components in their order. Each one with a non-null name is copied with every
     * field kept except the sixth, which becomes the value built from the name and the component.
     * Unnamed components pass through as they are.
     */
    fun create(factory: ComponentRegistrar): List<ComponentSpec> {
        val arrayList = ArrayList<ComponentSpec>()
        for (component in factory.components as List<ComponentSpec>) {
            var result = component
            val name = component.name
            if (name != null) {
                val wrapped = com.facebook.login.n(15, name, component)
                result = ComponentSpec(
                    name,
                    component.interfaces,
                    component.dependencies,
                    component.instantiation,
                    component.type,
                    wrapped,
                    component.events
                )
            }
            arrayList.add(result)
        }
        return arrayList
    }

    /**
     * The hints map may be null and is passed on unchanged to the chosen encoder.
     */
    override fun create(str: String, barcodeFormat: Int, map: EnumMap<*, *>?): BarcodeMatrix {
        // Each listed ordinal builds a new encoder, and some encoder types serve several ordinals
        // with different arguments, such as LinearEncoder with 0 to 3.
        val encoder: RequestFactory = when (BarcodeFormats.ordinalOf(barcodeFormat)) {
            0 -> MultiHandler(7)
            1 -> CodabarEncoder()
            2 -> LinearEncoder(2)
            3 -> LinearEncoder(3)
            4 -> LinearEncoder(1)
            5 -> DataMatrixEncoder()
            6 -> EanEncoder(1)
            7 -> EanEncoder(0)
            8 -> LinearEncoder(0)
            10 -> ActionHandler(18)
            11 -> TaskHandler(20)
            14 -> UpcEncoder(3)
            15 -> EanEncoder(2)
            else -> throw IllegalArgumentException("No encoder available for format " + BarcodeFormats.nameOf(barcodeFormat))
        }
        // The chosen encoder gets the same text, format number and hints. Ordinals 9, 12 and 13,
        // and any other unlisted value, never reach here, because the else branch throws
        // IllegalArgumentException naming the format.
        return encoder.create(str, barcodeFormat, map)
    }
}
