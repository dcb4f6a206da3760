/*
 * Two FeedbackHolder constants labelled loop and writer, created once when the class loads.
 */
package com.ixvonix.lib;

public abstract class QueueNames {
    public static final FeedbackHolder LOOP_NAME = new FeedbackHolder("loop");
    public static final FeedbackHolder WRITER_NAME = new FeedbackHolder("writer");
}
