/*
 * Shows remote config entries as expandable cards in a RecyclerView and narrows them by a key
 * prefix. The adapter keeps the complete list in fullList and passes either all of it or a
 * filtered copy to submitList, which diffs it against the shown list with
 * FirebaseConfigDiffCallback. onCreateViewHolder gathers the inflated card's child views into an
 * ItemConfigCardBinding, and bindItem fills the card from its item and wires its click listeners.
 * An "expand" payload refreshes only the expanded state instead of rebinding the whole card.
 */
package com.ixvonix.lib;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.common.firebase.remoteconfig.validation.model.FirebaseConfigItem;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ConfigItemAdapter extends ListAdapter<FirebaseConfigItem, RecyclerView.ViewHolder> {
    /**
     * Must hold a List of FirebaseConfigItem by the time filter runs, because filter casts it
     * without checks; it starts as Mv.b.
     */
    public Object fullList;
    public final DispatchingFunction listener;

    public final void bindItem(ConfigItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem reads the list last committed by submitList, so position must fall within that
        // list.
        FirebaseConfigItem item = getItem(position);
        Intrinsics.checkNotNull(item);
        ItemConfigCardBinding binding = holder.binding;
        binding.key.setText(item.getKey());
        TextView activeValue = binding.activeValue;
        // The active and default values both go through CloseUtils.colorize before display instead
        // of being shown as raw text.
        activeValue.setText(CloseUtils.colorize(item.getActivatedValue()));
        binding.defaultValue.setText(CloseUtils.colorize(item.getDefaultValue()));
        TextView activeLabel = binding.activeLabel;
        SpannableString string = new SpannableString(activeLabel.getText());
        // Characters 14 to 26 of the label's current text turn blue; a span end of 27 needs text
        // at least 27 characters long, or setSpan throws IndexOutOfBoundsException.
        string.setSpan(new ForegroundColorSpan(Color.BLUE), 14, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        activeLabel.setText(string);
        // The label and the active value each get an ActionClickListener for the same holder,
        // tagged 0 and 1.
        activeLabel.setOnClickListener(new ActionClickListener(holder, 0));
        activeValue.setOnClickListener(new ActionClickListener(holder, 1));
        holder.updateExpandState(item);
        View expandButton = binding.expandButton;
        expandButton.setOnClickListener(null);
        // The expand button's clicks go to a TaggedClickListener with tag 7, built from the holder
        // and the holder's listener.
        expandButton.setOnClickListener(new TaggedClickListener(7, holder, holder.listener));
    }

    public ConfigItemAdapter(DispatchingFunction dispatchingFunction) {
        super(new FirebaseConfigDiffCallback());
        this.listener = dispatchingFunction;
        this.fullList = Mv.b;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_config_card, parent, false);
        // id is updated before each lookup, so if a required child is missing the exception below
        // names the view that failed.
        int id = R.id.activatedValue;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            CardView cardView = (CardView) view;
            id = R.id.defaultValue;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.divider_active;
                View view2 = ViewBindings.findChildViewById(view, id);
                if (view2 != null) {
                    id = R.id.divider_bottom;
                    View view3 = ViewBindings.findChildViewById(view, id);
                    if (view3 != null) {
                        id = R.id.divider_default;
                        View view4 = ViewBindings.findChildViewById(view, id);
                        if (view4 != null) {
                            id = R.id.expand_button;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView != null) {
                                id = R.id.expand_card;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (constraintLayout != null) {
                                    id = R.id.key;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView3 != null) {
                                        id = R.id.key_container;
                                        // key_container and tv_default_label are only checked for
                                        // presence; the binding does not keep them.
                                        if ((HorizontalScrollView) ViewBindings.findChildViewById(view, id) != null) {
                                            id = R.id.tv_active_label;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView4 != null) {
                                                id = R.id.tv_default_label;
                                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                    ItemConfigCardBinding binding = new ItemConfigCardBinding();
                                                    binding.root = cardView;
                                                    binding.activeValue = textView;
                                                    binding.defaultValue = textView2;
                                                    binding.dividerActive = view2;
                                                    binding.dividerBottom = view3;
                                                    binding.dividerDefault = view4;
                                                    binding.expandButton = imageView;
                                                    binding.expandCard = constraintLayout;
                                                    binding.key = textView3;
                                                    binding.activeLabel = textView4;
                                                    return new ConfigItemViewHolder(this, binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a layout without expand_button
        // fails here with a message naming that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List list) {
        ConfigItemViewHolder configItemViewHolder = (ConfigItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(configItemViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // Only the first payload is examined. When it is "expand", the card keeps its text and
        // listeners and only its expanded state is updated; any other payload, or none, triggers a
        // full bind.
        if (!list.isEmpty() && Intrinsics.areEqual(list.get(0), "expand")) {
            Object item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            configItemViewHolder.updateExpandState((FirebaseConfigItem) item);
            return;
        }
        bindItem(configItemViewHolder, position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ConfigItemViewHolder) holder, position);
    }

    /**
     * Returns the size of the list just submitted; ListAdapter applies that list after an
     * asynchronous diff, so the count can be ahead of what is on screen.
     */
    public final int filter(String searchKey) {
        Intrinsics.checkNotNullParameter(searchKey, "searchKey");
        // A blank key restores the full list and returns its size.
        if (StringsKt.isBlank(searchKey)) {
            submitList((List) fullList);
            return ((List) fullList).size();
        }
        ArrayList filteredList = new ArrayList();
        for (Object item : (Iterable) fullList) {
            // The prefix match ignores case: with keys ad_enabled, Ad_timeout and banner, the key
            // "ad" keeps the first two and filter returns 2.
            if (StringsKt.startsWith(((FirebaseConfigItem) item).getKey(), searchKey, true)) {
                filteredList.add(item);
            }
        }
        submitList(filteredList);
        return filteredList.size();
    }
}
