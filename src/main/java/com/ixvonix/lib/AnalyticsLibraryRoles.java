/*
 * Encodes text as an Aztec barcode and returns it as a BitMatrix at least 200 by 200. create reads
 * the charset, error-correction percentage and layer count from the hints. It then finds a short
 * bit encoding by carrying a list of AztecState candidates across the input bytes and keeping the
 * one ranked lowest at the end. The winning state's token chain is written into a BitVector, whose
 * size decides whether the symbol is compact or full and how many layers it has. The padded,
 * packed data is drawn ring by ring into a square matrix with the mode message, the centre pattern
 * and, for full symbols, the reference grid, and the result is scaled up by a whole-number factor.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.EventReportActivity;
import com.norsalix.art.model.Badge;
import com.norsalix.art.model.BadgeEventInfo;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.EventReport;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.model.PuzzleEventInfo;
import com.norsalix.art.model.RecTaskBriefList;
import com.norsalix.art.model.ReportEvent;
import com.norsalix.art.model.ReportEventItem;
import com.norsalix.art.model.SearchResult;
import com.norsalix.art.model.ServerData;
import com.norsalix.art.model.SimilarResource;
import com.norsalix.art.request.ReportEventApi;

import java.io.IOException;
import java.lang.ref.Reference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.slf4j.ILoggerFactory;

/**
 * Left out of the build (build/left-out.txt). R8 merged this role into Analytics: the first
 * commit's copy of zxing's Aztec encoder (high-level encoding, symbol sizing, drawing), over
 * obfuscated zxing internals that the served zxing jar keeps private. Analytics now hands the
 * same job to zxing's AztecWriter; the copy stands here unchanged.
 */
