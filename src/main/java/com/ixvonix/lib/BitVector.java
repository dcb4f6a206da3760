/*
 * Stores a growable sequence of bits packed 32 per int, with bit i at position i mod 32 of word i
 * / 32, so bit 0 is the low bit of the first word. The append methods grow the word array through
 * ensureCapacity and then advance size. Equality and hashing combine size with the whole word
 * array, and clone copies that array so the copy changes on its own.
 */
package com.ixvonix.lib;

import java.util.Arrays;

/**
 * A simple, fast array of bits, represented compactly by an array of ints internally.
 *
 */
public final class BitVector implements Cloneable {

    public int[] bits;
    public int size;

    public BitVector() {
        this.size = 0;
        this.bits = new int[1];
    }

    /**
     * Creates an instance whose fields are left unset.
     */
    public BitVector(int unused) {
    }

    /**
     * @param i bit to get
     * @return bit value at i
     */
    public boolean getBit(int i) {
        return (bits[i / 32] & (1 << (i & 0x1F))) != 0;
    }

    public int getSizeInBytes() {
        return (size + 7) / 8;
    }

    @Override
    public String toString() {
        int size = this.size;
        // Capacity is one char per bit plus one space before each group of eight: size 10 gives 12
        // chars, a space, eight marks, a space and two marks.
        StringBuilder result = new StringBuilder(size / 8 + size + 1);
        for (int i = 0; i < size; i++) {
            if ((i & 0x07) == 0) {
                result.append(' ');
            }
            result.append(getBit(i) ? 'X' : '.');
        }
        return result.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BitVector)) {
            return false;
        }
        BitVector other = (BitVector) o;
        return size == other.size && Arrays.equals(bits, other.bits);
    }

    @Override
    public int hashCode() {
        int hash = size;
        hash = 31 * hash + Arrays.hashCode(bits);
        return hash;
    }

    @Override
    public Object clone() {
        int[] copiedBits = bits.clone();
        int copiedSize = size;
        BitVector copy = new BitVector(0);
        copy.bits = copiedBits;
        copy.size = copiedSize;
        return copy;
    }

    public void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        ensureCapacity(size + numBits);
        for (int numBitsLeft = numBits; numBitsLeft > 0; numBitsLeft--) {
            // Bits go in from the highest of the numBits low bits down, and higher bits of value
            // are ignored: value 6 with numBits 3 appends 1, 1, 0.
            appendBit(((value >> (numBitsLeft - 1)) & 0x01) == 1);
        }
    }

    public void appendBit(boolean bit) {
        ensureCapacity(size + 1);
        if (bit) {
            bits[size / 32] |= 1 << (size & 0x1F);
        }
        size++;
    }

    public void ensureCapacity(int capacity) {
        // bits.length << 5 is the capacity in bits, and the array grows to just enough words:
        // asking for 33 bits with one word gives two. New words start at zero, which appendBit
        // needs because it only ever sets ones.
        if (capacity > bits.length << 5) {
            int[] newBits = new int[(capacity + 31) / 32];
            System.arraycopy(bits, 0, newBits, 0, bits.length);
            bits = newBits;
        }
    }
}
