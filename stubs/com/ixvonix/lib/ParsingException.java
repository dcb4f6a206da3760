// Stand-in for com.google.android.exoplayer2.ParserException (ExoPlayer 2's parser error, as the app's copy extends it, not served here), under the name the app's build gives it: data that could not be parsed.
package com.ixvonix.lib;

import java.io.IOException;

public class ParsingException extends IOException {
    public ParsingException(String message) {
        super(message);
    }

    public ParsingException(String message, Throwable cause) {
        super(message, cause);
    }
}
