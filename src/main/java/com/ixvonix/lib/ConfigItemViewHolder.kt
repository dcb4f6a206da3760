/*
 * Binds one remote-config card in a RecyclerView and lets the user edit its active value in a
 * bottom sheet. showEditDialog works out the format of the displayed value (Boolean, JSON or
 * String) and later checks each saved edit against that same format. On a valid save,
 * saveEditedValue stores the value under the card's key in FirebaseValidationDiffPrefs and calls
 * the adapter's listener with "reload_data". The format is fixed when the dialog opens, so turning
 * a Boolean into plain text is rejected.
 */
package com.ixvonix.lib

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.common.firebase.remoteconfig.validation.model.FirebaseConfigItem
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import org.json.JSONObject
class ConfigItemViewHolder(
    @JvmField
    val listener: ConfigItemAdapter,
    @JvmField val binding: ItemConfigCardBinding
) : RecyclerView.ViewHolder(binding.root as CardView) {

    /**
     * Reads item.expand on each call, so the expanded area and toggle icon follow the flag's
     * current value whenever the holder is bound.
     */
    fun updateExpandState(item: FirebaseConfigItem) {
        (binding.expandCard as ConstraintLayout).visibility = if (item.expand) View.VISIBLE else View.GONE
        (binding.expandButton as ImageView).setImageResource(
            if (item.expand) R.drawable.ic_fold_card_item else R.drawable.ic_expand_card_item
        )
    }

    fun showEditDialog() {
        val context = (binding.root as CardView).context
        val dialog = BottomSheetDialog(context, 0)

        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_edit_config_item, null)

        val valueView = binding.activeValue as TextView
        val currentValue = valueView.text.toString().trim()
        // Detect the format of the current value: Boolean, JSON or plain String
        val valueType = if (currentValue.equals("true", true) || currentValue.equals("false", true)) {
            "Boolean"
        } else if (currentValue.isNotBlank()) {
            // Only text that parses as a JSON object counts as JSON; an array or a bare number
            // such as 42 throws here and falls back to String.
            try {
                JSONObject(currentValue)
                "JSON"
            } catch (e: Exception) {
                "String"
            }
        } else {
            "String"
        }

        dialog.setContentView(contentView)
        // getBehavior makes the behavior when there is none yet.
        dialog.behavior.isDraggable = false

        // The sheet container gets a white background with only its top corners rounded by 16dp;
        // at density 2.0 that is 32px, and toInt drops any fractional pixel.
        val bottomSheet: View? = dialog.findViewById(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val cornerRadius = (16 * context.resources.displayMetrics.density).toInt().toFloat()
            val shape = MaterialShapeDrawable()
            shape.shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setTopLeftCorner(0, cornerRadius)
                .setTopRightCorner(0, cornerRadius)
                .build()
            shape.setTint(Color.WHITE)
            it.background = shape
        }

        // The inflated layout's parent is sized to two-thirds of the screen height, e.g. a 2400px
        // screen gives 1600px; requestLayout applies the new height.
        val behavior = contentView.parent as View
        behavior.layoutParams.height = context.resources.displayMetrics.heightPixels * 2 / 3
        behavior.requestLayout()

        val editContent = contentView.findViewById<EditText>(R.id.edit_content)!!
        val btnCancel = contentView.findViewById<Button>(R.id.btn_cancel)!!
        val btnSave = contentView.findViewById<Button>(R.id.btn_save)!!
        val statusIcon = contentView.findViewById<ImageView>(R.id.status_icon)
        val statusText = contentView.findViewById<TextView>(R.id.status_text)!!

        statusText.text = "ready to save(${valueType} format correct)"
        editContent.setText(valueView.text)

        // Cancel restores the card's current value in the editor rather than closing the dialog.
        btnCancel.setOnClickListener {
            editContent.setText((binding.activeValue as TextView).text)
        }

        // Boolean accepts only true or false in any letter case, JSON must parse as an object, and
        // String must be non-blank; a failure shows a toast and leaves the dialog open.
        btnSave.setOnClickListener {
            val newValue = editContent.text.toString()
            when (valueType) {
                "Boolean" -> {
                    if (newValue.equals("true", true) || newValue.equals("false", true)) {
                        saveEditedValue(newValue, dialog)
                    } else {
                        Toast.makeText(context, "The value is in the wrong format",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                "JSON" -> {
                    val isValidJson = try {
                        JSONObject(newValue)
                        true
                    } catch (e: Exception) {
                        false
                    }
                    if (isValidJson) {
                        saveEditedValue(newValue, dialog)
                    }
                    else Toast.makeText(context, "The value is in the wrong format",
                        Toast.LENGTH_LONG
                    ).show()
                }

                else -> {
                    if (newValue.isBlank()) {
                        Toast.makeText(context, "The value is in the wrong format",
                            Toast.LENGTH_LONG
                        ).show()
                    } else saveEditedValue(newValue, dialog)
                }
            }
        }

        // The watcher receives the same detected format together with the status views.
        editContent.addTextChangedListener(
            ConfigValueWatcher(valueType, editContent, statusText, statusIcon)
        )
        dialog.show()
    }

    /**
     * Trims the value and stores it under the key text shown on the card, asks the adapter's
     * listener to reload, then closes the dialog; the toast says a restart is needed for the value
     * to take effect.
     */
    fun saveEditedValue(editValue: String, dialog: BottomSheetDialog) {
        val key = (binding.key as TextView).text.toString()
        val value = editValue.trim()
        val editor = FirebaseValidationDiffPrefs.preferences().edit()
        editor.putString(key, value)
        editor.apply()
        listener.listener.invoke("reload_data")
        dialog.dismiss()
        Toast.makeText((binding.root as CardView).context, "save completed, restart APP to effect", Toast.LENGTH_SHORT).show()
    }
}
