/*
 * Holds the settings of a text sample entry and writes them out as a box: a header, a fixed
 * 78-byte body, then any child boxes. getSize adds the body and header sizes to the children's
 * size. writeBox writes the same parts in that order, so the two methods must stay in step
 * whenever the body layout changes.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public final class TextSampleEntryBox extends SampleEntryBase {
    public int boxHeight;
    public int boxWidth;
    public int dataRefIndex;
    public String fontName;
    public int fontSize;
    public double horizontalDpi;
    public double verticalDpi;
    /**
     * Three values, each written as a 32-bit int; the cast to int keeps only the low 32 bits of
     * each.
     */
    public final long[] transform;

    @Override
    public final long getSize() {
        // With 100 bytes of children the total is 100 + 78 + 8 = 186.
        long containerSize = getContainerSize();
        // Header of 78 bytes plus an 8 or 16 byte box header depending on the total size.
        return containerSize + 78 + (containerSize + 86 < 4294967296L ? 8 : 16);
    }

    @Override
    public final void writeBox(WritableByteChannel writableByteChannel) throws IOException {
        writableByteChannel.write(getHeader());
        ByteBuffer allocate = ByteBuffer.allocate(78);
        ((Buffer) allocate).position(6);
        // This writes the base class's dataReferenceIndex; the separate dataRefIndex field is
        // written later in the body.
        ScreenUtils.putUInt16(allocate, this.dataReferenceIndex);
        ScreenUtils.putUInt16(allocate, 0);
        ScreenUtils.putUInt16(allocate, 0);
        allocate.putInt((int) this.transform[0]);
        allocate.putInt((int) this.transform[1]);
        allocate.putInt((int) this.transform[2]);
        ScreenUtils.putUInt16(allocate, this.boxWidth);
        ScreenUtils.putUInt16(allocate, this.boxHeight);
        ScreenUtils.putFixedPoint16(allocate, this.horizontalDpi);
        ScreenUtils.putFixedPoint16(allocate, this.verticalDpi);
        allocate.putInt(0);
        ScreenUtils.putUInt16(allocate, this.dataRefIndex);
        // A one-byte length prefix, masked to 0–255, comes before the UTF-8 bytes of the name.
        allocate.put((byte) (CommonUtils.utf8Length(this.fontName) & 255));
        allocate.put(CommonUtils.getUtf8Bytes(this.fontName));
        // Pad the font name field to 31 bytes.
        int utf8Length = CommonUtils.utf8Length(this.fontName);
        // Padding counts from the name's byte length, so a 5-byte name gets 26 zero bytes and a
        // name of 31 bytes or more gets none.
        while (utf8Length < 31) {
            utf8Length++;
            allocate.put((byte) 0);
        }
        ScreenUtils.putUInt16(allocate, this.fontSize);
        // The last field is written as 65535, with every bit of the 16-bit value set.
        ScreenUtils.putUInt16(allocate, 65535);
        writableByteChannel.write((ByteBuffer) ((Buffer) allocate).rewind());
        writeContainer(writableByteChannel);
    }

    /**
     * The type string goes to the base class, and the other fields start at the defaults writeBox
     * uses unless they are changed.
     */
    public TextSampleEntryBox(String str) {
        super(str);
        this.horizontalDpi = 72.0d;
        this.verticalDpi = 72.0d;
        this.dataRefIndex = 1;
        this.fontName = "";
        this.fontSize = 24;
        this.transform = new long[3];
    }
}
