package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.spherical.Projection;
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
    public static final EmptyCallbacks emptyCallbacks = new EmptyCallbacks();

    public static final class EmptyCallbacks implements Runnable, io.reactivex.functions.Action {
        @Override
        public void run() {
        }
    }
    public static final byte[] copyBuffer = new byte[4096];

    /**
     * Returns a job with no parent, so it is a root job.
     */
    public static CompletableJob createDefault() {
        return JobKt.Job(null);
    }

    /**
     * Per-axis ratio of target to source: i3/i and i4/i2. Case 1 takes the larger ratio and case 2
     * the smaller. For a 100x200 source and a 300x300 target, the ratios are 3.0 and 1.5. A zero
     * source size gives Infinity, or NaN if the target is also 0.
     */
    public static final double computeScale(int i, int i2, int i3, int i4, int i5) {
        double d;
        double d2 = ((double) i3) / ((double) i);
        double d3 = ((double) i4) / ((double) i2);
        switch (DimensionType.ordinalOf(i5) + 1) {
            case 1:
                d = Math.max(d2, d3);
                break;
            case 2:
                d = Math.min(d2, d3);
                break;
            default:
                // Any other dimension type throws.
                throw new com.facebook.bolts.h();
        }
        return d;
    }

    /**
     * null in gives null out. Every Java platform must support UTF-8, so the Error path is not
     * expected.
     */
    public static byte[] getUtf8Bytes(String str) {
        if (str == null) {
            return null;
        }
        try {
            return str.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new Error(e);
        }
    }

    /**
     * Case-insensitive only for ASCII letters. str must not be null; a null str2 throws unless it
     * is the same reference as str.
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
                // OR with 0x20 folds an ASCII capital to lower case. Subtracting 'a' in char
                // arithmetic wraps non-letters to large values, so c < 26 holds only for letters.
                // For example, 'Q' gives 16, while '@' folds to '`' and gives 65535.
                char c = (char) ((charAt | ' ') - 'a');
                z = c < 26 && c == ((char) ((charAt2 | ' ') - 'a'));
            }
            i++;
        }
    }

    /**
     * null or empty input gives "", not the hash of an empty string. getBytes() uses the default
     * charset, so the hash of non-ASCII text depends on the platform.
     */
    public static String md5Hex(String str) {
        if (str == null || str.isEmpty()) {
            return "";
        }
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(str.getBytes());
            byte[] digest = instance.digest();
            StringBuffer stringBuffer = new StringBuffer();
            for (byte b : digest) {
                int i = b & 255;
                // Pads each byte to two hex digits (0x0a becomes "0a"), so a hash is always 32
                // characters.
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
        // Does nothing if the service is missing or not an InputMethodManager.
        InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Returns null, without throwing, on any unexpected header, type, size or index. One bad mesh
     * box discards the whole list.
     */
    public static ArrayList parseSphericalMeshes(ParsableByteArray parsableByteArray) {
        ParsableByteArray boxData = parsableByteArray;
        if (parsableByteArray.readUnsignedByte() != 0) {
            return null;
        }
        parsableByteArray.skipBytes(7);
        int readInt = parsableByteArray.readInt();
        // Inflater(true) expects raw deflate with no zlib header; the result goes into a new
        // buffer. The other accepted type is read in place.
        if (readInt == 1684433976) {
            boxData = new ParsableByteArray();
            Inflater inflater = new Inflater(true);
            boolean inflated;
            try {
                inflated = Util.inflate(parsableByteArray, boxData, inflater);
            } catch (Throwable th) {
                // end() runs on every path to free the inflater's native memory.
                inflater.end();
                throw th;
            }
            if (!inflated) {
                inflater.end();
                return null;
            }
            inflater.end();
        } else if (readInt != 1918990112) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        int position = boxData.getPosition();
        int limit = boxData.limit();
        while (position < limit) {
            // The box size counts from the box start. A size that does not advance, or that runs
            // past limit (including a negative size), aborts, so the loop always makes progress.
            int boxEnd = boxData.readInt() + position;
            if (boxEnd <= position || boxEnd > limit) {
                return null;
            }
            // Boxes of any other type are skipped whole.
            if (boxData.readInt() != 1835365224) {
                boxData.setPosition(boxEnd);
                position = boxEnd;
                continue;
            }
            int coordinateCount = boxData.readInt();
            Projection.Mesh mesh = null;
            parse:
            {
                // Caps of 10000 coordinates, 32000 vertices and 128000 sub-mesh vertices bound the
                // arrays sized from stream data.
                if (coordinateCount > 10000) {
                    break parse;
                }
                float[] coordinates = new float[coordinateCount];
                for (int i = 0; i < coordinateCount; i++) {
                    coordinates[i] = boxData.readFloat();
                }
                int vertexCount = boxData.readInt();
                if (vertexCount > 32000) {
                    break parse;
                }
                double log2 = Math.log(2.0d);
                // Bits per index are ceil(log2(2 * count)), leaving room for the zigzag sign. For
                // 1000 coordinates, log2(2000) ≈ 10.97, which gives 11 bits.
                int coordinateIndexBits = (int) Math.ceil(Math.log(((double) coordinateCount) * 2.0d) / log2);
                ParsableBitArray parsableBitArray = new ParsableBitArray(boxData.getData());
                // The bit reader shares the byte array and starts at the current byte offset.
                parsableBitArray.setPosition(boxData.getPosition() * 8);
                // Five floats per vertex: the first three feed positions and the last two feed
                // texture coordinates.
                float[] vertices = new float[vertexCount * 5];
                // Each of the five components keeps its own running index, starting at 0.
                int[] lastIndices = new int[5];
                int vertexOffset = 0;
                for (int vertex = 0; vertex < vertexCount; vertex++) {
                    for (int i = 0; i < 5; i++) {
                        int readBits = parsableBitArray.readBits(coordinateIndexBits);
                        // Indices are zigzag-encoded deltas from the previous index of the same component.
                        int index = ((readBits >> 1) ^ -(readBits & 1)) + lastIndices[i];
                        // Raw 4 decodes to +2 and raw 5 to -3. An index outside [0,
                        // coordinateCount) abandons the mesh.
                        if (index >= coordinateCount || index < 0) {
                            break parse;
                        }
                        vertices[vertexOffset] = coordinates[index];
                        lastIndices[i] = index;
                        vertexOffset++;
                    }
                }
                // Rounds the bit position up to a byte boundary: 13 becomes 16, and 16 stays 16.
                parsableBitArray.setPosition((parsableBitArray.getPosition() + 7) & ~7);
                int subMeshCount = parsableBitArray.readBits(32);
                Projection.SubMesh[] subMeshArr = new Projection.SubMesh[subMeshCount];
                for (int i = 0; i < subMeshCount; i++) {
                    int textureId = parsableBitArray.readBits(8);
                    int mode = parsableBitArray.readBits(8);
                    int subMeshVertexCount = parsableBitArray.readBits(32);
                    if (subMeshVertexCount > 128000) {
                        break parse;
                    }
                    int vertexIndexBits = (int) Math.ceil(Math.log(((double) vertexCount) * 2.0d) / log2);
                    float[] positions = new float[subMeshVertexCount * 3];
                    float[] textureCoords = new float[subMeshVertexCount * 2];
                    int vertexIndex = 0;
                    for (int j = 0; j < subMeshVertexCount; j++) {
                        int readBits = parsableBitArray.readBits(vertexIndexBits);
                        // The running index carries across the whole sub-mesh, starting at 0.
                        vertexIndex = ((readBits >> 1) ^ -(readBits & 1)) + vertexIndex;
                        if (vertexIndex < 0 || vertexIndex >= vertexCount) {
                            break parse;
                        }
                        int positionOffset = j * 3;
                        int vertexStart = vertexIndex * 5;
                        positions[positionOffset] = vertices[vertexStart];
                        positions[positionOffset + 1] = vertices[vertexStart + 1];
                        positions[positionOffset + 2] = vertices[vertexStart + 2];
                        int textureOffset = j * 2;
                        textureCoords[textureOffset] = vertices[vertexStart + 3];
                        textureCoords[textureOffset + 1] = vertices[vertexStart + 4];
                    }
                    subMeshArr[i] = new Projection.SubMesh(textureId, positions, textureCoords, mode);
                }
                mesh = new Projection.Mesh(subMeshArr);
            }
            if (mesh == null) {
                return null;
            }
            arrayList.add(mesh);
            // Resumes at the declared box end, ignoring any unread bytes in the box.
            boxData.setPosition(boxEnd);
            position = boxEnd;
        }
        return arrayList;
    }

    /**
     * Long.MAX_VALUE means no practical timeout. fetchSource must be a PaintingRepository, or the
     * cast throws.
     */
    public static Object awaitResult(FetchSource fetchSource, SuspendContinuation continuation) {
        return ((PaintingRepository) fetchSource).awaitFor(Long.MAX_VALUE, continuation);
    }

    public static void submitKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        TaskDispatcher dispatcher = Dispatchers.getDefault();
        // Runs on the IO dispatcher in a fresh scope tied to no lifecycle; this method returns at
        // once.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteConfigFileCoroutine(key, null));
    }

    public static String colorToRgba(int i) {
        // Alpha becomes a fraction with three decimals: 128 / 255 gives "0.502". formatInvariant
        // keeps a dot as the decimal separator in every locale.
        return Util.formatInvariant("rgba(%d,%d,%d,%.3f)", Integer.valueOf(Color.red(i)), Integer.valueOf(Color.green(i)), Integer.valueOf(Color.blue(i)), Double.valueOf(((double) Color.alpha(i)) / 255.0d));
    }

    /**
     * Overwrites every listed field of downloadInfo in place from download.
     */
    public static final void copyFromDownload(Download download, DownloadInfo downloadInfo) {
        Intrinsics.checkNotNullParameter(download, "<this>");
        Intrinsics.checkNotNullParameter(downloadInfo, "downloadInfo");
        downloadInfo.b = download.getId();
        downloadInfo.l(download.g0());
        downloadInfo.n(download.getUrl());
        downloadInfo.k(download.f0());
        downloadInfo.f = download.e0();
        downloadInfo.g = download.b0();
        downloadInfo.h = MapUtilsKt.copyMap(download.getHeaders());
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

    /**
     * Prepares info for a request that has not run yet: status and error come from
     * DownloadDefaults, and i and u reset to 0.
     */
    public static final void copyFromRequest(Request request, DownloadInfo downloadInfo) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        Intrinsics.checkNotNullParameter(downloadInfo, "downloadInfo");
        downloadInfo.b = request.n;
        downloadInfo.n(request.l);
        downloadInfo.k(request.m);
        downloadInfo.g = request.e;
        downloadInfo.h = MapUtilsKt.copyMap(request.d);
        downloadInfo.f = request.c;
        downloadInfo.m = request.f;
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

    /**
     * Changes only A–Z. Returns the same instance when there is nothing to change; otherwise
     * copies once, starting from the first capital. XOR 0x20 flips case: 'A' (65) becomes 'a'
     * (97).
     */
    public static String toAsciiLowerCase(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt >= 'A' && charAt <= 'Z') {
                char[] charArray = str.toCharArray();
                for (; i < length; i++) {
                    char c = charArray[i];
                    if (c >= 'A' && c <= 'Z') {
                        charArray[i] = (char) (c ^ ' ');
                    }
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    /**
     * Mirror of toAsciiLowerCase for a–z.
     */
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
     * null gives 0. Counts UTF-8 bytes, not chars, so "é" gives 2.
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
     * Empty input (end of stream before any token) gives the JSON null node. End of stream after
     * peek succeeded means the input was cut short, and it throws.
     */
    public static JsonElement readElement(JsonReader jsonReader) {
        boolean isEmpty = true;
        try {
            jsonReader.peek();
            isEmpty = false;
            return (JsonElement) com.google.gson.internal.bind.g.B.a(jsonReader);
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
