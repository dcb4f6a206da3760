/*
 * Lets a caller run Lottie's synchronous JSON parse as a Callable task. Each call reads the stream
 * to build a composition cached under key, and a parse failure comes back inside the LottieResult
 * instead of being thrown.
 */
package com.ixvonix.lib;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.io.InputStream;
import java.util.concurrent.Callable;

// Parses the animation JSON from the stream, cached under key.
public final class AnimStreamProvider implements Callable<LottieResult<LottieComposition>> {
    public final InputStream stream;
    public final String key;

    public AnimStreamProvider(InputStream stream, String key) {
        this.stream = stream;
        this.key = key;
    }

    @Override
    public final LottieResult<LottieComposition> call() {
        return LottieCompositionFactory.fromJsonInputStreamSync(this.stream, this.key);
    }
}
