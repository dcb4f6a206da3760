/*
 * Paint subclass that ignores text locale changes and can be built with a PorterDuff transfer
 * mode.
 */
package com.ixvonix.lib;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

public final class XferPaint extends Paint {
    @Override
    public final void setTextLocales(LocaleList localeList) {
    }

    public XferPaint() {
    }

    public XferPaint(int flags) {
        super(flags);
    }

    public XferPaint(PorterDuff.Mode mode) {
        // Flag value 1 is Paint.ANTI_ALIAS_FLAG, so this paint is antialiased before the transfer
        // mode is set.
        super(1);
        this.setXfermode(new PorterDuffXfermode(mode));
    }
}
