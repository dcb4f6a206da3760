package com.ixvonix.lib;

import android.view.View;

/** A screen with a close button kept clear of the status bar. */
public class CloseButtonScreen {
    public View ivClose;
}