public class AnalyticsLibraryRoles implements Transformer2, ParseContext, RequestFactory, ObjectFactory, CoroutineContextKey, MediaChunkIterator, ILoggerFactory, SamplingPolicy, PlaybackListener, AdEventListener, AdCallback {
    // Aztec encoder: finds the shortest encoding, sizes the symbol and draws it scaled to at least 200x200.
    @Override
    public BitMatrix create(String contents, int format, EnumMap hints) {
        // ISO-8859-1 is used unless the CHARACTER_SET hint names another charset; Charset.forName
        // throws for an unknown name, and getBytes replaces characters the charset cannot map.
        Charset charset = StandardCharsets.ISO_8859_1;
        EncodeHintType charsetHint = EncodeHintType.CHARACTER_SET;
        if (hints.containsKey(charsetHint)) {
            charset = Charset.forName(hints.get(charsetHint).toString());
        }
        EncodeHintType eccHint = EncodeHintType.ERROR_CORRECTION;
        // Error correction defaults to 33 percent; a hint value that is not an integer makes
        // Integer.parseInt throw before the format is even checked.
        int eccPercent = hints.containsKey(eccHint) ? Integer.parseInt(hints.get(eccHint).toString()) : 33;
        EncodeHintType layersHint = EncodeHintType.AZTEC_LAYERS;
        int userLayers;
        if (hints.containsKey(layersHint)) {
            // A layer hint of 0, or none, means the size is chosen automatically below; a negative
            // value asks for a compact symbol with that many layers, and a positive one for a full
            // symbol.
            userLayers = Integer.parseInt(hints.get(layersHint).toString());
        } else {
            userLayers = 0;
        }
        // Only format 1 is accepted; any other gets an IllegalArgumentException naming the format.
        if (format != 1) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got ".concat(DimensionType.toFormatName(format)));
        }
        byte[] bytes = contents.getBytes(charset);
        AztecHighLevel highLevel = new AztecHighLevel(bytes);
        // The search starts from one initial state. At each input position it replaces every
        // candidate with the ways that candidate could encode the next character or pair, so the
        // list holds alternative encodings of the same prefix.
        List states = Collections.singletonList(AztecState.INITIAL_STATE);
        int index = 0;
        byte[] text;
        int maxLayers;
        while (true) {
            text = highLevel.bytes;
            int length = text.length;
            // maxLayers is the full-symbol layer limit, checked later when the layer count comes
            // from the hint.
            maxLayers = 32;
            if (index >= length) {
                break;
            }
            int nextIndex = index + 1;
            byte nextChar;
            // At the last byte there is no follower, so the follower is taken as 0, which
            // completes no pair.
            if (nextIndex < text.length) {
                nextChar = text[nextIndex];
            } else {
                nextChar = 0;
            }
            byte current = text[index];
            int pairCode;
            // Four two-byte sequences get one code: CR LF gives 2, period-space 3, comma-space 4
            // and colon-space 5. Anything else gives 0 and is encoded byte by byte.
            if (current != 13) {
                if (current != 44) {
                    if (current != 46) {
                        if (current == 58 && nextChar == 32) {
                            pairCode = 5;
                        } else {
                            pairCode = 0;
                        }
                    } else if (nextChar == 32) {
                        pairCode = 3;
                    } else {
                        pairCode = 0;
                    }
                } else if (nextChar == 32) {
                    pairCode = 4;
                } else {
                    pairCode = 0;
                }
            } else if (nextChar == 10) {
                pairCode = 2;
            } else {
                pairCode = 0;
            }
            if (pairCode > 0) {
                LinkedList newStates = new LinkedList<>();
                for (AztecState state : (List<AztecState>) states) {
                    // For a pair, each candidate yields a switch to mode 4 with the pair code, and
                    // a shift to mode 4 unless it is already there. For period-space and
                    // comma-space only, it also yields two mode 2 codes, 16 minus the pair code
                    // and then 1; comma-space, code 4, becomes 12 then 1.
                    AztecState advanced = state.advanceTo(index);
                    newStates.add(advanced.bits(4, pairCode));
                    if (state.mode != 4) {
                        newStates.add(advanced.shiftBits(4, pairCode));
                    }
                    if (pairCode == 3 || pairCode == 4) {
                        newStates.add(advanced.bits(2, 16 - pairCode).bits(2, 1));
                    }
                    // A candidate already inside a binary shift can instead take both bytes into
                    // it.
                    if (state.binaryShiftLength > 0) {
                        newStates.add(state.binaryShift(index).binaryShift(nextIndex));
                    }
                }
                states = AztecHighLevel.simplify(newStates);
                // A pair moves the index on twice: once here and once at the end of the loop.
                index = nextIndex;
            } else {
                LinkedList newStates = new LinkedList<>();
                for (AztecState state : (List<AztecState>) states) {
                    // The byte is masked to 0..255 so that it can index the per-mode code table,
                    // where 0 means the mode has no code for it.
                    char ch = (char) (text[index] & 0xff);
                    int currentMode = state.mode;
                    int[][] charTable = AztecHighLevel.SHIFT_TABLE;
                    int inCurrentMode;
                    if (charTable[currentMode][ch] > 0) {
                        inCurrentMode = 1;
                    } else {
                        inCurrentMode = 0;
                    }
                    int targetMode = 0;
                    AztecState advanced = null;
                    int stateMode;
                    // Each mode from 0 to 4 that has a code for the byte offers candidates. It
                    // offers one through bits when the byte is missing from the current mode, when
                    // the target is the current mode, or when the target is mode 2. It offers one
                    // through shiftBits when the byte is missing from the current mode and
                    // LATCH_TABLE has a non-negative entry for the two modes.
                    while (true) {
                        stateMode = state.mode;
                        if (targetMode > 4) {
                            break;
                        }
                        int charCode = charTable[targetMode][ch];
                        if (charCode > 0) {
                            if (advanced == null) {
                                // advanceTo runs once per candidate, and its result is shared by
                                // every mode that can take the byte.
                                advanced = state.advanceTo(index);
                            }
                            if (inCurrentMode == 0 || targetMode == stateMode || targetMode == 2) {
                                newStates.add(advanced.bits(targetMode, charCode));
                            }
                            if (inCurrentMode == 0 && AztecHighLevel.LATCH_TABLE[stateMode][targetMode] >= 0) {
                                newStates.add(advanced.shiftBits(targetMode, charCode));
                            }
                        }
                        targetMode++;
                    }
                    // Raw binary is offered when the candidate is already in a binary shift or its
                    // own mode has no code for the byte. Together with the current-mode case
                    // above, this gives every byte at least one encoding.
                    if (state.binaryShiftLength > 0 || charTable[stateMode][ch] == 0) {
                        newStates.add(state.binaryShift(index));
                    }
                }
                states = AztecHighLevel.simplify(newStates);
            }
            index++;
        }
        // The finished candidate is the smallest under SortComparator2 kind 6, and it is advanced
        // to the end of the text before its tokens are read.
        AztecState best = (AztecState) Collections.min(states, new SortComparator2(6));
        best.getClass();
        LinkedList tokens = new LinkedList<>();
        // Tokens link back to their parent, so walking from the last one and adding each to the
        // front puts them back in input order before each writes its bits.
        for (ByteSink token = best.advanceTo(text.length).token; token != null; token = token.parent) {
            tokens.addFirst(token);
        }
        BitVector bits = new BitVector();
        Iterator iterator = tokens.iterator();
        while (iterator.hasNext()) {
            ((ByteSink) iterator.next()).write(bits, text);
        }
        int bitCount = bits.size;
        int compactBaseSize = 11;
        // The error-correction bit count is derived from the data bit count and eccPercent, and
        // the chosen size must hold both.
        int eccBits = AztecUtil.eccSize(bitCount, eccPercent, 100, 11);
        int totalSizeBits = bitCount + eccBits;
        int[] wordSizes = ScreenUtils.SIZES;
        int compact;
        int layers;
        int totalBitsInLayer;
        int wordSize;
        BitVector stuffedBits;
        sizing: {
            if (userLayers == 0) {
                wordSize = 0;
                stuffedBits = null;
                // Automatic sizing tries candidates 0 to 32 and keeps the first that fits.
                // Candidates 0 to 3 are compact symbols of 1 to 4 layers; the rest are full
                // symbols of 4 to 32 layers. Capacity is ((88 or 112) + 16 × layers) × layers
                // bits: 104 for one compact layer, 608 for four compact layers and 704 for four
                // full layers.
                for (int candidate = 0; candidate <= 32; candidate++) {
                    if (candidate <= 3) {
                        compact = 1;
                    } else {
                        compact = 0;
                    }
                    if (compact != 0) {
                        layers = candidate + 1;
                    } else {
                        layers = candidate;
                    }
                    totalBitsInLayer = ((compact != 0 ? 88 : 112) + (layers << 4)) * layers;
                    if (totalSizeBits <= totalBitsInLayer) {
                        // The padded data depends only on the word size, so it is rebuilt only
                        // when the word size differs from the previous candidate's.
                        if (stuffedBits == null || wordSize != wordSizes[layers]) {
                            wordSize = wordSizes[layers];
                            stuffedBits = ScreenUtils.padBits(bits, wordSize);
                        }
                        // Capacity is rounded down to whole words; with 6-bit words, 104 bits
                        // leave 102.
                        int usableBitsInLayers = totalBitsInLayer - totalBitsInLayer % wordSize;
                        // A compact symbol also needs at most 64 data words, because its mode
                        // message stores the word count minus one in 6 bits.
                        if ((compact == 0 || stuffedBits.size <= wordSize << 6) && stuffedBits.size + eccBits <= usableBitsInLayers) {
                            break sizing;
                        }
                    }
                }
                // If no size up to 32 layers fits, the data is rejected.
                throw new IllegalArgumentException("Data too large for an Aztec code");
            }
            if (userLayers < 0) {
                compact = 1;
            } else {
                compact = 0;
            }
            // A hinted compact symbol may have at most 4 layers and a full one at most 32. The
            // same capacity and 64-word checks apply, but a failure throws instead of moving on to
            // another size.
            layers = Math.abs(userLayers);
            if (layers > (compact != 0 ? 4 : maxLayers)) {
                throw new IllegalArgumentException(Strings.format(userLayers, "Illegal value ", " for layers"));
            }
            totalBitsInLayer = ((compact != 0 ? 88 : 112) + (layers << 4)) * layers;
            wordSize = wordSizes[layers];
            int usableBitsInLayers = totalBitsInLayer - totalBitsInLayer % wordSize;
            stuffedBits = ScreenUtils.padBits(bits, wordSize);
            int stuffedSize = stuffedBits.size;
            if (eccBits + stuffedSize > usableBitsInLayers) {
                throw new IllegalArgumentException("Data to large for user specified layer");
            }
            if (compact != 0 && stuffedSize > wordSize << 6) {
                throw new IllegalArgumentException("Data to large for user specified layer");
            }
        }
        // packBits brings the padded data up to the full layer capacity in words of wordSize bits;
        // messageWords is the word count of the data alone.
        BitVector messageBits = ScreenUtils.packBits(stuffedBits, totalBitsInLayer, wordSize);
        int messageWords = stuffedBits.size / wordSize;
        BitVector modeMessage = new BitVector();
        BitVector modeBits;
        // The mode message holds layers minus one and words minus one. Compact symbols use 2 and 6
        // bits packed to 28; full symbols use 5 and 11 bits packed to 40, both in 4-bit words. A
        // full symbol of 4 layers and 30 words appends 3, then 29.
        if (compact != 0) {
            modeMessage.appendBits(layers - 1, 2);
            modeMessage.appendBits(messageWords - 1, 6);
            modeBits = ScreenUtils.packBits(modeMessage, 28, 4);
        } else {
            modeMessage.appendBits(layers - 1, 5);
            modeMessage.appendBits(messageWords - 1, 11);
            modeBits = ScreenUtils.packBits(modeMessage, 40, 4);
        }
        // Before the reference grid, the side is 11 or 14 modules plus 4 per layer: 15 for one
        // compact layer and 30 for four full layers.
        int baseMatrixSize = (compact == 0 ? 14 : compactBaseSize) + (layers << 2);
        int[] alignmentMap = new int[baseMatrixSize];
        int matrixSize;
        if (compact != 0) {
            for (int i = 0; i < baseMatrixSize; i++) {
                alignmentMap[i] = i;
            }
            matrixSize = baseMatrixSize;
        } else {
            // Full symbols add a centre line and one grid line every 15 modules on each side, and
            // alignmentMap sends each base coordinate past them. 32 layers give a base of 142 with
            // centre 71, so 142 + 1 + 2 × (70 / 15) = 151 modules; 4 layers give 31.
            int origCenter = baseMatrixSize / 2;
            matrixSize = (origCenter - 1) / 15 * 2 + (baseMatrixSize + 1);
            int newCenter = matrixSize / 2;
            for (int i = 0; i < origCenter; i++) {
                int newOffset = i / 15 + i;
                alignmentMap[origCenter - i - 1] = newCenter - newOffset - 1;
                alignmentMap[origCenter + i] = newOffset + newCenter + 1;
            }
        }
        BitMatrix matrix = new BitMatrix(matrixSize, matrixSize);
        int rowOffset = 0;
        // Layers are drawn from the outside in, each a ring two modules thick whose sides run
        // rowSize bit pairs. Each layer's 8 × rowSize bits go to the four sides in turn, at
        // offsets 0, 2, 4 and 6 times rowSize.
        for (int layer = 0; layer < layers; layer++) {
            int rowSize = (layers - layer << 2) + (compact != 0 ? 9 : 12);
            for (int column = 0; column < rowSize; column++) {
                int columnOffset = column << 1;
                for (int bit = 0; bit < 2; bit++) {
                    if (messageBits.getBit(rowOffset + columnOffset + bit)) {
                        int low = layer << 1;
                        matrix.set(alignmentMap[low + bit], alignmentMap[low + column]);
                    }
                    if (messageBits.getBit((rowSize << 1) + rowOffset + columnOffset + bit)) {
                        int low = layer << 1;
                        matrix.set(alignmentMap[low + column], alignmentMap[baseMatrixSize - 1 - low - bit]);
                    }
                    if (messageBits.getBit((rowSize << 2) + rowOffset + columnOffset + bit)) {
                        int high = baseMatrixSize - 1 - (layer << 1);
                        matrix.set(alignmentMap[high - bit], alignmentMap[high - column]);
                    }
                    if (messageBits.getBit(rowSize * 6 + rowOffset + columnOffset + bit)) {
                        int low = layer << 1;
                        matrix.set(alignmentMap[baseMatrixSize - 1 - low - column], alignmentMap[low + bit]);
                    }
                }
            }
            rowOffset += rowSize << 3;
        }
        // The mode message rings the centre at distance 5 (compact, 7 bits a side) or 7 (full, 10
        // bits a side, where the i / 5 term steps over the centre line). The third and fourth
        // sides take their bits in reverse order.
        int center = matrixSize / 2;
        if (compact != 0) {
            for (int i = 0; i < 7; i++) {
                int offset = center - 3 + i;
                if (modeBits.getBit(i)) {
                    matrix.set(offset, center - 5);
                }
                if (modeBits.getBit(i + 7)) {
                    matrix.set(center + 5, offset);
                }
                if (modeBits.getBit(20 - i)) {
                    matrix.set(offset, center + 5);
                }
                if (modeBits.getBit(27 - i)) {
                    matrix.set(center - 5, offset);
                }
            }
        } else {
            for (int i = 0; i < 10; i++) {
                int offset = i / 5 + (center - 5 + i);
                if (modeBits.getBit(i)) {
                    matrix.set(offset, center - 7);
                }
                if (modeBits.getBit(i + 10)) {
                    matrix.set(center + 7, offset);
                }
                if (modeBits.getBit(29 - i)) {
                    matrix.set(offset, center + 7);
                }
                if (modeBits.getBit(39 - i)) {
                    matrix.set(center - 7, offset);
                }
            }
        }
        // drawFinder marks the centre pattern out to 5 or 7 modules. Full symbols then get grid
        // lines at the centre and every 16 modules from it, which is 15 base modules plus the
        // inserted line. The lines are dotted on every other module, starting on the centre's
        // parity.
        if (compact != 0) {
            ScreenUtils.drawFinder(matrix, center, 5);
        } else {
            ScreenUtils.drawFinder(matrix, center, 7);
            int i = 0;
            int gridOffset = 0;
            while (i < baseMatrixSize / 2 - 1) {
                for (int k = center & 1; k < matrixSize; k += 2) {
                    int low = center - gridOffset;
                    matrix.set(low, k);
                    int high = center + gridOffset;
                    matrix.set(high, k);
                    matrix.set(k, low);
                    matrix.set(k, high);
                }
                i += 15;
                gridOffset += 16;
            }
        }
        int inputWidth = matrix.width;
        // The output is at least 200 on each side, and the symbol is scaled by the largest whole
        // factor that fits, then centred. 15 modules become 13 × 15 = 195 with a margin of 2; 151
        // modules stay at scale 1 with a margin of 24.
        int outputWidth = Math.max(200, inputWidth);
        int inputHeight = matrix.height;
        int outputHeight = Math.max(200, inputHeight);
        int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
        int leftPadding = (outputWidth - inputWidth * multiple) / 2;
        int outputY = (outputHeight - inputHeight * multiple) / 2;
        BitMatrix output = new BitMatrix(outputWidth, outputHeight);
        int inputY = 0;
        while (inputY < inputHeight) {
            int outputX = leftPadding;
            int inputX = 0;
            while (inputX < inputWidth) {
                if (matrix.get(inputX, inputY)) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
                inputX++;
                outputX += multiple;
            }
            inputY++;
            outputY += multiple;
        }
        return output;
    }
}
