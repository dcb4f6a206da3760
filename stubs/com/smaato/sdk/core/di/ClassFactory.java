// Stand-in for com.smaato.sdk.core.di.ClassFactory (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.di;

public interface ClassFactory<T> {
    T get(DiConstructor diConstructor);
}
