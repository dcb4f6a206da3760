/*
 * Xorwow pseudo-random generator: five 32-bit words pass through an xorshift step, and a counter
 * that grows by 362437 on each call, wrapping on overflow, is added to the output.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public final class XorWowRandom extends RandomBase implements Serializable {
    private static final long serialVersionUID = 0;
    public int state0;
    public int state1;
    public int state2;
    public int state3;
    public int state4;
    public int counter;

    @Override
    public int nextBits(int bitCount) {
        // Keeps the top bitCount bits, e.g. 8 gives 0 to 255. For bitCount 0 the shift by 32 acts
        // as a shift by 0, but the mask -0 >> 31 is 0, so the result is 0.
        return nextInt() >>> (32 - bitCount) & -bitCount >> 31;
    }

    @Override
    public int nextInt() {
        int t = this.state0;
        t ^= t >>> 2;
        this.state0 = this.state1;
        this.state1 = this.state2;
        this.state2 = this.state3;
        int v = this.state4;
        this.state3 = v;
        t = t ^ t << 1 ^ v ^ v << 4;
        this.state4 = t;
        return t + (this.counter += 362437);
    }
}
