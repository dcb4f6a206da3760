package com.ixvonix.lib;

import java.util.EnumMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.google.zxing.common.BitMatrix;

/**
 * Small functions of several library copies. Kind 3 builds the contextual descriptor (no
 * elements to add), kind 18 is the PDF417 writer of the barcode factory (no PDF417 encoder is
 * here), other kinds hand the value on unchanged (exception mapper, sink error handler).
 */
public final class ActionHandler implements Function1, RequestFactory {
    public final int kind;
    public final Object target;

    public ActionHandler(int kind) {
        this(null, kind);
    }

    public ActionHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 3) {
            return Unit.INSTANCE;
        }
        return value;
    }

    @Override
    public final BitMatrix create(String contents, int format, EnumMap hints) {
        throw new IllegalArgumentException("No encoder available for format PDF_417");
    }
}
