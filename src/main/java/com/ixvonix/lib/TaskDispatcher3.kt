/*
 * Packs many small lambdas into one Function0: id picks the branch, and target is cast to the type
 * that branch needs, so a mismatched pair throws ClassCastException. Some branches build lazy
 * values such as progress states, view models, an analytics instance or an animator. Others run a
 * callback or refresh UI and return Unit. Any id not listed falls through to the same
 * download-info copy as id 20.
 */
package com.ixvonix.lib

import android.animation.ValueAnimator
import android.content.res.Configuration
import android.graphics.RectF
import android.os.LocaleList
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.SQLiteDriver
import com.amazon.aps.ads.activity.ApsInterstitialActivity
import com.bluelinelabs.logansquare.LoganSquare
import com.common.firebase.remoteconfig.validation.activity.AdmConfigSearchActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.FeedbackActivity
import com.norsalix.art.activity.HalloweenPromotionStoreActivity
import com.norsalix.art.activity.SearchActivity
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.view.ProgressImageView
import com.tonyodev.fetch2.database.DownloadInfo
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.Callable
import kotlin.random.Random

/**
 * The pair (target, id) is fixed at construction, and each call to invoke reruns the chosen
 * branch.
 */
class TaskDispatcher3(val target: Any, val id: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (id) {
            0 -> {
                (target as AdmConfigSearchActivity).let {
                    // Clears focus on the window's focused view, if any, and then on the binding's
                    // state view, which must be a RecyclerView.
                    it.currentFocus?.clearFocus()
                    (it.binding.state as RecyclerView).clearFocus()
                }
                return Unit
            }

            1 -> {
                return ApsInterstitialActivity.a(target as ApsInterstitialActivity)
            }

            2 -> {
                // Target must be an array, and the branch returns a fresh iterator over it.
                return (target as Array<Any?>).iterator()
            }

            3 -> {
                return ProgressState((target as PaintingTaskFragment).requireContext())
            }

            4 -> {
                return ProgressState((target as ExhibitionDialog).requireContext())
            }

            5 -> {
                // In SQLite, ":memory:" opens a private database that exists only as long as the
                // connection does.
                return (target as SQLiteDriver).open(":memory:")
            }

            6 -> {
                return try {
                    // Users under age 24 get the "new_user" object and the rest get "old_user".
                    // Both read the same key, using the defaults entry as fallback.
                    if (PaintingApplication.userAge() < 24) {
                        val store = PreferenceStore.getInstance()
                        val root = store.getString(
                            "event_guidedialog_show",
                            store.defaults["event_guidedialog_show"] as String
                        )
                        JSONObject(root).getJSONObject("new_user")
                    } else {
                        val store = PreferenceStore.getInstance()
                        val root = store.getString(
                            "event_guidedialog_show",
                            store.defaults["event_guidedialog_show"] as String
                        )
                        JSONObject(root).getJSONObject("old_user")
                    }
                } catch (e: Exception) {
                    // nextInt(0, 100) yields 0 to 99, so 100 is always greater and every failure
                    // is recorded. A missing default, bad JSON or an absent object all end in an
                    // empty JSONObject.
                    if (100 > Random.nextInt(0, 100)) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    JSONObject()
                }
            }

            7 -> {
                return String.format("%s Feedback", (target as FeedbackActivity).let {
                    // A copy is changed, so the activity's own configuration keeps its locale. The
                    // app name is resolved in English whatever the device language.
                    val configuration = Configuration(it.resources.configuration)
                    configuration.setLocales(LocaleList(Locale.ENGLISH))

                    val context = it.createConfigurationContext(configuration)
                    context.getString(R.string.app_name)
                })
            }

            8 -> {
                val target = target as FreeVipFragment
                // The view model is scoped to the fragment and built through a factory given the
                // application.
                return ViewModelProvider(
                    target,
                    ApplicationViewModelFactory(
                        target.requireActivity().application
                    )
                ).get(GiftViewModel::class.java)
            }

            9 -> {
                return ViewModelProvider(target as HalloweenPromotionStoreActivity).get(
                    BillingViewModel::class.java
                )
            }

            10 -> {
                (target as HighlightImageDialog).dataLoader?.onBriefChanged(PaintingTaskBrief(), false)
                return Unit
            }

            11 -> {
                return ProgressState((target as PaintingTaskListFragment).requireContext())
            }

            12 -> {
                // Runs once from 0 to 1 over 300 ms after a 1 s delay. It is only built here, not
                // started.
                return ValueAnimator.ofFloat(0f, 1f).apply {
                    addUpdateListener(AnimatorUpdateHandler(target as AdListener2, 3))
                    repeatCount = 0
                    startDelay = 1000L
                    duration = 300
                }
            }

            13 -> {
                return ViewModelProvider(target as NewsFragment).get(BillingViewModel::class.java)
            }

            14 -> {
                val target = target as NewsAdapter
                // When nothing is stored, "[]" parses to an empty list.
                return LoganSquare.parseList(
                    MiscPrefs.getString2((target).activity, "prefNewsGetRewardList") ?: "[]",
                    String::class.java
                ) as ArrayList<String?>
            }

            15 -> {
                return ConstantProvider(target as DailyBadgeFragment, 2)
            }

            16 -> {
                return ProgressState((target as DailyTaskFragment).requireContext())
            }

            17 -> {
                return FirebaseAnalytics.getInstance(target as PaintingApplication)
            }

            18 -> {
                (target as UiActionFunction).invoke()
                return Unit
            }

            19 -> {
                return ProgressState((target as DailyQuestController).requireContext())
            }

            20 -> {
                return (target as DownloadTask).let {
                    // The DownloadInfo filled below is a new object, so the download itself is
                    // left unchanged.
                    val download = it.download
                    // fails fast when the provider has not been set up yet
                    it.infoProvider!!
                    DownloadInfo().apply {
                        CommonUtils.copyFromDownload(download, this)
                    }
                }
            }

            21 -> {
                val controller = target as DelayedTaskController
                // All four conditions must hold. For example, elapsed 500 does not trigger but 501
                // does, provided the controller is neither stopped nor paused and its mode is
                // active.
                if (!controller.isStopped && !controller.isPaused && ModeChecks.isActive(controller.config.mode) &&
                    controller.elapsed > 500L
                ) {
                    controller.trigger()
                }
                return Unit
            }

            22 -> {
                return (target as ProgressImageView).let {
                    // Each edge is the center offset by the same floatAtMost value, so the rect is
                    // symmetric about the view's center in both directions.
                    RectF(
                        it.width / 2f - AppUtils3.floatAtMost(
                            it.width / 2f,
                            it.height / 2f
                        ),
                        it.height / 2f - AppUtils3.floatAtMost(
                            it.width / 2f,
                            it.height / 2f
                        ),
                        it.width / 2f + AppUtils3.floatAtMost(
                            it.width / 2f,
                            it.height / 2f
                        ),
                        it.height / 2f + AppUtils3.floatAtMost(
                            it.width / 2f,
                            it.height / 2f
                        )
                    )
                }
            }

            23 -> {
                (target as Runnable).run()
                return Unit
            }

            24 -> {
                // Returns the callable's result, and any exception it throws propagates to the
                // caller.
                return (target as Callable<*>).call()
            }

            25 -> {
                (target as TaskCallback).execute()
                return Unit
            }

            26 -> {
                return ProgressState(target as SearchActivity)
            }

            27 -> {
                (target as RecyclerView.Adapter<*>).let {
                    // Walks every position and refreshes only items whose view type is 3, leaving
                    // the others bound as they are.
                    for (i in 0 until it.itemCount) {
                        if (it.getItemViewType(i) == 3) {
                            it.notifyItemChanged(i)
                        }
                    }
                    return Unit
                }
            }

            28 -> {
                // Returns target unchanged, acting as a constant supplier.
                return target
            }

            else -> {
                // Identical to id 20, so unknown ids are treated as download copies.
                return (target as DownloadTask).let {
                    val download = it.download
                    // fails fast when the provider has not been set up yet
                    it.infoProvider!!
                    DownloadInfo().apply {
                        CommonUtils.copyFromDownload(download, this)
                    }
                }
            }
        }
    }
}
