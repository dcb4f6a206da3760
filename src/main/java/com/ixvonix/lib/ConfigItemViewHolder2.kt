/*
 * Holds the views of one config-list row, with its key, final and local values, expand button and
 * details container, and wires all its click handling once in init. Taps on the row, on the expand
 * button or on either horizontal value scroller end up in adapter.toggleExpand with the row's
 * current position. The holder only reports that position and leaves the toggling to the adapter.
 * Taps on the three labels copy the matching text to the clipboard.
 */
package com.ixvonix.lib

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.common.firebase.remoteconfig.validation.customview.ClickableHorizontalScrollView

/**
 * The adapter is kept only so that the click handlers can pass this row's position back to it.
 */
class ConfigItemViewHolder2(
    val adapter: ConfigListAdapter,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    @JvmField
    val keyText: TextView = itemView.findViewById(R.id.tv_key)
    @JvmField
    val finalConfigText: TextView = itemView.findViewById(R.id.tv_final_config)
    @JvmField
    val localConfigText: TextView = itemView.findViewById(R.id.tv_local_config)
    @JvmField
    val expandButton: ImageView = itemView.findViewById(R.id.btn_expand)
    @JvmField
    val detailsContainer: LinearLayout = itemView.findViewById(R.id.layout_details_container)

    init {
        val localScroll: ClickableHorizontalScrollView = itemView.findViewById(R.id.local_scroll)
        val finalScroll: ClickableHorizontalScrollView = itemView.findViewById(R.id.final_scroll)
        val keyLabel: TextView = itemView.findViewById(R.id.key)
        val localValueLabel: TextView = itemView.findViewById(R.id.local_val)
        val finalValueLabel: TextView = itemView.findViewById(R.id.final_val)

        // Each label copies its value view's text as read at click time, so it copies whatever was
        // bound last.
        localValueLabel.setOnClickListener { copyToClipboard("Local Config", localConfigText.text.toString()) }
        finalValueLabel.setOnClickListener { copyToClipboard("Final Config", finalConfigText.text.toString()) }
        keyLabel.setOnClickListener { copyToClipboard("Key", keyText.text.toString()) }

        itemView.setOnClickListener {
            // adapterPosition is NO_POSITION while the holder is not bound to an adapter item, and
            // the guard keeps an invalid index out of toggleExpand.
            val pos = adapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                adapter.toggleExpand(pos)
            }
        }

        expandButton.setOnClickListener {
            val pos = adapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                adapter.toggleExpand(pos)
            }
        }

        // Taps on the scrollable config values act like taps on the whole row.
        localScroll.setOnSingleTapListener { itemView.performClick() }
        finalScroll.setOnSingleTapListener { itemView.performClick() }
    }

    /**
     * label is the ClipData description and also fills the toast, so copying the key shows "Copied
     * Key".
     */
    fun copyToClipboard(label: String, text: String) {
        val clipboard = itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
        // The toast appears only on API levels up to S_V2. Higher levels copy without any message
        // from here.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            Toast.makeText(itemView.context, "Copied $label", Toast.LENGTH_SHORT).show()
        }
    }
}
