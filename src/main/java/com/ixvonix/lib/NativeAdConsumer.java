/*
 * Adapts two NativeAdViewModel callbacks to one Consumer. When kind is 0, the value is cast to
 * AdResponse and passed to h; any other kind casts it to Throwable and passes it to g. A value of
 * the wrong type for the chosen kind fails with ClassCastException.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;

public final class NativeAdConsumer implements Consumer {
    public final int kind;
    public final NativeAdViewModel model;

    public NativeAdConsumer(NativeAdViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void accept(Object $value) {
        switch (this.kind) {
            case 0:
                NativeAdViewModel.h(this.model, (AdResponse) $value);
                break;
            default:
                NativeAdViewModel.g(this.model, (Throwable) $value);
        }
    }
}
