/*
 * Adapts a Kotlin function to LiveData's Observer: each onChanged value is passed straight to
 * function, while id is stored but not read here.
 */
package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

// LiveData observer that hands each value to the function.
public final class CallbackObserver implements Observer {
    public final int id;
    public final Function1 function;

    public CallbackObserver(int id, Function1 function) {
        this.id = id;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
