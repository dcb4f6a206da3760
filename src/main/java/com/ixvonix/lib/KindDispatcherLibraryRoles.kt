/*
 * Builds an event parameter bundle from a processed touch event and keeps a lazily created
 * codeless matcher singleton. buildEventBundle turns each parameter into either its fixed value or
 * the text of the first view its path reaches. getCodelessMatcher reads the shared instance,
 * creates one if none was read, then reads it again; every read and write of that instance goes
 * through CrashGuard.
 */
package com.ixvonix.lib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.Collections
import java.util.HashMap
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Left out of the build (build/left-out.txt). The first commit's text of KindDispatcher's copies
 * of Facebook's codeless event internals (parameter bundle from matched views, the codeless
 * matcher singleton), which R8 merged into KindDispatcher. Nothing in the app calls them and they
 * need the SDK's internal codeless classes, so they were dropped; they stand here unchanged.
 */
class KindDispatcherLibraryRoles(val kind: Int) {
    companion object {
        @JvmStatic
        fun buildEventBundle(processedEvent: TouchHandler, hostView: View, rootView: View) : Bundle {
            val eventBundle = Bundle()
            for (path in Collections.unmodifiableList(processedEvent.parameters)) {
                val key = path.name
                // A non-empty fixed value wins; the path is walked only when the value is null or
                // empty and the path has at least one step.
                if (path.value != null && path.value.isNotEmpty()) {
                    eventBundle.putString(key, path.value)
                } else if (path.path.size > 0) {
                    val currentPathType = path.pathType
                    // A "relative" path type searches from rootView; any other type searches from
                    // hostView. Either way, the starting view's simple class name is passed along.
                    val mappedViews =
                        if (currentPathType == "relative") {
                            AdAnalytics.findViewsByPath(
                                rootView, path.path, 0, -1,
                                rootView.javaClass.simpleName
                            )
                        } else {
                            AdAnalytics.findViewsByPath(
                                hostView, path.path, 0, -1,
                                hostView.javaClass.simpleName
                            )
                        }
                    // Only the first mapped view with a non-null view and non-empty text sets the
                    // key. If no view qualifies, the key is left out of the bundle.
                    for (mappedView in mappedViews) {
                        if (mappedView.getView() != null) {
                            val text = TouchListeners.getTextOfView(mappedView.getView())
                            if (text.isNotEmpty()) {
                                eventBundle.putString(key, text)
                                break
                            }
                        }
                    }
                }
            }
            return eventBundle
        }
    }

    @Synchronized
    fun getCodelessMatcher() : CodelessMatcher{
        // When CrashGuard marks the class as crashing, or the read throws, existing is treated as
        // null. A thrown error is handed to CrashGuard.
        val existing: CodelessMatcher? = if (!CrashGuard.isObjectCrashing(CodelessMatcher::class.java)) {
            try {
                CodelessMatcher.instance
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(CodelessMatcher::class.java, e)
                null
            }
        } else {
            null
        }
        // A new matcher is stored only when none was read. If the class is marked crashing, the
        // created one is dropped without being stored.
        if(existing == null){
            val created = CodelessMatcher()
            if (!CrashGuard.isObjectCrashing(CodelessMatcher::class.java)) {
                try {
                    CodelessMatcher.instance = created
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(CodelessMatcher::class.java, e)
                }
            }
        }
        // Reads again so the stored instance is returned. @Synchronized on this object keeps two
        // of its callers from both creating a matcher.
        var matcher: CodelessMatcher? = null
        if (!CrashGuard.isObjectCrashing(CodelessMatcher::class.java)) {
            try {
                matcher = CodelessMatcher.instance
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(CodelessMatcher::class.java, e)
            }
        }
        // If the class is marked crashing or the read fails, matcher stays null and this cast
        // throws.
        return matcher as CodelessMatcher
    }
}
