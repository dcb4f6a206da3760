/*
 * Holds changeable per-picture counters for views, clicks, shows, finishes and shares. The
 * one-argument constructor starts a record at a given view count with every other count at zero,
 * and the setters let callers change each count in place.
 */
package com.norsalix.art.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * How often one picture was seen, clicked, shown and finished since the last report.
 */
public final class ReportEventItem {
    private int view;
    private int click;
    private int show;
    private int finish;
    private int share;

    public ReportEventItem(int view) {
        this(view, 0, 0, 0, 0);
    }

    public ReportEventItem(int view, int click, int show, int finish, int share) {
        this.view = view;
        this.click = click;
        this.show = show;
        this.finish = finish;
        this.share = share;
    }

    /** Every defaulted count is 0. */
    public ReportEventItem(int view, int click, int show, int finish, int share, int defaultsMask, DefaultConstructorMarker marker) {
        // Each mask bit zeroes one field instead of taking the passed value: 1 view, 2 click, 4
        // show, 8 finish, 16 share. For example, mask 6 with arguments (3,5,7,1,2) gives view 3,
        // click 0, show 0, finish 1, share 2.
        this((defaultsMask & 1) != 0 ? 0 : view, (defaultsMask & 2) != 0 ? 0 : click, (defaultsMask & 4) != 0 ? 0 : show,
                (defaultsMask & 8) != 0 ? 0 : finish, (defaultsMask & 16) != 0 ? 0 : share);
    }

    public int getView() {
        return view;
    }

    public void setView(int view) {
        this.view = view;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public int getFinish() {
        return finish;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }

    public int getShare() {
        return share;
    }

    public void setShare(int share) {
        this.share = share;
    }
}
