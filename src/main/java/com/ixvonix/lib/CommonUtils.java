/*
 * Static helpers for separate jobs: scale ratios, ASCII case handling, UTF-8 and MD5 conversion,
 * keyboard hiding, background coroutine launches, colour formatting, copying download data into
 * DownloadInfo, and reading one JSON element with Gson. The methods keep no state of their own;
 * the two static fields are created once with the class and shared by every caller.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.database.DownloadInfo;

import java.io.EOFException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.zip.Inflater;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public abstract class CommonUtils {
    /** Does nothing: the empty task and the empty action. */
    public static final EmptyAction emptyCallbacks = new EmptyAction(14);
    public static final byte[] copyBuffer = new byte[4096];

    /**
     * Returns a job with no parent, so it is a root job.
     */
    public static CompletableJob createDefault() {
        return JobKt.Job(null);
    }

    /**
     * Returns the factor that scales a source of i by i2 to a target of i3 by i4. For a source of
     * 100 by 200 and a target of 300 by 300 the ratios are 3.0 and 1.5, so the result is 3.0 in
     * the first mode and 1.5 in the second. A zero source size divides as a double and yields
     * Infinity or NaN rather than throwing.
     */
    public static final double computeScale(int i, int i2, int i3, int i4, int i5) {
        double d;
        double d2 = ((double) i3) / ((double) i);
        double d3 = ((double) i4) / ((double) i2);
        // Adding one turns the mode's ordinal into a branch number, so ordinal 0 takes the larger
        // ratio and ordinal 1 the smaller.
        switch (DimensionType.ordinalOf(i5) + 1) {
            case 1:
                d = Math.max(d2, d3);
                break;
            case 2:
                d = Math.min(d2, d3);
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return d;
    }

    public static byte[] getUtf8Bytes(String str) {
        if (str == null) {
            return null;
        }
        try {
            // Every Java platform must support UTF-8, so the catch only satisfies the checked
            // exception.
            return str.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new Error(e);
        }
    }

    /**
     * ASCII-only case-insensitive comparison that stops at the first mismatch; a null argument
     * throws NullPointerException.
     */
    public static boolean equalsIgnoreCase(String str, String str2) {
        int length = str.length();
        if (str == str2) {
            return true;
        }
        if (length != str2.length()) {
            return false;
        }
        boolean z = true;
        int i = 0;
        while (true) {
            if (!z || i >= length) {
                return z;
            }
            char charAt = str.charAt(i);
            char charAt2 = str2.charAt(i);
            if (charAt != charAt2) {
                // OR-ing 0x20 lowercases an ASCII letter, and subtracting 'a' maps letters to
                // 0..25 while other characters wrap to large char values; 'A' and 'a' both give 0
                // and match, but '@' gives 0xFFFF and fails the < 26 test.
                char c = (char) ((charAt | ' ') - 'a');
                z = c < 26 && c == ((char) ((charAt2 | ' ') - 'a'));
            }
            i++;
        }
    }

    public static String md5Hex(String str) {
        // Null and empty input both return an empty string, as does a missing MD5 provider.
        if (str == null || str.isEmpty()) {
            return "";
        }
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            // getBytes without a charset uses the platform default, so the hash of non-ASCII text
            // depends on that charset.
            instance.update(str.getBytes());
            byte[] digest = instance.digest();
            StringBuffer stringBuffer = new StringBuffer();
            for (byte b : digest) {
                int i = b & 255;
                // Pads single-digit bytes so the result is always 32 lowercase hex characters;
                // byte 0x0a becomes "0a", not "a".
                if (i < 16) {
                    stringBuffer.append("0");
                }
                stringBuffer.append(Integer.toHexString(i));
            }
            return stringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    public static void hideKeyboard(Context context, View view) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "view");
        Object systemService = context.getSystemService("input_method");
        // A service that is not an InputMethodManager becomes null, and the call is skipped.
        InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static Object awaitResult(FetchSource fetchSource, SuspendContinuation continuation) {
        // Works only when fetchSource is a PaintingRepository, because any other type makes the
        // cast throw ClassCastException; Long.MAX_VALUE is passed as the wait bound.
        return ((PaintingRepository) fetchSource).awaitFor(Long.MAX_VALUE, continuation);
    }

    public static void submitKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The coroutine runs in a new IO scope tied to no lifecycle, so nothing here waits for it
        // or cancels it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteConfigFileCoroutine(key, null));
    }

    public static String colorToRgba(int i) {
        // Alpha is scaled to 0..1 with three decimals, so 0x80FF0000 gives rgba(255,0,0,0.502);
        // formatInvariant keeps a dot as the decimal separator in every locale.
        return Util.formatInvariant("rgba(%d,%d,%d,%.3f)", Integer.valueOf(Color.red(i)), Integer.valueOf(Color.green(i)), Integer.valueOf(Color.blue(i)), Double.valueOf(((double) Color.alpha(i)) / 255.0d));
    }

    public static final void copyFromDownload(Download download, DownloadInfo downloadInfo) {
        Intrinsics.checkNotNullParameter(download, "<this>");
        Intrinsics.checkNotNullParameter(downloadInfo, "downloadInfo");
        downloadInfo.b = download.getId();
        downloadInfo.l(download.g0());
        downloadInfo.n(download.getUrl());
        downloadInfo.k(download.f0());
        downloadInfo.f = download.e0();
        downloadInfo.g = download.b0();
        // The headers go into a new HashMap, so later changes to the download's map do not reach
        // downloadInfo.
        downloadInfo.h = new java.util.HashMap<>(download.getHeaders());
        downloadInfo.i = download.c0();
        downloadInfo.j = download.getTotal();
        downloadInfo.k = download.getStatus();
        downloadInfo.m = download.getNetworkType();
        downloadInfo.f(download.getError());
        downloadInfo.n = download.getCreated();
        downloadInfo.o = download.getTag();
        downloadInfo.p = download.x0();
        downloadInfo.q = download.getIdentifier();
        downloadInfo.r = download.d0();
        downloadInfo.s = download.getExtras();
        downloadInfo.t = download.t0();
        downloadInfo.u = download.q0();
    }

    public static final void copyFromRequest(Request request, DownloadInfo downloadInfo) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        Intrinsics.checkNotNullParameter(downloadInfo, "downloadInfo");
        downloadInfo.b = request.n;
        downloadInfo.n(request.l);
        downloadInfo.k(request.m);
        downloadInfo.g = request.e;
        downloadInfo.h = new java.util.HashMap<>(request.d);
        downloadInfo.f = request.c;
        downloadInfo.m = request.f;
        // Unlike copyFromDownload, status and error come from DownloadDefaults, and i and u are
        // set to zero rather than copied.
        downloadInfo.k = DownloadDefaults.defaultStatus;
        downloadInfo.f(DownloadDefaults.defaultError);
        downloadInfo.i = 0L;
        downloadInfo.o = request.g;
        downloadInfo.p = request.h;
        downloadInfo.q = request.b;
        downloadInfo.r = request.i;
        downloadInfo.s = request.k;
        downloadInfo.t = request.j;
        downloadInfo.u = 0;
    }

    public static String toAsciiLowerCase(String str) {
        // Returns str itself when it has no uppercase ASCII letter, so nothing is allocated;
        // otherwise it converts only from the first such letter onward.
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt >= 'A' && charAt <= 'Z') {
                char[] charArray = str.toCharArray();
                for (; i < length; i++) {
                    char c = charArray[i];
                    if (c >= 'A' && c <= 'Z') {
                        // XOR with 0x20 flips the case of an ASCII letter, so 'A' (0x41) becomes
                        // 'a' (0x61); characters outside A to Z keep their case.
                        charArray[i] = (char) (c ^ ' ');
                    }
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    public static String toAsciiUpperCase(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt >= 'a' && charAt <= 'z') {
                char[] charArray = str.toCharArray();
                for (; i < length; i++) {
                    char c = charArray[i];
                    if (c >= 'a' && c <= 'z') {
                        charArray[i] = (char) (c ^ ' ');
                    }
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    /**
     * Counts encoded bytes, not chars: null gives 0 and "é" gives 2.
     */
    public static int utf8Length(String str) {
        if (str == null) {
            return 0;
        }
        try {
            return str.getBytes("UTF-8").length;
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException();
        }
    }

    /**
     * Reads one JSON value; an empty stream yields JsonNull, and Gson's stream exceptions are
     * rethrown as JsonSyntaxException or JsonIOException.
     */
    public static JsonElement readElement(JsonReader jsonReader) {
        boolean isEmpty = true;
        try {
            jsonReader.peek();
            // Once a first token has been seen, a later EOF means a truncated document and becomes
            // a syntax error instead of JsonNull.
            isEmpty = false;
            return com.google.gson.internal.bind.TypeAdapters.JSON_ELEMENT.read(jsonReader);
        } catch (EOFException e) {
            if (!isEmpty) {
                throw new JsonSyntaxException(e);
            }
            return JsonNull.INSTANCE;
        } catch (MalformedJsonException e2) {
            throw new JsonSyntaxException(e2);
        } catch (IOException e3) {
            throw new JsonIOException(e3);
        } catch (NumberFormatException e4) {
            throw new JsonSyntaxException(e4);
        }
    }
}
