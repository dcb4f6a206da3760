// Stand-in for Facebook's HashUtils (internal to facebook-core): the MD5 checksum of the app's
// package file that the activation event reports.
package com.ixvonix.lib;

import android.content.Context;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

public final class ChecksumUtils {
    private ChecksumUtils() {
    }

    /** Checksum of the installed package's file, or null when it cannot be read. */
    public static String getPackageChecksum(Context context) {
        return getFileChecksum(context.getApplicationInfo().sourceDir);
    }

    /** MD5 of the file as 32 hex digits, or null when it cannot be read. */
    public static String getFileChecksum(String path) {
        if (path == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            return String.format("%032x", new BigInteger(1, digest.digest()));
        } catch (Exception e) {
            return null;
        }
    }
}
