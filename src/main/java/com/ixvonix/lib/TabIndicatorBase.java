package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

/**
 * A compiler-merged class: the base of the three-values-per-two-codewords text encoders
 * (CompactTextCodec), and static helpers of unrelated callers (toasts, the remote settings, the
 * Lottie colour parser, the controller that the screens stop when they leave the foreground).
 */
public abstract class TabIndicatorBase {
    /** An instance that nothing reads. */
    public static final Object shared = new Object();

    /** Lottie's colour parser, handed to the keyframe parser. */
    public static final Object colorParser = com.airbnb.lottie.parser.ColorParser.INSTANCE;

    /** The music player that is playing, if any. */
    public static BackgroundMusicPlayer player;

    public abstract int getCharWidth();

    public abstract int encodeChar(char c, StringBuilder result);

    public abstract void finish(EncodeContext context, StringBuilder result);

    public abstract void encode(EncodeContext context);

    /** Packs three values (each below 40) into two codewords and drops them from the buffer. */
    public static void flushBlock(EncodeContext context, StringBuilder buffer) {
        int value = buffer.charAt(0) * 1600 + buffer.charAt(1) * 40 + buffer.charAt(2) + 1;
        context.writeCodeword((char) (value / 256));
        context.writeCodeword((char) (value % 256));
        buffer.delete(0, 3);
    }

    public static Toast makeToast(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }

    public static Toast makeToast(Context context, CharSequence text, int duration, int unused) {
        return Toast.makeText(context, text, duration);
    }

    public static AdRemoteConfig getRemoteConfig(Activity activity) {
        return AdRemoteConfig.getInstance(activity);
    }

    public static Controller getController() {
        return new Controller();
    }

    /** Stops the playing music when a screen leaves the foreground. */
    public static final class Controller {
        public final void stop() {
            BackgroundMusicPlayer playing = player;
            if (playing != null) {
                playing.stop();
            }
        }
    }
}
