/*
 * Interface that extends ll and adds one getter returning an android.graphics.Path.
 */
package com.ixvonix.lib;

import android.graphics.Path;

public interface PathHolder extends ll {
    Path getPath();
}
