// Stand-in for io.bidmachine.utils.lazy.LazyValue (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.utils.lazy;

public interface LazyValue {
    Object get();
}
