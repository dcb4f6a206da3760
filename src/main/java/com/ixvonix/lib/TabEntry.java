/*
 * Mutable holder for one tab's custom view, text, tab view, owning TabLayout and position, with no
 * behavior of its own.
 */
package com.ixvonix.lib;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabEntry {
    public View customView;
    public CharSequence text;
    public TabLayout.TabView tabAdapter;
    public TabLayout parentLayout;
    public int position;
}
