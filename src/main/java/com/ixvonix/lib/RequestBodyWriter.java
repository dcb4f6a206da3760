/*
 * Request body that writes its stored bytes to the given stream through one of two static helpers:
 * mode 0 uses LoggingInterceptor.a and any other mode uses Request.a. The array is kept as passed
 * in, and an IOException from the helper propagates to the caller.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.network.Request;
import com.smaato.sdk.core.network.interceptors.LoggingInterceptor;

import java.io.IOException;
import java.io.OutputStream;

public final class RequestBodyWriter implements Request.Body {
    public final byte[] bytes;
    public final int mode;

    public RequestBodyWriter(byte[] bytes, int i) {
        this.mode = i;
        this.bytes = bytes;
    }

    @Override
    public final void writeTo(OutputStream outputStream) throws IOException {
        byte[] body = this.bytes;
        switch (this.mode) {
            case 0:
                LoggingInterceptor.a(body, outputStream);
                return;
            default:
                Request.a(body, outputStream);
                return;
        }
    }
}
