package com.ixvonix.lib

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * Asks before an unlock that costs an ad ("unlock_pics": watch an ad to unlock this picture); the
 * answer goes to the listener.
 */
class ConfirmFragment : DialogFragment() {
    var listener: ConfirmFragmentAdapter? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.discover_exhibition_ad_card_reward_tip)
            .setPositiveButton(android.R.string.ok) { _, _ -> listener?.onConfirm(this) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> listener?.onCancel(this) }
            .create()

    /** The answers; cancelling only closes the dialog unless overridden. */
    open class ConfirmFragmentAdapter {
        open fun onConfirm(fragment: ConfirmFragment) {
            fragment.dismissAllowingStateLoss()
        }

        open fun onCancel(fragment: ConfirmFragment) {
            fragment.dismissAllowingStateLoss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(key: String): ConfirmFragment = ConfirmFragment().apply {
            arguments = Bundle().apply { putString("key", key) }
        }
    }
}
