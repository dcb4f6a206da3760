/*
 * Serves subtitle cues from a tree of timed nodes, using style and region tables and a map of
 * base64 image data. The constructor gathers every event time from the tree into a sorted array,
 * which backs the event-time lookups. getCues asks the tree for the image and text entries active
 * at a given time and applies styles to the text builders. It then turns each image into a bitmap
 * cue and each text builder into a text cue after tidying its whitespace.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public final class SubtitleCues implements Subtitle {

    /**
     * Root of the timed node tree; every query in getCues starts from its regionId.
     */
    public final CueTree cueTree;
    /**
     * Maps a region id to its CueStyle; any region referenced by an active cue must be present
     * here, or checkNotNull throws.
     */
    public final HashMap regions;
    public final Map styleMap;
    public final long[] eventTimes;
    /**
     * Maps an image id to a base64 string; an image id with no entry produces no cue.
     */
    public final HashMap bitmapData;

    public SubtitleCues(CueTree tree, HashMap replacementData, HashMap regionMap, HashMap imageDataMap) {
        this.cueTree = tree;
        this.regions = regionMap;
        this.bitmapData = imageDataMap;
        this.styleMap = Collections.unmodifiableMap(replacementData);
        CueTree t = tree;
        // A TreeSet both sorts the times and drops duplicates, so times 0, 500, 500, 1000 become
        // the array [0, 500, 1000].
        TreeSet treeSet = new TreeSet();
        t.collectEventTimes(treeSet, false);
        long[] eventTimes = new long[treeSet.size()];
        Iterator iterator = treeSet.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            eventTimes[i] = ((Long) iterator.next()).longValue();
            i++;
        }
        this.eventTimes = eventTimes;
    }

    @Override
    public final List getCues(long time) {
        CueTree t = this.cueTree;
        ArrayList<Pair> list2 = new ArrayList<>();
        // Each collected pair holds a region id first and an image id second.
        t.collectImages(time, t.regionId, list2);
        TreeMap treeMap = new TreeMap();
        // Text builders are collected per region in a TreeMap, so text cues come out in region-id
        // order, after all image cues.
        t.collectTexts(time, false, t.regionId, treeMap);
        HashMap hashMap = this.regions;
        // Styles are applied to the collected builders in place, before their text is tidied
        // below.
        t.applyStyles(time, this.styleMap, hashMap, t.regionId, treeMap);
        List arrayList = new ArrayList();
        for (Pair pair : list2) {
            String encoded = (String) this.bitmapData.get(pair.second);
            if (encoded != null) {
                // Flag 0 is Base64.DEFAULT.
                byte[] bArr = Base64.decode(encoded, 0);
                Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bArr, 0, bArr.length);
                CueStyle checkNotNull = Assertions.checkNotNull((CueStyle) hashMap.get(pair.first));

                Cue.Builder createBitmap = new Cue.Builder();
                // Bitmap cues take position, line, size, height and vertical type from the region;
                // anchor 0 is Cue.ANCHOR_TYPE_START and line type 0 is Cue.LINE_TYPE_FRACTION.
                arrayList.add(createBitmap.setBitmap(decodeByteArray)
                        .setPosition(checkNotNull.position)
                        .setPositionAnchor(0)
                        .setLine(checkNotNull.line, 0)
                        .setLineAnchor(checkNotNull.lineAnchor)
                        .setSize(checkNotNull.size)
                        .setBitmapHeight(checkNotNull.height)
                        .setVerticalType(checkNotNull.verticalType)
                        .build());
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            CueStyle checkNotNull2 = Assertions.checkNotNull((CueStyle) hashMap.get(entry.getKey()));
            Cue.Builder builder = (Cue.Builder) entry.getValue();
            CharSequence text = builder.getText();
            // Each text builder must hold a SpannableStringBuilder; null fails checkNotNull and
            // any other text type fails the cast.
            SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) Assertions.checkNotNull(text);
            // Remove the text covered by marker spans.
            Object[] spans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), SpanMarker.class);
            // The text under each marker span is deleted, so the builder shrinks as the loop goes
            // on.
            int length = spans.length;
            int i = 0;
            while (i < length) {
                Object obj = spans[i];
                SpanMarker marker = (SpanMarker) obj;
                int spanStart = spannableStringBuilder.getSpanStart(marker);
                int spanEnd = spannableStringBuilder.getSpanEnd(marker);
                spannableStringBuilder.replace(spanStart, spanEnd, "");
                i++;
            }
            // Collapse runs of spaces into a single space.
            int i2 = 0;
            // Only the space character 32 counts here; tabs and other whitespace are left alone.
            // For "a   b" the run after the first space has length 2, so two characters are
            // deleted, leaving "a b".
            while (i2 < spannableStringBuilder.length()) {
                int charAt = spannableStringBuilder.charAt(i2);
                int i3 = 32;
                if (charAt == 32) {
                    int i4 = i2 + 1;
                    int i5 = i4;
                    while (i5 < spannableStringBuilder.length() && spannableStringBuilder.charAt(i5) == i3) {
                        i5++;
                    }
                    int i6 = i5 - i4;
                    if (i6 > 0) {
                        int i7 = i2 + i6;
                        spannableStringBuilder.delete(i2, i7);
                    }
                }
                i2++;
            }
            // Trim spaces at the start, the end and around line breaks.
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
                spannableStringBuilder.delete(0, 1);
            }
            int i8 = 0;
            // A space directly after a newline (10) is removed, so "x\n y" becomes "x\ny". The
            // bound stops one short of the end so that i8 + 1 stays in range.
            while (i8 < spannableStringBuilder.length() - 1) {
                if (spannableStringBuilder.charAt(i8) == 10 && spannableStringBuilder.charAt(i8 + 1) == 32) {
                    int i9 = i8 + 2;
                    spannableStringBuilder.delete(i8 + 1, i9);
                }
                i8++;
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == 32) {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            // A space directly before a newline is removed in the same way, so "x \ny" becomes
            // "x\ny".
            int i10 = 0;
            while (i10 < spannableStringBuilder.length() - 1) {
                if (spannableStringBuilder.charAt(i10) == 32 && spannableStringBuilder.charAt(i10 + 1) == 10) {
                    spannableStringBuilder.delete(i10, i10 + 1);
                }
                i10++;
            }
            // A trailing newline is dropped last, after any space before it has already gone.
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == 10) {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }

            // Unlike bitmap cues, text cues take their line type and text size from the region
            // style.
            builder.setLine(checkNotNull2.line, checkNotNull2.lineType);
            builder.setLineAnchor(checkNotNull2.lineAnchor);
            builder.setPosition(checkNotNull2.position);
            builder.setSize(checkNotNull2.size);
            builder.setTextSize(checkNotNull2.textSize, checkNotNull2.textSizeType);
            builder.setVerticalType(checkNotNull2.verticalType);

            arrayList.add(builder.build());
        }
        return arrayList;
    }

    @Override
    public final long getEventTime(int index) {
        return this.eventTimes[index];
    }

    @Override
    public final int getEventTimeCount() {
        return this.eventTimes.length;
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        long[] jArr = this.eventTimes;
        // binarySearchCeil with both flags false gives the first index whose time is strictly
        // above timeUs, and that index may equal the array length, which maps to -1. With times
        // [0, 500, 1000], 500 gives index 2 and 1000 gives -1.
        int binarySearchCeil = Util.binarySearchCeil(jArr, timeUs, false, false);
        return binarySearchCeil < jArr.length ? binarySearchCeil : -1;
    }
}
