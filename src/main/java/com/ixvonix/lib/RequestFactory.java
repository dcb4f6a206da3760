/*
 * The contract for rendering contents in a numeric format, with ZXing hints, into a BitMatrix.
 */
package com.ixvonix.lib;

import java.util.EnumMap;
import com.google.zxing.common.BitMatrix;

public interface RequestFactory {
    BitMatrix create(String contents, int format, EnumMap hints);
}
