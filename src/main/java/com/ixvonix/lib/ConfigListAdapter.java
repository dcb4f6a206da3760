package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.common.firebase.remoteconfig.validation.model.FirebaseConfig;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Developer list of the remote config values: one row per key with its final and local value;
 * a row opens or closes its details (the keys of open rows are in {@link #expandedKeys}).
 *
 * Nothing in the tree shows this list; the row views ConfigItemViewHolder2 looks up are not in
 * any layout of the tree, it inflates item_config_card.
 */
public final class ConfigListAdapter extends ListAdapter<FirebaseConfig, ConfigItemViewHolder2> {
    public final Set<String> expandedKeys = new LinkedHashSet<>();

    public ConfigListAdapter() {
        super(new DiffUtil.ItemCallback<FirebaseConfig>() {
            @Override
            public boolean areItemsTheSame(FirebaseConfig oldItem, FirebaseConfig newItem) {
                return Objects.equals(oldItem.getKey(), newItem.getKey());
            }

            @Override
            public boolean areContentsTheSame(FirebaseConfig oldItem, FirebaseConfig newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    @Override
    public FirebaseConfig getItem(int position) {
        return super.getItem(position);
    }

    /** Opens or closes the details of the row at position. */
    public void toggleExpand(int position) {
        String key = getItem(position).getKey();
        if (!expandedKeys.remove(key)) {
            expandedKeys.add(key);
        }
        notifyItemChanged(position);
    }

    @Override
    public ConfigItemViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_config_card, parent, false);
        return new ConfigItemViewHolder2(this, view);
    }

    @Override
    public void onBindViewHolder(ConfigItemViewHolder2 holder, int position) {
        FirebaseConfig config = getItem(position);
        holder.keyText.setText(config.getKey());
        boolean expanded = expandedKeys.contains(config.getKey());
        holder.detailsContainer.setVisibility(expanded ? View.VISIBLE : View.GONE);
        holder.expandButton.setRotation(expanded ? 180f : 0f);
    }
}
