/*
 * Helpers for editing config values: a TextWatcher that rechecks the edit box after each change,
 * and an accessor for the preferences file holding edited values. The watcher only updates the
 * status label and the optional icon.
 */
package com.ixvonix.lib

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.norsalix.art.PaintingApplication
import org.json.JSONObject

/*
 * The remote-config editor of the developer screen (ConfigItemViewHolder.showEditDialog).
 */

/** Checks the edited value against the row's type (Boolean, JSON or String) as it is typed. */
class ConfigValueWatcher(
    val valueType: String,
    val editContent: EditText,
    val statusText: TextView,
    val statusIcon: ImageView?
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as empty text, which fails every type's check.
        val text = s?.toString() ?: ""
        // Boolean accepts true or false in any case, so "TRUE" passes. JSON must parse as an
        // object, so "[1]" fails. Every other type, "Long" included, only needs non-blank text, so
        // "abc" passes as a Long.
        val valid = when (valueType) {
            "Boolean" -> text.equals("true", true) || text.equals("false", true)
            "JSON" -> try {
                JSONObject(text)
                true
            } catch (e: Exception) {
                false
            }
            else -> text.isNotBlank()
        }
        statusText.text = if (valid) "ready to save($valueType format correct)" else "$valueType format error"
        // Green for valid and red otherwise; the icon gets the same tint when present.
        statusText.setTextColor(if (valid) Color.parseColor("#2E7D32") else Color.RED)
        statusIcon?.setColorFilter(if (valid) Color.parseColor("#2E7D32") else Color.RED)
    }
}

/** The remote-config values edited on the developer screen, by key. */
object FirebaseValidationDiffPrefs {
    /**
     * The !! throws if the application instance has not been set yet.
     */
    @JvmStatic
    fun preferences(): SharedPreferences =
        PaintingApplication.instance!!.getSharedPreferences("firebase_validation_diff", Context.MODE_PRIVATE)
}
