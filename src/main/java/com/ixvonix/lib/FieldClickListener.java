/*
 * Copies one field of a config row to the clipboard on click: index 0 copies the key text, 1 the
 * local value, and any other index the final value, each under its own label.
 */
package com.ixvonix.lib;

import android.view.View;

public final class FieldClickListener implements View.OnClickListener {

    public final int index;
    public final ConfigItemViewHolder2 holder;

    public FieldClickListener(ConfigItemViewHolder2 holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:

                // -1 is RecyclerView's NO_POSITION, and when it holds the click copies nothing;
                // each branch has the same guard.
                if (holder.getAdapterPosition() != -1) {
                    holder.copyToClipboard("Key", holder.keyText.getText().toString());
                }
                break;
            case 1:
                if (holder.getAdapterPosition() != -1) {
                    holder.copyToClipboard("Local Value", holder.localConfigText.getText().toString());
                }
                break;
            default:
                if (holder.getAdapterPosition() != -1) {
                    holder.copyToClipboard("Final Value", holder.finalConfigText.getText().toString());
                }
                break;
        }
    }
}
