/*
 * Creates Handlers that post asynchronous messages, which sync barriers do not hold back, and
 * keeps one for the main looper wrapped in a LooperDispatcher.
 */
package com.ixvonix.lib

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

abstract class MainHandlers {

    companion object {
        const val defaultValue = 0

        /**
         * Built once when the companion loads, and runCatching turns any failure into null.
         */
        private val main = kotlin.runCatching {
            LooperDispatcher(createHandler(Looper.getMainLooper()))
        }.getOrNull()

        @Volatile
        private var choreographer: Choreographer? = null

        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            // From API 28 Handler.createAsync exists and is called by reflection.
            if (Build.VERSION.SDK_INT >= 28) {
                return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            }
            // Older releases may have the hidden (Looper, Callback, boolean) constructor. If it is
            // missing, the code falls back to an ordinary synchronous Handler.
            val constructor: Constructor<Handler> = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            }
            // No callback is passed, and true requests asynchronous messages.
            return constructor.newInstance(looper, null, true)
        }
    }
}
