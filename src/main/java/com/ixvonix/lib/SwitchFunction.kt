/*
 * Wraps a target object and an integer code as a no-argument function. Calling invoke picks a
 * branch by code, casts target to the type that branch needs, and returns that branch's result. If
 * target has the wrong type for its code, the cast throws ClassCastException when the function is
 * called. Code 3 and every higher code forward target to a static helper in the imported ad SDK.
 */
package com.ixvonix.lib

import android.content.Context
import androidx.room.SharedSQLiteStatement
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.b
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.c

// Shared initializer; code selects which value is produced from target
class SwitchFunction(val target: Any, val code: Int) : Function0<Any?> {
    /**
     * The result is typed Any?, so callers must cast it back to what their code yields; code 1,
     * for example, returns the entry's liveData.
     */
    override fun invoke(): Any? {
        return when (code) {
            // Room's acquire hands out the shared statement, which the caller is expected to
            // release afterwards.
            0 -> {
                (target as SharedSQLiteStatement).acquire()
            }

            1 -> {
                run {
                    val context = (target as ThemeTasksViewModel).themeId
                    val mutableMoveResumeChallengeData = AnalyticsHolder.themeEntries
                    val getMoveResumeChallengeData = mutableMoveResumeChallengeData
                    // Entries are kept per theme id in the shared themeEntries map, so repeated
                    // calls for one theme reuse the same TaskListEntry.
                    var getItemId = getMoveResumeChallengeData[context] as TaskListEntry?
                    if (getItemId == null) {
                        // On a miss, a new entry is built with all three flags false and stored
                        // before use. The next call for this theme then takes the refresh branch.
                        getItemId = TaskListEntry(context, false, false, false)
                        mutableMoveResumeChallengeData[context] = getItemId
                    } else {
                        // An existing entry is refreshed with false rather than rebuilt, so
                        // callers keep observing the same liveData object.
                        getItemId.refresh(false)
                    }
                    getItemId.liveData
                }
            }

            2 -> {
                val leadListCache = target as ProgressState
                val firestore = AdRemoteConfig.getInstance(leadListCache.context)
                // The key's default is read from the defaults map and cast to Boolean. A missing
                // key gives null, and the cast then throws.
                val num = firestore.defaults["gallery_ad_show_after_loading"]
                firestore.isSwitchOn("gallery_ad_show_after_loading", num as Boolean)
            }

            3 -> {
                // From here on, each branch casts target and passes it to one static helper,
                // returning that helper's result unchanged.
                MolocoLogger.b.a(target as MolocoLogger.b)
            }

            4 -> {
                com.moloco.sdk.internal.b.a(target as com.moloco.sdk.internal.b)
            }

            5 -> {
                com.moloco.sdk.internal.ilrd.a.a(target as String)
            }

            6 -> {
                com.moloco.sdk.internal.publisher.nativead.d.a(target as com.moloco.sdk.internal.ortb.model.c)
            }

            7 -> {
                com.moloco.sdk.internal.publisher.nativead.d.a(target as com.moloco.sdk.internal.publisher.nativead.d)
            }

            8 -> {
                com.moloco.sdk.internal.publisher.nativead.model.d.a(target as com.moloco.sdk.internal.publisher.nativead.model.d)
            }

            9 -> {
                com.moloco.sdk.internal.publisher.nativead.parser.c.a(target as Context)
            }

            10 -> {
                com.moloco.sdk.internal.services.i.a(target as com.moloco.sdk.internal.services.i)
            }

            11 -> {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.A.f(target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.A)
            }

            12 -> {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.D.c(target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.D)
            }

            13 -> {
                b.a.a(target as b)
            }

            14 -> {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.t.c(target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.t)
            }

            15 -> {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a.b(target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a)
            }

            16 -> {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.d.a(target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.d)
            }

            17 -> {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.u.b(target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.e)
            }

            18 -> {
                c.a.a(target as c)
            }

            19 -> {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z.d(target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z)
            }

            else -> {
                // Any code not matched above, including negative values and values above 19, lands
                // here, so target must then be of this core type.
                com.moloco.sdk.xenoss.sdkdevkit.android.core.c.a(target as com.moloco.sdk.xenoss.sdkdevkit.android.core.c)
            }
        }
    }
}
