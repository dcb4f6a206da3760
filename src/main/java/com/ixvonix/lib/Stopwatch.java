/*
 * Accumulates running time in milliseconds across start and stop calls, with state moving between
 * "none", "start" and "stop".
 */
package com.ixvonix.lib;

public final class Stopwatch {
    public long startMillis;
    public long accumulatedMillis;
    public String state;

    public final void start() {
        // state must be set before the first call, because a null state throws here. Calling start
        // while already running is ignored and keeps the first start time.
        if (state.equals("none") || state.equals("stop")) {
            state = "start";
            startMillis = System.currentTimeMillis();
        }
    }

    public final void stop() {
        if (state.equals("start")) {
            state = "stop";
            long cm = System.currentTimeMillis();
            // For example, start at 1000 and stop at 1500 adds 500; a second run from 2000 to 2300
            // brings the total to 800.
            accumulatedMillis += (cm - startMillis);
        }
    }
}
