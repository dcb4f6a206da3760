// Stand-in for com.smaato.sdk.core.util.LongConsumer (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.util;

public interface LongConsumer {
    void accept(long value);
}
