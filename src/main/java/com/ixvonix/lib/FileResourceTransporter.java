/*
 * Wraps a socket with data streams and a volatile closed flag. close shuts the streams and the
 * socket once, under the lock, and the two check methods let callers fail fast.
 */
package com.ixvonix.lib;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import kotlin.jvm.internal.Intrinsics;

// Socket-backed transporter for file resources
public final class FileResourceTransporter {
    public volatile boolean closed;
    public DataInputStream input;
    public final Object lock;
    public DataOutputStream output;
    public final Socket socket;

    public FileResourceTransporter() throws IOException {
        Socket socket = new Socket();
        this.socket = socket;
        lock = new Object();
        // Streams are opened only for a socket that is connected and still open. Otherwise input
        // and output stay null and checkStreamsReady throws.
        if (socket.isConnected() && !socket.isClosed()) {
            input = new DataInputStream(socket.getInputStream());
            output = new DataOutputStream(socket.getOutputStream());
        }
        if (socket.isClosed()) {
            closed = true;
        }
    }

    public final void close() {
        synchronized (lock){
            // closed is set first, under the lock, so repeated or concurrent calls do nothing
            // after the first one.
            if (!closed) {
                closed = true;
                try {
                    try {
                        try {
                            // Each layer swallows its own exception. A missing or failing input
                            // stream still lets the output close, and a failure in either still
                            // reaches socket.close.
                            InputStream inputStream = input;
                            if (inputStream == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dataInput");
                                throw null;
                            }
                            inputStream.close();
                        } catch (Exception e) {
                        }
                        OutputStream outputStream = output;
                        if (outputStream == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataOutput");
                            throw null;
                        }
                        outputStream.close();
                    } catch (Exception e) {
                    }
                    Socket socket = this.socket;
                    socket.close();
                } catch (Exception e) {
                }
            }
        }
    }

    public final void checkNotClosed() throws Exception {
        // Because the flag is volatile, this check sees a close made on another thread without
        // taking the lock.
        if (closed == true) {
            throw new Exception("FetchFileResourceTransporter is already closed.");
        }
    }

    /**
     * Throws an uninitialized-property exception naming the first missing stream; input is checked
     * before output.
     */
    public final void checkStreamsReady() {
        if (input == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataInput");
            throw null;
        }
        if (output == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataOutput");
            throw null;
        }
    }
}
