package com.ixvonix.lib;

/** The check-in list of the check-in dialog, with the listener of its rows. */
public final class CheckInListHost {
    public Object listener;
}
