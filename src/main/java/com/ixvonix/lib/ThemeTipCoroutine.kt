package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity
import com.norsalix.art.activity.fragment.SkinThemeData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Stores that the new-theme tip was shown (the theme data with showNewThemeTips off). */
class ThemeTipCoroutine(val fragment: ThemeFragment, val activity: FragmentActivity, val data: SkinThemeData, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SkinThemeViewModel.save(activity, data)
    }
}
