// Stand-in for com.google.zxing.aztec.encoder.State (not served here), under the name the app's build gives it: only the members
// that the app's files use, doing nothing.
package com.ixvonix.lib;

public class AztecState {
    public static Object INITIAL_STATE;
    public Object binaryShiftLength;
    public Object bitCount;
    public Object mode;
    public <T> T advanceTo(int p0) { return null; }
    public Object binaryShift(int p0) { return null; }
    public <T> T bits(int p0, int p1) { return null; }
    public <T> T shiftBits(int p0, int p1) { return null; }
}
