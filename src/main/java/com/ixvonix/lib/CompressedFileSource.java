/*
 * Exposes one file on disk as a Crashlytics files-payload entry. getStream opens the file.
 * buildPayloadFile drains that stream through gzip into memory and wraps the bytes under
 * payloadFilename. getFileName reports reportFilename instead.
 */
package com.ixvonix.lib;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

public final class CompressedFileSource implements SessionFileSource {

    public final String payloadFilename;

    public final String reportFilename;

    public final File file;

    /**
     * str becomes the name inside the payload, and str2 the name getFileName returns.
     */
    public CompressedFileSource(String str, String str2, File file) {
        this.payloadFilename = str;
        this.reportFilename = str2;
        this.file = file;
    }

    @Override
    public final String getFileName() {
        return this.reportFilename;
    }

    @Override
    public final InputStream getStream() {
        File file = this.file;
        // A missing path or a directory yields null rather than an exception. A
        // FileNotFoundException raised between the check and the open is also turned into null.
        if (file.exists() && file.isFile()) {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException unused) {
            }
        }
        return null;
    }

    // Gzips the file's contents; any I/O failure yields null.
    @Override
    public final CrashlyticsReport.FilesPayload.File buildPayloadFile() {
        // The file is read in 8192-byte chunks, but the whole compressed result is still held in
        // memory.
        byte[] buffer = new byte[8192];
        byte[] bytes = null;
        try {
            InputStream stream = getStream();
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    GZIPOutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                    try {
                        // With a null stream nothing is written and bytes stays null, so the
                        // method returns null rather than an empty gzip member.
                        if (stream != null) {
                            while (true) {
                                int read = stream.read(buffer);
                                // read returns -1 at end of stream, which ends the loop.
                                if (read <= 0) {
                                    break;
                                }
                                gzipOutputStream.write(buffer, 0, read);
                            }
                            // finish writes the gzip trailer into the byte array before
                            // toByteArray copies it; copying first would give truncated gzip data.
                            gzipOutputStream.finish();
                            bytes = byteArrayOutputStream.toByteArray();
                        }
                    } catch (Throwable th) {
                        // Each nested level closes its own resource on failure and attaches any
                        // close error as suppressed. It then rethrows, so the outer levels close
                        // theirs too.
                        try {
                            gzipOutputStream.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    gzipOutputStream.close();
                } catch (Throwable th3) {
                    try {
                        byteArrayOutputStream.close();
                    } catch (Throwable th4) {
                        th3.addSuppressed(th4);
                    }
                    throw th3;
                }
                byteArrayOutputStream.close();
            } catch (Throwable th5) {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (Throwable th6) {
                        th5.addSuppressed(th6);
                    }
                }
                throw th5;
            }
            if (stream != null) {
                stream.close();
            }
        } catch (IOException unused) {
            // Only IOException is turned into null here, and that includes a close failing after
            // bytes was set. Any other Throwable rethrown above reaches the caller.
            bytes = null;
        }
        if (bytes == null) {
            return null;
        }
        return CrashlyticsReport.FilesPayload.File.builder().setContents(bytes).setFilename(this.payloadFilename).build();
    }
}
