package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import kotlin.jvm.functions.Function1;

/** File helpers of the task resources: zip archives, text files, GIF checks, video copies. */
public final class FileUtils {
    private static final String TAG = "FileUtils";

    /**
     * Extracts every entry of the zip at zipPath into destDir. Entries that would land outside
     * destDir are skipped. Returns false when the archive can't be read or written out.
     */
    public static boolean unzip(String zipPath, String destDir) {
        File dest = new File(destDir);
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipPath))) {
            String root = dest.getCanonicalPath() + File.separator;
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(dest, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null) parent.mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = zip.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            Log.w(TAG, "unzip " + zipPath, e);
            return false;
        }
    }

    public static boolean unzip(String zipPath, File destDir) {
        return unzip(zipPath, destDir.getPath());
    }

    /** The file's text (UTF-8), or null when it can't be read. */
    public static String readText(String path) {
        return readText(new File(path));
    }

    public static String readText(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.w(TAG, "readText " + file, e);
            return null;
        }
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    /** True when the file starts with a GIF header ("GIF87a" or "GIF89a"). */
    public static boolean isValidFile(File file) {
        byte[] head = new byte[6];
        try (InputStream in = new FileInputStream(file)) {
            if (in.read(head) != 6) return false;
        } catch (IOException e) {
            return false;
        }
        String magic = new String(head, StandardCharsets.US_ASCII);
        return magic.equals("GIF87a") || magic.equals("GIF89a");
    }

    /**
     * Opens the part subPath of a task's packed file: the entry of that name when the file is a
     * zip archive, or the file of that name when it is a folder. Null when there is no such part.
     */
    public static InputStream openPart(String path, String subPath) throws IOException {
        File pack = new File(path);
        if (pack.isDirectory()) {
            File part = new File(pack, subPath);
            return part.isFile() ? new FileInputStream(part) : null;
        }
        if (!pack.isFile()) {
            return null;
        }
        ZipFile zip = new ZipFile(pack);
        ZipEntry entry = zip.getEntry(subPath);
        if (entry == null) {
            zip.close();
            return null;
        }
        byte[] bytes;
        try (InputStream in = zip.getInputStream(entry)) {
            bytes = readAll(in);
        } finally {
            zip.close();
        }
        return new java.io.ByteArrayInputStream(bytes);
    }

    /**
     * Makes the preview video of a finished task from its finish video (a copy) on a worker
     * thread, then hands the preview path to onDone on the main thread.
     */
    public static void createFinishPreview(String id, String finishPath, String previewPath, boolean living, Function1 onDone) {
        new Thread(() -> {
            boolean copied = copy(new File(finishPath), new File(previewPath));
            Log.d(TAG, "finish preview of " + id + (living ? " (living)" : "") + ": " + copied);
            if (copied) {
                new Handler(Looper.getMainLooper()).post(() -> onDone.invoke(previewPath));
            }
        }, "finish-preview").start();
    }

    static boolean copy(File from, File to) {
        File parent = to.getParentFile();
        if (parent != null) parent.mkdirs();
        File tmp = new File(to.getPath() + ".tmp");
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(tmp)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Log.w(TAG, "copy " + from + " -> " + to, e);
            tmp.delete();
            return false;
        }
        return tmp.renameTo(to);
    }

    static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
