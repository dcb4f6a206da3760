package com.ixvonix.lib;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * My Work: 0 the pager's callback (a page's list scrolled: the scroll-to-top button follows);
 * 1 the ad ticket count is shown on the floating card; 2 the ticket state shows or hides that card.
 */
public final class MyWorkCallback implements Function1 {
    public final MyWorkFragment fragment;
    public final int kind;

    public MyWorkCallback(MyWorkFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        MyWorkFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                fragment.updateScrollToTopButton(Boolean.TRUE.equals(value));
                break;
            case 1:
                if (fragment.tvFloatingAdTicketCount != null) {
                    fragment.tvFloatingAdTicketCount.setText(String.valueOf(value));
                }
                break;
            default:
                if (fragment.floatingAdCard != null) {
                    fragment.floatingAdCard.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
