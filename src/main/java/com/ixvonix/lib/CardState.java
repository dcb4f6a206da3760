package com.ixvonix.lib;

/** The card list page's state, made when the page first refreshes. */
public final class CardState {
}
