package com.ixvonix.lib;

import android.app.Activity;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 lambdas of several classes, chosen by kind: 1 formats one entry of the map in target
 * for toString, 7 closes the crash list, 15 matches the entries that hold target (for removeAll).
 * The other kinds (11 free-VIP ad data, 12 banner image, 20 library page, 23 video list) have no
 * body in the tree and only return Unit.
 */
public final class DispatchingFunction implements Function1 {
    public final Object target;
    public final int kind;

    public DispatchingFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 1: {
                Map.Entry entry = (Map.Entry) value;
                return text(entry.getKey()) + "=" + text(entry.getValue());
            }
            case 7:
                ((Activity) this.target).finish();
                return Unit.INSTANCE;
            case 15:
                return Boolean.valueOf(value == this.target);
            default:
                return Unit.INSTANCE;
        }
    }

    private String text(Object value) {
        return value == this.target ? "(this Map)" : String.valueOf(value);
    }
}
