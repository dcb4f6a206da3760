package com.ixvonix.lib;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of a remote-config card of the developer screen: the key, the active and default
 * values with their dividers, and the expand button of the details part.
 */
public final class ItemConfigCardBinding {
    public CardView root;
    public TextView key;
    public TextView activeValue;
    public TextView defaultValue;
    public TextView activeLabel;
    public View dividerActive;
    public View dividerBottom;
    public View dividerDefault;
    public ImageView expandButton;
    public ConstraintLayout expandCard;

    public CardView getRoot() {
        return root;
    }
}
