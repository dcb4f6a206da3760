/*
 * Parses a projection payload into a list of ExoPlayer Projection meshes, or returns null as soon
 * as any header, box size, count or index is out of range. It checks a leading byte, skips seven
 * bytes and reads a four-byte type: one type is inflated into a fresh buffer, another is read in
 * place, and any other type yields null. The body is then walked as length-prefixed boxes; mesh
 * boxes are decoded, others are skipped, and a single bad mesh makes the whole result null rather
 * than partial.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.spherical.Projection;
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

/**
 * Left out of the build (build/left-out.txt). The first commit's text of CommonUtils' copy of
 * ExoPlayer's spherical-video mesh parser (projection boxes), which R8 merged into CommonUtils.
 * Nothing in the app calls it and it needs ExoPlayer's spherical Projection internals, so it was
 * dropped from CommonUtils; it stands here unchanged.
 */
public abstract class CommonUtilsLibraryRoles {
    public static ArrayList parseSphericalMeshes(ParsableByteArray parsableByteArray) {
        ParsableByteArray boxData = parsableByteArray;
        // The first byte must be zero; any other value ends parsing before anything past it is
        // read.
        if (parsableByteArray.readUnsignedByte() != 0) {
            return null;
        }
        // Skipping seven bytes after the leading one puts the type integer at offset 8.
        parsableByteArray.skipBytes(7);
        int readInt = parsableByteArray.readInt();
        // This type marks a compressed body: a nowrap Inflater (raw deflate, no zlib header)
        // writes it into boxData, and from here on only boxData is read.
        if (readInt == 1684433976) {
            boxData = new ParsableByteArray();
            Inflater inflater = new Inflater(true);
            boolean inflated;
            // The inflater is ended on every exit, whether inflate throws, fails or succeeds, so
            // its native memory is released; a throw is rethrown unchanged.
            try {
                inflated = Util.inflate(parsableByteArray, boxData, inflater);
            } catch (Throwable th) {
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
            // A box's size counts from its own start; e.g. at position 20 a size of 100 gives
            // boxEnd 120. A size of zero or less, or one past limit, fails the parse, which also
            // keeps the loop moving forward.
            int boxEnd = boxData.readInt() + position;
            if (boxEnd <= position || boxEnd > limit) {
                return null;
            }
            // Boxes of any other type are skipped whole by jumping to boxEnd.
            if (boxData.readInt() != 1835365224) {
                boxData.setPosition(boxEnd);
                position = boxEnd;
                continue;
            }
            int coordinateCount = boxData.readInt();
            Projection.Mesh mesh = null;
            parse:
            {
                // Leaving the block early keeps mesh null, which the check after the block turns
                // into a null result.
                if (coordinateCount < 0 || coordinateCount > 10000) {
                    break parse;
                }
                float[] coordinates = new float[coordinateCount];
                for (int i = 0; i < coordinateCount; i++) {
                    coordinates[i] = boxData.readFloat();
                }
                int vertexCount = boxData.readInt();
                if (vertexCount < 0 || vertexCount > 32000) {
                    break parse;
                }
                double log2 = Math.log(2.0d);
                // The index width is ceil(log2(2 * coordinateCount)) bits; e.g. 300 coordinates
                // give ceil(log2 600) = 10 bits.
                int coordinateIndexBits = (int) Math.ceil(Math.log(((double) coordinateCount) * 2.0d) / log2);
                ParsableBitArray parsableBitArray = new ParsableBitArray(boxData.getData());
                // Bit reading starts at the byte just after the last float coordinate.
                parsableBitArray.setPosition(boxData.getPosition() * 8);
                // Each vertex has five components, each an index into coordinates; lastIndices
                // holds the previous index of each component for the deltas.
                float[] vertices = new float[vertexCount * 5];
                int[] lastIndices = new int[5];
                int vertexOffset = 0;
                for (int vertex = 0; vertex < vertexCount; vertex++) {
                    for (int i = 0; i < 5; i++) {
                        int readBits = parsableBitArray.readBits(coordinateIndexBits);
                        // Indices are zigzag-encoded deltas from the previous index of the same component.
                        int index = ((readBits >> 1) ^ -(readBits & 1)) + lastIndices[i];
                        // E.g. raw bits 5 decode to (5 >> 1) ^ -1 = -3, so a previous index of 10
                        // becomes 7; a result outside 0..coordinateCount-1 fails the mesh.
                        if (index >= coordinateCount || index < 0) {
                            break parse;
                        }
                        vertices[vertexOffset] = coordinates[index];
                        lastIndices[i] = index;
                        vertexOffset++;
                    }
                }
                // Rounds the bit position up to a multiple of 8 so the sub-mesh count starts on a
                // byte boundary; e.g. bit 83 becomes 88.
                parsableBitArray.setPosition((parsableBitArray.getPosition() + 7) & ~7);
                int subMeshCount = parsableBitArray.readBits(32);
                // Each sub-mesh header takes at least 48 bits, so the count cannot exceed what remains.
                if (subMeshCount < 0 || subMeshCount > parsableBitArray.bitsLeft() / 48) {
                    break parse;
                }
                Projection.SubMesh[] subMeshArr = new Projection.SubMesh[subMeshCount];
                for (int i = 0; i < subMeshCount; i++) {
                    int textureId = parsableBitArray.readBits(8);
                    int mode = parsableBitArray.readBits(8);
                    int subMeshVertexCount = parsableBitArray.readBits(32);
                    if (subMeshVertexCount > 128000) {
                        break parse;
                    }
                    // Sub-mesh vertex indices use ceil(log2(2 * vertexCount)) bits; e.g. 1000
                    // vertices give 11 bits.
                    int vertexIndexBits = (int) Math.ceil(Math.log(((double) vertexCount) * 2.0d) / log2);
                    float[] positions = new float[subMeshVertexCount * 3];
                    float[] textureCoords = new float[subMeshVertexCount * 2];
                    int vertexIndex = 0;
                    for (int j = 0; j < subMeshVertexCount; j++) {
                        int readBits = parsableBitArray.readBits(vertexIndexBits);
                        // One running vertexIndex serves every entry of this sub-mesh and restarts
                        // at zero for each sub-mesh, unlike the per-component deltas above.
                        vertexIndex = ((readBits >> 1) ^ -(readBits & 1)) + vertexIndex;
                        if (vertexIndex < 0 || vertexIndex >= vertexCount) {
                            break parse;
                        }
                        // The first three of a vertex's five values go to positions and the last
                        // two to textureCoords.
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
            // Reading resumes at boxEnd whatever the bit reader consumed, since it advanced apart
            // from boxData's own position.
            boxData.setPosition(boxEnd);
            position = boxEnd;
        }
        return arrayList;
    }

}
