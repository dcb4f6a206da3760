/*
 * Receives the failure as an Object that must be a Throwable; anything else makes the cast throw
 * ClassCastException.
 */
package com.ixvonix.lib;

import android.graphics.PathMeasure;
import android.util.Log;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;
import java.util.HashSet;

import javax.net.ssl.SSLException;

/**
 * Network failures are logged once; any other failure is rethrown.
 */
public final class LottieLoadErrorListener implements com.airbnb.lottie.LottieListener {
    @Override
    public final void onResult(Object result) {
        Throwable th = (Throwable) result;
        // The seven checks cover socket, channel, interrupted I/O, protocol, SSL, unknown-host and
        // unknown-service exceptions, including their subclasses.
        if (th instanceof SocketException ||
                th instanceof ClosedChannelException ||
                th instanceof InterruptedIOException ||
                th instanceof ProtocolException ||
                th instanceof SSLException ||
                th instanceof UnknownHostException ||
                th instanceof UnknownServiceException) {
            // This getClass() call only makes the method fail with NullPointerException if
            // LottieLogs.instance is null.
            LottieLogs.instance.getClass();
            String message = "Unable to load composition.";
            HashSet hashSet = ActiveTaskRegistry.registry;
            // The shared set is keyed by the message text, which never changes, so every network
            // failure after the first warning returns here.
            if (hashSet.contains(message)) return;
            Log.w("LOTTIE", message, th);
            hashSet.add(message);
        } else {
            // A null result also lands here, because instanceof is false for null.
            throw new IllegalStateException("Unable to parse composition", th);
        }
    }
}
