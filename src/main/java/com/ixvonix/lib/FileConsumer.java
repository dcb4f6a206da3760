/*
 * Single-method callback that receives one File through accept2.
 */
package com.ixvonix.lib;

import java.io.File;

public interface FileConsumer {
    void accept2(File file);
}
