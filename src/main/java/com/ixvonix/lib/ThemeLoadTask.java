package com.ixvonix.lib;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

// Kind 2: the theme's info, handed on off the main thread (the theme data is read from it by the callback).
public final class ThemeLoadTask implements SingleOnSubscribe {
    public final Object themeInfo;
    public final int kind;

    public ThemeLoadTask(Object themeInfo, int kind) {
        this.themeInfo = themeInfo;
        this.kind = kind;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        emitter.onSuccess(this.themeInfo);
    }
}
