/*
 * Wraps static helpers on com.applovin.impl.sdk.ad.b as an androidx Function, so one class can
 * serve as many different callbacks. The opcode fixed at construction picks the helper. apply
 * passes the stored adSource and the input to that helper and returns its result unchanged.
 */
package com.ixvonix.lib;

import androidx.arch.core.util.Function;

import org.json.JSONArray;

public final class AdResultFunction implements Function {
    /**
     * Never changes after construction. Values 0 to 11 each pick a helper, and any other value
     * goes to the default branch.
     */
    public final int opcode;
    public final com.applovin.impl.sdk.ad.b adSource;

    public AdResultFunction(final com.applovin.impl.sdk.ad.b adSource, final int opcode) {
        this.opcode = opcode;
        this.adSource = adSource;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.opcode) {
            default: {
                // Any opcode outside 0 to 11, such as 12 or -1, ends up here. The input must be a
                // v4, or the cast throws ClassCastException.
                return com.applovin.impl.sdk.ad.b.h(this.adSource, (com.applovin.impl.v4) o);
            }
            case 0: {
                return com.applovin.impl.sdk.ad.b.E(this.adSource, (com.applovin.impl.v4) o);
            }
            case 1: {
                return com.applovin.impl.sdk.ad.b.g(this.adSource, (com.applovin.impl.v4) o);
            }
            case 2: {
                return com.applovin.impl.sdk.ad.b.d(this.adSource, (com.applovin.impl.v4) o);
            }
            case 3: {
                return com.applovin.impl.sdk.ad.b.e(this.adSource, (com.applovin.impl.v4) o);
            }
            case 4: {
                return com.applovin.impl.sdk.ad.b.x(this.adSource, (com.applovin.impl.v4) o);
            }
            case 5: {
                return com.applovin.impl.sdk.ad.b.f(this.adSource, (com.applovin.impl.v4) o);
            }
            case 6: {
                return com.applovin.impl.sdk.ad.b.v(this.adSource, (com.applovin.impl.v4) o);
            }
            case 7: {
                return com.applovin.impl.sdk.ad.b.A(this.adSource, (com.applovin.impl.v4) o);
            }
            case 8: {
                return com.applovin.impl.sdk.ad.b.a(this.adSource, (com.applovin.impl.v4) o);
            }
            case 9: {
                return com.applovin.impl.sdk.ad.b.F(this.adSource, (com.applovin.impl.v4) o);
            }
            case 10: {
                // Opcode 10 is the only branch that takes a JSONArray instead of a v4. Any other
                // input type throws ClassCastException.
                return com.applovin.impl.sdk.ad.b.B(this.adSource, (JSONArray) o);
            }
            case 11: {
                return com.applovin.impl.sdk.ad.b.w(this.adSource, (com.applovin.impl.v4) o);
            }
        }
    }
}
