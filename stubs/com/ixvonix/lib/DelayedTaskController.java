// Stand-in for fetch2's PriorityListProcessorImpl (not served here), under the name the app's build gives it: only the members
// that the app's files use; it processes nothing.
package com.ixvonix.lib;

public class DelayedTaskController {
    public boolean isStopped;
    public boolean isPaused;
    public Config config = new Config();
    /** Milliseconds since the queue was last processed. */
    public long elapsed;

    /** Processes the next download of the queue. */
    public void trigger() {
    }

    public static class Config {
        /** The network mode downloads wait for (0 = none allowed). */
        public int mode;
    }
}
