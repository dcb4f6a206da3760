// Stand-in for io.bidmachine.utils.lazy.LazyValue (BidMachine SDK, not served here), under the name the app's build gives it: a value made when first asked for.
package com.ixvonix.lib;

public interface LazyValue<T> {
    T get();
}
