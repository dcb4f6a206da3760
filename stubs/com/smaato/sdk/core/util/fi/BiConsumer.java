// Stand-in for com.smaato.sdk.core.util.fi.BiConsumer (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.util.fi;

public interface BiConsumer<T, U> {
    void accept(T t, U u);
}
