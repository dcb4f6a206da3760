package com.ixvonix.lib;

/** Source of the value that a callback applies (a colour filter). */
public interface CallbackTarget {
    Object getValue();
}
