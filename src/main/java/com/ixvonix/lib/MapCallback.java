/*
 * Callback interface that delivers a result as a raw HashMap.
 */
package com.ixvonix.lib;

import java.util.HashMap;

public interface MapCallback {
    public void onResult(HashMap map);
}
