package com.common.firebase.remoteconfig.validation.activity

import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvonix.lib.ConfigListAdapter

/**
 * The search screen of the remote-config debug tool: a search field over the list of configs
 * (ConfigListAdapter), opened with the key to search for ("search_key").
 */
class AdmConfigSearchActivity : AppCompatActivity() {
    lateinit var binding: Binding
    val adapter = ConfigListAdapter()
    var searchValue = ""

    /** The screen's views: the search field (helper) and the config list (state). */
    class Binding(val helper: EditText, val state: RecyclerView)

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
        setContentView(root)
        binding = Binding(search, list)
        searchValue = intent.getStringExtra("search_key") ?: ""
        search.setText(searchValue)
    }
}
