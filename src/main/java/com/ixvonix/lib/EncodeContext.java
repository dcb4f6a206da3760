package com.ixvonix.lib;

/**
 * The state a text encoder of TabIndicatorBase writes to: the codewords written so far.
 */
public class EncodeContext {
    public final StringBuilder codewords = new StringBuilder();

    public void writeCodeword(char codeword) {
        codewords.append(codeword);
    }
}
