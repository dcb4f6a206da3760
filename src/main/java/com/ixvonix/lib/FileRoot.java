/*
 * Holds a File fixed at construction, while subclasses decide what getRoot returns.
 */
package com.ixvonix.lib;

import java.io.File;

public abstract class FileRoot {
    public final File root;

    public FileRoot(File file) {
        this.root = file;
    }

    public abstract File getRoot();
}
