// Stand-in for com.smaato.sdk.core.util.fi.Consumer (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.util.fi;

public interface Consumer<T> {
    void accept(T t);
}
