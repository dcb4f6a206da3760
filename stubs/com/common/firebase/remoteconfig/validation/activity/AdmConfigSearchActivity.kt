// Stand-in for the search screen of a remote-config debug library that no registry serves.
package com.common.firebase.remoteconfig.validation.activity

import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.firebase.remoteconfig.validation.model.FirebaseConfigItem
import com.ixvonix.lib.AdRemoteConfig
import com.ixvonix.lib.ConfigItemAdapter
import com.ixvonix.lib.DispatchingFunction
import com.ixvonix.lib.MonetizationHelper
import com.ixvonix.lib.ObserverDispatcher
import com.ixvonix.lib.VipTaskInitCallback
import com.ixvonix.lib.loadAndUpdateConfigList
import kotlinx.coroutines.launch

/**
 * Stand-in for the search screen of a remote-config debug library that no registry serves: a
 * search field over the app's remote config keys, each with its value in force and its default
 * (ConfigItemAdapter), opened with the key to search for ("search_key"). It has the members that
 * the app's code calls; its list and binding are the app's classes.
 */
class AdmConfigSearchActivity : AppCompatActivity() {
    /** The screen's views: the root (owner), the config list (state) and the search field (helper). */
    lateinit var binding: MonetizationHelper
    val adapter = ConfigItemAdapter(DispatchingFunction(this, 0))
    @JvmField
    var searchValue = ""

    /** The configs whose key starts with searchValue; ObserverDispatcher kind 0 shows them. */
    val configViewModel = MutableLiveData<List<FirebaseConfigItem>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val search = EditText(this)
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.addView(search)
        root.addView(list)
        binding = MonetizationHelper(root, null, null, null, list, search, 3)
        setContentView(root)
        searchValue = intent.getStringExtra("search_key") ?: ""
        search.setText(searchValue)
        // Typing searches again (the app's lambda of the search field, VipTaskInitCallback kind 2).
        search.doAfterTextChanged { VipTaskInitCallback(this, 2).invoke(it.toString()) }
        configViewModel.observe(this, ObserverDispatcher(this, 0))
        lifecycleScope.launch { loadAndUpdateConfigList() }
    }

    /** The stand-in reads the remote config that the app holds, so there is nothing to wait for. */
    suspend fun awaitConfig() {
    }

    /** Lists the keys of the app's remote config that start with searchValue, in key order. */
    fun updateConfigList() {
        val config = AdRemoteConfig.getInstance(this)
        configViewModel.value = config.defaults.keys.sorted()
            .filter { it.startsWith(searchValue, true) }
            .map { key ->
                val default = config.defaults[key].toString()
                FirebaseConfigItem(key, config.getValue(key, default), default)
            }
    }
}
